/*
 * Reads the glTF model named by kModelFile from the app's assets and registers the asset in the
 * loader's model list. It then reads every resource the asset references from the same asset
 * folder and hands them to the resource loader. Finally it returns the asset's instance.
 */
package io.belnenor.belnenor.Activity

import android.content.res.AssetManager
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.FilamentInstance
import com.google.android.filament.gltfio.ResourceLoader
import io.belnenor.belnenor.Activity.ActivityModelViewerComposeKt.kModelFile
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.utils.readBuffer
import java.nio.ByteBuffer

internal suspend fun loadModelInstance(
    modelLoader: ModelLoader,
): FilamentInstance {
    val modelFile = kModelFile
    val assets: AssetManager = modelLoader.context.assets
    val buffer: ByteBuffer = assets.readBuffer(modelFile)
    // The !! throws if createAsset returns null; loadModel catches and logs that.
    val asset: FilamentAsset = modelLoader.assetLoader.createAsset(buffer)!!
    modelLoader.models.add(asset)

    val resourceLoader: ResourceLoader = modelLoader.resourceLoader
    // Resources are resolved relative to the folder of the model file
    for (uri in asset.resourceUris) {
        val resourceAssets: AssetManager = modelLoader.context.assets
        // For example, "models/chair/scene.gltf" gives the folder "models/chair", so "tex.png" is
        // read from "models/chair/tex.png"; a bare file name leaves the uri as is.
        val index = modelFile.lastIndexOf("/")
        val path = if (index == -1) {
            ""
        } else {
            modelFile.substring(0, index)
        }

        val data = resourceAssets.readBuffer(if (path.isEmpty()) uri else "$path/$uri")
        resourceLoader.addResourceData(uri, data)
    }
    resourceLoader.loadResources(asset)
    return asset.instance
}
