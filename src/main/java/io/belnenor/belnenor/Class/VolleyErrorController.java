/*
 * Turns a Volley request failure into an on-screen error panel. The constructor finds the panel's
 * views by id inside the given view; handleError picks a message and image by the error's class
 * and shows the panel with its retry label, hideError hides both again, and setRetryAction
 * attaches the click handler to the retry label. The view passed in must contain errorView,
 * errorImage, errorText and tryAgainCTV.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public class VolleyErrorController {
    private final Context context;
    private final View errorView;
    private final ImageView errorImage;
    private final CustomMediumTextView errorText;
    private final CustomTextView tryAgainCTV;

    public VolleyErrorController(Context context, View view) {
        this.context = context;
        // findViewById returns null for an id not in this view, and the later setters would then
        // throw NullPointerException.
        this.errorView = view.findViewById(R.id.errorView);
        this.errorImage = view.findViewById(R.id.errorImage);
        this.errorText = view.findViewById(R.id.errorText);
        this.tryAgainCTV = view.findViewById(R.id.tryAgainCTV);
    }

    /**
     * Shows the panel and the retry label together; hideError reverses both, so they stay in step
     * only while callers use these two methods.
     */
    private void showError(String message) {
        errorText.setText(message);
        errorView.setVisibility(View.VISIBLE);
        tryAgainCTV.setVisibility(View.VISIBLE);
    }

    public void handleError(VolleyError error) {
        String errorMessage;

        // The order of checks matters: in Volley NoConnectionError extends NetworkError, so it is
        // tested first, or offline failures would get the generic network message and image.
        if (error instanceof NoConnectionError) {
            errorMessage = context.getString(io.belnenor.belnenor.R.string.dialog_message_no_connection);
            errorImage.setImageResource(R.drawable.no_connnection2);
        } else if (error instanceof TimeoutError) {
            errorMessage = context.getString(R.string.dialog_message_timeout);
            // A timeout shares the no-connection image but keeps its own message.
            errorImage.setImageResource(R.drawable.no_connnection2);
        } else if (error instanceof AuthFailureError) {
            errorMessage = context.getString(R.string.dialog_message_authFailure);
            errorImage.setImageResource(R.drawable.auth_failure);
        } else if (error instanceof ServerError) {
            errorMessage = context.getString(R.string.dialog_message_server_message);
            errorImage.setImageResource(R.drawable.server_error);
        } else if (error instanceof NetworkError) {
            errorMessage = context.getString(R.string.dialog_message_network_error);
            errorImage.setImageResource(R.drawable.internal_error);
        } else if (error instanceof ParseError) {
            errorMessage = context.getString(R.string.dialog_message_parseError);
            errorImage.setImageResource(R.drawable.empty);
        } else {
            // Any other VolleyError, including a plain VolleyError, ends here with fixed Persian
            // text instead of a string resource.
            errorMessage = "خطای ناشناخته!";
            errorImage.setImageResource(R.drawable.empty);
        }

        showError(errorMessage);
    }

    public void hideError() {
        // GONE also removes the panel from layout, so surrounding views take back its space.
        errorView.setVisibility(View.GONE);
        tryAgainCTV.setVisibility(View.GONE);
    }

    public void setRetryAction(View.OnClickListener retryAction) {
        // Only one retry listener is kept; a second call replaces the first.
        tryAgainCTV.setOnClickListener(retryAction);
    }
}
