package io.belnenor.belnenor.Activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.gltfio.FilamentAsset
import com.google.ar.core.Anchor
import com.google.ar.core.TrackingState
import io.belnenor.belnenor.Activity.ui.theme.BelnenorTheme
import j6.x4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActivityModelViewerCompose : e.l() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BelnenorTheme {
                ActivityModelViewerComposeContent(this@ActivityModelViewerCompose)
            }
        }
    }

    fun createAnchorNode(
        engine: Engine,
        modelLoader: K9.j_2,
        materialLoader: K9.b_2,
        anchor: Anchor,
    ): F9.b_2 {
        val pose = anchor.pose
        val anchorNode = F9.b_2(engine, EntityManager.get().create())
        anchorNode.u = F9.c_2(0)
        anchorNode.v = pose
        val state = TrackingState.TRACKING
        anchorNode.w = state
        anchorNode.x = setOf(state)
        // Place the node at the anchor pose, relative to its parent when it has one
        val transform = i6.e0_2.a(pose)
        val parent = anchorNode.l_2
        anchorNode.A(if (parent != null) x4_2.a(parent.g()).b(transform) else transform)
        anchorNode.B()
        anchorNode.A = true
        anchorNode.B = anchor
        anchorNode.C = anchor.trackingState
        anchorNode.D = setOf(state)
        anchorNode.E = true
        anchorNode.B()

        // Once the model is loaded, attach it as an editable child of the anchor node
        val modelFile = kModelFile
        val onResult = { asset: FilamentAsset? ->
            if (asset != null) {
                val modelNode: O9.o_2 = O9.h_2(asset.instance!!)
                modelNode.e = true
                modelNode.h = 0.2f..0.75f
                anchorNode.w(anchorNode.m_2 + modelNode)
            }
        }
        modelLoader.b.launch(
            block = K9.f_2(modelLoader, modelFile, K9.c_2(modelFile, 0), onResult, null)
                as suspend CoroutineScope.() -> Unit,
        )
        return anchorNode
    }
}
