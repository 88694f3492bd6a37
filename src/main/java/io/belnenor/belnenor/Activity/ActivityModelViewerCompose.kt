/*
 * Shows Compose content in the app theme, handing the activity itself to the content composable.
 * createAnchorNode builds an AR anchor node and returns it at once, while the model file loads
 * asynchronously. Only once the load delivers an asset is an editable model node attached under
 * the anchor, so callers may briefly hold an empty anchor node.
 */
package io.belnenor.belnenor.Activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.android.filament.Engine
import com.google.android.filament.gltfio.FilamentAsset
import com.google.ar.core.Anchor
import io.belnenor.belnenor.Activity.ui.theme.BelnenorTheme
import io.belnenor.belnenor.Activity.ActivityModelViewerComposeKt.kModelFile
import io.github.sceneview.ar.node.AnchorNode
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.ModelNode

class ActivityModelViewerCompose : ComponentActivity() {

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
        modelLoader: ModelLoader,
        materialLoader: MaterialLoader,
        anchor: Anchor,
    ): AnchorNode {
        val anchorNode = AnchorNode(engine, anchor)

        // Once the model is loaded, attach it as an editable child of the anchor node
        val modelFile = kModelFile
        // A null asset leaves the anchor without a child; a null instance makes the !! throw
        // inside the callback.
        val onResult = { asset: FilamentAsset? ->
            if (asset != null) {
                val modelNode = ModelNode(asset.instance!!)
                modelNode.isEditable = true
                // Scale edits stay between 0.2f and 0.75f.
                modelNode.editableScaleRange = 0.2f..0.75f
                anchorNode.addChildNode(modelNode)
            }
        }
        modelLoader.loadModelAsync(modelFile, onResult)
        // Returned before the model finishes loading.
        return anchorNode
    }
}
