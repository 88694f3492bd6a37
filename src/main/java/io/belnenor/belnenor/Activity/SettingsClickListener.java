/*
 * Routes clicks of three settings views to the activity's screen openers by the index fixed at
 * construction.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is called.
    public final int index;
    public final ActivitySettings settings;

    public SettingsClickListener(ActivitySettings activitySettings, int index) {
        this.index = index;
        this.settings = activitySettings;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens themes and 1 data and storage; every other value, negatives included, opens
        // notifications and sounds, so an unexpected index never fails.
        switch (this.index) {
            case 0:
                this.settings.openThemes(view);
                return;
            case 1:
                this.settings.openDataAndStorage(view);
                return;
            default:
                this.settings.openNotificationAndSounds(view);
                return;
        }
    }
}
