/*
 * Loads the user's weight history from the server and shows it in AdapterWeightTimeLine, with
 * dialogs to edit or delete one entry and to view its photos. Every request goes through send(),
 * which adds the token and transforms keys and values; replies and failures return through small
 * listener classes built with an index. Edit and delete keep a toast text in doneMessage, and a
 * "1" reply shows it and reloads the list. The dialogs are built once in onCreate, and their
 * dismiss listeners lower the lifted row through dropSelectedCard.
 */
package io.belnenor.belnenor.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Adapter.AdapterWeightTimeLine;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Model.ModelWeightTimeLine;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityWeightReportBinding;
import io.belnenor.belnenor.databinding.CustomDialogUpdateWeightMediaBinding;
import io.belnenor.belnenor.databinding.LayoutWarningDialogBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The weight history (ActivityUserWeight's historyIV): every registered weight, newest first, with its
 * date and three body photos (AdapterWeightTimeLine). A photo opens in a dialog; a blank side offers the
 * weight screen to add photos; the row's delete icon (after a long press) opens the entry's menu: edit
 * (kilograms and tenths, confirmed) or delete (confirmed). A failed request offers a retry. Each request
 * carries the entry id, its whole kilograms and its tenths digit (empty for the whole report), which its
 * error listener and retry runnable (WeightErrorListener, WeightReportRunnable) hand back unchanged.
 */
public class ActivityWeightReport extends Cryptograph implements AdapterWeightTimeLine.onFirstItemClickListener,
        AdapterWeightTimeLine.onSecondItemClickListener, AdapterWeightTimeLine.onThirdItemClickListener,
        AdapterWeightTimeLine.onDeleteItemListener, AdapterWeightTimeLine.onAddFirstItemForBlankItem,
        AdapterWeightTimeLine.onAddSecondItemForBlankItem, AdapterWeightTimeLine.onAddThirdItemForBlankItem {
    static {
        // Loads the native library that provides the three URL getters at the end of the class.
        System.loadLibrary("secret");
    }

    private ActivityWeightReportBinding binding;
    private String token = "";
    private final List<ModelWeightTimeLine> weights = new ArrayList<>();
    private AdapterWeightTimeLine adapter;
    private ActivityResultLauncher<Intent> weightScreenLauncher;
    /** Dialogs made once in onCreate, each with its ReportDismissListener. */
    private Dialog weightMenuDialog, editWeightDialog, deleteWeightDialog, photoDialog, messageDialog;
    /**
     * Unlike the dialogs built in onCreate, these two are made anew on each use and only the
     * latest is kept, so onDestroy checks them for null.
     */
    private Dialog confirmEditDialog, fullPhotoDialog;
    private CustomDialogUpdateWeightMediaBinding photo;
    /**
     * Each warning binding is inflated once; showMessageDialog rewrites message's texts and
     * listeners on every call.
     */
    private LayoutWarningDialogBinding delete, message;
    /**
     * These live inside editWeightDialog and take the same ranges as the weight screen's pickers.
     */
    private NumberPicker editWeightNP, editWeightDecimalNP;
    /** The entry whose menu is open, its row, and whether an option of the menu was chosen. */
    private ModelWeightTimeLine selected;
    /**
     * Stays -1 until a menu opens, then holds the adapter position given by the row.
     */
    private int selectedPosition = -1;
    /**
     * Set by the edit and delete options so that closing the menu for them does not lower the row;
     * the next dialog's dismissal does that.
     */
    private boolean menuOptionChosen;
    /** The toast of the delete or edit whose reply is awaited. */
    private String doneMessage = "";
    /** Whether the last report reply could be read. */
    private boolean reportReadable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeightReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.customToolbar.setToolbarTitle("گزارش وزن");
        // Registered in onCreate, as registerForActivityResult must run before the activity
        // starts.
        weightScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WeightReportListener(this, 0));
        EncryptedSharedPreferences prefs = new EncryptedSharedPreferences(this);
        token = prefs.getToken(prefs.getHashId());
        // The activity itself serves as all seven row callbacks.
        adapter = new AdapterWeightTimeLine(this, weights, this, this, this, this, this, this, this);
        binding.weightTimeLineRV.setLayoutManager(new LinearLayoutManager(this));
        binding.weightTimeLineRV.setAdapter(adapter);
        binding.customToolbar.getActionCardView().setVisibility(View.VISIBLE);
        binding.customToolbar.getActionImageView().setImageResource(R.drawable.ic_add_to_photos);
        binding.customToolbar.getActionCardView().setOnClickListener(new WeightReportClickListener(this, 0));
        binding.lineChartLC.setOnClickListener(new WeightReportClickListener(this, 1));

        // Edit and delete get the menu dialog so their handlers can dismiss it; cancel is given no
        // dialog and closes the menu itself.
        weightMenuDialog = dialogOf(getLayoutInflater().inflate(R.layout.dialog_weight_menu, null), 0);
        weightMenuDialog.findViewById(R.id.editWeightCTV).setOnClickListener(new WeightReportClickListener(this, weightMenuDialog, 0));
        weightMenuDialog.findViewById(R.id.deleteWeightCTV).setOnClickListener(new WeightReportClickListener(this, weightMenuDialog, 1));
        weightMenuDialog.findViewById(R.id.cancelWeightMenuCTV).setOnClickListener(new WeightReportClickListener(this, 2));

        editWeightDialog = dialogOf(getLayoutInflater().inflate(R.layout.dialog_edit_weight, null), 1);
        editWeightNP = editWeightDialog.findViewById(R.id.editWeightNP);
        editWeightDecimalNP = editWeightDialog.findViewById(R.id.editWeightDecimalNP);
        // Same ranges as the weight screen, so any stored value can be shown for editing.
        editWeightNP.setMinValue(2);
        editWeightNP.setMaxValue(350);
        editWeightDecimalNP.setMinValue(0);
        editWeightDecimalNP.setMaxValue(9);
        editWeightDialog.findViewById(R.id.saveEditWeightCTV).setOnClickListener(new WeightReportClickListener(this, 3));
        editWeightDialog.findViewById(R.id.cancelEditWeightCTV).setOnClickListener(new WeightReportClickListener(this, editWeightDialog, 2));

        // The delete dialog's title and buttons are set once; only its message changes per entry
        // in showDeleteConfirmationDialog.
        delete = LayoutWarningDialogBinding.inflate(getLayoutInflater());
        deleteWeightDialog = dialogOf(delete.getRoot(), 2);
        delete.warningDialogTitle.setText("حذف وزن");
        delete.buttonYes.setText("حذف");
        delete.buttonNo.setText("بیخیال");
        delete.buttonYes.setOnClickListener(new WeightReportClickListener(this, 4));
        delete.buttonNo.setOnClickListener(new WeightReportClickListener(this, deleteWeightDialog, 2));

        photo = CustomDialogUpdateWeightMediaBinding.inflate(getLayoutInflater());
        photoDialog = dialogOf(photo.getRoot(), 3);
        message = LayoutWarningDialogBinding.inflate(getLayoutInflater());
        messageDialog = dialogOf(message.getRoot(), 4);
        // The first load, whose reply may show the empty-history message.
        loadWeightReport();
    }

    /**
     * dismissIndex chooses which of the on...Dismissed methods the listener calls for this dialog.
     */
    private Dialog dialogOf(View content, int dismissIndex) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(content);
        dialog.setOnDismissListener(new ReportDismissListener(this, dismissIndex));
        return dialog;
    }

    // --- requests: the values are (entry id, whole kilograms, tenths digit); the token is the screen's

    void loadWeightReport() {
        // The two loads differ only in the index of their reply listener.
        send(getWeightReport(), new HashMap<>(), new WeightReportListener(this, 3), new WeightErrorListener(this, "", "", '0', 2));
    }

    /** Reloads the list after a change, without the empty-report message. */
    void refreshWeightRecord() {
        send(getWeightReport(), new HashMap<>(), new WeightReportListener(this, 2), new WeightErrorListener(this, "", "", '0', 2));
    }

    void deleteWeightEntry(String id, String kilograms, char tenths) {
        // For example, "72" and '5' give a text about 72.5 kg; it is kept in a field and shown
        // only on a "1" reply, so a second change sent before the first reply replaces it.
        doneMessage = "وزن " + kilograms + "." + tenths + " کیلوگرم حذف شد";
        Map<String, String> values = new HashMap<>();
        values.put("id", id);
        send(deleteWeight(), values, new WeightReportListener(this, 0), new WeightErrorListener(this, id, kilograms, tenths, 0));
    }

    void editWeightEntry(String id, String kilograms, char tenths) {
        doneMessage = "وزن به " + kilograms + "." + tenths + " کیلوگرم تغییر کرد";
        Map<String, String> values = new HashMap<>();
        values.put("id", id);
        // The weight is rebuilt as kilograms + "." + tenths, for example "72.5".
        values.put("weight", kilograms + "." + tenths);
        send(editWeight(), values, new WeightReportListener(this, 1), new WeightErrorListener(this, id, kilograms, tenths, 1));
    }

    @SuppressWarnings("unchecked")
    private void send(String nativeUrl, Map<String, String> values, Response.Listener listener, Response.ErrorListener errorListener) {
        // Each caller passes a new map, so adding the token here does not carry over between
        // requests.
        values.put("token", token);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(new StringRequest(Request.Method.POST, decryptU(nativeUrl),
                (Response.Listener<String>) listener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                for (Map.Entry<String, String> e : values.entrySet())
                    params.put(keysEncryptionLevel1(e.getKey()), obfuscatorCryptorEncryptLevel2(e.getValue()));
                return params;
            }
        });
    }

    // --- replies (WeightReportListener)

    void onWeightReportReply(String response) {
        // Replies that arrive after onDestroy are dropped, since binding is null by then.
        if (binding == null) return;
        showReport(response);
        // Only when the reply parsed and held no entries; a reply that cannot be parsed shows the
        // retry from showReport instead.
        if (reportReadable && weights.isEmpty()) showMessageDialog("هنوز وزنی ثبت نکرده‌اید", true);
    }

    void onRefreshWeightReply(String response) {
        if (binding != null) showReport(response);
    }

    /** D1 "1": the entry is gone, the list is reloaded. */
    void onDeleteWeightReply(String response) {
        onChangeReply(response);
    }

    /** D1 "1": the entry holds the new weight, the list is reloaded. */
    void onEditWeightReply(String response) {
        onChangeReply(response);
    }

    private void onChangeReply(String response) {
        if (binding == null) return;
        // "1" shows doneMessage and reloads; "100" shows a message without reloading; any other
        // reply shows a message and reloads anyway.
        switch (obfuscatorCryptorDecryptLevel1(response)) {
            case "1":
                Toast.makeText(this, doneMessage, Toast.LENGTH_SHORT).show();
                refreshWeightRecord();
                break;
            case "100":
                showMessageDialog("حساب شما یافت نشد لطفا مجددا به حساب خود وارد شوید!", false);
                break;
            default:
                showMessageDialog("این وزن دیگر وجود ندارد", false);
                refreshWeightRecord();
        }
    }

    /** The weight screen opened from here (add a weight or photos) saved: the list is reloaded. */
    void onWeightScreenResult(ActivityResult result) {
        // Cancelling or going back from the weight screen leaves the list as it is.
        if (result.getResultCode() == Activity.RESULT_OK) refreshWeightRecord();
    }

    private void showReport(String response) {
        try {
            JSONArray array = new JSONArray(response);
            // Rows are parsed into a separate list first, so a reply that cannot be read leaves
            // the shown list unchanged.
            List<ModelWeightTimeLine> read = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                ModelWeightTimeLine m = new ModelWeightTimeLine();
                m.setId(field(o, "id"));
                m.setWeight(field(o, "weight"));
                m.setRegisterUnix(field(o, "registerUnix"));
                m.setFrontSideMedia(field(o, "frontSideMedia"));
                m.setBackSideMedia(field(o, "backSideMedia"));
                m.setOtherSideMedia(field(o, "otherSideMedia"));
                // A side counts as set when its media string is non-empty; a missing key gives ""
                // through field().
                m.setIsFrontSideMediaSet(m.getFrontSideMedia().isEmpty() ? "0" : "1");
                m.setIsBackSideMediaSet(m.getBackSideMedia().isEmpty() ? "0" : "1");
                m.setIsOtherSideMediaSet(m.getOtherSideMedia().isEmpty() ? "0" : "1");
                // Position is the index in reply order.
                m.setPosition(i);
                read.add(m);
            }
            weights.clear();
            weights.addAll(read);
            adapter.notifyDataSetChanged();
            reportReadable = true;
        } catch (Exception e) {
            e.printStackTrace();
            reportReadable = false;
            // A reply that cannot be read offers the same load retry as a network failure.
            showRetry(new WeightReportRunnable(this, "", "", '0', 2));
        }
    }

    private String field(JSONObject o, String name) throws Exception {
        String key = keysEncryptionLevel1(name);
        // A missing key yields "" instead of throwing; present values are read with the level-2
        // decrypt, while change replies use level 1.
        return o.has(key) ? obfuscatorCryptorDecryptLevel2(o.getString(key)) : "";
    }

    // --- errors (WeightErrorListener) and retries (WeightReportRunnable)

    void onDeleteWeightError(String id, String kilograms, char tenths, VolleyError error) {
        // The retry keeps the same id and weight parts, so the resent request matches the failed
        // one.
        showRetry(new WeightReportRunnable(this, id, kilograms, tenths, 0));
    }

    void onEditWeightError(String id, String kilograms, char tenths, VolleyError error) {
        showRetry(new WeightReportRunnable(this, id, kilograms, tenths, 1));
    }

    void onLoadWeightReportError(String id, String kilograms, char tenths, VolleyError error) {
        showRetry(new WeightReportRunnable(this, id, kilograms, tenths, 2));
    }

    private void showRetry(Runnable retry) {
        // No retry dialog appears once the screen is destroyed.
        if (binding == null) return;
        ErrorDialogHelper.showRetryDialog(this, false, null, R.raw.lottie_no_connection, getString(R.string.check_your_connection), retry);
    }

    void retryDeleteWeightEntry(String id, String kilograms, char tenths) {
        deleteWeightEntry(id, kilograms, tenths);
    }

    void retryEditWeightEntry(String id, String kilograms, char tenths) {
        editWeightEntry(id, kilograms, tenths);
    }

    /** A load carries no entry, so its values are empty. */
    void retryLoadWeightReport(String id, String kilograms, char tenths) {
        loadWeightReport();
    }

    // --- the entry's menu, edit and delete

    /** The row's delete icon: the menu of that entry (edit, delete, cancel). */
    @Override
    public void onClickDelete(int position, String id, String date) {
        showWeightMenuDialog(position, id, date);
    }

    void showWeightMenuDialog(int position, String id, String date) {
        // The entry is found by id rather than by position, so a list reloaded since the row was
        // drawn still resolves; with no match, no menu opens.
        selected = null;
        for (ModelWeightTimeLine m : weights) if (m.getId().equals(id)) selected = m;
        if (selected == null) return;
        selectedPosition = position;
        // Reset so that a plain dismiss of this menu lowers the row.
        menuOptionChosen = false;
        ((TextView) weightMenuDialog.findViewById(R.id.weightMenuTitleCMTV)).setText(selected.getWeight() + " کیلوگرم");
        weightMenuDialog.show();
    }

    /** Menu option "edit" (first dialog click). */
    void onEditOptionClick(Dialog dialog, View view) {
        // Set before dismiss so the menu's dismiss handler leaves the row lifted for the edit
        // dialog.
        menuOptionChosen = true;
        dialog.dismiss();
        showEditWeightDialog(selected.getWeight());
    }

    /** Menu option "delete" (second dialog click). */
    void onDeleteOptionClick(Dialog dialog, View view) {
        // Set before dismiss for the same reason; the delete dialog's dismissal lowers the row
        // later.
        menuOptionChosen = true;
        dialog.dismiss();
        showDeleteConfirmationDialog();
    }

    /** "Cancel" of the edit and delete dialogs (third dialog click). */
    void onCancelDialogClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    void closeWeightMenu(View view) {
        // Cancel leaves menuOptionChosen false, so the dismissal lowers the row.
        weightMenuDialog.dismiss();
    }

    void showEditWeightDialog(String weight) {
        int point = weight.indexOf('.');
        editWeightNP.setValue(Integer.parseInt(point < 0 ? weight : weight.substring(0, point)));
        // For example, "72.5" has its point at 2, giving 72 and 5; "72" or "72." give tenths 0;
        // only the first digit after the point is used, so "72.56" shows 72.5.
        editWeightDecimalNP.setValue(point < 0 || point == weight.length() - 1 ? 0 : weight.charAt(point + 1) - '0');
        editWeightDialog.show();
    }

    /** "Save" of the edit dialog: the new value is confirmed first. */
    void onSaveEditedWeightClick(View view) {
        // The new value is read from the pickers after dismiss; the dismissal also lowers the row.
        editWeightDialog.dismiss();
        showConfirmEditDialog(editWeightNP.getValue() + "." + editWeightDecimalNP.getValue());
    }

    void showConfirmEditDialog(String weight) {
        // A new dialog for each confirmation, carrying the chosen value so that going back can
        // restore it.
        LayoutWarningDialogBinding confirm = LayoutWarningDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(confirm.getRoot());
        confirm.warningDialogTitle.setText("ویرایش وزن");
        confirm.warningDialogMessage.setText("وزن " + selected.getWeight() + " به " + weight + " کیلوگرم تغییر کند؟");
        confirm.buttonYes.setText("ثبت");
        confirm.buttonNo.setText("بازگشت");
        confirm.buttonYes.setOnClickListener(new WeightDialogClickListener(this, weight, dialog, 0));
        confirm.buttonNo.setOnClickListener(new WeightDialogClickListener(this, weight, dialog, 1));
        confirmEditDialog = dialog;
        dialog.show();
    }

    void onConfirmEditClick(String weight, Dialog dialog, View view) {
        dialog.dismiss();
        int point = weight.indexOf('.');
        // The value built in onSaveEditedWeightClick always has one digit after its point, so
        // "68.0" is sent as "68" and '0'.
        editWeightEntry(selected.getId(), weight.substring(0, point), weight.charAt(point + 1));
    }

    /** "Back" of the confirmation: the edit dialog again, with the value chosen. */
    void onBackToEditClick(String weight, Dialog dialog, View view) {
        dialog.dismiss();
        showEditWeightDialog(weight);
    }

    void showDeleteConfirmationDialog() {
        // Only the message changes here; the buttons were wired once in onCreate.
        delete.warningDialogMessage.setText("وزن " + selected.getWeight() + " کیلوگرم حذف شود؟");
        deleteWeightDialog.show();
    }

    void onDeleteConfirmedClick(View view) {
        deleteWeightDialog.dismiss();
        String weight = selected.getWeight();
        int point = weight.indexOf('.');
        // The same split as the edit dialog: "72.5" gives "72" and '5', and "72" gives "72" and
        // '0'.
        deleteWeightEntry(selected.getId(), point < 0 ? weight : weight.substring(0, point), point < 0 || point == weight.length() - 1 ? '0' : weight.charAt(point + 1));
    }

    /** The lifted row drops back (its own click does it), once the entry's dialogs are closed. */
    private void dropSelectedCard() {
        // Rows not laid out on screen return null and are skipped; after destroy binding is null
        // and nothing is clicked.
        View row = binding == null ? null : binding.weightTimeLineRV.getLayoutManager().findViewByPosition(selectedPosition);
        if (row != null) row.performClick();
    }

    void onWeightMenuDismissed(android.content.DialogInterface dialog) {
        // Only a cancel or outside tap lowers the row here; after edit or delete, the following
        // dialog's dismissal does it.
        if (!menuOptionChosen) dropSelectedCard();
    }

    void onEditWeightDismissed(android.content.DialogInterface dialog) {
        // Also fires when save is pressed, since the edit dialog is dismissed before the
        // confirmation.
        dropSelectedCard();
    }

    void onDeleteDialogDismissed(android.content.DialogInterface dialog) {
        dropSelectedCard();
    }

    // --- photos

    /** A side's photo in the dialog (yes: full screen, no: close); without a photo, an offer to add one. */
    void showDrawableDialog(Drawable drawable) {
        photo.userImageIV.setImageDrawable(drawable);
        // Without a drawable, the image view is hidden and the hint offers to add a photo; the
        // buttons get listeners for that case, replacing any set earlier.
        photo.userImageIV.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        photo.mediaHintCTV.setText(drawable == null ? "برای این سمت عکسی ثبت نشده است. از صفحه ثبت وزن اضافه شود؟" : "");
        photo.yesCMTV.setText(drawable == null ? "افزودن عکس" : "تمام صفحه");
        photo.noCMTV.setText("بستن");
        if (drawable == null) {
            photo.yesCMTV.setOnClickListener(new WeightReportClickListener(this, 5));
            photo.noCMTV.setOnClickListener(new WeightReportClickListener(this, 6));
        } else {
            photo.yesCMTV.setOnClickListener(new WeightDrawableClickListener(this, drawable, photoDialog, 0));
            photo.noCMTV.setOnClickListener(new WeightDrawableClickListener(this, drawable, photoDialog, 1));
        }
        photoDialog.show();
    }

    void onFullScreenPhotoClick(Drawable drawable, Dialog dialog, View view) {
        dialog.dismiss();
        // A full-screen, title-less dialog; tapping the image closes it, and it is kept in a field
        // so onDestroy can close it too.
        Dialog full = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(this);
        image.setImageDrawable(drawable);
        image.setOnClickListener(v -> full.dismiss());
        full.setContentView(image);
        fullPhotoDialog = full;
        full.show();
    }

    void onClosePhotoClick(Drawable drawable, Dialog dialog, View view) {
        dialog.dismiss();
    }

    void onAddPhotoClick(View view) {
        photoDialog.dismiss();
        openWeightScreen(view);
    }

    void onCloseBlankSideClick(View view) {
        photoDialog.dismiss();
    }

    void onPhotoDialogDismissed(android.content.DialogInterface dialog) {
        // Clears the image on close so the dialog no longer holds the drawable.
        photo.userImageIV.setImageDrawable(null);
    }

    private void onPhotoClick(Drawable drawable) {
        // A side whose image has not arrived yet shows a message instead of an empty dialog.
        if (drawable == null) showMessageDialog("عکس هنوز بارگذاری نشده است", false);
        else showDrawableDialog(drawable);
    }

    @Override
    public void onClickFirst(int position, String date, String side, String isMediaSet, String URL, Drawable drawable, String throughId) {
        onPhotoClick(drawable);
    }

    @Override
    public void onClickSecond(int position, String date, String side, String isMediaSet, String URL, Drawable drawable, String throughId) {
        onPhotoClick(drawable);
    }

    @Override
    public void onClickThird(int position, String date, String side, String isMediaSet, String URL, Drawable drawable, String throughId) {
        onPhotoClick(drawable);
    }

    @Override
    public void onClickFirstItemForBlankItem(int position, String date, String side, Drawable drawable, String id) {
        // Blank sides always open the add-photo offer, whatever drawable is passed in.
        showDrawableDialog(null);
    }

    @Override
    public void onClickSecondItemForBlankItem(int position, String date, String side, Drawable drawable, String id) {
        showDrawableDialog(null);
    }

    @Override
    public void onClickThirdItemForBlankItem(int position, String date, String side, Drawable drawable, String id) {
        showDrawableDialog(null);
    }

    // --- the weight screen, the summary and the message dialog

    /** ActivityUserWeight for today's weight and photos; its result reloads the list. */
    void openWeightScreen(View view) {
        // The extra is not the sign-up value, so the weight screen finishes after saving instead
        // of going on to height.
        weightScreenLauncher.launch(new Intent(this, ActivityUserWeight.class).putExtra("fromWhichActivity", "ActivityWeightReport"));
    }

    /** The chart: the change from the first entry to the latest. */
    void showWeightChange(View view) {
        // Needs at least two entries; for example, 72.5 at index 0 and 70.0 at the end give +2.5.
        if (weights.size() < 2) return;
        double change = Double.parseDouble(weights.get(0).getWeight()) - Double.parseDouble(weights.get(weights.size() - 1).getWeight());
        // %+.1f always prints a sign, and Locale.US keeps a period as the decimal separator.
        showMessageDialog(String.format(java.util.Locale.US, "تغییر وزن از اولین ثبت: %+.1f کیلوگرم", change), false);
    }

    /** A message with "ok"; withAction adds "add a weight" (the weight screen). */
    void showMessageDialog(String text, boolean withAction) {
        message.warningDialogMessage.setText(text);
        message.buttonNo.setText("باشه");
        message.buttonYes.setText("ثبت وزن");
        // The action button shows only when withAction is set; otherwise ok gets a listener that
        // only closes the dialog.
        message.buttonYes.setVisibility(withAction ? View.VISIBLE : View.GONE);
        if (withAction) {
            message.buttonNo.setOnClickListener(new WeightDialogClickListener(this, text, messageDialog, 2));
            message.buttonYes.setOnClickListener(new WeightDialogClickListener(this, text, messageDialog, 3));
        } else message.buttonNo.setOnClickListener(new WeightReportClickListener(this, 7));
        messageDialog.show();
    }

    void onMessageOkClick(String text, Dialog dialog, View view) {
        dialog.dismiss();
    }

    void onMessageActionClick(String text, Dialog dialog, View view) {
        dialog.dismiss();
        openWeightScreen(view);
    }

    void closeMessage(View view) {
        messageDialog.dismiss();
    }

    void onMessageDialogDismissed(android.content.DialogInterface dialog) {
        // Clears the text on close so a stale message never shows before the next one is set.
        message.warningDialogMessage.setText("");
    }

    @Override
    public void onDestroy() {
        // A null binding tells late reply and retry handlers to do nothing, and dismissing every
        // dialog keeps none attached to the destroyed window.
        binding = null;
        weightMenuDialog.dismiss();
        editWeightDialog.dismiss();
        deleteWeightDialog.dismiss();
        photoDialog.dismiss();
        messageDialog.dismiss();
        if (confirmEditDialog != null) confirmEditDialog.dismiss();
        if (fullPhotoDialog != null) fullPhotoDialog.dismiss();
        super.onDestroy();
    }

    /**
     * The native URL getters passed to send, which runs each through decryptU.
     */
    private native String getWeightReport();

    private native String deleteWeight();

    private native String editWeight();
}
