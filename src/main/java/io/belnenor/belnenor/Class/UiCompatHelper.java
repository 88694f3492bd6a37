/*
 * Static helpers around Android APIs for vibration patterns, text justification, shortcut pinning
 * and the configuration color mode.
 */
package io.belnenor.belnenor.Class;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.os.VibrationEffect;

import io.belnenor.belnenor.UI.Components.CustomTextView;

public abstract class UiCompatHelper {

    public static VibrationEffect createWaveform(long[] pattern) {
        // A repeat index of -1 plays the pattern once instead of looping.
        return VibrationEffect.createWaveform(pattern, -1);
    }

    public static void setTextJustification(CustomTextView textView) {
        textView.setJustificationMode(android.text.Layout.JUSTIFICATION_MODE_INTER_WORD);
    }

    public static void requestPinShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        // The null callback means no IntentSender is fired once the shortcut is pinned.
        shortcutManager.requestPinShortcut(shortcutInfo, null);
    }

    public static void setColorMode(Configuration newConfig, int mode) {
        newConfig.colorMode = mode;
    }

}
