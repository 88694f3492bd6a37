/*
 * Lets a signed-in user delete their account. The screen gathers checked reasons and free text,
 * asks for confirmation in a dialog, then posts the encoded reasons and token to a URL that comes
 * from a native method. Control runs from the delete text view to the confirm dialog, then to
 * deleteAccountFunc, then to handleDeleteResponse or onDeleteRequestError; the error path can call
 * deleteAccountFunc again as a retry. hashId and token are read in onStart, so they exist before
 * any request is built. A reply of "1" resets local data to guest values, restarts at the
 * dashboard and ends the process.
 */
package io.belnenor.belnenor.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.databinding.ActivityDeleteAccountBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;

public class ActivityDeleteAccount extends Cryptograph {

    private ActivityDeleteAccountBinding binding;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    /**
     * Set only by showDeleteAccountFinalDialog and used by the dismiss, cancel and error paths, so
     * those paths expect the dialog to have been shown first.
     */
    private Dialog deleteAccountFinalDialog;
    /**
     * hashId is the key under which the per-user entries in EncryptedSharedPreferences are stored,
     * and the token is looked up with it.
     */
    private String hashId, token;
    /**
     * Created lazily on the first request and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    static {
        // The static block runs before any instance exists, so the native deleteAccount() is
        // linked before it is first called.
        System.loadLibrary("secret");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupUI();
        onClickFunc();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the stored identity is re-read each time the screen becomes
        // visible again.
        getLocalInfo();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue keeps queued requests from being dispatched after the screen is gone.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    private void setupUI() {
        binding.customToolbar.setToolbarTitle("حذف حساب کاربری");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");

        binding.deleteAccountReasonTIET.setTypeface(typeface);
        binding.deleteAccountReasonTIL.setTypeface(typeface);
    }

    private void onClickFunc() {
        binding.deleteAccountCMTV.setOnClickListener(this::showFinalDialogOnClick);
    }

    public void showDeleteAccountFinalDialog() {
        deleteAccountFinalDialog = new Dialog(this);
        deleteAccountFinalDialog.setContentView(R.layout.final_delete_account_dialog);

        Window window = deleteAccountFinalDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // The display width minus 16 pixels becomes the x offset. For example, a
            // 1080-pixel-wide display gives x = 1064.
            width = width - 16;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.x = width;
            window.setAttributes(layoutParams);
        }

        // Dims the screen behind the dialog. The dismiss listener restores it whether the dialog
        // is closed by cancel, back or the error path.
        binding.main.setAlpha(0.4f);
        deleteAccountFinalDialog.setOnDismissListener(this::restoreMainAlpha);

        CustomMediumTextView cancelCustomMediumTextView = deleteAccountFinalDialog.findViewById(R.id.delete_account_final_dialog_cancel_button);
        CustomMediumTextView deleteCustomMediumTextView = deleteAccountFinalDialog.findViewById(R.id.delete_account_final_dialog_delete_button);

        cancelCustomMediumTextView.setOnClickListener(this::dismissFinalDialog);
        deleteCustomMediumTextView.setOnClickListener(this::confirmDeleteAccount);

        deleteAccountFinalDialog.show();
    }



    private void getLocalInfo() {
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        hashId = encryptedSharedPreferences.getHashId();
        token = encryptedSharedPreferences.getToken(hashId);
    }

    private void handleDeepLink(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {

            String path = data.getPath();
            if (path != null) {
                if (path.equals("/fa/delete-account")) {
                } else {
                }
            }
        }
    }

    /**
     * Reasons are added in checkbox order item1 to item10, then the free text, each encoded
     * separately. With nothing chosen, the array is sent as "[]". Each checked box needs a
     * non-null tag.
     */
    private void deleteAccountFunc() {
        ArrayList<String> reasonsArrayList = new ArrayList<>();
        if (binding.item1.isChecked()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.item1.getTag().toString()));
        if (binding.item2.isChecked()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.item2.getTag().toString()));
        if (binding.item3.isChecked()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.item3.getTag().toString()));
        if (binding.item4.isChecked()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.item4.getTag().toString()));
        if (binding.item5.isChecked()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.item5.getTag().toString()));
        if (binding.item6.isChecked()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.item6.getTag().toString()));
        if (binding.item7.isChecked()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.item7.getTag().toString()));
        if (binding.item8.isChecked()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.item8.getTag().toString()));
        if (binding.item9.isChecked()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.item9.getTag().toString()));
        if (binding.item10.isChecked()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.item10.getTag().toString()));
        // Throws if the field has no Editable. Empty text adds nothing.
        if (!Objects.requireNonNull(binding.deleteAccountReasonTIET.getText()).toString().isEmpty()) reasonsArrayList.add(obfuscatorCryptorEncryptLevel1(binding.deleteAccountReasonTIET.getText().toString()));
        JSONArray reasonsJsonArray = new JSONArray(reasonsArrayList);
        String reasonsJsonArrayString = reasonsJsonArray.toString();
        // The endpoint is decoded from the native string each time a request is built.
        String url = decryptU(deleteAccount());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, this::handleDeleteResponse, this::onDeleteRequestError) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> data = new HashMap<>();
                data.put(keysEncryptionLevel1("reasons"), reasonsJsonArrayString);
                data.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2((token)));
                return data;
            }
        };
        // One queue is shared by the screen; each tap on delete sends another request.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Static so it can log without an instance; it only writes the error and its stack trace to
     * logcat.
     */
    static void onDeleteError(VolleyError error){
        Log.e("ActivityDeleteAccount", "Delete account request failed", error);
    }

    /** Closes the confirm dialog and offers to send the same request again. */
    void onDeleteRequestError(VolleyError error) {
        onDeleteError(error);
        // Closes the confirm dialog before the retry dialog appears, which also restores the
        // screen's alpha.
        deleteAccountFinalDialog.dismiss();
        // A retry rebuilds the request from the checkboxes and text as they are at that moment.
        ErrorDialogHelper.showRetryDialog(this, true, getDrawable(R.drawable.ic_error), 0,
                getString(R.string.network_error), this::deleteAccountFunc);
    }

    private native String deleteAccount();

    /**
     * Only an exact decoded "1" counts as success. Any other reply leaves the screen as it is and
     * shows nothing.
     */
    private void handleDeleteResponse(String response) {
        String decryptedResponse = obfuscatorCryptorDecryptLevel1(response);
        if ("1".equals(decryptedResponse)) {
            SharedPreferences sp = getSharedPreferences("shared", Context.MODE_PRIVATE);
            // commit() writes synchronously. apply() could still be pending when the process exits
            // 300 ms later.
            sp.edit().clear().commit();
            encryptedSharedPreferences.setIdentity("guest_identity");
            encryptedSharedPreferences.setImage(null);
            // The per-user entries are overwritten under the old hashId, before hashId itself is
            // replaced at the end.
            encryptedSharedPreferences.setFirstName(hashId, "");
            encryptedSharedPreferences.setLastName(hashId, "");
            encryptedSharedPreferences.setUserPhoneNumber(hashId, "");
            encryptedSharedPreferences.setToken(hashId, "none");
            encryptedSharedPreferences.setPersonalInfo(hashId, "", "", "", "", "", "", "", "");
            encryptedSharedPreferences.setHashId("none");
            Intent intent = new Intent(getApplicationContext(), ActivityDashboard.class);
            // Clearing the task removes this screen from the back stack, so back cannot return to
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            // Terminate the process shortly after the dashboard is started
            new Handler(Looper.getMainLooper()).postDelayed(ActivityDeleteAccount::exitProcess, 300);
        }
    }

    static void exitProcess() {
        // Ends the JVM with status 0, so all of the app's in-memory state is discarded.
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapts the click signature for the delete button. Each tap sends another request.
     */
    void confirmDeleteAccount(View view) {
        deleteAccountFunc();
    }

    void dismissFinalDialog(View view) {
        deleteAccountFinalDialog.dismiss();
    }

    /**
     * The DialogInterface argument is ignored; any dismissal of the dialog resets the alpha.
     */
    void restoreMainAlpha(DialogInterface dialogInterface) {
        binding.main.setAlpha(1.0f);
    }

    void showFinalDialogOnClick(View view) {
        showDeleteAccountFinalDialog();
    }
}
