/*
 * Builds a toolbar by inflating custom_toolbar_view into itself, caching its child views, and then
 * tinting the back and action icons for the current day or night mode. The back card finishes the
 * host screen when the context is an Activity; with any other context the click does nothing.
 * Callers reach the cached views through the getters to set titles, icons or click listeners.
 */
package io.belnenor.belnenor.UI.Components;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.belnenor.belnenor.R;

public class CustomToolbarView extends ConstraintLayout {
    private CardView actionCardView;
    private CardView backCardView;
    private CustomMediumTextView activityNameTV;
    private ImageView actionWithoutBackgroundIV;
    private ImageView actionIV;
    private ImageView backImageView;


    public CustomToolbarView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomToolbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Must run after init has assigned backImageView and actionIV, or setColorFilter is called on
     * null. It runs once, at construction, so a later mode change needs a new view.
     */
    private void applyNightModeTint(@NonNull Context context) {
        // Only the night bits of uiMode are kept. Values other than NO and YES, such as undefined,
        // match no case and leave both icons untinted.
        int nightMode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;

        switch (nightMode) {
            // SRC_IN keeps each icon's shape from its alpha and fills it with the tint colour.
            case Configuration.UI_MODE_NIGHT_NO:
                // Day Mode: Adjust tint for back_iv
                backImageView.setColorFilter(
                        context.getColor(R.color.icon_day),
                        PorterDuff.Mode.SRC_IN);
                actionIV.setColorFilter(
                        context.getColor(R.color.icon_day),
                        PorterDuff.Mode.SRC_IN);

                // The light-bar flags make the status and navigation bar icons dark. They are set
                // only in day mode and only for an Activity context, and the night branch never
                // clears them.
                if(context instanceof Activity){
                    ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                break;

            case Configuration.UI_MODE_NIGHT_YES:
                // Night Mode: Adjust tint for back_iv
                backImageView.setColorFilter(
                        context.getColor(R.color.icon_night),
                        PorterDuff.Mode.SRC_IN);
                actionIV.setColorFilter(
                        context.getColor(R.color.icon_night),
                        PorterDuff.Mode.SRC_IN);
                break;
        }
    }


    private void init(@NonNull Context context) {
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.custom_toolbar_view, this, true);

        // These lookups must follow the inflate with attachToRoot true, because the views are then
        // children of this layout.
        backCardView = findViewById(R.id.back_cv);
        activityNameTV = findViewById(R.id.activity_name_amtv);
        backImageView = findViewById(R.id.back_iv);
        actionIV = findViewById(R.id.action_iv);
        actionCardView = findViewById(R.id.action_cv);
        // This view receives no tint in applyNightModeTint, unlike actionIV and backImageView.
        actionWithoutBackgroundIV = findViewById(R.id.action_image_view);


        // Handle back button click
        backCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

        // Apply the night mode tint
        applyNightModeTint(context);
    }


    // Public methods to interact with the toolbar
    public CardView getActionCardView() {
        return actionCardView;
    }

    public ImageView getActionImageView(){
        return  actionIV;
    }

    public ImageView getActionWithoutBackgroundImageView(){
        return actionWithoutBackgroundIV;
    }

    public CardView getBackCardView(){
        return  backCardView;
    }

    public CustomMediumTextView getTitle() {
        return activityNameTV;
    }

    public void setToolbarTitle(String title) {
        activityNameTV.setText(title);
    }
}
