/*
 * Runnable that reruns one of two profile saves with four strings captured at construction, so
 * each run sends the values fixed when the task was built.
 */
package io.belnenor.belnenor.Activity;

public final class ProfileTask implements Runnable {
    // Selects which task of the activity is run.
    public final int index;
    public final ActivityProfile profile;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;

    /**
     * The strings are stored as given, with no null check, and passed on in the same order.
     */
    public ProfileTask(ActivityProfile activityProfile, String firstValue, String secondValue, String thirdValue, String fourthValue, int index) {
        this.index = index;
        this.profile = activityProfile;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final void run() {
        // Index 0 saves the birthday and any other value, negatives included, the gender.
        switch (this.index) {
            case 0:
                this.profile.saveUserBirthday(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue);
                return;
            default:
                this.profile.saveUserGender(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue);
                return;
        }
    }
}
