// Stand-in for ARCore (com.google.ar.core): this machine has no AR camera; a feature point.
package com.google.ar.core;

public class Point implements Trackable {
    public enum OrientationMode { INITIALIZED_TO_IDENTITY, ESTIMATED_SURFACE_NORMAL }

    private final Pose pose;
    private final OrientationMode mode;

    public Point(Pose pose, OrientationMode mode) { this.pose = pose; this.mode = mode; }

    public Pose getPose() { return pose; }
    public OrientationMode getOrientationMode() { return mode; }
    public TrackingState getTrackingState() { return TrackingState.TRACKING; }
    public Anchor createAnchor(Pose p) { return new Anchor(p); }
}
