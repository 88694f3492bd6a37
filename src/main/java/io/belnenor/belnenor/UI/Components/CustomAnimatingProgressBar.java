/*
 * Builds a progress indicator by inflating a layout into this frame and keeping references to its
 * views. Callers can then change the label text, the bar's percentage and the frame's visibility.
 * Every constructor runs init, so the child views are found before any setter can be called.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.slaviboy.progressbar.ProgressBar;

import io.belnenor.belnenor.R;

public class CustomAnimatingProgressBar extends FrameLayout {

    private ConstraintLayout progressLayout;
    private CustomMediumTextView loadingTextView;
    private CardView cardView;
    private ProgressBar progressBar;

    public CustomAnimatingProgressBar(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomAnimatingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomAnimatingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomAnimatingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root with attachToRoot true adds the inflated views as children of
        // this frame, so the findViewById lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_progress_bar, this, true);

        cardView = findViewById(R.id.cardView);
        progressLayout = findViewById(R.id.layout);
        loadingTextView = findViewById(R.id.loadingTextView);
        progressBar = findViewById(R.id.animating_progress_bar);
    }

    public void hide() {
        // GONE removes the frame from layout so it takes no space, unlike INVISIBLE.
        setVisibility(GONE);
    }

    public void setLoadingText(String text) {
        loadingTextView.setText(text);
    }

    public void setProgress(int progress) {
        // The value goes unchanged to the library bar's setPercentage; no clamping happens here.
        progressBar.setPercentage(progress);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
