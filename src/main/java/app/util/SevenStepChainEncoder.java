/*
 * Exposes one shared ValueEncoder instance. When the class loads, it builds a nested chain of
 * FieldTag attachments carrying indices 2 through 7 around a TagValue(1) and passes the chain to
 * a_2.p.
 */
package app.util;

import encoding.EncodingContext;
import encoding.ValueEncoder;
import io.belnenor.belnenor.Activity.ActivityHelpers;

public final class SevenStepChainEncoder implements ValueEncoder {
    /**
     * Single shared instance; the class declares no instance fields, so one object can serve all
     * callers.
     */
    public static final SevenStepChainEncoder INSTANCE = new SevenStepChainEncoder();

    static {
        // The six locals all hold the same FieldTag class object and only name the successive
        // nesting levels.
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        Class<FieldTag> fourthTag = FieldTag.class;
        Class<FieldTag> fifthTag = FieldTag.class;
        Class<FieldTag> sixthTag = FieldTag.class;
        // The chain is read from the inside out: firstTag is attached to TagValue(1) and wrapped
        // with index 2, then each further tag adds the next index up to 7, and FieldTag.class is
        // attached outermost.
        com.google.android.filament.utils.a_2.p(ActivityHelpers.attach(FieldTag.class,
                ActivityHelpers.withIndex(ActivityHelpers.attach(sixthTag,
                ActivityHelpers.withIndex(ActivityHelpers.attach(fifthTag,
                ActivityHelpers.withIndex(ActivityHelpers.attach(fourthTag,
                ActivityHelpers.withIndex(ActivityHelpers.attach(thirdTag,
                ActivityHelpers.withIndex(ActivityHelpers.attach(secondTag,
                ActivityHelpers.withIndex(ActivityHelpers.attach(firstTag, new TagValue(1)), 2)),
                3)), 4)), 5)), 6)), 7)));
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
