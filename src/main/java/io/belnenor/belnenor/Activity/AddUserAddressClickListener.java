package io.belnenor.belnenor.Activity;

import android.view.View;

/**
 * A single click listener class for six buttons of the address activity, told apart by index, in
 * the order onClick binds them: register, confirm map point, province, city, map card, edit map.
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
                this.address.onRegisterAddressClick(view);
                return;
            case 1:
                this.address.onConfirmMapLocationClick(view);
                return;
            case 2:
                this.address.onProvinceSearchClick(view);
                return;
            case 3:
                this.address.onCitySearchClick(view);
                return;
            case 4:
                this.address.onUserLocationMapClick(view);
                return;
            default:
                this.address.onEditMapClick(view);
                return;
        }
    }
}
