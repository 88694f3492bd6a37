/*
 * Shows one image full-size. onCreate inflates the view binding, applies the navigation
 * preferences through the inherited checkNavPreferences, then reads the "media" extra from the
 * launching intent and has Glide decode it as a Bitmap into the image view. The binding has to
 * exist before setMedia runs, because the load callback writes into it.
 */
package io.belnenor.belnenor.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.databinding.ActivityViewMediaBinding;

public class ActivityViewMedia extends Cryptograph {

    private ActivityViewMediaBinding binding;

    static {
        // Runs once when the class is initialized, so the native library is loaded before any
        // instance is created.
        System.loadLibrary("secret");
    }

    private void setMedia() {
        String url = getIntent().getStringExtra("media");
        binding.biggerImageIV.setVisibility(View.VISIBLE);

        // The application context is used, so the request does not follow this activity's
        // lifecycle.
        final com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(getApplicationContext())
                .asBitmap()
                .load(url);
        requestBuilder.into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                binding.biggerImageIV.setImageBitmap(resource);
            }

            // Does nothing, so the view is left as it is when the load is cleared.
            @Override
            public void onLoadCleared(final Drawable placeholder) {

            }
        });
    }

    private void setOfflineUI() {
        checkNavPreferences();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOfflineUI();
        setMedia();
    }
}
