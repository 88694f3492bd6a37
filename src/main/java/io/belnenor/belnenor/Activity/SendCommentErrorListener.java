/*
 * Carries a progress dialog, three strings and a rating fixed at construction to one of two
 * comment-error handlers of the send-comment activity. The handler therefore gets the values
 * captured when the listener was built, not values read at error time.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SendCommentErrorListener implements Response.ErrorListener {
    // Selects which handler of the activity receives the error.
    public final int index;
    public final ActivitySendComment comment;
    public final ProgressDialog progressDialog;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    /**
     * The rating stays a float and reaches the handler unconverted.
     */
    public final float rating;

    /**
     * The dialog comes before the strings and the rating last before the index; swapping two
     * String arguments still compiles but hands the handler the wrong values.
     */
    public SendCommentErrorListener(ActivitySendComment activitySendComment, ProgressDialog progressDialog, String firstValue, String secondValue, String thirdValue, float rating, int index) {
        this.index = index;
        this.comment = activitySendComment;
        this.progressDialog = progressDialog;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.rating = rating;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Index 0 goes to the recipe comment's error handler; every other value goes to the
        // supplement comment's.
        switch (this.index) {
            case 0:
                this.comment.onRecipeCommentError(this.progressDialog, this.firstValue, this.secondValue, this.thirdValue, this.rating, volleyError);
                return;
            default:
                this.comment.onSupplementCommentError(this.progressDialog, this.firstValue, this.secondValue, this.thirdValue, this.rating, volleyError);
                return;
        }
    }
}
