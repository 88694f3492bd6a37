package io.belnenor.belnenor.Class;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Tells whether an image may still be loaded into a view of this context (its activity is alive). */
public class ContextHelper {
    public static boolean isValid(Context context) {
        if (context == null) return false;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) break;
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
