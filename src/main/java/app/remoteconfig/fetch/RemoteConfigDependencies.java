/*
 * Holds the schedulers, stores, handlers and executor used by remote-config fetch steps in fifteen
 * final fields, and the constructor simply assigns each argument to its field.
 * RemoteConfigStep.apply receives an instance as its owner and passes it to the
 * ActivityRetryListener and RetryClickListener2 it builds. Those listeners therefore read the same
 * objects while the flow built there runs.
 */
package app.remoteconfig.fetch;

import flows.SchedulerSource;

import analytics.AnalyticsConnector;

import settings.ConfigSettingsStore;

import installations.FetchHandler;

import java.util.concurrent.Executor;

public final class RemoteConfigDependencies {
    public final AnalyticsConnector analyticsConnector;
    public final SmsRetrieverCallback cacheClient;
    /**
     * One of two SchedulerSource fields; the constructor takes this one as its first argument, and
     * the blocking scheduler as its second.
     */
    public final SchedulerSource backgroundScheduler;
    public final AuthResponseListener frcMetadata;
    public final ConfigFetchHandler configFetchHandler;
    public final CarrierErrorListener configGetter;
    public final ConfigStore configStore;
    public final ConfigSettingsStore configSettings;
    public final RolloutsStateHolder rolloutsState;
    public final SchedulerSource blockingScheduler;
    public final NutrientCalculator customHeadersProvider;
    public final FetchHandler fetchHandler;
    public final DelayedBindRunnable fetchExecutorState;
    public final Executor executor;
    public final ErrorCallback installationsApi;

    /**
     * Parameter order differs from field order: both schedulers and installationsApi come first,
     * and fetchHandler precedes customHeadersProvider. Callers must match arguments by position,
     * and because several types repeat (two SchedulerSource parameters), swapping them still
     * compiles. No argument is checked, so a null is stored as given.
     */
    public RemoteConfigDependencies(
            SchedulerSource backgroundScheduler,
            SchedulerSource blockingScheduler,
            ErrorCallback installationsApi,
            AnalyticsConnector analyticsConnector,
            SmsRetrieverCallback cacheClient,
            AuthResponseListener frcMetadata,
            ConfigFetchHandler configFetchHandler,
            CarrierErrorListener configGetter,
            ConfigStore configStore,
            ConfigSettingsStore configSettings,
            RolloutsStateHolder rolloutsState,
            FetchHandler fetchHandler,
            NutrientCalculator customHeadersProvider,
            DelayedBindRunnable fetchExecutorState,
            Executor executor) {
        this.blockingScheduler = blockingScheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.installationsApi = installationsApi;
        this.analyticsConnector = analyticsConnector;
        this.cacheClient = cacheClient;
        this.frcMetadata = frcMetadata;
        this.configFetchHandler = configFetchHandler;
        this.configGetter = configGetter;
        this.configStore = configStore;
        this.configSettings = configSettings;
        this.rolloutsState = rolloutsState;
        this.customHeadersProvider = customHeadersProvider;
        this.fetchHandler = fetchHandler;
        this.fetchExecutorState = fetchExecutorState;
        this.executor = executor;
    }
}
