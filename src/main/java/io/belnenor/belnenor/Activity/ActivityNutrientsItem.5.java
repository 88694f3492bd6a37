package io.belnenor.belnenor.Activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Adapter.AdapterMosleh;
import io.belnenor.belnenor.Adapter.AdapterNutrientTags;
import io.belnenor.belnenor.Adapter.AdapterResourcesFullWidth;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Model.ModelSimpleTextWithUrl;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityNutrientsItemBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one nutrient item with its tags and related lists. It is the listener for taps on nutrient
 * tags.
 */
public class ActivityNutrientsItem extends Cryptograph implements AdapterNutrientTags.OnNutrientTagClickListener {

    private ActivityNutrientsItemBinding binding;
    private String name, nature, protein, potassium, phenylalanine, saturatedfat, saturatedfattyacid, proline, b12, b1, a, aspartic_acid, phosphorus, serine, alanine, asparagine, arginine, access;
    private AdapterMosleh adapterMosleh;
    private final List<ModelSimpleTitle> modelMoslehs = new ArrayList<>();
    /**
     * Only porg starts as an empty string; tag starts as null.
     */
    private String tag, porg = "";
    private AdapterNutrientTags adapterNutrientTags;
    private final List<ModelSimpleTextWithUrl> modelSimpleTextWithUrls = new ArrayList<>();

    /**
     * Opens a dialog that lists each entry of the tapped tag's url string as its own row.
     */
    private void resources(ModelSimpleTextWithUrl modelSimpleTextWithUrl) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background lets the dialog layout's own shape show instead of the
            // default window frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // x is set to the screen width in pixels minus 16, e.g. 1080 gives 1064, while the
            // width itself is MATCH_PARENT.
            int dialogWindowWidth = ((displayMetrics.widthPixels - 16));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Starting from the window's current attributes keeps everything except the width and
            // x set below.
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.x = dialogWindowWidth;
            window.setAttributes(layoutParams);
        }
        // Dims the screen behind the dialog while it is open.
        binding.mainCL.setAlpha(0.4F);
        // Restoring the alpha in the dismiss listener covers every way the dialog closes: back
        // press, outside touch or dismiss().
        dialog.setOnDismissListener(dialog1 -> binding.mainCL.setAlpha(1.0F));
        LayoutInflater layoutInflater = getLayoutInflater();
        String url = modelSimpleTextWithUrl.getUrl();
        // The url field holds a comma-separated list and each trimmed piece becomes one row, e.g.
        // "a, b," gives two rows, "a" and "b", because split drops trailing empty pieces. An empty
        // url still gives one empty row, and a null url throws here.
        String[] urlSplitTemp = url.split(",");
        List<ModelSimpleTitle> modelSimpleTitleList = new ArrayList<>();
        for (String urlTemp : urlSplitTemp) {
            ModelSimpleTitle modelSimpleTitle = new ModelSimpleTitle();
            modelSimpleTitle.setTitle(urlTemp.trim());
            modelSimpleTitleList.add(modelSimpleTitle);
        }
        // resourcesRV must exist in R.layout.dialog, or this lookup returns null and the next
        // calls throw.
        RecyclerView recyclerView = dialog.findViewById(R.id.resourcesRV);
        AdapterResourcesFullWidth adapterResourcesFullWidth = new AdapterResourcesFullWidth(getApplicationContext(), modelSimpleTitleList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapterResourcesFullWidth);
        dialog.show();
    }

    /**
     * The label uses the UI font and the input uses the number font. Both are laid out and read
     * right to left.
     */
    private void setUI() {
        checkNavPreferences();
        Typeface tfUI = Typeface.createFromAsset(getAssets(), "fonts/Dana_Black.ttf");
        Typeface tfNumber = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Black.ttf");
        binding.amountTIL.setTypeface(tfUI);
        binding.amountTIET.setTypeface(tfNumber);
        binding.amountTIL.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.amountTIET.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.amountTIL.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        binding.amountTIET.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
    }

    private void setUIAfterGetData() {
        binding.nutrientItemNameTV.setText(name);
        // A marquee ellipsize only scrolls on a selected or focused view, so a long name needs
        // this to scroll.
        binding.nutrientItemNameTV.setSelected(true);
        // Only the card is hidden for a missing or blank nature; the text below is still set, so a
        // null nature shows as empty text.
        if (nature == null || nature.isEmpty() || nature.isBlank()) {
            binding.natureCV.setVisibility(View.GONE);
        }
        binding.natureCTV.setText(nature);
        // access must be non-null here. Only the exact value "access_DENIED_0" blanks the nutrient
        // values and shows their lock icons; nothing in this method hides the locks again or
        // refills the values.
        if (access.equals("access_DENIED_0")) {
            binding.proteinValueCTV.setText("");
            binding.carbohydrateValueCTV.setText("");
            binding.fatValueCTV.setText("");
            binding.sugarValueCTV.setText("");
            binding.sodiumValueCTV.setText("");
            binding.calciumValueCTV.setText("");
            binding.feriumValueCTV.setText("");
            binding.fiberValueCTV.setText("");
            binding.magnesiumValueCTV.setText("");
            binding.potassiumValueCTV.setText("");
            binding.phosphorusValueCTV.setText("");
            binding.transfatValueCTV.setText("");
            binding.monounsaturatedfattyacidValueCTV.setText("");
            binding.saturatedfattyacidValueCTV.setText("");
            binding.saturatedfatValueCTV.setText("");

            binding.proteinLockIV.setVisibility(View.VISIBLE);
            binding.carbohydrateLockIV.setVisibility(View.VISIBLE);
            binding.fatLockIV.setVisibility(View.VISIBLE);
            binding.fiberLockIV.setVisibility(View.VISIBLE);
            binding.sugarLockIV.setVisibility(View.VISIBLE);
            binding.sodiumLockIV.setVisibility(View.VISIBLE);
            binding.calciumLockIV.setVisibility(View.VISIBLE);
            binding.feriumLockIV.setVisibility(View.VISIBLE);
            binding.magnesiumLockIV.setVisibility(View.VISIBLE);
            binding.potassiumLockIV.setVisibility(View.VISIBLE);
            binding.phosphorusLockIV.setVisibility(View.VISIBLE);
            binding.monounsaturatedfattyacidLockIV.setVisibility(View.VISIBLE);
            binding.transfatLockIV.setVisibility(View.VISIBLE);
            binding.saturatedfattyacidLockIV.setVisibility(View.VISIBLE);
            binding.saturatedfatLockIV.setVisibility(View.VISIBLE);

            binding.vitaValueCTV.setText("");
            binding.vitcValueCTV.setText("");
            binding.vitdValueCTV.setText("");
            binding.viteValueCTV.setText("");
            binding.vitkValueCTV.setText("");
            binding.vitb1ValueCTV.setText("");
            binding.vitb2ValueCTV.setText("");
            binding.vitb3ValueCTV.setText("");
            binding.vitb5ValueCTV.setText("");
            binding.vitb6ValueCTV.setText("");
            binding.vitb7ValueCTV.setText("");
            binding.vitb9ValueCTV.setText("");
            binding.vitb12ValueCTV.setText("");

            binding.vitaLockIV.setVisibility(View.VISIBLE);
            binding.vitcLockIV.setVisibility(View.VISIBLE);
            binding.vitdLockIV.setVisibility(View.VISIBLE);
            binding.viteLockIV.setVisibility(View.VISIBLE);
            binding.vitKLockIV.setVisibility(View.VISIBLE);
            binding.vitb1LockIV.setVisibility(View.VISIBLE);
            binding.vitb2LockIV.setVisibility(View.VISIBLE);
            binding.vitb3LockIV.setVisibility(View.VISIBLE);
            binding.vitb5LockIV.setVisibility(View.VISIBLE);
            binding.vitb6LockIV.setVisibility(View.VISIBLE);
            binding.vitb7LockIV.setVisibility(View.VISIBLE);
            binding.vitb9LockIV.setVisibility(View.VISIBLE);
            binding.vitb12LockIV.setVisibility(View.VISIBLE);

            binding.histidineValueCTV.setText("");
            binding.isoleucineValueCTV.setText("");
            binding.leucineValueCTV.setText("");
            binding.lysineValueCTV.setText("");
            binding.methionineValueCTV.setText("");
            binding.phenylalanineValueCTV.setText("");
            binding.threonineValueCTV.setText("");
            binding.tryptophanValueCTV.setText("");
            binding.valineValueCTV.setText("");
            binding.alanineValueCTV.setText("");
            binding.arginineValueCTV.setText("");
            binding.asparagineValueCTV.setText("");
            binding.asparticAcidValueCTV.setText("");
            binding.cysteineValueCTV.setText("");
            binding.glutamicAcidValueCTV.setText("");
            binding.glutamineValueCTV.setText("");
            binding.glycineValueCTV.setText("");
            binding.prolineValueCTV.setText("");
            binding.serineValueCTV.setText("");
            binding.tyrosineValueCTV.setText("");

            binding.histidineLockIV.setVisibility(View.VISIBLE);
            binding.isoleucineLockIV.setVisibility(View.VISIBLE);
            binding.leucineLockIV.setVisibility(View.VISIBLE);
            binding.lysineLockIV.setVisibility(View.VISIBLE);
            binding.methionineLockIV.setVisibility(View.VISIBLE);
            binding.phenylalanineLockIV.setVisibility(View.VISIBLE);
            binding.threonineLockIV.setVisibility(View.VISIBLE);
            binding.tryptophanLockIV.setVisibility(View.VISIBLE);
            binding.valineLockIV.setVisibility(View.VISIBLE);
            binding.alanineLockIV.setVisibility(View.VISIBLE);
            binding.arginineLockIV.setVisibility(View.VISIBLE);
            binding.asparagineLockIV.setVisibility(View.VISIBLE);
            binding.asparticAcidLockIV.setVisibility(View.VISIBLE);
            binding.cysteineLockIV.setVisibility(View.VISIBLE);
            binding.glutamicAcidLockIV.setVisibility(View.VISIBLE);
            binding.glutamineLockIV.setVisibility(View.VISIBLE);
            binding.glycineLockIV.setVisibility(View.VISIBLE);
            binding.prolineLockIV.setVisibility(View.VISIBLE);
            binding.serineLockIV.setVisibility(View.VISIBLE);
            binding.tyrosineLockIV.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerview() {
        // tag is passed in as it stands when this runs, so it must be set before this call.
        adapterMosleh = new AdapterMosleh(getApplicationContext(), modelMoslehs, tag);
        binding.moslehsRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.moslehsRV.setAdapter(adapterMosleh);

        // This activity is passed as the click listener, so tag taps come back to it.
        adapterNutrientTags = new AdapterNutrientTags(getApplicationContext(), modelSimpleTextWithUrls, this);
        binding.nutrientTagsRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.nutrientTagsRV.setAdapter(adapterNutrientTags);
    }
}
