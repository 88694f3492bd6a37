/*
 * Lets a signed-in user post a rated text comment on one of three kinds of item, chosen by the
 * char extra fromWhichActivity. 'r' and 's' send an item id, and 'p' sends a product id and a
 * variation id. onCreate reads the intent extras, wires the text watcher, fonts and send click,
 * then loads the stored email and image. Each send method shows a progress dialog and queues a
 * Volley POST to an address that decryptU builds from a native method's string, encoding every
 * field name and value through the inherited Cryptograph helpers. Decoded replies become toasts,
 * and failures become a retry dialog that resends the same arguments.
 */
package io.belnenor.belnenor.Activity;


import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.VibrationUtil;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySendCommentBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ActivitySendComment extends Cryptograph {
    /**
     * Assigned in onCreate before any listener is wired, and set back to null in onDestroy.
     */
    private ActivitySendCommentBinding binding;

    private String token;
    private String id;
    private String productId;
    private String variationId;

    /**
     * Holds the stored email, which onSendClick compares with the not-signed-in resource string;
     * it is read together with userimage at the end of onCreate.
     */
    private String session;
    private String userimage;

    /**
     * Holds '0' when the intent carries no extra; only 'r', 's' and 'p' lead to a request.
     */
    private char fromWhichActivity;

    private EncryptedSharedPreferences encryptedSharedPreferences;

    static {
        // Runs once when the class loads, before any instance can call the three native methods at
        // the bottom of the class.
        System.loadLibrary("secret");
    }

    private void onClick() {
        binding.commentCTV.setOnClickListener(this::onSendClick);
    }
    private void onSendClick(View view) {
        // Sending needs both a session other than the not-signed-in string and a non-empty stored
        // image; failing either shows only the sign-in toast.
        if (!session.equals(getResources().getString(R.string.userNotSignedIn)) && !userimage.isEmpty()) {
            // A source outside 'r', 's' and 'p', such as the default '0', matches no case, so the
            // click does nothing at all.
            switch (fromWhichActivity) {
                case 'r':
                    // Only an empty string is rejected, with a toast and two vibrations; text of
                    // spaces alone is not empty and is sent.
                    if (Objects.requireNonNull(binding.commentTIET.getText()).toString().isEmpty()) {
                        Toast.makeText(this, "لطفا دیدگاه خود را وارد کنید", Toast.LENGTH_SHORT).show();
                        VibrationUtil.vibrateTwice(getApplicationContext(), 100L, 50L);
                    } else {
                        sendRecipeComment(id, token, binding.commentTIET.getText().toString(), binding.ratingbarRB.getRating());
                    }
                    break;
                case 's':
                    if (Objects.requireNonNull(binding.commentTIET.getText()).toString().isEmpty()) {
                        Toast.makeText(this, "لطفا مقادیر را پر کنید", Toast.LENGTH_SHORT).show();
                        VibrationUtil.vibrateTwice(getApplicationContext(), 100L, 50L);
                    } else {
                        sendSupplementComment(id, token, binding.commentTIET.getText().toString(), binding.ratingbarRB.getRating());
                    }
                    break;
                case 'p':
                    if (Objects.requireNonNull(binding.commentTIET.getText()).toString().isEmpty()) {
                        Toast.makeText(this, "لطفا مقادیر را پر کنید", Toast.LENGTH_SHORT).show();
                        VibrationUtil.vibrateTwice(getApplicationContext(), 100L, 50L);
                    } else {
                        // The product and variation ids are read from the intent only here, at
                        // send time, and kept in the fields.
                        productId = getIntent().getStringExtra("productId");
                        variationId = getIntent().getStringExtra("variationId");
                        sendProductComment(token, productId, variationId, binding.commentTIET.getText().toString(),
                                binding.ratingbarRB.getRating());
                    }
            }
        } else {
            Toast.makeText(this, "شما وارد حساب کاربری خود نشده اید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only afterTextChanged does work. It dims the send view to half opacity while the field is
     * empty, but the view stays clickable, so onSendClick repeats its own empty check.
     */
    private void listener() {
        binding.commentTIET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    binding.commentCV.setAlpha(1.0F);
                } else {
                    binding.commentCV.setAlpha(0.5F);
                }
            }
        });
    }
    private void setUI() {
        // Loaded from assets on each call and applied to both the input layout and its edit text.
        Typeface fontTF = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("ثبت دیدگاه");

        // The three known sources hide both the positive and negative sections; any other value
        // leaves them as the layout defines them.
        switch (fromWhichActivity) {
            case 'r':
            case 's':
            case 'p':
                binding.positiveCommentLL.setVisibility(View.GONE);
                binding.negativeCommentLL.setVisibility(View.GONE);
                break;
            default:
        }

        binding.commentTIL.setTypeface(fontTF);
        binding.commentTIET.setTypeface(fontTF);
    }
    /**
     * The token goes through level 2 encoding and every other field through level 1. The error
     * lambda captures these arguments, so a retry resends the original text and rating, not what
     * the field holds at that moment.
     */
    private void sendProductComment(String token, final String productId, final String variationId,
                                    final String comment, final float rating) {
        final ProgressDialog progressDialog = new ProgressDialog(ActivitySendComment.this);
        progressDialog.show();
        progressDialog.setMessage("در حال ارسال دیدگاه");

        StringRequest stringRequest;
        // The address is rebuilt from the native string on every call, retries included.
        stringRequest = new StringRequest(Request.Method.POST, decryptU(sendProductComment()),
                response -> onProductCommentResponse(progressDialog, response), error -> {
            progressDialog.dismiss();

            String errorMessage;
            Drawable icon = null;
            int animationId = 0;

            // Determine the type of error and set the appropriate message and icon
            if (error instanceof NoConnectionError) {
                errorMessage = this.getString(R.string.noConnectionError); // Message for no connection
                animationId = R.raw.nointernet; // Animation for no internet
            } else if (error instanceof TimeoutError) {
                errorMessage = this.getString(R.string.timeoutError); // Message for timeout
                icon = getDrawable(R.drawable.reload); // Icon for timeout
            } else if (error instanceof AuthFailureError) {
                errorMessage = this.getString(R.string.AuthFailureError); // Message for authentication failure
                icon = getDrawable(R.drawable.error); // Icon for authentication failure
            } else if (error instanceof ServerError) {
                errorMessage = this.getString(R.string.ServerError); // Message for server error
                icon = getDrawable(R.drawable.server); // Icon for server error
            } else if (error instanceof NetworkError) {
                errorMessage = this.getString(R.string.noNetworkError); // Message for network error
                animationId = R.raw.nointernet; // Animation for no internet
            } else if (error instanceof ParseError) {
                errorMessage = this.getString(R.string.ParseError); // Message for parsing error
                icon = getDrawable(R.drawable.android);
            } else {
                errorMessage = "خطای ناشناخته!"; // Message for unknown error
                icon = getDrawable(R.drawable.android); // Icon for unknown error
            }

            // Show an error dialog with a retry option
            ErrorDialogHelper.showRetryDialog(this, icon != null, icon, animationId, errorMessage, () -> sendProductComment(token, productId, variationId, comment, rating));

        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Field names are encoded as well as values, and the rating is sent as
                // String.valueOf, so 4.5f becomes "4.5" and 3f becomes "3.0".
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("productId"), obfuscatorCryptorEncryptLevel1(productId));
                params.put(keysEncryptionLevel1("variationId"), obfuscatorCryptorEncryptLevel1(variationId));
                params.put(keysEncryptionLevel1("comment"), obfuscatorCryptorEncryptLevel1(comment));
                params.put(keysEncryptionLevel1("rating"), obfuscatorCryptorEncryptLevel1(String.valueOf(rating)));
                return params;
            }
        };

        // Add the request to the request queue
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }
    void onProductCommentResponse(ProgressDialog progressDialog, String response) {
        // The body is decoded with level 1 before it is compared. "1", "100" and "101" each show
        // their own toast, and any other decoded value shows nothing. Every answer closes the
        // progress dialog.
        progressDialog.dismiss();
        if (obfuscatorCryptorDecryptLevel1(response).equals("1")) {
            Toast.makeText(ActivitySendComment.this, "دیدگاه شما با موفقیت ارسال شد", Toast.LENGTH_SHORT).show();
        } else if (obfuscatorCryptorDecryptLevel1(response).equals("100")) {
            Toast.makeText(ActivitySendComment.this, "لطفا دوباره به حساب خود وارد شوید!", Toast.LENGTH_SHORT).show();
        } else if (obfuscatorCryptorDecryptLevel1(response).equals("101")) {
            Toast.makeText(ActivitySendComment.this, "شما قبلا دیدگاه خود را ارسال کرده اید!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Follows the same flow as sendProductComment with an item id in place of the product and
     * variation ids, but hands replies and failures to named methods.
     */
    private void sendRecipeComment(final String id, final String token, final String comment, final float rating) {
        final ProgressDialog progressDialog = new ProgressDialog(ActivitySendComment.this);
        progressDialog.show();
        progressDialog.setMessage("در حال ارسال دیدگاه");

        StringRequest stringRequest;
        stringRequest = new StringRequest(Request.Method.POST, decryptU(sendRecipeComment()),
                response -> onRecipeCommentResponse(progressDialog, response),
                error -> onRecipeCommentError(progressDialog, id, token, comment, rating, error)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel1(id));
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("comment"), obfuscatorCryptorEncryptLevel1(comment));
                params.put(keysEncryptionLevel1("rating"), obfuscatorCryptorEncryptLevel1(String.valueOf(rating)));
                return params;
            }
        };

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }
    /**
     * Uses the same reply codes as onProductCommentResponse; no branch closes the activity, so the
     * user stays on the form after any reply.
     */
    void onRecipeCommentResponse(ProgressDialog progressDialog, String response) {
        progressDialog.dismiss();
        if (obfuscatorCryptorDecryptLevel1(response).equals("1")) {
            Toast.makeText(ActivitySendComment.this, "دیدگاه شما با موفقیت ارسال شد", Toast.LENGTH_SHORT).show();
        } else if (obfuscatorCryptorDecryptLevel1(response).equals("100")) {
            Toast.makeText(ActivitySendComment.this, "لطفا دوباره به حساب خود وارد شوید!", Toast.LENGTH_SHORT).show();
        } else if (obfuscatorCryptorDecryptLevel1(response).equals("101")) {
            Toast.makeText(ActivitySendComment.this, "شما قبلا دیدگاه خود را ارسال کرده اید!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the failure in the same order as the product lambda, with NoConnectionError ahead of
     * its parent NetworkError; only one of icon or animationId is set, and the other keeps null or
     * 0.
     */
    void onRecipeCommentError(ProgressDialog progressDialog, String id, String token, String comment, float rating, VolleyError error) {
        progressDialog.dismiss();

        String errorMessage;
        Drawable icon = null;
        int animationId = 0;

        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.noConnectionError);
            animationId = R.raw.nointernet;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.timeoutError);
            icon = getDrawable(R.drawable.reload);
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.AuthFailureError);
            icon = getDrawable(R.drawable.error);
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.ServerError);
            icon = getDrawable(R.drawable.server);
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.noNetworkError);
            animationId = R.raw.nointernet;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.ParseError);
            icon = getDrawable(R.drawable.android);
        } else {
            errorMessage = "خطای ناشناخته!";
            icon = getDrawable(R.drawable.android);
        }
        // The retry goes through retryRecipeComment, which starts a fresh progress dialog and
        // request with the captured values.
        ErrorDialogHelper.showRetryDialog(this, icon != null, icon, animationId, errorMessage, () -> retryRecipeComment(id, token, comment, rating));
    }

    void retryRecipeComment(String id, String token, String comment, float rating) {
        // retry sending the recipe comment
        sendRecipeComment(id, token, comment, rating);
    }
    /**
     * Sends the same four encoded fields as sendRecipeComment; only the native address differs.
     */
    private void sendSupplementComment(final String id, final String token, final String comment, final float rating) {
        final ProgressDialog progressDialog = new ProgressDialog(ActivitySendComment.this);
        progressDialog.show();
        progressDialog.setMessage("در حال ارسال دیدگاه");

        StringRequest stringRequest;
        stringRequest = new StringRequest(Request.Method.POST, decryptU(sendSupplementComment()),
                response -> onSupplementCommentResponse(progressDialog, response),
                error -> onSupplementCommentError(progressDialog, id, token, comment, rating, error)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel1(id));
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("comment"), obfuscatorCryptorEncryptLevel1(comment));
                params.put(keysEncryptionLevel1("rating"), obfuscatorCryptorEncryptLevel1(String.valueOf(rating)));
                return params;
            }
        };

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Shows the same toasts for "1", "100" and "101" as the other reply handlers, and nothing for
     * any other decoded value.
     */
    void onSupplementCommentResponse(ProgressDialog progressDialog, String response) {
        progressDialog.dismiss();
        if (obfuscatorCryptorDecryptLevel1(response).equals("1")) {
            Toast.makeText(ActivitySendComment.this, "دیدگاه شما با موفقیت ارسال شد", Toast.LENGTH_SHORT).show();
        } else if (obfuscatorCryptorDecryptLevel1(response).equals("100")) {
            Toast.makeText(ActivitySendComment.this, "لطفا دوباره به حساب خود وارد شوید!", Toast.LENGTH_SHORT).show();
        } else if (obfuscatorCryptorDecryptLevel1(response).equals("101")) {
            Toast.makeText(ActivitySendComment.this, "شما قبلا دیدگاه خود را ارسال کرده اید!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Has the same branch order and icon or animation choice as onRecipeCommentError, but its
     * retry leads back to sendSupplementComment.
     */
    void onSupplementCommentError(ProgressDialog progressDialog, String id, String token, String comment, float rating, VolleyError error) {
        progressDialog.dismiss();

        String errorMessage;
        Drawable icon = null;
        int animationId = 0;

        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.noConnectionError);
            animationId = R.raw.nointernet;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.timeoutError);
            icon = getDrawable(R.drawable.reload);
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.AuthFailureError);
            icon = getDrawable(R.drawable.error);
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.ServerError);
            icon = getDrawable(R.drawable.server);
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.noNetworkError);
            animationId = R.raw.nointernet;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.ParseError);
            icon = getDrawable(R.drawable.android);
        } else {
            errorMessage = "خطای ناشناخته!";
            icon = getDrawable(R.drawable.android);
        }

        ErrorDialogHelper.showRetryDialog(this, icon != null, icon, animationId, errorMessage, () -> retrySupplementComment(id, token, comment, rating));
    }

    /**
     * Builds a new progress dialog and request each time; the dialog from the failed attempt has
     * already been dismissed.
     */
    void retrySupplementComment(String id, String token, String comment, float rating) {
        // retry sending the supplement comment
        sendSupplementComment(id, token, comment, rating);
    }

    /**
     * Adds the exit animation pair to every finish() call made on this activity.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.bottombar);
    }
    /**
     * Each two-character pair is parsed as base-16 and cast to byte, so "0aff" gives {10, -1}.
     * With an odd length the last character is dropped, and a non-hex pair throws
     * NumberFormatException.
     */
    public byte[] getByteFromHex(String input) {
        int len = input.length() / 2;
        byte[] output = new byte[len];
        for (int i = 0; i < len; i++) {
            output[i] = (byte) Integer.parseInt(input.substring(i * 2, i * 2 + 2), 16);
        }
        return output;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned inside this expression, so the field is set before listener,
        // setUI and onClick use it.
        ActivitySendComment.this.setContentView((binding = ActivitySendCommentBinding.inflate(getLayoutInflater())).getRoot());

        id = getIntent().getStringExtra("id");

        token = getIntent().getStringExtra("token");

        // setUI below reads this value, so it must be assigned before setUI runs.
        fromWhichActivity = getIntent().getCharExtra("fromWhichActivity", '0');

        listener();
        setUI();
        onClick();

        // session and userimage are loaded after the click handler is registered; a click can only
        // arrive after onCreate returns, by which time both are set.
        encryptedSharedPreferences = new EncryptedSharedPreferences(ActivitySendComment.this);
        session = encryptedSharedPreferences.getEmail();
        userimage=encryptedSharedPreferences.getImage();
    }

    /**
     * Each native method returns the string that decryptU turns into the POST address for its send
     * method.
     */
    private native String sendProductComment();
    private native String sendRecipeComment();
    private native String sendSupplementComment();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view references once the activity is destroyed.
        if (binding != null) {
            binding = null;
        }
    }
}
