package io.belnenor.belnenor.Activity;

import android.view.View;

public final class DeleteAccountClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 reach targets 3 and 4, and 2 or any other value reaches 6. Target suffixes are
        // not indices.
        switch (this.index) {
            case 0:
                ActivityDeleteAccount.lambda$showConfirmationDialog$3(this.account, view);
                return;
            case 1:
                ActivityDeleteAccount.lambda$showConfirmationDialog$4(this.account, view);
                return;
            default:
                ActivityDeleteAccount.lambda$showConfirmationDialog$6(this.account, view);
        }
    }

    public DeleteAccountClickListener(ActivityDeleteAccount activityDeleteAccount, int n) {
        this.index = n;
        this.account = activityDeleteAccount;
    }

    public final int index;

    public final ActivityDeleteAccount account;
}
