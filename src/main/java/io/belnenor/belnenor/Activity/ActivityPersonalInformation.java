/*
 * Collects a user's gender, birth date and profile image, posts them to the server, and stores the
 * server's answer in EncryptedSharedPreferences. onCreate wires the views and registers the
 * gallery and permission launchers. It then builds the avatar list and the FragmentPersonal pager
 * and requests the avatars. onStart reloads the stored profile and reapplies the UI. The image
 * choice lives in userImageIV's visibility and tag plus imageencode; the birth date lives in
 * birthdayUnix, birthDate and birthDateCV's tag. Two slide-up panels, avatars and media choice,
 * are toggled through the isOpen flags, and opening either one hides the save card.
 */
package io.belnenor.belnenor.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;


import io.belnenor.belnenor.R;
import io.belnenor.belnenor.Adapter.AdapterAvatar;
import io.belnenor.belnenor.Adapter.AdapterPersonalInformationViewPager;
import io.belnenor.belnenor.Fragment.FragmentPersonal;
import androidx.viewpager2.widget.ViewPager2;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.ErrorDialogHelper;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.NetworkUtils;
import io.belnenor.belnenor.Model.ModelAvatar;
import io.belnenor.belnenor.databinding.ActivityUserPersonalInformationBinding;
import io.belnenor.belnenor.databinding.DialogChooseDatePickerBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Extends Cryptograph for the key and value helpers used on every request and response. It
 * receives EasyPermissions callbacks on the pre-Android-10 storage path, and avatar taps from
 * AdapterAvatar.
 */
public class ActivityPersonalInformation extends Cryptograph implements EasyPermissions.PermissionCallbacks, AdapterAvatar.onItemClickListener {

  /*permissions*/
  private ActivityResultLauncher<String[]> permissionLauncher;
  /**
   * Launches the image chooser, and its result goes to handleImageResult. It is registered in
   * registerResult during onCreate, before any launch.
   */
  private ActivityResultLauncher<Intent> resultLauncher;
  /**
   * Request code of the EasyPermissions rationale request; onPermissionsGranted and
   * onPermissionsDenied act on their special cases only for this code.
   */
  private static final int PERMISSION_REQUEST_CODE = 100;

  /*Binding*/
  private ActivityUserPersonalInformationBinding binding;

  /*Native Methods*/
  static {
    // Runs once when the class loads, so the library backing getAvatars and
    // saveUserPersonalInformation is loaded before either native method is called.
    System.loadLibrary("secret");
  }

  /**
   * Supplies the string that getAvatarsFunc passes through decryptU to get the avatar list URL.
   */
  private native String getAvatars();
  /**
   * Supplies the string that saveData passes through decryptU to get the POST URL.
   */
  private native String saveUserPersonalInformation();

  /*Dialogs*/
  public AlertDialog dialog;

  /*Adapters*/
  private AdapterAvatar adapterAvatar;

  /*Models*/
  private final List<ModelAvatar> modelAvatars = new ArrayList<>();

  /*Variables*/
  private String whatIsYourGender,pleaseReferToMeAs,
  firstName,lastName,age,token,userProfileMedia, userProfileMediaType, calendarType;
  /**
   * Stored gender code loaded in onStart; runSetUI checks it for "c". onSaveClick uses a local of
   * the same name, so this field never reaches the request.
   */
  private String gender;
  /**
   * True while the media-choice panel is slid up; each handler that closes open panels first reads
   * it and the avatar flag below.
   */
  private boolean isOpenChooseMediaCV = false;
  private boolean isOpenAvatarsCV = false;
  /**
   * Caller name from the launching intent; saveData's success handler moves on to
   * ActivityUserWeight only when it equals "ActivityFirstAndLastName".
   */
  private String fromWhichActivity = "";
  /**
   * Base64 JPEG of the gallery photo, set by handleImageResult, and sent as media only when
   * userImageIV's tag is "picture".
   */
  private String imageencode = "";
  private String calendarDate;
  /**
   * Timestamp of the chosen birth date as text, or "notDefined". It is set by either picker or
   * loaded from storage in onStart.
   */
  private String birthdayUnix = "";
  /**
   * Year/month/day label of the chosen date, in whichever calendar chose it.
   */
  private String birthDate ="";

  /*Shared Preferences*/
  private EncryptedSharedPreferences encryptedSharedPreferences;

  /*Fetches the avatar list from the server*/
  private void getAvatarsFunc() {
    // The response's JSON key names are turned into their encrypted form once here and reused for
    // every array element in parseAvatars.
    String idEncLvl1 = keysEncryptionLevel1("id");
    String urlEncLvl1 = keysEncryptionLevel1("url");
    String typeEncLvl1 = keysEncryptionLevel1("type");
    Response.Listener<String> onGetAvatarsSuccess = response -> parseAvatars(idEncLvl1, urlEncLvl1, typeEncLvl1, response);
    Response.ErrorListener onGetAvatarsError = error -> handleAvatarsError(error);
    // GET request whose success fills the avatar list and whose failure opens a retry dialog that
    // calls this method again.
    StringRequest getAvatarsRequest = new StringRequest(Request.Method.GET, decryptU(getAvatars()), onGetAvatarsSuccess, onGetAvatarsError);

    // The tag is the same object that onDestroy passes to NetworkUtils.cancelRequests.
    getAvatarsRequest.setTag(this);
    MySingleton.getInstance(getApplicationContext()).addToRequestQueue(getAvatarsRequest);
  }

  private void getData(){
    // Read once in onCreate; later starts of this activity with a new intent do not update it.
    fromWhichActivity = getIntent().getStringExtra("fromWhichActivity");
  }

  /**
   * Returns the clockwise turn in degrees asked for by the image's EXIF orientation. Normal
   * orientation, missing tags and the mirrored orientations all fall through to 0.
   */
  private int getExifOrientation(Uri uri) throws IOException {
    // Get input stream for URI
    InputStream input = getContentResolver().openInputStream(uri);
    // A provider that yields no stream is treated as needing no rotation.
    if (input == null) return 0;

    // Create ExifInterface
    ExifInterface exif = new ExifInterface(input);
    // The attributes are read during construction, so the stream can be closed before querying
    // them.
    input.close();

    // Get orientation
    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    switch (orientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        return 90;
      case ExifInterface.ORIENTATION_ROTATE_180:
        return 180;
      case ExifInterface.ORIENTATION_ROTATE_270:
        return 270;
      default:
        return 0;
    }
  }

  /**
   * Used by handlePermissionResult's allMatch; each map value is the granted flag for one
   * requested permission.
   */
  static boolean isEntryGranted(Map.Entry entry) {
    return (Boolean)entry.getValue();
  }

  /**
   * Parses a JSON array of avatar objects, reading id, url and type under the encrypted key names
   * and decrypting each value with the inherited Level2 helper. Items are appended to modelAvatars
   * and announced to the adapter one by one. A failure partway stops the loop, but the items
   * already added stay shown.
   */
  private void parseAvatars(String idEncLvl1, String urlEncLvl1, String typeEncLvl1, String response) {
    try {
      JSONArray jsonarray = new JSONArray(response);
      for (int i = 0; i < jsonarray.length(); i++) {
        JSONObject jsonobject = jsonarray.getJSONObject(i);
        ModelAvatar avatarModel = new ModelAvatar();
        // The id must decrypt to an integer text, or parseInt throws and the catch below ends the
        // loop.
        avatarModel.setId(Integer.parseInt(obfuscatorCryptorDecryptLevel2(jsonobject.getString(idEncLvl1))));
        avatarModel.setUrl(obfuscatorCryptorDecryptLevel2(jsonobject.getString(urlEncLvl1)));
        avatarModel.setType(obfuscatorCryptorDecryptLevel2(jsonobject.getString(typeEncLvl1)));
        modelAvatars.add(avatarModel);
        adapterAvatar.notifyItemInserted(modelAvatars.size() - 1);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Picks a message, icon and dialog style from the Volley error subclass, then offers a retry
   * that reruns getAvatarsFunc.
   */
  void handleAvatarsError(VolleyError error) {
    String message;
    Drawable icon;
    // 0 keeps the dialog's default style; only the two icon-less branches choose the bottom-sheet
    // style.
    int styleId = 0;
    final boolean positiveButton = true;

    // NoConnectionError is a subclass of NetworkError in Volley, so it must be tested before the
    // NetworkError branch to get its own message.
    if (error instanceof NoConnectionError) {
      message = this.getString(R.string.no_connection_error);
      icon = null;
      styleId = R.style.BottomSheetDialogForHttpError;
    } else if (error instanceof TimeoutError) {
      message = this.getString(R.string.timeout_error);
      icon = getDrawable(R.drawable.no_connection_icon);
    } else if (error instanceof AuthFailureError) {
      message = this.getString(R.string.auth_failure_error);
      icon = getDrawable(R.drawable.cannot_connection_to_server_icon);
    } else if (error instanceof ServerError) {
      message = this.getString(R.string.server_error);
      icon = getDrawable(R.drawable.cannot_find_server_icon);
    } else if (error instanceof NetworkError) {
      message = this.getString(R.string.internet_connection_error);
      icon = null;
      styleId = R.style.BottomSheetDialogForHttpError;
    } else if (error instanceof ParseError) {
      message = this.getString(R.string.parse_error);
      icon = getDrawable(R.drawable.connection_issue_icon);
    } else {
      // Covers any other VolleyError subclass with a fixed text and the generic connection icon.
      message = "خطای ناشناخته!";
      icon = getDrawable(R.drawable.connection_issue_icon);
    }

    // The positive button is shown only when there is an icon. For example, a NoConnectionError
    // passes false, no icon and the bottom-sheet style.
    ErrorDialogHelper.showRetryDialog(
            this,
            icon!= null? positiveButton:!positiveButton,
            icon,
            styleId,
            message,
            () -> getAvatarsFunc());
  }

  /**
   * Fires on both gaining and losing focus, and closes whichever panel is open; the focus flag is
   * not used.
   */
  void onGenderFocusChange(View view, boolean b) {
    if (isOpenAvatarsCV) {
      avatarsColAndEXP();
    }
    if (isOpenChooseMediaCV) {
      chooseMediaColAndEXP();
    }
  }

  //SetOnClickListener interface to Views------------------------------------------------------------

  private void collapseAllPanels(View view) {
    // Toggles both panels regardless of their state, so each open panel closes and each closed one
    // opens.
    chooseMediaColAndEXP();
    avatarsColAndEXP();
  }

  /**
   * Builds the save request from what is on screen. It maps the gender field's label to a code,
   * settles the calendar tag, and picks the media kind from whichever image view is visible. The
   * locals shadow the fields of the same names, and a label matching none of the four known ones
   * sends an empty code.
   */
  private void onSaveClick(View v) {
    String gender = "";
    String whatIsYourGender = "";
    String pleaseReferToMeAs = "";

    // Only the first label sends the two free-text fields, with code "c"; the next three labels
    // map to "p", "m" and "f" with empty texts.
    if (binding.genderACTV.getText().toString().equals("سفارشی")) {
      whatIsYourGender = binding.whatIsYourGenderTIET.getText().toString();
      pleaseReferToMeAs = binding.pleaseReferToMeAsTIET.getText().toString();
      gender = "c";
    } else if (binding.genderACTV.getText().toString().equals("ترجیح میدم نگم")) {
      gender = "p";
    } else if (binding.genderACTV.getText().toString().equals("مرد")) {
      gender = "m";
    } else if (binding.genderACTV.getText().toString().equals("زن")) {
      gender = "f";
    }

    // With no calendar chosen, the stored birthday (read in onStart) is sent again. With none
    // stored, both calendar type and birthdayUnix are sent as "notDefined".
    if (binding.birthDateCV.getTag() == null){
      if (TextUtils.isEmpty(calendarType)) {
        binding.birthDateCV.setTag("notDefined");
        birthdayUnix = "notDefined";
      } else {
        binding.birthDateCV.setTag(calendarType);
      }
    }

    // Media kind "p" sends the Base64 photo, "a" sends the avatar type held in the tag, and "n"
    // sends the fixed text nameImage for the initials view. When neither view is visible, no
    // request is made.
    if (binding.userImageIV.getVisibility() == View.VISIBLE) {
      if (binding.userImageIV.getTag().equals("picture")) {
        saveData(token, gender, whatIsYourGender, pleaseReferToMeAs, "p", imageencode, binding.birthDateCV.getTag().toString(), birthdayUnix, birthDate);
      } else {
        saveData(token, gender, whatIsYourGender, pleaseReferToMeAs, "a", binding.userImageIV.getTag().toString(), binding.birthDateCV.getTag().toString(), birthdayUnix, birthDate);
      }
    } else if (binding.userNameImageCTV.getVisibility() == View.VISIBLE) {
      saveData(token, gender, whatIsYourGender, pleaseReferToMeAs, "n", "nameImage",binding.birthDateCV.getTag().toString(), birthdayUnix, birthDate);
    }

  }

  private void onChooseMediaClick(View view) {
    chooseMediaColAndEXP();
  }

  /**
   * Closes open panels, then opens the picker. From Android 10 no storage permission is asked for;
   * below it, READ_EXTERNAL_STORAGE is checked and requested through permissionLauncher if it is
   * missing.
   */
  private void onPickImageClick(View view) {
    if (isOpenAvatarsCV) {
      avatarsColAndEXP();
    }

    if (isOpenChooseMediaCV) {
      chooseMediaColAndEXP();
    }

    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
      pickImage();
    }else {
      String[] permissionGallery = { Manifest.permission.READ_EXTERNAL_STORAGE};
      if (EasyPermissions.hasPermissions(this, permissionGallery)) {
        pickImage();
      } else {
        permissionLauncher.launch(permissionGallery);
      }
    }
  }

  /**
   * Turns a Gregorian pick into local midnight of that day in epoch milliseconds, plus a label.
   * For example, year 1990, month 4 and day 7 give the label 1990/5/7 and the millis of 7 May 1990
   * 00:00:00.000 in the device time zone.
   */
  void onDatePicked(DatePicker view, int year, int month, int dayOfMonth){
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, month, dayOfMonth, 0, 0, 0);
    // The six-field set leaves the milliseconds from getInstance, so they are cleared to get a
    // whole-second value.
    calendar.set(Calendar.MILLISECOND, 0);

    birthdayUnix= String.valueOf(calendar.getTimeInMillis());
    // DatePicker months are zero-based
    birthDate = year+"/"+(month+1)+"/"+dayOfMonth;
    binding.birthDateCTV.setText(year+"/"+(month+1)+"/"+dayOfMonth);
  }

  private void showBirthDatePicker(View view){
    // The tag becomes "gregorian" before any date is picked, so cancelling the picker still sends
    // gregorian with whatever birthdayUnix already holds.
    binding.birthDateCV.setTag("gregorian");
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        onDatePicked(view, year, month, dayOfMonth);
      }
    }, 2019, 3, 24);
    datePickerDialog.show();
    // Dialog buttons exist only after show(), so their labels, colors, font and size are set
    // afterwards.
    datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setText("تایید");
    datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getApplicationContext().getColor(R.color.colorPrimary));
    datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setText("بیخیال");
    datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getColor(R.color.mustardYellow));
    Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/DanaFaNum_Medium.ttf");
    datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTypeface(typeface);
    datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTypeface(typeface);
    datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextSize(16);
    datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextSize(16);
    // Closes the calendar chooser held in dialog; the date picker itself stays open.
    dialog.dismiss();
  }

  /**
   * Same flow as showBirthDatePicker for the Persian picker: the chooser closes, the tag becomes
   * "shamsi", and the listener fills birthdayUnix, birthDate and the label.
   */
  private void showShamsiDatePicker(View view){
    dialog.dismiss();
    int color;
    // The picker background follows the app's default night-mode setting.
    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO){
      color = R.color.HighlightedNute;
    }else {
      color = R.color.Field_Field_Nutrient;
    }
    binding.birthDateCV.setTag("shamsi");
    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DanaFaNum_Medium.ttf");

    // Configure the Persian date picker: texts, year range, colors, initial date and font
    ir.hamsaa.persiandatepicker.PersianDatePickerDialog picker = new ir.hamsaa.persiandatepicker.PersianDatePickerDialog(this);
    picker.setNegativeButton("بیخیال");
    picker.setTodayButton("امروز");
    picker.setTodayButtonVisible(true);
    // Offers years from 1300 up to the current year, and opens on 1375/8/16.
    picker.setMinYear(1300);
    picker.setActionTextColor(getColor(R.color.colorPrimary));
    picker.setTitleColor(getColor(R.color.colorPrimary));
    picker.setPickerBackgroundColor(getApplicationContext().getColor(color));
    picker.setBackgroundColor(getApplicationContext().getColor(color));
    picker.setMaxYear(ir.hamsaa.persiandatepicker.PersianDatePickerDialog.THIS_YEAR);
    picker.setInitDate(1375, 8, 16);
    picker.setActionTextColor(getApplicationContext().getColor(R.color.colorPrimary));
    picker.setTypeFace(typeface);
    picker.setTitleType(2);
    picker.setShowInBottomSheet(true);
    picker.setListener(new ir.hamsaa.persiandatepicker.api.PersianPickerListener() {
      @Override
      public void onDateSelected(ir.hamsaa.persiandatepicker.api.PersianPickerDate pickerDate) {
        // Stored as the library's timestamp. The label joins year, month and day without zero
        // padding, for example 1375/8/16.
        birthdayUnix = String.valueOf(pickerDate.getTimestamp());
        birthDate = pickerDate.getPersianYear() + "/" + pickerDate.getPersianMonth() + "/" + pickerDate.getPersianDay();
        binding.birthDateCTV.setText(String.format(Locale.getDefault(),"%d/%d/%d",pickerDate.getPersianYear(),pickerDate.getPersianMonth(),pickerDate.getPersianDay()));
      }

      // Closing without a pick leaves the previous date values, though the tag is already
      // "shamsi".
      public void onDismissed() {
      }
    });
    picker.show();
  }

  private void dismissDialog(View view){
    dialog.dismiss();
  }

  /**
   * Closes open panels and shows the calendar chooser. It is kept in dialog so that both pickers
   * and the cancel text can dismiss it.
   */
  private void openBirthCalendarDialog(View view){
    if (isOpenAvatarsCV) {
      avatarsColAndEXP();
    }
    if (isOpenChooseMediaCV) {
      chooseMediaColAndEXP();
    }
    DialogChooseDatePickerBinding dialogChooseDatePickerBinding = DialogChooseDatePickerBinding.inflate(getLayoutInflater());
    AlertDialog.Builder builderX = new AlertDialog.Builder(this);
    builderX.setView(dialogChooseDatePickerBinding.getRoot());

    dialog = builderX.create();
    // A transparent window background lets only the inflated layout's own shape show.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    dialog.show();
    dialogChooseDatePickerBinding.gregorianCalenderCTV.setOnClickListener(v -> showBirthDatePicker(v));
    dialogChooseDatePickerBinding.shamsiCalenderCTV.setOnClickListener(v -> showShamsiDatePicker(v));
    dialogChooseDatePickerBinding.cancelMeasureDialogTV.setOnClickListener(v -> dismissDialog(v));
  }

  private void collapsePanels(View view) {
    if (isOpenAvatarsCV) {
      avatarsColAndEXP();
    }
    if (isOpenChooseMediaCV) {
      chooseMediaColAndEXP();
    }
  }

  /**
   * Shows the two custom-gender fields only when the picked label equals R.string.customGender,
   * and hides them for any other label. Hidden text is kept, but onSaveClick ignores it unless the
   * custom label is on screen.
   */
  void onGenderItemSelected(AdapterView<?> parent, View view, int position, long id) {
    String selectedGender  = parent.getItemAtPosition(position).toString();
    if (selectedGender.equals(getApplicationContext().getResources().getString(R.string.customGender))) {
      binding.whatIsYourGenderTIL.setVisibility(View.VISIBLE);
      binding.pleaseReferToMeAsTIL.setVisibility(View.VISIBLE);
    } else {
      binding.whatIsYourGenderTIL.setVisibility(View.GONE);
      binding.pleaseReferToMeAsTIL.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the picked image as a circle and tags the view "picture". It then decodes, rotates,
   * scales and encodes the image into imageencode. A cancelled chooser has null data, so the
   * NullPointerException lands in the outer catch and shows the no-image toast.
   */
  void handleImageResult(ActivityResult result) {
    try {
      Uri uri = result.getData().getData();
      binding.userNameImageCTV.setVisibility(View.GONE);
      binding.userImageIV.setVisibility(View.VISIBLE);
      Glide.with(getApplicationContext()).load(uri).apply(RequestOptions.circleCropTransform()).into(binding.userImageIV);
      // This tag is what makes onSaveClick send imageencode with media kind "p".
      binding.userImageIV.setTag("picture");

      try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
        if (inputStream != null) {
          Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);

          // Handle orientation
          int orientation = getExifOrientation(uri);
          Bitmap rotatedBitmap;
          if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            // Rotates with filtering; a 90 or 270 turn swaps width and height.
            rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
          } else {
            rotatedBitmap = originalBitmap;
          }

          // Scale and encode
          Bitmap scaledBitmap = scaleDown(rotatedBitmap, 1000f, true);
          ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
          scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
          // Base64.DEFAULT wraps the output with line breaks; this text is sent as is.
          imageencode = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } else {
          Toast.makeText(this, "باز کردن تصویر با شکست مواجه شد!", Toast.LENGTH_SHORT).show();
        }
      } catch (IOException e) {
        e.printStackTrace();
        Toast.makeText(this, "مشکلی در پردازش تصویر بوجود آمده!", Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      Toast.makeText(this, "هیچ عکسی انتخاب نشد!", Toast.LENGTH_SHORT).show();
    }

  }

  /**
   * Runs after the multiple-permission prompt, and all grants open the picker. If storage read was
   * refused, a rationale request goes through EasyPermissions while the system still allows
   * asking. Otherwise the app settings dialog opens, since further prompts would not be shown.
   */
  void handlePermissionResult(Map<String, Boolean> result) {
    // allMatch is true on an empty map, so an empty result also opens the picker.
    if (result.entrySet().stream().allMatch(ActivityPersonalInformation::isEntryGranted)) {
      pickImage();
    } else {
      Toast.makeText(this, "برنامه نیاز به دسترسی به گالری دارد!", Toast.LENGTH_SHORT).show();
      if (result.containsKey(Manifest.permission.READ_EXTERNAL_STORAGE)
              && !result.get(Manifest.permission.READ_EXTERNAL_STORAGE)) {

        boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (shouldShowRationale) {
          EasyPermissions.requestPermissions(
                  this,
                  "برنامه نیاز به دسترسی به گالری دارد!",
                  PERMISSION_REQUEST_CODE, Manifest.permission.READ_EXTERNAL_STORAGE
          );
        } else {
          new AppSettingsDialog.Builder(this).build().show();
        }
      }
    }
  }

  //VOLLEY------------------------------------------------------------------------------------------------------------------
  private void handleSaveError(String token, String gender, String customGender, String referToMeAs,String type,
                              String media,String calendarType ,String birthdayUnix ,String birthDate, VolleyError error) {
    String message;
    Drawable icon;
    int styleId = 0;
    final boolean positiveButton = true;

    // Tested before NetworkError because NoConnectionError subclasses it.
    if (error instanceof NoConnectionError) {
      message = this.getString(R.string.no_connection_error);
      icon = null;
      styleId = R.style.BottomSheetDialogForHttpError;
    } else if (error instanceof TimeoutError) {
      message = this.getString(R.string.timeout_error);
      icon = getDrawable(R.drawable.no_connection_icon);
    } else if (error instanceof AuthFailureError) {
      message = this.getString(R.string.auth_failure_error);
      icon = getDrawable(R.drawable.cannot_connection_to_server_icon);
    } else if (error instanceof ServerError) {
      message = this.getString(R.string.server_error);
      icon = getDrawable(R.drawable.cannot_find_server_icon);
    } else if (error instanceof NetworkError) {
      message = this.getString(R.string.internet_connection_error);
      icon = null;
      styleId = R.style.BottomSheetDialogForHttpError;
    } else if (error instanceof ParseError) {
      message = this.getString(R.string.parse_error);
      icon = getDrawable(R.drawable.connection_issue_icon);
    } else {
      message = "خطای ناشناخته!";
      icon = getDrawable(R.drawable.connection_issue_icon);
    }

    ErrorDialogHelper.showRetryDialog(
            this,
            icon!= null? positiveButton:!positiveButton,
            icon,
            styleId,
            message,
            () -> saveData(token,  gender,  customGender,  referToMeAs ,type,
            media, calendarType , birthdayUnix , birthDate));
  }

  //UI Management----------------------------------------------------------------------------------------------------------------------------
  private void runSetUI(){
    // Fills the gender dropdown, then sets field visibility, texts and fonts from the state loaded
    // in onStart.
    ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getApplicationContext(),R.array.genderItem, R.layout.list_gender_item);
    binding.genderACTV.setAdapter(arrayAdapter);

    // Code "c" selects item 3 of R.array.genderItem and restores the two texts. Passing false
    // stops the dropdown from filtering; other codes leave the field's text unchanged.
    if (gender != null && gender.equals("c")){
      binding.whatIsYourGenderTIL.setVisibility(View.VISIBLE);
      binding.pleaseReferToMeAsTIL.setVisibility(View.VISIBLE);
      binding.genderACTV.setText(binding.genderACTV.getAdapter().getItem(3).toString(), false);
      binding.whatIsYourGenderTIET.setText(whatIsYourGender);
      binding.pleaseReferToMeAsTIET.setText(pleaseReferToMeAs);
    }

    // A "picture" tag keeps the photo view when runSetUI runs again. Any other tag, including an
    // avatar type, shows the initials view.
    if (binding.userImageIV.getTag() != null && binding.userImageIV.getTag().equals("picture")) {
      binding.userNameImageCTV.setVisibility(View.GONE);
      binding.userImageIV.setVisibility(View.VISIBLE);
      // imageencode is already populated by the image result handler
      Log.d("UI", "Set UI with image: userImageIV VISIBLE, userNameImageCTV GONE");
    }else{
      binding.userNameImageCTV.setVisibility(View.VISIBLE);
      binding.userImageIV.setVisibility(View.GONE);
      Log.d("UI", "Set initial UI: userImageIV GONE, userNameImageCTV VISIBLE");
    }

    // Blank names become a single space so that charAt(0) exists. For example, first name "Ab" and
    // an empty last name show "A" followed by two spaces.
    if (firstName == null || TextUtils.isEmpty(firstName) || firstName.isBlank()){
      firstName = " ";
    }
    if (lastName == null || TextUtils.isEmpty(lastName) ||  lastName.isBlank()){
      lastName = " ";
    }
    binding.userNameImageCTV.setText(firstName.charAt(0) + " " + lastName.charAt(0));

    Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/DanaFaNum_Medium.ttf");
    binding.birthDateCTV.setTypeface(typeface);
    Typeface typeface2 = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/DanaFaNum_Medium.ttf");
    binding.genderACTV.setTypeface(typeface2);
    binding.genderTIL.setTypeface(typeface2);
    binding.whatIsYourGenderTIL.setTypeface(typeface2);
    binding.whatIsYourGenderTIET.setTypeface(typeface2);
    binding.pleaseReferToMeAsTIL.setTypeface(typeface2);
    binding.pleaseReferToMeAsTIET.setTypeface(typeface2);
  }
  private void listener(){
    // Focus changes on the gender field close open panels.
    binding.genderACTV.setOnFocusChangeListener((v, hasFocus) -> onGenderFocusChange(v, hasFocus));
    // FragmentPersonal's entries, handed on in its onPause, go into the fields onSaveClick reads.
    getSupportFragmentManager().setFragmentResultListener("dataFrom1", this, (key, result) -> {
      // Passing false sets the text without filtering and without firing onItemClick, so the
      // custom fields' visibility is not changed here.
      binding.genderACTV.setText(result.getString("gender"), false);
      binding.whatIsYourGenderTIET.setText(result.getString("whatIsYourGender"));
      binding.pleaseReferToMeAsTIET.setText(result.getString("pleaseReferToMeAs"));
    });
  }

  private void onClick(){
    // Binds every tappable view to its handler; panel-closing handlers run before the action each
    // view starts.
    binding.birthDateCV.setOnClickListener(v -> openBirthCalendarDialog(v));
    binding.userPersonalInfoCL.setOnClickListener(v -> collapsePanels(v));
    binding.genderACTV.setOnItemClickListener((parent, view, position, id) -> onGenderItemSelected(parent, view, position, id));
    binding.avatarIV.setOnClickListener(v -> collapseAllPanels(v));
    binding.saveCTV.setOnClickListener(v -> onSaveClick(v));
    binding.chooseMediaIV.setOnClickListener(v -> onChooseMediaClick(v));
    binding.galleryIV.setOnClickListener(v -> onPickImageClick(v));
  }

  private void pickImage() {
    Intent intent;
    // ACTION_PICK_IMAGES needs no storage permission; older systems use a content picker.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // Android 13+ - Use photo picker
      intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
    } else {
      // Below Android 13 - Use standard gallery
      intent = new Intent(Intent.ACTION_GET_CONTENT);
      intent.setType("image/*");

      // CATEGORY_OPENABLE limits results to content that can be opened as a stream, which
      // handleImageResult needs.
      intent.addCategory(Intent.CATEGORY_OPENABLE);
    }

    // Check if there's an app that can handle this intent
    if (intent.resolveActivity(getPackageManager()) != null) {
      try {
        // Wrapped in a chooser with a title so the user picks the app each time.
        resultLauncher.launch(Intent.createChooser(intent, "یک عکس انتخاب کنید!"));
        Log.d("ImagePicker", "Launching gallery intent");
      } catch (Exception e) {
        Log.e("ImagePicker", "Failed to launch gallery: " + e.getMessage(), e);
        Toast.makeText(this, "دسترسی به گالری ممکن نیست!", Toast.LENGTH_SHORT).show();
      }
    } else {
      Log.e("ImagePicker", "No activity found to handle gallery intent");
      Toast.makeText(this, "هیچ برنامه\u200cای برای باز کردن گالری یافت نشد!", Toast.LENGTH_SHORT).show();
    }
  }

  //Init methods-----------------------------------------------------------------------------------------------------------------------------
  private void registerResult() {
    // Both launchers must be registered before the activity reaches STARTED, which is why onCreate
    // calls this before anything is shown.
    resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleImageResult(result)
    );

    permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> handlePermissionResult(result)
    );
  }

  /**
   * Posts the nine values as form fields, with both keys and values encrypted. Success parses a
   * JSON array and saves the sent profile plus two server values for each element. It then opens
   * ActivityUserWeight when the caller was ActivityFirstAndLastName and the result is "1". Failure
   * closes the progress dialog and opens a retry dialog.
   */
  private void saveData(final String token,final String gender,final String customGender,
                        final String referToMeAs,final  String type,final String media,final String calendarType ,final String birthdayUnix ,final String birthDate) {
    // Stays shown until the success handler finishes parsing or the request fails.
    final ProgressDialog dialog = new ProgressDialog(this);
    dialog.show();
    Response.Listener<String> onSavePersonalInformationSuccess = response -> {
      try {
        JSONArray jsonarray = new JSONArray(response);
        for (int i = 0; i < jsonarray.length(); i++) {
          JSONObject jsonobject = jsonarray.getJSONObject(i);
          String encLvl1KeyMedia = keysEncryptionLevel1("mediaType");
          String encLvl1KeyType = keysEncryptionLevel1("media");
          String encLvl1KeyAnswer = keysEncryptionLevel1("result");
          String answer = obfuscatorCryptorDecryptLevel2(jsonobject.getString(encLvl1KeyAnswer));
          // The value under the mediaType key is stored as avatarOrPicture, and the one under the
          // media key as typeOfMedia.
          String avatarOrPicture = obfuscatorCryptorDecryptLevel2(jsonobject.getString(encLvl1KeyMedia));
          String typeOfMedia = obfuscatorCryptorDecryptLevel2(jsonobject.getString(encLvl1KeyType));
          encryptedSharedPreferences.setPersonalInfo(
                  encryptedSharedPreferences.getHashId(),
                  gender,
                  customGender,
                  referToMeAs,
                  calendarType,
                  birthDate,
                  birthdayUnix,
                  avatarOrPicture,
                  typeOfMedia
          );
          if (fromWhichActivity.equals("ActivityFirstAndLastName") && answer.equals("1")) {
            Intent intent = new Intent(this, ActivityUserWeight.class);
            intent.putExtra("fromWhichActivity","ActivityPersonalInformation");
            startActivity(intent);
          }
        }
      } catch (JSONException err) {
        // A JSON error skips the remaining elements, but the progress dialog below is still
        // dismissed.
        err.printStackTrace();
      }
      dialog.dismiss();
    };

    Response.ErrorListener onSavePersonalInformationError = error -> {
      dialog.dismiss();
      handleSaveError(
            token,
            gender,
            customGender,
            referToMeAs,
            type,
            media,
            calendarType,
            birthdayUnix,
            birthDate,
            error
      );
    };

    StringRequest saveUserPersonalInformationRequest = new StringRequest(Request.Method.POST, decryptU(saveUserPersonalInformation()), onSavePersonalInformationSuccess, onSavePersonalInformationError) {
      @Override
      public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String encLvl1KeyToken = keysEncryptionLevel1("token");
        String encLvl1KeyGender = keysEncryptionLevel1("gender");
        String encLvl1KeyCustomGender = keysEncryptionLevel1("customGender");
        String encLvl1KeyReferToMeAs = keysEncryptionLevel1("referToMeAs");
        String encLvl1KeyType = keysEncryptionLevel1("type");
        String encLvl1KeyMedia = keysEncryptionLevel1("media");
        String encLvl1KeyCalendarType = keysEncryptionLevel1("calendarType");
        String encLvl1KeyBirthdayUnix = keysEncryptionLevel1("birthdayUnix");
        String encLvl1KeyBirthDate = keysEncryptionLevel1("birthDate");

        params.put(encLvl1KeyToken, obfuscatorCryptorEncryptLevel2(token));
        params.put(encLvl1KeyGender, obfuscatorCryptorEncryptLevel2(gender));
        params.put(encLvl1KeyCustomGender, obfuscatorCryptorEncryptLevel2(customGender));
        params.put(encLvl1KeyReferToMeAs, obfuscatorCryptorEncryptLevel2(referToMeAs));
        params.put(encLvl1KeyType, obfuscatorCryptorEncryptLevel2(type));
        params.put(encLvl1KeyMedia, obfuscatorCryptorEncryptLevel2(media));
        params.put(encLvl1KeyCalendarType, obfuscatorCryptorEncryptLevel2(calendarType));
        params.put(encLvl1KeyBirthdayUnix, obfuscatorCryptorEncryptLevel2(birthdayUnix));
        params.put(encLvl1KeyBirthDate,obfuscatorCryptorEncryptLevel2(birthDate));
        return params;
      }
    };
    // The initial timeout is 0 ms, with Volley's default retry count and backoff multiplier.
    saveUserPersonalInformationRequest.setRetryPolicy(new DefaultRetryPolicy(
            0,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    MySingleton.getInstance(getApplicationContext()).addToRequestQueue(saveUserPersonalInformationRequest);
  }

  /**
   * Scales so that neither side exceeds maxImageSize, keeping the aspect ratio and never
   * enlarging. Null in gives null out.
   */
  private Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                           boolean filter) {
    if (realImage == null) return null;
    float ratio = Math.min(
            maxImageSize / realImage.getWidth(),
            maxImageSize / realImage.getHeight());
    // A ratio of 1 or more means both sides already fit; for example, 800x600 against 1000 gives
    // 1.25 and the image is returned unchanged.
    if (ratio >= 1.0) return realImage;

    int width = Math.round(ratio * realImage.getWidth());
    int height = Math.round(ratio * realImage.getHeight());

    return Bitmap.createScaledBitmap(realImage, width,
            height, filter);
  }

  //UI Setup and Initialization Methods
  private void setUI() {
    // setUI is called from both onCreate and onStart, so runSetUI runs twice on first launch.
    checkNavPreferences();
    // Posted with a 1 ms delay on this thread's looper, so runSetUI runs after the current
    // lifecycle callback returns.
    new Handler(Looper.myLooper()).postDelayed(() -> runSetUI(), 1);
  }

  private void setupRecyclerView() {
    // Flexbox layout for the avatar list
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
    // Avatars flow in rows, wrapping to new lines and centered.
    layoutManager.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);
    layoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
    layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.CENTER);

    binding.avatarRV.setLayoutManager(layoutManager);
    // modelAvatars is the list that parseAvatars appends to, so the adapter must exist before
    // getAvatarsFunc's response arrives.
    adapterAvatar = new AdapterAvatar(getApplicationContext(), modelAvatars, this);
    binding.avatarRV.setAdapter(adapterAvatar);
    // FragmentPersonal's page (it casts its host to this activity) is handed on by the pager's adapter.
    AdapterPersonalInformationViewPager adapterPager = new AdapterPersonalInformationViewPager(this);
    adapterPager.addFragment(new FragmentPersonal());
    ((ViewPager2) findViewById(R.id.personalInformationVP)).setAdapter(adapterPager);
  }

  //Public Methods
  public void avatarsColAndEXP() {
    // Toggles the avatar panel through NutrientCalculations.animateTranslationY, flips the flag,
    // and shows the save card only while the panel is closed.
    if (isOpenAvatarsCV) {
      NutrientCalculations.animateTranslationY(binding.avatarRapidCV, 1400, 0);
      isOpenAvatarsCV = false;
      binding.saveCV.setVisibility(View.VISIBLE);
    } else {
      NutrientCalculations.animateTranslationY(binding.avatarRapidCV, 0, 500);
      isOpenAvatarsCV = true;
      binding.saveCV.setVisibility(View.GONE);
    }
  }

  /**
   * Same toggle for the media-choice panel, with its own animation values and flag.
   */
  public void chooseMediaColAndEXP() {
    if (isOpenChooseMediaCV) {
      NutrientCalculations.animateTranslationY(binding.chooseMediaCV, 900, 0);
      isOpenChooseMediaCV = false;
      binding.saveCV.setVisibility(View.VISIBLE);
    } else {
      NutrientCalculations.animateTranslationY(binding.chooseMediaCV, 0, 500);
      isOpenChooseMediaCV = true;
      binding.saveCV.setVisibility(View.GONE);
    }
  }

  /**
   * Back closes the avatar panel first, then the media panel, and leaves the screen only when both
   * are closed.
   */
  @Override
  public void onBackPressed() {
    if (isOpenAvatarsCV) {
      avatarsColAndEXP();
    } else if (isOpenChooseMediaCV) {
      chooseMediaColAndEXP();
    } else {
      finish();
      super.onBackPressed();
    }
  }

  /**
   * Shows the tapped avatar as a circle and stores its type in the tag. The url only feeds Glide,
   * and only the type is sent on save with media kind "a".
   */
  @Override
  public void onClickAvatar(String url, String type) {
    binding.userNameImageCTV.setVisibility(View.GONE);
    binding.userImageIV.setVisibility(View.VISIBLE);
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(binding.userImageIV);
    binding.userImageIV.setTag(type);
    // imageencode not needed here - avatars use tag on save
  }

  //Override Superclass Methods----------------------------------------------------------------------------------------------------------------------------
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // registerResult must run before STARTED, and setupRecyclerView must run before getAvatarsFunc
    // because parseAvatars notifies adapterAvatar.
    super.onCreate(savedInstanceState);
    this.binding = ActivityUserPersonalInformationBinding.inflate(getLayoutInflater());
    setContentView(this.binding.getRoot());
    getData();
    registerResult();
    setupRecyclerView();
    onClick();
    setUI();
    getAvatarsFunc();
    listener();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels requests tagged with this activity, such as the avatar GET.
    NetworkUtils.cancelRequests(this);
    if (binding != null) {
      binding = null;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Rebuilt on each start, and each stored value is read under the current hash id.
    encryptedSharedPreferences = new EncryptedSharedPreferences(getApplicationContext());
    // A failed read leaves the fields after it at their earlier values, and setUI still runs.
    try {
      gender = encryptedSharedPreferences.getGender(encryptedSharedPreferences.getHashId());
      whatIsYourGender = encryptedSharedPreferences.getWhatIsYourGender(encryptedSharedPreferences.getHashId());
      pleaseReferToMeAs = encryptedSharedPreferences.getPleaseReferToMeAs(encryptedSharedPreferences.getHashId());
      age = encryptedSharedPreferences.getAge(encryptedSharedPreferences.getHashId());
      String hashId = encryptedSharedPreferences.getHashId();
      token = encryptedSharedPreferences.getToken(hashId);
      firstName = encryptedSharedPreferences.getFirstName(hashId);
      lastName = encryptedSharedPreferences.getLastName(hashId);
      userProfileMediaType = encryptedSharedPreferences.getUserProfileMediaType(hashId);
      userProfileMedia = encryptedSharedPreferences.getUserProfileMedia(hashId);
      calendarType = encryptedSharedPreferences.getBirthdayCalendarType(hashId);
      // A date picked here before the screen stopped (for the gallery, say) is kept.
      if (binding.birthDateCV.getTag() == null) {
        birthdayUnix = encryptedSharedPreferences.getBirthdayUnix(hashId);
        birthDate = encryptedSharedPreferences.getBirthDate(hashId);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    setUI();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Hands system results to EasyPermissions, which calls onPermissionsGranted or
    // onPermissionsDenied.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    // Only the rationale request's code, with storage read among the granted permissions, reopens
    // the picker.
    if (requestCode == PERMISSION_REQUEST_CODE) {
      if (perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
        pickImage();
      }
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    // A permanent denial on the rationale request opens the app settings; any other denial shows a
    // short toast.
    if (requestCode == PERMISSION_REQUEST_CODE
            && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      new AppSettingsDialog.Builder(this).build().show();
    } else {
      Toast.makeText(this, "مجوز رد شده", Toast.LENGTH_SHORT).show();
    }
  }

}
