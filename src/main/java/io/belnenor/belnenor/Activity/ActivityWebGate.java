/*
 * Runs a payment gateway page in a WebView, reads the page's final text, and reports the outcome
 * to the backend. Intent extras say what is being paid for (payFromWhat) and carry the price,
 * account card and specialist details, while stored credentials supply the email, hash id and
 * token. After each page load the WebViewClient pulls the page HTML into Js.getHtml, which splits
 * its text on commas and, on an OK status, posts the reference id to one of several endpoints
 * through the shared Volley queue. Endpoint URLs come from native methods through decryptU, and
 * parameter names and values pass through the inherited encryption helpers. The static accessors
 * let the inner class and callbacks reach instance state through an explicit ActivityWebGate.
 */
package io.belnenor.belnenor.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;


// Shows the payment gateway page and sends the transaction result to the server
public class ActivityWebGate extends Cryptograph {

    private SharedPreferences             sharedPreferences;
    private SharedPreferences.Editor      editor;
    private EncryptedSharedPreferences    encryptedSharedPreferences;

    private ConstraintLayout              topMenuCL;
    private ImageView                     protocolIV;
    private CustomMediumTextView          urlCMTV;
    static  String                        chargeTime;
    private WebView                       webView;
    /**
     * totalprice holds the "total" int extra as text, session holds the stored email, and
     * payForWhat holds the "payFromWhat" extra.
     */
    private String                        totalprice, payForWhat, session, token;
    private String                        specialist, specialistid, type;
    private String                        correctiveexercise, correctiveexerciseid;
    private static long                   unixTime, subscriptionTime;
    private String                        hashId;
    static boolean                        successfulAccountPayment = false;
    /**
     * Index of the chosen account card, 0 when the extra is absent; it is sent as text under the
     * "acid" key.
     */
    private int                           accountCardSelected = 0;

    /**
     * Each native method returns an encoded endpoint, which is passed through decryptU before it
     * is used as a POST URL.
     */
    private native String sendAdvicePaymentData();
    private native String sendSubscription();
    private native String sendVIPSubscription();
    private native String sendUserCorrectiveExercisesPayment();
    static {
        System.loadLibrary("secret");
    }

    /**
     * Reads the gateway's final page text and acts on it. A new instance is made for each finished
     * page with the application context, which it uses only for toasts.
     */
    public class Js {

        Context context;

        // Instantiate the interface and set the context
        public Js(Context c) {
            context = c;
        }

        /**
         * Html.fromHtml strips the tags and leaves text expected in the form "STATUS,refid". For
         * example "OK,12345" gives parts {"OK","12345"} and refid "12345". A status without a
         * comma makes parts[1] throw in the OK and ERROR branches, and an unrecognised first part
         * does nothing.
         */
        public void getHtml(String html) {
            // process the html source code to get final status of transaction
            String status = Html.fromHtml(
                    html).toString();
            String[] parts = status.split(",");
            switch (parts[0]) {
                case "OK":
                    // The OK work is posted to the UI thread because it starts activities and
                    // finishes this one. The outer finish() runs for every kind of payment, so for
                    // "products" the screen simply closes.
                    runOnUiThread(
                            () -> {
                                // payForWhat must be non-null here, otherwise equals throws
                                // NullPointerException inside the posted runnable.
                                if (!getPayForWhat(ActivityWebGate.this).equals("products")) {
                                    if (getPayForWhat(ActivityWebGate.this).equals("account")) {
                                        // For an account, the subscription is sent with the stored
                                        // email and card index, then ActivityFinalBuy opens with
                                        // the price and refid. The server's reply arrives later,
                                        // possibly after this screen has finished.
                                        startSubscription(ActivityWebGate.this, getSession(ActivityWebGate.this), parts[1], String.valueOf(getAccountCardSelected(ActivityWebGate.this)));
                                        Intent intent = new Intent(ActivityWebGate.this, ActivityFinalBuy.class);
                                        intent.putExtra("totalprice", getTotalPrice(ActivityWebGate.this));
                                        intent.putExtra("refid", parts[1]);
                                        startActivity(intent);
                                    } else if (getPayForWhat(ActivityWebGate.this).equals("vip_account")) {
                                        // The VIP subscription sends the token instead of the
                                        // email and opens no follow-up screen.
                                        startVipSubscription(ActivityWebGate.this, getToken(ActivityWebGate.this), parts[1], String.valueOf(getAccountCardSelected(ActivityWebGate.this)));
                                    } else if (getPayForWhat(ActivityWebGate.this).equals("adviceFee")) {
                                        Date currentTime = Calendar.getInstance().getTime();
                                        // The purchase date comes from the device clock as a
                                        // four-digit year, month and day, using the default locale
                                        // and time zone.
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                        String date = sdf.format(currentTime);
                                        startBuy(ActivityWebGate.this, getToken(ActivityWebGate.this), parts[1], date, getType(ActivityWebGate.this), getSpecialist(ActivityWebGate.this), getSpecialistId(ActivityWebGate.this), getTotalPrice(ActivityWebGate.this));
                                        Intent intent = new Intent();
                                        // This extra travels back with RESULT_OK to the activity
                                        // that launched the payment.
                                        intent.putExtra("_Permission_Status_", "_PER_GRANTED_800");
                                        setResult(RESULT_OK, intent); // SUCCESS  (intent)
                                        finish(); // just exit
                                    }
                                    else if (getPayForWhat(ActivityWebGate.this).equals("correctiveExercises")) {
                                        finish();
                                    }
                                }
                                finish();
                            }
                    );
                    break;
                case "ERROR":
                    // Appends the gateway's error id from parts[1]; the screen stays open on the
                    // page.
                    Toast.makeText(context , "پرداخت با شکست مواجه شد شناسه خطا: " + parts[1] , Toast.LENGTH_SHORT).show();
                    break;
                case "CANCEL":
                    // On cancel, products return to ActivityBasket, an account closes the screen,
                    // and any other kind stays on the page. The cancel toast is shown in every
                    // case.
                    if (getPayForWhat(ActivityWebGate.this).equals("products")) {
                        Intent intent = new Intent(ActivityWebGate.this, ActivityBasket.class);
                        startActivity(intent);
                        finish();
                    } else {
                        if (getPayForWhat(ActivityWebGate.this).equals("account")) {
                            finish();
                        }
                    }
                    Toast.makeText(context , "شما  تراکنش را لغو کرده اید" , Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Only dismisses the dialog; the error itself is not reported.
     */
    private static void onBuyError(ProgressDialog pd, VolleyError error) {
        pd.dismiss();
    }

    private void onBuyResult(ProgressDialog pd, String response) {
        try {
            pd.dismiss();
            // A decrypted reply of "1" means the purchase was recorded and shows a confirmation
            // toast. Any other reply, or an exception while decrypting, passes silently.
            if (obfuscatorCryptorDecryptLevel2(response).equals("1")) {
                Toast.makeText(ActivityWebGate.this, "اطلاعات خرید شما ثبت شد", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignore) {
        }
    }

    private static void onCorrectiveBuyError(ProgressDialog pd, VolleyError error) {
        pd.dismiss();
    }

    /**
     * Same handling as onBuyResult but without the try, so an exception while decrypting reaches
     * the Volley delivery.
     */
    private void onCorrectiveBuyResult(ProgressDialog pd, String response) {
        pd.dismiss();
        if (obfuscatorCryptorDecryptLevel2(response).equals("1")) {
            Toast.makeText(ActivityWebGate.this, "اطلاعات خرید شما ثبت شد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A reply of "1" is success and shows nothing. "0" shows one message and any other reply shows
     * another; the reply is decrypted again for each comparison.
     */
    private void onSubscriptionResult(String response) {
        if (!obfuscatorCryptorDecryptLevel2(response).equals("1")) {
            if (obfuscatorCryptorDecryptLevel2(response).equals("0")) {
                Toast.makeText(ActivityWebGate.this, "تراکنش قبلا ثبت شده", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ActivityWebGate.this, "خطایی در ثبت تراکنش پیش آمده جهت حل مشکل با پشتیبانی ارتباط برقرار کنید", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same reply rules as onSubscriptionResult, applied to the VIP endpoint.
     */
    private void onVipSubscriptionResult(String response) {
        if (!obfuscatorCryptorDecryptLevel2(response).equals("1")) {
            if (obfuscatorCryptorDecryptLevel2(response).equals("0")) {
                Toast.makeText(ActivityWebGate.this, "تراکنش قبلا ثبت شده", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ActivityWebGate.this, "خطایی در ثبت تراکنش پیش آمده جهت حل مشکل با پشتیبانی ارتباط برقرار کنید", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only the explicit day and night modes recolour the top bar; follow-system or any other mode
     * keeps the layout's colour. This relies on setupView having already set topMenuCL.
     */
    private void setOfflineUI() {
        checkNavPreferences();
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                topMenuCL.setBackgroundColor(getColor(R.color.background_color));
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                topMenuCL.setBackgroundColor(getColor(R.color.background_color_dark));
                break;
        }
    }

    /**
     * Must run before setOfflineUI and setColoredText, which use these views.
     */
    private void setupView() {
        urlCMTV               = findViewById(R.id.urlCMTV);
        protocolIV            = findViewById(R.id.protocolIV);
        topMenuCL             = findViewById(R.id.topMenuCL);
    }

    private String getBaseUrl(String url) {
        try {
            URI uri = new URI(url);
            String domain = uri.getHost();
            return uri.getScheme() + "://" + domain;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return url;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the
        // payment page is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.web_pay);
        setupView();
        setOfflineUI();

        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // hashId must be read before the token, because the token is looked up with it.
        hashId = encryptedSharedPreferences.getHashId();
        session = encryptedSharedPreferences.getEmail();
        token = encryptedSharedPreferences.getToken(hashId);
        // The int extra is turned into text, so a missing total is sent as "0".
        totalprice = String.valueOf(getIntent().getIntExtra("total", 0));
        getIntent().getStringExtra("desc");
        accountCardSelected = getIntent().getIntExtra("accountCardSelected", 0);

        specialist = getIntent().getStringExtra("specialist");
        specialistid = getIntent().getStringExtra("specialistid");
        type = getIntent().getStringExtra("type");
        correctiveexercise = getIntent().getStringExtra("correctiveexercise");
        correctiveexerciseid = getIntent().getStringExtra("correctiveexerciseid");

        webView = findViewById(R.id.webView);
        // JavaScript is needed by the gateway page and by the evaluateJavascript call after each
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Exposes a Js instance to page scripts under the name HTMLViewr.
        webView.addJavascriptInterface(new Js(this), "HTMLViewr");
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // The address bar shows only the scheme and host of the loaded page.
                String baseUrl = getBaseUrl(url);
                setColoredText(baseUrl);
                // get the whole html source code of the page
                getWebView(ActivityWebGate.this).evaluateJavascript("document.getElementsByTagName('html')[0].innerHTML", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // evaluateJavascript returns its result JSON-encoded, so a lenient
                        // JsonReader unescapes the quoted string. A JSON null result is skipped.
                        JsonReader reader = new JsonReader(new StringReader(value));
                        reader.setLenient(true);
                        try {
                            if(reader.peek() != JsonToken.NULL) {
                                if (reader.peek() == JsonToken.STRING) {
                                    String html  = reader.nextString();
                                    new Js(getApplicationContext()).getHtml(html);
                                }
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                // The reader is closed whether or not parsing succeeded, and a
                                // close failure is only logged.
                                reader.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }

            // Updates the address bar as soon as a navigation starts, before the page has finished
            // loading.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                String baseUrl = getBaseUrl(url);
                setColoredText(baseUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // the default implementation cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Read here too: onStart sets it only after this check, so a payment (no url) would throw.
        payForWhat = getIntent().getStringExtra("payFromWhat");
        if (payForWhat == null)
            webView.loadUrl(Objects.requireNonNull(getIntent().getStringExtra("url")));
        // This long toast is shown on every onCreate, whether or not a page is loaded.
        Toast.makeText(this, "لطفا کمی صبر کنید...", Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a progress dialog, then POSTs the advice payment; the listener handles the reply the
     * same way onBuyResult does. Volley calls getParams when it builds the form body, so each key
     * and value is encoded at send time.
     */
    private void sendBuy(String token, final String ref, String date, String type, String specialist, String specialistid, String price) {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("در حال ثبت اطلاعات");
        pd.show();
        Response.Listener<String> responseListener = response -> {
            try {
                pd.dismiss();
                if (obfuscatorCryptorDecryptLevel2(response).equals("1")) {
                    Toast.makeText(ActivityWebGate.this, "اطلاعات خرید شما ثبت شد", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignore) {
            }
        };

        Response.ErrorListener errorListener = error -> {
            pd.dismiss();
        };


        StringRequest request = new StringRequest(Request.Method.POST, decryptU(sendAdvicePaymentData()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("refid"), obfuscatorCryptorEncryptLevel2(ref));
                params.put(keysEncryptionLevel1("date"), obfuscatorCryptorEncryptLevel2(date));
                params.put(keysEncryptionLevel1("type"), obfuscatorCryptorEncryptLevel2(type));
                params.put(keysEncryptionLevel1("specialist"), obfuscatorCryptorEncryptLevel2(specialist));
                params.put(keysEncryptionLevel1("specialistid"), obfuscatorCryptorEncryptLevel2(specialistid));
                params.put(keysEncryptionLevel1("price"), obfuscatorCryptorEncryptLevel2(price));
                return params;
            }
        };
        // Queued on the app-wide queue from MySingleton, which is given the application context
        // rather than the activity.
        MySingleton.getInstance(this.getApplicationContext()).addToRequestQueue(request);
    }

    private void sendBuyCorrectiveExercises(String userId, String email, final String refid, String correctiveexercise, String correctiveexerciseid, String price) {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("در حال ثبت اطلاعات");
        pd.show();
        Response.Listener<String> responseListener = response -> {
            pd.dismiss();
            if (obfuscatorCryptorDecryptLevel2(response).equals("1")){
                Toast.makeText(ActivityWebGate.this, "اطلاعات خرید شما ثبت شد", Toast.LENGTH_SHORT).show();
            }
        };

        Response.ErrorListener errorListener = error -> {
            pd.dismiss();
        };


        StringRequest request = new StringRequest(Request.Method.POST, decryptU(sendUserCorrectiveExercisesPayment()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams()  {
                HashMap<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("userId"), obfuscatorCryptorEncryptLevel2(userId));
                params.put(keysEncryptionLevel1("email"), obfuscatorCryptorEncryptLevel2(email));
                params.put(keysEncryptionLevel1("refid"), obfuscatorCryptorEncryptLevel2(refid));
                params.put(keysEncryptionLevel1("correctiveexercise") ,obfuscatorCryptorEncryptLevel2(correctiveexercise));
                params.put(keysEncryptionLevel1("correctiveexerciseid"), obfuscatorCryptorEncryptLevel2(correctiveexerciseid));
                params.put(keysEncryptionLevel1("price"), obfuscatorCryptorEncryptLevel2(price));
                return params;
            }
        };

        MySingleton.getInstance(this.getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * No dialog is shown and the error listener is empty, so only a server reply produces
     * feedback.
     */
    private void sendSubscriptionToServer(final String email, final String refid, final String accountCardId) {
        Response.Listener<String> responseListener = this::onSubscriptionResult;
        Response.ErrorListener errorListener = error -> {

        };
        StringRequest request = new StringRequest(Request.Method.POST, decryptU(sendSubscription()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("email"), obfuscatorCryptorEncryptLevel2(email));
                params.put(keysEncryptionLevel1("refid"), obfuscatorCryptorEncryptLevel2(refid));
                params.put(keysEncryptionLevel1("acid"), obfuscatorCryptorEncryptLevel2(accountCardId));
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Same flow as sendSubscriptionToServer, but it sends the token instead of the email and
     * reports the reply through onVipSubscriptionResult.
     */
    private void sendVIPSubscriptionToServer(final String token, final String refid, final String accountCardId) {
        Response.Listener<String> responseListener = this::onVipSubscriptionResult;
        Response.ErrorListener errorListener = error -> {

        };
        StringRequest request = new StringRequest(Request.Method.POST, decryptU(sendVIPSubscription()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("refid"), obfuscatorCryptorEncryptLevel2(refid));
                params.put(keysEncryptionLevel1("acid"), obfuscatorCryptorEncryptLevel2(accountCardId));
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void setColoredText(String content) {
        Spannable spannable = new SpannableString(content);
        if(content.startsWith("https://")) {
            spannable.setSpan(new ForegroundColorSpan(getColor(R.color.primary_color_dark)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Glide.with(getApplicationContext()).load(getApplicationContext().getDrawable(R.drawable.secure_black_24)).into(protocolIV);
        } else {
            if (content.startsWith("http://")) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Glide.with(getApplicationContext()).load(getApplicationContext().getDrawable(R.drawable.unsecure_red_24)).into(protocolIV);
            }
        }
        urlCMTV.setText(spannable);
    }

    /**
     * These static accessors read instance fields through an explicit ActivityWebGate, which is
     * how Js and the callbacks reach them.
     */
    public static String getSpecialist(ActivityWebGate getWebGate) {
        return getWebGate.specialist;
    }

    public static String getSpecialistId(ActivityWebGate getWebGate) {
        return getWebGate.specialistid;
    }

    public static String getToken(ActivityWebGate getWebGate) {return getWebGate.token;}

    public static String getSession(ActivityWebGate getWebGate) {return getWebGate.session;}

    public static String getTotalPrice(ActivityWebGate getWebGate) {
        return getWebGate.totalprice;
    }

    public static String getType(ActivityWebGate getWebGate) {
        return getWebGate.type;
    }

    public static int getAccountCardSelected(ActivityWebGate getWebGate) {return getWebGate.accountCardSelected;}

    public static String getPayForWhat(ActivityWebGate getWebGate) {
        return getWebGate.payForWhat;
    }

    /**
     * The static wrappers below forward to the private handlers and senders of the given instance.
     */
    public static void handleSubscriptionResponse(ActivityWebGate getWebGate, String response) {
        getWebGate.onSubscriptionResult(response);
    }

    public static void handleVipSubscriptionResponse(ActivityWebGate getWebGate, String response) {
        getWebGate.onVipSubscriptionResult(response);
    }

    public static void dismissBuyDialogOnError(ProgressDialog dialog, VolleyError error) {
        ActivityWebGate.onBuyError(dialog, error);
    }

    public static void handleBuyResponse(ActivityWebGate getWebGate, ProgressDialog dialog, String response) {
        getWebGate.onBuyResult(dialog, response);
    }

    public static WebView getWebView(ActivityWebGate getWebGate) {
        return getWebGate.webView;
    }

    public static String resolveBaseUrl(ActivityWebGate getWebGate, String url) {
        return getWebGate.getBaseUrl(url);
    }

    public static void startBuy(ActivityWebGate getWebGate, String token, String ref, String date, String type, String specialist, String specialistid, String price) {
        getWebGate.sendBuy(token, ref, date, type, specialist, specialistid, price);
    }

    public static void finishCorrectiveExercisesPurchase(ActivityWebGate getWebGate, ProgressDialog dialog, String response) {
        getWebGate.onCorrectiveBuyResult(dialog, response);
    }

    public static void dismissCorrectiveDialogOnError(ProgressDialog dialog, VolleyError error) {
        ActivityWebGate.onCorrectiveBuyError(dialog, error);
    }

    public static void startSubscription(ActivityWebGate getWebGate, final String email, final String refid, final String accountCardId) {
        getWebGate.sendSubscriptionToServer(email, refid, accountCardId);
    }

    public static void startVipSubscription(ActivityWebGate getWebGate, final String token, final String refid, final String accountCardId) {
        getWebGate.sendVIPSubscriptionToServer(token, refid, accountCardId);
    }

    public static void setColoredUrlText(ActivityWebGate getWebGate, String baseUrl) {
        getWebGate.setColoredText(baseUrl);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the same payFromWhat extra into payForWhat each time the activity starts,
        // including when it returns to the foreground.
        payForWhat = getIntent().getStringExtra("payFromWhat");
    }

}
