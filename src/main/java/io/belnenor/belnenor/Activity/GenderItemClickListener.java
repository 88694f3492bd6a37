/*
 * Forwards adapter item clicks to a gender selection handler on ActivityPersonalInformation or
 * ActivityProfile, casting the Cryptograph-typed owner by index.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;
import android.widget.AdapterView;

import io.belnenor.belnenor.Class.Cryptograph;

public final class GenderItemClickListener implements AdapterView.OnItemClickListener
{
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        // Position n and row id l pass through unchanged. Index 0 needs an
        // ActivityPersonalInformation owner and other values an ActivityProfile, or the cast
        // throws.
        switch (this.index) {
            case 0:
                ((ActivityPersonalInformation) this.owner).onGenderItemSelected(adapterView, view, n, l);
                return;
            default:
                ((ActivityProfile) this.owner).onGenderItemClick(adapterView, view, n, l);
        }
    }


    public GenderItemClickListener(Cryptograph cryptograph, int index) {
        this.index = index;
        this.owner = cryptograph;
    }

    public final int index;

    public final Cryptograph owner;
}
