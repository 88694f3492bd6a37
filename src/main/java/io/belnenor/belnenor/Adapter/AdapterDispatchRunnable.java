/*
 * Runs one deferred action picked by kind, so a single Runnable class can serve many posted tasks.
 * Kinds 0 to 12 finish binding a list row: each casts owner to an adapter, holder to its view
 * holder and model to the row data, then calls one adapter method with those three. Kinds 13 and
 * up reuse the same three slots for unrelated work: starting an emoji metadata load on a thread
 * pool, handing a payload to a dispatcher, calling a script function in a web view, registering a
 * camera callback with its executor, and forwarding a surface-prepared event. The meaning of
 * holder and model therefore changes per kind, and a mismatch fails with ClassCastException only
 * when run executes.
 */
package io.belnenor.belnenor.Adapter;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.view.Surface;

import androidx.recyclerview.widget.z_2;

import camera.CameraManagerHolder;

import capture.SessionStateCallbackWrapper;

import compat.ClickHandler2;

import delivery.PendingDelivery;

import dispatch.Dispatcher;
import dispatch.Payload;
import dispatch.Receiver;

import emoji.EmojiConfigFactory;
import emoji.EmojiLoadCallback;

import io.belnenor.belnenor.Activity.ActivityHelpers;
import io.belnenor.belnenor.Model.ModelCategory;
import io.belnenor.belnenor.Model.ModelComment;
import io.belnenor.belnenor.Model.ModelCorrectiveExerciseCategory;
import io.belnenor.belnenor.Model.ModelDiscountTag;
import io.belnenor.belnenor.Model.ModelExerciseCategory;
import io.belnenor.belnenor.Model.ModelJustInThisMarket;
import io.belnenor.belnenor.Model.ModelMostSellingProducts;
import io.belnenor.belnenor.Model.ModelMostVisitedProducts;
import io.belnenor.belnenor.Model.ModelRecipeCategoryItems;
import io.belnenor.belnenor.Model.ModelSearch;
import io.belnenor.belnenor.Model.ModelSport;
import io.belnenor.belnenor.Model.ModelSubCategory;
import io.belnenor.belnenor.Model.ModelSupplementCategoryItems;

import metadata.ExecutorLoadCallback;
import metadata.FontMetadataLoader;
import metadata.MetadataLoader;

import registry.CallbackRegistry;

import startup.EmojiBackgroundLoader;

import util.CollectionsUtil;

import web.ScriptWebView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runnable shared by several callers; {@code kind} selects which deferred action runs.
 */
public final class AdapterDispatchRunnable implements Runnable {
    /**
     * Second argument of the action. It is a view holder for kinds 0 to 12, but a load listener,
     * dispatcher, function name, executor or capture session for the later kinds.
     */
    public final Object holder;
    /**
     * Third argument of the action. It is row data for kinds 0 to 12, and for later kinds a thread
     * pool, receiver, argument list, callback or surface.
     */
    public final Object model;
    /**
     * Values 0 to 16 each pick a branch. Any value above 16, or below 0, runs the default
     * surface-prepared branch.
     */
    public final int kind;
    /**
     * Object the action works on. It is cast to the type the branch needs before any use.
     */
    public final Object owner;

    /**
     * The argument order is owner, kind, holder, model, which differs from the field order, so
     * callers must take care to keep holder and model in place.
     */
    public AdapterDispatchRunnable(Object owner, int kind, Object holder, Object model) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                ModelCategory categoryItem = (ModelCategory) model;
                // Kinds 0 to 12 mostly call a static method on the adapter class that takes the
                // adapter instance explicitly, along with the holder and the row data.
                AdapterCategory.showCategory((AdapterCategory) owner, (AdapterCategory.viewHolder) holder, categoryItem);
                return;
            }
            case 1:
            {
                AdapterComment.viewHolder holderLong = (AdapterComment.viewHolder) holder;
                ModelComment commentItem = (ModelComment) model;
                AdapterComment.loadMedia((AdapterComment) owner, holderLong, commentItem);
                return;
            }
            case 2:
            {
                AdapterCorrectiveExerciseCategory.viewHolder holderLong = (AdapterCorrectiveExerciseCategory.viewHolder) holder;
                ModelCorrectiveExerciseCategory exerciseCategory = (ModelCorrectiveExerciseCategory) model;
                AdapterCorrectiveExerciseCategory.showLoadedImage((AdapterCorrectiveExerciseCategory) owner, holderLong, exerciseCategory);
                return;
            }
            case 3:
            {
                ModelDiscountTag tag = (ModelDiscountTag) model;
                ((AdapterDiscountTag) owner).loadDelayedMedia((AdapterDiscountTag.viewHolder) holder, tag);
                return;
            }
            case 4:
            {
                AdapterExerciseCategory.viewHolder holderLong = (AdapterExerciseCategory.viewHolder) holder;
                ModelExerciseCategory categoryItem = (ModelExerciseCategory) model;
                AdapterExerciseCategory.loadCategoryImage((AdapterExerciseCategory) owner, holderLong, categoryItem);
                return;
            }
            case 5:
            {
                AdapterJustInThisMarket.viewHolder holderLong = (AdapterJustInThisMarket.viewHolder) holder;
                ModelJustInThisMarket marketItem = (ModelJustInThisMarket) model;
                AdapterJustInThisMarket.bindDelayedMedia((AdapterJustInThisMarket) owner, holderLong, marketItem);
                return;
            }
            case 6:
            {
                AdapterMostSellingProducts.viewHolder holderLong = (AdapterMostSellingProducts.viewHolder) holder;
                ModelMostSellingProducts productItem = (ModelMostSellingProducts) model;
                AdapterMostSellingProducts.showLoadedImage((AdapterMostSellingProducts) owner, holderLong, productItem);
                return;
            }
            case 7:
            {
                AdapterMostVisitedProducts.viewHolder holderLong = (AdapterMostVisitedProducts.viewHolder) holder;
                ModelMostVisitedProducts productItem = (ModelMostVisitedProducts) model;
                AdapterMostVisitedProducts.showLoadedImage((AdapterMostVisitedProducts) owner, holderLong, productItem);
                return;
            }
            case 8:
            {
                AdapterRecipeCategoryItems.viewHolder holderLong = (AdapterRecipeCategoryItems.viewHolder) holder;
                ModelRecipeCategoryItems itemsItem = (ModelRecipeCategoryItems) model;
                AdapterRecipeCategoryItems.bindHolderImage((AdapterRecipeCategoryItems) owner, holderLong, itemsItem);
                return;
            }
            case 9:
            {
                ModelSearch searchItem = (ModelSearch) model;
                AdapterSearch.bindSearchItem((AdapterSearch) owner, (AdapterSearch.viewHolder) holder, searchItem);
                return;
            }
            case 10:
            {
                AdapterSports.viewHolder holderLong = (AdapterSports.viewHolder) holder;
                ModelSport sportItem = (ModelSport) model;
                AdapterSports.bindSportItem((AdapterSports) owner, holderLong, sportItem);
                return;
            }
            case 11:
            {
                ModelSubCategory subCategory = (ModelSubCategory) model;
                AdapterSubCategory.bindCategoryItem((AdapterSubCategory) owner, (AdapterSubCategory.viewHolder) holder, subCategory);
                return;
            }
            case 12:
            {
                AdapterSupplementGroupItems.viewHolder holderLong = (AdapterSupplementGroupItems.viewHolder) holder;
                ModelSupplementCategoryItems itemsItem = (ModelSupplementCategoryItems) model;
                AdapterSupplementGroupItems.loadImage((AdapterSupplementGroupItems) owner, holderLong, itemsItem);
                return;
            }
            case 13:
            {
                EmojiBackgroundLoader loaderImpl = (EmojiBackgroundLoader) owner;
                EmojiLoadCallback listener = (EmojiLoadCallback) holder;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) model;
                try {
                    z_2 providerHolder = EmojiConfigFactory.create(loaderImpl.context);
                    // A null result means no font provider is available. Throwing here sends
                    // control to the catch below, so the listener is told of the failure instead
                    // of the task crashing.
                    if (providerHolder == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The cast to FontMetadataLoader throws if the loader is another
                    // MetadataLoader type, and that failure also reaches the catch below.
                    FontMetadataLoader settings = (FontMetadataLoader) ((MetadataLoader) providerHolder.b);
                    // The executor is written under the loader's own lock, so code that reads it
                    // under the same lock sees the new pool.
                    synchronized (settings.lock) {
                        settings.executor = executor;
                    }
                    ((MetadataLoader) providerHolder.b).load(new ExecutorLoadCallback(listener, executor));
                } catch (Throwable throwable) {
                    // Any failure, including the missing provider above, is reported once to the
                    // listener. The pool is then shut down so that no threads are kept for a load
                    // that will not run.
                    listener.onFailed(throwable);
                    executor.shutdown();
                }
                return;
            }
            case 14:
            {
                PendingDelivery dHolder = (PendingDelivery) owner;
                // The index and payload come from the pending delivery, while the dispatcher and
                // the receiver travel in the holder and model slots.
                int dIndex = dHolder.index;
                Dispatcher dPersistedState = (Dispatcher) holder;
                Receiver dResultReceiver = (Receiver) model;
                dPersistedState.deliver(dIndex, (Payload) dHolder.payload, dResultReceiver);
                return;
            }
            case 15:
            {
                ScriptWebView webView = (ScriptWebView) owner;
                String functionName = (String) holder;
                ArrayList args = (ArrayList) model;
                // Builds a javascript: URL, for example javascript:f(1,2) for function f and args
                // [1, 2], with items separated by the comma passed to the join. Arguments are
                // inserted as written, so string values must already carry their own quotes.
                String javascriptCommand = ActivityHelpers.appendStringAndChar(new StringBuilder("javascript:").append(functionName).append('('), CollectionsUtil.joinToString(args, ",", null, null, null, 62), ')');
                // Loading a javascript: URL runs the call in the page already shown rather than
                // navigating away.
                webView.loadUrl(javascriptCommand);
                return;
            }
            case 16:
            {
                CallbackRegistry autoCloser = ((CameraManagerHolder) owner).availabilityRegistry;
                // The callback set and the executor map live on the same registry and are updated
                // together. This way each registered callback has an executor to run on.
                HashSet openHelpers = (HashSet) autoCloser.callbacks;
                ClickHandler2 openHelper = (ClickHandler2) model;
                // Adding a callback that is already registered leaves the set unchanged, while the
                // put below replaces its executor with the new one.
                openHelpers.add(openHelper);
                ((ArrayMap) autoCloser.executors).put(openHelper, (Executor) holder);
                return;
            }
            // Forwards the prepared-surface event to the callback the wrapper holds, taking the
            // session from holder and the surface from model.
            default:
            {
                ((SessionStateCallbackWrapper) owner).callback.onSurfacePrepared((CameraCaptureSession) holder, (Surface) model);
                return;
            }
        }
    }
}
