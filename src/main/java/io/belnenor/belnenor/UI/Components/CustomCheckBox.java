/*
 * Check box that always uses the app's Persian regular typeface, set once in the constructor
 * outside the layout editor. Unlike the other text components here, its font does not depend on
 * the direction of its text.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import io.belnenor.belnenor.Class.App;

public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(@NonNull Context context) {
        super(context, null);
        if (!this.isInEditMode()) {
            this.setupCheckBox();
        }
    }

    public CustomCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupCheckBox();
        }
    }

    public CustomCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        if (!this.isInEditMode()) {
            this.setupCheckBox();
        }
    }

    private void setupCheckBox() {
        App app = (App) getContext().getApplicationContext();
        String text = this.getText().toString();
        // The typeface comes from the App instance, so the application context must be an App or
        // the cast above throws ClassCastException.
        this.setTypeface(app.getGlobalPersianRegularTypeface());
    }
}
