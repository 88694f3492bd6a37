/*
 * Callback through which a caller hands over an Intent to be started.
 */
package io.belnenor.belnenor.Class;

import android.content.Intent;

public interface IntentStarter {
    void startIntent(Intent intent);
}
