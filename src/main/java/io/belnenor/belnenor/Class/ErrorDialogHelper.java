/*
 * Builds and shows a retry dialog that holds a message and either a static image or a Lottie
 * animation. A tap on retry waits briefly, then runs the action and closes the dialog. Only one of
 * the two visuals is shown; the other is set to GONE.
 */
package io.belnenor.belnenor.Class;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public class ErrorDialogHelper {

    public static void showRetryDialog(
            Context context,
            boolean isImage,
            Drawable imageDrawable,
            int animationRes,
            String message,
            Runnable retryAction
    ) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.error_retry_test_dialog, null);

        ImageView imageView = dialogView.findViewById(R.id.errorImage);
        LottieAnimationView lottieView = dialogView.findViewById(R.id.lottie_error_animation);
        CustomTextView textView = dialogView.findViewById(R.id.text_error_message);
        CustomTextView btnRetry = dialogView.findViewById(R.id.btn_retry);

        textView.setText(message);

        // isImage picks the visual: imageDrawable is loaded through Glide, otherwise animationRes
        // is set on the Lottie view and imageDrawable is ignored.
        if (isImage) {
            imageView.setVisibility(View.VISIBLE);
            lottieView.setVisibility(View.GONE);
            Glide.with(context).load(imageDrawable).into(imageView);

        } else {
            imageView.setVisibility(View.GONE);
            lottieView.setVisibility(View.VISIBLE);
            lottieView.setAnimation(animationRes);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        int radius = 84;
        InsetDrawable inset = new InsetDrawable(back, radius);
        dialog.getWindow().setBackgroundDrawable(inset);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is handed to the listener so the retry path can dismiss it once the action
        // has run.
        btnRetry.setOnClickListener(v -> startRetry(btnRetry, retryAction, dialog, v));

        dialog.show();
    }
    private static void runAndDismiss(Runnable action, AlertDialog dialog) {
        // With a null action nothing runs and the dialog stays open, though resetRetryButton still
        // re-enables the button later.
        if (action!=null){

        action.run();
        dialog.dismiss();}
    }

    // Disables the button while retrying, runs the action shortly after and re-enables the button later
    public static void startRetry(CustomTextView btn, Runnable retryAction, AlertDialog dialog, View clickedView) {
        btn.setEnabled(false);
        btn.setText("در حال تلاش...");

        // Timeline from the tap: at 300 ms the action runs and the dialog closes, and at 2000 ms
        // the button is re-enabled with its retry label, even if the dialog is already gone.
        btn.postDelayed(() -> resetRetryButton(btn), 2000);

        btn.postDelayed(() -> runAndDismiss(retryAction, dialog), 300);
    }

    private static void resetRetryButton(CustomTextView btn) {
        btn.setEnabled(true);
        btn.setText("امتحان مجدد");
    }
}
