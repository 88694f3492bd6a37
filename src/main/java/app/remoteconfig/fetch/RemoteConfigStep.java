/*
 * Holds five untyped slots plus a case index and reuses them in three unrelated roles, each
 * casting the slots to what it needs. As a Mapper, apply turns a StreamPayload into a
 * ProcessingSource by chaining map stages, a list-flattening stage and a ParallelFlow over the
 * payload's items. As a Volley listener, onResponse forwards a response to the activity handler
 * chosen by caseIndex. As a FetchTask, fetchConfig checks two installation tasks, runs a fetch,
 * and when the result status is 0 stores the value through the fetcher's client.
 */
package app.remoteconfig.fetch;

import android.app.ProgressDialog;

import com.android.volley.Response;

import io.belnenor.belnenor.Activity.ActivityCategory;
import io.belnenor.belnenor.Activity.ActivityChoosePaymentMethod;
import io.belnenor.belnenor.Activity.ActivityExerciseCategory;
import io.belnenor.belnenor.Activity.ActivityExerciseSubCategory;
import io.belnenor.belnenor.Activity.ActivityExercises;
import io.belnenor.belnenor.Activity.ActivityKitchen;
import io.belnenor.belnenor.Activity.ActivityNutrientsAndActivities;
import io.belnenor.belnenor.Activity.ActivityRecipe;
import io.belnenor.belnenor.Activity.ActivitySearch;
import io.belnenor.belnenor.Activity.ActivitySubCategory;
import io.belnenor.belnenor.Model.ModelNutrientsGroupItem;

import helpers.TasksFactory;

import configerrors.ConfigClientException;
import configerrors.FetchFailure;

import configfetch.ConfigFetcher;
import configfetch.FetchResult;

import tasks.FetchRequest;
import tasks.FetchTask;
import tasks.Task;

import installations.InstallationToken;

import functions.Mapper;

import messages.StreamPayload;

import checks.Preconditions;

import flows.ConnectableFlow;
import flows.MapOperator;
import flows.ParallelFlow;
import flows.ProtoSource;

import sources.ProcessingSource;

import lists.ListMapper;
import mapping.QueryMapper;
import continuations.FetchResultMapper;
import transforms.ListFlattener;

import app.reactive.ObservableSettings;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public final class RemoteConfigStep implements Mapper, Response.Listener, FetchTask {
    /**
     * Used only by onResponse: values 1 to 10 pick a specific handler, and every other value goes
     * to ActivitySubCategory.
     */
    public final int caseIndex;
    /**
     * Cast per role: an activity in onResponse, RemoteConfigDependencies in apply, ConfigFetcher
     * in fetchConfig.
     */
    public final Object owner;
    /**
     * A String in most onResponse cases, a ModelNutrientsGroupItem in case 8, the auth-token Task
     * in fetchConfig, an ActivityRetryListener in apply.
     */
    public final Object model;
    /**
     * A String in onResponse and apply, the installation-ID Task in fetchConfig.
     */
    public final Object query;
    /**
     * A String in onResponse, the fetch Date in fetchConfig, a RetryClickListener2 in apply.
     */
    public final Object category;
    /**
     * A String in most onResponse cases, a ProgressDialog in case 10, the custom-header HashMap in
     * fetchConfig, a j_2 mapper in apply.
     */
    public final Object extra;

    /**
     * Fixes caseIndex to 8 and stores the typed arguments, which onResponse case 8 casts back to
     * the same types.
     */
    public RemoteConfigStep(ActivityNutrientsAndActivities activity, ModelNutrientsGroupItem item, String query, String category, String extra) {
        this.caseIndex = 8;
        this.owner = activity;
        this.model = item;
        this.query = query;
        this.category = category;
        this.extra = extra;
    }

    /**
     * Arguments arrive as owner, query, model, category, extra and then the case index. For
     * example, (x, q, m, c, e, 3) stores q in query and m in model, so case 3 calls its handler
     * with (x, q, m, c, e, response).
     */
    public RemoteConfigStep(Object owner, Object query, Object model, Object category, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.query = query;
        this.model = model;
        this.category = category;
        this.extra = extra;
    }

    @Override
    public Object apply(Object o) {
        StreamPayload payload = (StreamPayload) o;
        RemoteConfigDependencies deps = (RemoteConfigDependencies) this.owner;
        // getClass makes a null owner fail with a NullPointerException here, before any stage is
        // built.
        deps.getClass();
        com.google.protobuf.y_2 procStream = payload.getItems();
        int bufferSize = ObservableSettings.bufferSize;
        Preconditions.requireNonNull(procStream, "source is null");
        ProtoSource source = new ProtoSource(procStream, 2);
        ActivityRetryListener monitoring = new ActivityRetryListener(deps, 2);
        // Each stage wraps the one before it, in this order: source, a listener built from the
        // dependencies, the query mapper, then the model, category and extra mappers.
        MapOperator step1 = new MapOperator(source, monitoring, 0);
        QueryMapper validation = new QueryMapper((String) this.query, 3);
        ParallelFlow step2 = new MapOperator(step1, validation, 0)
                .map((ActivityRetryListener) this.model)
                .map((RetryClickListener2) this.category)
                .map((com.google.firebase.messaging.j_2) this.extra);
        ListMapper thenRun = new ListMapper(9);
        // After the map chain, the items pass through a ListFlattener stage built on a ListMapper,
        // and only then are they fanned out.
        MapOperator step6 = new MapOperator(step2);
        ListFlattener filterFn = new ListFlattener(thenRun);
        MapOperator step7 = new MapOperator(step6, filterFn, 1);
        int mergeStreams = ObservableSettings.bufferSize;
        // The shared buffer size goes through verifyPositive and then becomes the second argument
        // of ParallelFlow.
        Preconditions.verifyPositive(mergeStreams, "bufferSize");
        ParallelFlow flow = new ParallelFlow(step7, mergeStreams);
        ConnectableFlow partitionFn = new ConnectableFlow(flow);
        String completed = (String) this.query;
        // The last stage pairs the connectable flow with a listener built from the dependencies
        // and the same query string used by the earlier query mapper.
        RetryClickListener2 timeoutHandler = new RetryClickListener2(deps, completed, 0);
        return new ProcessingSource(partitionFn, timeoutHandler, 0);
    }

    @Override
    public void onResponse(Object o) {
        // caseIndex picks the activity callback that receives the response
        switch (this.caseIndex) {
            case 1:
                // Only case 1 expects a JSONObject; every other branch casts the response to
                // String, so the request type must match the chosen case.
                JSONObject response = (JSONObject) o;
                // Each branch casts owner to its own activity type. A caseIndex that does not
                // match the owner given at construction throws ClassCastException only when a
                // response arrives, not when the step is built.
                ActivityCategory activity = (ActivityCategory) this.owner;
                String modelNutrientsGroupItem = (String) this.model;
                String movesGroupItem = (String) this.category;
                // Handlers receive the activity, then query, model, category, extra and finally
                // the response.
                ActivityCategory.onCategoryResponse(activity, (String) this.query, modelNutrientsGroupItem, movesGroupItem, (String) this.extra, response);
                break;
            case 2:
                String response2 = (String) o;
                ActivityChoosePaymentMethod activity2 = (ActivityChoosePaymentMethod) this.owner;
                String modelNutrientsGroupItem2 = (String) this.model;
                String movesGroupItem2 = (String) this.category;
                ActivityChoosePaymentMethod.parsePaymentMethods(activity2, (String) this.query, modelNutrientsGroupItem2, movesGroupItem2, (String) this.extra, response2);
                break;
            case 3:
                String response3 = (String) o;
                ActivityExerciseCategory activity3 = (ActivityExerciseCategory) this.owner;
                String modelNutrientsGroupItem3 = (String) this.model;
                String movesGroupItem3 = (String) this.category;
                ActivityExerciseCategory.invokeExerciseCategoryResponse(activity3, (String) this.query, modelNutrientsGroupItem3, movesGroupItem3, (String) this.extra, response3);
                break;
            case 4:
                String response4 = (String) o;
                ActivityExerciseSubCategory activity4 = (ActivityExerciseSubCategory) this.owner;
                String modelNutrientsGroupItem4 = (String) this.model;
                String movesGroupItem4 = (String) this.category;
                ActivityExerciseSubCategory.invokeExerciseSubCategoryResponse(activity4, (String) this.query, modelNutrientsGroupItem4, movesGroupItem4, (String) this.extra, response4);
                break;
            case 5:
                String response5 = (String) o;
                ActivityExercises activity5 = (ActivityExercises) this.owner;
                String modelNutrientsGroupItem5 = (String) this.model;
                String movesGroupItem5 = (String) this.category;
                ActivityExercises.handleExercisesResponse(activity5, (String) this.query, modelNutrientsGroupItem5, movesGroupItem5, (String) this.extra, response5);
                break;
            case 6:
                String response6 = (String) o;
                ActivityKitchen activity6 = (ActivityKitchen) this.owner;
                String modelNutrientsGroupItem6 = (String) this.model;
                String movesGroupItem6 = (String) this.category;
                ActivityKitchen.callRecipeCategoryLoaded(activity6, (String) this.query, modelNutrientsGroupItem6, movesGroupItem6, (String) this.extra, response6);
                break;
            case 7:
                String response7 = (String) o;
                ActivityNutrientsAndActivities activity7 = (ActivityNutrientsAndActivities) this.owner;
                String modelNutrientsGroupItem7 = (String) this.model;
                String movesGroupItem7 = (String) this.category;
                ActivityNutrientsAndActivities.applyActivityGroupItemsResponse(activity7, (String) this.query, modelNutrientsGroupItem7, movesGroupItem7, (String) this.extra, response7);
                break;
            case 8:
                String response8 = (String) o;
                // Case 8 alone reads model as a ModelNutrientsGroupItem and passes it before
                // query, matching the first constructor.
                ActivityNutrientsAndActivities.applySearchNutrientResponse((ActivityNutrientsAndActivities) this.owner, (ModelNutrientsGroupItem) this.model, (String) this.query, (String) this.category, (String) this.extra, response8);
                break;
            case 9:
                String response9 = (String) o;
                ActivityRecipe activity8 = (ActivityRecipe) this.owner;
                String modelNutrientsGroupItem8 = (String) this.model;
                String movesGroupItem8 = (String) this.category;
                ActivityRecipe.handleRecipeResponse(activity8, (String) this.query, modelNutrientsGroupItem8, movesGroupItem8, (String) this.extra, response9);
                break;
            case 10:
                // For example, caseIndex 10 with an ActivitySearch owner passes extra, cast to
                // ProgressDialog, in place of the extra string.
                ProgressDialog progressDialog = (ProgressDialog) this.extra;
                String response10 = (String) o;
                ActivitySearch activity9 = (ActivitySearch) this.owner;
                String modelNutrientsGroupItem9 = (String) this.model;
                String movesGroupItem9 = (String) this.category;
                ActivitySearch.handleSearchResponse(activity9, (String) this.query, modelNutrientsGroupItem9, movesGroupItem9, progressDialog, response10);
                break;
            default:
                // Any caseIndex outside 1 to 10, including 0 or a negative value, lands here.
                String response11 = (String) o;
                ActivitySubCategory activity10 = (ActivitySubCategory) this.owner;
                String modelNutrientsGroupItem10 = (String) this.model;
                String movesGroupItem10 = (String) this.category;
                ActivitySubCategory.handleCategoryResponse(activity10, (String) this.query, modelNutrientsGroupItem10, movesGroupItem10, (String) this.extra, response11);
                break;
        }
    }

    @Override
    public Object fetchConfig(FetchRequest request) {
        Date fetchTime = (Date) this.category;
        HashMap customHeaders = (HashMap) this.extra;
        ConfigFetcher fetcher = (ConfigFetcher) this.owner;
        // As in apply, getClass makes a null owner fail immediately.
        fetcher.getClass();
        Task installationsTask = (Task) this.query;
        Task fetchTask;
        // The installation-ID task is checked first. If it failed, the auth task is never
        // inspected, and the returned task fails with a ConfigClientException that wraps the first
        // task's exception.
        if (!installationsTask.isSuccessful()) {
            fetchTask = TasksFactory.forException(new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationsTask.getException()));
        } else {
            Task authTask = (Task) this.model;
            if (!authTask.isSuccessful()) {
                fetchTask = TasksFactory.forException(new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTask.getException()));
            } else {
                try {
                    // Both tasks succeeded by this point, so each result is read: the ID as a
                    // String, and the token from InstallationToken.authToken.
                    FetchResult result = fetcher.fetch((String) installationsTask.getResult(), ((InstallationToken) authTask.getResult()).authToken, fetchTime, customHeaders);
                    // A non-zero status is returned in a completed task as it is. Status 0 instead
                    // stores result.value through the fetcher's client and then continues on the
                    // fetcher's executor with a FetchResultMapper holding the original result.
                    if (result.status != 0) {
                        fetchTask = TasksFactory.forResult(result);
                    } else {
                        Task cachedTask = fetcher.client.put(result.value);
                        fetchTask = cachedTask.continueOnSuccess(fetcher.executor, new FetchResultMapper(result, 26));
                    }
                } catch (FetchFailure e) {
                    fetchTask = TasksFactory.forException(e);
                }
            }
        }
        return fetchTask;
    }
}
