/*
 * One class that stands in for many roles, chosen by the constructor through an integer kind and
 * an untyped delegate. Each interface method casts delegate to the one type it needs, so it works
 * only on an instance built with a matching delegate. Methods that serve several roles, namely
 * accept, d, onFailure and onResponse, branch on kind. Roles include reading unsigned big-endian
 * values from a ByteBuffer, attaching preview surfaces to a PreviewView, logging profile-install
 * results, completing futures from call callbacks, and an atomic state update loop.
 */
package app.bridge

import B5.O_2
import B5.x_2

import E.F_2
import E.c0_2
import E.p0_2

import G.B_2
import G.J0_2
import G.K0_2
import G.M0_2
import G.T_2
import G.d0_2
import G.i0_2
import G.q0_2

import M3.G_2
import M3.H_2
import M3.u
import M3.v_2

import N5.n_2

import O5.e_2
import O5.p_2

import P1.U_2

import P3.k_2
import P3.l

import Q1.o_2

import Rc.M
import Rc.g_2

import T5.f_2

import U6.d_2
import U6.i_2
import U6.j_2

import X.s_2

import Y1.Z_2
import Y1.m0_2
import Y1.v0_2
import Y1.w0_2

import android.content.ContentResolver
import android.graphics.Rect
import android.media.AudioAttributes
import android.net.Uri
import android.os.Parcel
import android.util.Log
import android.util.Rational
import android.view.MenuItem
import android.view.View

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.view.PreviewView
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.navigation.NavigationView

import gb.K_2
import gb.V_2

import i6.L4_2
import i6.k0_2

import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import p.h_2

/**
 * 桥接分发持有者
 */
class DispatchHolder : o_2, C2.c_2, J0_2, J.c_2, v_2, G_2, L7.a_2, l, h_2, n_2, g_2, c0_2,
    androidx.appcompat.widget.o_2 {
    /**
     * Picks the branch in the shared methods; constructors set 0, 2, 5, 11, 14, 20, 28 or the
     * value passed in.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Each method casts this to the type it expects, so an instance built for another role fails
     * there with ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * g is not stored; kind 20 makes accept take its else branch, which casts delegate to T5.a_2.
     */
    constructor(g: T5.g_2, a: T5.a_2) {
        kind = 20
        delegate = a
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        delegate = target
    }

    /**
     * Copies key/value pairs into a HashMap; a repeated key keeps the last value seen, and an
     * empty set gives an empty map.
     */
    constructor(set: Set<*>) {
        kind = 0
        delegate = HashMap<Any?, Any?>()
        @Suppress("UNCHECKED_CAST")
        for (entry in set as Set<KeyedValue>) {
            @Suppress("UNCHECKED_CAST")
            val map = delegate as HashMap<Any?, Any?>
            map.put(entry.key, entry.value)
        }
    }

    constructor(headers: M3.x_2) {
        kind = 28
        // The source map is copied before wrapping, so later changes to headers.a do not show
        // through, and the result rejects writes.
        delegate = Collections.unmodifiableMap(HashMap(headers.a))
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kinds 5, 7, 19 and 25 create a delegate here; any other kind leaves it null.
        when (kind) {
            // initImageAnalysisConfig sets kind to 5 again and replaces delegate with the fresh
            // config.
            5 -> initImageAnalysisConfig(d0_2.j())
            7 -> delegate = LinkedHashSet<Any?>()
            19 -> delegate = AtomicLong()
            25 -> delegate = K_2.a(w0_2.b)
            else -> {
            }
        }
    }

    constructor(quirks: q0_2) {
        kind = 2
        // The quirk lookup result may be null, as the nullable cast allows.
        delegate = quirks.b(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
    }

    constructor(attributes: L4.e_2) {
        kind = 11
        val builder = AudioAttributes.Builder().setContentType(attributes.a).setFlags(attributes.b)
            .setUsage(attributes.c)
        val sdkInt = O_2.a
        // Optional fields depend on sdkInt: at 30 only d is applied, at 32 or more both d and e
        // are.
        if (sdkInt >= 29) {
            L4.b_2.a(builder, attributes.d)
        }
        if (sdkInt >= 32) {
            L4.d_2.a(builder, attributes.e)
        }
        delegate = builder.build()
    }

    constructor(buffer: ByteBuffer) {
        kind = 14
        delegate = buffer
        // Sets the order on the caller's own buffer object; h, f, i and skip all advance its
        // position.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(config: d0_2) {
        initImageAnalysisConfig(config)
    }

    private fun initImageAnalysisConfig(config: d0_2) {
        kind = 5
        delegate = config
        var targetName: Any? = null
        var targetClass: Any? = null
        // f throws IllegalArgumentException for an absent option, which is treated as not set.
        try {
            targetClass = config.f(K.l.z0)
        } catch (e: IllegalArgumentException) {
            // option not set
        }
        val cls = targetClass as Class<*>?
        if (cls != null && cls != F_2::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $cls")
        }
        (delegate as d0_2).p(K0_2.t0, M0_2.IMAGE_ANALYSIS)
        val bundle = delegate as d0_2
        bundle.p(K.l.z0, F_2::class.java)
        try {
            targetName = bundle.f(K.l.y0)
        } catch (e: IllegalArgumentException) {
            // option not set
        }
        // A missing name becomes F_2's canonical name, "-" and a random UUID, so each config gets
        // a distinct name.
        if (targetName == null) {
            val name = F_2::class.java.canonicalName + "-" + UUID.randomUUID()
            bundle.p(K.l.y0, name)
        }
    }

    /**
     * Returns a j_2 unchanged; otherwise wraps items with the negated j() of delegate, so a j() of
     * 3 yields -3.
     */
    fun negate(items: d_2): d_2 {
        if (items is j_2) {
            return items
        }
        return U6.b_2(-(delegate as i_2).j(), items)
    }

    override fun accept(o: Any?, o1: Any?) {
        // Kind 16 sends transaction 1 with the one-way flag and completes at once with null,
        // without waiting for a reply.
        when (kind) {
            16 -> {
                val client: e_2 = o as Q5.c_2
                val completion = o1 as v6.j_2
                val service: b6.a_2 = client.t() as Q5.a_2
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.c)
                d6.a_2.c(parcel, delegate as p_2)
                try {
                    // The parcel is recycled even if transact throws; in that case completion is
                    // never completed here.
                    service.b.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                completion.b(null)
            }

            else -> {
                // Any other kind writes the callback wrapping completion, then the request, then a
                // null binder, and sends code 2; completion is left to that callback.
                val client: e_2 = o as T5.h_2
                val completion = o1 as v6.j_2
                val callback = f_2(1, completion)
                val service: b6.a_2 = client.t() as T5.e_2
                val request = delegate as T5.a_2
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.c)
                d6.a_2.d(parcel, callback)
                d6.a_2.c(parcel, request)
                parcel.writeStrongBinder(null)
                service.a(2, parcel)
            }
        }
    }

    override fun b(request: p0_2) {
        // The posted task calls b again with the same request, so all later steps run only on the
        // second pass.
        if (!L4_2.b()) {
            // surface requests are handled on the main thread
            C1.c_2.d((delegate as PreviewView).context).execute(x_2(this, request, 29))
            return
        }
        k0_2.a("PreviewView", "Surface requested by Preview.")
        val surface: B_2 = request.d
        (delegate as PreviewView).i = surface.n()
        val transform: X.j_2 = (delegate as PreviewView).h
        val rect: Rect = surface.f().a()
        Rational(rect.width(), rect.height())
        // The rect is written under the transform's lock.
        synchronized(transform) {
            transform.b = rect
        }
        request.b(C1.c_2.d((delegate as PreviewView).context), D4.b_2(this, 9, surface, request))
        val previewView = delegate as PreviewView
        val implementation: X.i_2 = previewView.b
        val mode: X.f_2 = previewView.a
        // The implementation is replaced unless it is already an X.p_2 and PreviewView.b returns
        // false. For example, an X.p_2 with b true becomes an s_2, and an s_2 with b false becomes
        // a new X.p_2.
        if (implementation !is X.p_2 || PreviewView.b(request, mode)) {
            val view = delegate as PreviewView
            val created: X.i_2
            if (PreviewView.b(request, view.a)) {
                val host = delegate as PreviewView
                val textureImplementation = s_2(host, host.d)
                created = textureImplementation
                // A fresh s_2 starts with i false and an empty AtomicReference.
                textureImplementation.i = false
                textureImplementation.k = AtomicReference()
            } else {
                val host = delegate as PreviewView
                created = X.p_2(host, host.d)
            }
            view.b = created
        }
        val current = delegate as PreviewView
        // Built after any swap, so the observer holds the implementation that will serve this
        // request; it is stored in g and also registered on surface.e().
        val observer = N5.v_2(surface.n(), current.f, current.b)
        (delegate as PreviewView).g.set(observer)
        surface.e().a(C1.c_2.d((delegate as PreviewView).context), observer)
        (delegate as PreviewView).b.e(request, D4.b_2(this, 10, observer, surface))
        val parent = delegate as PreviewView
        // The child is added only if absent, because Android's addView throws for a view that
        // already has a parent.
        if (parent.indexOfChild(parent.c) == -1) {
            val target = delegate as PreviewView
            target.addView(target.c)
        }
    }

    /**
     * Builds an encoder over a StringWriter from delegate's four fields; an IOException is
     * swallowed and whatever was written, possibly nothing, is returned.
     */
    fun encode(o: Any?): String {
        val writer = StringWriter()
        try {
            val builder = delegate as N7.d_2
            val encoder = N7.e_2(writer, builder.a, builder.b, builder.c, builder.d)
            encoder.h(o)
            encoder.j()
            encoder.b.flush()
        } catch (e: IOException) {
            // writing to a StringWriter
        }
        return writer.toString()
    }

    override fun d(view: View): Boolean {
        var handled = true
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val behavior = delegate as SwipeDismissBehavior<View>
                val canDismiss = behavior.v(view)
                var isRtl = 0
                // When v(view) is false, nothing moves and the method returns false.
                if (canDismiss) {
                    if (view.layoutDirection == 1) {
                        isRtl = 1
                    }
                    val direction = behavior.e
                    // direction 0 in RTL or direction 1 in LTR gives -width; otherwise +width. For
                    // example, width 200, direction 0 and LTR give +200.
                    val offset =
                        if (direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0) -view.width else view.width
                    U_2.a
                    view.offsetLeftAndRight(offset)
                    view.alpha = 0.0f
                    val listener: z3.d_2? = behavior.b
                    if (listener != null) {
                        listener.L(view)
                    }
                } else {
                    handled = false
                }
                return handled
            }

            else -> {
                // The index comes from view, but it is applied to the pager held in delegate's d,
                // and only when that pager's r is true; the result is true either way.
                val next = (view as ViewPager2).currentItem + 1
                val pager = (delegate as com.google.firebase.messaging.v_2).d as ViewPager2
                if (pager.r) {
                    pager.c(next)
                }
                return true
            }
        }
    }

    override fun e(code: Int, data: Serializable?) {
        // Codes 9, 12 and other unlisted values get an empty message.
        val message: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 log as errors with data as the cause; resultCode is set for every
        // code.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).resultCode = code
    }

    @Throws(k_2::class)
    override fun f(): Int {
        // Reads two unsigned bytes big-endian: 0x01 then 0x02 gives 258. If only one byte remains,
        // it is consumed before the second read throws k_2.
        return h().toInt() shl 8 or h().toInt()
    }

    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    @Throws(k_2::class)
    override fun h(): Short {
        val buffer = delegate as ByteBuffer
        // With no byte left this throws k_2 instead of the buffer's own underflow exception.
        if (buffer.remaining() < 1) {
            throw k_2()
        }
        // Masking makes the value unsigned, so byte -1 becomes 255.
        return (buffer.get().toInt() and 0xff).toShort()
    }

    override fun i(count: Int, bs: ByteArray): Int {
        val buffer = delegate as ByteBuffer
        val min = Math.min(count, buffer.remaining())
        // Returns -1 when the buffer is empty or count is 0; otherwise copies min bytes into bs
        // from index 0.
        if (min == 0) {
            return -1
        }
        buffer.get(bs, 0, min)
        return min
    }

    override fun j(menu: p.j_2, item: MenuItem): Boolean {
        return false
    }

    fun getState(): v0_2 {
        return (delegate as V_2).value as v0_2
    }

    override fun l(factory: M3.B_2): u {
        return H_2(this)
    }

    /**
     * Compare-and-set loop that retries while another writer changes the value. m0_2 or w0_2.b is
     * replaced outright. A Y1.d_2 is replaced only by a higher a: current 3 and new 5 replaces,
     * new 2 keeps. Z_2 is kept, and any other type throws A8.s_2(3).
     */
    fun updateState(newState: v0_2) {
        var stateFlow: V_2
        var value: Any?
        var next: Any?
        do {
            stateFlow = delegate as V_2
            value = stateFlow.value
            val current = value as v0_2?
            next = current
            if (if (current is m0_2) false else current != w0_2.b) {
                if (current !is Y1.d_2) {
                    if (current !is Z_2) {
                        throw A8.s_2(3)
                    }
                } else {
                    // only move to a newer version
                    if (newState.a > current.a) {
                        next = newState
                    }
                }
            } else {
                next = newState
            }
            // Null is swapped for hb.c_2.b on both sides before the exchange.
            val nullSymbol = hb.c_2.b
            if (value == null) {
                value = nullSymbol
            }
            if (next == null) {
                next = nullSymbol
            }
        } while (!stateFlow.h(value, next))
    }

    override fun o(): G.c0_2 {
        return delegate as d0_2
    }

    /**
     * Kind 17 fails the future; other kinds resume delegate with the error wrapped by i6.w0_2.a.
     */
    override fun onFailure(call: Rc.d_2, e: Throwable) {
        when (kind) {
            17 -> {
                (delegate as Rc.h_2).completeExceptionally(e)
            }

            else -> {
                val failure = i6.w0_2.a(e)
                (delegate as db.h_2).resumeWith(failure)
            }
        }
    }

    override fun onResponse(call: Rc.d_2, response: M) {
        when (kind) {
            17 -> {
                // Kind 17 completes with body b only when response.a.a() holds; otherwise it fails
                // with A8.s_2(response). Other kinds resume with every response, successful or
                // not.
                val successful = response.a.a()
                val future = delegate as Rc.h_2
                if (successful) {
                    future.complete(response.b)
                } else {
                    future.completeExceptionally(A8.s_2(response))
                }
            }

            else -> {
                (delegate as db.h_2).resumeWith(response)
            }
        }
    }

    override fun onSuccess(o: Any?) {
        val completer = delegate as s1.h_2
        // If completer.a throws, the throwable goes to completer.b instead of propagating.
        try {
            completer.a(o)
        } catch (e: Throwable) {
            completer.b(e)
        }
    }

    override fun q(): K0_2 {
        return T_2(i0_2.b(delegate as d0_2))
    }

    override fun skip(count: Long): Long {
        val buffer = delegate as ByteBuffer
        // Clamps to what remains: with 10 left and count 25, it moves 10 and returns 10.
        val skipped = Math.min(buffer.remaining().toLong(), count).toInt()
        (buffer as Buffer).position(buffer.position() + skipped)
        return skipped.toLong()
    }

    override fun u(menu: p.j_2) {
    }

    override fun w(uri: Uri): com.bumptech.glide.load.data.e_2 {
        // Wraps delegate's ContentResolver and the uri for loading, passing 0 as the third
        // argument.
        return com.bumptech.glide.load.data.a_2(delegate as ContentResolver, uri, 0)
    }

    /**
     * The single-argument failure goes straight to completer.b.
     */
    override fun onFailure(e: Throwable) {
        (delegate as s1.h_2).b(e)
    }
}
