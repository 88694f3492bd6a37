/*
 * Shows the about-us screen: after the base activity setup runs, it inflates the fixed
 * about_us_layout.
 */
package io.belnenor.belnenor.Activity;

import android.os.Bundle;
import base.BaseActivity;
import io.belnenor.belnenor.R;

public class ActivityAboutUs extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.about_us_layout);
    }
}
