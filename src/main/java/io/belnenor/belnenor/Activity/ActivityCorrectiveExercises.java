/*
 * Lists the exercises of one category, which is identified by the "id" intent extra. onCreate
 * queues a POST carrying that id and then attaches the adapter, which is ready before the
 * main-thread response arrives. Each array entry becomes a model holding an image, name, detail
 * and video, and it is appended to the list the adapter reads. onDestroy cancels the pending
 * request, closes the progress dialog and asks the adapter to release its players.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Adapter.AdapterCorrectiveExercises;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Model.ModelCorrectiveExercises;
import io.belnenor.belnenor.databinding.ActivityCorrectiveExercisesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCorrectiveExercises extends Cryptograph {

    private ActivityCorrectiveExercisesBinding binding;
    private String exercisesCatID;
    private AdapterCorrectiveExercises adapterCorrectiveExercises;
    private final List<ModelCorrectiveExercises> modelCorrectiveExercisesList = new ArrayList<>();
    /**
     * The dialog and the request are kept in fields so onDestroy can reach them.
     */
    private ProgressDialog progressDialog;
    private StringRequest correctiveExercisesRequest;

    static {
        System.loadLibrary("secret");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCorrectiveExercisesBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        getIntentData();
        getCorrectiveexercises(exercisesCatID);
        setupRecyclerView();

    }

    private void getIntentData() {
        // If the extra is absent, this is null and is passed unchanged to the request parameters.
        exercisesCatID = getIntent().getStringExtra("id");
    }

    private void getCorrectiveexercises(String correctiveexercisescatid) {

        String exerciseThumbnailKey = keysEncryptionLevel1("image");
        String exerciseCatName = keysEncryptionLevel1("name");
        String exerciseCatDetailName = keysEncryptionLevel1("detail");
        String exerciseCatVideo = keysEncryptionLevel1("video");

        progressDialog = new ProgressDialog(ActivityCorrectiveExercises.this);
        progressDialog.show();

        correctiveExercisesRequest = new StringRequest(Request.Method.POST, decryptU(correctiveExercise()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Only JSONException is caught here. A bad entry stops the loop, rows already
                // added remain, and the dialog is still dismissed.
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ModelCorrectiveExercises modelCorrectiveExercises = new ModelCorrectiveExercises();

                        modelCorrectiveExercises.setImage(obfuscatorCryptorDecryptLevel1(jsonObject.getString(exerciseThumbnailKey)));
                        modelCorrectiveExercises.setName(obfuscatorCryptorDecryptLevel1(jsonObject.getString(exerciseCatName)));
                        modelCorrectiveExercises.setDetail(obfuscatorCryptorDecryptLevel1(jsonObject.getString(exerciseCatDetailName)));
                        modelCorrectiveExercises.setVideo(obfuscatorCryptorDecryptLevel1(jsonObject.getString(exerciseCatVideo)));

                        modelCorrectiveExercisesList.add(modelCorrectiveExercises);
                        // Announces each row at the index it was just added at, which is size
                        // minus one.
                        adapterCorrectiveExercises.notifyItemInserted(modelCorrectiveExercisesList.size() - 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ActivityCorrectiveExercises.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                // The category id is sent under the "exercisecat" key and encoded with the Level1
                // routine.
                param.put(keysEncryptionLevel1("exercisecat"), obfuscatorCryptorEncryptLevel1(correctiveexercisescatid));
                return param;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(correctiveExercisesRequest);
    }

    private void setupRecyclerView() {
        adapterCorrectiveExercises = new AdapterCorrectiveExercises(getApplicationContext(), modelCorrectiveExercisesList);
        binding.correctiveExercisesRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.correctiveExercisesRV.setAdapter(adapterCorrectiveExercises);
    }

    /**
     * The request is cancelled first, because Volley does not deliver responses to cancelled
     * requests. This keeps the listener from touching the dialog or the adapter while the activity
     * is being torn down.
     */
    @Override
    public void onDestroy() {
        if (correctiveExercisesRequest != null) {
            correctiveExercisesRequest.cancel();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (adapterCorrectiveExercises != null) {
            // The null check covers a teardown that happens before setupRecyclerView has run.
            adapterCorrectiveExercises.releasePlayers();
        }
        super.onDestroy();
    }

    private native String correctiveExercise();

}
