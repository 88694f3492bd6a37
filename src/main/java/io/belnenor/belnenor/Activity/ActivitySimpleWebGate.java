/*
 * Runs a payment in a WebView. setupWebView builds a form-encoded body from intent extras, with
 * names and values passed through the inherited Cryptograph helpers, and POSTs it to the address
 * from native irPayment via decryptU. As pages load, the client shows scheme and host in a colored
 * bar with a lock icon. After each page finishes, it hands the body text to dispatchResponse,
 * which starts ActivityFinalBuy once that text reports state "OK". onCreate binds views before
 * getLocalVars because setupWebView uses binding.
 */
package io.belnenor.belnenor.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.Put;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySimpleWebGateBinding;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;


import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySimpleWebGate extends Cryptograph {

    private ActivitySimpleWebGateBinding binding;

    private String token;
    private String payForWhat;
    private String totalprice;

    static {
        // Loads the native "secret" library when the class loads; irPayment is bound to it and
        // would throw UnsatisfiedLinkError without this.
        System.loadLibrary("secret");
    }

    /**
     * Joins only scheme and host with "://", so port, path and query are dropped; for example, an
     * https URL with port 8443, a path and a query shrinks to https, "://" and its host. Input
     * that is not a valid URI is returned unchanged.
     */
    private String resolveBaseUrl(String urlString) {
        try {
            URI uri = new URI(urlString);
            return uri.getScheme() + "://" + uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return urlString;
        }
    }

    private void getLocalVars() {
        token = getIntent().getStringExtra("token");
        // The extra key is "payFromWhat" although the field is payForWhat; setupWebView is called
        // only after both fields are set, because it reads token and payForWhat to build the POST
        // body.
        payForWhat = getIntent().getStringExtra("payFromWhat");
        setupWebView();
    }

   /**
    * Receives the JSON-encoded string that evaluateJavascript returns for the page text. Text that
    * is not a JSON array, such as the gateway's own form, makes the JSONArray constructor throw,
    * which is caught below, so such pages are ignored.
    */
   private void dispatchResponse(String result) {

       try {
           // حذف کاراکترهای اضافی و Escaped JSON
           result = result
                   .replace("\\\"", "\"")
                   .trim();

           // For a body of [{"state":"OK"}], evaluateJavascript yields it quoted with each inner
           // quote escaped; the replace above removes the backslashes and this step removes the
           // outer pair, leaving [{"state":"OK"}].
           if (result.startsWith("\"") && result.endsWith("\"")) {
               result = result.substring(1, result.length() - 1);
           }

           JSONArray jsonArray = new JSONArray(result);
           JSONObject response = jsonArray.getJSONObject(0);

           String key;
           String value;
           String State = "",
                   RefNum = "",
                   Amount= "";

           Iterator<String> iterator = response.keys();
           while (iterator.hasNext()) {
               key = iterator.next();

               // A JSON null becomes the four-letter string "null", so a null state never equals
               // "OK".
               if (response.isNull(key)) {
                   value = null + "";
               } else {
                   value = response.getString(key);
               }

               // Matching is exact and case-sensitive: lowercase "state", but capitalized "RefNum"
               // and "Amount"; other keys are ignored, and absent ones stay "".
               if (key.equals("state"))
                   State = value;
               if (key.equals("RefNum"))
                   RefNum = value;
               if (key.equals("Amount"))
                   Amount = value;
           }

           // بررسی موفقیت یا شکست پرداخت
           if (State.equals("OK")) {
               // پرداخت موفق
               Intent resultIntent = new Intent(ActivitySimpleWebGate.this, ActivityFinalBuy.class);
               // Reached only for an exact "OK"; any other or missing state leaves this screen
               // open on the page.
               resultIntent.putExtra(Put.state, "OK");
               resultIntent.putExtra("payFromWhat", payForWhat);
               // The total passed on is the Amount text from the gateway page, not a value from
               // this activity's intent.
               resultIntent.putExtra("totalprice", Amount);
               resultIntent.putExtra("refid", RefNum);
               startActivity(resultIntent);
           }

       } catch (Exception e) {
           e.printStackTrace();
       }
    }
    private void showColoredUrl(String url) {
        SpannableString spannable = new SpannableString(url);

        if (url.startsWith("https://")) {
            // قفل سبز و متن سبز
            spannable.setSpan(new ForegroundColorSpan(getColor(R.color.colorGreenStrongGreen))
                    , 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Glide
                    .with(getApplicationContext())
                    .load(getApplicationContext().getDrawable(R.drawable.lock))
                    .into(binding.protocolIV);
        } else if (url.startsWith("http://")) {
            // قفل باز و متن قرمز
            spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Glide
                    .with(getApplicationContext())
                    .load(getApplicationContext().getDrawable(R.drawable.unlock))
                    .into(binding.protocolIV);
        }
        // غیر http یا https: کاری انجام نمی‌دهیم

        binding.urlCMTV.setText(spannable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySimpleWebGateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setOfflineUI();

        getLocalVars();
    }

    private void setOfflineUI(){
        // چک کردن ترجیحات کاربر برای Navigation Bar
        checkNavPreferences();

        int uiMode = AppCompatDelegate.getDefaultNightMode();

        // Only the explicit YES and NO modes recolor the bar; follow-system or any other default
        // mode keeps the layout's background.
        switch (uiMode) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                binding.topMenuCL.setBackgroundColor(getColor(R.color.darkBlue));
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                binding.topMenuCL.setBackgroundColor(getColor(R.color.blueNavy));
                break;
        }
    }

    private void setupWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Installed before postUrl so the first page already reports through this client.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // نمایش صحیح URL
                String cleanUrl = resolveBaseUrl(url);
                // Runs for every finished page, including intermediate ones, so dispatchResponse
                // sees each page and acts only on one whose text is the result array.
                showColoredUrl(cleanUrl);

                // جاوااسکریپت برای دریافت متن HTML
                binding.webView.evaluateJavascript(
                        "(function() { return document.body.innerText; })();",
                        result -> {
                            // پاس دادن نتیجه به تابع تجزیه JSON
                            dispatchResponse(result);
                        }
                );
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                String cleanUrl = resolveBaseUrl(url);
                showColoredUrl(cleanUrl);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);

                // در صورت خطای گواهینامه، اتصال لغو شود
                handler.cancel();
            }
        });
        binding.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36");

        // ساخت postData
        String urlEncodedTokenKey;
        String urlEncodedPayFromWhatKey;
        String urlEncodedProductIdKey;
        String urlEncodedUserAddressIdKey;
        String urlEncodedCarrierIdKey;
        try {
            // Parameter names pass through keysEncryptionLevel1 before URL-encoding; UTF-8 is a
            // charset every Java platform must support, so this catch is not expected to run.
            urlEncodedTokenKey = URLEncoder.encode(keysEncryptionLevel1("token"), "UTF-8");
            urlEncodedPayFromWhatKey = URLEncoder.encode(keysEncryptionLevel1("payForWhat"), "UTF-8");
            urlEncodedProductIdKey = URLEncoder.encode(keysEncryptionLevel1("productId"), "UTF-8");
            urlEncodedUserAddressIdKey = URLEncoder.encode(keysEncryptionLevel1("userAddressId"), "UTF-8");
            urlEncodedCarrierIdKey = URLEncoder.encode(keysEncryptionLevel1("carrierId"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        // Stays empty when payForWhat is neither "simpleAccount" nor "products", and the POST is
        // then sent with an empty body.
        String postData = "";
        try {
            String urlEncodedTokenValue = URLEncoder.encode(obfuscatorCryptorEncryptLevel1(token) , "UTF-8");
            if (payForWhat.equals("simpleAccount")) {
                String urlEncodedPayFromWhatValue = URLEncoder.encode(obfuscatorCryptorEncryptLevel1("simpleAccount") , "UTF-8");
                String urlEncodedProductIdValue = URLEncoder.encode(obfuscatorCryptorEncryptLevel1(getIntent().getStringExtra("accountCardSelected")) , "UTF-8");
                // Three key=value pairs joined by &: token, payForWhat as "simpleAccount", and
                // productId taken from the accountCardSelected extra.
                postData = urlEncodedTokenKey + "=" + urlEncodedTokenValue + "&" + urlEncodedPayFromWhatKey + "=" +urlEncodedPayFromWhatValue + "&" + urlEncodedProductIdKey + "=" + urlEncodedProductIdValue;
            } else if (payForWhat.equals("products")) {
                String urlEncodedPayFromWhatValue = URLEncoder.encode(obfuscatorCryptorEncryptLevel1("product") , "UTF-8");
                String urlEncodedUserAddressIdValue = URLEncoder.encode(obfuscatorCryptorEncryptLevel1(getIntent().getStringExtra("address")) , "UTF-8");
                String urlEncodedCarrierIdValue = URLEncoder.encode(obfuscatorCryptorEncryptLevel1(getIntent().getStringExtra("carrier")) , "UTF-8");
                // Four pairs: token, payForWhat sent as the singular "product", userAddressId from
                // the address extra and carrierId from the carrier extra. The token is re-read
                // from the same "token" extra that filled the field, so it carries the same value.
                postData = urlEncodedTokenKey + "=" + URLEncoder.encode(obfuscatorCryptorEncryptLevel1(getIntent().getStringExtra("token")) , "UTF-8") + "&" + urlEncodedPayFromWhatKey + "=" + urlEncodedPayFromWhatValue + "&" + urlEncodedUserAddressIdKey + "=" + urlEncodedUserAddressIdValue + "&" + urlEncodedCarrierIdKey + "=" + urlEncodedCarrierIdValue;
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // ارسال POST به آدرس پرداخت
        binding.webView.postUrl(decryptU(irPayment()), postData.getBytes(StandardCharsets.UTF_8));
    }
    /**
     * Its result, passed through decryptU, is the address that setupWebView posts postData to.
     */
    private native String irPayment();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // حذف افزونه‌های مربوط به binding در صورت لزوم
        if (binding != null) {
            // A plain client replaces ours first so no later page callback reaches showColoredUrl
            // or dispatchResponse; then loading stops and the WebView is destroyed before binding
            // is dropped.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.stopLoading();
            binding.webView.destroy();
            binding = null;
        }
    }
}
