/*
 * Exposes one shared ValueEncoder instance. When the class loads, it wraps TagValue(1) in FieldTag
 * attachments with indices 2 and 3 and passes the result to a_2.p.
 */
package app.util;

import encoding.EncodingContext;
import encoding.ValueEncoder;
import io.belnenor.belnenor.Activity.ActivityHelpers;

public final class TwoStepChainEncoder implements ValueEncoder {
    public static final TwoStepChainEncoder INSTANCE = new TwoStepChainEncoder();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        // The chain is built inside out: firstTag is attached to TagValue(1), withIndex adds 2,
        // secondTag and index 3 wrap that, and FieldTag.class is attached outermost.
        com.google.android.filament.utils.a_2.p(ActivityHelpers.attach(FieldTag.class,
                ActivityHelpers.withIndex(ActivityHelpers.attach(secondTag,
                ActivityHelpers.withIndex(ActivityHelpers.attach(firstTag, new TagValue(1)), 2)),
                3)));
    }

    @Override
    public void encode(Object value, Object ctx) {
        if (value == null) {
            EncodingContext writer = (EncodingContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
