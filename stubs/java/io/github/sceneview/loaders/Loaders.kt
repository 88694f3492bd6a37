// Stand-in for SceneView (io.github.sceneview), which no served package provides; no rendering here.
package io.github.sceneview.loaders

import android.content.Context
import com.google.android.filament.Engine
import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.ResourceLoader
import io.github.sceneview.utils.readBuffer
import java.net.URL
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModelLoader(val engine: Engine, val context: Context) {
    val assetLoader = AssetLoader()
    val resourceLoader = ResourceLoader()
    val models = mutableListOf<FilamentAsset>()
    val coroutineScope: CoroutineScope = MainScope()

    /** An asset path, file:// or http(s) location, read off the main thread; onResult gets null on any failure. */
    fun loadModelAsync(fileLocation: String, onResult: (FilamentAsset?) -> Unit) =
        coroutineScope.launch {
            val buffer = withContext(Dispatchers.IO) { runCatching { read(fileLocation) }.getOrNull() }
            onResult(buffer?.let { createModel(it) })
        }

    fun createModel(buffer: ByteBuffer): FilamentAsset? =
        assetLoader.createAsset(buffer)?.also { models += it; resourceLoader.loadResources(it) }

    private fun read(location: String): ByteBuffer {
        val bytes = when {
            location.startsWith("http://") || location.startsWith("https://") -> URL(location).readBytes()
            location.startsWith("file://") -> java.io.File(location.removePrefix("file://")).readBytes()
            else -> return context.assets.readBuffer(location)
        }
        return ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { rewind() }
    }

    /**
     * Here this only forgets the loaded assets, while SceneView's ModelLoader also destroys them
     * and releases its Filament loaders.
     */
    fun destroy() { models.clear() }
}

class MaterialLoader(val engine: Engine, val context: Context) {
    fun destroy() {}
}
