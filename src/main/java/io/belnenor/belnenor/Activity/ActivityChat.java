/*
 * Shows one chat thread between the user and a specialist, loaded from and posted to the server
 * over Volley POST requests. onCreate reads the intent extras, paints the header, starts getChat
 * and wires the buttons. getChat turns the server's JSON array into a flat list of typed rows,
 * with a date header before each new day, and hands that list to a fresh AdapterChat. Sending a
 * text or a picked image posts it with sendMessage and then reloads the whole thread through
 * getChat. After each load, when the screen was opened from "chats", the payment date is fetched
 * and checkAccess compares it with the server date taken from the chat response.
 */
package io.belnenor.belnenor.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Adapter.AdapterChat;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Class.RuntimePermissionsActivity;
import io.belnenor.belnenor.Model.ModelChatDate;
import io.belnenor.belnenor.Model.ModelChatImageAnotherUser;
import io.belnenor.belnenor.Model.ModelChatImageUser;
import io.belnenor.belnenor.Model.ModelChatMain;
import io.belnenor.belnenor.Model.ModelChatTextAnotherUser;
import io.belnenor.belnenor.Model.ModelChatTextUser;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityChatBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends RuntimePermissionsActivity, whose requestAppPermissions and permission callbacks the
 * gallery button relies on.
 */
public class ActivityChat extends RuntimePermissionsActivity {
    static {
        // Loads the native library that supplies the three native methods below; it runs once,
        // when the class is first initialised.
        System.loadLibrary("secret");
    }
    /**
     * Each native method returns a string that is passed through decryptU to get the request URL
     * for the chat, send and payment-status calls.
     */
    private native String chat();
    private native String sendMessage();
    private native String getSpecialistPaymentStatus();


    /**
     * View binding for the layout; it is set in onCreate before any other method touches a view.
     */
    private ActivityChatBinding binding;

    private AdapterChat adapterChat;
    /**
     * Rows shown by the adapter. getChat clears the list and refills it, so it always holds
     * exactly one load of the thread.
     */
    private List<ModelChatMain> modelChatMains = new ArrayList<>();

    /**
     * token and advisorId come from the intent and are reused by every request. lastRecordType is
     * "text" or "image" for the most recent send. latestRecordDate is the day of the last header
     * added during parsing.
     */
    private String whichActivity, userId, token, advisorId, specialistName, image, userEmail, lastRecordType, latestRecordDate;
    /**
     * Starts as denied and becomes "allowed_1" only when checkAccess finds the payment window
     * still open.
     */
    private String permissionStatus = "denied_0";
    /**
     * Tracks whether each sliding card is currently open, so the toggle methods know which way to
     * move it.
     */
    private boolean isOpenChooseMediaCV = false, isOpenSelectedImageCV = false;
    /**
     * imageencode holds the Base64 JPEG of the last picked image and is sent as the message body
     * for image messages. The two format fields cache the last result of todayDate and
     * yesterdayDate.
     */
    private String formatTodayDate, formatYesterdayDate, imageencode = "";



    //for access ---------------------
    private String payDate, getProgram;
    /**
     * Set from the first element of the chat response. checkAccess reads it, so access can only be
     * checked after a chat load has finished.
     */
    private String serverTodayDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getIntentData must run first, because the header, the chat request and the click
        // handlers all read the fields it fills.
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        getIntentData();
        setOfflineUI();
        getChat(token, advisorId);
        onClick();
    }

    /**
     * Copies the extras into fields. A missing extra leaves its field null.
     */
    private void getIntentData() {
        whichActivity = getIntent().getStringExtra("fromWhichActivity");
        advisorId = getIntent().getStringExtra("specialistid");
        specialistName = getIntent().getStringExtra("specialist");
        image = getIntent().getStringExtra("image");
        token = getIntent().getStringExtra("token");
    }

    /**
     * Fills the header from the intent data alone, so the name and photo appear before any network
     * reply arrives.
     */
    private void setOfflineUI() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.purple, null));

        // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR keeps the status bar icons light against the
        // purple bar.
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);


        binding.anotherUserProfileNameCBTV.setText(specialistName);
        // Glide is tied to the application context here, so the load does not follow this
        // activity's lifecycle.
        Glide.with(getApplicationContext()).load(image).into(binding.anotherUserProfilesCIV);

    }

    /**
     * Requests the full history for this advisor and rebuilds the list from scratch. The response
     * drives the adapter, the empty-state views and then the access check.
     */
    private void getChat(String token, String advisorid) {
        keysEncryptionLevel1("advisorid");
        // JSON keys are pre-encoded once with keysEncryptionLevel1 so the response can be read
        // with the same key form the server uses.
        String WHO = keysEncryptionLevel1("who");
        String TEXT = keysEncryptionLevel1("text");
        String TYPE = keysEncryptionLevel1("type");
        String DATE = keysEncryptionLevel1("date");
        String TIME = keysEncryptionLevel1("time");
        String STATUS = keysEncryptionLevel1("status");
        String TODAYDATE = keysEncryptionLevel1("todayDate");

        Toast.makeText(this, "token:" + token, Toast.LENGTH_SHORT).show();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        // The list is cleared when the request is sent, not when the reply arrives.
        modelChatMains.clear();
        // Resetting to null makes the first message record always start a new date header.
        latestRecordDate = null;
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Toast.makeText(ActivityChat.this, "re:" + response, Toast.LENGTH_SHORT).show();
                try {
                    // Element 0 is metadata carrying the server date; every later element is one
                    // message with who, text, type, date, time and status, each decoded before
                    // use.
                    JSONArray whichArrayOrObject = new JSONArray(response);
                    for (int x = 0; x < whichArrayOrObject.length(); x++) {
                        JSONObject object = whichArrayOrObject.getJSONObject(x);
                        // Index 0 takes the else branch further down, so message parsing starts at
                        // index 1.
                        if (x != 0) {
                            String who = obfuscatorCryptorDecryptLevel1(object.getString(WHO));
                            String text = obfuscatorCryptorDecryptLevel1(object.getString(TEXT));
                            String type = obfuscatorCryptorDecryptLevel1(object.getString(TYPE));
                            String time = obfuscatorCryptorDecryptLevel1(object.getString(TIME));
                            String date = obfuscatorCryptorDecryptLevel1(object.getString(DATE));
                            String status = obfuscatorCryptorDecryptLevel1(object.getString(STATUS));
                            // Consecutive messages on the same day go straight in with no header.
                            // For records dated D, D, E the list becomes header D, row, row,
                            // header E, row.
                            if (date.equals(latestRecordDate)) {
                                if (who.equals("user")) {
                                    if (type.equals("text")) {
                                        // The constructor argument marks the row kind: 1 user
                                        // text, 3 user image, 2 specialist text, 4 specialist
                                        // image, 5 date header. For images, the text field carries
                                        // the image value.
                                        ModelChatTextUser modelChatTextUser = new ModelChatTextUser(1);
                                        modelChatTextUser.setText(text);
                                        modelChatTextUser.setTime(time);
                                        modelChatTextUser.setStatus(status);
                                        modelChatMains.add(modelChatTextUser);
                                    } else if (type.equals("image")) {
                                        ModelChatImageUser modelChatImageUser = new ModelChatImageUser(3);
                                        modelChatImageUser.setImage(text);
                                        modelChatImageUser.setTime(time);
                                        modelChatImageUser.setStatus(status);
                                        modelChatMains.add(modelChatImageUser);
                                    }
                                } else if (who.equals("specialist")) {
                                    if (type.equals("text")) {
                                        ModelChatTextAnotherUser modelChatTextAnotherUser = new ModelChatTextAnotherUser(2);
                                        modelChatTextAnotherUser.setText(text);
                                        modelChatTextAnotherUser.setTime(time);
                                        modelChatTextAnotherUser.setStatus(status);
                                        modelChatMains.add(modelChatTextAnotherUser);
                                    } else if (type.equals("image")) {
                                        ModelChatImageAnotherUser modelChatImageAnotherUser = new ModelChatImageAnotherUser(4);
                                        modelChatImageAnotherUser.setImage(text);
                                        modelChatImageAnotherUser.setTime(time);
                                        modelChatImageAnotherUser.setStatus(status);
                                        modelChatMains.add(modelChatImageAnotherUser);
                                    }
                                }
                            } else {
                                // A new day gets a header first. It reads the today or yesterday
                                // label when the date matches the device clock, not
                                // serverTodayDate; otherwise it shows the raw date string.
                                if (date.equals(todayDate())) {
                                    ModelChatDate modelChatDate = new ModelChatDate(5);
                                    modelChatDate.setDate("امروز");
                                    modelChatMains.add(modelChatDate);
                                } else if (date.equals(yesterdayDate())) {
                                    ModelChatDate modelChatDate = new ModelChatDate(5);
                                    modelChatDate.setDate("دیروز");
                                    modelChatMains.add(modelChatDate);
                                } else {
                                    ModelChatDate modelChatDate = new ModelChatDate(5);
                                    modelChatDate.setDate(date);
                                    modelChatMains.add(modelChatDate);
                                }
                                // latestRecordDate is updated before the row is added, so the
                                // following records on this day skip the header branch.
                                latestRecordDate = date;
                                // A who or type outside the expected values adds no row, but any
                                // header already added for a new date stays in the list.
                                if (who.equals("user")) {
                                    if (type.equals("text")) {
                                        ModelChatTextUser modelChatTextUser = new ModelChatTextUser(1);
                                        modelChatTextUser.setText(text);
                                        modelChatTextUser.setTime(time);
                                        modelChatTextUser.setStatus(status);
                                        modelChatMains.add(modelChatTextUser);
                                    } else if (type.equals("image")) {
                                        ModelChatImageUser modelChatImageUser = new ModelChatImageUser(3);
                                        modelChatImageUser.setImage(text);
                                        modelChatImageUser.setTime(time);
                                        modelChatImageUser.setStatus(status);
                                        modelChatMains.add(modelChatImageUser);
                                    }
                                } else if (who.equals("specialist")) {
                                    if (type.equals("text")) {
                                        ModelChatTextAnotherUser modelChatTextAnotherUser = new ModelChatTextAnotherUser(2);
                                        modelChatTextAnotherUser.setText(text);
                                        modelChatTextAnotherUser.setTime(time);
                                        modelChatTextAnotherUser.setStatus(status);
                                        modelChatMains.add(modelChatTextAnotherUser);
                                    } else if (type.equals("image")) {
                                        ModelChatImageAnotherUser modelChatImageAnotherUser = new ModelChatImageAnotherUser(4);
                                        modelChatImageAnotherUser.setImage(text);
                                        modelChatImageAnotherUser.setTime(time);
                                        modelChatImageAnotherUser.setStatus(status);
                                        modelChatMains.add(modelChatImageAnotherUser);
                                    }
                                }
                            }

                        } else {
                            // the first element carries the server's current date
                            serverTodayDate = obfuscatorCryptorDecryptLevel1(object.getString(TODAYDATE));
                            Toast.makeText(getApplicationContext(), "server datee "+serverTodayDate, Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These steps run after the catch, so a malformed element stops parsing but the
                // rows built before it are still shown.
                progressDialog.dismiss();
                // A new adapter and layout manager are created on every load instead of notifying
                // the existing adapter.
                adapterChat = new AdapterChat(modelChatMains);
                binding.chatRV.setLayoutManager(new LinearLayoutManager(ActivityChat.this, RecyclerView.VERTICAL, false));
                binding.chatRV.setAdapter(adapterChat);
                // Jumps to the last row so the newest message is visible.
                binding.chatRV.scrollToPosition(modelChatMains.size() - 1);

                // The empty-state image and text appear only when no rows were built, including
                // when the reply failed to parse at its first element.
                if (modelChatMains.size() == 0) {
                    binding.noMessageIV.setVisibility(View.VISIBLE);
                    binding.noMessageCBTV.setVisibility(View.VISIBLE);
                } else {
                    binding.noMessageIV.setVisibility(View.GONE);
                    binding.noMessageCBTV.setVisibility(View.GONE);
                }

                //for access-----------------
                checkPaymentAndAccessIfFromChatsActivity();
            }

        };
        // On a network error the dialog closes and the list stays cleared, so the thread appears
        // empty.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        };
        // Both parameters are encoded as well as their keys. getParams runs when Volley builds the
        // body, reading the token and advisorid captured here.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(chat()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel1(token));
                hashMap.put(keysEncryptionLevel1("advisorid"), obfuscatorCryptorEncryptLevel1(advisorid));
                return hashMap;
            }
        };
        // The request goes into the shared queue from MySingleton; the listeners run later on the
        // main thread.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Wires every button. The send handlers stamp date and time from the device clock in the
     * yyyy-MM-dd and HH:mm patterns that the date headers compare against.
     */
    private void onClick() {
        binding.backCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.attachCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseMediaColAndEXP();
            }
        });

        // Sends whatever imageencode holds as an image message.
        binding.sendImageIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date dateObject = Calendar.getInstance().getTime();
                SimpleDateFormat timeInFormat = new SimpleDateFormat("HH:mm");
                String time = timeInFormat.format(dateObject);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateo = dateFormat.format(dateObject);
                sendMessage(token, advisorId, imageencode, "image", dateo, time);
                // Setting lastRecordType after queuing still works: Volley delivers the response
                // later on the main thread, after this handler has returned.
                lastRecordType = "image";
            }
        });

        binding.selectedImageCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Sends the typed text even when it is empty. The same handler stays active after
        // checkAccess swaps in the lock icon.
        binding.actionCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = binding.messageET.getText().toString();
                Date dateObject = Calendar.getInstance().getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateo = dateFormat.format(dateObject);
                SimpleDateFormat timeInFormat = new SimpleDateFormat("HH:mm");
                String time = timeInFormat.format(dateObject);
                sendMessage(token, advisorId, message, "text", dateo, time);
                lastRecordType = "text";
            }
        });

        binding.galleryIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for storage read and write with code 105, the same code the gallery pick
                // result is matched on in onActivityResult.
                String[] permissions = new String[2];
                permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
                permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                ActivityChat.super.requestAppPermissions(permissions, 105);

            }
        });
    }


    /**
     * Posts one message marked as from "user" with status "sent". A reply that decodes to "1"
     * counts as success; any other reply only closes the dialog and keeps the typed text.
     */
    private void sendMessage(String token, String advisorid, String message, String type, String date, String time) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("در حال ارسال پیام");
        progressDialog.show();

        com.android.volley.Response.Listener<String> responseListener = new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                // On success the input is cleared and the whole thread is reloaded, so the new
                // message appears as the server stored it.
                if (obfuscatorCryptorDecryptLevel1(response).equals("1")) {
                    binding.messageET.setText("");
                    getChat(token, advisorid);

                    // After an image send, both cards are flipped, which closes them when the pick
                    // and attach steps left them open.
                    if (lastRecordType.equals("image")) {
                        selectedImageColAndEXP();
                        chooseMediaColAndEXP();
                    }
                }
            }
        };
        com.android.volley.Response.ErrorListener errorListener = new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(ActivityChat.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        // Every value, including the fixed "user" and "sent", is encoded the same way as its key.
        StringRequest request = new StringRequest(Request.Method.POST, decryptU(sendMessage()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel1(token));
                params.put(keysEncryptionLevel1("advisorid"), obfuscatorCryptorEncryptLevel1(advisorid));
                params.put(keysEncryptionLevel1("message"), obfuscatorCryptorEncryptLevel1(message));
                params.put(keysEncryptionLevel1("type"), obfuscatorCryptorEncryptLevel1(type));
                params.put(keysEncryptionLevel1("who"), obfuscatorCryptorEncryptLevel1("user"));
                params.put(keysEncryptionLevel1("date"), obfuscatorCryptorEncryptLevel1(date));
                params.put(keysEncryptionLevel1("time"), obfuscatorCryptorEncryptLevel1(time));
                params.put(keysEncryptionLevel1("status"), obfuscatorCryptorEncryptLevel1("sent"));
                return params;
            }
        };
        // DefaultRetryPolicy takes the initial timeout in ms, the retry count and the backoff
        // multiplier; here the timeout is 0 and the library defaults are used for the rest.
        request.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

    }

    /**
     * Toggles the media chooser card. animateTranslationY is called with 900 when closing and 0
     * when opening, and the flag records the new state.
     */
    public void chooseMediaColAndEXP() {
        if (isOpenChooseMediaCV) {
            NutrientCalculations.animateTranslationY(binding.chooseMediaCV, 900, 500);
            isOpenChooseMediaCV = false;
        } else {
            NutrientCalculations.animateTranslationY(binding.chooseMediaCV, 0, 500);
            isOpenChooseMediaCV = true;
        }
    }

    /**
     * The same toggle for the selected-image preview card. It flips state rather than setting it,
     * so a call out of step reverses the card.
     */
    private void selectedImageColAndEXP() {
        if (isOpenSelectedImageCV) {
            NutrientCalculations.animateTranslationY(binding.selectedImageCV, 900, 500);
            isOpenSelectedImageCV = false;
        } else {
            NutrientCalculations.animateTranslationY(binding.selectedImageCV, 0, 500);
            isOpenSelectedImageCV = true;
        }
    }

    /**
     * Formats the device's current date in the default time zone. The result feeds the today
     * header and is also kept in formatTodayDate.
     */
    private String todayDate() {
        Date dateObject = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        formatTodayDate = dateFormat.format(dateObject);
        return formatTodayDate;
    }



    /**
     * Steps the calendar back one day before formatting. Calendar.add rolls month and year
     * boundaries correctly.
     */
    private String yesterdayDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        formatYesterdayDate = dateFormat.format(cal.getTime());
        return formatYesterdayDate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 105 is the code used both for the permission request and for the gallery pick. Other
        // codes, and cancelled picks, go straight to super.
        if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                // On API 29 and newer the image is read through a file descriptor from the content
                // resolver. Older versions read a file path from the DATA column.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri fullPhotoUri = data.getData();
                    String[] projection = {MediaStore.Images.ImageColumns._ID};
                    Cursor cursor = getContentResolver().query(fullPhotoUri, projection, null, null, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
                    cursor.moveToFirst();
                    // try-with-resources closes the descriptor after decoding. The cursor is
                    // closed only inside the non-null branch.
                    try (ParcelFileDescriptor parcelFileDescriptor =
                                 getContentResolver().openFileDescriptor(fullPhotoUri, "r")) {
                        if (parcelFileDescriptor != null) {
                            Bitmap image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                            // The preview shows the decoded bitmap and the preview card is toggled
                            // open before encoding.
                            binding.imageIV.setImageBitmap(image);
                            selectedImageColAndEXP();
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            // Re-encodes as JPEG at quality 100. Base64.DEFAULT inserts line
                            // breaks in the output, and that string is what the image send posts.
                            image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            byte[] byteArray = bytes.toByteArray();
                            imageencode = Base64.encodeToString(byteArray, Base64.DEFAULT);
                            cursor.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Uri fullPhotoUri = data.getData();
                    String[] projection = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(fullPhotoUri, projection, null, null, null);
                    cursor.moveToFirst();
                    // Decodes straight from the file path stored in the DATA column of the first
                    // cursor row.
                    Bitmap image = BitmapFactory.decodeFile(cursor.getString(cursor.getColumnIndex(projection[0])));
                    binding.imageIV.setImageBitmap(image);
                    selectedImageColAndEXP();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    byte[] byteArray = bytes.toByteArray();
                    imageencode = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    cursor.close();
                }

            }
        }
        // Called for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the system picker for any image type. Its result returns through onActivityResult with
     * code 105.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, 105);
    }

    /**
     * A denied request does nothing, so the picker never opens.
     */
    @Override
    public void onPermissionsDeny(int requestCode) {

    }


    //for access -------------------------------------------------------------------
    private void checkPaymentAndAccessIfFromChatsActivity() {
        // Only launches from the "chats" screen run the payment check; the check is repeated after
        // every chat reload.
        if (whichActivity.equals("chats")) {
            getPaymentStatus(token, advisorId);
        }
    }


    /**
     * Fetches the payment record for this specialist, then runs checkAccess with the pay date it
     * decodes.
     */
    private void getPaymentStatus(String userid, String specialistid) {
        String DATE = keysEncryptionLevel1("date");
        String GETPROGRAM = keysEncryptionLevel1("getprogram");

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("در حال فراخوانی");
        progressDialog.show();
        Response.Listener<String> respondListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    // Each element overwrites payDate and getProgram, so the last element in the
                    // array wins. An empty array leaves the values from the previous call.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int x = 0; x < jsonArray.length(); x++) {
                        JSONObject object = jsonArray.getJSONObject(x);
                        // The date uses the Level2 decoder, while getProgram uses Level1.
                        payDate = obfuscatorCryptorDecryptLevel2(object.getString(DATE));
                        getProgram = obfuscatorCryptorDecryptLevel1(object.getString(GETPROGRAM));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(ActivityChat.this, "pay date "+payDate, Toast.LENGTH_SHORT).show();
                // A null payDate, whether never set or never received, skips the access check, and
                // sending stays as it was.
                if (payDate != null) {
                        checkAccess(payDate);
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(ActivityChat.this, error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        };
        // The first argument is sent under the userId key, with the specialist id alongside it.
        StringRequest request = new StringRequest(Request.Method.POST, decryptU(getSpecialistPaymentStatus()), respondListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(keysEncryptionLevel1("userId"), obfuscatorCryptorEncryptLevel1(userid));
                hashMap.put(keysEncryptionLevel1("specialistid"), obfuscatorCryptorEncryptLevel1(specialistid));
                return hashMap;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    // access lasts six days from the payment date, compared against the server's date
    private void checkAccess(String payDate) {
        // Parses the pay date with the same yyyy-MM-dd pattern used everywhere else in this class.
        Date getPDate = null;
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                getPDate = format2.parse(payDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar calAllow = Calendar.getInstance();
            try {
                calAllow.setTime(getPDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The end of the window is the pay date plus 6 days.
            calAllow.add(Calendar.DAY_OF_YEAR, 6);
            Calendar calToday = Calendar.getInstance();
            SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");
            Date nowDateS = null;
            try {
                // "Today" is the server date from the chat response, so changing the device clock
                // does not move the window.
                nowDateS = format3.parse(serverTodayDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calToday.setTime(nowDateS);
            // after is strict. If the payment falls on day P, a server date of P+5 is still
            // allowed, because P+6 comes after P+5; at P+6 access is denied.
            if (calAllow.after(calToday)) {
                permissionStatus = "allowed_1";
            } else {
                permissionStatus = "denied_0";
                // Denial swaps the send icon for a lock and hides the attach button. Nothing here
                // reverses these changes if a later check allows access.
                binding.actionIV.setImageDrawable(getDrawable(R.drawable.lock));
                binding.attachCV.setVisibility(View.GONE);
            }
    }
}
