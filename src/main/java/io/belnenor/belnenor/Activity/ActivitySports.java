/*
 * Loads a list of sports from a server whose address comes from a native library, and shows the
 * entries in a wrapping, centred flex grid. onCreate reads the stored image version, sets up the
 * retry action and starts a GET request. The response callback compares the version in the first
 * JSON element with the stored one, builds the adapter, then appends one model for each remaining
 * element. Volley failures go through showSportsError to a retry dialog that sends the same
 * request again. Requests are tagged with the activity so onDestroy can cancel them before
 * dropping the view binding.
 */
package io.belnenor.belnenor.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterSports;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Class.VolleyErrorController;
import io.belnenor.belnenor.Model.ModelSport;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySportsBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


public class ActivitySports extends Cryptograph {

    private AdapterSports adapterSports;
    /**
     * Backing list handed to each adapter built here; parsed rows are appended to it, and nothing
     * in this class clears it.
     */
    private final List<ModelSport> modelSportList = new ArrayList<>();
    /**
     * Passed unchanged to both AdapterSports constructions in this class.
     */
    private final int animation_type = 1;


    private EncryptedSharedPreferences encryptedSharedPreferences;
    private VolleyErrorController volleyErrorController;

    private ActivitySportsBinding binding;

    /**
     * Last image version kept in preferences; it is read in onCreate and again in onStart, and
     * compared with the server's version when a response arrives.
     */
    private int sportsImageVersion;

    static {
        // Loads the native library behind getSportsUrl; the static initializer runs it before any
        // instance can call the native method.
        System.loadLibrary("secret");
    }

    /**
     * Returns the encoded endpoint, which decryptU turns into the request URL.
     */
    private native String getSportsUrl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySportsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        encryptedSharedPreferences = new EncryptedSharedPreferences(getApplicationContext());
        sportsImageVersion = encryptedSharedPreferences.getSportsImageVersion();

        volleyErrorController = new VolleyErrorController(this, binding.getRoot());
        // The retry view hides itself and then repeats the request.
        volleyErrorController.setRetryAction(v -> {
            volleyErrorController.hideError();
            getSports();
        });

        setUI();

        // The adapter is not created here; it only exists once a response has been parsed.
        getSports();
    }




    private void setUI() {
        checkNavPreferences();
        binding.customToolbar.setToolbarTitle("باشگاه");
    }


    private void getSports() {
        new ModelSport();
        // Keys are encoded once and captured by the response lambda, so parsing looks fields up by
        // their encoded names.
        String ID = keysEncryptionLevel1("id");
        String TITLE = keysEncryptionLevel1("title");
        String IMAGE = keysEncryptionLevel1("image");

        StringRequest stringRequest = new StringRequest(Request.Method.GET, decryptU(getSportsUrl()),
                response -> handleSportsResponse(ActivitySports.this, ID, TITLE, IMAGE, response),
                error -> handleSportsError(ActivitySports.this, error));


        // The tag ties the request to this activity so onDestroy can cancel it.
        stringRequest.setTag(ActivitySports.this);

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Static bridge used by the retry dialog's callback to run getSports again.
     */
    public static void loadSports(ActivitySports activitySports) {
        activitySports.getSports();
    }


    public static void handleSportsResponse(ActivitySports activitySports, String ID, String TITLE, String IMAGE, String response) {
        activitySports.parseSportsResponse(ID, TITLE, IMAGE, response);
    }

    private void parseSportsResponse(String ID, String TITLE, String IMAGE, String sportsResponse) {
        try {
            JSONArray jsonArray = new JSONArray(sportsResponse);
            // Element 0 carries only version_code. Example: stored 3 and a server value that
            // decodes to 4 gives 3 < 4, so 4 is saved and the adapter is built with true; on the
            // next load 4 < 4 is false and setupRecyclerView builds it with false.
            if (sportsImageVersion < Integer.parseInt(
                    obfuscatorCryptorDecryptLevel1(
                            jsonArray.getJSONObject(0).getString(keysEncryptionLevel1("version_code"))
            ))) {
                //NEW VERSION
                encryptedSharedPreferences.setSportsImageVersion(Integer.parseInt(
                        obfuscatorCryptorDecryptLevel1(
                                jsonArray.getJSONObject(0).getString(keysEncryptionLevel1("version_code"))
                        )
                ));
                // Same grid settings as setupRecyclerView; the two paths differ only in the
                // adapter's last argument.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(ActivitySports.this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
                layoutManager.setJustifyContent(JustifyContent.CENTER);
                adapterSports = new AdapterSports(ActivitySports.this, getApplicationContext(), modelSportList, animation_type, true);
                binding.sportsRV.setLayoutManager(layoutManager);
                binding.sportsRV.setAdapter(adapterSports);
            } else {
                //SAME VERSION
                setupRecyclerView();
            }
            // Starts at 1 because element 0 is the version record, so an array of one element
            // yields no rows.
            for (int i = 1; i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);
                // A non-numeric id or a missing key throws; the loop stops, rows already added
                // stay, and the exception is only printed, so no dialog is shown.
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(data.getString(ID)));
                String title = obfuscatorCryptorDecryptLevel1(data.getString(TITLE));
                String image = obfuscatorCryptorDecryptLevel1(data.getString(IMAGE));
                ModelSport modelSport = new ModelSport();
                modelSport.setId(id);
                modelSport.setSportTitle(title);
                modelSport.setImage(image);
                modelSportList.add(modelSport);
                // Each row is announced as it is added, at the index it just took.
                adapterSports.notifyItemInserted(modelSportList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the stored version, so a version saved by an earlier response is used in the
        // next comparison.
        encryptedSharedPreferences = new EncryptedSharedPreferences(getApplicationContext());
        sportsImageVersion = encryptedSharedPreferences.getSportsImageVersion();

    }



    public static void handleSportsError(ActivitySports ctx, VolleyError error) {
        ctx.showSportsError(error);
    }

    private void showSportsError(VolleyError error) {
        String message;
        Drawable icon = null;
        int gif = 0;

        // Volley's NoConnectionError extends NetworkError, so it has to be tested first to get its
        // own message.
        if (error instanceof NoConnectionError) {
            message = this.getString(R.string.txt_ConnectNetworkTitle);
            gif = R.raw.ic_network_error;
        } else if (error instanceof TimeoutError) {
            message = this.getString(R.string.txt_TimeOutTitle);
            icon = getDrawable(R.drawable.ic_timeout_error);
        } else if (error instanceof AuthFailureError) {
            message = this.getString(R.string.txt_AuthFailureTitle);
            icon = getDrawable(R.drawable.ic_auth_error);
        } else if (error instanceof ServerError) {
            message = this.getString(R.string.txt_ServerErrorTitle);
            icon = getDrawable(R.drawable.ic_server_error);
        } else if (error instanceof NetworkError) {
            message = this.getString(R.string.txt_NetworkErrorTitle);
            gif = R.raw.ic_network_error;
        } else if (error instanceof ParseError) {
            message = this.getString(R.string.txt_ParseErrorTitle);
            icon = getDrawable(R.drawable.ic_normal_error);
        } else {
            message = "خطای ناشناخته!";
            icon = getDrawable(R.drawable.ic_normal_error);
        }
        // Only the two network cases leave icon null and set a GIF instead, so showIcon is false
        // for them and true for every other branch.
        boolean showIcon = icon != null;

        // Retry goes through loadSports, which repeats getSports with a fresh request.
        ErrorDialogHelper.showRetryDialog(
                this,
                showIcon,
                icon,
                gif,
                message,
                () -> loadSports(ActivitySports.this)
        );
    }


    private void setupRecyclerView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        adapterSports = new AdapterSports(ActivitySports.this, getApplicationContext(), modelSportList, animation_type, false);
        binding.sportsRV.setLayoutManager(layoutManager);
        binding.sportsRV.setAdapter(adapterSports);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests by this activity's tag so no callback runs against the released
        // binding.
        NetworkUtils.cancelRequests(this);

        if (binding != null) {
            binding = null;
        }
    }


}
