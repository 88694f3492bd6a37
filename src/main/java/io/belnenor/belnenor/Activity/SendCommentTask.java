package io.belnenor.belnenor.Activity;

/**
 * Runnable carrying three strings and a rating, all fixed at construction. Both tasks receive
 * every one of them.
 */
public final class SendCommentTask implements Runnable {
    // Selects which task of the activity is run.
    public final int index;
    public final ActivitySendComment comment;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final float rating;

    public SendCommentTask(ActivitySendComment activitySendComment, String firstValue, String secondValue, String thirdValue, float rating, int index) {
        this.index = index;
        this.comment = activitySendComment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.rating = rating;
    }

    @Override
    public final void run() {
        // Index 0 retries a recipe comment and any other value a supplement comment. The rating is
        // passed through unchanged.
        switch (this.index) {
            case 0:
                this.comment.retryRecipeComment(this.firstValue, this.secondValue, this.thirdValue, this.rating);
                return;
            default:
                this.comment.retrySupplementComment(this.firstValue, this.secondValue, this.thirdValue, this.rating);
                return;
        }
    }
}
