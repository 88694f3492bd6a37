/*
 * Lists the exercises that match a filter passed in the intent, grouped by how each relates to the
 * chosen muscle. onCreate reads type, tag and title, sets the toolbar title and the Flexbox grid,
 * and only when type is targetMuscle posts the filter to the URL decoded from the native
 * exercisesFiltered() string. The Volley listeners and the retry action go through the static
 * handle methods into parseFilteredResponse, showFilteredError and retryIfTargetMuscle. Parsed
 * rows are sorted into three bucket lists and then appended to the adapter's list in a fixed
 * order. Any failure opens a retry dialog that asks again for the same muscle.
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterExerciseFilter;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelExercises;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityExercisesListFilteredBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityExercisesListFiltered extends Cryptograph {
    private ActivityExercisesListFilteredBinding binding;
    /**
     * Backs AdapterExerciseFilter; rows are appended here only after a full parse, in main,
     * accessory, opposite order.
     */
    private final List<ModelExercises> modelExercisesList = new ArrayList<>();
    /**
     * Staging buckets filled during parsing: tag m goes here, a goes to the accessory list and o
     * goes to the opposite list.
     */
    private final List<ModelExercises> modelExercisesMainMuscle = new ArrayList<>();
    private final List<ModelExercises> modelExercisesListAccessoryMuscle = new ArrayList<>();
    private final List<ModelExercises> modelExercisesOppositeMuscle = new ArrayList<>();
    private AdapterExerciseFilter adapterExerciseFilter;
    /**
     * filterTag1 is the muscle id taken from the intent; titleTag only feeds the toolbar text.
     */
    private String filterType, filterTag1, titleTag;

    private native String exercisesFiltered();

    static {
        System.loadLibrary("secret");
    }

    /**
     * Static entry points used by the listener lambdas and the retry action; each one forwards to
     * the matching private method on the given activity.
     */
    public static void handleFilteredResponse(ActivityExercisesListFiltered activity, String k_id, String k_name, String k_tag, String response) {
        activity.parseFilteredResponse(k_id, k_name, k_tag, response);
    }

    public static void handleFilteredError(ActivityExercisesListFiltered activity, String muscleId, VolleyError error) {
        activity.showFilteredError(muscleId, error);
    }

    public static void handleRetry(ActivityExercisesListFiltered activity, String muscleId) {
        activity.retryIfTargetMuscle(muscleId);
    }

    private void getExercises(final String muscleId) {

        // The field names are encoded once and captured by the response lambda, so every row
        // lookup uses the same keys.
        final String k_id = keysEncryptionLevel1("id");
        final String k_name = keysEncryptionLevel1("name");
        final String k_tag = keysEncryptionLevel1("tag");

        Response.Listener<String> responseListener = response -> handleFilteredResponse(ActivityExercisesListFiltered.this, k_id, k_name, k_tag, response);
        // muscleId is captured so that an error dialog retries the same muscle that failed.
        Response.ErrorListener errorListener = error -> handleFilteredError(ActivityExercisesListFiltered.this, muscleId, error);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(exercisesFiltered()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();

                params.put(keysEncryptionLevel1("filterType"), obfuscatorCryptorEncryptLevel1(filterType));
                // The tag sent is the muscleId argument rather than the filterTag1 field, so a
                // retry can pass its own id; filterType is read from the field at send time.
                params.put(keysEncryptionLevel1("filterTag1"), obfuscatorCryptorEncryptLevel1(muscleId));

                return params;
            }
        };

        stringRequest.setTag(this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExercisesListFilteredBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        filterType = getIntent().getStringExtra("type");
        filterTag1 = getIntent().getStringExtra("tag");
        titleTag = getIntent().getStringExtra("title");

        setupOfflineUI();
        setupRecyclerView();
        // Any other type, or a missing one, sends no request and leaves the list empty.
        if (filterType != null && filterType.equals("targetMuscle")) {
            getExercises(filterTag1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getExercises tags each request with this same activity object.
        NetworkUtils.cancelRequests(this);
        if (binding != null) {
            binding = null;
        }
    }

    /**
     * It uses the same type check as onCreate, so a retry never fetches for a filter type that
     * onCreate would skip.
     */
    private void retryIfTargetMuscle(String muscleId) {
        if (filterType != null && filterType.equals("targetMuscle")) {
            getExercises(muscleId);
        }
    }

    /**
     * Rows are only copied into modelExercisesList after the whole array parses. A failure
     * anywhere leaves the shown list unchanged and offers the retry dialog.
     */
    private void parseFilteredResponse(String k_id, String k_name, String k_tag, String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString(k_id);
                int idApi = Integer.parseInt(obfuscatorCryptorDecryptLevel1(id));
                String nameApi = obfuscatorCryptorDecryptLevel1(object.getString(k_name));
                String tagApi = obfuscatorCryptorDecryptLevel1(object.getString(k_tag));

                ModelExercises modelExercises = new ModelExercises();
                modelExercises.setId(idApi);
                modelExercises.setName(nameApi);
                modelExercises.setTag(tagApi);

                // Rows whose decoded tag is not m, a or o are parsed but land in no bucket and are
                // never shown.
                if (tagApi.equals("m")) {
                    modelExercisesMainMuscle.add(modelExercises);
                } else if (tagApi.equals("a")) {
                    modelExercisesListAccessoryMuscle.add(modelExercises);
                } else if (tagApi.equals("o")) {
                    modelExercisesOppositeMuscle.add(modelExercises);
                }
            }

            // start is the list size before appending, so the notification covers only the new
            // rows; for example, an empty list and tags o, m, a, m give rows m, m, a, o and
            // notifyItemRangeInserted(0, 4).
            int start = modelExercisesList.size();
            for (ModelExercises m : modelExercisesMainMuscle)
                modelExercisesList.add(m);

            for (ModelExercises m : modelExercisesListAccessoryMuscle)
                modelExercisesList.add(m);

            for (ModelExercises m : modelExercisesOppositeMuscle)
                modelExercisesList.add(m);

            adapterExerciseFilter.notifyItemRangeInserted(start, modelExercisesList.size() - start);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the buckets throws away rows staged before the failure, so a later retry
            // does not append them twice.
            modelExercisesMainMuscle.clear();
            modelExercisesListAccessoryMuscle.clear();
            modelExercisesOppositeMuscle.clear();
            // Wrapping the exception in ParseError selects the parse message in showFilteredError;
            // the retry then uses filterTag1, the muscle that onCreate requested.
            showFilteredError(filterTag1, new ParseError(e));
        }
    }

    private void showFilteredError(String muscleId, VolleyError error) {
        boolean hasIcon = false;
        String errorMessage;
        Drawable errorIcon;
        int animationRes = 0;

        // NoConnectionError must be tested before NetworkError because Volley makes it a subclass
        // of NetworkError.
        if (error instanceof NoConnectionError) {
            errorMessage = ActivityExercisesListFiltered.this.getString(R.string.error_check_connection);
            errorIcon = null;
            animationRes = R.raw.no_internet_connection;
        } else if (error instanceof TimeoutError) {
            errorMessage = ActivityExercisesListFiltered.this.getString(R.string.error_timeout);
            errorIcon = getDrawable(R.drawable.ic_snooze);
        } else if (error instanceof AuthFailureError) {
            errorMessage = ActivityExercisesListFiltered.this.getString(R.string.error_authentication);
            errorIcon = getDrawable(R.drawable.ic_lock_open);
        } else if (error instanceof ServerError) {
            errorMessage = ActivityExercisesListFiltered.this.getString(R.string.error_server);
            errorIcon = getDrawable(R.drawable.ic_server_down);
        } else if (error instanceof NetworkError) {
            errorMessage = ActivityExercisesListFiltered.this.getString(R.string.error_network);
            errorIcon = null;
            animationRes = R.raw.no_internet_connection;
        } else if (error instanceof ParseError) {
            errorMessage = ActivityExercisesListFiltered.this.getString(R.string.error_parse);
            errorIcon = getDrawable(R.drawable.ic_warning);
        } else {
            errorMessage = "خطای ناشناخته!";
            errorIcon = getDrawable(R.drawable.ic_warning);
        }

        // hasIcon is false only in the two connection branches, which supply an animation resource
        // instead of a drawable.
        hasIcon = (errorIcon != null);

        // The retry goes through handleRetry, so filterType is checked again before getExercises
        // is called with the captured muscleId.
        ErrorDialogHelper.showRetryDialog(this, hasIcon, errorIcon, animationRes, errorMessage, () -> handleRetry(this, muscleId));
    }

    private void setupOfflineUI() {
        // A fixed prefix is joined with the title extra; if the extra is missing, the string
        // concatenation shows the text null.
        binding.customToolbar.setToolbarTitle("حرکات بر اساس " + titleTag);
        binding.customToolbar.getTitle().setSelected(true);

    }

    private void setupRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);

        // The adapter is bound to modelExercisesList itself, so parseFilteredResponse only needs
        // to append and notify. This must run before getExercises can deliver a response.
        this.adapterExerciseFilter = new AdapterExerciseFilter(getApplicationContext(), modelExercisesList);
        binding.exercisesRV.setLayoutManager(flexboxLayoutManager);
        binding.exercisesRV.setAdapter(adapterExerciseFilter);
    }

}
