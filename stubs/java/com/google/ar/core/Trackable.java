// Stand-in for ARCore (com.google.ar.core): this machine has no AR camera; what can be tracked and anchored.
package com.google.ar.core;

public interface Trackable {
    Anchor createAnchor(Pose pose);

    TrackingState getTrackingState();
}
