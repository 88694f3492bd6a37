/*
 * Sends clicks from the dashboard's menu, sidebar and feature buttons to static ActivityDashboard
 * handlers, one handler per index. Each instance binds one activity and one index for its whole
 * lifetime, so a button's behaviour is fixed when its listener is built. Every handler receives
 * the activity first and the clicked view second.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view) {
        // Indices 0 to 26 each name one handler. 27 or any other value, including negatives, falls
        // to onUpdateAppClick, so a wrong index runs the update handler instead of failing.
        switch (this.index) {
            case 0:
                ActivityDashboard.onMenuButtonClick(this.activity, view);
                return;
            case 1:
                ActivityDashboard.onProfileClick(this.activity, view);
                return;
            case 2:
                ActivityDashboard.onWeightReportClick(this.activity, view);
                return;
            case 3:
                ActivityDashboard.onWaterManagerClick(this.activity, view);
                return;
            case 4:
                ActivityDashboard.onSupplementsClick(this.activity, view);
                return;
            case 5:
                ActivityDashboard.onRecipesClick(this.activity, view);
                return;
            case 6:
                ActivityDashboard.onProductsClick(this.activity, view);
                return;
            case 7:
                ActivityDashboard.onCategoryClick(this.activity, view);
                return;
            case 8:
                ActivityDashboard.onBarcodeReaderClick(this.activity, view);
                return;
            case 9:
                ActivityDashboard.onBodyModelClick(this.activity, view);
                return;
            case 10:
                ActivityDashboard.onPersonalInformationClick(this.activity, view);
                return;
            case 11:
                ActivityDashboard.onPlansClick(this.activity, view);
                return;
            case 12:
                ActivityDashboard.onSubscriptionClick(this.activity, view);
                return;
            case 13:
                ActivityDashboard.onBuySessionClick(this.activity, view);
                return;
            case 14:
                ActivityDashboard.onShareAppClick(this.activity, view);
                return;
            case 15:
                ActivityDashboard.onRateAppClick(this.activity, view);
                return;
            case 16:
                ActivityDashboard.onSupportClick(this.activity, view);
                return;
            case 17:
                // Index 17 is the only one that reaches a lambda$new$26 helper rather than a named
                // handler.
                ActivityDashboard.lambda$new$26(this.activity, view);
                return;
            case 18:
                ActivityDashboard.onSettingsClick(this.activity, view);
                return;
            case 19:
                ActivityDashboard.onNotificationsClick(this.activity, view);
                return;
            case 20:
                ActivityDashboard.onAboutClick(this.activity, view);
                return;
            case 21:
                ActivityDashboard.onPrivacyPolicyClick(this.activity, view);
                return;
            case 22:
                ActivityDashboard.onTermsClick(this.activity, view);
                return;
            // Index 23 opens account deletion and 24 logs out, so swapping these numbers at a call
            // site would silently run the other action.
            case 23:
                ActivityDashboard.onDeleteAccountClick(this.activity, view);
                return;
            case 24:
                ActivityDashboard.onLogoutClick(this.activity, view);
                return;
            // Closing and opening the sidebar use separate indices, 25 and 26, each bound to its
            // own listener.
            case 25:
                ActivityDashboard.onSidebarCloseClick(this.activity, view);
                return;
            case 26:
                ActivityDashboard.onSidebarOpenClick(this.activity, view);
                return;
            default:
                ActivityDashboard.onUpdateAppClick(this.activity, view);
        }
    }

    /**
     * Stores the index with no range check, so an out-of-range value shows up only as a click that
     * runs onUpdateAppClick.
     */
    public DashboardClickListener(ActivityDashboard activity, int n) {
        this.index = n;
        this.activity = activity;
    }

    /**
     * Selects the handler in onClick and is final, so it cannot change after construction.
     */
    public final int index;

    public final ActivityDashboard activity;
}
