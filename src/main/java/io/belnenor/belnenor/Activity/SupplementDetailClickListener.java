package io.belnenor.belnenor.Activity;

import android.view.View;

public final class SupplementDetailClickListener implements View.OnClickListener {

    public final ActivitySupplementDetail detail;
    public final int action;

    public SupplementDetailClickListener(ActivitySupplementDetail detail, int action) {
        this.action = action;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns instead of breaking, with the same effect. Codes 0 to 2 are the
        // back, comments and rating clicks of onClick, 3 to 5 Instagram, X and YouTube of
        // socialMediaOnClick; 6 and every other unmatched value, negatives included, open
        // Telegram.
        switch (action) {
            case 0:
                detail.onBackClicked();
                return;
            case 1:
                detail.openComments();
                return;
            case 2:
                detail.openCommentsFromRating();
                return;
            case 3:
                detail.openInstagram(view);
                return;
            case 4:
                detail.openTwitter(view);
                return;
            case 5:
                detail.openYoutube(view);
                return;
            default:
                detail.openTelegram(view);
        }
    }
}
