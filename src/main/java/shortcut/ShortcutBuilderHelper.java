/*
 * Static builder steps for the profile launcher shortcut. newBuilder starts a ShortcutInfo.Builder
 * with the fixed id "profile", and the other two methods add the short and long labels and return
 * the same builder so calls can chain. ShortcutInfo.Builder exists only from API 25, so callers
 * must check the version first.
 */
package shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;

/** Builder steps of ShortcutHelper's profile shortcut (API 25+): its id and labels. */
public final class ShortcutBuilderHelper {
    /**
     * The private constructor means the class can only be used through its static methods.
     */
    private ShortcutBuilderHelper() {}

    public static ShortcutInfo.Builder newBuilder(Context context) {
        // Because the id is fixed, each builder made here describes the same shortcut, so
        // publishing it again updates that shortcut instead of adding a second one.
        return new ShortcutInfo.Builder(context, "profile");
    }

    public static ShortcutInfo.Builder applyShortLabel(ShortcutInfo.Builder builder) {
        return builder.setShortLabel("پروفایل");
    }

    public static ShortcutInfo.Builder applyLongLabel(ShortcutInfo.Builder builder) {
        return builder.setLongLabel("پروفایل من");
    }
}
