/*
 * Lets the user pick a weight in kilograms with one decimal on two pickers, attach up to three
 * body photos from gallery or camera, and post them together. The pickers start from the stored
 * weight, or from 70.0 when none or a malformed value is stored. Each photo is kept in sideMedia
 * as a Base64 JPEG under the side chosen before picking. The request sends the token, the weight
 * and three photo strings, empty for sides left out. Replies "1" and "2" store the weight, set
 * RESULT_OK and go through nextStep; "100" and "101" only toast, and a network failure offers a
 * retry with the same values.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.databinding.ActivityUserWeightBinding;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The weight step (after ActivityPersonalInformation in the sign-up chain, or from ActivityProfile's
 * weightCL or ActivityWeightReport): weight in kg with one decimal, and up to three body photos (front,
 * back, other side) sent with it. "1" new / "2" today's value edited: prefs weight and RESULT_OK, then
 * ActivityUserHeight (sign-up chain) or finish.
 */
public class ActivityUserWeight extends Cryptograph {
    static {
        // Loads the native library that provides registerWeight.
        System.loadLibrary("secret");
    }

    private ActivityUserWeightBinding binding;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    private String token = "";
    private String hashId = "";
    private String fromWhichActivity = "";
    /** Side whose photo the gallery result fills: "front", "back" or "other". */
    private String pickingSide = "";
    /**
     * Maps a side name to its Base64 JPEG; a side picked twice keeps the last image, and media()
     * turns a side never picked into an empty string.
     */
    private final Map<String, String> sideMedia = new HashMap<>();
    private ActivityResultLauncher<Intent> galleryLauncher;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserWeightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One launcher serves both gallery and camera, so the result is told apart by its shape.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A camera capture with no output URI returns a thumbnail Bitmap in the "data" extra
            // and no data URI, so that case is kept directly; a gallery pick returns a URI
            // instead.
            if (result.getData() != null && result.getData().getData() == null
                    && result.getData().getParcelableExtra("data") instanceof Bitmap) {
                keepPicture((Bitmap) result.getData().getParcelableExtra("data"));
                return;
            }
            // A cancelled pick, or a result with neither a thumbnail nor a URI, only shows a toast
            // and changes nothing.
            if (result.getData() == null || result.getData().getData() == null) {
                Toast.makeText(this, "هیچ عکسی انتخاب نشد!", Toast.LENGTH_SHORT).show();
                return;
            }
            onPicturePicked(result.getData().getData());
        });
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        hashId = encryptedSharedPreferences.getHashId();
        token = encryptedSharedPreferences.getToken(hashId);
        fromWhichActivity = getIntent().getStringExtra("fromWhichActivity");
        // Without the extra, the screen acts as if opened outside sign-up: the second button
        // cancels, and nextStep only finishes.
        if (fromWhichActivity == null) fromWhichActivity = "";
        setUI();
        onClick();
    }

    private void setUI() {
        // Only the label differs between sign-up and other entry points; either way the button
        // calls nextStep without saving.
        binding.action2TV.setText(fromWhichActivity.equals("ActivityPersonalInformation") ? "رد شو" : "بیخیال!");
        // Whole kilograms run from 2 to 350 and tenths from 0 to 9, without wrapping, so scrolling
        // stops at each end.
        binding.userWeightNP.setMinValue(2);
        binding.userWeightNP.setMaxValue(350);
        binding.userWeightNP.setWrapSelectorWheel(false);
        binding.weightDecimalNP.setMinValue(0);
        binding.weightDecimalNP.setMaxValue(9);
        binding.weightDecimalNP.setWrapSelectorWheel(false);
        String weight = encryptedSharedPreferences.getWeight(hashId);
        // Accepts digits with at most one decimal digit, such as "72.5" or "72"; "72.55", an empty
        // string or null fall back to 70.0. With wrapping off, the pickers clamp any value outside
        // their range.
        if (weight == null || !weight.matches("\\d+(\\.\\d)?")) weight = "70.0";
        int point = weight.indexOf('.');
        // For example, "72.5" has its point at 2, giving 72 and 5; "72" has no point, giving 72
        // and 0.
        binding.userWeightNP.setValue(Integer.parseInt(point < 0 ? weight : weight.substring(0, point)));
        binding.weightDecimalNP.setValue(point < 0 ? 0 : Integer.parseInt(weight.substring(point + 1)));
        // The gallery and camera chooser stays hidden until a photo holder is tapped.
        binding.chooseMediaCV.setVisibility(View.GONE);
    }

    private void onClick() {
        // The weight is built as whole + "." + tenths, so 72 and 5 give "72.5"; the photos are
        // read at click time, so every pick made before the click is included.
        binding.actionTV.setOnClickListener(v -> saveUserWeight(token, binding.userWeightNP.getValue() + "." + binding.weightDecimalNP.getValue(),
                media("front"), media("back"), media("other")));
        binding.action2TV.setOnClickListener(v -> nextStep());
        binding.historyIV.setOnClickListener(v -> startActivity(new Intent(this, ActivityWeightReport.class)));
        binding.frontPictureHolderCV.setOnClickListener(v -> chooseSide("front"));
        binding.backPictureHolderCV.setOnClickListener(v -> chooseSide("back"));
        binding.otherPictureHolderCV.setOnClickListener(v -> chooseSide("other"));
        binding.galleryIV.setOnClickListener(v -> {
            binding.chooseMediaCV.setVisibility(View.GONE);
            galleryLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        });
        binding.cameraIV.setOnClickListener(v -> {
            binding.chooseMediaCV.setVisibility(View.GONE);
            galleryLauncher.launch(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE));
        });
    }

    /**
     * Records which side the next image belongs to, then shows the gallery and camera chooser.
     */
    private void chooseSide(String side) {
        pickingSide = side;
        binding.chooseMediaCV.setVisibility(View.VISIBLE);
    }

    /** Shows the picked image on its side and keeps it as a JPEG in Base64 for the request. */
    private void onPicturePicked(Uri uri) {
        // try-with-resources closes the stream; a URI that cannot be opened or read ends in the
        // catch and its toast.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A stream that does not decode as an image is ignored without a message.
            if (bitmap == null) return;
            keepPicture(bitmap);
        } catch (Exception e) {
            Toast.makeText(this, "هیچ عکسی انتخاب نشد!", Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the image on its side and keeps it as a JPEG in Base64 for the request. */
    private void keepPicture(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80 JPEG; NO_WRAP keeps the Base64 text on one line so it goes into a form
        // parameter unchanged.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        sideMedia.put(pickingSide, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        // Any side other than "front" or "back" shows in the third holder.
        ImageView target = pickingSide.equals("front") ? binding.frontPictureContentHolderIV
                : pickingSide.equals("back") ? binding.backPictureContentHolderIV : binding.otherPictureContentHolderIV;
        target.setImageBitmap(bitmap);
    }

    private String media(String side) {
        return sideMedia.containsKey(side) ? sideMedia.get(side) : "";
    }

    /** Sends the five values; a failure reaches onUserWeightError through WeightResponseListener's error branch. */
    private void saveUserWeight(String token, String weight, String front, String back, String other) {
        // A new dialog is created for each send, and the reply or error handler dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, decryptU(registerWeight()),
                response -> onSaveResponse(weight, response),
                new WeightResponseListener(this, token, weight, front, back, other, 0)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("weight"), obfuscatorCryptorEncryptLevel2(weight));
                params.put(keysEncryptionLevel1("frontSideMedia"), obfuscatorCryptorEncryptLevel2(front));
                params.put(keysEncryptionLevel1("backSideMedia"), obfuscatorCryptorEncryptLevel2(back));
                params.put(keysEncryptionLevel1("otherSideMedia"), obfuscatorCryptorEncryptLevel2(other));
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void onSaveResponse(String weight, String response) {
        progressDialog.dismiss();
        // Any reply other than these four only dismisses the progress dialog.
        switch (obfuscatorCryptorDecryptLevel1(response)) {
            case "1":
                // "1" adds a new entry and "2" replaces today's entry; both store the weight
                // locally, report RESULT_OK and leave the same way.
                encryptedSharedPreferences.setWeight(hashId, weight);
                setResult(RESULT_OK);
                Toast.makeText(getApplicationContext(), "وزن با موفقیت اضافه شد!", Toast.LENGTH_SHORT).show();
                nextStep();
                break;
            case "2":
                encryptedSharedPreferences.setWeight(hashId, weight);
                setResult(RESULT_OK);
                Toast.makeText(getApplicationContext(), "وزن امروز شما با موفقیت ویرایش شد! ", Toast.LENGTH_SHORT).show();
                nextStep();
                break;
            case "100":
                Toast.makeText(getApplicationContext(), "حساب شما یافت نشد لطفا مجددا به حساب خود وارد شوید!", Toast.LENGTH_SHORT).show();
                break;
            case "101":
                Toast.makeText(getApplicationContext(), "شما به محدودیت ثبت وزن روزانه رسیده اید لطفا فردا امتحان کنید!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    void onUserWeightError(String token, String weight, String front, String back, String other, VolleyError error) {
        progressDialog.dismiss();
        // The retry calls saveUserWeight with the captured values, which shows a new progress
        // dialog.
        ErrorDialogHelper.showRetryDialog(this, false, null, io.belnenor.belnenor.R.raw.lottie_no_connection,
                getString(io.belnenor.belnenor.R.string.check_your_connection), () -> saveUserWeight(token, weight, front, back, other));
    }

    /** On to the height step of the sign-up chain, or back to the screen that opened this one. */
    private void nextStep() {
        // Only the sign-up chain moves on to the height step, and the extra tells that screen
        // where it came from; this screen finishes in every case.
        if (fromWhichActivity.equals("ActivityPersonalInformation")) {
            Intent intent = new Intent(this, ActivityUserHeight.class);
            intent.putExtra("fromWhichActivity", "ActivityUserWeight");
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Released on destroy so the view tree is not held afterwards.
        binding = null;
        super.onDestroy();
    }

    /**
     * Its result goes through decryptU to form the request URL.
     */
    private native String registerWeight();
}
