/*
 * Base for single-value sources: subscribe runs subscribeActual, rethrows NullPointerExceptions as
 * they are, and reports other non-fatal failures before wrapping them in one.
 */
package app.reactive;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

public abstract class AbstractSingle {
    public abstract void subscribeActual(MaybeObserver observer);

    public final void subscribe(MaybeObserver observer) {
        try {
            this.subscribeActual(observer);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable throwable) {
            // Fatal errors such as VirtualMachineError are rethrown here and never reach the
            // RxJavaPlugins error hook.
            Exceptions.throwIfFatal(throwable);
            RxJavaPlugins.onError(throwable);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(throwable);
            throw npe;
        }
    }
}
