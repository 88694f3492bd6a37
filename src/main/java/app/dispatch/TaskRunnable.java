/*
 * Defers one call to run time: a constructor stores an owner, up to three arguments and an integer
 * kind, and run switches on the kind. Each branch casts the stored objects to the types it expects
 * and makes one call with them. Kinds 0 to 2 hand an event to a backend, store or dispatcher and
 * report the outcome through a callback. Kind 3 releases a surface and clears matching listener
 * fields. Kinds 4 to 9 forward to static methods, and the rest forward capture events to a held
 * camera callback. Nothing is checked at construction, so objects of the wrong types fail only
 * inside run.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import app.callback.CallbackHolder;

import backends.BackendFactory;

import callbacks.ResultCallback;
import callbacks.SurfaceTextureCallback;

import com.carto.core.MapTile;
import com.carto.datasources.components.TileData;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import common.ScheduledEvent;
import common.TextureListener;

import delivery.EventDispatcher;

import events.EventRequest;
import events.TransportContext;

import io.belnenor.belnenor.Activity.ActivityChooseAddressAndDeliveryMethod;
import io.belnenor.belnenor.Activity.ActivityNutrientsAndActivities;
import io.belnenor.belnenor.Activity.ActivityProduct;
import io.belnenor.belnenor.Activity.ActivitySupplementCategoryItems;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import logging.Log2;

import org.belrotro.mapsdk.internal.layer.OfflineOnlineDataSource;

import scheduling.Scheduler;

import storage.EventStore;

import tasks.TaskCompletion;

import transport.TransportBackend;

import view.SurfaceViewImpl;

// Runs one of several deferred actions, selected by kind, on the captured objects.
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 11 map to explicit cases, and every other value,
     * negative ones included, falls to the default capture-failure branch.
     */
    public final int kind;

    /**
     * Receiver or target of the deferred call. Cases 0 to 3 call getClass on it first, which
     * throws NullPointerException when it is null.
     */
    public final Object owner;

    /**
     * The three arguments are positional, and their meaning and type depend on kind; in case 0
     * they are the event request, the task completion and the transport context.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * General form: the caller chooses kind directly and must pass objects that match that
     * branch's casts.
     */
    public TaskRunnable(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind 1 task, which passes first to the store's delegate and reports the result to
     * third.
     */
    public TaskRunnable(EventStore owner, ScheduledEvent first, ResultCallback third) {
        this.kind = 1;
        this.owner = owner;
        this.first = first;
        this.second = Collections.EMPTY_MAP;
        this.third = third;
    }

    /**
     * Builds a kind 2 task, which passes first to the dispatcher's delegate and reports the result
     * to third.
     */
    public TaskRunnable(EventDispatcher owner, ScheduledEvent first, ResultCallback third) {
        this.kind = 2;
        this.owner = owner;
        this.first = first;
        this.second = Collections.EMPTY_MAP;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventRequest eventRequest = (EventRequest) this.first;
                String backendName = eventRequest.backendName;
                TaskCompletion taskCompletion = (TaskCompletion) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                TransportRuntime transportRuntime = (TransportRuntime) this.owner;
                // getClass runs outside the try, so a null runtime makes run throw instead of
                // reaching taskCompletion.
                transportRuntime.getClass();
                Logger logger = TransportRuntime.logger;
                try {
                    TransportBackend backend = transportRuntime.backendRegistry.get(backendName);
                    // An unregistered backend name is logged and then reported to the completion
                    // as IllegalArgumentException, and nothing is scheduled.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        taskCompletion.onComplete(new IllegalArgumentException(message));
                        return;
                    } else {
                        ((Scheduler) transportRuntime.schedulerHolder).runGuarded(new ForgetPasswordResponseListener(transportRuntime, 0, eventRequest, ((BackendFactory) backend).decorate(transportContext)));
                        // Success is reported with a null error as soon as runGuarded returns.
                        taskCompletion.onComplete(null);
                        return;
                    }
                } catch (Exception e) {
                    // Exceptions from the registry lookup, decorate or runGuarded land here and go
                    // to the completion. An exception thrown by onComplete(null) lands here too.
                    logger.warning("Error scheduling event " + e.getMessage());
                    taskCompletion.onComplete(e);
                    return;
                }

            case 1:
                ScheduledEvent scheduledEvent = (ScheduledEvent) this.first;
                ResultCallback resultCallback = (ResultCallback) this.third;
                EventStore eventStore = (EventStore) this.owner;
                eventStore.getClass();
                try {
                    // Only RuntimeException is caught. Because onSuccess is inside the try, a
                    // RuntimeException it throws is also passed to onFailure.
                    eventStore.delegate.handle(scheduledEvent);
                    resultCallback.onSuccess(null);
                    return;
                } catch (RuntimeException e2) {
                    resultCallback.onFailure(e2);
                    return;
                }

            case 2:
                ScheduledEvent scheduledEvent2 = (ScheduledEvent) this.first;
                ResultCallback resultCallback2 = (ResultCallback) this.third;
                EventDispatcher eventDispatcher = (EventDispatcher) this.owner;
                eventDispatcher.getClass();
                try {
                    // Same flow as case 1, but through the dispatcher's delegate.
                    eventDispatcher.delegate.handle(scheduledEvent2);
                    resultCallback2.onSuccess(null);
                    return;
                } catch (RuntimeException e3) {
                    resultCallback2.onFailure(e3);
                    return;
                }

            case 3:
                SurfaceViewImpl surfaceViewImpl = (SurfaceViewImpl) this.owner;
                surfaceViewImpl.getClass();
                Log2.debug("TextureViewImpl", "Safe to release surface.");
                ForgetPasswordResponseListener pendingRelease = surfaceViewImpl.pendingRelease;
                // A pending release listener is completed and then cleared, so a later kind 3 run
                // on the same view does not complete it again.
                if (pendingRelease != null) {
                    pendingRelease.complete();
                    surfaceViewImpl.pendingRelease = null;
                }
                ((Surface) this.first).release();
                // Identity checks clear the fields only while they still hold the objects stored
                // in this task, so a callback or listener installed after the task was built is
                // kept.
                if (surfaceViewImpl.surfaceCallback == (SurfaceTextureCallback) this.second) {
                    surfaceViewImpl.surfaceCallback = null;
                }
                if (surfaceViewImpl.textureListener == (TextureListener) this.third) {
                    surfaceViewImpl.textureListener = null;
                    return;
                }
                return;

            case 4:
                // Cases 4 to 9 pass owner and the three arguments unchanged to a static method on
                // the owner's class; case 9 passes third without a cast.
                UserMetadata.c((UserMetadata) this.owner, (String) this.first, (Map) this.second, (List) this.third);
                return;

            case 5:
                ActivityChooseAddressAndDeliveryMethod.reloadCarriers((ActivityChooseAddressAndDeliveryMethod) this.owner, (String) this.first, (String) this.second, (String) this.third);
                return;

            case 6:
                ActivityNutrientsAndActivities.retryFilterNuts((ActivityNutrientsAndActivities) this.owner, (String) this.first, (String) this.second, (String) this.third);
                return;

            case 7:
                ActivityProduct.retryLoadProduct((ActivityProduct) this.owner, (String) this.first, (String) this.second, (String) this.third);
                return;

            case 8:
                ActivitySupplementCategoryItems.retryFilterSupplementsCategoryItems((ActivitySupplementCategoryItems) this.owner, (String) this.first, (String) this.second, (String) this.third);
                return;

            case 9:
                OfflineOnlineDataSource.a((OfflineOnlineDataSource) this.owner, (TileData[]) this.first, (MapTile) this.second, this.third);
                return;

            // Cases 10, 11 and default unwrap the holder's callback and cast it to
            // CaptureCallback, so a holder with any other callback type fails with
            // ClassCastException.
            case 10:
                ((CameraCaptureSession.CaptureCallback) ((CallbackHolder) this.owner).callback).onCaptureCompleted((CameraCaptureSession) this.first, (CaptureRequest) this.second, (TotalCaptureResult) this.third);
                return;

            case 11:
                ((CameraCaptureSession.CaptureCallback) ((CallbackHolder) this.owner).callback).onCaptureProgressed((CameraCaptureSession) this.first, (CaptureRequest) this.second, (CaptureResult) this.third);
                return;

            // Catches every kind outside 0 to 11 and treats third as a CaptureFailure.
            default:
                ((CameraCaptureSession.CaptureCallback) ((CallbackHolder) this.owner).callback).onCaptureFailed((CameraCaptureSession) this.first, (CaptureRequest) this.second, (CaptureFailure) this.third);
                return;
        }
    }
}
