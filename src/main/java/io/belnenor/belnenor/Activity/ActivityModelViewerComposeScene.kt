/*
 * Holds the AR callbacks that the ActivityModelViewerComposeContent composable wires into ARScene,
 * plus the background model load. configureSession picks the depth, placement and lighting modes.
 * onFrameUpdate stores every frame and, while no node exists, anchors the model at the centre of
 * the first upward-facing horizontal plane. onTap anchors another copy where a tap lands on an
 * accepted hit. Both kinds of placement go through the activity's createAnchorNode and append to
 * the shared node list.
 */
package io.belnenor.belnenor.Activity

import android.util.Log
import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.android.filament.Engine
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.Point
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import io.github.sceneview.ar.arcore.isValid
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.Node
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the model off the main thread; failures are only logged
internal suspend fun loadModel(modelLoader: ModelLoader) {
    try {
        // Asset reading and creation run on the IO dispatcher, and any exception, including the
        // null-asset one, is logged here instead of reaching the composition.
        withContext(Dispatchers.IO) { loadModelInstance(modelLoader) }
    } catch (e: Exception) {
        Log.e("ModelLoad", "Error loading model", e)
    }
}

internal object ActivityModelViewerComposeContent {

    fun configureSession(session: Session, config: Config) {
        // Automatic depth is requested only where the session reports support; otherwise depth is
        // turned off.
        config.depthMode =
            if (session.isDepthModeSupported(Config.DepthMode.AUTOMATIC)) {
                Config.DepthMode.AUTOMATIC
            } else {
                Config.DepthMode.DISABLED
            }
        // Instant placement lets hit tests return results before a surface is fully tracked, and
        // environmental HDR lighting estimates the real scene's light for the model.
        config.instantPlacementMode = Config.InstantPlacementMode.LOCAL_Y_UP
        config.lightEstimationMode = Config.LightEstimationMode.ENVIRONMENTAL_HDR
    }

    fun onTrackingFailure(
        trackingState: MutableState<TrackingFailureReason?>,
        reason: TrackingFailureReason?,
    ) {
        trackingState.value = reason
    }

    // Keeps the latest frame and anchors the model on the first upward-facing plane
    fun onFrameUpdate(
        planeNodes: SnapshotStateList<Node>,
        frameState: MutableState<Frame?>,
        activity: ActivityModelViewerCompose,
        engine: Engine,
        modelLoader: ModelLoader,
        materialLoader: MaterialLoader,
        arSession: Session,
        updatedFrame: Frame,
    ) {
        // Stored before the plane check so that onTap hit-tests against the newest frame.
        frameState.value = updatedFrame
        // Only while no node exists: once a node is in the list, later planes are ignored, but
        // taps can still add nodes.
        if (planeNodes.isEmpty()) {
            val plane =
                updatedFrame
                    .getUpdatedTrackables(Plane::class.java)
                    .firstOrNull { it.type == Plane.Type.HORIZONTAL_UPWARD_FACING }
            if (plane != null) {
                val centerPose = plane.centerPose
                // createAnchor can throw, for example when tracking is lost; runCatching turns
                // that into null, so this frame is skipped and the next updated plane is tried.
                val newAnchor = runCatching { plane.createAnchor(centerPose) }.getOrNull()

                if (newAnchor != null) {
                    planeNodes += activity.createAnchorNode(engine, modelLoader, materialLoader, newAnchor)
                }
            }
        }
    }

    // A tap outside any node anchors the model at the first valid hit
    fun onTap(
        frameState: MutableState<Frame?>,
        planeNodes: SnapshotStateList<Node>,
        activity: ActivityModelViewerCompose,
        engine: Engine,
        modelLoader: ModelLoader,
        materialLoader: MaterialLoader,
        showHint: MutableState<Boolean>,
        motionEvent: MotionEvent,
        node: Node?,
    ) {
        // A tap that lands on an existing node places nothing.
        if (node == null) {
            // Before the first frame the state is null and the chain stops here.
            frameState.value
                ?.hitTest(motionEvent.x, motionEvent.y)
                ?.firstOrNull { hit ->
                    hit.isValid(
                        planeTypes = Plane.Type.values().toList(),
                        point = true,
                        trackingStates = setOf(TrackingState.TRACKING),
                        pointOrientationModes = setOf(Point.OrientationMode.ESTIMATED_SURFACE_NORMAL),
                    )
                }
                ?.let { hit -> runCatching { hit.createAnchor() }.getOrNull() }
                ?.let { planeAnchor ->
                    showHint.value = false
                    // Every successful tap adds a node, so several copies of the model can be
                    // placed.
                    planeNodes +=
                        activity.createAnchorNode(engine, modelLoader, materialLoader, planeAnchor)
                }
        }
    }
}
