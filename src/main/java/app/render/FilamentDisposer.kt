/*
 * Releases, in one a() call, what a matching setup step acquired; kind selects the resource type.
 * For Filament objects, owner is usually the Engine that created them. EffectCallback builds these
 * with remapped kinds, so the numbers here must stay in step with those. Filament destroy calls
 * run inside runCatching and their exceptions are dropped. The EGL branch throws on failure, and
 * the view-holder branch undoes its setup only when its counter reaches zero.
 */
package app.render

import P1.K_2
import P1.U_2
import Y0.H_2
import android.content.Context
import android.opengl.EGL14
import android.opengl.EGLContext
import android.view.View
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import app.util.v0_2
import p0.I_2

/**
 * Dispose callback that releases the resource selected by [kind]; failures while destroying
 * Filament objects are swallowed.
 */
public class FilamentDisposer(
    val owner: Any?,
    val resource: Any?,
    val kind: Int,
) : I_2 {
    override fun a() {
        when (kind) {
            0 -> {
                val engine = owner as Engine
                val resourcesToNull = resource as I9.a_2
                val iblToDestroy = resourcesToNull.a
                if (iblToDestroy != null) {
                    // Each destroy call has its own runCatching, so a failed indirect-light
                    // release still lets the skybox be destroyed.
                    runCatching {
                        engine.destroyIndirectLight(iblToDestroy)
                    }
                }
                val skyboxToDestroy = resourcesToNull.b
                if (skyboxToDestroy != null) {
                    runCatching {
                        engine.destroySkybox(skyboxToDestroy)
                    }
                }
                return
            }
            // The callbacks are removed from owner's application context, so this only works if
            // they were registered on that same context.
            1 -> {
                (owner as Context).applicationContext.unregisterComponentCallbacks(resource as H_2)
                return
            }
            2 -> {
                (owner as Context).applicationContext.unregisterComponentCallbacks(resource as Y0.I_2)
                return
            }
            3 -> {
                val viewHolder = owner as h0.v_2
                // This is the counterpart of EffectCallback case 3. The K_2 and U_2 settings and
                // the listener are cleared only when s drops from 1 to 0.
                viewHolder.s--
                if (viewHolder.s == 0) {
                    val composeView = resource as View
                    K_2.k(composeView, null)
                    U_2.o(composeView, null)
                    composeView.removeOnAttachStateChangeListener(viewHolder.t)
                }
                return
            }
            4 -> {
                val engine = owner as Engine
                v0_2.a(engine)
                val eglCtx = resource as EGLContext
                // This branch has no runCatching: if eglDestroyContext returns false, error()
                // throws IllegalStateException to the caller.
                if (!EGL14.eglDestroyContext(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), eglCtx)) {
                    error("Error destroying GL context.")
                }
                return
            }
            5 -> {
                val materialsToDestroy = resource as K9.b_2
                // Kinds 5 and 6 call only the holder's own method and never read owner.
                runCatching {
                    materialsToDestroy.b()
                }
                return
            }
            6 -> {
                val modelLoader = resource as K9.j_2
                runCatching {
                    modelLoader.a()
                }
                return
            }
            7 -> {
                val engine = owner as Engine
                val rendererToDestroy = resource as Renderer
                runCatching {
                    engine.destroyRenderer(rendererToDestroy)
                }
                return
            }
            8 -> {
                val engine = owner as Engine
                val sceneToDestroy = resource as Scene
                runCatching {
                    engine.destroyScene(sceneToDestroy)
                }
                return
            }
            else -> {
                // else handles kind 9 and any other kind not listed above.
                val engine = owner as Engine
                val viewToDestroy = resource as com.google.android.filament.View
                runCatching {
                    engine.destroyView(viewToDestroy)
                }
                return
            }
        }
    }
}
