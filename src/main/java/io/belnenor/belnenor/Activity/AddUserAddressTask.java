package io.belnenor.belnenor.Activity;

/**
 * Runnable that runs one of three address-activity tasks.
 */
public final class AddUserAddressTask implements Runnable {
    // Selects which task of the activity is run.
    public final int index;
    public final ActivityAddUserAddress address;

    public AddUserAddressTask(ActivityAddUserAddress activityAddUserAddress, int index) {
        this.index = index;
        this.address = activityAddUserAddress;
    }

    @Override
    public final void run() {
        // Indices 0 and 1 pick their own tasks; any other value runs the third.
        switch (this.index) {
            case 0:
                ActivityAddUserAddress.runFirstTask(this.address);
                return;
            case 1:
                ActivityAddUserAddress.runSecondTask(this.address);
                return;
            default:
                ActivityAddUserAddress.runThirdTask(this.address);
                return;
        }
    }
}
