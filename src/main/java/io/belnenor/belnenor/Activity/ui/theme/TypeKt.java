package io.belnenor.belnenor.Activity.ui.theme;

import h1.z_2;

import i1.j_2;

import j6.O3_2;

import m0.C;

public final class TypeKt {
    private static final C Typography;

    static {
        long fontSize = O3_2.b(16);
        j_2 fontWeight = j_2.c;
        Typography = new C(new z_2(fontSize, fontWeight, O3_2.a(0.5), O3_2.b(24), 16645977), 32255);
    }

    public static final C getTypography() {
        return Typography;
    }
}
