/*
 * Switch whose typeface is chosen once at construction from the direction of its initial text:
 * Bidi base level 0 (left-to-right) selects the English medium typeface, otherwise the Persian
 * regular one. Later text changes keep that choice, and in the layout editor no typeface is set.
 */
package io.belnenor.belnenor.UI.Components;

import com.google.android.material.switchmaterial.SwitchMaterial;

import android.content.Context;
import android.util.AttributeSet;

import io.belnenor.belnenor.Class.App;

import java.text.Bidi;

public class CustomSwitchMaterial extends SwitchMaterial {

    public CustomSwitchMaterial(Context context) {
        super(context, null);
        if (!this.isInEditMode()) {
            this.setupSwitchMaterial();
        }
    }

    public CustomSwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupSwitchMaterial();
        }
    }

    public CustomSwitchMaterial(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        if (!this.isInEditMode()) {
            this.setupSwitchMaterial();
        }
    }

    private void setupSwitchMaterial() {
        App app = (App) getContext().getApplicationContext();
        // getText() returns the label from the XML attributes, since setup runs after the base
        // constructor.
        String text = this.getText().toString();
        // Text without strong directional characters, such as an empty label, defaults to
        // left-to-right and gets the English font.
        Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        byte level = (byte) bidi.getBaseLevel();
        // Base level 0 means left-to-right text
        if (level == 0) {
            this.setTypeface(app.getGlobalEnglishNotoMediumTypeface());
        } else {
            this.setTypeface(app.getGlobalPersianRegularTypeface());
        }
    }
}
