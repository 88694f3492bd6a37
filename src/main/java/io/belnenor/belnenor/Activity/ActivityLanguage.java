/*
 * Lets the user pick Persian or English. Each button stores its language code through
 * LocaleHelper.saveLanguage and then calls refreshUI from the Cryptograph base class, so the
 * choice is saved before the refresh runs.
 */
package io.belnenor.belnenor.Activity;

import android.os.Bundle;
import android.view.View;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.LocaleHelper;
import io.belnenor.belnenor.databinding.ActivityLanguageBinding;

public class ActivityLanguage extends Cryptograph {
    private ActivityLanguageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setupUI();
        onClickMethod();

    }

    private void setupUI() {
        binding.customToolbar.setToolbarTitle("زبان");
    }

    private void onClickMethod() {
        // The two listeners differ only in the code passed, "fa" or "en". ActivityLanguage.this is
        // needed because plain this inside the anonymous class is the listener.
        binding.persianB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocaleHelper.saveLanguage(ActivityLanguage.this, "fa");
                refreshUI();
            }
        });
        binding.englishB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocaleHelper.saveLanguage(ActivityLanguage.this, "en");
                refreshUI();
            }
        });
    }
}
