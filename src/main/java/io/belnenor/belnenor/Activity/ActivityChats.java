/*
 * Loads a chat list from a server and shows it in a RecyclerView, newest first. Each onStart
 * clears the shared modelChats list, reads the token from the launching Intent and calls getChats.
 * getChats binds a fresh AdapterChats to that list, shows placeholder rows and queues a POST
 * through MySingleton. The response handler drops the placeholders, decodes each JSON object's
 * fields with the Cryptograph helpers and inserts it by date and time. Both handlers show the
 * empty-state views when no rows remain, and the back card just finishes the activity.
 */
package io.belnenor.belnenor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.Adapter.AdapterChats;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Model.ModelChat;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityChatsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityChats extends Cryptograph {
    private ActivityChatsBinding binding;
    private String token;
    private String userId;
    private String email;
    /**
     * Owned by the activity and shared by reference with every AdapterChats built in getChats, so
     * the Volley handlers edit this list in place and then notify the adapter.
     */
    private List<ModelChat> modelChats = new ArrayList<>();
    private AdapterChats adapterChats;
    /**
     * Holds the last queued request so a later getChats call can cancel it before starting again.
     */
    private StringRequest chatsRequest;


    static {
        System.loadLibrary("secret");
    }

    /**
     * Its result is passed through decryptU to get the URL that getChats posts to.
     */
    private native String chats();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setOfflineUI();
        onClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Emptied on every start so that returning to the activity rebuilds the list instead of
        // adding a second copy of each chat after the old rows.
        modelChats.clear();
        getIntentData();
        getChats(token);
    }

    private void getChats(String token) {
        // A cancelled Volley request delivers neither callback, so a request still in flight from
        // an earlier start cannot remove the new placeholders or insert stale rows.
        if (chatsRequest != null) {
            chatsRequest.cancel();
        }
        // A new adapter is built on each call, but it wraps the same modelChats list, so edits
        // made by the handlers show up through it.
        adapterChats = new AdapterChats(this,modelChats,token);
        binding.chatsRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.chatsRV.setAdapter(adapterChats);

        // Three placeholder rows (one shared instance) fill the list while the request runs. The
        // response and error handlers each remove exactly three, so the counts must change
        // together.
        ModelChat modelChat = new ModelChat();
        modelChats.add(0,modelChat);
        modelChats.add(1,modelChat);
        modelChats.add(2,modelChat);
        adapterChats.notifyDataSetChanged();

        // The encoded field names are computed once here, outside the listener, and then used as
        // lookup keys for every JSON object in the reply.
        String advisoridKey = keysEncryptionLevel1("advisorid");
        String whoKey = keysEncryptionLevel1("who");
        String textKey = keysEncryptionLevel1("text");
        String typeKey = keysEncryptionLevel1("type");
        String dateKey = keysEncryptionLevel1("date");
        String timeKey = keysEncryptionLevel1("time");
        String statusKey = keysEncryptionLevel1("status");
        String speImageKey = keysEncryptionLevel1("speimage");
        String speNameKey = keysEncryptionLevel1("spename");
        String countSentStatusKey = keysEncryptionLevel1("countsentstatus");
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String message) {
                // Indices are removed from highest to lowest so each stays valid. Removing index 0
                // first would shift the other two placeholders down.
                modelChats.remove(2);
                modelChats.remove(1);
                modelChats.remove(0);
                // The adapter is told about the removal before any real rows are inserted, so its
                // item count matches the list again.
                adapterChats.notifyItemRangeRemoved(0,3);
                try {
                    JSONArray jsonArray = new JSONArray(message);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String dateObfuscator = obfuscatorCryptorDecryptLevel1(jsonObject.getString(dateKey));
                        String timeObfuscator = obfuscatorCryptorDecryptLevel1(jsonObject.getString(timeKey));
                        // Defaults to appending, so a chat older than every row already in the
                        // list lands at the end.
                        int index = modelChats.size();
                        for(ModelChat eachChat : modelChats){
                            // Dashes and colons are stripped and the digits compared as integers.
                            // The new chat goes in front of the first row with an older date, or
                            // with the same date and an earlier time. For example, times 12:30 and
                            // 09:15 become 1230 and 915, so on the same date 1230 is placed before
                            // 915.
                            if(Integer.parseInt(dateObfuscator.replace("-",""))>
                                    Integer.parseInt(eachChat.getDate().replace("-",""))){
                                index = modelChats.indexOf(eachChat);
                                break;
                            }
                            else if(Integer.parseInt(dateObfuscator.replace("-",""))==
                                    Integer.parseInt(eachChat.getDate().replace("-",""))){
                                if(Integer.parseInt(timeObfuscator.replace(":",""))>
                                        Integer.parseInt(eachChat.getTime().replace(":",""))){
                                    index = modelChats.indexOf(eachChat);
                                    break;
                                }
                            }
                        }
                        // A new ModelChat is built for every array entry, unlike the single shared
                        // placeholder instance.
                        ModelChat modelChat = new ModelChat();
                        modelChat.setAdvisorid(obfuscatorCryptorDecryptLevel1(jsonObject.getString(advisoridKey)));
                        modelChat.setWho(obfuscatorCryptorDecryptLevel1(jsonObject.getString(whoKey)));
                        modelChat.setText(obfuscatorCryptorDecryptLevel1(jsonObject.getString(textKey)));
                        modelChat.setType(obfuscatorCryptorDecryptLevel1(jsonObject.getString(typeKey)));
                        modelChat.setDate(dateObfuscator);
                        modelChat.setTime(timeObfuscator);
                        modelChat.setStatus(obfuscatorCryptorDecryptLevel1(jsonObject.getString(statusKey)));
                        modelChat.setSpeimage(obfuscatorCryptorDecryptLevel1(jsonObject.getString(speImageKey)));
                        modelChat.setSpename(obfuscatorCryptorDecryptLevel1(jsonObject.getString(speNameKey)));
                        modelChat.setCountsentstatus(obfuscatorCryptorDecryptLevel1(jsonObject.getString(countSentStatusKey)));
                        modelChats.add(index,modelChat);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapterChats.notifyDataSetChanged();
                // The empty-state image and text appear only when the reply held no chats or none
                // could be parsed, and are hidden otherwise.
                if(modelChats.size()==0){
                    binding.noChatsIV.setVisibility(View.VISIBLE);
                    binding.noChatsCBTV.setVisibility(View.VISIBLE);
                }
                else{
                    binding.noChatsIV.setVisibility(View.GONE);
                    binding.noChatsCBTV.setVisibility(View.GONE);
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The same three placeholders are removed on failure. The empty-state views are
                // shown only when nothing else is left in the list.
                modelChats.remove(2);
                modelChats.remove(1);
                modelChats.remove(0);
                adapterChats.notifyItemRangeRemoved(0,3);
                if(modelChats.size()==0){
                    binding.noChatsIV.setVisibility(View.VISIBLE);
                    binding.noChatsCBTV.setVisibility(View.VISIBLE);
                }
            }
        };
        StringRequest stringRequest = new StringRequest(Request.Method.POST, decryptU(chats()), responseListener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The only body parameter is the token, encoded with the Level2 helper and sent
                // under an encoded "token" key.
                params.put(keysEncryptionLevel1("token"),obfuscatorCryptorEncryptLevel2(token));
                return params;
            }
        };
        // Stored before queuing so the next getChats can cancel this request.
        chatsRequest = stringRequest;
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Read again on every onStart. If the extra is missing, token is null and is passed that
        // way to the adapter and the request.
        token = intent.getStringExtra("token");
    }

    private void onClick() {
        binding.backCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setOfflineUI() {
        setNavAndStatusBarColor(this, R.color.mainColor, R.color.mainColor);
    }
}
