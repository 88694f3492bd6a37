// Stand-in for ARCore (com.google.ar.core): this machine has no AR camera; a detected flat surface (a rectangle around its centre).
package com.google.ar.core;

/**
 * Tracking is always TRACKING here, and extents use world x and z, not ARCore's rotated plane
 * frame.
 */
public class Plane implements Trackable {
    public enum Type { HORIZONTAL_UPWARD_FACING, HORIZONTAL_DOWNWARD_FACING, VERTICAL }

    private final Type type;
    private final Pose center;
    private final float extentX, extentZ;

    public Plane(Type type, Pose center, float extentX, float extentZ) { this.type = type; this.center = center; this.extentX = extentX; this.extentZ = extentZ; }

    public Type getType() { return type; }
    public Pose getCenterPose() { return center; }
    public float getExtentX() { return extentX; }
    public float getExtentZ() { return extentZ; }
    public TrackingState getTrackingState() { return TrackingState.TRACKING; }

    public boolean isPoseInExtents(Pose p) { return Math.abs(p.tx() - center.tx()) <= extentX / 2 && Math.abs(p.tz() - center.tz()) <= extentZ / 2; }

    public Anchor createAnchor(Pose pose) { return new Anchor(pose); }
}
