/*
 * Finds the collision boxes that lie under a touch point on a Filament View. On each call, every
 * registered target has its world-space box rebuilt when its local shape version changed, when it
 * is flagged dirty or when no box exists yet. A camera ray through the touch point is then tested
 * against that box with one slab test per box axis. Surviving hits are sorted by distance, and the
 * view must have a camera set, because it is read with !!.
 */
package app.gesture

import D6.d_2

import Ga.o_2

import W2.p_2

import android.view.MotionEvent

import com.google.android.filament.View
import com.google.firebase.messaging.v_2

import i6.V4_2
import i6.W4_2
import i6.l6_2

import kotlin.math.max
import kotlin.math.min

import t9.a_2

/**
 * Hit-tests touches on [view] against the boxes of the registered [hitTargets].
 */
class ViewHitTester(val view: View) {
    /**
     * Targets are visited in list order on every hitTest, and their worldShape and shapeVersion
     * fields are updated in place along the way.
     */
    val hitTargets = ArrayList<Collider>()

    /**
     * Casts a ray from the camera through the touch point of [motionEvent] and returns one hit per
     * target whose box the ray crosses and whose node accepts touches, nearest first.
     */
    fun hitTest(motionEvent: MotionEvent): List<RayHit> {
        val view = view
        val x = motionEvent.x
        val y = motionEvent.y
        val camera = view.camera!!
        // Viewport coordinates in 0..1, with y measured from the bottom edge
        val viewportPoint = a_2(x / view.viewport.width, 1.0f - y / view.viewport.height)
        val nearHit = l6_2.a(camera, viewportPoint, 0.0f)
        val farHit = l6_2.a(camera, viewportPoint, 1.0f)
        // The direction is the far point minus the near point; it is normalized inside the box
        // test, so its length does not change the reported distance.
        val directionX = farHit.a - nearHit.a
        val directionY = farHit.b - nearHit.b
        val directionZ = farHit.c - nearHit.c
        val hitTargets = hitTargets
        val results = ArrayList<RayHit>()
        for (target in hitTargets) {
            // A new RayHit is made for each target and is kept only if the box test succeeds.
            val hit = RayHit()
            hit.node = null
            val transformSource = target.localShape
            if (transformSource != null) {
                val shapeVersion = target.shapeVersion
                // When the current version is 0, a mismatch alone does not cause a transform; only
                // the dirty flag or a missing worldShape does.
                val transformVersion = (transformSource.a as p_2).a
                // Re-transform when the shape changed, was marked dirty or was never transformed
                if (transformVersion != shapeVersion && transformVersion != 0 ||
                    target.worldShapeDirty || target.worldShape == null
                ) {
                    val transform = target.worldShape
                    val transformProvider = target.transformProvider
                    if (transform == null) {
                        W4_2.a(transformProvider, "Parameter \"transformProvider\" was null.")
                        // The first transform allocates the world shape with v_2(3) and caches it
                        // on the target, and later transforms write into that cached instance.
                        val transformed = v_2(3)
                        transformSource.J(transformProvider, transformed)
                        target.worldShape = transformed
                    } else {
                        transformSource.J(transformProvider, transform)
                    }
                    // Storing the version after transforming lets an unchanged shape skip the
                    // transform on the next call, unless worldShapeDirty is set.
                    target.shapeVersion = (target.localShape!!.a as p_2).a
                }
            }
            val worldShape = target.worldShape
            // Ray vs. oriented box (one slab test per box axis)
            val hasHit = worldShape != null && run {
                val rayOrigin = Vector3(nearHit.a, nearHit.b, nearHit.c)
                val rayDirection = Vector3(directionX, directionY, directionZ)
                val origin = Vector3()
                val direction = Vector3()
                direction.x = 0.0f
                direction.y = 0.0f
                direction.z = -1.0f
                origin.set(rayOrigin)
                direction.set(rayDirection.normalized())
                val localDirection = Vector3(direction)
                val localOrigin = Vector3(origin)
                // halfExtent is half the box size, so along each axis the box spans from minus to
                // plus halfExtent around its center.
                val halfExtent = Vector3(worldShape.c as Vector3).scaled(0.5f)
                val minX = -halfExtent.x
                val minY = -halfExtent.y
                val minZ = -halfExtent.z
                val center = worldShape.b as Vector3
                W4_2.a(center, "Parameter \"lhs\" was null.")
                val delta = Vector3(
                    center.x - localOrigin.x,
                    center.y - localOrigin.y,
                    center.z - localOrigin.z,
                )
                // The three box axes are read from indices 0 to 2, 4 to 6 and 8 to 10 of the float
                // array, so the fourth value of each group of four is skipped.
                val rotation = (worldShape.d as Transform).data as FloatArray

                val axisX = Vector3(rotation[0], rotation[1], rotation[2])
                // offsetX is the distance from the ray origin to the box center measured along
                // this axis, and slopeX is how far the normalized ray moves along the axis per
                // unit of length.
                val offsetX = Vector3.dot(axisX, delta)
                val slopeX = Vector3.dot(localDirection, axisX)
                var far = Float.MAX_VALUE
                var near: Float
                if (!V4_2.a(slopeX, 0.0f)) {
                    // After the swap t1 is the larger crossing, so far keeps the smallest exit and
                    // near the largest entry. Example: offset 5, half extent 1 and slope 1 give t1
                    // = 6 and t2 = 4.
                    var t1 = (minX + offsetX) / slopeX
                    var t2 = (offsetX + halfExtent.x) / slopeX
                    if (!(t1 > t2)) {
                        val swap = t1
                        t1 = t2
                        t2 = swap
                    }
                    far = min(t1, Float.MAX_VALUE)
                    // Float.MIN_VALUE is the smallest positive Float, so near, and with it the
                    // reported distance, is never negative.
                    near = max(t2, Float.MIN_VALUE)
                    if (far < near) return@run false
                } else {
                    // A ray parallel to this axis can only hit if its origin already lies between
                    // the two slab planes; otherwise the box is missed.
                    near = Float.MIN_VALUE
                    val negated = -offsetX
                    if (minX + negated > 0.0f || negated + halfExtent.x < 0.0f) return@run false
                }

                val axisY = Vector3(rotation[4], rotation[5], rotation[6])
                val offsetY = Vector3.dot(axisY, delta)
                val slopeY = Vector3.dot(localDirection, axisY)
                if (!V4_2.a(slopeY, 0.0f)) {
                    var t1 = (offsetY + minY) / slopeY
                    var t2 = (offsetY + halfExtent.y) / slopeY
                    if (!(t1 > t2)) {
                        val swap = t1
                        t1 = t2
                        t2 = swap
                    }
                    far = min(t1, far)
                    near = max(t2, near)
                    if (far < near) return@run false
                } else {
                    val negated = -offsetY
                    if (negated + minY > 0.0f || negated + halfExtent.y < 0.0f) return@run false
                }

                val axisZ = Vector3(rotation[8], rotation[9], rotation[10])
                val offsetZ = Vector3.dot(axisZ, delta)
                val slopeZ = Vector3.dot(localDirection, axisZ)
                if (!V4_2.a(slopeZ, 0.0f)) {
                    var t1 = (offsetZ + minZ) / slopeZ
                    var t2 = (offsetZ + halfExtent.z) / slopeZ
                    if (!(t1 > t2)) {
                        val swap = t1
                        t1 = t2
                        t2 = swap
                    }
                    // The last far value is needed only for this comparison, so it is not written
                    // back.
                    val lastFar = min(t1, far)
                    near = max(t2, near)
                    if (lastFar < near) return@run false
                } else {
                    val negated = -offsetZ
                    if (negated + minZ > 0.0f || negated + halfExtent.z < 0.0f) return@run false
                }

                // near is the entry distance along the normalized direction, so the hit point lies
                // that far from the ray origin.
                hit.distance = near
                val offset = direction.scaled(near)
                val point = Vector3(
                    origin.x + offset.x,
                    origin.y + offset.y,
                    origin.z + offset.z,
                )
                hit.point.set(point)
                true
            }
            var result: RayHit? = if (hasHit) hit else null
            if (result != null) {
                val node = target.node
                result.node = node
                // Nodes that do not accept touches are not reported
                if (!node.c) {
                    result = null
                }
            }
            if (result != null) {
                results.add(result)
            }
        }
        // ValueEncoder(0) supplies the comparison by distance used for the ordering.
        return o_2.C(results, d_2(ValueEncoder(0), 1))
    }
}
