/*
 * Sends a click on an address row to the address adapter. Kind 0 calls dialReceiver and any other
 * kind calls openEditAddress, each with this row's address.
 */
package io.belnenor.belnenor.Adapter;

import android.view.View;

import io.belnenor.belnenor.Model.ModelUserAddress;

public final class UserAddressClickListener implements View.OnClickListener {
    public final int kind;
    public final AdapterUserAddress owner;
    public final ModelUserAddress model;

    public UserAddressClickListener(AdapterUserAddress owner, ModelUserAddress model, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                owner.dialReceiver(model, view);
                break;
            default:
                owner.openEditAddress(model, view);
        }
    }
}
