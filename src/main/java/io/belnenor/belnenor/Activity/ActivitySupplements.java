package io.belnenor.belnenor.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterBrand;
import io.belnenor.belnenor.Adapter.AdapterSupplement;
import io.belnenor.belnenor.Adapter.AdapterSupplementCategory;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelBrand;
import io.belnenor.belnenor.Model.ModelSimpleTitleAndMedia;
import io.belnenor.belnenor.Model.ModelSupplement;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivitySupplementsBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySupplements extends Cryptograph {
    /**
     * Created in setupRecyclerView and notified from parseSupplementCategories, so it must exist
     * before any category response is handled.
     */
    private AdapterSupplementCategory adapterSupplementCategory;
    /**
     * Backs the category row. parseSupplementCategories appends to it and empties it when parsing
     * fails.
     */
    private final List<ModelSimpleTitleAndMedia> modelSimpleTitleAndMediaList=new ArrayList<>();
    /**
     * Holds the brand grid. getSomeBrands fills it with six placeholder entries before each
     * request, and parseBrands swaps them for the returned brands.
     */
    private final List<ModelBrand> modelBrands=new ArrayList<>();
    /**
     * Two AdapterSupplement instances with the same item type, each bound to its own list: this
     * one to modelSupplementList, the other to modelMostCommentedSupplementList.
     */
    private AdapterSupplement adapterTopTenViewedSupplement;
    private AdapterSupplement adapterMostCommentedSupplement;
    private AdapterBrand adapterBrand;
    private ActivitySupplementsBinding binding;
    private final List<ModelSupplement> modelSupplementList = new ArrayList<>();
    private final List<ModelSupplement> modelMostCommentedSupplementList = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * onDestroy removes the posted runnables by identity, which is why they are kept in fields.
     */
    private Handler scrollHandler = new Handler();

    /**
     * Stored once so the same Runnable instance reaches both postDelayed and removeCallbacks. A
     * lambda created fresh at each call would not match in removeCallbacks, so it could not be
     * cancelled.
     */
    private final Runnable scrollRight1 = this::smoothScrollCategoryRight;

    private final Runnable scrollLeft = this::smoothScrollCategoryLeft;

    private final Runnable scrollRight2 = this::smoothScrollCategoryRightDelayed;

    /**
     * All three delays count from this call. At 1 s the row scrolls 1000 px right, at 2 s 1000 px
     * back left, and at 3 s 1000 px right again, for a net 1000 px right when the content is wide
     * enough. smoothScrollBy stops at the content edges, so a short or still-empty row moves less
     * or not at all.
     */
    private void smoothScrollAnimation() {
        scrollHandler.postDelayed(scrollRight1, 1000);
        scrollHandler.postDelayed(scrollLeft, 2000);
        scrollHandler.postDelayed(scrollRight2, 3000);
    }

    /**
     * Third step of the sequence. The binding check skips the scroll when the view is already
     * gone.
     */
    private void smoothScrollCategoryRightDelayed() {
        if (binding!=null){
            binding.supplementCategoryRV.smoothScrollBy(1000, 0);
        }
    }
    /**
     * First step: positive dx scrolls the horizontal row right by 1000 px, and dy stays 0.
     */
    private void smoothScrollCategoryRight() {
        if (binding!=null){
            binding.supplementCategoryRV.smoothScrollBy(1000, 0);
        }
    }

    /**
     * Second step: negative dx undoes the first step's offset.
     */
    private void smoothScrollCategoryLeft() {
        if (binding!=null){
            binding.supplementCategoryRV.smoothScrollBy(-1000, 0);
        }
    }

    /**
     * Needs a non-null binding. onCreate calls it after the binding is inflated.
     */
    private void onClick(){
        binding.searchCV.setOnClickListener(this::openSearchAllSupplementsScreen);
        binding.seeAllBrandCBTV.setOnClickListener(this::openAllBrandsScreen);
    }
    /**
     * Picks the root background from the night-mode bits of uiMode: background_primary in night
     * mode, background_ffffff otherwise. The status bar color is the same in both modes. It
     * dereferences binding, so it must run after setContentView.
     */
    private void setOfflineUI() {
        checkNavPreferences();
        
        // The ternary maps night mode to 2 and everything else, including an undefined mode, to 1,
        // so exactly one case runs.
        switch ((getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES ? 2 : 1) {
            case 1:
                binding.mainLL.setBackgroundColor(ActivitySupplements.this.getColor(R.color.background_ffffff));
                break;
            case 2:
                binding.mainLL.setBackgroundColor(ActivitySupplements.this.getColor(R.color.background_primary));
                break;
        }
        getWindow().setStatusBarColor(getColor(R.color.background_E5E5EA));

    }
    /**
     * Takes a View only so it fits View.OnClickListener as a method reference. The extra "tag"
     * carries the string searchAllSupplements to ActivityAllSupplements.
     */
    private void openSearchAllSupplementsScreen(View view){
        Intent intent=new Intent(ActivitySupplements.this,ActivityAllSupplements.class);
        intent.putExtra("tag","searchAllSupplements");
        startActivity(intent);
    }
    /**
     * Same listener shape as the search handler, but starts ActivityAllBrands without extras.
     */
    private void openAllBrandsScreen(View view){
        startActivity(new Intent(ActivitySupplements.this,ActivityAllBrands.class));
    }
    //================================================================= مکملهای محبوب هفتگی(پرطرفدارترین)
    private void getMostVisitedSupplements() {
            // Field names are computed once per request and captured by the listener lambda.
            // Response objects are looked up by these transformed names, not by the plain ones.
            String idKey = keysEncryptionLevel1("id");
            String idSupplementKey = keysEncryptionLevel1("idSupplement");
            String nameKey = keysEncryptionLevel1("name");
            String mediaKey = keysEncryptionLevel1("media");
            String viewKey = keysEncryptionLevel1("view");

            // Volley delivers responses on the main thread, so the parser can call adapter notify
            // methods directly.
            Response.Listener<String> responseListener = response -> parseMostVisitedSupplements(idKey, idSupplementKey, nameKey, mediaKey, viewKey, response);
            Response.ErrorListener errorListener = this::showMostVisitedErrorDialog;
            // The string from the native getMostVisitedSupplement method is passed through
            // decryptU, and the result is the request URL.
            StringRequest request = new StringRequest(Request.Method.GET, decryptU(getMostVisitedSupplement()), responseListener, errorListener);

            // The tag is the activity itself, the same object onDestroy passes to
            // NetworkUtils.cancelRequests.
            request.setTag(this);
            MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }
    /**
     * Appends one ModelSupplement per array element to modelSupplementList. An empty array "[]"
     * adds nothing and shows no dialog. A body that is not a JSON array throws in the constructor
     * and goes to the dialog with nothing added.
     */
    private void parseMostVisitedSupplements(String idKey, String idSupplementKey, String nameKey, String mediaKey, String viewKey, String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // A missing key (JSONException) or a non-numeric id (NumberFormatException) jumps
                // to the catch below and ends the loop. Items already added are removed there
                // before the error dialog is shown.
                String id = obfuscatorCryptorDecryptLevel1(jsonObject.getString(idKey));
                int ID = Integer.parseInt(id);

                String idSup = obfuscatorCryptorDecryptLevel1(jsonObject.getString(idSupplementKey));
                int idSupplement = Integer.parseInt(idSup);

                String name = obfuscatorCryptorDecryptLevel1(jsonObject.getString(nameKey));
                String media = obfuscatorCryptorDecryptLevel1(jsonObject.getString(mediaKey));
                String view = obfuscatorCryptorDecryptLevel1(jsonObject.getString(viewKey));

                // Debug log of the two parsed ids, written under a fixed tag for each item.
                Log.d("siubgiu487gv","id:"+ID+"  idSupp:  "+idSupplement);

                ModelSupplement supplement = new ModelSupplement();
                supplement.setId(ID);
                supplement.setId_supplement(idSupplement);
                supplement.setName(name);
                supplement.setMedia(media);
                supplement.setView(view);
                supplement.setFilteredItem(true);

                modelSupplementList.add(supplement);

                // Notifies the position just filled, so three items give notifyItemInserted at 0,
                // 1 and 2. If the list already had items, positions continue from its current
                // size.
                adapterTopTenViewedSupplement.notifyItemInserted(modelSupplementList.size() - 1);


            }
        } catch (Exception e) {
            // مدیریت خطا
            e.printStackTrace();
            // The size is read before clear so the removal range matches what the adapter last
            // saw. For example, a failure on the fourth object removes range (0, 3).
            int count = modelSupplementList.size();
            modelSupplementList.clear();
            adapterTopTenViewedSupplement.notifyItemRangeRemoved(0, count);
            // Wrapping the exception in Volley's ParseError routes it to the parse message and the
            // refresh icon. A non-null icon also turns on the retry button.
            showMostVisitedErrorDialog(new ParseError(e));
        }
    }
    /**
     * NoConnectionError is tested in the outer if because Volley's NoConnectionError extends
     * NetworkError. If it were tested later, the NetworkError branch would catch it first. The
     * other branches test sibling subclasses of VolleyError, so their order does not change the
     * result.
     */
    private void showMostVisitedErrorDialog(VolleyError error) {
        String message;
        int animationRes = 0;  // No animation
        Drawable errorIcon = null;
        if (!(error instanceof NoConnectionError)) {
            if (error instanceof TimeoutError) {
                message = this.getString(R.string.timeout_error_string);
                errorIcon = getDrawable(R.drawable.ic_timer_outline);
            } else if (error instanceof AuthFailureError) {
                message = this.getString(R.string.authFailure_error_string);
                errorIcon = getDrawable(R.drawable.ic_login_string_error);

            } else if (error instanceof ServerError) {
                message = this.getString(R.string.serverError_error_string);
                errorIcon = getDrawable(R.drawable.ic_rubbish_bin);

            } else if (error instanceof NetworkError) {
                message = this.getString(R.string.network_error_message);
                animationRes = R.raw.no_internet_connection;  // Animation for network errors
            } else if (error instanceof ParseError) {
                message = this.getString(R.string.parse_error_string);
                errorIcon = getDrawable(R.drawable.ic_arrow_refresh);
            } else {
                // Any other VolleyError gets a hard-coded message and the refresh icon, so it
                // still offers retry.
                message = "خطای ناشناخته!";
                errorIcon = getDrawable(R.drawable.ic_arrow_refresh);
            }
        } else {
            message = this.getString(R.string.text_no_internet_connection);
            animationRes = R.raw.no_internet_connection;  // Animation for no connection
        }
        // The retry button is shown only when a drawable was chosen. The no-connection and network
        // cases leave it null and show the no_internet_connection animation instead. The retry callback reissues the
        // same request.
        ErrorDialogHelper.showRetryDialog(
                this,
                errorIcon != null,
                errorIcon,
                animationRes,
                message,
                this::getMostVisitedSupplements
        );
    }

    //================================================================= مکملهای محبوب هفتگی(پرطرفدارترین)
    //_________________________________________________________________________________برند های محبوب
    private void getSomeBrands() {

        // Clearing first makes a retry from showBrandsErrorDialog start from the same state as the
        // first load, with placeholders not stacking up.
        modelBrands.clear();

        // placeholders shown until the response arrives
        ModelBrand brand = new ModelBrand();
        // One empty ModelBrand instance fills all six slots. parseBrands expects exactly these six
        // entries at indices 0 to 5 when the response arrives.
        modelBrands.add(brand);
        modelBrands.add(brand);
        modelBrands.add(brand);
        modelBrands.add(brand);
        modelBrands.add(brand);
        modelBrands.add(brand);

        String idKey = keysEncryptionLevel1("id");
        String titleKey = keysEncryptionLevel1("title");
        String mediaKey = keysEncryptionLevel1("media");

        Response.Listener<String> responseListener = response -> parseBrands(idKey, titleKey, mediaKey, response);
        Response.ErrorListener errorListener = this::showBrandsErrorDialog;
        StringRequest request = new StringRequest(Request.Method.GET, decryptU(getSomeSupplementBrands()), responseListener, errorListener) {
        };

        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

    }
    /**
     * Returns the encoded brands address from the library loaded in the static block.
     * getSomeBrands passes it through decryptU to get the request URL.
     */
    private native String getSomeSupplementBrands();
    private void parseBrands(String idKey, String titleKey, String mediaKey, String response) {
        // Runs before the try block and removes from index 5 down to 0, so each removal leaves the
        // lower indices unchanged. Removing index 0 first would shift the rest down, and remove(5)
        // would then throw on a five-item list.
        modelBrands.remove(5);
        modelBrands.remove(4);
        modelBrands.remove(3);
        modelBrands.remove(2);
        modelBrands.remove(1);
        modelBrands.remove(0);
        // One range notification covers positions 0 to 5 after all six removals.
        adapterBrand.notifyItemRangeRemoved(0,6);

        try {

            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The id is parsed to int and then stored as a String. A decoded value such as
                // "007" becomes "7", and a non-numeric value throws into the catch block.
                int ID = Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(idKey)));
                String title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(titleKey));
                String media = obfuscatorCryptorDecryptLevel1(jsonObject.getString(mediaKey));
                ModelBrand brand = new ModelBrand();
                brand.setId(String.valueOf(ID));
                brand.setTitle(title);
                brand.setMedia(media);
                modelBrands.add(brand);
                // After the placeholders are gone, positions start at 0. A three-brand response
                // inserts at 0, 1 and 2.
                adapterBrand.notifyItemInserted(modelBrands.size() - 1);

            }
        } catch (Exception e) {
            // مدیریت خطا
            e.printStackTrace();
            // Brakes the grid back to the six-placeholder state that getSomeBrands sets up. For
            // example, a failure on the third object removes range (0, 2) and then inserts range
            // (0, 6).
            int count = modelBrands.size();
            modelBrands.clear();
            adapterBrand.notifyItemRangeRemoved(0, count);
            ModelBrand placeholder = new ModelBrand();
            for (int i = 0; i < 6; i++) {
                modelBrands.add(placeholder);
            }
            adapterBrand.notifyItemRangeInserted(0, 6);
            // The retry goes through getSomeBrands, which clears these placeholders and adds six
            // new ones before requesting again, so parseBrands again finds exactly six.
            showBrandsErrorDialog(new ParseError(e));

        }
    }
    /**
     * Uses the same error-to-message mapping as showMostVisitedErrorDialog. On a Volley error the
     * six placeholders stay in place, and retry resets them through getSomeBrands.
     */
    private void showBrandsErrorDialog(VolleyError error) {
        String message;
        int animationRes = 0;  // No animation
        Drawable errorIcon = null;
        if (!(error instanceof NoConnectionError)) {
            if (error instanceof TimeoutError) {
                message = this.getString(R.string.timeout_error_string);
                errorIcon = getDrawable(R.drawable.ic_timer_outline);
            } else if (error instanceof AuthFailureError) {
                message = this.getString(R.string.authFailure_error_string);
                errorIcon = getDrawable(R.drawable.ic_login_string_error);

            } else if (error instanceof ServerError) {
                message = this.getString(R.string.serverError_error_string);
                errorIcon = getDrawable(R.drawable.ic_rubbish_bin);

            } else if (error instanceof NetworkError) {
                message = this.getString(R.string.network_error_message);
                animationRes = R.raw.no_internet_connection;  // Animation for network errors
            } else if (error instanceof ParseError) {
                message = this.getString(R.string.parse_error_string);
                errorIcon = getDrawable(R.drawable.ic_arrow_refresh);
            } else {
                message = "خطای ناشناخته!";
                errorIcon = getDrawable(R.drawable.ic_arrow_refresh);
            }
        } else {
            message = this.getString(R.string.text_no_internet_connection);
            animationRes = R.raw.no_internet_connection;  // Animation for no connection
        }
        ErrorDialogHelper.showRetryDialog(
                this,
                errorIcon != null,
                errorIcon,
                animationRes,
                message,
                this::getSomeBrands
        );
    }

    //_________________________________________________________________________________برند های محبوب
    //=================================================================دسته بندی مکمل ها
    private void getSupplementCat() {
        // Uses the same key scheme as the other requests, with only three fields per category
        // item.
        String idKey = keysEncryptionLevel1("id");
        String titleKey = keysEncryptionLevel1("title");
        String mediaKey = keysEncryptionLevel1("media");

        Response.Listener<String> responseListener = response -> parseSupplementCategories(idKey, titleKey, mediaKey, response);
        Response.ErrorListener errorListener = this::showSupplementCategoryErrorDialog;
        StringRequest request = new StringRequest(Request.Method.GET, decryptU(getSupplementCategory()), responseListener, errorListener);

        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

    }
    /**
     * Returns the encoded category address. getSupplementCat decodes it with decryptU to get the
     * request URL.
     */
    private native String getSupplementCategory();
    /**
     * No placeholders are involved here. The list starts empty, each array element adds one
     * ModelSimpleTitleAndMedia, and any failure empties the whole list.
     */
    private void parseSupplementCategories(String idKey, String titleKey, String mediaKey, String response) {
        try {

            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int ID = Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(idKey)));
                String title = obfuscatorCryptorDecryptLevel1(jsonObject.getString(titleKey));
                String media = obfuscatorCryptorDecryptLevel1(jsonObject.getString(mediaKey));
                ModelSimpleTitleAndMedia brand = new ModelSimpleTitleAndMedia();
                brand.setId(ID);
                brand.setTitle(title);
                brand.setMedia(media);
                // Appends at the end, so notified positions continue from the current list size.
                modelSimpleTitleAndMediaList.add(brand);
                adapterSupplementCategory.notifyItemInserted(modelSimpleTitleAndMediaList.size() - 1);

            }
        } catch (Exception e) {
            // مدیریت خطا
            e.printStackTrace();
            // Same rollback as the other sections. Three categories added before a failure give
            // notifyItemRangeRemoved(0, 3).
            int count = modelSimpleTitleAndMediaList.size();
            modelSimpleTitleAndMediaList.clear();
            adapterSupplementCategory.notifyItemRangeRemoved(0, count);
            showSupplementCategoryErrorDialog(new ParseError(e));

        }
    }
    /**
     * Same error-to-message mapping as the other dialogs. Retry calls getSupplementCat, which
     * queues the request again without touching the list.
     */
    private void showSupplementCategoryErrorDialog(VolleyError error) {
        String message;
        int animationRes = 0;  // No animation
        Drawable errorIcon = null;
        if (!(error instanceof NoConnectionError)) {
            if (error instanceof TimeoutError) {
                message = this.getString(R.string.timeout_error_string);
                errorIcon = getDrawable(R.drawable.ic_timer_outline);
            } else if (error instanceof AuthFailureError) {
                message = this.getString(R.string.authFailure_error_string);
                errorIcon = getDrawable(R.drawable.ic_login_string_error);

            } else if (error instanceof ServerError) {
                message = this.getString(R.string.serverError_error_string);
                errorIcon = getDrawable(R.drawable.ic_rubbish_bin);

            } else if (error instanceof NetworkError) {
                message = this.getString(R.string.network_error_message);
                animationRes = R.raw.no_internet_connection;  // Animation for network errors
            } else if (error instanceof ParseError) {
                message = this.getString(R.string.parse_error_string);
                errorIcon = getDrawable(R.drawable.ic_arrow_refresh);
            } else {
                message = "خطای ناشناخته!";
                errorIcon = getDrawable(R.drawable.ic_arrow_refresh);
            }
        } else {
            message = this.getString(R.string.text_no_internet_connection);
            animationRes = R.raw.no_internet_connection;  // Animation for no connection
        }
        ErrorDialogHelper.showRetryDialog(
                this,
                errorIcon != null,
                errorIcon,
                animationRes,
                message,
                this::getSupplementCat
        );
    }

    //=================================================================دسته بندی مکمل ها
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before setOfflineUI, setupRecyclerView and onClick, because
        // all three dereference it.
        binding=ActivitySupplementsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        setOfflineUI();

        // Adapters are created before any request is queued. The parse callbacks call notify
        // methods on them, and would hit null adapters if requests came first.
        setupRecyclerView();

        // The four requests are queued in this order, but their responses can arrive in any order.
        // Each handler touches only its own list and adapter.
        getSupplementCat();
        getSomeBrands();
        getMostVisitedSupplements();
        getMostCommentedSupplement();
        onClick();
        // The scroll sequence is scheduled regardless of whether the categories have loaded. It
        // runs against whatever the row holds at 1, 2 and 3 seconds.
        smoothScrollAnimation();
    }


    /**
     * Follows the same steps as getMostVisitedSupplements, with its own native address, list,
     * adapter and error dialog. It reads the same five field names.
     */
    private void getMostCommentedSupplement() {
        String idKey = keysEncryptionLevel1("id");
        String idSupplementKey = keysEncryptionLevel1("idSupplement");
        String nameKey = keysEncryptionLevel1("name");
        String mediaKey = keysEncryptionLevel1("media");
        String viewKey = keysEncryptionLevel1("view");

        Response.Listener<String> responseListener = response -> parseMostCommentedSupplements(idKey, idSupplementKey, nameKey, mediaKey, viewKey, response);
        Response.ErrorListener errorListener = this::showMostCommentedErrorDialog;
        StringRequest request = new StringRequest(Request.Method.GET, decryptU(getMostCommentedSupplements()), responseListener, errorListener);

        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }
    /**
     * Same field handling as parseMostVisitedSupplements, without the debug log. For example, a
     * two-element array yields insert notifications at positions 0 and 1 of
     * modelMostCommentedSupplementList.
     */
    private void parseMostCommentedSupplements(String idKey, String idSupplementKey, String nameKey, String mediaKey, String viewKey, String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String id = obfuscatorCryptorDecryptLevel1(jsonObject.getString(idKey));
                int ID = Integer.parseInt(id);

                String idSup = obfuscatorCryptorDecryptLevel1(jsonObject.getString(idSupplementKey));
                int idSupplement = Integer.parseInt(idSup);

                String name = obfuscatorCryptorDecryptLevel1(jsonObject.getString(nameKey));
                String media = obfuscatorCryptorDecryptLevel1(jsonObject.getString(mediaKey));
                String view = obfuscatorCryptorDecryptLevel1(jsonObject.getString(viewKey));

                ModelSupplement supplement = new ModelSupplement();
                supplement.setId(ID);
                supplement.setId_supplement(idSupplement);
                supplement.setName(name);
                supplement.setMedia(media);
                supplement.setView(view);
                supplement.setFilteredItem(true);

                modelMostCommentedSupplementList.add(supplement);

                adapterMostCommentedSupplement.notifyItemInserted(modelMostCommentedSupplementList.size() - 1);


            }
        } catch (Exception e) {
            // مدیریت خطا
            e.printStackTrace();
            // Rollback for this section only. The most-visited list is not affected by a failure
            // here.
            int count = modelMostCommentedSupplementList.size();
            modelMostCommentedSupplementList.clear();
            adapterMostCommentedSupplement.notifyItemRangeRemoved(0, count);
            showMostCommentedErrorDialog(new ParseError(e));
        }
    }
    /**
     * Same mapping as the other dialogs. The retry target getMostCommentedSupplement issues a new
     * request and appends to whatever the list holds.
     */
    private void showMostCommentedErrorDialog(VolleyError error) {
        String message;
        int animationRes = 0;  // No animation
        Drawable errorIcon = null;
        if (!(error instanceof NoConnectionError)) {
            if (error instanceof TimeoutError) {
                message = this.getString(R.string.timeout_error_string);
                errorIcon = getDrawable(R.drawable.ic_timer_outline);
            } else if (error instanceof AuthFailureError) {
                message = this.getString(R.string.authFailure_error_string);
                errorIcon = getDrawable(R.drawable.ic_login_string_error);

            } else if (error instanceof ServerError) {
                message = this.getString(R.string.serverError_error_string);
                errorIcon = getDrawable(R.drawable.ic_rubbish_bin);

            } else if (error instanceof NetworkError) {
                message = this.getString(R.string.network_error_message);
                animationRes = R.raw.no_internet_connection;  // Animation for network errors
            } else if (error instanceof ParseError) {
                message = this.getString(R.string.parse_error_string);
                errorIcon = getDrawable(R.drawable.ic_arrow_refresh);
            } else {
                message = "خطای ناشناخته!";
                errorIcon = getDrawable(R.drawable.ic_arrow_refresh);
            }
        } else {
            message = this.getString(R.string.text_no_internet_connection);
            animationRes = R.raw.no_internet_connection;  // Animation for no connection
        }
        ErrorDialogHelper.showRetryDialog(
                this,
                errorIcon != null,
                errorIcon,
                animationRes,
                message,
                this::getMostCommentedSupplement
        );
    }

    /**
     * Each adapter is built with the application context and the list its section fills. Three
     * rows use horizontal, non-reversed LinearLayoutManagers, and the brand grid uses flexbox.
     */
    private void setupRecyclerView() {
        adapterMostCommentedSupplement = new AdapterSupplement(getApplicationContext(), modelMostCommentedSupplementList);
        binding.mostComentedRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(),RecyclerView.HORIZONTAL,false));
        binding.mostComentedRV.setAdapter(adapterMostCommentedSupplement);

        adapterTopTenViewedSupplement = new AdapterSupplement(getApplicationContext(), modelSupplementList);
        binding.mostVisitedSupplementRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(),RecyclerView.HORIZONTAL,false));
        binding.mostVisitedSupplementRV.setAdapter(adapterTopTenViewedSupplement);

        // Items flow in rows that wrap and are centered, so the six placeholders or the returned
        // brands take as many rows as the screen width needs.
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(this);
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager1.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        flexboxLayoutManager1.setJustifyContent(JustifyContent.CENTER);


        binding.supplementBrandsRV.setLayoutManager(flexboxLayoutManager1);
        adapterBrand=new AdapterBrand(getApplicationContext(),modelBrands);
        binding.supplementBrandsRV.setAdapter(adapterBrand);

        adapterSupplementCategory=new AdapterSupplementCategory(getApplicationContext(),modelSimpleTitleAndMediaList);
        binding.supplementCategoryRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(),RecyclerView.HORIZONTAL,false));
        binding.supplementCategoryRV.setAdapter(adapterSupplementCategory);


    }

    /**
     * Order matters here. Requests are cancelled first, then the pending scroll runnables are
     * removed, and the binding is released last.
     */
    @Override
    public void onDestroy() {
        // Volley does not deliver a response for a cancelled request, so no parse method runs
        // after this point for requests tagged with this activity.
        NetworkUtils.cancelRequests(this);
        scrollHandler.removeCallbacks(scrollRight1);
        scrollHandler.removeCallbacks(scrollLeft);
        scrollHandler.removeCallbacks(scrollRight2);
        // Only the three scroll methods check binding for null. Other methods here assume it is
        // set.
        binding=null;
        super.onDestroy();
    }

    static {
        // Runs when the class is initialized, before any native method here is called. If the
        // library cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the class
        // fails to initialize.
        System.loadLibrary("secret");
    }

    /**
     * Returns the encoded most-commented address, which getMostCommentedSupplement passes through
     * decryptU.
     */
    private native String getMostCommentedSupplements();

    /**
     * Returns the encoded most-visited address, which getMostVisitedSupplements passes through
     * decryptU.
     */
    private native String getMostVisitedSupplement();





}
