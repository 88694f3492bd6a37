/*
 * A data-and-storage settings screen. It sets the toolbar title and opens the local storage screen
 * when its text view is tapped, passing on the "hashId" extra it was started with. finish plays a
 * slide animation, and onDestroy drops the view binding.
 */
package io.belnenor.belnenor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityDataAndStorageBinding;

public class ActivityDataAndStorage extends Cryptograph {

    private ActivityDataAndStorageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDataAndStorageBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        setUI();
        onClick();
    }

    private void onClick() {
        binding.localStorageTV.setOnClickListener(view -> openLocalStorage(view));
    }

    private void setUI() {

        //ToolBar
        checkNavPreferences();

        String title = getResources().getString(R.string.profile_data_storage);
        binding.toolbar.setToolbarTitle(title);
    }

    private void openLocalStorage(View v) {
        // The hashId is read when the user taps, not in onCreate, and is forwarded as is, null
        // included.
        String hashId = getIntent().getStringExtra("hashId");
        Intent localStorageIntent = new Intent(ActivityDataAndStorage.this, ActivityLocalStorage.class);
        localStorageIntent.putExtra("hashId", hashId);
        startActivity(localStorageIntent);
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so the from_right and to_left animations apply to this exit.
        overridePendingTransition(R.anim.from_right, R.anim.to_left);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding = null;
        }
    }
}
