package io.belnenor.belnenor.Activity;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Adapter.AdapterWeightTimeLine;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Model.ModelWeightTimeLine;
import io.belnenor.belnenor.databinding.ActivityWeightReportBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The weight history (ActivityUserWeight's historyIV): every registered weight, newest first, with its
 * date and three body photos (AdapterWeightTimeLine); a photo opens large, a long press offers delete.
 */
public class ActivityWeightReport extends Cryptograph implements AdapterWeightTimeLine.onFirstItemClickListener,
        AdapterWeightTimeLine.onSecondItemClickListener, AdapterWeightTimeLine.onThirdItemClickListener,
        AdapterWeightTimeLine.onDeleteItemListener, AdapterWeightTimeLine.onAddFirstItemForBlankItem,
        AdapterWeightTimeLine.onAddSecondItemForBlankItem, AdapterWeightTimeLine.onAddThirdItemForBlankItem {
    static {
        System.loadLibrary("secret");
    }

    private ActivityWeightReportBinding binding;
    private String token = "";
    private final List<ModelWeightTimeLine> weights = new ArrayList<>();
    private AdapterWeightTimeLine adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeightReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.customToolbar.setToolbarTitle("گزارش وزن");
        EncryptedSharedPreferences prefs = new EncryptedSharedPreferences(this);
        token = prefs.getToken(prefs.getHashId());
        adapter = new AdapterWeightTimeLine(this, weights, this, this, this, this, this, this, this);
        binding.weightTimeLineRV.setLayoutManager(new LinearLayoutManager(this));
        binding.weightTimeLineRV.setAdapter(adapter);
        loadWeightReport();
    }

    private void loadWeightReport() {
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(post(getWeightReport(), null, "load"));
    }

    private StringRequest post(String nativeUrl, String weightId, String what) {
        return new StringRequest(Request.Method.POST, decryptU(nativeUrl),
                response -> onWeightReportResponse(this, what, weightId, null, null, null, null, response),
                error -> onRequestError(this, what, error)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                if (weightId != null) params.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel2(weightId));
                return params;
            }
        };
    }

    /** A reply: the list for "load", D1 "1" for "delete" (then the row goes). */
    public static void onWeightReportResponse(ActivityWeightReport report, String what, String weightId, String third, String fourth, String fifth, String extra, String response) {
        if (report.binding == null) return;
        if (what.equals("delete")) {
            if (report.obfuscatorCryptorDecryptLevel1(response).equals("1")) {
                for (int i = 0; i < report.weights.size(); i++)
                    if (report.weights.get(i).getId().equals(weightId)) {
                        report.weights.remove(i);
                        report.adapter.notifyItemRemoved(i);
                        break;
                    }
                Toast.makeText(report, "وزن حذف شد", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        try {
            JSONArray array = new JSONArray(response);
            report.weights.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                ModelWeightTimeLine m = new ModelWeightTimeLine();
                m.setId(report.field(o, "id"));
                m.setWeight(report.field(o, "weight"));
                m.setRegisterUnix(report.field(o, "registerUnix"));
                m.setFrontSideMedia(report.field(o, "frontSideMedia"));
                m.setBackSideMedia(report.field(o, "backSideMedia"));
                m.setOtherSideMedia(report.field(o, "otherSideMedia"));
                m.setIsFrontSideMediaSet(m.getFrontSideMedia().isEmpty() ? "0" : "1");
                m.setIsBackSideMediaSet(m.getBackSideMedia().isEmpty() ? "0" : "1");
                m.setIsOtherSideMediaSet(m.getOtherSideMedia().isEmpty() ? "0" : "1");
                m.setPosition(i);
                report.weights.add(m);
            }
            report.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String field(JSONObject o, String name) throws Exception {
        String key = keysEncryptionLevel1(name);
        return o.has(key) ? obfuscatorCryptorDecryptLevel2(o.getString(key)) : "";
    }

    public static void onRequestError(ActivityWeightReport report, String what, VolleyError error) {
        if (report.binding == null) return;
        ErrorDialogHelper.showRetryDialog(report, false, null, io.belnenor.belnenor.R.raw.lottie_no_connection,
                report.getString(io.belnenor.belnenor.R.string.check_your_connection), () -> retryRequest(report, what));
    }

    public static void retryRequest(ActivityWeightReport report, String what) {
        if (what.equals("load")) report.loadWeightReport();
    }

    private void showPhoto(Drawable drawable) {
        ImageView image = new ImageView(this);
        image.setImageDrawable(drawable);
        new AlertDialog.Builder(this).setView(image).show();
    }

    private void askToAddPhoto() {
        Toast.makeText(this, "عکس را از صفحه ثبت وزن اضافه کنید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClickDelete(int position, String id, String date) {
        new AlertDialog.Builder(this).setMessage("وزن " + date + " حذف شود؟")
                .setPositiveButton("حذف", (d, w) -> MySingleton.getInstance(getApplicationContext()).addToRequestQueue(post(deleteWeight(), id, "delete")))
                .setNegativeButton("بیخیال", null).show();
    }

    @Override
    public void onClickFirst(int position, String date, String side, String isMediaSet, String URL, Drawable drawable, String throughId) {
        showPhoto(drawable);
    }

    @Override
    public void onClickSecond(int position, String date, String side, String isMediaSet, String URL, Drawable drawable, String throughId) {
        showPhoto(drawable);
    }

    @Override
    public void onClickThird(int position, String date, String side, String isMediaSet, String URL, Drawable drawable, String throughId) {
        showPhoto(drawable);
    }

    @Override
    public void onClickFirstItemForBlankItem(int position, String date, String side, Drawable drawable, String id) {
        askToAddPhoto();
    }

    @Override
    public void onClickSecondItemForBlankItem(int position, String date, String side, Drawable drawable, String id) {
        askToAddPhoto();
    }

    @Override
    public void onClickThirdItemForBlankItem(int position, String date, String side, Drawable drawable, String id) {
        askToAddPhoto();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    private native String getWeightReport();

    private native String deleteWeight();
}
