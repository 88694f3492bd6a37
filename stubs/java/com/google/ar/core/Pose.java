// Stand-in for ARCore (com.google.ar.core): this machine has no AR camera; a position (metres) and rotation.
package com.google.ar.core;

public class Pose {
    public static final Pose IDENTITY = new Pose(new float[] {0, 0, 0}, new float[] {0, 0, 0, 1});
    private final float[] t, q;

    public Pose(float[] translation, float[] rotation) { t = translation.clone(); q = rotation.clone(); }

    public static Pose makeTranslation(float x, float y, float z) { return new Pose(new float[] {x, y, z}, new float[] {0, 0, 0, 1}); }

    public float tx() { return t[0]; }
    public float ty() { return t[1]; }
    public float tz() { return t[2]; }
    public float[] getTranslation() { return t.clone(); }
    public float[] getRotationQuaternion() { return q.clone(); }
}
