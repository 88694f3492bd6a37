/*
 * Picks a typeface from the App instance for its own text and, on API 29 and above, turns on
 * justification through UiCompatHelper. The constructors skip this in the layout editor, but every
 * later setText call runs it again, so the font always follows the current text.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import io.belnenor.belnenor.Class.App;
import io.belnenor.belnenor.Class.UiCompatHelper;

import java.text.Bidi;

public class CustomTextView extends AppCompatTextView {

    // Regex to identify numeric time format (HH:MM)
    private static final String TIME_FORMAT_REGEX = "^([0-1]?[0-9]|2[0-3]):[0-5][0-9]$";

    public CustomTextView(@NonNull Context context) {
        super(context, null);

        if (!isInEditMode()) {
            setupTextView();
        }
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode()) {
            setupTextView();
        }
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setupTextView();
        }
    }

    private void setupTextView(){
        App app = (App) getContext().getApplicationContext();
        String text = getText().toString();

        // If this typeface is null, no font is set at all, not even the English or Persian one.
        Typeface persianNumberTypeface = app.getGlobalPersianMediumTypeface();

        if (persianNumberTypeface != null) {
            if (text.matches(TIME_FORMAT_REGEX)) {
                setTypeface(persianNumberTypeface);
                Log.d("CustomTextView", "Using number font for time format");
            } else {
                // With a left-to-right default, base level 0 means the first strong character is
                // left-to-right or there is none. So "abc", "123" and "" get the English font, and
                // Persian text gets the Persian one.
                Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);

                if(bidi.getBaseLevel() == 0){
                    setTypeface(app.getGlobalEnglishNotoMediumTypeface());
                }else{
                    setTypeface(app.getGlobalPersianRegularTypeface());
                }
            }
        } else {
            Log.w("CustomTextView", "Number font not loaded!");
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            UiCompatHelper.setTextJustification(this);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type){
        super.setText(text, type);
        setupTextView();
    }
}
