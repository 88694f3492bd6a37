// Stand-in for SceneView (io.github.sceneview), which no served package provides; no rendering here.
package io.github.sceneview.ar.arcore

import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Point
import com.google.ar.core.TrackingState

/** A hit on a plane of one of planeTypes, or (point) on a point of one of pointOrientationModes, that is tracked. */
fun HitResult.isValid(
    planeTypes: Collection<Plane.Type> = Plane.Type.values().toList(),
    point: Boolean = true,
    trackingStates: Set<TrackingState> = setOf(TrackingState.TRACKING),
    pointOrientationModes: Set<Point.OrientationMode> = setOf(Point.OrientationMode.ESTIMATED_SURFACE_NORMAL),
): Boolean {
    val t = trackable
    if (t.trackingState !in trackingStates) return false
    return when (t) {
        is Plane -> t.type in planeTypes && t.isPoseInExtents(hitPose)
        is Point -> point && t.orientationMode in pointOrientationModes
        else -> false
    }
}
