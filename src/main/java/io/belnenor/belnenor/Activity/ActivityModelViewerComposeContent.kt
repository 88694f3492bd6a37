/*
 * Builds the full-screen AR view for ActivityModelViewerCompose. Each composition writes the
 * intent's "url" extra into the shared kModelFile, which loadModel reads when the LaunchedEffect
 * keyed on that path starts. The remembered engine, loaders, node list and frame state go to the
 * handlers in the ActivityModelViewerComposeContent object. Frame updates and taps add anchored
 * model nodes to childNodes, which ARScene renders.
 */
package io.belnenor.belnenor.Activity

import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import io.belnenor.belnenor.Activity.ActivityModelViewerComposeKt.kModelFile
import io.github.sceneview.ar.ARScene
import io.github.sceneview.node.Node
import io.github.sceneview.rememberEngine
import io.github.sceneview.rememberMaterialLoader
import io.github.sceneview.rememberModelLoader
import io.github.sceneview.rememberNodes
import io.github.sceneview.rememberOnGestureListener

@Composable
internal fun ActivityModelViewerComposeContent(activity: ActivityModelViewerCompose) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The model to show is passed by the launching intent
        kModelFile = activity.intent.getStringExtra("url").toString()

        val engine = rememberEngine()
        val modelLoader = rememberModelLoader(engine)
        val materialLoader = rememberMaterialLoader(engine)
        // The scene's child nodes; onFrameUpdate places a model only while this list is empty, and
        // taps add more.
        val childNodes = rememberNodes()

        // Set to false once a tap places a model.
        val showHint = remember { mutableStateOf(true) }

        // Holds the last reason passed to onTrackingFailureChanged.
        val trackingState = remember { mutableStateOf<TrackingFailureReason?>(null) }

        // Latest frame from onSessionUpdated; taps hit-test against it, so a tap before the first
        // frame places nothing.
        val frame = remember { mutableStateOf<Frame?>(null) }

        // Keyed on the path, so the load restarts only when kModelFile changes between
        // compositions.
        LaunchedEffect(kModelFile) {
            loadModel(modelLoader)
        }

        val onSingleTapConfirmed = { motionEvent: MotionEvent, node: Node? ->
            ActivityModelViewerComposeContent.onTap(
                frame,
                childNodes,
                activity,
                engine,
                modelLoader,
                materialLoader,
                showHint,
                motionEvent,
                node,
            )
        }
        val gestureListener = rememberOnGestureListener(onSingleTapConfirmed = onSingleTapConfirmed)

        ARScene(
            modifier = Modifier.fillMaxSize(),
            engine = engine,
            modelLoader = modelLoader,
            materialLoader = materialLoader,
            sessionConfiguration = { session: Session, config: Config ->
                ActivityModelViewerComposeContent.configureSession(session, config)
            },
            planeRenderer = false,
            childNodes = childNodes,
            onSessionUpdated = { session: Session, updatedFrame: Frame ->
                ActivityModelViewerComposeContent.onFrameUpdate(
                    childNodes,
                    frame,
                    activity,
                    engine,
                    modelLoader,
                    materialLoader,
                    session,
                    updatedFrame,
                )
            },
            onTrackingFailureChanged = { reason: TrackingFailureReason? ->
                ActivityModelViewerComposeContent.onTrackingFailure(trackingState, reason)
            },
            onGestureListener = gestureListener,
        )
    }
}
