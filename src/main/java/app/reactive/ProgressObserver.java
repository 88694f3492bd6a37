package app.reactive;

import org.reactivestreams.Subscription;

/**
 * Gets the Subscription first, then values, then one of the two terminal signals.
 */
public interface ProgressObserver {
    void onSubscribe(Subscription s);

    void onNext(Object t);

    void onError(Throwable t);

    void onComplete();
}
