/*
 * Base for observable sources. subscribe delegates to the subclass's subscribeActual. Any
 * throwable other than a NullPointerException first goes to ErrorReporter and
 * ErrorHandlerRegistry, then leaves as a NullPointerException whose cause is the original. The
 * helper methods wrap this source in other types: observeOn uses the default scheduler from
 * Preconditions, subscribeTest subscribes a Subject, and toFlowable returns a DeferredSource.
 */
package app.reactive;

import schedulers.ThreadScheduler;

import helpers.ErrorReporter;

import app.util.ErrorHandlerRegistry;

import operators.ObservableOperator;

import disposables.Subject;

import sources.DeferredSource;

import functions.Function;

import checks.Preconditions;

public abstract class AbstractObservable {
    public final void subscribe(Observer observer) {
        try {
            this.subscribeActual(observer);
        } catch (NullPointerException runtimeException) {
            // NullPointerExceptions propagate unchanged and are not passed to either error
            // reporter.
            throw runtimeException;
        } catch (Throwable runtimeException) {
            ErrorReporter.report(runtimeException);
            ErrorHandlerRegistry.onError(runtimeException);
            // Wrapped in an NPE so any failure can leave subscribe unchecked
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(runtimeException);
            throw npe;
        }
    }

    public abstract void subscribeActual(Observer observer);

    public final ObservableOperator observeOn(Function function) {
        ThreadScheduler d = Preconditions.defaultScheduler;
        return new ObservableOperator(this, d, function);
    }

    public final Subject subscribeTest() {
        Subject subject = new Subject(2);
        // subscribe returns only after subscribeActual finishes, so any signals delivered
        // synchronously are already in the subject when it is returned.
        this.subscribe(subject);
        return subject;
    }

    public final GalleryTask toFlowable() {
        return new DeferredSource(this, 1);
    }
}
