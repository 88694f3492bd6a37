package io.belnenor.belnenor.Activity;

import android.view.View;

/**
 * Ids 0 to 13 map one to one onto ActivityProfile's click handlers in the order onClick() binds
 * them (name, gender options, picture, birth date option, sign-out, weight, height, disease, food
 * allergy, age, gender, save birthday, dismiss, save gender); 14 is the Persian calendar choice in
 * the birth-date dialog and 15 the birth-date card that opens it. Ids of 16 and higher, and negative
 * ids, all fall to the delete-account handler. A new option therefore needs its own case; an
 * unused id past 16 would open account deletion without complaint.
 */
public final class ProfileClickListener implements View.OnClickListener {

    public final ActivityProfile activity;
    public final int id;

    public ProfileClickListener(ActivityProfile activityProfile, int id) {
        this.id = id;
        this.activity = activityProfile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.activity.openNameEditor(view);
                return;
            case 1:
                this.activity.genderColAndEXP();
                return;
            case 2:
                this.activity.openChangeProfilePicture(view);
                return;
            case 3:
                this.activity.openAgeColAndEXP();
                return;
            case 4:
                this.activity.signOutClick(view);
                return;
            case 5:
                this.activity.openUserWeight(view);
                return;
            case 6:
                this.activity.openUserHeight(view);
                return;
            case 7:
                this.activity.openDisease(view);
                return;
            case 8:
                this.activity.openFoodAllergy(view);
                return;
            case 9:
                this.activity.openAgeColAndEXP();
                return;
            case 10:
                this.activity.genderColAndEXP();
                return;
            case 11:
                this.activity.saveBirthdayClick(view);
                return;
            case 12:
                this.activity.openAgeColAndEXP();
                return;
            case 13:
                this.activity.saveGenderClick(view);
                return;
            case 14:
                this.activity.openShamsiPicker(view);
                return;
            case 15:
                this.activity.openCalendarChooser(view);
                return;
            default:
                this.activity.openDeleteAccount(view);
                return;
        }
    }
}
