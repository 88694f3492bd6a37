/*
 * Runs one callback per caseId: some cases act at once, others wrap target and extra in a
 * FilamentDisposer that later undoes a setup step. Cases 0, 3 and 8 through else return disposers,
 * and the case number is remapped to the disposer's kind. Cases 1, 2, 4, 5, 6 and 7 act
 * immediately and return null, Unit or the insert result. Each case casts target and extra without
 * a check, so pairing a caseId with the wrong objects throws ClassCastException.
 */
package app.render

import P1.K_2
import P1.U_2
import S9.P_2
import android.opengl.EGLContext
import android.view.View
import c0.H_2
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import io.belnenor.belnenor.Class.AppDao_Impl
import io.belnenor.belnenor.Model.ModelRoomDBAllDays
import java.util.concurrent.CancellationException
import p0.s0_2
import p0.y0_2
import p0.y_2

/**
 * Single-argument callback that dispatches on [caseId]. The disposable-effect cases return the
 * [FilamentDisposer] that releases the captured resource.
 */
class EffectCallback(
    val target: Any?,
    val extra: Any?,
    val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                // Disposer kind 0 destroys the indirect light and the skybox held by the I9.a_2
                // holder, skipping any that is null.
                return FilamentDisposer(target as Engine, extra as I9.a_2, caseId)
            }
            1 -> {
                value as c2.b_2
                target as Q7.j_2
                value.d(Q7.j_2.d, extra as String)
                target.d(value, extra)
                return null
            }
            2 -> {
                val view = target as eb.c_2
                view.c.removeCallbacks(extra as P_2)
                return Unit
            }
            3 -> {
                val viewHolder = target as h0.v_2
                val composeView = extra as View
                // s counts the current users of this view, and only the first one installs the
                // listener. FilamentDisposer kind 3 lowers s and removes the listener when s
                // returns to 0. Example: two users raise s to 2, and only the second dispose, from
                // 1 to 0, detaches.
                if (viewHolder.s == 0) {
                    K_2.k(composeView, viewHolder.t)
                    if (composeView.isAttachedToWindow) {
                        composeView.requestApplyInsets()
                    }
                    composeView.addOnAttachStateChangeListener(viewHolder.t)
                    U_2.o(composeView, viewHolder.t)
                }
                viewHolder.s++
                return FilamentDisposer(viewHolder, composeView, caseId)
            }
            4 -> {
                value as H2.a_2
                return AppDao_Impl.runInsertAllDays(target as AppDao_Impl, extra as ModelRoomDBAllDays, value)
            }
            5 -> {
                target as mb.g_2
                val owner = extra as mb.c_2
                target.unlock(owner.b)
                return Unit
            }
            6 -> {
                (target as y_2).z(value)
                (extra as H_2?)?.a(value)
                return Unit
            }
            7 -> {
                val cause = value as Throwable?
                target as y0_2
                val overrideCause = extra as Throwable?
                synchronized(target.b) {
                    if (overrideCause != null) {
                        // Cancellation is not recorded as a suppressed cause
                        if (cause != null && cause !is CancellationException) {
                            overrideCause.addSuppressed(cause)
                        }
                    }
                    target.d = overrideCause
                    target.t.h(null, s0_2.ShutDown)
                }
                return Unit
            }
            8 -> {
                // From here on, case numbers and disposer kinds differ: 8→6, 9→5, 10→9, 11→8,
                // 12→7, else→4.
                return FilamentDisposer(target as Engine, extra as K9.j_2, 6)
            }
            9 -> {
                return FilamentDisposer(target as Engine, extra as K9.b_2, 5)
            }
            10 -> {
                return FilamentDisposer(target as Engine, extra as com.google.android.filament.View, 9)
            }
            11 -> {
                return FilamentDisposer(target as Engine, extra as Scene, 8)
            }
            12 -> {
                return FilamentDisposer(target as Engine, extra as Renderer, 7)
            }
            else -> {
                // Kind 4 calls v0_2.a on the engine first and then destroys this EGL context.
                return FilamentDisposer(target as Engine, extra as EGLContext, 4)
            }
        }
    }
}
