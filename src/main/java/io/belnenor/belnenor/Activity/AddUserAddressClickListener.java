package io.belnenor.belnenor.Activity;

import android.view.View;

/**
 * A single click listener class for six buttons of the address activity, told apart by index.
 */
public final class AddUserAddressClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is called.
    public final int index;
    public final ActivityAddUserAddress address;

    public AddUserAddressClickListener(ActivityAddUserAddress activityAddUserAddress, int index) {
        this.index = index;
        this.address = activityAddUserAddress;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 4 each map to one handler. Index 5 and every value outside 0 to 4 go to the
        // sixth.
        switch (this.index) {
            case 0:
                ActivityAddUserAddress.onFirstButtonClick(this.address, view);
                return;
            case 1:
                ActivityAddUserAddress.onSecondButtonClick(this.address, view);
                return;
            case 2:
                ActivityAddUserAddress.onThirdButtonClick(this.address, view);
                return;
            case 3:
                ActivityAddUserAddress.onFourthButtonClick(this.address, view);
                return;
            case 4:
                ActivityAddUserAddress.onFifthButtonClick(this.address, view);
                return;
            default:
                ActivityAddUserAddress.onSixthButtonClick(this.address, view);
                return;
        }
    }
}
