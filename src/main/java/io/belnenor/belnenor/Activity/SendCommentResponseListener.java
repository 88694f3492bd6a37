package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;

import com.android.volley.Response;

/**
 * Response listener that carries the progress dialog to one of three handlers of the comment
 * activity.
 */
public final class SendCommentResponseListener implements Response.Listener {
    // Selects which handler of the activity receives the response.
    public final int index;
    public final ActivitySendComment comment;
    public final ProgressDialog progressDialog;

    public SendCommentResponseListener(ActivitySendComment activitySendComment, ProgressDialog progressDialog, int index) {
        this.index = index;
        this.comment = activitySendComment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        // 0 (product) and 1 (recipe) pick their own handlers; every other value picks the
        // supplement's. The response must be a String or null, or the cast fails.
        switch (this.index) {
            case 0:
                this.comment.onProductCommentResponse(this.progressDialog, (String) response);
                return;
            case 1:
                this.comment.onRecipeCommentResponse(this.progressDialog, (String) response);
                return;
            default:
                this.comment.onSupplementCommentResponse(this.progressDialog, (String) response);
                return;
        }
    }
}
