/*
 * Shows the comments for a recipe, a supplement or a product, choosing which by the "commentFor"
 * intent extra, and lets the user delete their own recipe or supplement comment. onCreate reads
 * the extras, builds one AdapterComment over modelCommentList and posts a Volley POST whose URL
 * comes from a native method passed through decryptU. While that request is in flight, two
 * placeholder items sit at the head of the list. The response is a JSON array: element 1 holds the
 * user's own comment under "userComment", which fills a separate card, and elements from index 2
 * on become list rows. A successful delete clears the list and fetches again.
 */
package io.belnenor.belnenor.Activity;

import saman.zamani.persiandate.PersianDateFormat;

import saman.zamani.persiandate.PersianDate;

import androidx.appcompat.app.AppCompatDelegate;


import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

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

import io.belnenor.belnenor.Adapter.AdapterComment;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelComment;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.databinding.ActivityShowCommentsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Cryptograph, whose inherited helpers (keysEncryptionLevel1, decryptU and the level-1 and
 * level-2 encrypt and decrypt calls) turn every request key, parameter value, response field and
 * URL into or out of its wire form.
 */
public class ActivityShowComments extends Cryptograph {

    /**
     * View binding for the layout. All UI access goes through it, so it is usable only between
     * onCreate and onDestroy, which sets it to null.
     */
    private ActivityShowCommentsBinding binding;

    /**
     * Chooses the branch in getAndSetComment ("recipe", "supplement" or "product"), decides which
     * delete confirmDeleteComment starts, and its first character is forwarded to
     * ActivitySendComment.
     */
    private String commentFor;
    /**
     * Item id from the intent. It is sent as "id" by the recipe and supplement fetches, as
     * "variationId" by the product fetch, and as "recipeId" or "supplementId" by the two deletes.
     */
    private String id;
    /**
     * Sent with the level-2 encrypt helper in every request this screen makes, and forwarded to
     * ActivitySendComment.
     */
    private String token;
    /**
     * Used only by the product fetch and as an extra for ActivitySendComment.
     */
    private String productId;
    private String variationId;
    /**
     * Shared backing list for adapterComment. Every add, remove or clear is followed by a matching
     * notify call so the RecyclerView stays in step. While a fetch runs, slots 0 and 1 hold
     * placeholders that the response or error handler removes.
     */
    private final List<ModelComment> modelCommentList = new ArrayList<>();
    /**
     * Created in getAndSetComment and null before it runs. It stays null when commentFor matches
     * none of the three cases.
     */
    private AdapterComment adapterComment;

    // loads the library that implements the native methods declared below
    static {
        System.loadLibrary("secret");
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that the closing transition uses this pair of animation
        // resources, which are given as raw int ids.
        overridePendingTransition(2130772022, 2130772024);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist and be set as the content view before setUI and getIntentData,
        // because both touch its views.
        binding = ActivityShowCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUI();
        // Also starts the first network fetch, so it runs after setUI has styled the own-comment
        // card that the response fills.
        getIntentData();
        onclick();
        // The empty-state image starts hidden. In the recipe path it is shown again only when the
        // response leaves no comments to list.
        binding.noCommentIV.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the queued requests before binding is cleared. The fetch and delete requests carry
        // this activity as their tag.
        NetworkUtils.cancelRequests(this);
        if (binding != null) {
            binding = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @SuppressLint("SetTextI18n")
    private void setUI() {
        checkNavPreferences();

        binding.customToolbar.setToolbarTitle("دیدگاه کاربران");

        // Both explicit night modes apply the same tint resource to the menu icon. Any other mode
        // returned here leaves the icon as the layout defines it.
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case 0:
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                binding.commentMenuIV.setColorFilter(getColor(R.color.comment_menu_icon));
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                binding.commentMenuIV.setColorFilter(getColor(R.color.comment_menu_icon));
                break;
        }

        // The font is loaded from assets on each call and applied to the three text views of the
        // user's own comment card.
        Typeface danaWeb = Typeface.createFromAsset(getAssets(), "fonts/Dana_Medium.ttf");
        binding.userCommentFullNameTV.setTypeface(danaWeb);
        binding.commentCTV.setTypeface(danaWeb);
        binding.sentDateOrTimeCTV.setTypeface(danaWeb);

    }

    private void onclick() {
        // Wires the three interactive views: the FAB opens the send screen, tapping the comment
        // text expands or collapses it, and the menu icon opens the delete dialog.
        binding.actionFAB.setOnClickListener(v -> openSendComment(ActivityShowComments.this, v));
        binding.commentCTV.setOnClickListener(v -> toggleCommentLines(ActivityShowComments.this, v));

        binding.commentMenuIV.setOnClickListener(v -> showInfoDialog(ActivityShowComments.this, v));
    }

    /**
     * Re-reads "id" from the launching intent and sends it as both the "id" and "variationId"
     * extras. "fromWhichActivity" is stored as a char extra, for example 'r' for "recipe", so the
     * receiver must read it as a char. An empty commentFor would throw
     * StringIndexOutOfBoundsException.
     */
    public static void openSendComment(ActivityShowComments activity, View v) {
        String id = activity.getIntent().getStringExtra("id");
        Intent sendCommentIntent = new Intent(activity, ActivitySendComment.class);
        sendCommentIntent.putExtra("id", id);
        sendCommentIntent.putExtra("productId", activity.productId);
        sendCommentIntent.putExtra("variationId", id);
        sendCommentIntent.putExtra("token", activity.token);
        sendCommentIntent.putExtra("fromWhichActivity", activity.commentFor.charAt(0));
        activity.startActivity(sendCommentIntent);
    }

    /**
     * Builds the confirmation dialog from R.layout.dialog_delete_comment. The window background is
     * made transparent so that only the layout's own drawn shape shows. Objects.requireNonNull
     * throws before show() if the dialog has no window.
     */
    public static void showInfoDialog(ActivityShowComments mActivity, View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        View dialogView = mActivity.getLayoutInflater().inflate(R.layout.dialog_delete_comment, null);
        ConstraintLayout deleteCL = dialogView.findViewById(R.id.deleteCL);
        CustomBoldTextView dialogTextCBTV = dialogView.findViewById(R.id.dialogTextCBTV);
        builder.setView(dialogView);
        AlertDialog deleteDialog = builder.create();
        Window window = deleteDialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is passed along so that confirmDeleteComment can dismiss it once it has
        // started a delete.
        deleteCL.setOnClickListener(view -> confirmDeleteComment(mActivity, deleteDialog, view));
        deleteDialog.show();
    }

    /**
     * TextView.isSingleLine() exists only from API 29 (Q), so on older devices a tap does nothing.
     * On newer ones each tap flips the text between a single line and its full height.
     */
    public static void toggleCommentLines(ActivityShowComments activity, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.binding.commentCTV.setSingleLine(!activity.binding.commentCTV.isSingleLine());
        }
    }

    @SuppressLint("SetTextI18n")
    private void getIntentData() {
        // Missing extras come back as null. A null commentFor makes the String switch in
        // getAndSetComment throw NullPointerException, so the launcher must always supply it.
        commentFor = getIntent().getStringExtra("commentFor");
        id = getIntent().getStringExtra("id");
        token = getIntent().getStringExtra("token");
        productId = getIntent().getStringExtra("productId");
        variationId = getIntent().getStringExtra("variationId");

        getAndSetComment();
    }

    private void getAndSetComment() {

        // All three cases build the same adapter (mode byte 2) and vertical layout manager and
        // differ only in which fetch they start. Any other value starts no request and leaves
        // adapterComment null.
        switch (commentFor) {
            case "recipe":
                adapterComment = new AdapterComment(getApplicationContext(), modelCommentList, (byte) 2);
                binding.commentRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                binding.commentRV.setAdapter(adapterComment);
                binding.commentRV.hasFixedSize();
                getRecipeComment(id);
                break;
            case "supplement":
                adapterComment = new AdapterComment(getApplicationContext(), modelCommentList, (byte) 2);
                binding.commentRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                binding.commentRV.setAdapter(adapterComment);
                binding.commentRV.hasFixedSize();
                getSupplementComment(id);
                break;
            case "product":
                adapterComment = new AdapterComment(getApplicationContext(), modelCommentList, (byte) 2);
                binding.commentRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                binding.commentRV.setAdapter(adapterComment);
                binding.commentRV.hasFixedSize();
                getComment();
                break;
        }
    }

    /**
     * Fetches the recipe comments. The id parameter is the one sent in the request, and the retry
     * path passes the same value again. The fetch shows placeholders, posts the request and then,
     * on success, fills the own-comment card and the list and sets the empty-state and status
     * views; on failure it shows a retry dialog.
     */
    private void getRecipeComment(String id) {

        // Font used only when the own comment's date is shown as a Persian calendar date with
        // converted digits.
        Typeface danaFaNumMedium = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");

        // A local that the response lambda writes must be effectively final, so the status lives
        // in a one-element array whose slot can change. It stays empty unless an own comment is
        // parsed, and the empty-state checks after the try rely on that.
        String[] theStatus = {""};
        // two placeholder items shown while the comments are loading
        ModelComment modelComment = new ModelComment();
        // The same instance fills both slots. Both handlers later remove exactly indices 1 and 0,
        // so these two must be at the head of the list when the response arrives; the delete
        // handlers clear the list before refetching for that reason.
        modelCommentList.add(0, modelComment);
        modelCommentList.add(1, modelComment);
        adapterComment.notifyItemRangeInserted(0, 2);

        // The encoded field keys are computed once here and captured by the response lambda,
        // instead of being recomputed for every comment object.
        keysEncryptionLevel1("id");
        String mediaTxt = keysEncryptionLevel1("media");
        String profileTypeTxt = keysEncryptionLevel1("profileType");
        String firstNameTxt = keysEncryptionLevel1("firstname");
        String lastNameTxt = keysEncryptionLevel1("lastname");
        String commentTxt = keysEncryptionLevel1("comment");
        String ratingTxt = keysEncryptionLevel1("rating");
        String registerCommentUnixTxt = keysEncryptionLevel1("registerCommentUnix");
        keysEncryptionLevel1("commentCount");

        // POST to the URL produced by passing the native getRecipeComment() string through
        // decryptU. The Volley response and error lambdas run on the main thread, so they may
        // touch binding directly.
        StringRequest getRecipeComment = new StringRequest(Request.Method.POST, decryptU(getRecipeComment()),
                response -> {

                    // Index 1 is removed before index 0. Removing 0 first would shift the second
                    // placeholder down and remove(1) would then take a real row: [P,P,C] becomes
                    // [P,C] and then [P].
                    modelCommentList.remove(1);
                    modelCommentList.remove(0);
                    adapterComment.notifyItemRangeRemoved(0, 2);

                    try {
                        // Element 0 of the array is never read. A response with fewer than two
                        // elements, or without "userComment" in element 1, throws JSONException
                        // and ends in the catch below.
                        JSONArray commentArr = new JSONArray(response);

                        // An empty own-comment array shows the FAB so the user can write one.
                        // Exactly one entry fills the card and hides the FAB. A longer array
                        // matches neither branch, so the card and FAB keep their current state.
                        if (commentArr.getJSONObject(1).getJSONArray("userComment").length() == 0) {
                            binding.actionFAB.setVisibility(View.VISIBLE);
                            binding.userCommentCV.setVisibility(View.GONE);
                        } else if (commentArr.getJSONObject(1).getJSONArray("userComment").length() == 1) {
                            binding.noCommentIV.setVisibility(View.GONE);
                            binding.noCommentCBTV.setVisibility(View.GONE);
                            binding.noComment2CBTV.setVisibility(View.GONE);

                            // The full name is the decrypted first name, a space and the decrypted
                            // last name.
                            String fullNameStr = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(firstNameTxt)) +
                                    " " + obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(lastNameTxt));
                            String commentProfileType = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(profileTypeTxt));

                            binding.actionFAB.setVisibility(View.GONE);
                            binding.userCommentCV.setVisibility(View.VISIBLE);

                            // Names longer than 23 characters are cut to 20 characters plus "...",
                            // giving exactly 23. For example, a 30-character name shows as its
                            // first 20 characters and the dots, while a 23-character name is left
                            // whole.
                            if (fullNameStr.length() > 23) {
                                fullNameStr = fullNameStr.substring(0, 20) + "...";
                            }

                            binding.userCommentFullNameTV.setText(fullNameStr);
                            binding.commentCTV.setText(obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(commentTxt)));
                            binding.commentRatingBar.setRating(Float.parseFloat(obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(ratingTxt))));

                            // Profile type "p" or "a" loads the avatar image through Glide from
                            // the level-2-decrypted media value. "n" shows the first character of
                            // the possibly truncated name as a letter avatar. Any other value
                            // leaves both views as they were.
                            if (commentProfileType.equals("p") || commentProfileType.equals("a")) {
                                binding.userAvatarCIV.setVisibility(View.VISIBLE);
                                binding.userNameImageCTV.setVisibility(View.GONE);
                                Glide
                                        .with(this)
                                        .load(obfuscatorCryptorDecryptLevel2(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(mediaTxt)))
                                        .into(binding.userAvatarCIV);
                            } else if (commentProfileType.equals("n")) {
                                binding.userAvatarCIV.setVisibility(View.GONE);
                                binding.userNameImageCTV.setVisibility(View.VISIBLE);

                                binding.userNameImageCTV.setText(String.valueOf(fullNameStr.charAt(0)));
                            }

                            // Both dates are formatted as yyyy-MM-dd in the device's default time
                            // zone, with Locale.US so that the digits are ASCII. Equal strings
                            // therefore mean the same local calendar day.
                            Date currentTime = Calendar.getInstance().getTime();
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            String dateTime = sdf.format(currentTime);

                            String dateStr = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(registerCommentUnixTxt));
                            // The stored value is in seconds and Date wants milliseconds, so
                            // 1700000000 becomes 1700000000000. A non-numeric value throws
                            // NumberFormatException, which the JSONException catch does not
                            // handle.
                            long cValue = Long.parseLong(dateStr);
                            long cValueMills = cValue * 1000;
                            Date date = new Date(cValueMills);
                            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            String netDate = (sdf2.format(date));
                            // A same-day comment gets the Persian "today" label. Otherwise the
                            // date is converted to the Persian calendar as Y/m/d, its digits are
                            // converted by FormatHelper, and the view switches to the
                            // Persian-digit font.
                            if (netDate.equals(dateTime)) {
                                binding.sentDateOrTimeCTV.setText("امروز");
                            } else {
                                PersianDate persianDate = new PersianDate(date);
                                PersianDateFormat persianDateFormat = new PersianDateFormat("Y/m/d");
                                String pDateStr = persianDateFormat.format(persianDate);

                                binding.sentDateOrTimeCTV.setText(FormatHelper.toPersianNumber(pDateStr));
                                binding.sentDateOrTimeCTV.setTypeface(danaFaNumMedium);
                            }

                            // The status key is encoded inline. The value is kept in theStatus so
                            // that the checks after the try block can see it.
                            theStatus[0] = (obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(keysEncryptionLevel1("status"))));
                        }

                        // Rows start at index 2. Each object is decoded field by field into a
                        // ModelComment, appended, and announced at its new last index so the
                        // adapter animates one insertion at a time. A rating that is not a number
                        // throws NumberFormatException, which the JSONException catch does not
                        // handle.
                        for (int i = 2; i < commentArr.length(); i++) {

                            JSONObject commentObj = commentArr.getJSONObject(i);

                            ModelComment model = new ModelComment();
                            model.setFirstName(obfuscatorCryptorDecryptLevel1(commentObj.getString(firstNameTxt)));
                            model.setLastName(obfuscatorCryptorDecryptLevel1(commentObj.getString(lastNameTxt)));
                            model.setMedia(obfuscatorCryptorDecryptLevel2(commentObj.getString(mediaTxt)));
                            model.setMediaType(obfuscatorCryptorDecryptLevel1(commentObj.getString(profileTypeTxt)));
                            model.setComment(obfuscatorCryptorDecryptLevel1(commentObj.getString(commentTxt)));
                            model.setRating(Float.parseFloat(obfuscatorCryptorDecryptLevel1(commentObj.getString(ratingTxt))));
                            model.setRegisterCommentUnix(obfuscatorCryptorDecryptLevel1(commentObj.getString(registerCommentUnixTxt)));
                            modelCommentList.add(model);
                            adapterComment.notifyItemInserted(modelCommentList.size() - 1);

                        }
                    } catch (JSONException e) {
                        // On a parse failure, rows added before the bad element stay in the list,
                        // and a short toast reuses the parse error title.
                        e.printStackTrace();
                        Toast.makeText(this, getString(R.string.volley_parse_title), Toast.LENGTH_SHORT).show();
                    }

                    // By this point the placeholders are gone, so an empty list means no other
                    // user's comment came back and the empty-state views are shown.
                    if (modelCommentList.isEmpty()) {
                        binding.noCommentCBTV.setVisibility(View.VISIBLE);
                        binding.noComment2CBTV.setVisibility(View.VISIBLE);
                        binding.noCommentIV.setVisibility(View.VISIBLE);
                    }
                    // When the user's own comment was read, the empty-state views are hidden
                    // again, so the screen is not marked empty while the card is showing.
                    if (!theStatus[0].isEmpty()) {
                        binding.noCommentCBTV.setVisibility(View.GONE);
                        binding.noComment2CBTV.setVisibility(View.GONE);
                        binding.noCommentIV.setVisibility(View.GONE);

                    }
                    // "not_accepted" shows the pending-approval label. Any other status, including
                    // the empty one left when no own comment was parsed, hides the status view.
                    if (theStatus[0].equals("not_accepted")) {
                        binding.statusCTV.setText("در انتظار تایید");
                        binding.noCommentIV.setVisibility(View.GONE);
                        binding.noCommentCBTV.setVisibility(View.GONE);
                        binding.noComment2CBTV.setVisibility(View.GONE);

                    } else {
                        binding.statusCTV.setVisibility(View.GONE);
                    }

                },
                error -> {
                    // Maps each Volley error type to a message plus either an icon or an
                    // animation. NoConnectionError is tested before NetworkError because in Volley
                    // it is a subclass of NetworkError and would otherwise take that branch.
                    Drawable startIcon = null;
                    int animationRes = 0;
                    String txtShow = "";

                    if (error instanceof NoConnectionError) {
                        txtShow = this.getString(R.string.volley_no_connection_title);
                        animationRes = R.raw.no_connection;
                    } else if (error instanceof TimeoutError) {
                        txtShow = this.getString(R.string.volley_timeout_title);
                        startIcon = getDrawable(R.drawable.err_timeout);
                    } else if (error instanceof AuthFailureError) {
                        txtShow = this.getString(R.string.volley_auth_failure_title);
                        startIcon = getDrawable(R.drawable.err_auth);
                    } else if (error instanceof ServerError) {
                        txtShow = this.getString(R.string.volley_server_title);
                        startIcon = getDrawable(R.drawable.err_server);
                    } else if (error instanceof NetworkError) {
                        txtShow = this.getString(R.string.volley_network_title);
                        animationRes = R.raw.no_connection;
                    } else if (error instanceof ParseError) {
                        txtShow = this.getString(R.string.volley_parse_title);
                        startIcon = getDrawable(R.drawable.err_parse);
                    } else {
                        txtShow = "خطای ناشناخته!";
                        startIcon = getDrawable(R.drawable.err_parse);
                    }
                    // True only for the branches that set an icon: timeout, auth failure, server,
                    // parse and unknown. It is false for the two connection branches that use the
                    // animation instead.
                    boolean retryBtnBool = startIcon != null;

                    // The retry action calls getRecipeComment again with the same id, which adds
                    // two new placeholders. The current ones are removed just below, so by the
                    // time the user taps retry, the head of the list is clear.
                    ErrorDialogHelper.showRetryDialog(
                            ActivityShowComments.this,
                            retryBtnBool,
                            startIcon,
                            animationRes,
                            txtShow,
                            () -> retryRecipeComment(ActivityShowComments.this, id)
                    );
                    modelCommentList.remove(1);
                    modelCommentList.remove(0);
                    adapterComment.notifyItemRangeRemoved(0, 2);


                }) {
            // Volley calls this when it builds the POST body. The keys are encoded with
            // keysEncryptionLevel1, the id with the level-1 encrypt helper, and the token with the
            // level-2 one.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel1(id));
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                return params;
            }
        };
        getRecipeComment.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(getRecipeComment);
    }

    /**
     * Static entry point used by the retry dialog to run the recipe fetch again on the given
     * activity.
     */
    public static void retryRecipeComment(ActivityShowComments activity, String id) {
        activity.getRecipeComment(id);
    }

    /**
     * Fetches the supplement comments with the same request shape and list handling as the recipe
     * fetch. Here the name is not truncated, the empty-state views are not touched, and the status
     * is handled inside the own-comment branch, with a pending text color.
     */
    private void getSupplementComment(String id) {

        Typeface danaFaNumMedium = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");

        // Two placeholders at the head, removed as indices 1 then 0 by both handlers below.
        ModelComment modelComment = new ModelComment();
        modelCommentList.add(0, modelComment);
        modelCommentList.add(1, modelComment);
        adapterComment.notifyItemRangeInserted(0, 2);

        keysEncryptionLevel1("id");
        String mediaTxt = keysEncryptionLevel1("media");
        String profileTypeTxt = keysEncryptionLevel1("profileType");
        String firstNameTxt = keysEncryptionLevel1("firstname");
        String lastNameTxt = keysEncryptionLevel1("lastname");
        String commentTxt = keysEncryptionLevel1("comment");
        String ratingTxt = keysEncryptionLevel1("rating");
        String registerCommentUnixTxt = keysEncryptionLevel1("registerCommentUnix");
        keysEncryptionLevel1("commentCount");

        // POST to the URL derived from the native getSupplementComment() string through decryptU.
        StringRequest getSupplementComment = new StringRequest(Request.Method.POST, decryptU(getSupplementComment()),
                response -> {

                    // The same order rule as the recipe path applies: index 1 must go before index
                    // 0 so that both placeholders are the ones removed.
                    modelCommentList.remove(1);
                    modelCommentList.remove(0);
                    adapterComment.notifyItemRangeRemoved(0, 2);

                    try {
                        JSONArray commentArr = new JSONArray(response);

                        // Zero own comments shows the FAB and hides the card. Exactly one fills
                        // the card. A longer array leaves both unchanged.
                        if (commentArr.getJSONObject(1).getJSONArray("userComment").length() == 0) {
                            binding.actionFAB.setVisibility(View.VISIBLE);
                            binding.userCommentCV.setVisibility(View.GONE);
                        } else if (commentArr.getJSONObject(1).getJSONArray("userComment").length() == 1) {

                            String fullNameStr = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(firstNameTxt)) +
                                    " " + obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(lastNameTxt));
                            String commentProfileType = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(profileTypeTxt));

                            Log.d("sgbhsiouhgsgsh", "part user comme");

                            // The avatar choice is the same as in the recipe path: an image for
                            // "p" or "a", a letter for "n", and nothing changed for any other
                            // value.
                            if (commentProfileType.equals("p") || commentProfileType.equals("a")) {
                                binding.userAvatarCIV.setVisibility(View.VISIBLE);
                                binding.userNameImageCTV.setVisibility(View.GONE);
                                Glide
                                        .with(this)
                                        .load(obfuscatorCryptorDecryptLevel2(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(mediaTxt)))
                                        .into(binding.userAvatarCIV);
                            } else if (commentProfileType.equals("n")) {
                                binding.userAvatarCIV.setVisibility(View.GONE);
                                binding.userNameImageCTV.setVisibility(View.VISIBLE);

                                binding.userNameImageCTV.setText(String.valueOf(fullNameStr.charAt(0)));
                            }

                            binding.actionFAB.setVisibility(View.GONE);
                            binding.userCommentCV.setVisibility(View.VISIBLE);

                            binding.userCommentFullNameTV.setText(fullNameStr);
                            binding.commentCTV.setText(obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(commentTxt)));
                            binding.commentRatingBar.setRating(Float.parseFloat(obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(ratingTxt))));

                            Date currentTime = Calendar.getInstance().getTime();
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            String dateTime = sdf.format(currentTime);

                            // The stored seconds are multiplied by 1000 for Date. A same-day value
                            // shows the today label; otherwise a Persian Y/m/d date with converted
                            // digits is shown in the Persian-digit font.
                            String dateStr = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(registerCommentUnixTxt));
                            long cValue = Long.parseLong(dateStr);
                            long cValueMills = cValue * 1000;
                            Date date = new Date(cValueMills);
                            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            String netDate = (sdf2.format(date));
                            if (netDate.equals(dateTime)) {
                                binding.sentDateOrTimeCTV.setText("امروز");
                            } else {
                                PersianDate persianDate = new PersianDate(date);
                                PersianDateFormat persianDateFormat = new PersianDateFormat("Y/m/d");
                                String pDateStr = persianDateFormat.format(persianDate);

                                binding.sentDateOrTimeCTV.setText(FormatHelper.toPersianNumber(pDateStr));
                                binding.sentDateOrTimeCTV.setTypeface(danaFaNumMedium);
                            }

                            // The status is read only when an own comment exists. A pending
                            // comment gets the label and the pending color; any other status hides
                            // the view.
                            String TheStatus = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(keysEncryptionLevel1("status")));
                            if (TheStatus.equals("not_accepted")) {
                                binding.statusCTV.setText("در انتظار تایید");
                                binding.statusCTV.setTextColor(getApplicationContext().getColor(R.color.comment_status_pending));
                            } else {
                                binding.statusCTV.setVisibility(View.GONE);
                            }
                        }

                        // Rows from index 2 onward become ModelComment items, each appended and
                        // announced at the last index.
                        for (int i = 2; i < commentArr.length(); i++) {

                            Log.d("sgbhsiouhgsgsh", "part comme");
                            JSONObject commentObj = commentArr.getJSONObject(i);

                            ModelComment model = new ModelComment();
                            model.setFirstName(obfuscatorCryptorDecryptLevel1(commentObj.getString(firstNameTxt)));
                            model.setLastName(obfuscatorCryptorDecryptLevel1(commentObj.getString(lastNameTxt)));
                            model.setMedia(obfuscatorCryptorDecryptLevel2(commentObj.getString(mediaTxt)));
                            model.setMediaType(obfuscatorCryptorDecryptLevel1(commentObj.getString(profileTypeTxt)));
                            model.setComment(obfuscatorCryptorDecryptLevel1(commentObj.getString(commentTxt)));
                            model.setRating(Float.parseFloat(obfuscatorCryptorDecryptLevel1(commentObj.getString(ratingTxt))));
                            model.setRegisterCommentUnix(obfuscatorCryptorDecryptLevel1(commentObj.getString(registerCommentUnixTxt)));
                            modelCommentList.add(model);
                            adapterComment.notifyItemInserted(modelCommentList.size() - 1);

                        }
                    } catch (JSONException e) {
                        // Parse errors are written to the debug log instead of a stack trace, and
                        // a toast is shown. Rows added before the failure stay in the list.
                        Log.d("sgbhsiouhgsgsh", "part comme exp:   " + e);
                        Toast.makeText(this, getString(R.string.volley_parse_title), Toast.LENGTH_SHORT).show();
                    }


                },
                error -> {
                    // Uses the same error-to-message mapping as the recipe fetch, with
                    // NoConnectionError tested before its parent type NetworkError.
                    Drawable startIcon = null;
                    int animationRes = 0;
                    String txtShow = "";

                    if (error instanceof NoConnectionError) {
                        txtShow = this.getString(R.string.volley_no_connection_title);
                        animationRes = R.raw.no_connection;
                    } else if (error instanceof TimeoutError) {
                        txtShow = this.getString(R.string.volley_timeout_title);
                        startIcon = getDrawable(R.drawable.err_timeout);
                    } else if (error instanceof AuthFailureError) {
                        txtShow = this.getString(R.string.volley_auth_failure_title);
                        startIcon = getDrawable(R.drawable.err_auth);
                    } else if (error instanceof ServerError) {
                        txtShow = this.getString(R.string.volley_server_title);
                        startIcon = getDrawable(R.drawable.err_server);
                    } else if (error instanceof NetworkError) {
                        txtShow = this.getString(R.string.volley_network_title);
                        animationRes = R.raw.no_connection;
                    } else if (error instanceof ParseError) {
                        txtShow = this.getString(R.string.volley_parse_title);
                        startIcon = getDrawable(R.drawable.err_parse);
                    } else {
                        txtShow = "خطای ناشناخته!";
                        startIcon = getDrawable(R.drawable.err_parse);
                    }
                    boolean retryBtnBool = startIcon != null;

                    // Retrying calls getSupplementComment with the same id, which re-adds the
                    // placeholders that are removed right after the dialog is shown.
                    ErrorDialogHelper.showRetryDialog(
                            ActivityShowComments.this,
                            retryBtnBool,
                            startIcon,
                            animationRes,
                            txtShow,
                            () -> retrySupplementComment(ActivityShowComments.this, id)
                    );
                    modelCommentList.remove(1);
                    modelCommentList.remove(0);
                    adapterComment.notifyItemRangeRemoved(0, 2);

                }) {
            // Sends the encoded id and token under encoded keys, matching the recipe fetch.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("id"), obfuscatorCryptorEncryptLevel1(id));
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                return params;
            }
        };
        getSupplementComment.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(getSupplementComment);
    }

    /**
     * Static entry point used by the retry dialog to run the supplement fetch again.
     */
    public static void retrySupplementComment(ActivityShowComments activity, String id) {
        activity.getSupplementComment(id);
    }

    /**
     * Error path for the product fetch. It dismisses the progress dialog and removes the two
     * placeholders before the retry dialog appears, so a retry's new placeholders land on a clean
     * list head.
     */
    void onProductCommentError(ProgressDialog progressDialog, VolleyError error) {
        progressDialog.dismiss();
        modelCommentList.remove(1);
        modelCommentList.remove(0);
        adapterComment.notifyItemRangeRemoved(0, 2);

        Drawable startIcon = null;
        int animationRes = 0;
        String txtShow = "";

        // Maps each Volley error type to a message plus an icon or animation; NoConnectionError
        // must stay ahead of NetworkError, its parent class.
        if (error instanceof NoConnectionError) {
            txtShow = this.getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            txtShow = this.getString(R.string.volley_timeout_title);
            startIcon = getDrawable(R.drawable.err_timeout);
        } else if (error instanceof AuthFailureError) {
            txtShow = this.getString(R.string.volley_auth_failure_title);
            startIcon = getDrawable(R.drawable.err_auth);
        } else if (error instanceof ServerError) {
            txtShow = this.getString(R.string.volley_server_title);
            startIcon = getDrawable(R.drawable.err_server);
        } else if (error instanceof NetworkError) {
            txtShow = this.getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            txtShow = this.getString(R.string.volley_parse_title);
            startIcon = getDrawable(R.drawable.err_parse);
        } else {
            txtShow = "خطای ناشناخته!";
            startIcon = getDrawable(R.drawable.err_parse);
        }
        boolean retryBtnBool = startIcon != null;

        // The retry flag is true only for the icon branches. The retry action runs getComment
        // again, which shows a new progress dialog and new placeholders.
        ErrorDialogHelper.showRetryDialog(
                ActivityShowComments.this,
                retryBtnBool,
                startIcon,
                animationRes,
                txtShow,
                () -> retryProductComment(ActivityShowComments.this)
        );


    }

    /**
     * Fetches the product comments with the same placeholder and list handling as the other
     * fetches. It also shows a blocking progress dialog, which the success lambda dismisses after
     * parsing and onProductCommentError dismisses on failure.
     */
    private void getComment() {

        // The same instance is inserted at indices 0 and 1, and both handlers remove exactly those
        // two slots.
        ModelComment modelComment = new ModelComment();
        modelCommentList.add(0, modelComment);
        modelCommentList.add(1, modelComment);
        adapterComment.notifyItemRangeInserted(0, 2);

        keysEncryptionLevel1("id");
        String mediaTxt = keysEncryptionLevel1("media");
        String profileTypeTxt = keysEncryptionLevel1("profileType");
        String firstNameTxt = keysEncryptionLevel1("firstname");
        String lastNameTxt = keysEncryptionLevel1("lastname");
        String commentTxt = keysEncryptionLevel1("comment");
        String ratingTxt = keysEncryptionLevel1("rating");
        String registerCommentUnixTxt = keysEncryptionLevel1("registerCommentUnix");
        keysEncryptionLevel1("commentCount");


        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        // POST to the URL derived from the native getProductComment() string through decryptU.
        StringRequest getProductComment = new StringRequest(Request.Method.POST, decryptU(getProductComment()),
                response -> {

                    // Index 1 must be removed before index 0 so that both removals hit
                    // placeholders and not a real row.
                    modelCommentList.remove(1);
                    modelCommentList.remove(0);
                    adapterComment.notifyItemRangeRemoved(0, 2);

                    try {
                        JSONArray commentArr = new JSONArray(response);

                        // No own comment shows the FAB. Exactly one fills the card. More than one
                        // matches neither branch.
                        if (commentArr.getJSONObject(1).getJSONArray("userComment").length() == 0) {
                            binding.actionFAB.setVisibility(View.VISIBLE);
                            binding.userCommentCV.setVisibility(View.GONE);
                        } else if (commentArr.getJSONObject(1).getJSONArray("userComment").length() == 1) {

                            String fullNameStr = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(firstNameTxt)) +
                                    " " + obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(lastNameTxt));
                            String commentProfileType = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(profileTypeTxt));

                            Log.d("sgbhsiouhgsgsh", "part user comme");

                            // Same avatar choice as the other paths: an image for "p" or "a", a
                            // letter for "n".
                            if (commentProfileType.equals("p") || commentProfileType.equals("a")) {
                                binding.userAvatarCIV.setVisibility(View.VISIBLE);
                                binding.userNameImageCTV.setVisibility(View.GONE);
                                Glide
                                        .with(this)
                                        .load(obfuscatorCryptorDecryptLevel2(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(mediaTxt)))
                                        .into(binding.userAvatarCIV);
                            } else if (commentProfileType.equals("n")) {
                                binding.userAvatarCIV.setVisibility(View.GONE);
                                binding.userNameImageCTV.setVisibility(View.VISIBLE);

                                binding.userNameImageCTV.setText(String.valueOf(fullNameStr.charAt(0)));
                            }

                            binding.actionFAB.setVisibility(View.GONE);
                            binding.userCommentCV.setVisibility(View.VISIBLE);

                            binding.userCommentFullNameTV.setText(fullNameStr);
                            binding.commentCTV.setText(obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(commentTxt)));
                            binding.commentRatingBar.setRating(Float.parseFloat(obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(ratingTxt))));

                            Date currentTime = Calendar.getInstance().getTime();
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            String dateTime = sdf.format(currentTime);

                            String dateStr = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(registerCommentUnixTxt));
                            // Seconds are multiplied by 1000 for Date, and the day is compared as
                            // yyyy-MM-dd in the default time zone.
                            long cValue = Long.parseLong(dateStr);
                            long cValueMills = cValue * 1000;
                            Date date = new Date(cValueMills);
                            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            String netDate = (sdf2.format(date));
                            if (netDate.equals(dateTime)) {
                                binding.sentDateOrTimeCTV.setText("امروز");
                            } else {
                                PersianDate persianDate = new PersianDate(date);
                                PersianDateFormat persianDateFormat = new PersianDateFormat("Y/m/d");
                                String pDateStr = persianDateFormat.format(persianDate);

                                // Unlike the recipe and supplement paths, the Persian date is
                                // shown with its digits unconverted and the font unchanged.
                                binding.sentDateOrTimeCTV.setText(pDateStr);
                            }

                            // A pending own comment gets the label and the pending color; any
                            // other status hides the status view.
                            String TheStatus = obfuscatorCryptorDecryptLevel1(commentArr.getJSONObject(1).getJSONArray("userComment").getJSONObject(0).getString(keysEncryptionLevel1("status")));
                            if (TheStatus.equals("not_accepted")) {
                                binding.statusCTV.setText("در انتظار تایید");
                                binding.statusCTV.setTextColor(getApplicationContext().getColor(R.color.comment_status_pending));
                            } else {
                                binding.statusCTV.setVisibility(View.GONE);
                            }
                        }

                        // Rows start at index 2, and each is decoded, appended and announced
                        // individually.
                        for (int i = 2; i < commentArr.length(); i++) {

                            JSONObject commentObj = commentArr.getJSONObject(i);

                            ModelComment model = new ModelComment();
                            model.setFirstName(obfuscatorCryptorDecryptLevel1(commentObj.getString(firstNameTxt)));
                            model.setLastName(obfuscatorCryptorDecryptLevel1(commentObj.getString(lastNameTxt)));
                            model.setMedia(obfuscatorCryptorDecryptLevel2(commentObj.getString(mediaTxt)));
                            model.setMediaType(obfuscatorCryptorDecryptLevel1(commentObj.getString(profileTypeTxt)));
                            model.setComment(obfuscatorCryptorDecryptLevel1(commentObj.getString(commentTxt)));
                            model.setRating(Float.parseFloat(obfuscatorCryptorDecryptLevel1(commentObj.getString(ratingTxt))));
                            model.setRegisterCommentUnix(obfuscatorCryptorDecryptLevel1(commentObj.getString(registerCommentUnixTxt)));
                            modelCommentList.add(model);
                            adapterComment.notifyItemInserted(modelCommentList.size() - 1);

                        }
                    } catch (JSONException e) {
                        Toast.makeText(this, getString(R.string.volley_parse_title), Toast.LENGTH_SHORT).show();
                    }

                    // Dismissed only after parsing ends, whether it succeeded or hit a
                    // JSONException. Any other exception thrown above would skip this line.
                    progressDialog.dismiss();

                },
                error -> onProductCommentError(progressDialog, error)) {
            @Override
            public Map<String, String> getParams() {
                // The product endpoint receives the token, productId and the id field as
                // "variationId". It takes no plain "id" key, unlike the recipe and supplement
                // fetches.
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("productId"), obfuscatorCryptorEncryptLevel1(productId));
                params.put(keysEncryptionLevel1("variationId"), obfuscatorCryptorEncryptLevel1(id));
                return params;
            }
        };
        getProductComment.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(getProductComment);
    }

    /**
     * Static entry point used by the retry dialog to run the product fetch again.
     */
    public static void retryProductComment(ActivityShowComments activity) {
        activity.getComment();
    }
    /**
     * Posts a delete for the user's recipe comment with the token and the id field as "recipeId".
     * The outcome is routed through the static wrappers to the handlers below.
     */
    private void deleteRecipeComment(String token) {

        StringRequest deleteRecipeCommentRequest = new StringRequest(Request.Method.POST, decryptU(deleteRecipeComment()),
                response -> onDeleteRecipeCommentResponse(this, response),
                error -> onDeleteRecipeCommentError(this, token, error)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("recipeId"), obfuscatorCryptorEncryptLevel1(id));

                return params;
            }
        };
        deleteRecipeCommentRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(deleteRecipeCommentRequest);

    }

    public static void onDeleteRecipeCommentResponse(ActivityShowComments activity, String response) {
        activity.handleDeleteRecipeCommentResponse(response);
    }

    /**
     * The response body is decrypted with the level-1 helper and then compared as text. "1" means
     * deleted and "100" asks the user to sign in again. Any other value produces no visible
     * change.
     */
    private void handleDeleteRecipeCommentResponse(String response) {
        String value = obfuscatorCryptorDecryptLevel1(response);

        if (value.equals("1")) {
            Toast.makeText(this, "دیدگاه شما با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
            binding.userCommentCV.setVisibility(View.GONE);
            binding.actionFAB.setVisibility(View.VISIBLE);

            // The list must be emptied before refetching. getRecipeComment inserts placeholders at
            // 0 and 1 and then appends every returned row, so old rows left in place would be
            // shown twice.
            modelCommentList.clear();
            adapterComment.notifyDataSetChanged();
            getRecipeComment(id);

        } else if (value.equals("100")) {
            Toast.makeText(this, "لطفا مجددا وارد حساب کاربری خود شوید!", Toast.LENGTH_SHORT).show();
        }

    }

    public static void onDeleteRecipeCommentError(ActivityShowComments activity, String token, VolleyError error) {
        activity.handleDeleteRecipeCommentError(token, error);
    }

    /**
     * Uses the same error-to-message mapping as the fetches. The retry action resends the delete
     * with the same token.
     */
    private void handleDeleteRecipeCommentError(String token, VolleyError error) {
        Drawable startIcon = null;
        int animationRes = 0;
        String txtShow = "";

        if (error instanceof NoConnectionError) {
            txtShow = this.getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            txtShow = this.getString(R.string.volley_timeout_title);
            startIcon = getDrawable(R.drawable.err_timeout);
        } else if (error instanceof AuthFailureError) {
            txtShow = this.getString(R.string.volley_auth_failure_title);
            startIcon = getDrawable(R.drawable.err_auth);
        } else if (error instanceof ServerError) {
            txtShow = this.getString(R.string.volley_server_title);
            startIcon = getDrawable(R.drawable.err_server);
        } else if (error instanceof NetworkError) {
            txtShow = this.getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            txtShow = this.getString(R.string.volley_parse_title);
            startIcon = getDrawable(R.drawable.err_parse);
        } else {
            txtShow = "خطای ناشناخته!";
            startIcon = getDrawable(R.drawable.err_parse);
        }
        boolean retryBtnBool = startIcon != null;

        ErrorDialogHelper.showRetryDialog(
                ActivityShowComments.this,
                retryBtnBool,
                startIcon,
                animationRes,
                txtShow,
                () -> handleRetryDeleteRecipeComment(token)
        );
    }

    /**
     * Retry target for a failed recipe delete. It simply posts the delete again.
     */
    private void handleRetryDeleteRecipeComment(String token) {
        deleteRecipeComment(token);
    }

    /**
     * Posts a delete for the user's supplement comment with the token and the id field as
     * "supplementId", using the supplement delete URL.
     */
    private void deleteSupplementComment(String token) {

        StringRequest deleteRecipeCommentRequest = new StringRequest(Request.Method.POST, decryptU(deleteSupplementComment()),
                response -> onDeleteSupplementCommentResponse(this, response),
                error -> onDeleteSupplementCommentError(this, token, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel2(token));
                params.put(keysEncryptionLevel1("supplementId"), obfuscatorCryptorEncryptLevel1(id));

                return params;
            }
        };
        deleteRecipeCommentRequest.setTag(this);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(deleteRecipeCommentRequest);

    }

    public static void onDeleteSupplementCommentResponse(ActivityShowComments activity, String response) {
        activity.handleDeleteSupplementCommentResponse(response);
    }

    /**
     * Decrypts the response and treats "1" as success and "100" as a sign-in prompt. Other values
     * do nothing.
     */
    private void handleDeleteSupplementCommentResponse(String response) {
        String value = obfuscatorCryptorDecryptLevel1(response);

        if (value.equals("1")) {
            Toast.makeText(this, "دیدگاه شما با موفقیت حذف شد", Toast.LENGTH_SHORT).show();

            binding.userCommentCV.setVisibility(View.GONE);
            binding.actionFAB.setVisibility(View.VISIBLE);

            // The list is cleared before getSupplementComment adds new placeholders and appends
            // fresh rows, so no old row is repeated.
            modelCommentList.clear();
            adapterComment.notifyDataSetChanged();
            getSupplementComment(id);

        } else if (value.equals("100")) {
            Toast.makeText(this, "لطفا مجددا وارد حساب کاربری خود شوید!", Toast.LENGTH_SHORT).show();
        }

    }

    public static void onDeleteSupplementCommentError(ActivityShowComments activity, String token, VolleyError error) {
        activity.handleDeleteSupplementCommentError(token, error);
    }

    /**
     * Same error mapping as the recipe delete. Retry resends the supplement delete with the same
     * token.
     */
    private void handleDeleteSupplementCommentError(String token, VolleyError error) {
        Drawable startIcon = null;
        int animationRes = 0;
        String txtShow = "";

        if (error instanceof NoConnectionError) {
            txtShow = this.getString(R.string.volley_no_connection_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof TimeoutError) {
            txtShow = this.getString(R.string.volley_timeout_title);
            startIcon = getDrawable(R.drawable.err_timeout);
        } else if (error instanceof AuthFailureError) {
            txtShow = this.getString(R.string.volley_auth_failure_title);
            startIcon = getDrawable(R.drawable.err_auth);
        } else if (error instanceof ServerError) {
            txtShow = this.getString(R.string.volley_server_title);
            startIcon = getDrawable(R.drawable.err_server);
        } else if (error instanceof NetworkError) {
            txtShow = this.getString(R.string.volley_network_title);
            animationRes = R.raw.no_connection;
        } else if (error instanceof ParseError) {
            txtShow = this.getString(R.string.volley_parse_title);
            startIcon = getDrawable(R.drawable.err_parse);
        } else {
            txtShow = "خطای ناشناخته!";
            startIcon = getDrawable(R.drawable.err_parse);
        }
        boolean retryBtnBool = startIcon != null;

        ErrorDialogHelper.showRetryDialog(
                ActivityShowComments.this,
                retryBtnBool,
                startIcon,
                animationRes,
                txtShow,
                () -> handleRetryDeleteSupplementComment(token)
        );
    }

    /**
     * Retry target for a failed supplement delete.
     */
    private void handleRetryDeleteSupplementComment(String token) {
        deleteSupplementComment(token);
    }

    /**
     * Starts the delete that matches commentFor and then closes the dialog. For "product", or any
     * other value, nothing is sent and the dialog stays open. The token comes from the activity
     * field.
     */
    public static void confirmDeleteComment(ActivityShowComments activity, AlertDialog deleteDialog, View v) {
        if (activity.commentFor.equals("recipe")) {
            activity.deleteRecipeComment(activity.token);
            deleteDialog.dismiss();
        } else if (activity.commentFor.equals("supplement")) {
            activity.deleteSupplementComment(activity.token);
            deleteDialog.dismiss();
        }
    }

    /**
     * These five methods are implemented in the library loaded by the static block. Each returns
     * the string that decryptU turns into the endpoint URL for its matching request.
     */
    private native String deleteRecipeComment();

    private native String deleteSupplementComment();

    private native String getProductComment();

    private native String getRecipeComment();

    private native String getSupplementComment();

}
