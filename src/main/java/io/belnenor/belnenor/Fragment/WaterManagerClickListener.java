/*
 * Routes a click to one of five unit-selection handlers on FragmentWaterManagerToday, chosen by
 * the action number fixed at construction. The fragment, preferences editor, dialog binding and
 * format helper are held and passed on unchanged, together with the clicked view, so the handler
 * gets everything it needs in one call.
 */
package io.belnenor.belnenor.Fragment;

import android.content.SharedPreferences;
import android.view.View;

import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.databinding.DialogLiquidUnitBinding;

public final class WaterManagerClickListener implements View.OnClickListener {
    /**
     * Final, so one listener always dispatches to the same handler; a different unit needs a new
     * instance.
     */
    public final int action;
    public final FragmentWaterManagerToday fragment;
    public final SharedPreferences.Editor editor;
    public final DialogLiquidUnitBinding binding;
    public final FormatHelper helper;

    public WaterManagerClickListener(FragmentWaterManagerToday fragment, SharedPreferences.Editor editor, DialogLiquidUnitBinding binding, FormatHelper helper, int action) {
        this.action = action;
        this.fragment = fragment;
        this.editor = editor;
        this.binding = binding;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 to 3 pick glass, cup, paper cup and little bottle; every other value,
        // negatives included, reaches the bottle handler, so action 4 and action 99 behave the
        // same.
        switch (this.action) {
            case 0: {
                this.fragment.onGlassUnitSelected(this.editor, this.binding, this.helper, view);
                return;
            }
            case 1: {
                this.fragment.onCupUnitSelected(this.editor, this.binding, this.helper, view);
                return;
            }
            case 2: {
                this.fragment.onPaperCupUnitSelected(this.editor, this.binding, this.helper, view);
                return;
            }
            case 3: {
                this.fragment.onLittleBottleUnitSelected(this.editor, this.binding, this.helper, view);
                return;
            }
            default: {
                this.fragment.onBottleUnitSelected(this.editor, this.binding, this.helper, view);
            }
        }
    }
}
