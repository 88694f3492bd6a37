/*
 * Loads the signed-in user's basket from the server once on creation and shows it in a list with
 * its total price. The stored token is the only POST parameter. The JSON array reply is rebuilt
 * into modelBaskets, which the adapter shares, and the total is summed from each line's total
 * price. The empty layout, list, pay card and option card switch on whether any line was read.
 * Checkout hands the token and the summed total to the address and delivery step, and add-product
 * goes home and closes this screen.
 */
package io.belnenor.belnenor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import io.belnenor.belnenor.ActivityHome;
import io.belnenor.belnenor.Adapter.AdapterBasket;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.MySingleton;
import io.belnenor.belnenor.Model.ModelBasket;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityBasketBinding;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The basket as a screen of its own (the dashboard's basket entry and the gateway's cancel path):
 * the user's lines, their total, the empty state and the way on to checkout, as in FragmentBasket.
 */
public class ActivityBasket extends Cryptograph {
    private ActivityBasketBinding binding;
    /**
     * Shared by reference with AdapterBasket, so it is cleared and refilled in place and the
     * adapter is only notified, never given a new list.
     */
    private final List<ModelBasket> modelBaskets = new ArrayList<>();
    private AdapterBasket adapterBasket;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    private String token;
    /**
     * Sum of the "totalprice" of every line read from the last reply, reset at the start of each
     * reply; checkout passes it on as a string.
     */
    private int totalAllPrice;

    private native String getBasketU();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBasketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        encryptedSharedPreferences = new EncryptedSharedPreferences(this);
        // The token is looked up under the stored hash id once here, then reused by both the
        // basket request and checkout.
        token = encryptedSharedPreferences.getToken(encryptedSharedPreferences.getHashId());
        adapterBasket = new AdapterBasket(this, modelBaskets);
        binding.basketRV.setLayoutManager(new LinearLayoutManager(this));
        binding.basketRV.setAdapter(adapterBasket);
        binding.payCTV.setOnClickListener(this::onCheckoutClick);
        binding.addProduct.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivityHome.class));
            finish();
        });
        getBasket();
    }

    private void getBasket() {
        // Order matters: v[k] is passed to the ModelBasket constructor by position, index 0 is
        // parsed as the int id and index 9 as the line total.
        String[] keys = {"id", "productId", "productVariationId", "title", "productVariationType", "provider", "image", "counter", "price", "totalprice", "sizeGuide",
                "discountValue", "discountExpiration", "stockQuantity", "stockQuantityLimit", "userBuyLimit", "groupTag", "detailMediaUrl", "type", "detail", "description"};
        StringRequest request = new StringRequest(Request.Method.POST, decryptU(getBasketU()), response -> {
            modelBaskets.clear();
            totalAllPrice = 0;
            try {
                JSONArray array = new JSONArray(response);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    String[] v = new String[keys.length];
                    for (int k = 0; k < keys.length; k++) v[k] = obfuscatorCryptorDecryptLevel1(o.getString(keysEncryptionLevel1(keys[k])));
                    modelBaskets.add(new ModelBasket(Integer.parseInt(v[0]), v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15],
                            v[16], v[17], v[18], v[19], v[20]));
                    // For example, lines with totals "120000" and "45000" give 165000, which is
                    // shown as "165,000" followed by the currency string.
                    totalAllPrice += Integer.parseInt(v[9]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapterBasket.notifyDataSetChanged();
            binding.totalPriceValueCBTV.setText(MessageFormat.format("{0} {1}", new DecimalFormat("###,###").format(totalAllPrice), getString(R.string.rial)));
            boolean empty = modelBaskets.isEmpty();
            binding.emptyLL.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.basketRV.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.payCV.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.optionCV.setVisibility(empty ? View.GONE : View.VISIBLE);
        }, error -> binding.internetConnectionErrorLayout.getRoot().setVisibility(View.VISIBLE)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(keysEncryptionLevel1("token"), obfuscatorCryptorEncryptLevel1(token));
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void onCheckoutClick(View v) {
        // Guards against checkout before the first reply arrives or with an empty basket.
        if (modelBaskets.isEmpty()) {
            Toast.makeText(this, "شما محصولی برای خرید ندارید", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ActivityChooseAddressAndDeliveryMethod.class);
        intent.putExtra("token", token);
        intent.putExtra("totalprice", String.valueOf(totalAllPrice));
        startActivity(intent);
    }
}
