/*
 * Runs the checkout screen for one account subscription. It reads the plan and price data passed
 * in the launching intent, shows them, and lets the user apply or remove a discount code before
 * going on to payment. On creation it asks the server whether a discount is already attached to
 * the selected account. Each apply or delete request posts form parameters built through the
 * inherited helpers, and its reply updates both the price views and totalPriceForPayment.
 * totalPrice keeps the intent's price, while totalPriceForPayment tracks the price after any
 * discount, and only the latter is forwarded to ActivitySimpleWebGate. Clicking apply with an
 * empty field instead fetches kiddingList once and shows its entries one per click.
 */
package io.belnenor.belnenor.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Class.Put;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityAccountBasketBinding;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityAccountBasket extends Cryptograph {

    /**
     * Index of the next kiddingList entry to show. It starts at 0 and only ever grows, so once it
     * reaches the list size, further empty-code clicks show nothing.
     */
    final byte[] attempt = {0};
    private ActivityAccountBasketBinding binding;
    private String accountCardSelected;
    private String token;
    private String accountDescription;
    private String accountFirstDescription;
    private String accountSecondDescription;
    private String pricePerPeriod;
    private String period;
    private String pricePerPeriodWithoutDiscount;
    private String discountPercent;
    /**
     * Price from the intent's "total" extra. It is never changed after loading and is the base for
     * the saved amount and for restoring the price after a code is deleted.
     */
    private int totalPrice;
    private String image;
    /**
     * Starts equal to totalPrice and is replaced by the server's discounted price when a code is
     * applied. This is the value sent as "total" when the user pays.
     */
    private int totalPriceForPayment;
    /**
     * Stays true until a kidding list reply has been handled, so at most one successful fetch is
     * made. An error reply leaves it true, so the next empty click requests the list again.
     */
    private AtomicBoolean isFirstEmptyCodeClicked = new AtomicBoolean(
            true);
    private List<String> kiddingList = new ArrayList<>();
    /**
     * Assigned in setUI with a Persian (Iran) locale; no other method reads it.
     */
    private NumberFormat numberFormat;

    static {
        // The library has to be loaded before any native method below is called, which a static
        // initializer guarantees for every instance.
        System.loadLibrary("secret");
        System.loadLibrary("secret");
    }

    /**
     * Each of these native methods returns a string that is passed through decryptU to form the
     * URL of one POST request.
     */
    private native String getKidding();

    private native String getUserAccountSubscriptionDiscountIfExist();

    private native String deleteAccountDiscountCode();

    private native String registerDiscountCode();

    /**
     * Posts the token, the selected account id and the typed code, with a progress dialog showing
     * until the reply arrives. The success path goes through onApplyDiscountResponse, which
     * dismisses the dialog. A failure only dismisses it, with no retry dialog.
     */
    private void applyDiscount() {
        ProgressDialog pd = new ProgressDialog(this);
        pd.show();
        pd.setMessage("در حال ثبت کد");

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                decryptU(
                        registerDiscountCode()),
                response -> onApplyDiscountResponse(pd, response),
                error -> dismissOnApplyDiscountError(pd, error)) {
            @Override
            public Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so the input text is
                // read at send time, not when the request object is created.
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"),
                        obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("id"),
                        obfuscatorCryptorEncryptLevel1(accountCardSelected));
                params.put(keysEncryptionLevel1(Put.discountCode),
                        obfuscatorCryptorEncryptLevel1(Objects.requireNonNull(binding.discountTIET.getText()).toString())
                );
                return params;
            }
        };
        // This request is queued without a tag, unlike the kidding and existing-discount requests.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);


    }

    /**
     * A non-empty code is sent to the server. An empty field fetches the kidding list on the first
     * click and shows one entry per click after that.
     */
    void applyDiscountOnClickListener() {
        // Whitespace-only input counts as empty here because of trim(), but applyDiscount sends
        // the untrimmed text.
        if (!Objects.requireNonNull(binding.discountTIET.getText()).toString().trim().isEmpty()) {
            applyDiscount();
        } else {

            // Only true until parseKiddingList has run, so repeated empty clicks do not
            // re-download the list once it has loaded.
            if (isFirstEmptyCodeClicked.get()) {
                // Computed once and captured by the response lambda, so every array element is
                // read under the same key.
                final String keyTag = keysEncryptionLevel1("media");

                final StringRequest stringRequest = new StringRequest(Request.Method.POST,
                        decryptU(
                                getKidding()),
                        response -> parseKiddingList(keyTag, response),
                        this::onApplyDiscountError) {
                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put(keysEncryptionLevel1("tag"),
                                obfuscatorCryptorEncryptLevel1("discountAccount")
                        );
                        return params;
                    }
                };
                // Tagged with the activity so onDestroy can pass the same object to
                // NetworkUtils.cancelRequests.
                stringRequest.setTag(this);
                MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
            }

            // On the first display the toast is delayed 300 ms to give the list request time to
            // finish. If the list is still empty then, nothing shows and attempt stays 0, so the
            // next click schedules another delayed try.
            if (attempt[0] == 0) {
                final Handler handler = new Handler();
                handler.postDelayed(this::showNextKiddingToast, 300L);
            } else {
                // Later clicks show the next entry at once. For example, with three entries,
                // clicks show items 1, 2 and 3, and any further click does nothing.
                if (attempt[0] < kiddingList.size()) {
                    Toast.makeText(this, "" + kiddingList.get(attempt[0]),
                            Toast.LENGTH_SHORT).show();
                    attempt[0]++;
                }
            }
        }
    }


    /**
     * Asks the server to remove the applied code. It then checks the outcome 150 ms later in
     * resetDiscountInputs to clear the input and restore the full price.
     */
    void deleteDiscount() {
        // A one-element array lets the response lambda write a status that the delayed runnable
        // reads later.
        final String[] resultStatus = {""};

        final ProgressDialog loading = new ProgressDialog(this);
        loading.show();

        final StringRequest stringRequest = new StringRequest(Request.Method.POST,
                decryptU(
                        deleteAccountDiscountCode()),
                response -> onDeleteDiscountResponse(loading, resultStatus, response),
                this::onDeleteDiscountError) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"),
                        obfuscatorCryptorEncryptLevel2(token));
                // The code is taken from the applied-code label, which both response handlers
                // fill, not from the editable input field.
                params.put(keysEncryptionLevel1("discountCode"),
                        obfuscatorCryptorEncryptLevel1(binding.discountCodeCMTV.getText().toString())
                );
                return params;
            }
        };


        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

        // The runnable runs on the main looper because it touches views. It is started when the
        // request is queued, not when the response arrives.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(
                () -> resetDiscountInputs(resultStatus),
                150L);


    }

    /**
     * Copies the launching intent's extras into fields. A missing "total" gives 0, and missing
     * string extras leave the fields null.
     */
    private void getDataFromIntent() {
        token = getIntent().getStringExtra("token");
        totalPrice = getIntent().getIntExtra("total", 0);
        // Both price fields start from the same extra; only totalPriceForPayment changes when a
        // discount applies.
        totalPriceForPayment = getIntent().getIntExtra("total", 0);
        accountDescription = getIntent().getStringExtra("desc");
        image = getIntent().getStringExtra("image");
        accountFirstDescription = getIntent().getStringExtra("accountFirstDescription");
        accountSecondDescription = getIntent().getStringExtra("accountSecondDescription");
        pricePerPeriod = getIntent().getStringExtra("pricePerPeriod");
        period = getIntent().getStringExtra("period");
        pricePerPeriodWithoutDiscount = getIntent().getStringExtra("pricePerPeriodWithoutDiscount");
        discountPercent = getIntent().getStringExtra("discountPercent");
        accountCardSelected = getIntent().getStringExtra("accountCardSelected");
    }


    /**
     * Asks whether the token's user already has a discount for the selected account; the reply
     * drives the first state of the discount card.
     */
    void getUserDiscountIfExist() {
        final StringRequest stringRequest = new StringRequest(Request.Method.POST,
                decryptU(
                        getUserAccountSubscriptionDiscountIfExist()),
                this::onUserDiscountResponse,
                this::onUserDiscountError) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("accountId"),
                        obfuscatorCryptorEncryptLevel1(accountCardSelected));
                return params;
            }
        };
        stringRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Decodes the first array element's fields. On status "1" it shows the applied-code layout
     * with the new prices; otherwise it shows the input again. Known error statuses then each show
     * a message.
     */
    void onApplyDiscountResponse(ProgressDialog loading, String response) {
        String resultStatus = "";
        String discountName = "";
        try {
            // Only element 0 is read; any other elements in the reply are ignored.
            JSONObject object = new JSONArray(response).getJSONObject(0);
            resultStatus = obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "result_status")));
            discountName = obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "title")));
            final String discountedPrice = obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "totalPriceWithOperation")));
            final String regEx = obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "apply_onPrice")));
            final String percent = obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "discountPercent")));

            // "1" is the only success value; any other status keeps the editable layout.
            if (resultStatus.equals("1")) {
                Toast.makeText(this, " تخفیف " + discountName
                                + " با موفقیت اعمال شد! ",
                        Toast.LENGTH_SHORT).show();
                if (!discountedPrice.isEmpty()) {
                    // The saved amount is the original price minus the server's discounted total.
                    // For example, totalPrice 100000 and discountedPrice 80000 show 80000 as the
                    // price and 20000 as the saving.
                    binding.discountValueCMTV.setText(toPersiannumber(String.valueOf(totalPrice - Integer.parseInt(discountedPrice))) +
                            getResources().getString(R.string.montlyy) +
                            getResources().getString(R.string.tooman) +
                            getResources().getString(R.string.tooman)
                            + getResources().getString(R.string.dot));

                    binding.discountLabelCBTV.setVisibility(View.VISIBLE);
                    binding.discountValueCMTV.setVisibility(View.VISIBLE);
                    // The discounted total is comma-grouped before digit conversion, so 80000
                    // becomes 80,000 in the price view.
                    String price = toPersiannumber(FormatHelper.formatWithCommas(Integer.parseInt(discountedPrice))) +
                            getResources().getString(R.string.tooman)
                            + getResources().getString(R.string.tooman)
                            + getResources().getString(R.string.dot);
                    binding.planSelectedPriceCBTV.setText(price);
                    // From here on, payment uses the discounted amount; a non-numeric value throws
                    // and is caught below.
                    totalPriceForPayment = Integer.parseInt(discountedPrice);
                } else {
                    binding.discountLabelCBTV.setVisibility(View.GONE);
                    binding.discountValueCMTV.setVisibility(View.GONE);
                }
                loading.dismiss();
                binding.discountEditableCL.setVisibility(View.GONE);
                binding.codeAppliedCL.setVisibility(View.VISIBLE);
                // Copies the typed code into the label that deleteDiscount later sends to the
                // server.
                binding.discountCodeCMTV.setText(binding.discountTIET.getText());

                // "otp" leaves the percent label as it is. "opwd" appends the code's extra percent
                // under the plan's base percent.
                if (regEx.equals("otp")) {
                } else if (regEx.equals("opwd")) {
                    // The base percent is stored as HTML with "<br> " breaks, which are stripped
                    // here before a plain newline is used. A null value falls back to an empty
                    // string, and a null extra percent falls back to "0".
                    String basePercent = discountPercent != null ? discountPercent.replaceAll("<br> ", "") : "";
                    String extraPercent = percent == null ? "0" : percent;
                    binding.discountPercentCBTV.setText(MessageFormat.format("{0}\n + {1}٪ تخفیف",
                            basePercent, toPersiannumber(extraPercent)));
                    binding.discountPercentCBTV.setTextSize(16f);
                }
            } else {
                // A failed code shows the input again so the user can try another.
                binding.discountEditableCL.setVisibility(View.VISIBLE);
                binding.codeAppliedCL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A missing key or a bad number stops the handling here. resultStatus keeps whatever
            // was decoded before the failure, or "" if nothing was.
            e.printStackTrace();
        }
        // Dismissed on every path, including after an exception.
        loading.dismiss();

        // Each error status from 100 to 106 shows its own toast. "1", "" and unknown values match
        // none of them.
        if (resultStatus.equals("100")) {
            Toast.makeText(this, "لطفا مجددا به حساب خود وارد شوید",
                    Toast.LENGTH_SHORT).show();
        } else if (resultStatus.equals("101")) {
            Toast.makeText(this, "این کد تخفیف وجود ندارد",
                    Toast.LENGTH_SHORT).show();
        } else if (resultStatus.equals("102")) {
            Toast.makeText(this, "شما قبلا این کد تخفیف را استفاده کرده اید",
                    Toast.LENGTH_SHORT).show();
        } else if (resultStatus.equals("103")) {
            Toast.makeText(this, "مهلت استفاده از این کد به اتمام رسیده",
                    Toast.LENGTH_SHORT).show();
        } else if (resultStatus.equals("104")) {
            Toast.makeText(this, "ظرفیت استفاده از این کد تکمیل شده است!",
                    Toast.LENGTH_SHORT).show();
        } else if (resultStatus.equals("105")) {
            Toast.makeText(this, "این کد تخفیف غیر فعال است!",
                    Toast.LENGTH_SHORT).show();
        } else if (resultStatus.equals("106")) {
            Toast.makeText(this, "این کد تخفیف برای اکانت های "
                    + discountName + " است! ", Toast.LENGTH_SHORT).show();
            loading.dismiss();
        }
    }

    /**
     * If user clicks(or the handler ends) the user can see kidding stored in kiddingList one by one in each click.
     * We know each click user will see which item of kiddingList by attempt[] that is responsible for each click.
     */
    void showNextKiddingToast() {
        if (attempt[0] < kiddingList.size()) {
            Toast.makeText(this, "" + kiddingList.get(attempt[0]),
                    Toast.LENGTH_SHORT).show();
            attempt[0]++;
        }
    }

    /**
     * Appends the value stored under key in each array element to kiddingList. It appends rather
     * than replaces, so the list grows if it is ever fetched twice.
     */
    void parseKiddingList(String key,
                                  String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                kiddingList.add(obfuscatorCryptorDecryptLevel1(
                        object.getString(key)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the catch, so even a malformed reply ends further fetches, leaving whatever
        // entries were parsed before the failure.
        isFirstEmptyCodeClicked.set(false);

    }

    /**
     * Error listener for the kidding-list request. Retry re-runs the click logic, which fetches
     * again because the flag is still true.
     */
    void onApplyDiscountError(VolleyError error) {
        String errorMessage;
        int animation = 0;
        Drawable drawable = null;
        boolean isAnimation = false;
        // NoConnectionError is a subclass of Volley's NetworkError, so it must be checked first to
        // get its own message.
        if (error instanceof NoConnectionError) {
            errorMessage = getString(R.string.no_connection);
            animation = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = getString(R.string.are_u_in_subway);
            drawable = getDrawable(R.drawable.ic_timeout);
        } else if (error instanceof AuthFailureError) {
            errorMessage = getString(R.string.auth_failure_error);
            drawable = getDrawable(R.drawable.ic_lock);
        } else if (error instanceof ServerError) {
            errorMessage = getString(R.string.server_err);
            drawable = getDrawable(R.drawable.ic_server);
        } else if (error instanceof NetworkError) {
            errorMessage = getString(R.string.network_error);
            animation = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            errorMessage = getString(R.string.parseddd);
            drawable = getDrawable(R.drawable.ic_data_parsing);
        } else {
            drawable = getDrawable(R.drawable.ic_data_parsing);
            errorMessage = "خطای ناشناخته!";
        }

        // The flag passed to the dialog is true exactly when a drawable was chosen. The connection
        // cases leave drawable null and pass the raw animation resource with the flag false.
        if (drawable != null) {
            isAnimation = true;
        }

        ErrorDialogHelper.showRetryDialog(this, isAnimation, drawable, animation, errorMessage,
                this::applyDiscountOnClickListener);


    }

    /**
     * Static because it needs only the dialog; the VolleyError is ignored.
     */
    static void dismissOnApplyDiscountError(ProgressDialog loading, VolleyError error) {
        loading.dismiss();
    }


    /**
     * The body here is a single value decoded as a whole, not a JSON array like the other replies.
     */
    private void onDeleteDiscountResponse(ProgressDialog loading,
                                          String[] resultStatus,
                                          String response) {

        loading.dismiss();
        try {
            // Writing into the shared array is what lets resetDiscountInputs see the outcome.
            resultStatus[0] = obfuscatorCryptorDecryptLevel1(response);
            if (resultStatus[0].equals("1")) {
                Toast.makeText(this, "کد تخفیف با موفقیت حذف شد!",
                        Toast.LENGTH_SHORT).show();
                binding.codeAppliedCL.setVisibility(View.GONE);
                binding.discountEditableCL.setVisibility(View.VISIBLE);
                binding.discountLabelCBTV.setVisibility(View.GONE);
                binding.discountValueCMTV.setVisibility(View.GONE);
                // Restores the intent's HTML percent text and the size of 22, undoing any "opwd"
                // text set by a previous apply.
                binding.discountPercentCBTV.setText(Html.fromHtml(discountPercent));
                binding.discountPercentCBTV.setTextSize(22);
            }
            if (resultStatus[0].equals("100")) {
                Toast.makeText(this,
                        "لطفا ابتدا به حساب خود وارد شوید!",
                        Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same mapping from error type to message and icon as the other error listeners, but Retry
     * calls deleteDiscount.
     */
    void onDeleteDiscountError(VolleyError error) {
        String errorMessage;
        int animation = 0;
        Drawable drawable = null;
        boolean isAnimation = false;
        if (error instanceof NoConnectionError) {
            errorMessage = getString(R.string.no_connection);
            animation = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = getString(R.string.are_u_in_subway);
            drawable = getDrawable(R.drawable.ic_timeout);
        } else if (error instanceof AuthFailureError) {
            errorMessage = getString(R.string.auth_failure_error);
            drawable = getDrawable(R.drawable.ic_lock);
        } else if (error instanceof ServerError) {
            errorMessage = getString(R.string.server_err);
            drawable = getDrawable(R.drawable.ic_server);
        } else if (error instanceof NetworkError) {
            errorMessage = getString(R.string.network_error);
            animation = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            errorMessage = getString(R.string.parseddd);
            drawable = getDrawable(R.drawable.ic_data_parsing);
        } else {
            drawable = getDrawable(R.drawable.ic_data_parsing);
            errorMessage = "خطای ناشناخته!";
        }

        if (drawable != null) {
            isAnimation = true;
        }

        ErrorDialogHelper.showRetryDialog(this, isAnimation, drawable, animation, errorMessage,
                this::deleteDiscount);


    }


    /**
     * Reads the status as it stands when the 150 ms delay ends. It changes fields only when that
     * value is already "1", then shows the full price again and makes it the payment amount.
     */
    private void resetDiscountInputs(String[] resultStatus) {
        if (resultStatus[0].equals("1")) {
            binding.discountTIET.setText("");
            binding.discountTIL.getEditText().setText("");
            binding.planSelectedPriceCBTV.setText(toPersiannumber(String.valueOf(FormatHelper.formatWithCommas(totalPrice)))
                    + getResources().getString(R.string.tooman)
                    + getResources().getString(R.string.tooman)
                    + getResources().getString(R.string.dot));
            // After a successful delete, payment returns to the undiscounted intent price.
            totalPriceForPayment = totalPrice;
        }
    }


    /**
     * Handles the existing-discount check made at start-up. It decodes the same fields as an apply
     * reply plus the server's stored code, then ends the shimmer and shows either the applied-code
     * layout or the input.
     */
    void onUserDiscountResponse(String response) {

        try {
            JSONArray jsonArray = new JSONArray(response);
            // Only the first element is read, as in onApplyDiscountResponse.
            JSONObject object = jsonArray.getJSONObject(0);
            final String resultStatus = obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "result_status")));
            final String discountName = obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "title")));
            final String discountedPrice = obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "totalPriceWithOperation")));
            final String regEx=obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "apply_onPrice")));

            final String percent=obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "discountPercent")));

            final String discountCode=obfuscatorCryptorDecryptLevel1(
                    object.getString(keysEncryptionLevel1(
                            "discountCode")));

            if (jsonArray.length() == 0) {
                binding.discountShimmerCV.setVisibility(View.GONE);
            }


            // Success stops the shimmer and shows the real card, which setOfflineUI had left
            // hidden behind the placeholder.
            if (resultStatus.equals("1")) {
                binding.discountShimmerCV.setVisibility(View.GONE);
                binding.discountShimmerSFL.stopShimmer();
                binding.discountCV.setVisibility(View.VISIBLE);
                Toast.makeText(this, " تخفیف " + discountName
                                + " با موفقیت اعمال شد! ",
                        Toast.LENGTH_SHORT).show();
                binding.discountCodeCMTV.setVisibility(View.VISIBLE);
                // The code comes from the server here, since the user has typed nothing. This lets
                // a later delete send it.
                binding.discountCodeCMTV.setText(discountCode);
                if (!discountedPrice.isEmpty()) {
                    // Same price arithmetic as in onApplyDiscountResponse, with the intent's total
                    // as the base.
                    binding.discountValueCMTV.setText(toPersiannumber(String.valueOf(totalPrice - Integer.parseInt(discountedPrice))) +
                            getResources().getString(R.string.montlyy) +
                            getResources().getString(R.string.tooman) +
                            getResources().getString(R.string.tooman)
                            + getResources().getString(R.string.dot));

                    binding.discountLabelCBTV.setVisibility(View.VISIBLE);
                    binding.discountValueCMTV.setVisibility(View.VISIBLE);
                    String price = toPersiannumber(FormatHelper.formatWithCommas(Integer.parseInt(discountedPrice))) +
                            getResources().getString(R.string.tooman)
                            + getResources().getString(R.string.tooman)
                            + getResources().getString(R.string.dot);
                    binding.planSelectedPriceCBTV.setText(price);
                    totalPriceForPayment = Integer.parseInt(discountedPrice);
                } else {
                    binding.discountLabelCBTV.setVisibility(View.GONE);
                    binding.discountValueCMTV.setVisibility(View.GONE);
                }
                binding.discountEditableCL.setVisibility(View.GONE);
                binding.codeAppliedCL.setVisibility(View.VISIBLE);


                if (regEx.equals("otp")) {
                } else if (regEx.equals("opwd")) {
                    // Same "opwd" text as the apply path, built by concatenation rather than
                    // MessageFormat.
                    binding.discountPercentCBTV.setText(discountPercent.replaceAll("<br> ", "") + "\n + "
                            + " " + toPersiannumber(percent) + "٪ تخفیف "
                    );
                    binding.discountPercentCBTV.setTextSize(16f);
                }
            } else {
                // Without an existing discount, the input is shown and the shimmer hidden.
                binding.discountEditableCL.setVisibility(View.VISIBLE);
                binding.codeAppliedCL.setVisibility(View.GONE);
                binding.discountShimmerCV.setVisibility(View.GONE);
            }
            if (resultStatus.equals("100")) {
                Toast.makeText(this, "لطفا مجددا به حساب خود وارد شوید",
                        Toast.LENGTH_SHORT).show();

            }

            // Status "101" shows a message and also reveals the discount card.
            if (resultStatus.equals("101")) {
                Toast.makeText(this, "کد تخفیف وجود ندارد!",
                        Toast.LENGTH_SHORT).show();
                binding.discountShimmerCV.setVisibility(View.GONE);
                binding.discountCV.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same mapping as the other error listeners; Retry repeats the start-up discount check.
     */
    void onUserDiscountError(VolleyError error) {
        String errorMessage;
        int animation = 0;
        Drawable drawable = null;
        boolean isAnimation = false;
        if (error instanceof NoConnectionError) {
            errorMessage = getString(R.string.no_connection);
            animation = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = getString(R.string.are_u_in_subway);
            drawable = getDrawable(R.drawable.ic_timeout);
        } else if (error instanceof AuthFailureError) {
            errorMessage = getString(R.string.auth_failure_error);
            drawable = getDrawable(R.drawable.ic_lock);
        } else if (error instanceof ServerError) {
            errorMessage = getString(R.string.server_err);
            drawable = getDrawable(R.drawable.ic_server);
        } else if (error instanceof NetworkError) {
            errorMessage = getString(R.string.network_error);
            animation = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            errorMessage = getString(R.string.parseddd);
            drawable = getDrawable(R.drawable.ic_data_parsing);
        } else {
            drawable = getDrawable(R.drawable.ic_data_parsing);
            errorMessage = "خطای ناشناخته!";
        }

        if (drawable != null) {
            isAnimation = true;
        }

        ErrorDialogHelper.showRetryDialog(this, isAnimation, drawable, animation, errorMessage,
                this::getUserDiscountIfExist);


    }


    void onApplyDiscountClick(View view) {
        applyDiscountOnClickListener();
    }


    /**
     * Guest or empty tokens are refused with a toast. Otherwise the plan data goes to the payment
     * screen along with the current totalPriceForPayment.
     */
    void onPayClick(View view) {
        if (token.equals("guest_hashId") || token.equals("")) {
            Toast.makeText(this,
                    "لطفا وارد حساب کاربری خود شوید",
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, ActivitySimpleWebGate.class);
            intent.putExtra("token", token);
            // The "total" sent is the discounted amount when a code is applied, not the intent's
            // original total.
            intent.putExtra("total", totalPriceForPayment);
            intent.putExtra("desc", accountDescription);
            intent.putExtra("image", image);
            // String.valueOf turns a null id into the text "null" rather than leaving the extra
            // missing.
            intent.putExtra("accountCardSelected", String.valueOf(accountCardSelected));
            intent.putExtra("accountFirstDescription", accountFirstDescription);
            intent.putExtra("accountSecondDescription", accountSecondDescription);
            intent.putExtra("pricePerPeriod", pricePerPeriod);
            intent.putExtra("period", period);
            intent.putExtra("pricePerPeriodWithoutDiscount", pricePerPeriodWithoutDiscount);
            intent.putExtra("discountPercent", discountPercent);
            intent.putExtra("payFromWhat", "simpleAccount");
            intent.putExtra("counter", Integer.valueOf("1"));
            intent.putExtra("type", "account");
            startActivity(intent);
        }
    }

    void onDeleteDiscountClick(View view) {
        deleteDiscount();
    }


    /**
     * Wires apply, pay and delete clicks; called last in onCreate, after the fields they use have
     * been set.
     */
    private void onClick() {
        binding.applyDiscountCMTV.setOnClickListener(this::onApplyDiscountClick);
        binding.payCTV.setOnClickListener(this::onPayClick);
        binding.deleteIV.setOnClickListener(this::onDeleteDiscountClick);
    }

    /**
     * Starts the placeholder shimmer that the existing-discount response later stops and hides.
     */
    private void setOfflineUI() {
        binding.discountShimmerSFL.startShimmer();

    }

    /**
     * Fills the static plan views from the intent fields and sets fonts, the image and navigation
     * bar colours. It needs getDataFromIntent to have run first.
     */
    private void setUI() {
        binding.customToolbar.setToolbarTitle("خرید اشتراک");
        checkNavPreferences();

        binding.optionCV.animate().translationY(64f).setDuration(2000L).start();
        binding.accountPeriodTV.setText(accountDescription);
        // The price is grouped with the Persian (Iran) locale and then passed through
        // toPersiannumber before the currency suffix is added.
        numberFormat = NumberFormat.getInstance(new Locale("fa", "IR"));
        String number = numberFormat.format(totalPrice);
        binding.planSelectedPriceCBTV.setText(MessageFormat.format("{0}{1}{2}", toPersiannumber(number),
                getResources().getString(R.string.tooman),
                getResources().getString(R.string.dot)));
        binding.accountFirstDescriptionCTV.setText(accountFirstDescription);
        binding.accountSecondDescriptionCTV.setText(accountSecondDescription);
        // A null per-period price shows the "unfixed" text instead. Lines further down may
        // overwrite this label.
        if (pricePerPeriod != null) {
            binding.priceOrPricePerPeriodCBTV.setText(MessageFormat.format("{0}{1}{2}", toPersiannumber(pricePerPeriod),
                    getString(R.string.tooman),
                    getString(R.string.dot)));
        } else {
            binding.priceOrPricePerPeriodCBTV.setText(getString(R.string.priceOfferIsUnFixed));
        }
        binding.periodCMTV.setText(period);
        binding.pricePerPeriodWithoutDiscountTSTV.setText(toPersiannumber(pricePerPeriodWithoutDiscount));
        // Html.fromHtml renders the "<br>" markup that the "opwd" paths strip out by hand.
        binding.discountPercentCBTV.setText(Html.fromHtml(discountPercent));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Dana_Heavy.ttf");
        Typeface typefaces = Typeface.createFromAsset(getAssets(), "fonts/Dana_Medium.ttf");
        binding.discountTIET.setTypeface(typefaces);
        binding.discountTIL.setTypeface(typefaces);
        binding.priceOrPricePerPeriodCBTV.setTypeface(typeface);
        binding.pricePerPeriodWithoutDiscountTSTV.setTypeface(typefaces);

        Glide.with(getApplicationContext()).load(image).into(binding.buyAccountIV);

        // Only explicit night or day modes are matched, so a follow-system mode changes neither
        // colour.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white, null));
        }
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.transparent, null));
            binding.optionCL.setBackgroundColor(getColor(R.color.transparent));
        }


        // "none" marks a plan without a crossed-out price. The total is then shown in place of the
        // per-period price and the old-price view is hidden. Either branch replaces the text set
        // above.
        if (pricePerPeriodWithoutDiscount.equals("none")) {
            binding.priceOrPricePerPeriodCBTV.setText(MessageFormat.format("{0}{1}{2}",
                    toPersiannumber(String.valueOf(totalPrice)),
                    getResources().getString(R.string.tooman),
                    getResources().getString(R.string.tooman)));
            binding.pricePerPeriodWithoutDiscountTSTV.setVisibility(View.GONE);
        } else {
            binding.priceOrPricePerPeriodCBTV.setText(MessageFormat.format("{0}{1}{2}",
                    toPersiannumber(pricePerPeriod),
                    getResources().getString(R.string.tooman),
                    getResources().getString(R.string.tooman)));
        }

        binding.priceOrPricePerPeriodCBTV.setTypeface(typeface);
    }

    /**
     * Order matters: the binding must exist before the shimmer starts, and intent data must be
     * loaded before the discount request and setUI read it. Listeners are attached last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBasketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOfflineUI();
        getDataFromIntent();
        getUserDiscountIfExist();
        setUI();
        onClick();
    }

    /**
     * Passes the activity, the tag used on the kidding and existing-discount requests, then drops
     * the binding reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkUtils.cancelRequests(this);
        if (binding != null) {
            binding = null;
        }
    }

    /**
     * Shows a toast each time the activity comes back from the stopped state.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        Toast.makeText(this, "رفتی دوراتو زدی؟", Toast.LENGTH_SHORT).show();
    }

}
