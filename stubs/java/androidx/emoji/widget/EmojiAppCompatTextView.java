// Stand-in for androidx.emoji's EmojiAppCompatTextView (androidx.emoji:emoji-appcompat), which no served package provides.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiAppCompatTextView extends AppCompatTextView {
    public EmojiAppCompatTextView(Context context) { super(context); }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
