/*
 * Shows a wrapping grid of exercise categories for the category id and title taken from the
 * launching Intent, loaded from the server with one Volley POST. onCreate reads the extras, builds
 * the RecyclerView, fills the list with two placeholders and sends the request. The response
 * handler swaps the placeholders for parsed items, and the error handler offers a retry that
 * reruns the same load. The list belongs to the activity and is handed to the adapter, so each
 * change to it is followed by an adapter notification. A version number kept in
 * EncryptedSharedPreferences and read in onStart decides whether the adapter is rebuilt with its
 * flag set to true.
 */
package io.belnenor.belnenor.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterExerciseCategory;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelExerciseCategory;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityExerciseCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityExerciseCategory extends Cryptograph {

    /**
     * id stays 0 when the Intent has no id extra. exerciseCategoryImageVersion holds the stored
     * version read in onStart and is compared with the server's version_code.
     */
    private int id, exerciseCategoryImageVersion;
    private String title;
    private ActivityExerciseCategoryBinding binding;
    private EncryptedSharedPreferences encryptedSharedPreferences;

    /**
     * Runs when the class is initialized, so the native library is loaded before
     * ExerciseCategory() can be called.
     */
    static
    {
        System.loadLibrary("secret");
    }

    /**
     * Its result is passed through decryptU to form the request URL in setExerciseCategory.
     */
    private native String ExerciseCategory();

    /**
     * The adapter reads this same list, so every mutation here must be followed by a matching
     * notify call.
     */
    private final List<ModelExerciseCategory> modelExerciseCategoryList = new ArrayList<>();
    private AdapterExerciseCategory adapterExerciseCategory;

    private void getData(){
        // The id arrives as a string: a non-numeric value makes parseInt throw
        // NumberFormatException, while a missing one leaves id at 0.
        String getID = getIntent().getStringExtra("id");
        if(getID != null){
            id = Integer.parseInt(getID);
        }
        title = getIntent().getStringExtra("title");
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(this, ActivitySearch.class);
        // ActivitySearch receives the byte 1 under fromWhichActivity to identify this screen as
        // the caller.
        intent.putExtra("fromWhichActivity", (byte) 1);
        startActivity(intent);
    }

    /**
     * Expects the two placeholders from setExerciseCategory to still be at indices 0 and 1.
     * Removing index 1 before index 0 keeps both indices valid. Any parse failure is printed and
     * offers a retry, and the items added before it stay.
     */
    private void handleExerciseCategoryResponse(String decryptedId, String decryptedTitle, String decryptedImage,
                                                String decryptedHSC, String Response) {
        modelExerciseCategoryList.remove(1);
        modelExerciseCategoryList.remove(0);
        adapterExerciseCategory.notifyItemRangeRemoved(0, 2);
        try {
            JSONArray jsonArray = new JSONArray(Response);
            // element 0 carries the image version, categories start at 1
            for (int i = 1; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each field is looked up under the transformed key computed in
                // setExerciseCategory and is decoded before use. A missing key or a non-numeric id
                // throws and lands in the catch below.
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(decryptedId)));
                String title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(decryptedTitle));
                String image = obfuscatorCryptorDecryptLevel1(jsonObject.getString(decryptedImage));
                String HSC = obfuscatorCryptorDecryptLevel1(jsonObject.getString(decryptedHSC));

                ModelExerciseCategory modelExerciseCategory = new ModelExerciseCategory();
                modelExerciseCategory.setId(id);
                modelExerciseCategory.setTitle(title);
                modelExerciseCategory.setImage(image);
                modelExerciseCategory.setHsc(HSC);
                modelExerciseCategoryList.add(modelExerciseCategory);
                // Notifying one insertion per item keeps adapter positions in step with the list
                // as it grows.
                adapterExerciseCategory.notifyItemInserted(modelExerciseCategoryList.size() - 1);
            }

            // The version is read after the loop, so a bad first element is only detected once all
            // categories have already been added.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String decrypted = keysEncryptionLevel1("version_code");
            int versionCode = Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(decrypted)));

            // Example: a stored version of 3 and a version_code of 4 rebuild the adapter and store
            // 4, so a later visit that reads 4 in onStart skips this block. An equal or lower
            // version keeps the current adapter.
            if(exerciseCategoryImageVersion < versionCode) {
                // The new adapter wraps the same list with its last argument set to true, so it
                // shows the items already parsed above.
                adapterExerciseCategory = new AdapterExerciseCategory(getApplicationContext(), modelExerciseCategoryList, this, true);
                binding.exerciseCategoryRV.setItemViewCacheSize(16);
                binding.exerciseCategoryRV.setDrawingCacheEnabled(true);
                //noinspection deprecation
                binding.exerciseCategoryRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                binding.exerciseCategoryRV.setAdapter(adapterExerciseCategory);
                encryptedSharedPreferences.setExerciseCategoryImageVersion(versionCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Here id is the field, since the loop's local id is out of scope, so a retry reloads
            // the same category.
            handleExerciseCategoryError(id, new ParseError(e));
        }
    }

    private void retrySetExerciseCategory(int id) {
        setExerciseCategory(id);
    }

    private void handleExerciseCategoryError(int id, VolleyError error) {
        Drawable drawable = null;
        int rawRes = 0;
        String errorMessage;

        // Volley's NoConnectionError is a subclass of NetworkError, so it must be tested first or
        // it would fall into the NetworkError branch.
        if (error instanceof NoConnectionError) {
            errorMessage = this.getString(R.string.title_no_connection_error_occurred);
            rawRes = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = this.getString(R.string.title_timeout_error_occurred);
            drawable = getDrawable(R.drawable.img_emoji_rolling_eyes);
        } else if (error instanceof AuthFailureError) {
            errorMessage = this.getString(R.string.title_server_authentication_failed_error_occurred);
            drawable = getDrawable(R.drawable.img_lock);
        } else if (error instanceof ServerError) {
            errorMessage = this.getString(R.string.title_server_error_occurred);
            drawable = getDrawable(R.drawable.img_emoji_thinking);
        } else if (error instanceof NetworkError) {
            errorMessage = this.getString(R.string.title_network_error_occurred);
            rawRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            errorMessage = this.getString(R.string.title_server_no_response);
            drawable = getDrawable(R.drawable.img_emoji_dizzy_face);
        } else {
            drawable = getDrawable(R.drawable.img_emoji_dizzy_face);
            errorMessage = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
        }

        // The boolean is true exactly when a drawable was chosen. The two connection branches
        // leave drawable null and pass a raw resource instead. The retry callback reloads the
        // category with the same id.
        ErrorDialogHelper.showRetryDialog(this, drawable != null, drawable, rawRes,
                errorMessage, () -> retrySetExerciseCategory(id));

    }

    private void onClick(){
        binding.searchCV.setOnClickListener(this::onSearchClick);
    }

    private void setExerciseCategory(int id){
        // Clearing and refilling before the request puts the two placeholders at indices 0 and 1
        // for the response handler to remove, also on a retry after a partial parse.
        modelExerciseCategoryList.clear();
        // two placeholder items shown while loading
        ModelExerciseCategory modelExerciseCategory = new ModelExerciseCategory();
        modelExerciseCategoryList.add(0, modelExerciseCategory);
        modelExerciseCategoryList.add(1, modelExerciseCategory);
        adapterExerciseCategory.notifyDataSetChanged();
        // The JSON field names are computed once here and captured by the listener, so the
        // response handler does not recompute them for each item.
        String decryptedId = keysEncryptionLevel1("id");
        String decryptedTitle = keysEncryptionLevel1("title");
        String decryptedImage = keysEncryptionLevel1("image");
        String decryptedHSC = keysEncryptionLevel1("hsc");

        Response.Listener<String> listener = response -> handleExerciseCategoryResponse(decryptedId, decryptedTitle,
                decryptedImage, decryptedHSC, response);
        Response.ErrorListener errorListener = error -> handleExerciseCategoryError(id, error);

        StringRequest request = new StringRequest(Request.Method.POST, decryptU(ExerciseCategory()), listener, errorListener) {
            @Override
            public Map<String, String> getParams() {

                final HashMap<String, String> parms = new HashMap<>();
                String encrypted = keysEncryptionLevel1("id");
                String newId = obfuscatorCryptorEncryptLevel1(String.valueOf(id));
                parms.put(encrypted, newId);
                return parms;
            }
        };

        // The tag is this activity, the same object that onDestroy passes to
        // NetworkUtils.cancelRequests.
        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void setUI(){
        checkNavPreferences();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Kalameh-Black.ttf");
        binding.internetConnectionErrorLayout.noInternetTV.setTypeface(typeface);
        binding.internetConnectionErrorLayout.tryAgainTV.setTypeface(typeface);
        // Html.fromHtml renders the font tag, so one word of the message shows in red.
        binding.internetConnectionErrorLayout.noInternetTV.setText(Html.fromHtml("پای کی رفت روی سیم <font color='#EE0000'>اینترنت</font>؟!  "));
        binding.customToolbar.setToolbarTitle(title);
    }

    private void setupRecyclerView() {
        // Rows that wrap onto new lines, with their items centered, give the category grid its
        // layout.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.CENTER);
        // Starts with the flag false. handleExerciseCategoryResponse may replace this adapter with
        // one built with true.
        adapterExerciseCategory = new AdapterExerciseCategory(getApplicationContext(), modelExerciseCategoryList, this, false);
        binding.exerciseCategoryRV.setLayoutManager(manager);
        binding.exerciseCategoryRV.setAdapter(adapterExerciseCategory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExerciseCategoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Created before any network call, because the response handler writes the version through
        // it.
        encryptedSharedPreferences = new EncryptedSharedPreferences(getApplicationContext());
        getData();
        // The adapter must exist before setExerciseCategory, which notifies it straight away.
        setupRecyclerView();
        setExerciseCategory(id);
        setUI();
        onClick();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Cancels by the tag that setExerciseCategory set on its request.
        NetworkUtils.cancelRequests(this);
        if (binding != null) binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, so a version stored by an earlier response is picked up when the
        // screen is shown again.
        exerciseCategoryImageVersion = encryptedSharedPreferences.getExerciseCategoryImageVersion();
    }
}
