package io.belnenor.belnenor.Activity;

import android.app.AlertDialog;
import android.view.View;

import com.google.common.collect.ImmutableList;

import io.belnenor.belnenor.Fragment.FragmentWaterManagerToday;
import io.belnenor.belnenor.databinding.DialogAddCustomUnitBinding;
import io.belnenor.belnenor.databinding.DialogLiquidUnitBinding;

/**
 * The four Object slots are typed only by the index and are checked at click time, not at
 * construction.
 */
public final class DialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Needs ActivityDashboard, then three Strings.
                ActivityDashboard.lambda$showPlans$10((ActivityDashboard)this.first, (String)this.second, (String)this.third, (String)this.fourth, view);
                return;
            case 1:
                // Needs the fragment, both dialog bindings and the AlertDialog, in that order.
                FragmentWaterManagerToday.lambda$showAddCustomUnitDialog$2((FragmentWaterManagerToday)this.first, (DialogAddCustomUnitBinding)this.second, (DialogLiquidUnitBinding)this.third, (AlertDialog)this.fourth, view);
                return;
            default: {
                // Any other index needs z5.p_2, A0.a_2, m5.b0_2 and z5.x_2.
                z5.p_2 owner = (z5.p_2) this.first;
                A0.a_2 player = (A0.a_2) this.second;
                // Only acts when the player reports command 29 as available.
                if (player.p0(29)) {
                    y5.h_2 parameters = player.S();
                    y5.g_2 builder = new y5.g_2(parameters);
                    z5.x_2 item = (z5.x_2) this.fourth;
                    // The list always holds exactly one index, item.b.
                    ImmutableList indices = ImmutableList.of(Integer.valueOf(item.b));
                    m5.b0_2 group = (m5.b0_2) this.third;
                    builder.e(new y5.t_2(group, indices));
                    builder.f(item.a.b.c);
                    player.B(builder.a());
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
                return;
            }
        }
    }

    public DialogClickListener(Object obj, Object obj2, Object obj3, Object obj4, int n) {
        this.index = n;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public final int index;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;
}
