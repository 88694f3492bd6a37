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
        // Each case returns instead of breaking, with the same effect. Codes 0 to 5 map to the
        // first six handlers; 6 and every other unmatched value, negatives included, reach the
        // seventh.
        switch (action) {
            case 0:
                ActivitySupplementDetail.onFirstDetailClick(detail, view);
                return;
            case 1:
                ActivitySupplementDetail.onSecondDetailClick(detail, view);
                return;
            case 2:
                ActivitySupplementDetail.onThirdDetailClick(detail, view);
                return;
            case 3:
                ActivitySupplementDetail.onFourthDetailClick(detail, view);
                return;
            case 4:
                ActivitySupplementDetail.onFifthDetailClick(detail, view);
                return;
            case 5:
                ActivitySupplementDetail.onSixthDetailClick(detail, view);
                return;
            default:
                ActivitySupplementDetail.onSeventhDetailClick(detail, view);
        }
    }
}
