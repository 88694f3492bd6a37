/*
 * Base for sources delivering to a SuccessObserver: subscribe wraps any non-fatal failure of
 * subscribeActual in a NullPointerException, without calling a global error hook.
 */
package app.reactive;

import io.reactivex.exceptions.Exceptions;

public abstract class AbstractSource {
    public final void subscribe(SuccessObserver callback) {
        try {
            subscribeActual(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);

            NullPointerException error = new NullPointerException("subscribeActual failed");
            error.initCause(e);
            throw error;
        }
    }

    public abstract void subscribeActual(SuccessObserver callback);
}
