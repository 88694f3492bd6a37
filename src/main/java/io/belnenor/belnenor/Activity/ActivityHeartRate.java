/*
 * Shows the heart-rate layout through view binding and has no behaviour beyond setting its content
 * view.
 */
package io.belnenor.belnenor.Activity;

import android.os.Bundle;
import android.view.View;

import io.belnenor.belnenor.databinding.ActivityHeartRateBinding;

public class ActivityHeartRate extends androidx.appcompat.app.AppCompatActivity {

    private ActivityHeartRateBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeartRateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);


    }
}
