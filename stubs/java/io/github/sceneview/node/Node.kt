// Stand-in for SceneView (io.github.sceneview), which no served package provides; no rendering here.
package io.github.sceneview.node

import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.gltfio.FilamentInstance

/** Position in metres, rotation about the up axis in degrees, uniform scale. */
open class Node(val engine: Engine) {
    val entity: Int = EntityManager.get().create()
    var parent: Node? = null
        private set
    var childNodes: List<Node> = emptyList()
        private set
    var x = 0f; var y = 0f; var z = 0f
    var rotationY = 0f
    var scale = 1f
    var isEditable = false
    var editableScaleRange: ClosedFloatingPointRange<Float> = 0.1f..10f

    val worldX: Float get() = x + (parent?.worldX ?: 0f)
    val worldZ: Float get() = z + (parent?.worldZ ?: 0f)

    fun addChildNode(node: Node) { node.parent = this; childNodes = childNodes + node }

    // SceneView's own editing gestures: only an editable node follows them
    open fun onMove(dx: Float, dz: Float): Boolean = isEditable.also { if (it) { x += dx; z += dz } }
    open fun onRotate(degrees: Float): Boolean = isEditable.also { if (it) rotationY = (rotationY + degrees) % 360f }
    open fun onScale(factor: Float): Boolean =
        isEditable.also { if (it) scale = (scale * factor).coerceIn(editableScaleRange.start, editableScaleRange.endInclusive) }

    open fun destroy() { childNodes.forEach { it.destroy() } }
}

class ModelNode(val modelInstance: FilamentInstance, engine: Engine = Engine.create()) : Node(engine)
