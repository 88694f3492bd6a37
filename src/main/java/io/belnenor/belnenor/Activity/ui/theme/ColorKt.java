package io.belnenor.belnenor.Activity.ui.theme;

public final class ColorKt {
    /**
     * Each colour is converted once through Compose's Color(long) when the class loads. The getters below only
     * return the stored long, so the conversion never repeats per call.
     */
    private static final long Purple40 = androidx.compose.ui.graphics.ColorKt.Color(4284895396L);

    private static final long PurpleGrey80 = androidx.compose.ui.graphics.ColorKt.Color(4291609308L);

    private static final long Purple80 = androidx.compose.ui.graphics.ColorKt.Color(4291869951L);

    private static final long Pink80 = androidx.compose.ui.graphics.ColorKt.Color(4293900488L);

    private static final long PurpleGrey40 = androidx.compose.ui.graphics.ColorKt.Color(4284636017L);

    private static final long Pink40 = androidx.compose.ui.graphics.ColorKt.Color(4286403168L);

    public static final long getPink40() {
        return Pink40;
    }

    public static final long getPink80() {
        return Pink80;
    }

    public static final long getPurple40() {
        return Purple40;
    }

    public static final long getPurple80() {
        return Purple80;
    }

    public static final long getPurpleGrey40() {
        return PurpleGrey40;
    }

    public static final long getPurpleGrey80() {
        return PurpleGrey80;
    }
}
