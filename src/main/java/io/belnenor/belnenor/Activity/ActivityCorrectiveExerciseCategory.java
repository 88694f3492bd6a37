/*
 * Shows the corrective-exercise categories and marks each one as open or locked based on the
 * user's payment records. onCreate reads the user id, queues a POST for the user's paid category
 * IDs, and then attaches the RecyclerView adapter. Volley delivers responses on the main thread
 * after onCreate returns, so the adapter exists before any listener uses it. The category GET is
 * started only from the payment response listener, so the categories always load after
 * correctiveExercisesPaidIDs is filled. Each category row is appended to the list shared with the
 * adapter, and onRestart clears that list and runs the same sequence again.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import io.belnenor.belnenor.Adapter.AdapterCorrectiveExerciseCategory;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Model.ModelCorrectiveExerciseCategory;
import io.belnenor.belnenor.databinding.ActivityCorrectiveExerciseCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCorrectiveExerciseCategory extends Cryptograph {

    private ActivityCorrectiveExerciseCategoryBinding binding;
    /**
     * The same list instance is handed to every adapter this screen creates, so rows added in the
     * response listener appear once notifyItemInserted is called.
     */
    private final List<ModelCorrectiveExerciseCategory> modelCorrectiveExerciseCategoryList = new ArrayList<>();
    private AdapterCorrectiveExerciseCategory adapterCorrectiveExerciseCategory;
    private String userId;
    /**
     * onRestart never clears this list, so IDs from earlier loads stay and can repeat; the
     * contains check at the category step gives the same answer either way.
     */
    private List<String> correctiveExercisesPaidIDs = new ArrayList<>();

    static {
        // Runs once when the class is initialised, before any call to the native URL methods
        // declared below.
        System.loadLibrary("secret");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCorrectiveExerciseCategoryBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        // userId must be set here, before the payment request builds its POST parameters from it.
        getIntentData();
        getUserCorrectiveExercisesPaymentFromServer();
        // The request is already queued, but its response arrives only after onCreate finishes, so
        // the adapter is ready by then.
        setupCorrectiveExerciseCategoryRV();

    }

    private void getIntentData() {
        userId = getIntent().getStringExtra("userId");
    }

    /**
     * The parameter and field names are passed through keysEncryptionLevel1 so they match the keys
     * the server uses in its JSON objects.
     */
    private void getUserCorrectiveExercisesPaymentFromServer() {

        String correctiveExerciseIDKey = keysEncryptionLevel1("correctiveexerciseid");

        // The endpoint comes from the native method and goes through decryptU before use.
        StringRequest getCorrectiveExercisesPaymentRequest = new StringRequest(Request.Method.POST, decryptU(getUserCorrectiveExercisesPayment()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // A parse failure on any entry stops the loop, but IDs already added are kept and
                // the category fetch below still runs.
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Paid IDs are decoded with the Level2 routine, while category IDs are
                        // decoded with Level1. The permission check compares the two decoded
                        // strings.
                        String paidCorrectiveExerciseID = obfuscatorCryptorDecryptLevel2(jsonObject.getString(correctiveExerciseIDKey));
                        correctiveExercisesPaidIDs.add(paidCorrectiveExerciseID);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This runs even when the array is empty or parsing failed. In that case no ID
                // matches and every category gets "access_denied".
                getCorrectiveExercise();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error only the message is shown, and the category list is
                // never requested.
                Toast.makeText(ActivityCorrectiveExerciseCategory.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> param = new HashMap<>();
                // The POST body has one field, the encoded userId.
                param.put(keysEncryptionLevel1("userId"), obfuscatorCryptorEncryptLevel2(userId));
                return param;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(getCorrectiveExercisesPaymentRequest);
    }

    private native String getUserCorrectiveExercisesPayment();

    private void setupCorrectiveExerciseCategoryRV() {
        adapterCorrectiveExerciseCategory = new AdapterCorrectiveExerciseCategory(getApplicationContext(), modelCorrectiveExerciseCategoryList);
        binding.correctiveCatRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.correctiveCatRV.setAdapter(adapterCorrectiveExerciseCategory);
    }

    /**
     * The field keys are computed once here and captured by the listener, which reads them for
     * every array entry.
     */
    private void getCorrectiveExercise() {

        String categoryIDKey = keysEncryptionLevel1("id");
        String imageKey = keysEncryptionLevel1("image");
        String categoryNameKey = keysEncryptionLevel1("categoryname");
        String categoryCountKey = keysEncryptionLevel1("categorycount");
        String priceKey = keysEncryptionLevel1("price");

        // The dialog is dismissed on both the success path and the error path.
        ProgressDialog progressDialog = new ProgressDialog(ActivityCorrectiveExerciseCategory.this);
        progressDialog.show();

        StringRequest getCorrectiveExerciseRequest = new StringRequest(Request.Method.GET, decryptU(correctiveExerciseCategory()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ModelCorrectiveExerciseCategory modelCorrectiveExerciseCategory = new ModelCorrectiveExerciseCategory();

                        // For example, if the paid list holds "7" and this entry's id decodes to
                        // "7", the row gets "access". Any other id gets "access_denied".
                        if (correctiveExercisesPaidIDs.contains(obfuscatorCryptorDecryptLevel1(jsonObject.getString(categoryIDKey)))) {
                            modelCorrectiveExerciseCategory.setPermission("access");
                        } else {
                            modelCorrectiveExerciseCategory.setPermission("access_denied");
                        }

                        // A missing key or a decode failure here skips only this entry. The model
                        // was already given a permission but is not added, and the loop moves on
                        // to the next entry.
                        try {
                            modelCorrectiveExerciseCategory.setId(obfuscatorCryptorDecryptLevel1(jsonObject.getString(categoryIDKey)));
                            modelCorrectiveExerciseCategory.setCategoryname(obfuscatorCryptorDecryptLevel1(jsonObject.getString(categoryNameKey)));
                            modelCorrectiveExerciseCategory.setImage(obfuscatorCryptorDecryptLevel1(jsonObject.getString(imageKey)));
                            modelCorrectiveExerciseCategory.setCategorycount(obfuscatorCryptorDecryptLevel1(jsonObject.getString(categoryCountKey)));
                            modelCorrectiveExerciseCategory.setPrice(obfuscatorCryptorDecryptLevel1(jsonObject.getString(priceKey)));

                            modelCorrectiveExerciseCategoryList.add(modelCorrectiveExerciseCategory);
                            // The new row's position is the list size minus one, so the third row
                            // added is announced at position 2.
                            adapterCorrectiveExerciseCategory.notifyItemInserted(modelCorrectiveExerciseCategoryList.size() - 1);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ActivityCorrectiveExerciseCategory.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                if (error instanceof NetworkError) {
                    progressDialog.dismiss();
                } else if (error instanceof ServerError) {
                    progressDialog.dismiss();
                } else if (error instanceof AuthFailureError) {
                    progressDialog.dismiss();
                } else if (error instanceof ParseError) {
                    progressDialog.dismiss();
                } else if (error instanceof NoConnectionError) {
                    progressDialog.dismiss();
                } else if (error instanceof TimeoutError) {
                    progressDialog.dismiss();
                }
                // This unconditional dismiss covers every error type, including ones that none of
                // the branches above match.
                progressDialog.dismiss();
            }
        });
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(getCorrectiveExerciseRequest);
    }

    /**
     * Reloads both the payment state and the categories each time the screen comes back from being
     * stopped.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        Toast toast = Toast.makeText(ActivityCorrectiveExerciseCategory.this, "restart", Toast.LENGTH_LONG);
        toast.show();
        // Clearing before the reload keeps rows from appearing twice. The adapter is rebuilt at
        // the next call, so no removal notification is sent.
        modelCorrectiveExerciseCategoryList.clear();
        getUserCorrectiveExercisesPaymentFromServer();
        setupCorrectiveExerciseCategoryRV();
    }

    private native String correctiveExerciseCategory();

}
