package io.belnenor.belnenor.Activity;

import android.widget.EditText;

/** The text of an input field, "" when it has none. */
final class EditTextHelper {
    private EditTextHelper() {}

    static String textOf(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString();
    }
}
