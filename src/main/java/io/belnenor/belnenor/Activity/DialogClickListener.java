package io.belnenor.belnenor.Activity;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Fragment.FragmentWaterManagerToday;
import io.belnenor.belnenor.databinding.DialogAddCustomUnitBinding;
import io.belnenor.belnenor.databinding.DialogLiquidUnitBinding;

/**
 * Shared by several screens. The held object and value are cast per action, so each code needs
 * both the matching activity and the matching value type. The four-slot constructor serves codes
 * 5 to 7, whose Object slots are typed only by the code and are checked at click time, not at
 * construction.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final Cryptograph cryptograph;
    public final Object value;
    public final int action;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public DialogClickListener(Cryptograph cryptograph, Object value, int action) {
        this.action = action;
        this.cryptograph = cryptograph;
        this.value = value;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    public DialogClickListener(Object obj, Object obj2, Object obj3, Object obj4, int n) {
        this.action = n;
        this.cryptograph = null;
        this.value = null;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        // value is an AlertDialog for 0 to 2, a Typeface for 3 and a String for 4 and any code not
        // listed. A mismatch throws ClassCastException on click, not at construction.
        switch (action) {
            case 0:
                ((ActivityNutrientsAndActivities) cryptograph).onFilterApplyClicked((AlertDialog) value, view);
                break;
            case 1:
                ActivityShowComments.confirmDeleteComment((ActivityShowComments) cryptograph,
                        (AlertDialog) value, view);
                break;
            case 2:
                ((ActivitySupplementCategoryItems) cryptograph).applyFilterAndDismiss((AlertDialog) value, view);
                break;
            case 3:
                ((ActivitySupplementCategoryItems) cryptograph).showFilterDialog((Typeface) value, view);
                break;
            case 5:
                // Needs ActivityDashboard, then three Strings: download mode, address, store page.
                ((ActivityDashboard) this.first).openUpdateStore((String) this.second, (String) this.third, (String) this.fourth, view);
                break;
            case 6:
                // Needs the fragment, both dialog bindings and the AlertDialog, in that order.
                ((FragmentWaterManagerToday) this.first).saveCustomUnitItem((DialogAddCustomUnitBinding) this.second, (DialogLiquidUnitBinding) this.third, (AlertDialog) this.fourth, view);
                break;
            case 7: {
                // Needs the player control view's track adapter (z5.p_2), the Player, the
                // TrackGroup and the track row (z5.x_2).
                z5.p_2 owner = (z5.p_2) this.first;
                Player player = (Player) this.second;
                // Only acts when the player reports command 29 as available.
                if (player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackSelectionParameters parameters = player.getTrackSelectionParameters();
                    TrackSelectionParameters.Builder builder = parameters.buildUpon();
                    z5.x_2 item = (z5.x_2) this.fourth;
                    // The list always holds exactly one index, item.b.
                    ImmutableList<Integer> indices = ImmutableList.of(Integer.valueOf(item.b));
                    TrackGroup group = (TrackGroup) this.third;
                    builder.setOverrideForType(new TrackSelectionOverride(group, indices));
                    builder.setTrackTypeDisabled(item.a.b.c, false);
                    player.setTrackSelectionParameters(builder.build());
                    String label = item.c;
                    // The label is written into slot 1 only when owner.c is 0. Other values leave
                    // it unchanged.
                    switch (owner.c) {
                        case 0:
                            owner.d.f.b[1] = label;
                            break;
                        default:
                            break;
                    }
                    // Runs only when the check passed, so otherwise the dialog stays open.
                    owner.b.k.dismiss();
                }
                break;
            }
            default:
                ((ActivityUserAddress) cryptograph).onEmptyStateAddClicked((String) value, view);
                break;
        }
    }
}
