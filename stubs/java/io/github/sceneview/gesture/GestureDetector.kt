// Stand-in for SceneView (io.github.sceneview), which no served package provides; no rendering here.
package io.github.sceneview.gesture

import android.view.MotionEvent
import io.github.sceneview.node.Node

class GestureDetector {
    /** What a scene tells about touches; node is the node under the touch, if any. */
    open class OnGestureListener(
        val onDown: (MotionEvent, Node?) -> Unit = { _, _ -> },
        val onSingleTapConfirmed: (MotionEvent, Node?) -> Unit = { _, _ -> },
        val onMove: (MotionEvent, Node?) -> Unit = { _, _ -> },
        val onRotate: (MotionEvent, Node?) -> Unit = { _, _ -> },
        val onScale: (MotionEvent, Node?) -> Unit = { _, _ -> },
    )
}
