// Stand-in for SceneView (io.github.sceneview), which no served package provides; no rendering here.
package io.github.sceneview.utils

import android.content.res.AssetManager
import java.nio.ByteBuffer

/** The whole asset file in a direct buffer. */
fun AssetManager.readBuffer(fileLocation: String): ByteBuffer =
    open(fileLocation).use { s -> s.readBytes().let { ByteBuffer.allocateDirect(it.size).put(it).apply { rewind() } } }
