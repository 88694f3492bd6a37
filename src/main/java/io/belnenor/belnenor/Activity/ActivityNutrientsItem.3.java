package io.belnenor.belnenor.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import callback.RegisterAllergenRetryListener;
import compat.ContextStrings;
import io.belnenor.belnenor.Adapter.AdapterMosleh;
import io.belnenor.belnenor.Adapter.AdapterNutrientTags;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityNutrientsItemBinding;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one food item: it decodes a barcode lookup response into per-nutrient text fields and
 * receives nutrient tag clicks from AdapterNutrientTags.
 */
public class ActivityNutrientsItem extends Cryptograph implements AdapterNutrientTags.OnNutrientTagClickListener {

    private ActivityNutrientsItemBinding binding;

    /**
     * Every value is kept as decoded text. After a successful parse, handleBarcodeResponse
     * guarantees that none of the nutrient fields is null or empty; id, name, nature and access
     * get no such fallback.
     */
    private String id,
            name,
            access,
            calorie,
            protein,
            carbohydrate,
            fat,
            sugar,
            sodium,
            calcium,
            ferium,
            phosphorus,
            potassium,
            fiber,
            magnesium,
            transfat,
            monounsaturatedfattyacid,
            saturatedfattyacid,
            saturatedfat,
            a,
            c,
            d,
            e,
            k,
            b1,
            b2,
            b3,
            b5,
            b6,
            b7,
            b9,
            b12,
            histidine,
            isoleucine,
            leucine,
            lysine,
            methionine,
            phenylalanine,
            threonine,
            tryptophan,
            valine,
            alanine,
            arginine,
            asparagine,
            aspartic_acid,
            cysteine,
            glutamic_acid,
            glutamine,
            glycine,
            proline,
            serine,
            tyrosine,
            nature;
    /**
     * These start as empty strings, so they are never null even before a response arrives or when
     * the response is empty.
     */
    private String sg = "",
            tsg = "",
            glg = "",
            cug = "";
    private AdapterMosleh adapterMosleh;
    private final List<ModelSimpleTitle> modelMoslehs = new ArrayList<>();

    /**
     * Picks a message, icon and tint for the Volley error type and shows a retry dialog that will
     * repeat the request for gettedId and programId.
     */
    private void runNutrientError(String gettedId, String programId, VolleyError error) {
        Drawable icon;
        int iconTint;
        String error2;

        // NoConnectionError is a subclass of NetworkError in Volley, so it must be tested before
        // the NetworkError branch or that branch would catch it.
        if (error instanceof NoConnectionError) {
            // The no-connection and network branches use no drawable and pass this tint value
            // instead; every other branch loads a drawable and passes 0.
            iconTint = 2131886099;
            icon = null;
            error2 = ContextStrings.getString(this, R.string.connection);
        } else if (error instanceof TimeoutError) {
            error2 = ContextStrings.getString(this, R.string.tmn);
            iconTint = 0;
            icon = getDrawable(R.drawable.ic_error_timeout);
        } else if (error instanceof AuthFailureError) {
            error2 = ContextStrings.getString(this, R.string.nr);
            iconTint = 0;
            icon = getDrawable(R.drawable.ic_error_nr);
        } else if (error instanceof ServerError) {
            error2 = ContextStrings.getString(this, R.string.s);
            iconTint = 0;
            icon = getDrawable(R.drawable.ic_error_server);
        } else if (error instanceof NetworkError) {
            error2 = ContextStrings.getString(this, R.string.ne);
            iconTint = 2131886099;
            icon = null;
        } else if (error instanceof ParseError) {
            error2 = ContextStrings.getString(this, R.string.pr);
            iconTint = 0;
            icon = getDrawable(R.drawable.ic_error_pr);
        } else {
            iconTint = 0;
            // Any Volley error type not matched above gets this fixed message with the parse-error
            // icon.
            error2 = "خطای ناشناخته!";
            icon = getDrawable(R.drawable.ic_error_pr);
        }
        // The second argument is true only when a drawable was loaded. With the checks above, that
        // means it is false exactly for the no-connection and network branches.
        ErrorDialogHelper.showRetryDialog(this,icon != null,
                icon,
                iconTint,
                error2,
                new RegisterAllergenRetryListener(
                        this,
                        19,
                        gettedId,
                        programId
                )
        );
    }

    /**
     * Expects bodyString to be non-null. Element 0 of the array holds the item object and element
     * 1 holds the list shown through adapterMosleh. The ra argument is used as the key for the
     * access value as given, without passing it through keysEncryptionLevel1.
     */
    private void handleBarcodeResponse(String ra, String bodyString) {
        // A body of exactly "300" means no item exists for the barcode. Returning right after
        // finish() keeps the text "300" from reaching the JSON parser, which would reject it.
        if (bodyString.equals("300")) {
            Toast.makeText(this, "بارکد موجود نیست", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        try {
            JSONArray jsonArray = new JSONArray(bodyString);
            // An empty array leaves all fields as they were. The defaults below still run, and the
            // missing element 1 then hides the supplement section.
            if (jsonArray.length() > 0) {
                // Every key is passed through keysEncryptionLevel1 before lookup, and every value
                // is decoded after it. A single missing key throws and jumps to the outer catch,
                // leaving the fields before it assigned and those after it unchanged.
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                id = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("id")));
                name = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("name")));
                sg = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("sg")));
                tsg = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("tsg")));
                glg = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("glg")));
                cug = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("cug")));

                calorie = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("calorie")));
                protein = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("protein")));
                carbohydrate = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("carbohydrate")));
                fat = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("fat")));
                sugar = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("sugar")));
                sodium = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("sodium")));
                calcium = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("calcium")));
                ferium = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("ferium")));
                phosphorus = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("phosphorus")));
                potassium = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("potassium")));
                fiber = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("fiber")));
                magnesium = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("magnesium")));
                transfat = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("transfat")));
                monounsaturatedfattyacid = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("monounsaturatedfattyacid")));
                saturatedfattyacid = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("saturatedfattyacid")));
                saturatedfat = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("saturatedfat")));
                nature = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("nature")));
                a = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("a")));
                c = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("c")));
                d = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("d")));
                e = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("e")));
                k = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("k")));
                b1 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b1")));
                b2 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b2")));
                b3 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b3")));
                b5 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b5")));
                b6 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b6")));
                b7 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b7")));
                b9 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b9")));
                b12 = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("b12")));
                histidine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("histidine")));
                isoleucine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("isoleucine")));
                leucine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("leucine")));
                lysine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("lysine")));
                methionine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("methionine")));
                phenylalanine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("phenylalanine")));
                threonine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("threonine")));
                tryptophan = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("tryptophan")));
                valine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("valine")));
                alanine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("alanine")));
                arginine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("arginine")));
                asparagine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("asparagine")));
                aspartic_acid = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("aspartic_acid")));
                cysteine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("cysteine")));
                glutamic_acid = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("glutamic_acid")));
                glutamine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("glutamine")));
                glycine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("glycine")));
                proline = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("proline")));
                serine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("serine")));
                tyrosine = obfuscatorCryptorDecryptLevel1(jsonObject.getString(keysEncryptionLevel1("tyrosine")));

                // This field alone uses the level-2 decoder.
                access = obfuscatorCryptorDecryptLevel2(jsonObject.getString(ra));
            }

            // A missing or empty nutrient becomes "0.0", so every nutrient field holds a
            // number-shaped string before setUIAfterGetData runs.
            if (calorie == null || calorie.isEmpty()) calorie = "0.0";
            if (protein == null || protein.isEmpty()) protein = "0.0";
            if (carbohydrate == null || carbohydrate.isEmpty()) carbohydrate = "0.0";
            if (fat == null || fat.isEmpty()) fat = "0.0";
            if (sugar == null || sugar.isEmpty()) sugar = "0.0";
            if (sodium == null || sodium.isEmpty()) sodium = "0.0";
            if (calcium == null || calcium.isEmpty()) calcium = "0.0";
            if (ferium == null || ferium.isEmpty()) ferium = "0.0";
            if (phosphorus == null || phosphorus.isEmpty()) phosphorus = "0.0";
            if (potassium == null || potassium.isEmpty()) potassium = "0.0";
            if (fiber == null || fiber.isEmpty()) fiber = "0.0";
            if (magnesium == null || magnesium.isEmpty()) magnesium = "0.0";
            if (transfat == null || transfat.isEmpty()) transfat = "0.0";
            if (monounsaturatedfattyacid == null || monounsaturatedfattyacid.isEmpty()) monounsaturatedfattyacid = "0.0";
            if (saturatedfattyacid == null || saturatedfattyacid.isEmpty()) saturatedfattyacid = "0.0";
            if (saturatedfat == null || saturatedfat.isEmpty()) saturatedfat = "0.0";
            if (a == null || a.isEmpty()) a = "0.0";
            if (c == null || c.isEmpty()) c = "0.0";
            if (d == null || d.isEmpty()) d = "0.0";
            if (e == null || e.isEmpty()) e = "0.0";
            if (k == null || k.isEmpty()) k = "0.0";
            if (b1 == null || b1.isEmpty()) b1 = "0.0";
            if (b2 == null || b2.isEmpty()) b2 = "0.0";
            if (b3 == null || b3.isEmpty()) b3 = "0.0";
            if (b5 == null || b5.isEmpty()) b5 = "0.0";
            if (b6 == null || b6.isEmpty()) b6 = "0.0";
            if (b7 == null || b7.isEmpty()) b7 = "0.0";
            if (b9 == null || b9.isEmpty()) b9 = "0.0";
            if (b12 == null || b12.isEmpty()) b12 = "0.0";
            if (histidine == null || histidine.isEmpty()) histidine = "0.0";
            if (isoleucine == null || isoleucine.isEmpty()) isoleucine = "0.0";
            if (leucine == null || leucine.isEmpty()) leucine = "0.0";
            if (lysine == null || lysine.isEmpty()) lysine = "0.0";
            if (methionine == null || methionine.isEmpty()) methionine = "0.0";
            if (phenylalanine == null || phenylalanine.isEmpty()) phenylalanine = "0.0";
            if (threonine == null || threonine.isEmpty()) threonine = "0.0";
            if (tryptophan == null || tryptophan.isEmpty()) tryptophan = "0.0";
            if (valine == null || valine.isEmpty()) valine = "0.0";
            if (alanine == null || alanine.isEmpty()) alanine = "0.0";
            if (arginine == null || arginine.isEmpty()) arginine = "0.0";
            if (asparagine == null || asparagine.isEmpty()) asparagine = "0.0";
            if (aspartic_acid == null || aspartic_acid.isEmpty()) aspartic_acid = "0.0";
            if (cysteine == null || cysteine.isEmpty()) cysteine = "0.0";
            if (glutamic_acid == null || glutamic_acid.isEmpty()) glutamic_acid = "0.0";
            if (glutamine == null || glutamine.isEmpty()) glutamine = "0.0";
            if (glycine == null || glycine.isEmpty()) glycine = "0.0";
            if (proline == null || proline.isEmpty()) proline = "0.0";
            if (serine == null || serine.isEmpty()) serine = "0.0";
            if (tyrosine == null || tyrosine.isEmpty()) tyrosine = "0.0";
            // This inner try keeps a missing or malformed element 1 from discarding the item data
            // already parsed. In that case only the supplement section is hidden.
            try {
                // Both keys are encoded once here rather than on each pass of the loop.
                String mosaid = keysEncryptionLevel1("id");
                String mosname = keysEncryptionLevel1("name");
                JSONArray jsonArray2 = jsonArray.getJSONArray(1);
                for (int i = 0; i < jsonArray2.length(); i++) {
                    JSONObject jsonObject2 = jsonArray2.getJSONObject(i);
                    String target_idd = obfuscatorCryptorDecryptLevel1(jsonObject2.getString(mosaid));
                    String target_name = obfuscatorCryptorDecryptLevel1(jsonObject2.getString(mosname));
                    ModelSimpleTitle modelSimpleTitle = new ModelSimpleTitle();
                    // The decoded id must be integer text, because Integer.parseInt throws
                    // NumberFormatException, which neither catch block here handles.
                    modelSimpleTitle.setId(Integer.parseInt(target_idd));
                    modelSimpleTitle.setTitle(target_name);
                    modelMoslehs.add(modelSimpleTitle);
                    adapterMosleh.notifyItemInserted(modelMoslehs.size());
                }
                // An empty list hides the section instead of showing an empty block.
                if (jsonArray2.length() == 0) {
                    binding.natureSupplementCTV.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                binding.natureSupplementCTV.setVisibility(View.GONE);
            }
            // This runs only if the outer parse succeeded, and the loading view is swapped for the
            // main view only after the fields are filled.
            setUIAfterGetData();
            binding.loadingCL.setVisibility(View.GONE);
            binding.mainCL.setVisibility(View.VISIBLE);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "خطا در پردازش اطلاعات", Toast.LENGTH_SHORT).show();
            Log.d("siuhvudsrghbg", e.toString());
            binding.loadingCL.setVisibility(View.GONE);
            binding.mainCL.setVisibility(View.VISIBLE);
        }
    }
}
