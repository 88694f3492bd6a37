package io.belnenor.belnenor.Activity

import android.opengl.EGLContext
import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.filament.Engine
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason

@Composable
internal fun ActivityModelViewerComposeContent(activity: ActivityModelViewerCompose) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The model to show is passed by the launching intent
        kModelFile = activity.intent.getStringExtra("url").toString()

        val eglContextCreator = A0.e_2(21)
        val engineCreator = h1.n_2(20)
        val eglContext = remember { eglContextCreator.invoke() as EGLContext }
        val engine = remember(eglContext) { engineCreator.invoke(eglContext) as Engine }
        DisposableEffect(eglContext, engine) {
            B9.h_2(engine, eglContext, 13).invoke(this) as DisposableEffectResult
        }

        val context = LocalContext.current

        val modelLoader = remember(engine, context) { z9.c_2(engine, context, 1).invoke() as K9.j_2 }
        DisposableEffect(modelLoader) {
            B9.h_2(engine, modelLoader, 8).invoke(this) as DisposableEffectResult
        }

        val materialLoader = remember(engine, context) { z9.c_2(engine, context, 0).invoke() as K9.b_2 }
        DisposableEffect(materialLoader) {
            B9.h_2(engine, materialLoader, 9).invoke(this) as DisposableEffectResult
        }

        val childNodes = remember {
            buildList<O9.o_2> { h1.n_2(18).invoke(this) }.toMutableStateList()
        }
        DisposableEffect(childNodes) {
            B9.d_2(childNodes, 19).invoke(this) as DisposableEffectResult
        }

        val showHint = remember { mutableStateOf(true) }

        val trackingState = remember { mutableStateOf<TrackingFailureReason?>(null) }

        val frame = remember { mutableStateOf<Frame?>(null) }

        LaunchedEffect(kModelFile) {
            loadModel(modelLoader)
        }

        val onSingleTapConfirmed = { motionEvent: MotionEvent, node: O9.o_2? ->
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
        val gestureListener = remember {
            z9.d_2(
                h1.s_2(12),
                h1.s_2(5),
                h1.s_2(6),
                z9.b_2(0),
                h1.s_2(7),
                z9.b_2(1),
                onSingleTapConfirmed,
                h1.s_2(9),
                h1.s_2(10),
                h1.s_2(11),
                F9.c_2(7),
                F9.c_2(8),
                F9.c_2(9),
                F9.c_2(1),
                F9.c_2(2),
                F9.c_2(3),
                F9.c_2(4),
                F9.c_2(5),
                F9.c_2(6),
            )
        } as J9.e_2

        B9.p_2.a(
            Modifier.fillMaxSize(),
            engine,
            modelLoader,
            materialLoader,
            null,
            null,
            { session: Session, config: Config ->
                ActivityModelViewerComposeContent.configureSession(session, config)
            },
            false,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            childNodes,
            null,
            { session: Session, updatedFrame: Frame ->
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
            { reason: TrackingFailureReason? ->
                ActivityModelViewerComposeContent.onTrackingFailure(trackingState, reason)
            },
            gestureListener,
            null,
            null,
        )
    }
}
