// Stand-in for ARCore (com.google.ar.core): this machine has no AR camera; the tracking states.
package com.google.ar.core;

public enum TrackingState { TRACKING, PAUSED, STOPPED }
