/*
 * Passes each tapped map point to the static onMapClick handler of the address adapter; the
 * listener keeps no state.
 */
package io.belnenor.belnenor.Adapter;

import org.belrotro.common.model.LatLng;

import org.belrotro.mapsdk.MapView;

public final class UserAddressMapClickListener implements MapView.OnMapClickListener {
    @Override
    public void onMapClick(LatLng clickedPoint) {
        AdapterUserAddress.onMapClick(clickedPoint);
    }
}
