/*
 * Packages one of two kinds of work as a Callable. Kinds 0–3 carry a service owner and three
 * strings, which are passed in order to a data-store query. Kind 4 carries a TaskSpec and three
 * lazily built values: a Callback, a PipelineConfig and a ResponseLoader. For kind 4, the config's
 * requestFactory builds a Request from the spec. execute loads a response and pairs it with that
 * request, and invokeChecked then transforms and validates the pair. Each stage's error is held as
 * a Failure value rather than thrown, so later stages are skipped. The failure is thrown once at
 * the end.
 */
package app.task;

import callback.Callback;
import failure.Exceptions;
import job.DispatchInitializer;
import job.TaskSpec;
import lang.Failure;
import lang.LazyValue;
import lang.Outcomes;
import lang.ValuePair;
import pipeline.PipelineConfig;
import pipeline.PipelineException;
import pipeline.Request;
import pipeline.Response;
import source.ResponseLoader;
import status.StatusError;
import support.Failures;
import support.Lazies;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    public final int kind;
    /**
     * Holds a ServiceStub for kinds 0–3 and a TaskSpec for kind 4. call casts it to match.
     */
    public final Object payload;
    /**
     * These are plain Strings for kinds 0–3 and LazyValue wrappers for kind 4. Serializable is a
     * type both fit.
     */
    public final Serializable lazyFirst;
    public final Serializable lazySecond;
    public final Serializable lazyThird;

    public DispatchCallable(TaskSpec spec) {
        kind = 4;
        payload = spec;
        // Each initializer gets this callable and an index. The callback, config and loader are
        // only produced when getValue is first called on them.
        lazyFirst = Lazies.of(new DispatchInitializer(this, 2));
        lazySecond = Lazies.of(new DispatchInitializer(this, 1));
        lazyThird = Lazies.of(new DispatchInitializer(this, 0));
    }

    /**
     * Every branch stores the same fields, and the kind is kept as given. A null owner throws
     * NullPointerException after the strings are assigned.
     */
    public DispatchCallable(ServiceStub owner, String first, String second, String third, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.lazyFirst = first;
                this.lazySecond = second;
                this.lazyThird = third;
                Objects.requireNonNull(owner);
                this.payload = owner;
                return;
            case 2:
                this.lazyFirst = first;
                this.lazySecond = second;
                this.lazyThird = third;
                Objects.requireNonNull(owner);
                this.payload = owner;
                return;
            case 3:
                this.lazyFirst = first;
                this.lazySecond = second;
                this.lazyThird = third;
                Objects.requireNonNull(owner);
                this.payload = owner;
                return;
            default:
                this.lazyFirst = first;
                this.lazySecond = second;
                this.lazyThird = third;
                Objects.requireNonNull(owner);
                this.payload = owner;
                return;
        }
    }

    /**
     * pair.first is the Request and pair.second is the loaded Response. A transformer exception
     * becomes a Failure instead of propagating.
     */
    public Response invokeChecked(ValuePair pair) throws PipelineException {
        Request request = (Request) pair.first;
        Response interceptor = (Response) pair.second;
        Object stageResult;
        try {
            stageResult = (Response) getConfig().transformer.invoke(request, interceptor);
        } catch (Throwable exception) {
            stageResult = Failures.create(exception);
        }
        // The validator only runs on a transformer result that is not a Failure.
        if (!(stageResult instanceof Failure)) {
            try {
                Response produced = (Response) stageResult;
                stageResult = produced;
                // A response rejected by the validator becomes a status error
                if (!(Boolean) getConfig().validator.invoke(stageResult)) {
                    int code = PipelineException.DEFAULT_CODE;
                    // This throw is caught just below and turned into a Failure. It then goes
                    // through the same wrap-and-throw path as transformer errors.
                    throw Exceptions.wrap(new StatusError(produced.status, produced.detail), produced);
                }
            } catch (Throwable exception) {
                stageResult = Failures.create(exception);
            }
        }
        Throwable exception = Outcomes.exceptionOf(stageResult);
        if (exception != null) {
            int code = PipelineException.DEFAULT_CODE;
            // Any failure is rethrown wrapped together with the loaded response, not the
            // transformed one.
            throw Exceptions.wrap(exception, interceptor);
        }
        Failures.throwIfFailed(stageResult);
        return (Response) stageResult;
    }

    /**
     * lazyThird resolves to the ResponseLoader. Pairing its result with the request lets
     * invokeChecked see both.
     */
    public ValuePair execute(Request call) throws PipelineException {
        Object stageResult;
        try {
            stageResult = new ValuePair(call, ((ResponseLoader) ((LazyValue) lazyThird).getValue()).load(call));
        } catch (Throwable exception) {
            stageResult = Failures.create(exception);
        }
        Throwable exception = Outcomes.exceptionOf(stageResult);
        if (exception != null) {
            int code = PipelineException.DEFAULT_CODE;
            // The response used for wrapping carries only the request's key, because no loaded
            // response exists on this path.
            throw Exceptions.wrap(exception, new Response(call.getKey()));
        }
        Failures.throwIfFailed(stageResult);
        return (ValuePair) stageResult;
    }

    public PipelineConfig getConfig() {
        // The config is resolved from lazySecond on each call. invokeChecked calls this twice and
        // call calls it once.
        return (PipelineConfig) ((LazyValue) lazySecond).getValue();
    }

    // Kinds 0-3 query the data store; kind 4 runs the request pipeline.
    @Override
    public final Object call() {
        Object result;
        switch (kind) {
            // Kinds 0 and 1 use queryRows, and kinds 2 and 3 use queryEntries. Each first readies
            // the service and checks that the store is initialized.
            case 0: {
                ServiceStub stub = (ServiceStub) payload;
                stub.service.ensureReady();
                DataStore store = stub.service.store;
                ServiceCore.requireInitialized(store);
                return store.queryRows((String) lazyFirst, (String) lazySecond, (String) lazyThird);
            }
            case 1: {
                ServiceStub stub = (ServiceStub) payload;
                stub.service.ensureReady();
                DataStore store = stub.service.store;
                ServiceCore.requireInitialized(store);
                return store.queryRows((String) lazyFirst, (String) lazySecond, (String) lazyThird);
            }
            case 2: {
                ServiceStub stub = (ServiceStub) payload;
                stub.service.ensureReady();
                DataStore store = stub.service.store;
                ServiceCore.requireInitialized(store);
                return store.queryEntries((String) lazyFirst, (String) lazySecond, (String) lazyThird);
            }
            case 3: {
                ServiceStub stub = (ServiceStub) payload;
                stub.service.ensureReady();
                DataStore store = stub.service.store;
                ServiceCore.requireInitialized(store);
                return store.queryEntries((String) lazyFirst, (String) lazySecond, (String) lazyThird);
            }
            default:
        }
        Object result2;
        // Any kind outside 0–3 reaches this point and treats payload as a TaskSpec.
        TaskSpec spec = (TaskSpec) payload;
        try {
            result = (Request) getConfig().requestFactory.invoke(spec);
        } catch (Throwable e) {
            result = Failures.create(e);
        }
        // Each stage runs only when the previous result is not a Failure, so the first error is
        // carried to the end unchanged.
        if (!(result instanceof Failure)) {
            try {
                result = execute((Request) result);
            } catch (Throwable e) {
                result = Failures.create(e);
            }
        }
        if (!(result instanceof Failure)) {
            try {
                ValuePair pair = (ValuePair) result;
                // The inner catch turns invokeChecked's exception into a Failure. It is then
                // rewrapped with the loaded response and caught again by the outer catch.
                try {
                    result2 = invokeChecked(pair);
                } catch (Throwable e) {
                    result2 = Failures.create(e);
                }
                Throwable stageError = Outcomes.exceptionOf(result2);
                if (stageError != null) {
                    int code = PipelineException.DEFAULT_CODE;
                    throw Exceptions.wrap(stageError, (Response) pair.second);
                }
                Failures.throwIfFailed(result2);
                result = (Response) result2;
            } catch (Throwable e) {
                result = Failures.create(e);
            }
        }
        Throwable exception;
        // Example: if the loader throws, execute wraps the error and the catch at 206 stores it as
        // a Failure. If that exception is a retryable PipelineException, the callback receives the
        // spec, and then throwIfFailed rethrows it.
        if ((exception = Outcomes.exceptionOf(result)) != null) {
            // Retryable failures are reported to the callback before rethrowing
            if (exception instanceof PipelineException && ((PipelineException) exception).isRetryable()) {
                ((Callback) ((LazyValue) lazyFirst).getValue()).invoke(spec);
            }
        }
        Failures.throwIfFailed(result);
        return (Response) result;
    }
}
