/*
 * Runs one of many unrelated deferred actions, picked by kind, on a single untyped target that
 * each branch casts to the type it needs. Most branches call one method on the target. The longer
 * branches restart an activity through a reflective path on older Android versions, close an AR
 * session under its lock, scan a content capture id set for views that went away, release video
 * surfaces, and compute a start position and offset for an image carousel. Kinds outside 0 to 28
 * run the last branch, which releases the entries of an EntryCache.
 */
package app.logic

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.action.DeferredAction
import app.analytics.AnalyticsTracker
import app.analytics.ListenerEvent
import app.cache.EntryCache
import app.callback.TaskRunnable
import app.camera.CameraHandle
import app.camera.CaptureTrigger
import app.camera.FrameDispatcher
import app.camera.FrameProcessor
import app.capture.CompletionHolder
import app.carousel.CarouselAlignment
import app.compat.ActivityRestarter
import app.compat.RestartCallbacks
import app.concurrent.Entry
import app.concurrent.EntryMap
import app.concurrent.ReadyGate
import app.concurrent.ResourceHandle
import app.contentcapture.CaptureEvent
import app.contentcapture.CaptureEventType
import app.contentcapture.ContentCaptureController
import app.control.ControlTask
import app.core.PendingAction
import app.executor.TaskExecutor
import app.future.Completer
import app.future.PendingFuture
import app.gate.StartGate
import app.player.SurfaceListener
import app.registry.EntryRegistry
import app.render.ArHost
import app.schedule.StateTimeout
import app.session.SessionRegistration
import app.session.SessionResource
import app.signal.Signal
import app.state.StateCallback
import app.state.StateMachine
import app.support.Holder
import app.task.PostedAction
import app.video.VideoSurfaceTracker
import app.work.WorkScheduler
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.imaginativeworld.whynotimagecarousel.utils.CarouselLinearLayoutManager

/**
 * Both fields are val, so a posted instance always runs the same branch on the same target.
 */
class ActionRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as DeferredAction).invoke()
            1 -> {
                val activity = target as Activity
                // A finishing activity is left alone on every API level.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        ActivityRestarter.hostClass
                        activity.recreate()
                    } else {
                        ActivityRestarter.hostClass
                        // Only API 26 and 27 go through relaunchMethod; lower levels still call
                        // recreate, but inside the window set up below.
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityRestarter.relaunchMethod
                        // Restart through the activity thread by reflection; any failure falls back to recreate()
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (ActivityRestarter.performStopLegacyMethod != null || ActivityRestarter.performStopMethod != null)
                        ) {
                            // A null token or thread, or any throw from reflection or the restart,
                            // ends at the plain recreate after the catch.
                            try {
                                val token = ActivityRestarter.tokenField.get(activity)
                                if (token != null) {
                                    val thread = ActivityRestarter.mainThreadField.get(activity)
                                    if (thread != null) {
                                        val application = activity.application
                                        val callbacks = RestartCallbacks(activity)
                                        // The callbacks are registered before the restart. The
                                        // second PostedAction, built from the application and the
                                        // callbacks, is posted in finally, so it is queued even
                                        // when the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRestarter.mainHandler
                                        // post only queues the action; it runs later on the
                                        // handler's thread, not during this call.
                                        handler.post(PostedAction(callbacks, token, 1))
                                        try {
                                            if (needsRelaunch) {
                                                // The ten positional arguments must match the count
                                                // and parameter types of the reflected method, or
                                                // invoke throws IllegalArgumentException, which the
                                                // outer catch turns into the fallback.
                                                relaunchMethod!!.invoke(
                                                    thread, token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                // Below API 26 the restart is recreate, run between
                                                // the two posted actions while the callbacks are
                                                // registered.
                                                activity.recreate()
                                            }
                                        } finally {
                                            handler.post(PostedAction(application, callbacks, 2))
                                        }
                                        // Returning skips the recreate at the end of the branch,
                                        // which would otherwise restart the activity a second
                                        // time.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // handled by the recreate() below
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            // The session field is checked again inside the session's monitor, so two runs racing
            // here cannot both close the same session. The field is cleared after close.
            2 -> {
                val dto = target as ArHost
                val arCore = dto.arCore
                val session = arCore.session
                if (session != null) {
                    synchronized(session) {
                        if (arCore.session != null) {
                            session.close()
                            arCore.session = null
                        }
                    }
                }
            }
            // Completes the completer with null and clears the field, so a second run finds null
            // and does nothing.
            3 -> {
                val surface = target as CompletionHolder
                val surfaceTexture = surface.completer
                if (surfaceTexture != null) {
                    surfaceTexture.set(null)
                    surface.completer = null
                }
            }
            // Nothing runs while capture is disabled, and pending then keeps its value.
            4 -> {
                val controller = target as ContentCaptureController
                val enabled = controller.isEnabled()
                val root = controller.view
                if (enabled) {
                    // The outer section wraps the whole pass and the inner one only the appear
                    // events; each finally keeps begin and end paired if a step throws.
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        root.measureAndLayout(true)
                        val previousIds = controller.previousIds
                        val elements = previousIds.elements
                        val metadata = previousIds.metadata
                        // With a metadata array of one or zero words, lastIndex is negative and
                        // the walk is skipped.
                        val lastIndex = metadata.size - 2
                        // Walk the occupied slots of the id set, eight slots per metadata word
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slots = metadata[i]
                                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every word before lastIndex and 7 on the last
                                    // one: with i equal to lastIndex, (0).inv() is -1, and -1 ushr
                                    // 31 is 1.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // Only slots whose low metadata byte is below 128 are
                                        // read. The element index is i * 8 + j, so word 2, slot 3
                                        // reads elements[19].
                                        if ((0xffL and slots) < 128L) {
                                            val id = elements[(i shl 3) + j]
                                            // Each id missing from the current nodes queues a
                                            // VIEW_DISAPPEAR event with the controller's event
                                            // time and offers a signal on changes.
                                            if (!controller.currentNodes().contains(id)) {
                                                controller.events.add(
                                                    CaptureEvent(id, controller.eventTime, CaptureEventType.VIEW_DISAPPEAR, null)
                                                )
                                                controller.changes.offer(Signal.VALUE)
                                            }
                                        }
                                        // Shifting by 8 brings the next slot's byte into the low
                                        // position.
                                        slots = slots shr 8
                                    }
                                    // A count other than 8 only occurs on the last word, so
                                    // breaking here ends the walk.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            controller.sendAppearEvents(root.getSemanticsOwner().rootNode(), controller.previousRoot)
                        } finally {
                            Trace.endSection()
                        }
                        // Change checking and flush run only after disappear and appear events are
                        // queued. pending is cleared last, so a throw before it leaves pending
                        // set.
                        controller.checkForChanges(controller.currentNodes())
                        controller.flush()
                        controller.pending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            // The surface is detached from every listener's player before it is released.
            // Listeners are skipped when there is no Surface, but both fields are always cleared.
            5 -> {
                val tracker = target as VideoSurfaceTracker
                val s = tracker.surface
                if (s != null) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or
                    // removed meanwhile do not disturb the loop.
                    val iterator = (tracker.listeners as CopyOnWriteArrayList<SurfaceListener>).iterator()
                    while (iterator.hasNext()) {
                        iterator.next().player.setOutputSurface(null)
                    }
                }
                val surface = tracker.surfaceTexture
                surface?.release()
                s?.release()
                tracker.surfaceTexture = null
                tracker.surface = null
            }
            6 -> MaterialButton.a(target as MaterialButton)
            7 -> {
                // Under the lock, the pending task is cleared and the pending frame is taken and
                // nulled, so each stored frame is dispatched at most once. dispatch runs while the
                // lock is held.
                val surfaceView = target as FrameDispatcher
                synchronized(surfaceView.lock) {
                    surfaceView.pendingTask = null
                    val surface = surfaceView.pendingFrame
                    if (surface != null) {
                        surfaceView.pendingFrame = null
                        surfaceView.dispatch(surface)
                    }
                }
            }
            8 -> (target as FrameProcessor).processNext()
            // The TaskRunnable of kind 12 is submitted to the scheduler's executor rather than run
            // on this thread.
            9 -> {
                val loader = target as WorkScheduler
                val hider: Runnable = TaskRunnable(loader, 12)
                (loader.executor as TaskExecutor).submit(hider)
            }
            10 -> (target as CarouselLayoutManager).v0()
            11 -> {
                ImageCarousel.i1
                val carousel = target as ImageCarousel
                val itemCount: Int = carousel.p
                // With no items, nothing is done, which also avoids the ArithmeticException that
                // modulo by zero would throw.
                if (itemCount != 0) {
                    // startPosition is the largest multiple of itemCount not above 1073741823.
                    // With 5 items, the remainder is 3 and the start is 1073741820.
                    val startPosition: Int = 1073741823 - 1073741823 % itemCount
                    val recyclerView: RecyclerView = carousel.c
                    val lm = recyclerView.layoutManager

                    // With any other layout manager, the carousel is left as it is and q is not
                    // set.
                    if (lm is CarouselLinearLayoutManager) {
                        // Get first view to set the first image's offset at the center.
                        val firstChild = lm.r(0)

                        if (firstChild == null) {
                            Log.e(
                                "ImageCarousel",
                                "The first view is not found! Maybe the app is in the background.",
                            )
                        } else {
                            if (carousel.a1 == CarouselAlignment.CENTER) {
                                val cRecyclerView: RecyclerView = carousel.c

                                // With a list 1080 wide and a first child 600 wide, the offset is
                                // 540 - 300 = 240.
                                val offset = cRecyclerView.width / 2 - firstChild.width / 2

                                lm.k1(
                                    startPosition,
                                    offset
                                )
                            } else {
                                lm.k1(startPosition, 0)
                            }

                            // q is set only after k1 was called, so a missing first child leaves
                            // it unchanged for a later attempt.
                            carousel.q = true
                        }
                    }
                }
            }
            12 -> (target as CameraHandle).holder as Holder
            13 -> (target as ControlTask).complete()
            // close(false) is called only when the machine's state is 4 at the moment this runs;
            // other states are left alone.
            14 -> {
                val callback = target as StateCallback
                if (callback.machine.state == 4) {
                    callback.machine.close(false)
                }
            }
            // reopen happens only when the machine is in state 9 at the time this runs.
            15 -> {
                val timeout = target as StateTimeout
                if ((timeout.target as StateMachine).state == 9) {
                    (timeout.target as StateMachine).reopen()
                }
            }
            16 -> (target as PendingFuture<*>).cancel(true)
            // Passing true allows interrupting the thread running the task, if it has started.
            17 -> (target as ScheduledFuture<*>).cancel(true)
            18 -> (target as Completer<Any?>).set(null)
            19 -> {
                // The stop event is sent with code 1028 while the listeners are still held;
                // releasing them comes after.
                val collector = target as AnalyticsTracker
                val clientInfo = collector.currentEventTime()
                val stopEvent = ListenerEvent(25)
                collector.sendEvent(clientInfo, 1028, stopEvent)
                collector.listeners.release()
            }
            // showSoftInput takes effect only when the view holds input focus; SHOW_IMPLICIT marks
            // the request as not explicitly asked for by the user.
            20 -> {
                val view = target as View
                view.context.getSystemService(InputMethodManager::class.java)
                    .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            21 -> (target as ResourceHandle).close()
            // open is set before drain, so a gate check made while draining, as in the gate kinds
            // of SwitchRunnable, already sees it open.
            22 -> {
                val registration = target as ReadyGate
                registration.open = true
                registration.drain()
            }
            23 -> (target as CaptureTrigger).fire()
            24 -> (target as PendingAction).execute()
            // A null map does nothing; every value must be an Entry, or the cast throws partway
            // through the loop.
            25 -> {
                ((target as EntryRegistry).entries as EntryMap<*, *>?)?.let { delegateMap ->
                    for (delegate in delegateMap.values) {
                        (delegate as Entry).release()
                    }
                }
            }
            // The released flag makes a repeat run a no-op: the optional callback hears once, and
            // the registration leaves its manager's list before being marked.
            26 -> {
                val registration = target as SessionRegistration
                if (!registration.released) {
                    registration.callback?.onReleased(registration.handle)
                    registration.manager.registrations.remove(registration)
                    registration.released = true
                }
            }
            27 -> (target as SessionResource).release(null)
            28 -> {
                // As in kind 22, the gate opens before draining.
                val container = target as StartGate
                container.open = true
                container.drain()
            }
            else -> {
                ((target as EntryCache).entries as EntryMap<*, *>?)?.let { delegateMap ->
                    for (delegate in delegateMap.values) {
                        (delegate as Entry).release()
                    }
                }
            }
        }
    }
}
