// Stand-in of emoji2-bundled's BundledEmojiCompatConfig (not served by the registry). The bundled emoji
// font with its metadata is not on this machine, so loading reports failure to the init callbacks and
// EmojiCompat leaves text as it is.
package androidx.emoji2.bundled;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import java.io.FileNotFoundException;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
        super(callback -> callback.onFailed(new FileNotFoundException("NotoColorEmojiCompat.ttf is not bundled here")));
    }
}
