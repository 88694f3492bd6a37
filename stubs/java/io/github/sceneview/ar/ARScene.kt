// Stand-in for SceneView (io.github.sceneview), which no served package provides; no rendering here.
package io.github.sceneview.ar

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.filament.Engine
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import io.github.sceneview.gesture.GestureDetector
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.Node
import io.github.sceneview.rememberEngine
import io.github.sceneview.rememberMaterialLoader
import io.github.sceneview.rememberModelLoader
import io.github.sceneview.rememberNodes
import io.github.sceneview.rememberOnGestureListener
import kotlin.math.atan2
import kotlin.math.hypot

@Composable
fun ARScene(
    modifier: Modifier = Modifier,
    engine: Engine = rememberEngine(),
    modelLoader: ModelLoader = rememberModelLoader(engine),
    materialLoader: MaterialLoader = rememberMaterialLoader(engine),
    sessionConfiguration: ((Session, Config) -> Unit)? = null,
    planeRenderer: Boolean = true,
    childNodes: List<Node> = rememberNodes(),
    onSessionUpdated: ((Session, Frame) -> Unit)? = null,
    onTrackingFailureChanged: ((TrackingFailureReason?) -> Unit)? = null,
    onGestureListener: GestureDetector.OnGestureListener? = rememberOnGestureListener(),
) {
    AndroidView(
        modifier = modifier,
        factory = { ARSceneView(it, sessionConfiguration) },
        update = { v ->
            v.childNodes = childNodes
            v.onSessionUpdated = onSessionUpdated
            v.onTrackingFailureChanged = onTrackingFailureChanged
            v.listener = onGestureListener
        },
    )
}

/** The scene's view: a frame from the session at the camera's rate, touches turned into tap/move/rotate/scale on nodes.
 *  The camera looks straight down: pixel (x, y) is the floor point (x/1000, y/1000) m, as the stand-in Frame says. */
class ARSceneView(context: Context, configure: ((Session, Config) -> Unit)?) : View(context) {
    val session = Session(context).also { s -> configure?.let { val c = Config(s); it(s, c); s.configure(c) } }
    var childNodes: List<Node> = emptyList()
    var onSessionUpdated: ((Session, Frame) -> Unit)? = null
    var onTrackingFailureChanged: ((TrackingFailureReason?) -> Unit)? = null
    var listener: GestureDetector.OnGestureListener? = null
    private var failure: TrackingFailureReason? = null
    private var selected: Node? = null
    private var angle = Float.NaN

    companion object { const val CAMERA_FRAME_MS = 33L } // the AR camera's 30 frames a second

    private val frames = object : Runnable {
        override fun run() {
            if (!isAttachedToWindow) return
            val frame = session.update()
            val reason = if (Session.planes.isEmpty()) TrackingFailureReason.INSUFFICIENT_FEATURES else null
            if (reason != failure) { failure = reason; onTrackingFailureChanged?.invoke(reason) }
            onSessionUpdated?.invoke(session, frame)
            // the next camera image, on the clock (not on the next vsync: a loop re-posting itself each vsync
            // never lets a looper go idle, and a test's clock never gets past it)
            postDelayed(this, CAMERA_FRAME_MS)
        }
    }

    override fun onAttachedToWindow() { super.onAttachedToWindow(); post(frames) }

    override fun onDetachedFromWindow() { removeCallbacks(frames); super.onDetachedFromWindow() }

    /** The model (deepest) node within 15 cm x scale of the touched floor point. */
    fun nodeAt(x: Float, y: Float): Node? =
        childNodes.flatMap { it.childNodes + it }.firstOrNull { hypot(it.worldX - x / 1000f, it.worldZ - y / 1000f) <= 0.15f * it.scale }

    private val taps = android.view.GestureDetector(context, object : android.view.GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean { selected = nodeAt(e.x, e.y); listener?.onDown?.invoke(e, selected); return true }
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean { listener?.onSingleTapConfirmed?.invoke(e, nodeAt(e.x, e.y)); return true }
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            val n = selected ?: return false
            if (e2.pointerCount == 1 && n.onMove(-dx / 1000f, -dy / 1000f)) listener?.onMove?.invoke(e2, n)
            return true
        }
    })

    private val pinch = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean = selected?.onScale(d.scaleFactor) ?: false
    })

    override fun onTouchEvent(e: MotionEvent): Boolean {
        pinch.onTouchEvent(e)
        if (e.pointerCount == 2 && e.actionMasked == MotionEvent.ACTION_MOVE) {
            val a = Math.toDegrees(atan2((e.getY(1) - e.getY(0)).toDouble(), (e.getX(1) - e.getX(0)).toDouble())).toFloat()
            selected?.let { n -> if (!angle.isNaN() && n.onRotate(a - angle)) listener?.onRotate?.invoke(e, n) }
            angle = a
        } else if (e.pointerCount < 2) angle = Float.NaN
        if (pinch.isInProgress) selected?.let { listener?.onScale?.invoke(e, it) }
        taps.onTouchEvent(e)
        return true
    }
}
