/*
 * Builds a launcher shortcut that opens ActivityProfile and asks the launcher to pin it.
 * ShortcutManager and ShortcutInfo need API 25 and pinning needs API 26, so between those levels
 * the objects are built but nothing is pinned.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import io.belnenor.belnenor.Activity.ActivityProfile;
import io.belnenor.belnenor.R;
import shortcut.ShortcutBuilderHelper;

public class ShortcutHelper {

    // Asks the launcher to pin a shortcut that opens the profile screen
    public static void createPinnedShortcut(Context context) {

        Intent shortcutIntent = new Intent(context, ActivityProfile.class);
        shortcutIntent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK lets the launcher start the activity outside an existing task, and CLEAR_TOP
        // brings an existing ActivityProfile forward by finishing the activities above it instead
        // of stacking another copy.
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // manager and shortcutInfo stay null below API 25; the API 26 check before use keeps them
        // from being handed on as null.
        ShortcutManager manager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            manager = context.getSystemService(ShortcutManager.class);
        }

        Icon icon = Icon.createWithResource(context, R.drawable.profile2);

        ShortcutInfo shortcutInfo = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The builder gets the intent first, then the short label, then the long label, and
            // the icon last before build.
            shortcutInfo = ShortcutBuilderHelper.applyLongLabel(
                    ShortcutBuilderHelper.applyShortLabel(
                            ShortcutBuilderHelper.newBuilder(context).setIntent(shortcutIntent)))
                    .setIcon(icon).build();
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            UiCompatHelper.requestPinShortcut(manager, shortcutInfo);
        }
    }
}
