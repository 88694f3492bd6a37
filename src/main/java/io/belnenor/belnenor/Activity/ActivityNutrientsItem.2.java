package io.belnenor.belnenor.Activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import io.belnenor.belnenor.Adapter.AdapterMosleh;
import io.belnenor.belnenor.Adapter.AdapterNutrientTags;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Model.ModelSimpleTextWithUrl;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityNutrientsItemBinding;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a single nutrient item. Cryptograph supplies the key and value helpers used in
 * parseNutrientValues, and this class also receives tag clicks from AdapterNutrientTags.
 */
public class ActivityNutrientsItem extends Cryptograph implements AdapterNutrientTags.OnNutrientTagClickListener {

    private ActivityNutrientsItemBinding binding;

    /**
     * The nutrient fields below start as null and are filled only by parseNutrientValues. The
     * empty-string defaults near the end of that method call isEmpty on each one, so the first
     * parse block must have assigned all of them first.
     */
    private String id;
    private String name;
    private String protein;
    private String carbohydrate;
    private String fat;
    private String sugar;
    private String calorie;
    private String sodium;
    private String calcium;
    private String ferium;
    private String phosphorus;
    private String potassium;
    private String fiber;
    private String magnesium;
    private String transfat;
    private String monounsaturatedfattyacid;
    private String saturatedfattyacid;
    private String saturatedfat;
    private String nature;
    private String access;
    private String a;
    private String c;
    private String d;
    private String e;
    private String k;
    private String b1;
    private String b2;
    private String b3;
    private String b5;
    private String b6;
    private String b7;
    private String b9;
    private String b12;
    private String histidine;
    private String isoleucine;
    private String leucine;
    private String lysine;
    private String methionine;
    private String phenylalanine;
    private String threonine;
    private String tryptophan;
    private String valine;
    private String alanine;
    private String arginine;
    private String asparagine;
    private String aspartic_acid;
    private String cysteine;
    private String glutamic_acid;
    private String glutamine;
    private String glycine;
    private String proline;
    private String serine;
    private String tyrosine;

    /**
     * These start as "" so they are never null before parsing. Unlike the nutrient fields, they
     * get no "0.0" default after parsing and stay as decoded.
     */
    private String sg = "";
    private String tsg = "";
    private String jsg = "";
    private String glg = "";
    private String cug = "";
    private String numberg = "";
    private String skg = "";
    private String porg = "";
    private String hndg = "";
    private String slg = "";


    private AdapterMosleh adapterMosleh;

    /**
     * These lists back adapterMosleh and adapterNutrientTags. Items are only ever appended to
     * them, and each append is followed by a notify call on the matching adapter.
     */
    private final List<ModelSimpleTitle> modelMoslehs = new ArrayList<>();

    private final List<ModelSimpleTextWithUrl> modelSimpleTextWithUrls = new ArrayList<>();

    private AdapterNutrientTags adapterNutrientTags;

    /**
     * Applies the unit picked in the dialog. The view's tag holds a short code and its text holds
     * the display label, so both must change together. The dialog closes only when the id matches
     * one of these radio buttons. Any other id leaves the dialog open and the current unit
     * unchanged.
     */
    private void runMeasureUnitSelected(Dialog dialog, RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.grRD) {
            binding.measureUnitsTV.setTag("g");
            binding.measureUnitsTV.setText("گرم");
            dialog.dismiss();
        } else if (checkedId == R.id.glRD) {
            binding.measureUnitsTV.setTag("gl");
            binding.measureUnitsTV.setText("لیوان");
            dialog.dismiss();
        } else if (checkedId == R.id.cupRD) {
            binding.measureUnitsTV.setTag("cup");
            binding.measureUnitsTV.setText("فنجان");
            dialog.dismiss();
        } else if (checkedId == R.id.spRD) {
            binding.measureUnitsTV.setTag("sp");
            binding.measureUnitsTV.setText("قاشق غذاخوری");
            dialog.dismiss();
        } else if (checkedId == R.id.tspRD) {
            binding.measureUnitsTV.setTag("tsp");
            binding.measureUnitsTV.setText("قاشق چایخوری");
            dialog.dismiss();
        } else if (checkedId == R.id.jspRD) {
            binding.measureUnitsTV.setTag("jsp");
            binding.measureUnitsTV.setText("قاشق مرباخوری");
            dialog.dismiss();
        } else if (checkedId == R.id.handRD) {
            binding.measureUnitsTV.setTag("hand");
            binding.measureUnitsTV.setText("کف دست");
            dialog.dismiss();
        } else if (checkedId == R.id.slRD) {
            binding.measureUnitsTV.setTag("slice");
            binding.measureUnitsTV.setText("برش");
            dialog.dismiss();
        } else if (checkedId == R.id.porsRD) {
            binding.measureUnitsTV.setTag("pors");
            binding.measureUnitsTV.setText("پرس");
            dialog.dismiss();
        } else if (checkedId == R.id.numberRD) {
            binding.measureUnitsTV.setTag("number");
            binding.measureUnitsTV.setText("عدد");
            dialog.dismiss();
        } else if (checkedId == R.id.skimmerRD) {
            binding.measureUnitsTV.setTag("skimmer");
            binding.measureUnitsTV.setText("کفگیر");
            dialog.dismiss();
        }
    }

    /**
     * Fills the screen from outPut, which must be a JSON array. Its objects carry the nutrient
     * values, index 1 holds the supplement list and index 2 holds the tag list. Each section has
     * its own try block, so a failure in one does not stop the others or the UI update at the end.
     */
    private void parseNutrientValues(String access_KEY, String outPut) {
        try {
            JSONArray root = new JSONArray(outPut);
            // Every element is read as an object, and each one overwrites the same fields, so the
            // last object read wins. Plain field names are passed through keysEncryptionLevel1
            // before lookup, which means the response is keyed by the result of that call, not by
            // the plain name.
            for (int i = 0; i < root.length(); i++) {
                JSONObject jsRoot = root.getJSONObject(i);

                String id_KEY = keysEncryptionLevel1("id");
                id = obfuscatorCryptorDecryptLevel1(jsRoot.getString(id_KEY));

                String name_KEY = keysEncryptionLevel1("name");
                name = obfuscatorCryptorDecryptLevel1(jsRoot.getString(name_KEY));

                String sg_KEY = keysEncryptionLevel1("sg");
                sg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(sg_KEY));

                String tsg_KEY = keysEncryptionLevel1("tsg");
                tsg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(tsg_KEY));

                String glg_KEY = keysEncryptionLevel1("glg");
                glg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(glg_KEY));

                String cug_KEY = keysEncryptionLevel1("cug");
                cug = obfuscatorCryptorDecryptLevel1(jsRoot.getString(cug_KEY));

                String jsg_KEY = keysEncryptionLevel1("jsg");
                jsg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(jsg_KEY));

                String hndg_KEY = keysEncryptionLevel1("hndg");
                hndg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(hndg_KEY));

                String slg_KEY = keysEncryptionLevel1("slg");
                slg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(slg_KEY));

                String porg_KEY = keysEncryptionLevel1("porg");
                porg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(porg_KEY));

                String numberg_KEY = keysEncryptionLevel1("numberg");
                numberg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(numberg_KEY));

                String skg_KEY = keysEncryptionLevel1("skg");
                skg = obfuscatorCryptorDecryptLevel1(jsRoot.getString(skg_KEY));

                String calorie_KEY = keysEncryptionLevel1("calorie");
                calorie = obfuscatorCryptorDecryptLevel1(jsRoot.getString(calorie_KEY));

                String protein_KEY = keysEncryptionLevel1("protein");
                protein = obfuscatorCryptorDecryptLevel1(jsRoot.getString(protein_KEY));

                String carbohydrate_KEY = keysEncryptionLevel1("carbohydrate");
                carbohydrate = obfuscatorCryptorDecryptLevel1(jsRoot.getString(carbohydrate_KEY));

                String fat_KEY = keysEncryptionLevel1("fat");
                fat = obfuscatorCryptorDecryptLevel1(jsRoot.getString(fat_KEY));

                String sugar_KEY = keysEncryptionLevel1("sugar");
                sugar = obfuscatorCryptorDecryptLevel1(jsRoot.getString(sugar_KEY));

                String sodium_KEY = keysEncryptionLevel1("sodium");
                sodium = obfuscatorCryptorDecryptLevel1(jsRoot.getString(sodium_KEY));

                String calcium_KEY = keysEncryptionLevel1("calcium");
                calcium = obfuscatorCryptorDecryptLevel1(jsRoot.getString(calcium_KEY));

                String ferium_KEY = keysEncryptionLevel1("ferium");
                ferium = obfuscatorCryptorDecryptLevel1(jsRoot.getString(ferium_KEY));

                String phosphorus_KEY = keysEncryptionLevel1("phosphorus");
                phosphorus = obfuscatorCryptorDecryptLevel1(jsRoot.getString(phosphorus_KEY));

                String potassium_KEY = keysEncryptionLevel1("potassium");
                potassium = obfuscatorCryptorDecryptLevel1(jsRoot.getString(potassium_KEY));

                String fiber_KEY = keysEncryptionLevel1("fiber");
                fiber = obfuscatorCryptorDecryptLevel1(jsRoot.getString(fiber_KEY));

                String magnesium_KEY = keysEncryptionLevel1("magnesium");
                magnesium = obfuscatorCryptorDecryptLevel1(jsRoot.getString(magnesium_KEY));

                String transfat_KEY = keysEncryptionLevel1("transfat");
                transfat = obfuscatorCryptorDecryptLevel1(jsRoot.getString(transfat_KEY));

                String monounsaturatedfattyacid_KEY = keysEncryptionLevel1("monounsaturatedfattyacid");
                monounsaturatedfattyacid = obfuscatorCryptorDecryptLevel1(jsRoot.getString(monounsaturatedfattyacid_KEY));

                String saturatedfattyacid_KEY = keysEncryptionLevel1("saturatedfattyacid");
                saturatedfattyacid = obfuscatorCryptorDecryptLevel1(jsRoot.getString(saturatedfattyacid_KEY));

                String saturatedfat_KEY = keysEncryptionLevel1("saturatedfat");
                saturatedfat = obfuscatorCryptorDecryptLevel1(jsRoot.getString(saturatedfat_KEY));

                String nature_KEY = keysEncryptionLevel1("nature");
                nature = obfuscatorCryptorDecryptLevel1(jsRoot.getString(nature_KEY));

                // Debug trace of three decoded values.
                Log.d("vniosnsgv8iosg8ioh", calorie + "   " + protein + "    " + carbohydrate);

                //vitamin

                String a_KEY = keysEncryptionLevel1("a");
                a = obfuscatorCryptorDecryptLevel1(jsRoot.getString(a_KEY));

                String c_KEY = keysEncryptionLevel1("c");
                c = obfuscatorCryptorDecryptLevel1(jsRoot.getString(c_KEY));

                String d_KEY = keysEncryptionLevel1("d");
                d = obfuscatorCryptorDecryptLevel1(jsRoot.getString(d_KEY));

                String e_KEY = keysEncryptionLevel1("e");
                e = obfuscatorCryptorDecryptLevel1(jsRoot.getString(e_KEY));

                String k_KEY = keysEncryptionLevel1("k");
                k = obfuscatorCryptorDecryptLevel1(jsRoot.getString(k_KEY));

                String b1_KEY = keysEncryptionLevel1("b1");
                b1 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b1_KEY));

                String b2_KEY = keysEncryptionLevel1("b2");
                b2 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b2_KEY));

                String b3_KEY = keysEncryptionLevel1("b3");
                b3 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b3_KEY));

                String b5_KEY = keysEncryptionLevel1("b5");
                b5 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b5_KEY));

                String b6_KEY = keysEncryptionLevel1("b6");
                b6 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b6_KEY));

                String b7_KEY = keysEncryptionLevel1("b7");
                b7 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b7_KEY));

                String b9_KEY = keysEncryptionLevel1("b9");
                b9 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b9_KEY));


                String b12_KEY = keysEncryptionLevel1("b12");
                b12 = obfuscatorCryptorDecryptLevel1(jsRoot.getString(b12_KEY));


                //amino acid

                String histidine_KEY = keysEncryptionLevel1("histidine");
                histidine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(histidine_KEY));

                String isoleucine_KEY = keysEncryptionLevel1("isoleucine");
                isoleucine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(isoleucine_KEY));

                String leucine_KEY = keysEncryptionLevel1("leucine");
                leucine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(leucine_KEY));

                String lysine_KEY = keysEncryptionLevel1("lysine");
                lysine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(lysine_KEY));

                String methionine_KEY = keysEncryptionLevel1("methionine");
                methionine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(methionine_KEY));

                String phenylalanine_KEY = keysEncryptionLevel1("phenylalanine");
                phenylalanine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(phenylalanine_KEY));

                String threonine_KEY = keysEncryptionLevel1("threonine");
                threonine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(threonine_KEY));

                String tryptophan_KEY = keysEncryptionLevel1("tryptophan");
                tryptophan = obfuscatorCryptorDecryptLevel1(jsRoot.getString(tryptophan_KEY));

                String valine_KEY = keysEncryptionLevel1("valine");
                valine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(valine_KEY));


                //non essential amino acid


                String alanine_KEY = keysEncryptionLevel1("alanine");
                alanine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(alanine_KEY));

                String arginine_KEY = keysEncryptionLevel1("arginine");
                arginine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(arginine_KEY));

                String asparagine_KEY = keysEncryptionLevel1("asparagine");
                asparagine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(asparagine_KEY));

                String aspartic_acid_KEY = keysEncryptionLevel1("aspartic_acid");
                aspartic_acid = obfuscatorCryptorDecryptLevel1(jsRoot.getString(aspartic_acid_KEY));

                String cysteine_KEY = keysEncryptionLevel1("cysteine");
                cysteine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(cysteine_KEY));

                String glutamic_acid_KEY = keysEncryptionLevel1("glutamic_acid");
                glutamic_acid = obfuscatorCryptorDecryptLevel1(jsRoot.getString(glutamic_acid_KEY));

                String glutamine_KEY = keysEncryptionLevel1("glutamine");
                glutamine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(glutamine_KEY));

                String glycine_KEY = keysEncryptionLevel1("glycine");
                glycine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(glycine_KEY));

                String proline_KEY = keysEncryptionLevel1("proline");
                proline = obfuscatorCryptorDecryptLevel1(jsRoot.getString(proline_KEY));

                String serine_KEY = keysEncryptionLevel1("serine");
                serine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(serine_KEY));

                String tyrosine_KEY = keysEncryptionLevel1("tyrosine");
                tyrosine = obfuscatorCryptorDecryptLevel1(jsRoot.getString(tyrosine_KEY));


                //access

                access = obfuscatorCryptorDecryptLevel2(jsRoot.getString(access_KEY));

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // The supplement entries reuse the "id" and "name" keys. The locals are named title and
        // url, but title holds the id and url holds the display text.
        try {
            String title_KEY = keysEncryptionLevel1("id");
            String url_KEY = keysEncryptionLevel1("name");
            JSONArray root = new JSONArray(outPut);
            JSONArray rootArray = root.getJSONArray(1);

            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject jsRoot = rootArray.getJSONObject(i);

                String title = obfuscatorCryptorDecryptLevel1(jsRoot.getString(title_KEY));
                String url = obfuscatorCryptorDecryptLevel1(jsRoot.getString(url_KEY));
                Log.d("fccr54g", "gg:" + url);


                ModelSimpleTitle modelSimpleTitle = new ModelSimpleTitle();
                // The decoded id must be an integer string. This block catches only JSONException,
                // so a NumberFormatException from parseInt is not caught here and leaves the
                // method.
                modelSimpleTitle.setId(Integer.parseInt(title));
                modelSimpleTitle.setTitle(url);

                modelMoslehs.add(modelSimpleTitle);
                adapterMosleh.notifyItemInserted(modelMoslehs.size());
            }

            // An empty list hides both the section header and its RecyclerView. If the array is
            // missing and the block throws first, neither is hidden.
            if (rootArray.length() == 0) {
                binding.natureSupplementCTV.setVisibility(View.GONE);
                binding.moslehsRV.setVisibility(View.GONE);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Tag entries use the "title" and "url" keys. As above, only JSONException is caught.
        try {
            String title_KEY = keysEncryptionLevel1("title");
            String url_KEY = keysEncryptionLevel1("url");

            JSONArray root = new JSONArray(outPut);
            JSONArray rootArray = root.getJSONArray(2);

            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject jsRoot = rootArray.getJSONObject(i);

                String title = obfuscatorCryptorDecryptLevel1(jsRoot.getString(title_KEY));
                String url = obfuscatorCryptorDecryptLevel1(jsRoot.getString(url_KEY));

                ModelSimpleTextWithUrl modelSimpleTextWithUrl = new ModelSimpleTextWithUrl(title, url);
                modelSimpleTextWithUrls.add(modelSimpleTextWithUrl);
                adapterNutrientTags.notifyItemInserted(modelSimpleTextWithUrls.size());

                Log.d("fccr54g", title + url);
                Log.d("fccr54g", "has:" + modelSimpleTextWithUrls.size());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Empty nutrient strings become "0.0", so setUIAfterGetData never gets an empty value for
        // these fields. id, name, nature and access are not defaulted.
        if (calorie.isEmpty()) {
            calorie = "0.0";
        }
        if (protein.isEmpty()) {
            protein = "0.0";
        }
        if (carbohydrate.isEmpty()) {
            carbohydrate = "0.0";
        }
        if (fat.isEmpty()) {
            fat = "0.0";
        }
        if (sugar.isEmpty()) {
            sugar = "0.0";
        }
        if (sodium.isEmpty()) {
            sodium = "0.0";
        }
        if (calcium.isEmpty()) {
            calcium = "0.0";
        }
        if (ferium.isEmpty()) {
            ferium = "0.0";
        }
        if (phosphorus.isEmpty()) {
            phosphorus = "0.0";
        }
        if (potassium.isEmpty()) {
            potassium = "0.0";
        }
        if (fiber.isEmpty()) {
            fiber = "0.0";
        }
        if (magnesium.isEmpty()) {
            magnesium = "0.0";
        }
        if (transfat.isEmpty()) {
            transfat = "0.0";
        }
        if (monounsaturatedfattyacid.isEmpty()) {
            monounsaturatedfattyacid = "0.0";
        }
        if (saturatedfattyacid.isEmpty()) {
            saturatedfattyacid = "0.0";
        }
        if (saturatedfat.isEmpty()) {
            saturatedfat = "0.0";
        }


        if (a.isEmpty()) {
            a = "0.0";
        }
        if (c.isEmpty()) {
            c = "0.0";
        }
        if (d.isEmpty()) {
            d = "0.0";
        }
        if (e.isEmpty()) {
            e = "0.0";
        }

        if (k.isEmpty()) {
            k = "0.0";
        }

        if (b1.isEmpty()) {
            b1 = "0.0";
        }
        if (b2.isEmpty()) {
            b2 = "0.0";
        }
        if (b3.isEmpty()) {
            b3 = "0.0";
        }
        if (b5.isEmpty()) {
            b5 = "0.0";
        }
        if (b6.isEmpty()) {
            b6 = "0.0";
        }
        if (b7.isEmpty()) {
            b7 = "0.0";
        }
        if (b9.isEmpty()) {
            b9 = "0.0";
        }

        if (b12.isEmpty()) {
            b12 = "0.0";
        }


        if (histidine.isEmpty()) {
            histidine = "0.0";
        }
        if (isoleucine.isEmpty()) {
            isoleucine = "0.0";
        }

        if (leucine.isEmpty()) {
            leucine = "0.0";
        }
        if (lysine.isEmpty()) {
            lysine = "0.0";
        }
        if (methionine.isEmpty()) {
            methionine = "0.0";
        }

        if (phenylalanine.isEmpty()) {
            phenylalanine = "0.0";
        }

        if (threonine.isEmpty()) {
            threonine = "0.0";
        }

        if (tryptophan.isEmpty()) {
            tryptophan = "0.0";
        }

        if (valine.isEmpty()) {
            valine = "0.0";
        }


        if (alanine.isEmpty()) {
            alanine = "0.0";
        }
        if (arginine.isEmpty()) {
            arginine = "0.0";
        }

        if (asparagine.isEmpty()) {
            asparagine = "0.0";
        }
        if (aspartic_acid.isEmpty()) {
            aspartic_acid = "0.0";
        }

        if (cysteine.isEmpty()) {
            cysteine = "0.0";
        }
        if (glutamic_acid.isEmpty()) {
            glutamic_acid = "0.0";
        }
        if (glutamine.isEmpty()) {
            glutamine = "0.0";
        }
        if (glycine.isEmpty()) {
            glycine = "0.0";
        }
        if (proline.isEmpty()) {
            proline = "0.0";
        }

        if (serine.isEmpty()) {
            serine = "0.0";
        }

        if (tyrosine.isEmpty()) {
            tyrosine = "0.0";
        }

        // The tag section is shown only when at least one tag was parsed. It is never hidden here,
        // so it keeps whatever visibility it had before.
        if (!modelSimpleTextWithUrls.isEmpty()) {
            binding.nutrientAttributeCTV.setVisibility(View.VISIBLE);
        }

        // The views are filled before the loading layout is swapped for the main one, so the main
        // layout appears already populated.
        setUIAfterGetData();
        binding.loadingCL.setVisibility(View.GONE);
        binding.mainCL.setVisibility(View.VISIBLE);
    }

    /**
     * Passes key and access_KEY straight to getNutrientValues. The same access_KEY is expected to
     * reach parseNutrientValues as its lookup key for the access field.
     */
    private void runGetNutrientValues(String key, String access_KEY) {
        getNutrientValues(key, access_KEY);
    }


}
