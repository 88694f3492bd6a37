// Stand-in for SceneView (io.github.sceneview), which no served package provides; no rendering here.
package io.github.sceneview

import android.content.Context
import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.LocalContext
import com.google.android.filament.Engine
import io.github.sceneview.gesture.GestureDetector
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.Node

/**
 * Each helper keeps one object across recompositions and destroys it on disposal, the gesture
 * listener excepted.
 */
@Composable
fun rememberEngine(): Engine {
    val engine = remember { Engine.create() }
    DisposableEffect(engine) { onDispose { engine.destroy() } }
    return engine
}

@Composable
fun rememberModelLoader(engine: Engine, context: Context = LocalContext.current): ModelLoader {
    val loader = remember(engine, context) { ModelLoader(engine, context) }
    DisposableEffect(loader) { onDispose { loader.destroy() } }
    return loader
}

@Composable
fun rememberMaterialLoader(engine: Engine, context: Context = LocalContext.current): MaterialLoader {
    val loader = remember(engine, context) { MaterialLoader(engine, context) }
    DisposableEffect(loader) { onDispose { loader.destroy() } }
    return loader
}

@Composable
fun rememberNodes(creator: MutableList<Node>.() -> Unit = {}): SnapshotStateList<Node> {
    val nodes = remember { buildList(creator).toMutableStateList() }
    DisposableEffect(nodes) { onDispose { nodes.forEach { it.destroy() } } }
    return nodes
}

/**
 * Only five callbacks, where SceneView's listener offers more, such as double tap and long press.
 */
@Composable
fun rememberOnGestureListener(
    onDown: (MotionEvent, Node?) -> Unit = { _, _ -> },
    onSingleTapConfirmed: (MotionEvent, Node?) -> Unit = { _, _ -> },
    onMove: (MotionEvent, Node?) -> Unit = { _, _ -> },
    onRotate: (MotionEvent, Node?) -> Unit = { _, _ -> },
    onScale: (MotionEvent, Node?) -> Unit = { _, _ -> },
): GestureDetector.OnGestureListener =
    remember { GestureDetector.OnGestureListener(onDown, onSingleTapConfirmed, onMove, onRotate, onScale) }
