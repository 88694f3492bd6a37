package io.belnenor.belnenor.Activity

import android.content.res.AssetManager
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.FilamentInstance
import com.google.android.filament.gltfio.ResourceLoader
import i6.n6_2
import java.nio.ByteBuffer

internal suspend fun loadModelInstance(
    modelLoader: K9.j_2,
): FilamentInstance {
    val modelFile = kModelFile
    val assets: AssetManager = modelLoader.a.assets
    val buffer: ByteBuffer = n6_2.a(assets, modelFile)
    val asset: FilamentAsset = modelLoader.d.createAsset(buffer)!!
    modelLoader.f.add(asset)

    val resourceLoader: ResourceLoader = modelLoader.e
    // Resources are resolved relative to the folder of the model file
    for (uri in asset.resourceUris) {
        val resourceAssets: AssetManager = modelLoader.a.assets
        val index = bb.e_2.u(modelFile, "/")
        val path = if (index == -1) {
            modelFile
        } else {
            modelFile.substring(0, index)
        }

        val data = n6_2.a(resourceAssets, "$path/$uri")
        resourceLoader.addResourceData(uri, data)
    }
    resourceLoader.loadResources(asset)
    return asset.instance
}
