/*
 * Runs a supplement search screen with a header image and caption loaded once at startup, a text
 * field, and a wrapped, centred grid of results. onCreate styles the screen, posts the header
 * request, binds the shared result list to the adapter, reads the launch tag and wires the field
 * and button. The search controls appear and act only when the tag is "searchAllSupplements". A
 * search posts the query through the Volley singleton queue, cancelling any earlier search, then
 * decodes each JSON result into a ModelSupplement appended to the list the adapter reads. An empty
 * result plays an animation that pauses partway through, and a failed request opens a retry dialog
 * that repeats the search.
 */
package io.belnenor.belnenor.Activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieComposition;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import io.belnenor.belnenor.Adapter.AdapterSupplement;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.VibrationUtil;
import io.belnenor.belnenor.Model.ModelSupplement;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityAllSupplementsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityAllSupplements extends Cryptograph {

    /**
     * The adapter holds this same list instance, so it stays final and every change to it must be
     * followed by a notify call on adapterSupplement.
     */
    private final List<ModelSupplement> modelSupplementList = new ArrayList<>();
    private ActivityAllSupplementsBinding binding;
    /**
     * Launch tag read from the "tag" intent extra; while it is null or any other value, the search
     * bar stays hidden and the search button does nothing.
     */
    private String tag;
    private AdapterSupplement adapterSupplement;
    /**
     * Latest search request, kept so that a new search can cancel it before it delivers a stale
     * response.
     */
    private StringRequest searchRequest;

    static {
        // Loads the native library behind the two native methods in the class static initializer,
        // so it is loaded before either method can be called.
        System.loadLibrary("secret");
    }

    /**
     * The returned string goes through decryptU to give the URL for the header-assets request.
     */
    private native String getdynamicassets();

    private native String searchsupplement();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the adapter must exist before any Volley response arrives, and
        // getIntentData must set tag before checkSearchMode and the click handler read it.
        super.onCreate(savedInstanceState);
        binding = ActivityAllSupplementsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setOfflineUI();
        getDynamicAssets();
        setupRecyclerView();
        getIntentData();
        checkSearchMode();
        listener();
        onClick();
    }

    private void checkSearchMode() {
        if (tag != null) {
            if (tag.equals("searchAllSupplements")) {
                binding.searchLL.setVisibility(View.VISIBLE);
                binding.searchIconIV.setVisibility(View.VISIBLE);
                binding.searchIconDescriptionCBTV.setVisibility(View.VISIBLE);
            }
        }
    }

    // Pauses the empty-state animation once it has played up to frame 120 (at 30 fps).
    private void stopAnimationAtFrame() {
        LottieComposition composition = binding.emptyAnimationLAV.getComposition();

        int frameRate = 30;
        int time = 1000;
        // Frames from duration at 30 fps: a 6000 ms composition gives 6000 / 33.33 = 180 frames.
        int totalFrames = (int) (composition.getDuration() / (time / (float) frameRate));

        int targetFrame = 120;
        // This works out to about 33.33 ms per frame, so frame 120 sits at about 4000 ms whatever
        // the duration is.
        float progressPerFrame = composition.getDuration() / totalFrames;
        float targetProgressValue = targetFrame * progressPerFrame;
        float currentAnimationProgress = binding.emptyAnimationLAV.getProgress();

        // getProgress is a fraction from 0 to 1, so multiplying by the duration gives elapsed
        // milliseconds. With 6000 ms, progress 0.67 is about 4000 ms and triggers the pause. A
        // composition shorter than 4000 ms never reaches the target, so it plays to its end.
        if (currentAnimationProgress * composition.getDuration() >= targetProgressValue) {
            binding.emptyAnimationLAV.pauseAnimation();
        }
    }

    private void freezeAnimationOnLastFrame() {
        // This runs on every empty search result. Each call replaces any earlier update listener,
        // so a single listener performs the frame check.
        binding.emptyAnimationLAV.removeAllUpdateListeners();
        binding.emptyAnimationLAV.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                stopAnimationAtFrame();
            }
        });
    }

    private void listener() {
        Objects.requireNonNull(binding.searchWordTIL.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field shows the header icon and caption again and hides any earlier
                // empty-state result.
                if (s.toString().isEmpty()) {
                    binding.searchIconIV.setVisibility(View.VISIBLE);
                    binding.searchIconDescriptionCBTV.setVisibility(View.VISIBLE);
                    binding.emptyAnimationLAV.setVisibility(View.GONE);
                    binding.emptyStateCBTV.setVisibility(View.GONE);
                } else {
                    // Typing clears the error that an empty submit left on the field.
                    binding.searchWordTIL.setErrorEnabled(false);
                    binding.searchIconIV.setVisibility(View.GONE);
                    binding.searchIconDescriptionCBTV.setVisibility(View.GONE);
                    binding.emptyAnimationLAV.setVisibility(View.GONE);
                    binding.emptyStateCBTV.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onClick() {
        binding.searchCTV.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        // Clears the results and tells the adapter before validating, so old results disappear
        // even when the input turns out to be empty.
        modelSupplementList.clear();
        adapterSupplement.notifyDataSetChanged();
        if (tag != null) {
            if (tag.equals("searchAllSupplements")) {
                // A field holding only spaces counts as empty: it gets the error and a double
                // vibration, and no request is sent.
                if (Objects.requireNonNull(binding.searchWordTIL.getEditText()).getText().toString().trim().isEmpty()) {
                    binding.searchWordTIL.getEditText().setError("منو پر کن!");
                    VibrationUtil.vibrateTwice(getApplicationContext(), 100, 50);
                } else {
                    // The search text is sent untrimmed; only the emptiness test uses the trimmed
                    // value.
                    searchInAllSupplements(Objects.requireNonNull(binding.searchWordTIL.getEditText()).getText().toString());
                }
            }
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
    }

    private void searchInAllSupplements(final String searchKey) {
        if (searchRequest != null) {
            // A cancelled Volley request delivers no response, so a slow earlier search cannot
            // append its results after a newer one.
            searchRequest.cancel();
        }
        modelSupplementList.clear();

        // The JSON field names are computed once here and captured by the response lambda that
        // handleSearchResponse reads them through.
        String id = keysEncryptionLevel1("id");
        String name = keysEncryptionLevel1("name");
        String media = keysEncryptionLevel1("media");
        String view = keysEncryptionLevel1("view");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(searchsupplement()),
                response -> handleSearchResponse(id, name, media, view, response), this::handleSearchError) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Volley calls getParams when it builds the POST body; both the parameter names
                // and the values are encoded before sending.
                params.put(keysEncryptionLevel1("tag"), obfuscatorCryptorEncryptLevel1("allSupplements"));
                params.put(keysEncryptionLevel1("searchKey"), obfuscatorCryptorEncryptLevel1(searchKey));
                return params;
            }
        };
        searchRequest = stringRequest;
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Builds the result list one item at a time from a JSON array of objects that carry encoded
     * id, name, media and view fields.
     */
    void handleSearchResponse(String idKey, String nameKey, String mediaKey, String viewKey, String response) {
        binding.searchIconIV.setVisibility(View.GONE);
        binding.searchIconDescriptionCBTV.setVisibility(View.GONE);
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // A parse or decode failure on any item jumps to the catch block; items added
                // before it stay in the list and remain shown.
                int id = Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(idKey)));
                String name = obfuscatorCryptorDecryptLevel1(jsonObject.getString(nameKey));
                String media = obfuscatorCryptorDecryptLevel1(jsonObject.getString(mediaKey));
                String view = obfuscatorCryptorDecryptLevel1(jsonObject.getString(viewKey));
                ModelSupplement modelSupplement = new ModelSupplement();
                modelSupplement.setId(id);
                modelSupplement.setName(name);
                modelSupplement.setMedia(media);
                modelSupplement.setView(view);
                modelSupplementList.add(modelSupplement);
                adapterSupplement.notifyItemInserted(modelSupplementList.size() - 1);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // An empty list covers both a valid empty array and a response that failed before its
        // first item.
        if (modelSupplementList.isEmpty()) {
            binding.emptyAnimationLAV.setVisibility(View.VISIBLE);
            binding.emptyStateCBTV.setVisibility(View.VISIBLE);
            // Playback restarts only when the animation is not already running, so a repeated
            // empty search does not reset it mid-play.
            if (!binding.emptyAnimationLAV.isAnimating())
                binding.emptyAnimationLAV.playAnimation();
            freezeAnimationOnLastFrame();
            binding.emptyStateCBTV.setText("گشتم نبود نگرد نیست!");
        }
    }

    private void setupRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // Wrapping rows with centred justification lays the result cards out as a grid that adapts
        // to the screen width.
        flexboxLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        adapterSupplement = new AdapterSupplement(getApplicationContext(), modelSupplementList);
        binding.supplementRV.setLayoutManager(flexboxLayoutManager);
        binding.supplementRV.setAdapter(adapterSupplement);
    }

    private void setOfflineUI() {
        checkNavPreferences();
        // The typeface is loaded from assets on each creation and applied to both the input layout
        // hint and the edit text.
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/dana_regular.ttf");
        binding.searchWordTIL.setTypeface(typeface);
        Objects.requireNonNull(binding.searchWordTIL.getEditText()).setTypeface(typeface);
        binding.customToolbar.setToolbarTitle("جستجوی مکمل");
    }

    private void getDynamicAssets() {
        String id = keysEncryptionLevel1("id");
        String title = keysEncryptionLevel1("title");
        String media = keysEncryptionLevel1("media");
        String type = keysEncryptionLevel1("type");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(getdynamicassets()),
                response -> handleAssetsResponse(id, title, media, type, response), ActivityAllSupplements::handleAssetsError) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The "search_supplement" tag value selects which header assets the request
                // returns.
                params.put(keysEncryptionLevel1("tag"), obfuscatorCryptorEncryptLevel1("search_supplement"));
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    void handleAssetsResponse(String id, String title, String media, String type, String response) {
        // The icon and caption are made visible before parsing, so they appear even when decoding
        // fails and keep whatever they showed before.
        binding.searchIconIV.setVisibility(View.VISIBLE);
        binding.searchIconDescriptionCBTV.setVisibility(View.VISIBLE);
        try {
            JSONArray jsonArray = new JSONArray(response);
            // Only the first element of the array is used, and an empty array throws into the
            // catch block.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            int dynamicId = Integer.parseInt(obfuscatorCryptorDecryptLevel1(jsonObject.getString(id)));
            String words = obfuscatorCryptorDecryptLevel1(jsonObject.getString(title));
            String mediaBitmap = obfuscatorCryptorDecryptLevel1(jsonObject.getString(media));
            String mediaType = obfuscatorCryptorDecryptLevel1(jsonObject.getString(type));

            binding.searchIconIV.setVisibility(View.VISIBLE);
            binding.searchIconDescriptionCBTV.setVisibility(View.VISIBLE);
            // Glide loads the media only for these four image types; any other type leaves the
            // icon as it was while the caption is still updated.
            if (mediaType.equals("png")||mediaType.equals("jpg")||mediaType.equals("jpeg")||mediaType.equals("webp")) {
                Glide.with(getApplicationContext())
                        .load(mediaBitmap)
                        .into(binding.searchIconIV);
            }
            binding.searchIconDescriptionCBTV.setText(words);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // Errors while loading the header assets are ignored.
    private static void handleAssetsError(VolleyError volleyError) {
    }

    private void handleSearchError(VolleyError volleyError) {
        final String title = "خطای ناشناخته!";
        String message;
        Drawable icon;
        // Stays 0 unless a connection-type error selects the animation resource.
        int lottieRawResId = 0;

        // In Volley NoConnectionError extends NetworkError, so it must be tested before the
        // NetworkError branch or it would get that branch's result instead.
        if (volleyError instanceof NoConnectionError) {
            message = this.getString(R.string.NoConnectionError);
            lottieRawResId = R.raw.no_wifi;
            icon = null;
        } else if (volleyError instanceof TimeoutError) {
            message = this.getString(R.string.TimeoutError);
            icon = getDrawable(R.drawable.time_out);
        } else if (volleyError instanceof AuthFailureError) {
            message = this.getString(R.string.AuthFailureError);
            icon = getDrawable(R.drawable.auth);
        } else if (volleyError instanceof ServerError) {
            message = this.getString(R.string.ServerError);
            icon = getDrawable(R.drawable.srver);
        } else if (volleyError instanceof NetworkError) {
            message = this.getString(R.string.NetworkError);
            lottieRawResId = R.raw.no_wifi;
            icon = null;
        } else if (volleyError instanceof ParseError) {
            message = this.getString(R.string.ParseError);
            icon = getDrawable(R.drawable.parser);
        } else {
            icon = getDrawable(R.drawable.parser);
            message = title;
        }
        // The flag passed is true when a drawable icon was chosen; both connection branches pass a
        // null icon together with the no_wifi animation.
        ErrorDialogHelper.showRetryDialog(this, icon != null, icon, lottieRawResId, message, this::retrySearch);
    }

    private void retrySearch() {
        // Repeats the search with the current field text, skipping the tag check and emptiness
        // check that onSearchClick applies.
        searchInAllSupplements(Objects.requireNonNull(binding.searchWordTIL.getEditText()).getText().toString());
    }
}
