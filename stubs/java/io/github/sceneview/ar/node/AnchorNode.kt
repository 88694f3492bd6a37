// Stand-in for SceneView (io.github.sceneview), which no served package provides; no rendering here.
package io.github.sceneview.ar.node

import com.google.android.filament.Engine
import com.google.ar.core.Anchor
import io.github.sceneview.node.Node

/** A node placed at its anchor's pose. */
class AnchorNode(engine: Engine, val anchor: Anchor) : Node(engine) {
    init { x = anchor.pose.tx(); y = anchor.pose.ty(); z = anchor.pose.tz() }

    override fun destroy() { super.destroy(); anchor.detach() }
}
