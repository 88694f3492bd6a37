/*
 * Runs one of many unrelated deferred callbacks, picked by kind, with up to three arguments in
 * first, second and third that each branch casts to the types it expects. A caller builds an
 * instance with argument types that match the kind and hands it to an executor or handler.
 * Branches share no state, and each run reads the fields once. A wrong argument type fails with
 * ClassCastException during run. Any kind not matched by an earlier branch, negatives included,
 * runs the last branch.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.F0_2
import androidx.fragment.app.e_2
import androidx.fragment.app.p_2
import androidx.fragment.app.u0_2
import androidx.lifecycle.H_2
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.analytics.PeriodQueueTracker
import app.camera.SurfaceProviderRequest
import app.concurrent.Entry
import app.concurrent.ReadyGate
import app.core.StateObserver
import app.gate.StartGate
import app.http.HttpCall
import app.http.HttpCallback
import app.http.HttpResponse
import app.listener.ResultListener
import app.logging.Logger
import app.net.CallRunner
import app.player.PlayerCore
import app.player.PlayerEventRelay
import app.preview.SurfaceViewPreview
import app.registry.EntryRegistry
import app.session.SessionEvent
import app.session.SessionListener
import app.source.LoadData
import app.source.MediaPeriodKey
import app.support.Holder
import app.tasks.TaskSource
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.messaging.g_2
import io.belnenor.belnenor.Activity.ActivityDisease
import io.belnenor.belnenor.Activity.ActivityFoodAllergy
import io.belnenor.belnenor.Activity.ActivityLocalStorage
import io.belnenor.belnenor.Activity.ActivityNutrientsItem
import io.belnenor.belnenor.Activity.ActivityProduct
import io.belnenor.belnenor.Activity.ActivitySignIn
import io.belnenor.belnenor.Activity.ActivitySignUp
import io.belnenor.belnenor.Activity.ActivitySpecialist
import io.belnenor.belnenor.Activity.ActivitySupplementDetail
import io.belnenor.belnenor.Activity.ActivityUserHeight
import io.belnenor.belnenor.Activity.ActivityWeightReport
import io.belnenor.belnenor.Adapter.AdapterActivities
import io.belnenor.belnenor.Adapter.AdapterBrand
import io.belnenor.belnenor.Adapter.AdapterBuyAccount
import io.belnenor.belnenor.Model.ModelActivity
import io.belnenor.belnenor.Model.ModelBrand
import io.belnenor.belnenor.Model.ModelBuyAccount
import java.io.IOException

/**
 * All four fields are val, so an instance posted more than once runs the same branch with the same
 * arguments each time.
 */
class SwitchRunnable(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Removes the finished future from the monitor's futures list. remove goes by equals
            // and drops only the first match, and a future missing from the list leaves it
            // unchanged.
            0 -> {
                val requestMonitor = first as RequestMonitor
                val callbackHolder = second as RequestListener
                val future = third as ListenableFuture<*>
                Log.d(
                    "RequestMonitor",
                    "RequestListener $callbackHolder done $requestMonitor"
                )
                (requestMonitor.futures as MutableList<Any?>).remove(future)
            }

            // Swaps the forever-observer on the LiveData held in the holder. The old observer,
            // when given, is removed before the new one is added, so the two never both receive
            // updates. LiveData requires both calls on the main thread.
            1 -> {
                val helper = first as Holder
                val owner: LiveData<*> = helper.first as H_2<*>
                val oldObserver = second as StateObserver?
                if (oldObserver != null) {
                    owner.removeObserver(oldObserver)
                }
                owner.observeForever(third as StateObserver)
            }

            // Puts the built list of period keys into the tracker. With a non-empty list, its
            // first element becomes firstPeriod and third becomes currentPeriod. With an empty
            // list, both keep their earlier values.
            2 -> {
                val holder = first as PlayerCore
                val trackedSelections = (second as ImmutableList.Builder<MediaPeriodKey>).build()
                val tracksController = holder.analytics
                // The !! throws NullPointerException when the tracker has no player, before any
                // tracker state has been changed.
                val player = tracksController.player!!
                val selection = tracksController.periodTracker
                selection.periods = ImmutableList.copyOf(trackedSelections)

                if (!trackedSelections.isEmpty()) {
                    selection.firstPeriod = trackedSelections[0]
                    val playerArg = third as MediaPeriodKey
                    selection.currentPeriod = playerArg
                }

                // resolvedPeriod is computed only when it is null; while it is set, this branch
                // keeps it even if the period list changed.
                if (selection.resolvedPeriod == null) {
                    selection.resolvedPeriod = PeriodQueueTracker.resolvePeriod(
                        player, selection.periods, selection.firstPeriod, selection.periodInfo
                    )
                }
                // update runs last, so the snapshot is applied after periods, firstPeriod and
                // currentPeriod are in place.
                selection.update(player.snapshot())
            }

            // Unpacks an android.util.Pair of window index and period key and passes them with the
            // load data to the analytics tracker. Either half of the pair and the load data may be
            // null.
            3 -> {
                val helper = first as Holder
                val fragmentManager = helper.second as PlayerEventRelay
                val supportFragmentManager = fragmentManager.analytics as AnalyticsTracker
                val callbackArgs = second as Pair<*, *>
                val segmentIndex = callbackArgs.first as Int?
                val segment = callbackArgs.second as MediaPeriodKey?
                val command = third as LoadData?
                supportFragmentManager.onLoadDataChanged(segmentIndex, segment, command)
            }

            // Uses the same unpacking as kind 3 but reports an optional exception as a session
            // error.
            4 -> {
                val helper = first as Holder
                val fragmentManager = helper.second as PlayerEventRelay
                val supportFragmentManager = fragmentManager.analytics as AnalyticsTracker
                val callbackArgs = second as Pair<*, *>
                val segmentIndex = callbackArgs.first as Int?
                val segment = callbackArgs.second as MediaPeriodKey?
                val error = third as Exception?
                supportFragmentManager.onSessionError(segmentIndex, segment, error)
            }

            // Runs second when the gate is open at the moment of this run, and third otherwise.
            // Exactly one of them runs, on the current thread.
            5 -> {
                if ((first as ReadyGate).open) (second as Runnable).run() else (third as Runnable).run()
                return
            }

            // Both the entry and the map entry may be null when handed to the registry.
            6 -> {
                val handler = first as EntryRegistry
                val keyHash = second as Entry?
                val entry = third as MutableMap.MutableEntry<*, *>?
                handler.onEntry(keyHash, entry)
            }

            // Window index and period key come from the event itself; only the exception is passed
            // in separately.
            7 -> {
                val typeElement = first as SessionEvent
                val identifier = typeElement.windowIndex
                val messenger = second as SessionListener
                val failure = third as Exception?
                messenger.onSessionError(identifier, typeElement.periodKey, failure)
            }

            // Makes the same choice as kind 5, but tests a StartGate.
            8 -> {
                if ((first as StartGate).open) (second as Runnable).run() else (third as Runnable).run()
                return
            }

            // Cancellation is checked at run time, so a call canceled after the response arrived
            // gets onFailure with an IOException whose message is Canceled, and the response in
            // third is dropped.
            9 -> {
                val call = (first as CallRunner).call as HttpCall
                if (call.state.isCanceled()) {
                    (second as HttpCallback).onFailure(call, IOException("Canceled"))
                } else {
                    val callback = second as HttpCallback
                    val response = third as HttpResponse
                    callback.onResponse(call, response)
                }
            }

            // Unlike kind 9, this does not check cancellation. third must be non-null, or the cast
            // throws before the callback is reached.
            10 -> {
                val call = (first as CallRunner).call as HttpCall
                val failure = third as Throwable
                (second as HttpCallback).onFailure(call, failure)
            }

            // cancelPending runs first whichever way the branch goes. If a cancel was requested,
            // the flag is cleared and the new request is cancelled and its completer set to null.
            // Otherwise, the request, listener and resolution are stored and completion is tried.
            11 -> {
                val holder = first as SurfaceViewPreview
                val surfaceController = holder.surfaceCallback
                surfaceController.cancelPending()
                val provideValue = surfaceController.cancelRequested
                val parentView = second as SurfaceProviderRequest
                if (provideValue) {
                    surfaceController.cancelRequested = false
                    parentView.cancel()
                    parentView.completer.set(null)
                } else {
                    surfaceController.request = parentView
                    surfaceController.listener = third as ResultListener?
                    val provideSize = parentView.resolution
                    surfaceController.targetSize = provideSize
                    surfaceController.ready = false
                    // When the request cannot complete yet, the SurfaceView holder is given the
                    // requested size and completion waits for a new surface; resolution must be
                    // non-null on this path.
                    if (!surfaceController.tryComplete()) {
                        Logger.debug(
                            "SurfaceViewImpl",
                            "Wait for new Surface creation."
                        )
                        surfaceController.preview.surfaceView.getHolder().setFixedSize(
                            provideSize!!.width, provideSize.height
                        )
                    }
                }
            }

            // The container's view transition for the given view, which may be null, ends before
            // the operation is handed on.
            12 -> {
                val fragmentContainer = first as ViewGroup
                val animator = second as View?
                val operation = third as e_2
                fragmentContainer.endViewTransition(animator)
                operation.c.a.c(operation)
            }

            13 -> {
                val fragment = third as p_2
                val firstHolder = (first as F0_2).c
                val secondHolder = (second as F0_2).c
                val positionUpdateListener = u0_2.a
                if (fragment.o) secondHolder.enterTransitionCallback else firstHolder.enterTransitionCallback
            }

            14 -> {
                CrashlyticsCore.i(first as CrashlyticsCore, second as Throwable?, third as Map<String, String>?)
            }

            // The task is completed with null in finally, so anything waiting on it is released
            // even when handleIntent throws; the exception still leaves run.
            15 -> {
                val service = first as g_2
                val intent = second as Intent?
                val task = third as TaskSource
                try {
                    service.handleIntent(intent)
                } finally {
                    task.setResult(null)
                }
            }

            // Kinds 16 to 26, except 18, share one shape: the activity and two nullable strings go
            // to that activity class's static showResult.
            16 -> {
                val activity = first as ActivityDisease
                val tags = second as String?
                val target = third as String?
                ActivityDisease.showResult(activity, tags, target)
            }

            17 -> {
                val activity = first as ActivityFoodAllergy
                val tags = second as String?
                val target = third as String?
                ActivityFoodAllergy.showResult(activity, tags, target)
            }

            // All three arguments are nullable casts, so a null context, handler or listener
            // reaches the cache helper unchanged.
            18 -> {
                val handlerWorker = second as Handler?
                val responder = third as ActivityLocalStorage.CacheClearListener?
                ActivityLocalStorage.GlideCacheClear.clear(first as Context?, handlerWorker, responder)
                return
            }

            19 -> {
                val activity = first as ActivityNutrientsItem
                val tags = second as String?
                val target = third as String?
                ActivityNutrientsItem.showResult(activity, tags, target)
            }

            20 -> {
                val activity = first as ActivityProduct
                val tags = second as String?
                val target = third as String?
                ActivityProduct.showResult(activity, tags, target)
            }

            21 -> {
                val activity = first as ActivitySignIn
                val tags = second as String?
                val target = third as String?
                ActivitySignIn.showResult(activity, tags, target)
            }

            22 -> {
                val activity = first as ActivitySignUp
                val tags = second as String?
                val target = third as String?
                ActivitySignUp.showResult(activity, tags, target)
            }

            23 -> {
                val activity = first as ActivitySpecialist
                val tags = second as String?
                val target = third as String?
                ActivitySpecialist.showResult(activity, tags, target)
            }

            24 -> {
                val activity = first as ActivitySupplementDetail
                val tags = second as String?
                val target = third as String?
                ActivitySupplementDetail.showResult(activity, tags, target)
            }

            25 -> {
                val activity = first as ActivityUserHeight
                val tags = second as String?
                val target = third as String?
                ActivityUserHeight.showResult(activity, tags, target)
            }

            26 -> {
                val activity = first as ActivityWeightReport
                val tags = second as String?
                val target = third as String?
                ActivityWeightReport.showResult(activity, tags, target)
            }

            // Kinds 27, 28 and the final branch pass an adapter with a nullable holder and model
            // to that adapter's static handleItem.
            27 -> {
                val adapter = first as AdapterActivities
                val holder = second as AdapterActivities.viewholder?
                val model = third as ModelActivity?
                AdapterActivities.handleItem(adapter, holder, model)
            }

            28 -> {
                val adapter = first as AdapterBrand
                val holder = second as AdapterBrand.viewHolder?
                val model = third as ModelBrand?
                AdapterBrand.handleItem(adapter, holder, model)
            }

            else -> {
                // Reached by kind 29 and by any kind outside 0 to 28, so a wrong kind usually
                // shows up here as a ClassCastException on first.
                val adapter = first as AdapterBuyAccount
                val holder = second as AdapterBuyAccount.ViewHolder?
                val account = third as ModelBuyAccount?
                AdapterBuyAccount.handleItem(adapter, holder, account)
            }
        }
    }
}
