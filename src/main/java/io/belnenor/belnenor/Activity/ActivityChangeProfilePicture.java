/*
 * Lets the user change their profile picture by choosing a gallery photo, choosing one of the
 * avatars fetched from the server, or keeping the initials badge, then posts that choice to the
 * server and stores the confirmed result in the encrypted preferences. onCreate wires the views,
 * loads the current picture, and fills the avatar list through AdapterAvatar. A gallery pick is
 * decoded, rotated by its EXIF orientation, scaled to at most 1000 px per side and kept as base64
 * JPEG text. The tag on userImageIV records which choice is pending, and saveDataFunc reads it to
 * pick the request type "p", "a" or "n". Two sliding panels are tracked by boolean flags, and each
 * back press closes one of them before the screen is allowed to finish.
 */
package io.belnenor.belnenor.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.flexbox.FlexboxLayoutManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import pub.devrel.easypermissions.AppSettingsDialog;

import pub.devrel.easypermissions.EasyPermissions;


import io.belnenor.belnenor.Adapter.AdapterAvatar;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelAvatar;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityChangeProfilePictureBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityChangeProfilePicture extends Cryptograph implements EasyPermissions.PermissionCallbacks, AdapterAvatar.onItemClickListener {
    /**
     * View binding set in onCreate and cleared in onDestroy, so view access is only valid between
     * those two calls.
     */
    private ActivityChangeProfilePictureBinding binding;
    /**
     * token comes from the launching intent; hashId keys every per-user read and write in the
     * encrypted preferences.
     */
    private String token, hashId;
    /**
     * Open state of the choose-media panel; chooseMediaColAndEXP reads it to pick the direction of
     * the next animation and then flips it.
     */
    private boolean isOpenChooseMediaCV = false;
    /**
     * Open state of the avatar panel, flipped only by avatarsColAndEXP.
     */
    private boolean isOpenAvatarsCV = false;
    ArrayList<Uri> arrayList = new ArrayList<>();
    /**
     * Base64 JPEG of the most recent gallery pick; saveDataFunc sends it only while the image tag
     * is "picture".
     */
    private String imageencode = "";
    private EncryptedSharedPreferences encryptedSharedPreferences;
    private AdapterAvatar adapterAvatar;
    /**
     * Backing list shared with adapterAvatar, so additions must be followed by an adapter
     * notification.
     */
    private final List<ModelAvatar> modelAvatars = new ArrayList<>();

    static {
        // Loads the native library that implements getAvatars and saveUserProfilePicture; it runs
        // when the class is initialised, before any native call can happen.
        System.loadLibrary("secret");
    }

    private void getIntentData() {
        // Null when the extra is absent, and in that case the null is what saveData encrypts and
        // sends.
        token = getIntent().getStringExtra("token");
    }

    private void onBackListener() {
        // The callback is bound to this activity's lifecycle, and passing true enables it at once,
        // so the system default back action does not run while it is registered.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Closes one layer per back press: first the avatar panel, then the choose-media
                // panel, and only when both are closed does the activity finish.
                if (isOpenAvatarsCV){
                    avatarsColAndEXP();
                } else if (isOpenChooseMediaCV){
                    chooseMediaColAndEXP();
                } else
                    finish();
            }
        });
    }

    private void onClick(){
        binding.galleryIV.setOnClickListener(v->{
            onGalleryPickClick(v);
        });
        binding.chooseMediaIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseMediaColAndEXP();
            }
        });
        // Setting a second listener on galleryIV replaces the one set above, so gallery taps reach
        // onPickClick.
        binding.galleryIV.setOnClickListener(v -> onPickClick(v));
        // One tap on the avatar icon toggles both panels; see togglePanels for the resulting
        // states.
        binding.avatarIV.setOnClickListener(v -> togglePanels(v));
        binding.saveCTV.setOnClickListener(v->{
            onSaveClick(v);
        });
        binding.userPersonalInfoCL.setOnClickListener(v->{
            closeOpenPanels(v);
        });
    }

    private ActivityResultLauncher<Intent> resultLauncher;
    private void registerResult(){
        // Must run during onCreate, because registerForActivityResult requires registration before
        // the activity reaches STARTED; every picker launch goes through this launcher and returns
        // to handleImageResult.
        resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), this::handleImageResult);
    }

    /**
     * Legacy picker path that always uses ACTION_PICK on external MediaStore images. It is called
     * directly below API 30 once the permissions are held, and again from onPermissionsGranted.
     */
    private void imagePicker(){
        Intent intent;
        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Check if there's any app that can handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            resultLauncher.launch(intent);
        } else {
            // Handle the case where no gallery app is available
            Toast.makeText(this, "برنامه\u200cای برای انتخاب تصویر یافت نشد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the system photo picker action on API 33 and newer and falls back to ACTION_PICK on
     * older releases; callers reach it on API 30 and up without a runtime permission request.
     */
    private void pickImage(){
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        }
        // Check if there's any app that can handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            resultLauncher.launch(intent);
        } else {
            // Handle the case where no gallery app is available
            Toast.makeText(this, "برنامه\u200cای برای انتخاب تصویر یافت نشد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClickAvatar(String avatarUrl, String type) {
        binding.userNameImageCTV.setVisibility(View.GONE);
        binding.userImageIV.setVisibility(View.VISIBLE);
        // Unlike a gallery pick, avatars are loaded without CircleCrop.
        com.bumptech.glide.Glide.with(this)
                .load(avatarUrl)
                .into(binding.userImageIV);
        binding.userImageIV.setTag(type);
    }

    private native String getAvatars();
    private void getAvatarsFunc(){
        // Clears the list before the request so that a retry from the error dialog starts empty.
        modelAvatars.clear();
        // The JSON field names are produced by the inherited keysEncryptionLevel1, so parseAvatars
        // must look fields up with these same transformed keys.
        final String keyId = keysEncryptionLevel1("id");
        final String keyUrl = keysEncryptionLevel1("url");
        final String keyType = keysEncryptionLevel1("type");
        final Listener<String> listener = response -> parseAvatars(keyId, keyUrl, keyType, response);
        final ErrorListener errorListener = this::showAvatarsError;
        final StringRequest request = new StringRequest(
                Request.Method.GET,
                decryptU(getAvatars()),
                listener,
                errorListener);
        // Tagging with this activity lets onDestroy cancel the request through
        // NetworkUtils.cancelRequests.
        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Expects a JSON array of objects; each value is decoded with the inherited Cryptograph
     * helper, and id must decode to an integer string.
     */
    private void parseAvatars(String keyId, String keyUrl, String keyType, String response){
        try {
            JSONArray array = new JSONArray(response);
            // Each avatar is inserted and announced to the adapter on its own, so the grid fills
            // one cell at a time.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);

                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel2(object.getString(keyId)));
                String url = obfuscatorCryptorDecryptLevel2(object.getString(keyUrl));
                String type = obfuscatorCryptorDecryptLevel2(object.getString(keyType));

                final ModelAvatar modelAvatar = new ModelAvatar();
                modelAvatar.setId(id);
                modelAvatar.setUrl(url);
                modelAvatar.setType(type);

                modelAvatars.add(modelAvatar);
                adapterAvatar.notifyItemInserted(modelAvatars.size() - 1);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps the Volley error subclass to a title plus either a drawable icon or a Lottie animation,
     * then offers a retry that calls getAvatarsFunc again.
     */
    private void showAvatarsError(VolleyError error){
        final Drawable icon;
        String errorTitleText;
        int lottieRaw = 0;

        // NoConnectionError is checked before NetworkError because in Volley it is a subclass of
        // NetworkError, and the more general branch would otherwise catch it first.
        if (error instanceof NoConnectionError) {
            errorTitleText = this.getString(R.string.volley_no_connection_title);
            lottieRaw = R.raw.no_connection;
            icon = null;
        } else if (error instanceof TimeoutError) {
            errorTitleText = this.getString(R.string.volley_timeout_title);
            icon = getDrawable(R.drawable.err_timeout);
        } else if (error instanceof AuthFailureError) {
            errorTitleText = this.getString(R.string.volley_auth_failure_title);
            icon = getDrawable(R.drawable.err_auth);
        } else if (error instanceof ServerError) {
            errorTitleText = this.getString(R.string.volley_server_title);
            icon = getDrawable(R.drawable.err_server);
        } else if (error instanceof NetworkError) {
            errorTitleText = this.getString(R.string.volley_network_title);
            lottieRaw = R.raw.no_connection;
            icon = null;
        } else if (error instanceof ParseError) {
            errorTitleText = this.getString(R.string.volley_parse_title);
            icon = getDrawable(R.drawable.err_parse);
        } else {
            icon = getDrawable(R.drawable.err_parse);
            errorTitleText = "خطای ناشناخته!";
        }

        // The second argument is true only when a drawable was chosen; the two connection cases
        // pass null with the Lottie resource instead.
        ErrorDialogHelper.showRetryDialog(this, icon != null, icon, lottieRaw, errorTitleText, this::getAvatarsFunc);
    }

    private void onGalleryPickClick(View v){
        // API 30 (R) and up skips the runtime permission request; below that, CAMERA and
        // READ_EXTERNAL_STORAGE must both be held before the legacy picker opens.
        if (Build. VERSION. SDK_INT >= Build. VERSION_CODES. R) {
            pickImage();
        } else {
            String[] permissions = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

            boolean result = EasyPermissions.hasPermissions(this, permissions);

            if (result) {
                imagePicker();
            } else {
                // Request code 1 is the same code that onPermissionsGranted checks before opening
                // the picker.
                EasyPermissions.requestPermissions(
                        this,
                        "برنامه نیاز به دسترسی به گالری و دوربین دارد!",
                        1, permissions);
            }
        }
    }

    private void onPickClick(View v){
        if (Build. VERSION. SDK_INT >= Build. VERSION_CODES. R) {
            pickImage();
        } else {
            String[] permissions = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

            boolean result = EasyPermissions.hasPermissions(this, permissions);

            if (result) {
                imagePicker();
            } else {
                EasyPermissions.requestPermissions(
                        this,
                        "برنامه نیاز به دسترسی به گالری و دوربین دارد!",
                        1, permissions);
            }
        }
    }

    private void togglePanels(View v){
        // Toggles both panels in turn, so closed/closed becomes open/open, and choose-media open
        // with avatars closed becomes choose-media closed with avatars open. saveCV visibility
        // ends up following the avatar toggle, since that call runs last.
        chooseMediaColAndEXP();
        avatarsColAndEXP();
    }

    private void onSaveClick(View v){
        saveDataFunc();
    }

    private void closeOpenPanels(View v){
        // Closes only the panels that are open, so a tap on the info area never opens anything.
        if (isOpenAvatarsCV)
            avatarsColAndEXP();
        if (isOpenChooseMediaCV)
            chooseMediaColAndEXP();
    }

    private void handleImageResult(ActivityResult launchResult) {
        try {
            // Handle a single image selected
            Uri selectedImage = launchResult.getData().getData();
            binding.userNameImageCTV.setVisibility(View.GONE);
            binding.userImageIV.setVisibility(View.VISIBLE);
            // The preview is shown right away through Glide, independent of the decoding and
            // encoding below.
            com.bumptech.glide.Glide.with(getApplicationContext()).load(selectedImage)
                    .transform(new CircleCrop())
                    .into(binding.userImageIV);
            // The tag is cleared before decoding and set only once imageencode holds the new
            // image, so a failed decode is not sent by Save.
            binding.userImageIV.setTag(null);
            // try-with-resources closes the stream even when decoding or rotation throws.
            try (InputStream imageStream = getContentResolver().openInputStream(selectedImage)) {
                if (imageStream != null) {
                    Bitmap bitmap = BitmapFactory.decodeStream(imageStream);

                    // Get the EXIF orientation and rotate the bitmap accordingly
                    int orientation = getExifOrientation(selectedImage);
                    if (orientation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(orientation);
                        // Passing filter true smooths the rotated pixels; for 90 and 270 degrees
                        // the new bitmap has width and height swapped.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }

                    // Scale down the bitmap if necessary
                    bitmap = scaleDown(bitmap, 1000, true);

                    // Convert the bitmap to a base64 string
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // Quality 100 keeps the JPEG at its largest size for the chosen dimensions;
                    // Base64.DEFAULT inserts line breaks every 76 characters in the resulting
                    // text.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    byte[] byteArray = outputStream.toByteArray();
                    imageencode = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    binding.userImageIV.setTag("picture");
                } else {
                    // Handle the case where imageStream is null, e.g., show a message to the user
                    Toast.makeText(this, "باز کردن تصویر با شکست مواجه شد!", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Handle the exception, e.g., show an error message
                Toast.makeText(this, "مشکلی در پردازش تصویر بوجود آمده!", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(this, "هیچ عکسی انتخاب نشد!", Toast.LENGTH_SHORT).show();
        }
    }

    private native String saveUserProfilePicture();
    private void saveData(String token, String type, String media){
        // The progress dialog is dismissed by handleSaveResponse or handleSaveError, whichever
        // Volley calls.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        final Listener<String> listener = response -> handleSaveResponse(progressDialog, response);
        final ErrorListener errorListener = error -> handleSaveError(progressDialog, error);
        final StringRequest request = new StringRequest(
                Request.Method.POST,
                decryptU(saveUserProfilePicture()),
                listener,
                errorListener){
            // Volley calls getParams when it builds the POST body; keys and values both pass
            // through the inherited Cryptograph transforms, and the values are the parameters
            // captured from saveData.
            @Override
            public Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                final String keyToken = keysEncryptionLevel1("token");
                final String keyType = keysEncryptionLevel1("type");
                final String keyMedia = keysEncryptionLevel1("media");
                params.put(keyToken, obfuscatorCryptorEncryptLevel2(token));
                params.put(keyType, obfuscatorCryptorEncryptLevel2(type));
                params.put(keyMedia, obfuscatorCryptorEncryptLevel2(media));
                return params;
            }
        };

        // Sets an initial timeout of 0 ms and keeps Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }
    /**
     * Chooses the upload from view state: a null tag means nothing new was picked, so the screen
     * just closes; "picture" sends imageencode as "p"; any other tag is an avatar type sent as
     * "a"; a visible initials badge sends "n". When neither view is visible, nothing happens.
     */
    private void saveDataFunc(){
        if (binding.userImageIV.getVisibility() == View.VISIBLE){
            if (binding.userImageIV.getTag() == null)
                finish();
            else if (binding.userImageIV.getTag().equals("picture"))
                saveData(token, "p", imageencode);
            else
                saveData(token, "a", binding.userImageIV.getTag().toString());
        } else if (binding.userNameImageCTV.getVisibility() == View.VISIBLE){
            saveData(token, "n", "nameImage");
        }
    }

    /**
     * Each array element carries result, mediaType and media; on result "1" the confirmed values
     * are stored under the current hash id and the activity finishes. The dialog is dismissed
     * after the loop and on a JSON error.
     */
    private void handleSaveResponse(ProgressDialog progressDialog, String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                final String result = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("result")));
                final String mediaType = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("mediaType")));
                final String media = obfuscatorCryptorDecryptLevel2(jsonObject.getString(keysEncryptionLevel1("media")));

                if (result.equals("1")) {
                    encryptedSharedPreferences.setUserProfileAvatar(encryptedSharedPreferences.getHashId(), mediaType, media);
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.volley_parse_title), Toast.LENGTH_SHORT).show();
        }
        progressDialog.dismiss();
    }

    /**
     * Dismisses the dialog first so that the retry dialog is not stacked on it; the retry re-reads
     * the view state through saveDataFunc.
     */
    private void handleSaveError(ProgressDialog progressDialog, VolleyError error){
        progressDialog.dismiss();

        final Drawable icon;
        String errorTitleText;
        int lottieRaw = 0;

        if (error instanceof NoConnectionError) {
            errorTitleText = this.getString(R.string.volley_no_connection_title);
            lottieRaw = R.raw.no_connection;
            icon = null;
        } else if (error instanceof TimeoutError) {
            errorTitleText = this.getString(R.string.volley_timeout_title);
            icon = getDrawable(R.drawable.err_timeout);
        } else if (error instanceof AuthFailureError) {
            errorTitleText = this.getString(R.string.volley_auth_failure_title);
            icon = getDrawable(R.drawable.err_auth);
        } else if (error instanceof ServerError) {
            errorTitleText = this.getString(R.string.volley_server_title);
            icon = getDrawable(R.drawable.err_server);
        } else if (error instanceof NetworkError) {
            errorTitleText = this.getString(R.string.volley_network_title);
            lottieRaw = R.raw.no_connection;
            icon = null;
        } else if (error instanceof ParseError) {
            errorTitleText = this.getString(R.string.volley_parse_title);
            icon = getDrawable(R.drawable.err_parse);
        } else {
            icon = getDrawable(R.drawable.err_parse);
            errorTitleText = "خطای ناشناخته!";
        }

        ErrorDialogHelper.showRetryDialog(this, icon != null, icon, lottieRaw, errorTitleText, this::saveDataFunc);
    }

    private void setUI(){
        checkNavPreferences();
        encryptedSharedPreferences = new EncryptedSharedPreferences(getApplicationContext());
        hashId = encryptedSharedPreferences.getHashId();
        // The stored media type decides the initial view: "p" or "a" load the stored media into
        // the image view, "n" shows the initials badge, and any other value leaves the layout
        // defaults. The image tag stays null here, so Save without a new pick just finishes.
        final String profileMediaType = encryptedSharedPreferences.getUserProfileMediaType(hashId);
        final String profileMedia = encryptedSharedPreferences.getUserProfileMedia(hashId);
        final String firstName = encryptedSharedPreferences.getFirstName(hashId);
        final String lastName = encryptedSharedPreferences.getLastName(hashId);

        if (profileMediaType.equals("p") || profileMediaType.equals("a")) {
            binding.userImageIV.setVisibility(View.VISIBLE);
            binding.userNameImageCTV.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(getApplicationContext()).load(profileMedia)
                    .into(binding.userImageIV);

        } else if (profileMediaType.equals("n")){
            binding.userImageIV.setVisibility(View.GONE);
            binding.userNameImageCTV.setVisibility(View.VISIBLE);

            String firstNameLetter = "";
            String lastNameLetter = "";
            if (firstName != null && !firstName.isEmpty()) {
                Log.d("viukhsubvuhsv", firstName);
                try {
                    firstNameLetter = String.valueOf(firstName.charAt(0));
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            if (lastName != null){
                try {
                    lastNameLetter = String.valueOf(lastName.charAt(0));
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Builds the badge text from the first letters, with a space between them; for example
            // "Ada" and "Lee" give "A L", and a missing first name gives " L".
            String nameImageTxt = firstNameLetter + " " + lastNameLetter;
            binding.userNameImageCTV.setText(nameImageTxt);
        }
    }

    private void setupRecyclerView(){
        // Flexbox rows that wrap and are centred, so the avatars flow into lines whose length
        // depends on the screen width.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);
        manager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        manager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);

        binding.avatarRV.setLayoutManager(manager);

        adapterAvatar = new AdapterAvatar(getApplicationContext(), modelAvatars, this);
        binding.avatarRV.setAdapter(adapterAvatar);
    }

    /**
     * Flips the avatar panel between its two positions and hides the save button while the panel
     * is open; the flag is updated as soon as the animation starts.
     */
    public void avatarsColAndEXP(){
        if (isOpenAvatarsCV){
            NutrientCalculations.animateTranslationY(binding.avatarRapidCV, 1400, 0);
            isOpenAvatarsCV = false;
            binding.saveCV.setVisibility(View.VISIBLE);

        } else {
            NutrientCalculations.animateTranslationY(binding.avatarRapidCV, 0, 500);
            isOpenAvatarsCV = true;
            binding.saveCV.setVisibility(View.GONE);
        }
    }

    /**
     * Same open and close logic as the avatar panel, but for the choose-media card; both share
     * saveCV, so whichever runs last sets its visibility.
     */
    public void chooseMediaColAndEXP(){
        if (isOpenChooseMediaCV){
            NutrientCalculations.animateTranslationY(binding.chooseMediaCV, 900, 0);
            isOpenChooseMediaCV = false;
            binding.saveCV.setVisibility(View.VISIBLE);

        } else {
            NutrientCalculations.animateTranslationY(binding.chooseMediaCV, 0, 500);
            isOpenChooseMediaCV = true;
            binding.saveCV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the setup calls below touch views.
        setContentView((binding = ActivityChangeProfilePictureBinding.inflate(getLayoutInflater())).getRoot());
        getIntentData();
        onBackListener();
        registerResult();
        setUI();
        // The adapter must be created before getAvatarsFunc, because parseAvatars notifies
        // adapterAvatar for every item it inserts.
        setupRecyclerView();
        getAvatarsFunc();
        onClick();
    }

    /**
     * Converts the EXIF tag to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180, ROTATE_270 gives
     * 270, and every other value, including missing, normal or flipped, gives 0, so no rotation is
     * applied.
     */
    private int getExifOrientation(Uri imageUri) throws IOException {
        int orientation;
        try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
            ExifInterface exif = new ExifInterface(inputStream);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,boolean filter) {
        // The smaller ratio keeps the aspect while fitting both sides within the limit; for
        // example 4000x3000 with a limit of 1000 gives a ratio of min(0.25, 0.333) = 0.25 and a
        // result of 1000x750.
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());
        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
                height, filter);
        // A ratio of 1 or more means the image already fits; for example 800x600 gives 1.25, and
        // the original bitmap is returned unchanged.
        if(ratio >= 1){
            return realImage;
        }
        return newBitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the queued requests tagged with this activity, such as the avatar fetch, so
        // their callbacks do not touch views after the activity is gone.
        NetworkUtils.cancelRequests(this);

        if (binding != null){
            binding = null;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (requestCode == 1) {
            // The picker opens only when the granted list for request 1 contains two entries,
            // which means both requested permissions.
            if (list.size() == 2) {
                imagePicker();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // A permanent denial cannot be asked for again in-app, so a dialog offers the app settings
        // screen instead; a plain denial only shows a toast.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            String rationale = null;
            String positiveButton = null;
            String negativeButton = null;

            // Each label starts as null, so these checks always fill in the framework OK and
            // Cancel strings and the app's rationale text.
            if (TextUtils.isEmpty(positiveButton)) {
                positiveButton = getString(android.R.string.ok);
            }

            if (TextUtils.isEmpty(negativeButton)) {
                negativeButton = getString(android.R.string.cancel);
            }

            if (TextUtils.isEmpty(rationale)) {
                rationale = getString(R.string.permission_rationale);
            }


            String title = null;
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.permission_settings_title);
            }
            // DEFAULT_SETTINGS_REQ_CODE is the request code that EasyPermissions reserves for the
            // return from the settings screen.
            new AppSettingsDialog.Builder(this).setTitle(title).setRationale(rationale).setPositiveButton(positiveButton).setNegativeButton(negativeButton).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
        }
        else {
            Toast.makeText(this, "مجوز رد شده", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds the preferences helper and hash id on every start, so the save path uses the
        // current values after the activity returns from the background.
        encryptedSharedPreferences = new EncryptedSharedPreferences(getApplicationContext());
        hashId = encryptedSharedPreferences.getHashId();
    }
}
