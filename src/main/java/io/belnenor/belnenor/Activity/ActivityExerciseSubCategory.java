/*
 * Shows the sub-categories of the category whose id and title come from the launching Intent, in a
 * wrapping, centered grid. onCreate sets the toolbar, builds the RecyclerView and calls
 * setExerciseSubCategory. That method puts two placeholders in the shared list and sends one
 * Volley POST carrying the id. The response handler replaces the placeholders with parsed items.
 * Any failure goes to the error handler, whose retry dialog calls setExerciseSubCategory again.
 * Every element of the response array is an item, and no version check is made.
 */
package io.belnenor.belnenor.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import io.belnenor.belnenor.Adapter.AdapterExerciseSubCategory;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelExerciseSubCategory;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityExerciseSubCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityExerciseSubCategory extends Cryptograph {

    private ActivityExerciseSubCategoryBinding binding;
    /**
     * Kept as the raw string extra and sent in the request body without numeric parsing.
     */
    private String id;
    private String title;
    /**
     * Handed to the adapter's constructor, and nothing in this class changes it.
     */
    private int animation_type = 4;

    /**
     * Loads the native library behind exerciseSubCategory() when the class is initialized, before
     * that method can be called.
     */
    static
    {
        System.loadLibrary("secret");
    }

    /**
     * Its result goes through decryptU to become the request URL.
     */
    private native String exerciseSubCategory();

    private AdapterExerciseSubCategory adapterExerciseSubCategory;

    /**
     * The adapter reads this same list, so each change here is paired with an adapter
     * notification.
     */
    private final List<ModelExerciseSubCategory> modelExerciseSubCategoryList = new ArrayList<>();

    /**
     * Expects the two placeholders from setExerciseSubCategory at indices 0 and 1, and removes
     * index 1 first so index 0 is still valid. A parse failure is printed and shown in the retry
     * dialog, and the items added before it stay.
     */
    private void handleExerciseSubCategoryResponse(String idKey, String nameKey, String imageKey,
                                                   String levelKey, String response) {
        modelExerciseSubCategoryList.remove(1);
        modelExerciseSubCategoryList.remove(0);
        adapterExerciseSubCategory.notifyItemRangeRemoved(0, 2);
        try {
            JSONArray jsonArray = new JSONArray(response);
            // Starts at index 0 because this response has no leading version element. An empty
            // array leaves the list empty once the placeholders are gone.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each value is read under the transformed key computed in setExerciseSubCategory
                // and then decoded. A missing key or a non-numeric id throws into the catch below.
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(idKey)));
                String name = obfuscatorCryptorDecryptLevel1(jsonObject.getString(nameKey));
                String image = obfuscatorCryptorDecryptLevel1(jsonObject.getString(imageKey));
                String level = obfuscatorCryptorDecryptLevel1(jsonObject.getString(levelKey));

                ModelExerciseSubCategory modelExerciseSubCategory = new ModelExerciseSubCategory();
                modelExerciseSubCategory.setId(id);
                modelExerciseSubCategory.setName(name);
                modelExerciseSubCategory.setImage(image);
                modelExerciseSubCategory.setLevel(level);
                modelExerciseSubCategoryList.add(modelExerciseSubCategory);
                adapterExerciseSubCategory.notifyItemInserted(modelExerciseSubCategoryList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping the exception in ParseError selects the ParseError branch of the error
            // handler.
            handleExerciseSubCategoryError(new ParseError(e));
        }
    }

    private void handleExerciseSubCategoryError(VolleyError error) {
        Drawable drawable = null;
        int rawRes = 0;
        String errorMessage;

        // NoConnectionError extends NetworkError in Volley, so this test must come before the
        // NetworkError one.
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

        // The boolean is true when a drawable was picked and false for the two connection
        // branches, which pass a raw resource. Retry reruns the whole load, placeholders included.
        ErrorDialogHelper.showRetryDialog(this, drawable != null, drawable, rawRes,
                errorMessage, this::setExerciseSubCategory);
    }

    private void setExerciseSubCategory(){
        // The size is taken before clearing, so the removal notice covers exactly the rows shown.
        // On the first call it is 0; after a partial parse it counts the items already added.
        int removedCount = modelExerciseSubCategoryList.size();
        modelExerciseSubCategoryList.clear();
        adapterExerciseSubCategory.notifyItemRangeRemoved(0, removedCount);
        // two placeholder items shown while loading
        ModelExerciseSubCategory modelExerciseSubCategory = new ModelExerciseSubCategory();
        // Inserting at 0 and 1 gives the response handler the two indices it removes.
        modelExerciseSubCategoryList.add(0, modelExerciseSubCategory);
        modelExerciseSubCategoryList.add(1, modelExerciseSubCategory);
        adapterExerciseSubCategory.notifyItemRangeInserted(0, 2);

        // The field names are computed once per load and captured by the listener.
        String idKey = keysEncryptionLevel1("id");
        String nameKey = keysEncryptionLevel1("name");
        String imageKey = keysEncryptionLevel1("image");
        String levelKey = keysEncryptionLevel1("level");

        Response.Listener<String> listener = response -> handleExerciseSubCategoryResponse(idKey, nameKey,
                imageKey, levelKey, response);
        Response.ErrorListener errorListener = this::handleExerciseSubCategoryError;

        StringRequest request = new StringRequest(Request.Method.POST, decryptU(exerciseSubCategory()), listener, errorListener) {
            @Override
            public Map<String, String> getParams() {

                final HashMap<String, String> parms = new HashMap<>();
                String encrypted = keysEncryptionLevel1("id");
                parms.put(encrypted, obfuscatorCryptorEncryptLevel1(id));
                return parms;
            }
        };

        // Tagging the request with this activity matches the cancelRequests call in onDestroy.
        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void setUI(){
        binding.customToolbar.setToolbarTitle(title);
        checkNavPreferences();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish() on every finish, so leaving this screen runs the
        // pull_in_right and hold animations instead of the default transition.
        overridePendingTransition(R.anim.pull_in_right, R.anim.hold);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExerciseSubCategoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        setUI();
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.CENTER);
        // The adapter must be attached before setExerciseSubCategory, which notifies it at once.
        adapterExerciseSubCategory = new AdapterExerciseSubCategory(getApplicationContext(), modelExerciseSubCategoryList, this, animation_type);
        binding.exerciseSubCategoryRV.setLayoutManager(manager);
        binding.exerciseSubCategoryRV.setAdapter(adapterExerciseSubCategory);
        setExerciseSubCategory();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Cancels the requests that carry the tag set when they were queued.
        NetworkUtils.cancelRequests(this);
        if (binding != null) binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
