/*
 * Shows one exercise screen. On create it posts the exercise id from the launching intent, then
 * fills the text, the level animation, the target-muscle list and a looping video from the reply,
 * and then fetches a horizontal strip of products. Both requests go through the MySingleton queue
 * with the activity as their tag. On failure, each request opens a retry dialog that repeats that
 * same request. Request URLs come from native methods passed through decryptU, and JSON keys and
 * values pass through helpers inherited from Cryptograph. A single ExoPlayer in exoPlayer is
 * rebuilt by initializePlayer, by setUI and across start and stop, and a gender switch picks the
 * male or female video URL.
 */
package io.belnenor.belnenor.Activity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.common.collect.ImmutableList;

import io.belnenor.belnenor.Adapter.AdapterMuscle;
import io.belnenor.belnenor.Adapter.Adapterproduct;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelProduct;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.Model.ModelVariation;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityExerciseBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The key and value helpers, decryptU and checkNavPreferences are not declared here; they are
 * inherited from Cryptograph or above it.
 */
public class ActivityExercise extends Cryptograph {

    /**
     * Created in onCreate and set to null in onDestroy; every view change in the response handlers
     * goes through it.
     */
    private io.belnenor.belnenor.databinding.ActivityExerciseBinding binding;

    /**
     * handleExerciseResponse writes these from element 0 of the reply. id starts as the intent
     * extra and is then replaced by the id in the reply. videoUrl holds whichever of maleVideo or
     * femaleVideo the player is currently using.
     */
    private String id, name, advan, disadvan, type, level, levelTag, note, detail, maleVideo, femaleVideo, videoUrl, targetmuscle;

    /**
     * setupMuscleRV hands this same list instance to AdapterMuscle, so the response loop appends
     * here and then only notifies the adapter.
     */
    private final List<ModelSimpleTitle> modelTargetMuscles = new ArrayList<>();

    private AdapterMuscle adapterTargetMainMuscle;

    /**
     * The only player for the screen. It is null whenever released, and onResume, onPause and
     * releasePlayer check for that before touching it.
     */
    private ExoPlayer exoPlayer;


    private Adapterproduct adapterproduct;
    /**
     * Each new Adapterproduct receives this list by reference; getCustomProducts clears and
     * refills it on every reply that holds at least one list.
     */
    private List<ModelProduct> productList = new ArrayList<>();

    static {
        // Runs once when the class is first initialized, before any instance can call the two
        // native methods declared below.
        System.loadLibrary("secret");
    }

    /**
     * Both return an encoded request URL, which is always passed through decryptU before it is
     * used.
     */
    private native String getExerciseData();
    private native String getcustomproductlist();

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation replaces the default closing
        // transition; the back card reaches this through finish().
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExerciseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        // The offline UI and the back button are set up before the request, so they work while
        // loading. setupMuscleRV can run after sendId because Volley delivers responses on the
        // main thread only after onCreate returns.
        setupOfflineUI();
        offlineOnClick();
        sendId(id);
        setupMuscleRV();
        freezeAnimationOnLastFrame();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests whose tag is this activity; both sendId and getCustomProducts tag their
        // requests that way.
        NetworkUtils.cancelRequests(this);
        if (binding != null) {
            binding = null;
        }
    }


    /**
     * Adds a per-frame listener to the level animation that pauses at frame 120 of a 30 fps
     * timeline, not at the composition's last frame. It is added in onCreate before setUI picks
     * the animation, so it applies to whichever animation setUI loads.
     */
    private void freezeAnimationOnLastFrame() {
        // Listen for the animation update event
        binding.levelLAV.addAnimatorUpdateListener(animation -> {
            // Stop once the target frame is reached
            stopAnimationAtFrame();
        });
    }


    /**
     * Turns frame 120 into a time and pauses once the playhead passes it. For example, a 6000 ms
     * composition gives totalFrames = 6000 / 33.33 = 180, frameRange = 33.33 ms and targetTime =
     * 4000 ms, so it pauses at progress 0.667. For compositions shorter than four seconds,
     * targetTime is beyond the end and nothing pauses here.
     */
    void stopAnimationAtFrame() {
        com.airbnb.lottie.LottieComposition composition = binding.levelLAV.getComposition();

        // The composition is null until setUI has set an animation and it has loaded; updates
        // before that are ignored.
        if (composition != null) {
            // Get the total frames of the animation at 30 FPS
            int totalFrames = (int) (composition.getDuration() / (1000.0F / 30));
            int targetFrame = 120; // frame to stop at

            // Calculate the frame range
            float frameRange = composition.getDuration() / totalFrames;
            float targetTime = targetFrame * frameRange;

            // Check if we have reached the target frame
            float currentProgress = binding.levelLAV.getProgress();
            float currentTime = currentProgress * composition.getDuration();

            if (currentTime >= targetTime) {
                binding.levelLAV.pauseAnimation();
            }
        }
    }

    void getCustomProducts() {
        String product_id = keysEncryptionLevel1("id");
        String product_name = keysEncryptionLevel1("name");
        String product_media = keysEncryptionLevel1("media");
        String product_products = keysEncryptionLevel1("products");
        String product_type = keysEncryptionLevel1("type");
        String product_title = keysEncryptionLevel1("title");
        String product_productVariationType = keysEncryptionLevel1("productVariationType");
        String product_provider = keysEncryptionLevel1("provider");
        String product_description = keysEncryptionLevel1("description");
        String product_detail = keysEncryptionLevel1("detail");
        String product_detailMediaUrl = keysEncryptionLevel1("detailMediaUrl");
        String product_category = keysEncryptionLevel1("category");
        String product_variations = keysEncryptionLevel1("variations");
        String variation_groupTag = keysEncryptionLevel1("groupTag");
        String variation_size = keysEncryptionLevel1("sizeId");
        String product_sizeGuide = keysEncryptionLevel1("sizeGuide");
        String variation_taste = keysEncryptionLevel1("tasteId");
        String variation_color = keysEncryptionLevel1("colorId");
        String variation_weight = keysEncryptionLevel1("weight");
        String variation_price = keysEncryptionLevel1("price");
        String variation_stockQuantity = keysEncryptionLevel1("stockQuantity");
        String variation_stockQuantityLimit = keysEncryptionLevel1("stockQuantityLimit");
        String variation_userBuyLimit = keysEncryptionLevel1("userBuyLimit");
        String variation_showAsLeader = keysEncryptionLevel1("showAsLeader");
        String variation_discountValue = keysEncryptionLevel1("discountValue");
        String variation_discountExpiration = keysEncryptionLevel1("discountExpiration");
        String productsList = keysEncryptionLevel1("productList");

        // Sent through the same MySingleton queue that sendId uses.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                decryptU(getcustomproductlist()),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.d("FullResponse", response.toString());

                            // If the reply lacks the list key or holds an empty list, productList
                            // and the adapter stay as they were.
                            if (response.has(productsList)) {
                                JSONArray productsListArray = response.getJSONArray(productsList);

                                if (productsListArray.length() == 0) {
                                    Log.e("ResponseError", "productsListArray is empty");
                                    return;
                                }

                                // Cleared only after the reply is known to hold at least one list,
                                // so a repeated request does not duplicate products.
                                productList.clear();

                                for (int i = 0; i < productsListArray.length(); i++) {
                                    JSONObject productsItem = productsListArray.getJSONObject(i);
                                    String productListName = obfuscatorCryptorDecryptLevel1(productsItem.getString(product_name));
                                    String productListMedia = obfuscatorCryptorDecryptLevel1(productsItem.getString(product_media));

                                    // This runs for each list item, so with several items the
                                    // header text and image end up showing the last one. Products
                                    // from all items still accumulate in productList.
                                    binding.productListCMTV.setText(productListName);
                                    Log.d("eh8igfioe8gf8iuegf", productListMedia);
                                    Glide.with(getApplicationContext()).load(productListMedia).into(binding.productListIV);

                                    // An item without a products key is logged and skipped; the
                                    // remaining items are still read.
                                    if (productsItem.has(product_products)) {
                                        JSONArray productsArray = productsItem.getJSONArray(product_products);

                                        for (int j = 0; j < productsArray.length(); j++) {

                                            JSONObject product = productsArray.getJSONObject(j);
                                            ModelProduct productObj = new ModelProduct();

                                            // getString throws on a missing key and jumps to the
                                            // catch below. That skips the adapter rebuild and
                                            // leaves productList partly filled.
                                            productObj.setId(obfuscatorCryptorDecryptLevel1(product.getString(product_id)));
                                            productObj.setTitle(obfuscatorCryptorDecryptLevel1(product.getString(product_title)));
                                            productObj.setProductVariationType(obfuscatorCryptorDecryptLevel1(product.getString(product_productVariationType)));
                                            productObj.setProvider(obfuscatorCryptorDecryptLevel1(product.getString(product_provider)));
                                            productObj.setDescription(obfuscatorCryptorDecryptLevel1(product.getString(product_description)));
                                            productObj.setDetail(obfuscatorCryptorDecryptLevel1(product.getString(product_detail)));
                                            productObj.setDetailMediaUrl(obfuscatorCryptorDecryptLevel1(product.getString(product_detailMediaUrl)));
                                            productObj.setCategory(obfuscatorCryptorDecryptLevel1(product.getString(product_category)));
                                            productObj.setType(obfuscatorCryptorDecryptLevel1(product.getString(product_type)));
                                            productObj.setSizeGuide(obfuscatorCryptorDecryptLevel1(product.getString(product_sizeGuide)));

                                            ArrayList<ModelVariation> variations = new ArrayList<>();
                                            JSONArray variationsArray = product.getJSONArray(product_variations);

                                            // Fields read behind an isNull check become null when
                                            // the key is missing or holds JSON null. id, media,
                                            // price and both stock counts must be present.
                                            for (int k = 0; k < variationsArray.length(); k++) {
                                                JSONObject variation = variationsArray.getJSONObject(k);
                                                ModelVariation varObj = new ModelVariation();
                                                varObj.setId(obfuscatorCryptorDecryptLevel1(variation.getString(product_id)));
                                                // Colour, size and taste ids are parsed with
                                                // Integer.parseInt after decoding. Non-numeric text
                                                // throws NumberFormatException, which the same catch
                                                // handles.
                                                varObj.setColorId(variation.isNull(variation_color) ? null : Integer.parseInt(obfuscatorCryptorDecryptLevel1(variation.getString(variation_color))));
                                                varObj.setGroupTag(variation.isNull(variation_groupTag) ? null : obfuscatorCryptorDecryptLevel1(variation.getString(variation_groupTag)));
                                                if (!variation.isNull(variation_size)) {
                                                    varObj.setSizeId(Integer.parseInt(obfuscatorCryptorDecryptLevel1(variation.getString(variation_size))));
                                                } else {
                                                    varObj.setSizeId(null);
                                                }

                                                varObj.setTasteId(variation.isNull(variation_taste) ? null : Integer.parseInt(obfuscatorCryptorDecryptLevel1(variation.getString(variation_taste))));
                                                varObj.setWeight(variation.isNull(variation_weight) ? null : obfuscatorCryptorDecryptLevel1(variation.getString(variation_weight)));
                                                varObj.setDiscountValue(variation.isNull(variation_discountValue) ? null : obfuscatorCryptorDecryptLevel1(variation.getString(variation_discountValue)));
                                                varObj.setDiscountExpiration(variation.isNull(variation_discountExpiration) ? null : obfuscatorCryptorDecryptLevel1(variation.getString(variation_discountExpiration)));
                                                varObj.setMedia(obfuscatorCryptorDecryptLevel1(variation.getString(product_media)));
                                                varObj.setPrice(obfuscatorCryptorDecryptLevel1(variation.getString(variation_price)));
                                                // Both stock counts are required integers, so a null
                                                // or missing value here aborts the whole reply.
                                                varObj.setStockQuantity(Integer.parseInt(obfuscatorCryptorDecryptLevel1(variation.getString(variation_stockQuantity))));
                                                varObj.setStockQuantityLimit(Integer.parseInt(obfuscatorCryptorDecryptLevel1(variation.getString(variation_stockQuantityLimit))));
                                                varObj.setUserBuyLimit(variation.isNull(variation_userBuyLimit) ? null : obfuscatorCryptorDecryptLevel1(variation.getString(variation_userBuyLimit)));

                                                variations.add(varObj);
                                            }

                                            productObj.setVariations(variations);
                                            productList.add(productObj);
                                        }
                                    } else {
                                        Log.e("ResponseError", "'products' key is missing in productsList item");
                                    }
                                }

                                // Every parsed reply gets a fresh horizontal adapter rather than a
                                // notification to the existing one.
                                adapterproduct = new Adapterproduct(getApplicationContext(), productList, false);
                                binding.customProductRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                binding.customProductRV.setAdapter(adapterproduct);
                                adapterproduct.notifyDataSetChanged();
                            } else {
                                Log.e("ResponseError", "No 'productsList' key in the response");
                            }
                        } catch (Exception e) {
                            // Any JSON, number-format or other exception ends here. It is only
                            // logged; no retry dialog is shown for parse failures of this request.
                            Log.e("Volley", "Parsing error: " + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        handleCustomProductsError(error);
                    }
                }
        );
        // The tag lets onDestroy cancel this request along with the exercise request.
        jsonObjectRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Maps the Volley error type to a message plus either an image or a raw animation, then shows
     * a retry dialog that calls getCustomProducts again. NoConnectionError is tested before
     * NetworkError because in Volley it extends NetworkError; in the other order it would get the
     * network message.
     */
    void handleCustomProductsError(VolleyError error) {
        String errorMessage;
        Drawable img;
        boolean showImg;
        int animationRes = 0;

        if (error instanceof NoConnectionError) {
            errorMessage = ActivityExercise.this.getString(R.string.noconnectionerror);
            // Only the two connectivity branches pass R.raw.er as animationRes with a
            // null image. The others pass animationRes 0 with an image, and showImg is
            // true only when getDrawable returned one.
            animationRes = R.raw.er;
            img = null;
            showImg = img != null;
        } else if (error instanceof TimeoutError) {
            errorMessage = ActivityExercise.this.getString(R.string.timeouterror);
            img = getDrawable(R.drawable.ic_time_out_svgrepo_com);
            showImg = img != null;
        } else if (error instanceof AuthFailureError) {
            errorMessage = ActivityExercise.this.getString(R.string.autherror);
            img = getDrawable(R.drawable.ic_authentication_2_svgrepo_com);
            showImg = img != null;
        } else if (error instanceof ServerError) {
            errorMessage = ActivityExercise.this.getString(R.string.servererror);
            img = getDrawable(R.drawable.ic_server_svgrepo_com);
            showImg = img != null;
        } else if (error instanceof NetworkError) {
            errorMessage = ActivityExercise.this.getString(R.string.networkerror);
            animationRes = R.raw.er;
            img = null;
            showImg = img != null;
        } else if (error instanceof ParseError) {
            errorMessage = ActivityExercise.this.getString(R.string.parseerror);
            img = getDrawable(R.drawable.ic_close_svgrepo_com);
            showImg = img != null;
        } else {
            img = getDrawable(R.drawable.ic_close_svgrepo_com);
            // Fallback for any other VolleyError type. The literal message is never empty, so
            // showImg depends only on whether the drawable loaded.
            errorMessage = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
            showImg = img != null && !errorMessage.isEmpty();
        }

        // Each failure opens its own dialog, and its retry reissues the whole product request.
        ErrorDialogHelper.showRetryDialog(ActivityExercise.this, showImg, img, animationRes, errorMessage, () -> getCustomProducts());
    }

    /**
     * Builds a fresh player on videoUrl and starts it; releasing first keeps exoPlayer the only
     * live instance. Unlike the player that setUI builds, this one sets no repeat mode, so a video
     * chosen by the switch or rebuilt in onStart plays through once.
     */
    private void initializePlayer() {
        // Release the previous player if it exists
        releasePlayer();

        // Build a new player instance
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        exoPlayer = player;

        // Set the player to the player view
        binding.playerView.setPlayer(player);

        // Build the media item for the videoUrl
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));

        // Set the MediaItem and prepare the player
        exoPlayer.setMediaItems(ImmutableList.of(mediaItem));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    private void offlineOnClick() {
        // Set from onCreate before any data arrives, so the back card works during loading and
        // after a failed request.
        binding.backCV.setOnClickListener(v -> finish());
    }

    /**
     * Only reached after handleExerciseResponse has parsed the reply and setUI has built the
     * player, so the switch has no listener before that. A second call replaces the earlier
     * listener.
     */
    private void onClick() {
        // Set listener for the switch
        binding.genderS.setOnCheckedChangeListener(this::onGenderSwitchChanged);
    }

    /**
     * Checked maps to maleVideo, the same URL setUI starts on. Each toggle rebuilds the player
     * through initializePlayer before the label text is updated.
     */
    void onGenderSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Determine which video to play based on the switch state
        if (isChecked) {
            // Male video
            videoUrl = maleVideo;
        } else {
            // Female video
            videoUrl = femaleVideo;
        }

        // Prepare the player with the selected video
        initializePlayer();

        // Update the gender label
        if (isChecked) {
            binding.genderCTV.setText("\u0648\u0631\u0632\u0634\u06a9\u0627\u0631 \u0622\u0642\u0627");
        } else {
            binding.genderCTV.setText("\u0648\u0631\u0632\u0634\u06a9\u0627\u0631 \u062e\u0627\u0646\u0645");
        }
    }

    /**
     * Sets the field to null after release, so the null checks elsewhere treat the player as gone;
     * a second call does nothing.
     */
    private void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
            // Once videoUrl is known, every onStart rebuilds the player released in onStop; before
            // that, nothing here builds it.
            if (videoUrl != null) {
                initializePlayer(); // Reinitialize the player when returning to the screen
            }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player that onStart rebuilt. Before a video URL is known there is no player,
        // and this does nothing.
        if (exoPlayer != null)
        {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (exoPlayer != null)
        {
            // Pauses but keeps the player. onStop then releases it, so coming back through onStart
            // restarts the video from the beginning.
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
            // Releases the player on every stop. It is recreated by onStart once videoUrl is set,
            // or by a gender toggle.
            releasePlayer();
    }


    /**
     * POSTs the exercise id as a form parameter; both the parameter name and the value pass
     * through the inherited helpers before sending. The reply string goes to
     * handleExerciseResponse and failures go to handleExerciseError.
     */
    private void sendId(String id) {
        Response.Listener<String> responseListener = response -> handleExerciseResponse(response);
        Response.ErrorListener errorListener = error -> handleExerciseError(error);
        StringRequest request = new StringRequest(Request.Method.POST, decryptU(getExerciseData()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel1(id));
                return map;
            }
        };
        request.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Expects a JSON array whose element 0 is the exercise and whose remaining elements are target
     * muscles; a three-element reply gives one exercise and two muscles. After parsing it calls
     * setUI and onClick. It then calls getCustomProducts whether or not parsing succeeded.
     */
    void handleExerciseResponse(String response) {
        // The shimmer is hidden before parsing, so the main layout stays visible even when parsing
        // fails and the error dialog opens.
        binding.mainPartCL.setVisibility(View.VISIBLE);
        binding.shimmer.setVisibility(View.GONE);


        String id_key = keysEncryptionLevel1("id");
        String name_key = keysEncryptionLevel1("name");
        String advan_key = keysEncryptionLevel1("advan");
        String disadvan_key = keysEncryptionLevel1("disadvan");
        String note_key = keysEncryptionLevel1("note");
        String level_key = keysEncryptionLevel1("level");
        String level_tag_key = keysEncryptionLevel1("level_tag");
        String detail_key = keysEncryptionLevel1("detail");
        String male_video_key = keysEncryptionLevel1("maleVideo");
        String female_video_key = keysEncryptionLevel1("femaleVideo");
        String type_key = keysEncryptionLevel1("type");

        try {
            // Parse the JSON response
            JSONArray jsonArray = new JSONArray(response);
            // An empty array makes getJSONObject(0) throw, which the catch reports as a
            // ParseError.
            JSONObject jsonObject = jsonArray.getJSONObject(0);

            // Decrypt and assign to the respective fields
            id = obfuscatorCryptorDecryptLevel1(jsonObject.getString(id_key));
            name = obfuscatorCryptorDecryptLevel1(jsonObject.getString(name_key));
            advan = obfuscatorCryptorDecryptLevel1(jsonObject.getString(advan_key));
            disadvan = obfuscatorCryptorDecryptLevel1(jsonObject.getString(disadvan_key));
            note = obfuscatorCryptorDecryptLevel1(jsonObject.getString(note_key));
            level = obfuscatorCryptorDecryptLevel1(jsonObject.getString(level_key));
            levelTag = obfuscatorCryptorDecryptLevel1(jsonObject.getString(level_tag_key)); // ex: easy, medium, hard
            detail = obfuscatorCryptorDecryptLevel1(jsonObject.getString(detail_key));
            maleVideo = obfuscatorCryptorDecryptLevel1(jsonObject.getString(male_video_key));
            femaleVideo = obfuscatorCryptorDecryptLevel1(jsonObject.getString(female_video_key));
            type = obfuscatorCryptorDecryptLevel1(jsonObject.getString(type_key));

            // Set initial videoUrl to maleVideo
            videoUrl = maleVideo;


            String target_main_muscle_id_key = keysEncryptionLevel1("muscle_id");
            String target_main_muscle_title_key = keysEncryptionLevel1("muscle_title");
            String target_main_muscle_tag_key = keysEncryptionLevel1("tag");

            // Starts at 1 because element 0 was the exercise itself.
            for (int i = 1; i < jsonArray.length(); i++) {
                JSONObject jsonObjectTargetMainMuscle = jsonArray.getJSONObject(i);

                String obfuscatedId = jsonObjectTargetMainMuscle.getString(target_main_muscle_id_key);
                String obfuscatedTitle = jsonObjectTargetMainMuscle.getString(target_main_muscle_title_key);
                String obfuscatedTag = jsonObjectTargetMainMuscle.getString(target_main_muscle_tag_key);

                // These locals shadow the id field, so the loop leaves the exercise id untouched.
                String id = obfuscatorCryptorDecryptLevel1(obfuscatedId);
                String title = obfuscatorCryptorDecryptLevel1(obfuscatedTitle);
                String tag = obfuscatorCryptorDecryptLevel1(obfuscatedTag);

                ModelSimpleTitle modelSimpleTitle = new ModelSimpleTitle();
                // A non-numeric muscle id throws here and takes the catch path, which empties the
                // muscle list.
                modelSimpleTitle.setId(Integer.parseInt(id));
                modelSimpleTitle.setTitle(title);
                modelSimpleTitle.setTag(tag);
                modelTargetMuscles.add(modelSimpleTitle);
                // One insert notification per muscle. modelTargetMuscles is cleared when parsing
                // fails, so a retry does not repeat rows.
                adapterTargetMainMuscle.notifyItemInserted(modelTargetMuscles.size() - 1);
            }
            // Reached only if every field and muscle parsed. Any exception skips both setUI and
            // onClick, leaving the switch without a listener.
            setUI();
            onClick();

        } catch (Exception e) {
            e.printStackTrace();
            modelTargetMuscles.clear();
            adapterTargetMainMuscle.notifyDataSetChanged();
            // Wrapping the exception as a ParseError routes it to the parse-error branch, whose
            // retry repeats sendId.
            handleExerciseError(new ParseError(e));
        }
        // Runs after both the success and the failure paths. So every exercise reply, including
        // each retried one, also issues a product request.
        getCustomProducts();
    }

    /**
     * Uses the same error-to-message mapping as handleCustomProductsError, again checking
     * NoConnectionError ahead of its superclass NetworkError. Only the retry action differs: it
     * reissues the exercise request through retrySendId.
     */
    void handleExerciseError(VolleyError volleyError) {
        String errorMessage;
        Drawable img;
        boolean showImg;
        int animationRes = 0;
        if (volleyError instanceof com.android.volley.NoConnectionError) {
            errorMessage = getString(R.string.noconnectionerror);
            animationRes = R.raw.er;
            img = null;
            showImg = img != null;
        } else if (volleyError instanceof com.android.volley.TimeoutError) {
            errorMessage = getString(R.string.timeouterror);
            img = getDrawable(R.drawable.ic_time_out_svgrepo_com);
            showImg = img != null;
        } else if (volleyError instanceof com.android.volley.AuthFailureError) {
            errorMessage = getString(R.string.autherror);
            img = getDrawable(R.drawable.ic_authentication_2_svgrepo_com);
            showImg = img != null;
        } else if (volleyError instanceof com.android.volley.ServerError) {
            errorMessage = getString(R.string.servererror);
            img = getDrawable(R.drawable.ic_server_svgrepo_com);
            showImg = img != null;
        } else if (volleyError instanceof com.android.volley.NetworkError) {
            errorMessage = getString(R.string.networkerror);
            animationRes = R.raw.er;
            img = null;
            showImg = img != null;
        } else if (volleyError instanceof com.android.volley.ParseError) {
            errorMessage = getString(R.string.parseerror);
            img = getDrawable(R.drawable.ic_close_svgrepo_com);
            showImg = img != null;
        } else {
            img = getDrawable(R.drawable.ic_close_svgrepo_com);
            errorMessage = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!";
            showImg = img != null && !errorMessage.isEmpty();
        }

        ErrorDialogHelper.showRetryDialog(this, showImg, img, animationRes, errorMessage, () -> retrySendId());
    }


    /**
     * Sends the current id field: the intent extra until a reply has been parsed past its first
     * field, and the id from the reply after that.
     */
    void retrySendId() {
        sendId(id);
    }

    /**
     * Fills the views from the fields handleExerciseResponse set and builds the looping player. It
     * expects advan, disadvan and note to be non-null and levelTag to be set. It runs inside that
     * method's try, so any exception here is reported as a parse error.
     */
    private void setUI() {
        if(!modelTargetMuscles.isEmpty())
        {
            binding.targetMainMuscleRV.setVisibility(View.VISIBLE);
            binding.targetMuscleTitleCMTV.setVisibility(View.VISIBLE);
        }
        // With no male video, the switch is hidden and videoUrl switches to femaleVideo. With no
        // female video, the switch is also hidden and videoUrl stays on maleVideo. When both are
        // empty, the second image load replaces the first in genderIV.
        if (maleVideo == null || maleVideo.isEmpty())
        {
            binding.genderS.setVisibility(View.INVISIBLE);
            videoUrl = femaleVideo;
            Glide.with(this).load(getDrawable(R.drawable.male_student)).into(binding.genderIV);
        }
        if (femaleVideo == null || femaleVideo.isEmpty())
        {
            binding.genderS.setVisibility(View.INVISIBLE);
            Glide.with(this).load(getDrawable(R.drawable.female_student)).into(binding.genderIV);
        }
        // level animation chosen by levelTag
        switch (levelTag) {
            case "very hard":
                binding.levelLAV.setAnimation(R.raw.very_hard_exercise_level);
                break;
            case "medium":
                binding.levelLAV.setAnimation(R.raw.medium_exercise_level);
                break;
            case "easy":
                binding.levelLAV.setAnimation(R.raw.easy_exercise_level);
                break;
            case "hard":
                binding.levelLAV.setAnimation(R.raw.hard_exercise_level);
                break;
            default:
                binding.levelLAV.setAnimation(R.raw.very_hard_exercise_level);
        }

        // level text
        binding.levelCTV.setText(level);

        // title
        binding.titleCBTV.setText(name);
        // start marquee scrolling
        binding.titleCBTV.setSelected(true);

        // advantage
        if (advan.isEmpty()) {
            binding.advanTitleCTV.setVisibility(View.GONE);
            binding.advanCTV.setVisibility(View.GONE);
            binding.advanCV.setVisibility(View.GONE);
        } else {
            binding.advanCTV.setText(advan);
            binding.advanCV.setVisibility(View.VISIBLE);
        }

        // disadvantage
        if (disadvan.isEmpty()) {
            binding.disadvanTitleCTV.setVisibility(View.GONE);
            binding.disadvanCTV.setVisibility(View.GONE);
            binding.disAdvanCV.setVisibility(View.GONE);
        } else {
            binding.disAdvanCV.setVisibility(View.VISIBLE);
            binding.disadvanCTV.setText(disadvan);
        }

        // note
        if (note.isEmpty()) {
            binding.noteCV.setVisibility(View.GONE);
        } else {
            binding.noteCTV.setText(note.trim());
        }

        // detail
        binding.detailCTV.setText(detail);

        // Initialize the exoPlayer and set it to playerView, releasing one that onStart built
        releasePlayer();
        exoPlayer = new ExoPlayer.Builder(ActivityExercise.this).build();
        // This player starts on videoUrl, which is maleVideo unless that is empty, so the switch
        // state and the video agree until the first toggle.
        binding.playerView.setPlayer(exoPlayer);

        // Prepare mediaItem
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        exoPlayer.setMediaItems(ImmutableList.of(mediaItem));
        // repeat the current item
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Binds the adapter to modelTargetMuscles before any reply arrives, because
     * handleExerciseResponse calls adapterTargetMainMuscle directly and needs it non-null.
     */
    private void setupMuscleRV() {
        adapterTargetMainMuscle = new AdapterMuscle(this, modelTargetMuscles);
        binding.targetMainMuscleRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.targetMainMuscleRV.setAdapter(adapterTargetMainMuscle);

    }

    /**
     * Styles the screen from the current night-mode bits alone, with no network data. Light mode
     * tints the back icon with color1 and asks for dark status and navigation bar icons. Dark mode
     * tints it white and leaves the bar flags alone. An undefined mode changes neither.
     */
    private void setupOfflineUI() {
        // Masking keeps only the night bits, so a uiMode of 0x21 becomes 0x20, which is
        // UI_MODE_NIGHT_YES.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                binding.backIV.setColorFilter(getColor(R.color.color1), android.graphics.PorterDuff.Mode.SRC_IN);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                binding.backIV.setColorFilter(getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
        }
        checkNavPreferences();
    }
}
