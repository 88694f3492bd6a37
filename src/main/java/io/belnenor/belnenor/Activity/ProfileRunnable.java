package io.belnenor.belnenor.Activity;

/**
 * Id 0 fetches the server time and id 1 loads the subscription. Every other id fills the gender
 * field (setUI's delayed step).
 */
public final class ProfileRunnable implements Runnable {

    public final ActivityProfile activity;
    public final int id;

    public ProfileRunnable(ActivityProfile activityProfile, int i) {
        this.id = i;
        this.activity = activityProfile;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.activity.getUnixTimeFromServer();
                return;
            case 1:
                this.activity.getSubscriptionMain();
                return;
            default:
                this.activity.fillGenderField();
                return;
        }
    }
}
