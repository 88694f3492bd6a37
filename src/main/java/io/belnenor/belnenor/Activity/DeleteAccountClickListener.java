/*
 * Binds one ActivityDeleteAccount and an index, so a single listener class can serve the confirm,
 * dismiss and open buttons of the final deletion dialog.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class DeleteAccountClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // 0 confirms the deletion, 1 closes the final dialog, and 2 or any other value opens it.
        switch (this.index) {
            case 0:
                this.account.confirmDeleteAccount(view);
                return;
            case 1:
                this.account.dismissFinalDialog(view);
                return;
            default:
                this.account.showFinalDialogOnClick(view);
        }
    }

    public DeleteAccountClickListener(ActivityDeleteAccount activityDeleteAccount, int index) {
        this.index = index;
        this.account = activityDeleteAccount;
    }

    /**
     * Fixed at construction, so each button needs its own listener instance.
     */
    public final int index;

    public final ActivityDeleteAccount account;
}
