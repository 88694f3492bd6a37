/*
 * Forwards a click and its view to FragmentProfile's static openAddress, openOrders or
 * openProfile, chosen by an action code fixed at construction.
 */
package io.belnenor.belnenor.Fragment;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentProfile profile;

    public ProfileClickListener(FragmentProfile fragmentProfile, int action) {
        this.action = action;
        this.profile = fragmentProfile;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to openAddress and 1 to openOrders; any other code falls to openProfile, with the
        // stored fragment as the first argument.
        switch (this.action) {
            case 0:
                FragmentProfile.openAddress(this.profile, view);
                return;
            case 1:
                FragmentProfile.openOrders(this.profile, view);
                return;
            default:
                FragmentProfile.openProfile(this.profile, view);
                return;
        }
    }
}
