/*
 * Exposes one shared ValueEncoder instance, and when the class loads it builds a nested chain of
 * FieldTag attachments around a TagValue(1) and passes the finished chain to a_2.p.
 */
package app.util;

import encoding.EncodingContext;
import encoding.ValueEncoder;
import io.belnenor.belnenor.Activity.ActivityHelpers;

public final class FourStepChainEncoder implements ValueEncoder {
    /**
     * Single shared instance; the class declares no instance fields, so one object can serve all
     * callers.
     */
    public static final FourStepChainEncoder INSTANCE = new FourStepChainEncoder();

    static {
        // All three locals hold the same FieldTag class object and only name the nesting levels
        // used below.
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        // The chain is built from the inside out: firstTag is attached to TagValue(1), withIndex
        // adds index 2, secondTag and index 3 wrap that, thirdTag and index 4 wrap it again, and
        // FieldTag.class is attached outermost.
        com.google.android.filament.utils.a_2.p(ActivityHelpers.attach(FieldTag.class,
                ActivityHelpers.withIndex(ActivityHelpers.attach(thirdTag,
                ActivityHelpers.withIndex(ActivityHelpers.attach(secondTag,
                ActivityHelpers.withIndex(ActivityHelpers.attach(firstTag, new TagValue(1)), 2)),
                3)), 4)));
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
