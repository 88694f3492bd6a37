/*
 * Inflates the middle layout and hides its progress view at once. It then stores the "id" and
 * "pricewithdiscount" intent extras in fields, and onCreate does nothing more.
 */
package io.belnenor.belnenor.Activity;

import android.os.Bundle;
import android.view.View;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.databinding.ActivityMiddleBinding;

public class ActivityMiddleProduct extends Cryptograph {

    private ActivityMiddleBinding binding;
    private String id, justinthismarket;
    private String priceWithDiscount;
    private String title, date, image, price, warranty;
    private String cat, label, description, color, sale, visit, ratingbar;

    static {
        // Loads the native library once at class initialization, before any instance is created.
        System.loadLibrary("secret");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMiddleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.progress.setVisibility(View.GONE);

        id = getIntent().getStringExtra("id");
        // The extra key is all lowercase, so callers must use exactly "pricewithdiscount".
        priceWithDiscount = getIntent().getStringExtra("pricewithdiscount");

    }
}
