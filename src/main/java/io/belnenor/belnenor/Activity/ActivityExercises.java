/*
 * Shows a wrapping grid of exercises fetched from a server for the id, title and hsc values passed
 * in the launching intent. onCreate reads the extras, sets the toolbar, binds AdapterExercises to
 * modelExercisesList with a centered, wrapping Flexbox layout, and then calls setExercises.
 * setExercises fills that shared list with two placeholders and posts id and hsc, with encoded
 * names and values, to the URL that decryptU makes from the native exercises() string. On success
 * the placeholders are swapped for the parsed rows. Any failure opens a retry dialog whose action
 * calls setExercises again, which starts over from a cleared list.
 */
package io.belnenor.belnenor.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterExercises;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelExercises;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityExercisesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityExercises extends Cryptograph {
    private ActivityExercisesBinding binding;
    /**
     * Shared by the adapter and the response handler; it is only changed in place, so the adapter
     * always reads this same list object.
     */
    private final List<ModelExercises> modelExercisesList = new ArrayList<>();
    private AdapterExercises adapterExercises;
    /**
     * Read from the intent in onCreate; title feeds the toolbar, while getParams reads id and hsc
     * when the request body is built.
     */
    private String id, title, hsc;

    /**
     * Implemented in the native library loaded below; its result goes through decryptU and is used
     * as the request URL.
     */
    private native String exercises();

    static {
        // Runs in the static initializer so the library is loaded before exercises() can first be
        // called.
        System.loadLibrary("secret");
    }

    private void setUI() {
        checkNavPreferences();

        binding.customToolbar.setToolbarTitle(title);
    }


    @Override
    public void finish() {
        super.finish();


        // Set right after super.finish so these animations replace the default close transition.
        overridePendingTransition(R.anim.zoom_enter, R.anim.slide_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExercisesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extras must be read before setUI, which shows title, and before setExercises, whose
        // parameters use id and hsc.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        hsc = getIntent().getStringExtra("hsc");

        setUI();

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);

        // The adapter has to exist before setExercises runs, because setExercises notifies it
        // right after adding the placeholders.
        this.adapterExercises = new AdapterExercises(this, getApplicationContext(), modelExercisesList);
        binding.exercisesRV.setLayoutManager(flexboxLayoutManager);
        binding.exercisesRV.setAdapter(adapterExercises);

        setExercises();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // setExercises tags its request with this same activity object.
        NetworkUtils.cancelRequests(this);
        if (binding != null) {
            binding = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setExercises() {

        // Clearing first lets a retry start fresh, dropping any placeholders or partial rows that
        // a failed attempt left behind.
        modelExercisesList.clear();

        // One instance fills both placeholder slots; the response handler expects them at indexes
        // 0 and 1.
        ModelExercises temp = new ModelExercises();

        // Two placeholder items shown until the response arrives
        modelExercisesList.add(0, temp);
        modelExercisesList.add(1, temp);

        adapterExercises.notifyDataSetChanged();

        // The JSON field names are encoded once here and captured by the listener, so they are not
        // re-encoded for each row.
        final String k_id = keysEncryptionLevel1("id");
        final String k_name = keysEncryptionLevel1("name");
        final String k_image = keysEncryptionLevel1("image");
        final String k_level = keysEncryptionLevel1("level");

        Response.Listener<String> responseListener = response -> {
            // Index 1 goes before index 0 so that index 0 stays valid. This runs before parsing,
            // so the placeholders disappear even when the parse then fails.
            modelExercisesList.remove(1);
            modelExercisesList.remove(0);
            adapterExercises.notifyItemRangeRemoved(0, 2);
            try {
                JSONArray jsonArray = new JSONArray(response);
                // For a three-element array, the two placeholders give way to rows at positions 0,
                // 1 and 2, each announced by its own insert notification.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String stringId = object.getString(k_id);
                    // Integer.parseInt throws on a non-numeric decoded id; like a JSON error, that
                    // exception lands in the catch below and leaves the rows already added in
                    // place.
                    int idApi = Integer.parseInt(obfuscatorCryptorDecryptLevel1(stringId));
                    String nameApi = obfuscatorCryptorDecryptLevel1(object.getString(k_name));
                    String imageApi = obfuscatorCryptorDecryptLevel1(object.getString(k_image));
                    String levelApi = obfuscatorCryptorDecryptLevel1(object.getString(k_level));

                    ModelExercises modelExercises = new ModelExercises();

                    modelExercises.setId(idApi);
                    modelExercises.setName(nameApi);
                    modelExercises.setImage(imageApi);
                    modelExercises.setLevel(levelApi);
                    modelExercisesList.add(modelExercises);
                    adapterExercises.notifyItemInserted(modelExercisesList.size() - 1);
                }

            } catch (Exception e) {
                // A parse failure ends the loop and offers the retry dialog.
                e.printStackTrace();
                // The retry action is setExercises itself, whose clear removes the partial rows.
                ErrorDialogHelper.showRetryDialog(this, true, getDrawable(R.drawable.ic_warning), 0, getString(R.string.error_parse), this::setExercises);
            }

        };

        Response.ErrorListener errorListener = error -> {
            boolean hasIcon = false;
            String errorMessage;
            Drawable errorIcon;
            int animationRes = 0;

            // NoConnectionError is tested before NetworkError because Volley makes it a subclass
            // of NetworkError; in the reverse order it would get the generic network message.
            if (error instanceof NoConnectionError) {
                errorMessage = ActivityExercises.this.getString(R.string.error_check_connection);
                errorIcon = null;
                animationRes = R.raw.no_internet_connection;
            } else if (error instanceof TimeoutError) {
                errorMessage = ActivityExercises.this.getString(R.string.error_timeout);
                errorIcon = getDrawable(R.drawable.ic_snooze);
            } else if (error instanceof AuthFailureError) {
                errorMessage = ActivityExercises.this.getString(R.string.error_authentication);
                errorIcon = getDrawable(R.drawable.ic_lock_open);
            } else if (error instanceof ServerError) {
                errorMessage = ActivityExercises.this.getString(R.string.error_server);
                errorIcon = getDrawable(R.drawable.ic_server_down);
            } else if (error instanceof NetworkError) {
                errorMessage = ActivityExercises.this.getString(R.string.error_network);
                errorIcon = null;
                animationRes = R.raw.no_internet_connection;
            } else if (error instanceof ParseError) {
                errorMessage = ActivityExercises.this.getString(R.string.error_parse);
                errorIcon = getDrawable(R.drawable.ic_warning);
            } else {
                // A fixed literal message is used for any error type not matched above.
                errorMessage = "خطای ناشناخته!";
                errorIcon = getDrawable(R.drawable.ic_warning);
            }

            // hasIcon is false only for the two branches that chose an animation resource instead
            // of a drawable.
            hasIcon = (errorIcon != null);

            ErrorDialogHelper.showRetryDialog(this, hasIcon, errorIcon, animationRes, errorMessage, this::setExercises);
        };

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(exercises()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();

                params.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel1(id));
                params.put(keysEncryptionLevel1("hsc"), obfuscatorCryptorEncryptLevel1(hsc));

                return params;
            }
        };

        // This is the same object that onDestroy passes to NetworkUtils.cancelRequests.
        stringRequest.setTag(this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }


}
