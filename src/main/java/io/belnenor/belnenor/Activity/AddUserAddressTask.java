package io.belnenor.belnenor.Activity;

/**
 * Runnable that runs one of three address-activity retries: 0 the edit, 1 the province list, any
 * other value the city list.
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
                this.address.editUserAddress();
                return;
            case 1:
                this.address.getProvinces();
                return;
            default:
                this.address.getCities();
                return;
        }
    }
}
