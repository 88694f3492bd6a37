package io.belnenor.belnenor.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.mlkit.vision.barcode.BarcodeScanning;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.databinding.ActivityBarcodeReaderBinding;

/**
 * Shows the camera preview and reads a food's barcode. The first barcode read opens
 * ActivityNutrientsItem on it (extra "barcode"), for the meal in the "tag" extra, and this screen
 * closes.
 */
public class ActivityBarcodeReader extends Cryptograph implements BarcodeScanning.Listener {

    private ActivityBarcodeReaderBinding binding;
    private String tag;
    private boolean found;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBarcodeReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    protected void onResume() {
        super.onResume();
        BarcodeScanning.start(this);
    }

    @Override
    protected void onPause() {
        BarcodeScanning.stop(this);
        super.onPause();
    }

    @Override
    public void onBarcode(String rawValue) {
        if (found || rawValue == null || rawValue.isEmpty()) {
            return;
        }
        found = true;
        BarcodeScanning.stop(this);
        Intent intent = new Intent(this, ActivityNutrientsItem.class);
        intent.putExtra("barcode", rawValue);
        intent.putExtra("tag", tag);
        startActivity(intent);
        finish();
    }
}
