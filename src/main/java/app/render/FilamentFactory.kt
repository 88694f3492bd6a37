/*
 * Builds one new object per invoke call, chosen by kind, and gives ownership to the caller. Scenes
 * and renderers made here are released through FilamentDisposer kinds 8 and 7.
 */
package app.render

import B9.q_2
import com.google.android.filament.Engine
import com.google.android.filament.utils.IBLPrefilterContext
import com.google.ar.core.TrackingState

/**
 * Creates the object selected by [kind] for [engine].
 */
public class FilamentFactory(
    val engine: Engine,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The node's tracking state and exposure are set before it is returned, so the
                // caller first sees STOPPED and this fixed exposure.
                val cameraNode = q_2(engine).apply {
                    z = TrackingState.STOPPED
                    C().setExposure(16f, 0.008f, 100f)
                }
                return cameraNode
            }
            1 -> {
                return IBLPrefilterContext(engine)
            }
            2 -> {
                return z9.e_2.d(engine)
            }
            3 -> {
                return engine.createScene()
            }
            else -> {
                return engine.createRenderer()
            }
        }
    }
}
