package io.belnenor.belnenor.Activity.ui.theme;

import I0.t_2;

public final class ColorKt {
    /**
     * Each colour is converted once through t_2.c when the class loads. The getters below only
     * return the stored long, so the conversion never repeats per call.
     */
    private static final long Purple40 = t_2.c(4284895396L);

    private static final long PurpleGrey80 = t_2.c(4291609308L);

    private static final long Purple80 = t_2.c(4291869951L);

    private static final long Pink80 = t_2.c(4293900488L);

    private static final long PurpleGrey40 = t_2.c(4284636017L);

    private static final long Pink40 = t_2.c(4286403168L);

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
