// Stand-in for ARCore (com.google.ar.core): this machine has no AR camera; where a screen ray meets a trackable.
package com.google.ar.core;

public class HitResult {
    private final Trackable trackable;
    private final Pose pose;
    private final float distance;

    public HitResult(Trackable trackable, Pose pose, float distance) { this.trackable = trackable; this.pose = pose; this.distance = distance; }

    public Trackable getTrackable() { return trackable; }
    public Pose getHitPose() { return pose; }
    public float getDistance() { return distance; }
    public Anchor createAnchor() { return trackable.createAnchor(pose); }
}
