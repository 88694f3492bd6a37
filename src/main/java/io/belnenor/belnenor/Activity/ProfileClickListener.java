package io.belnenor.belnenor.Activity;

import android.view.View;

/**
 * Ids 0 to 15 map one to one onto the first through sixteenth option handlers of ActivityProfile.
 * Ids of 16 and higher, and negative ids, all fall to the seventeenth handler. A new option
 * therefore needs its own case; an unused id past 16 would run the seventeenth without complaint.
 */
public final class ProfileClickListener implements View.OnClickListener {

    public final ActivityProfile activity;
    public final int id;

    public ProfileClickListener(ActivityProfile activityProfile, int i) {
        this.id = i;
        this.activity = activityProfile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ActivityProfile.onFirstOptionClick(this.activity, view);
                return;
            case 1:
                ActivityProfile.onSecondOptionClick(this.activity, view);
                return;
            case 2:
                ActivityProfile.onThirdOptionClick(this.activity, view);
                return;
            case 3:
                ActivityProfile.onFourthOptionClick(this.activity, view);
                return;
            case 4:
                ActivityProfile.onFifthOptionClick(this.activity, view);
                return;
            case 5:
                ActivityProfile.onSixthOptionClick(this.activity, view);
                return;
            case 6:
                ActivityProfile.onSeventhOptionClick(this.activity, view);
                return;
            case 7:
                ActivityProfile.onEighthOptionClick(this.activity, view);
                return;
            case 8:
                ActivityProfile.onNinthOptionClick(this.activity, view);
                return;
            case 9:
                ActivityProfile.onTenthOptionClick(this.activity, view);
                return;
            case 10:
                ActivityProfile.onEleventhOptionClick(this.activity, view);
                return;
            case 11:
                ActivityProfile.onTwelfthOptionClick(this.activity, view);
                return;
            case 12:
                ActivityProfile.onThirteenthOptionClick(this.activity, view);
                return;
            case 13:
                ActivityProfile.onFourteenthOptionClick(this.activity, view);
                return;
            case 14:
                ActivityProfile.onFifteenthOptionClick(this.activity, view);
                return;
            case 15:
                ActivityProfile.onSixteenthOptionClick(this.activity, view);
                return;
            default:
                ActivityProfile.onSeventeenthOptionClick(this.activity, view);
                return;
        }
    }
}
