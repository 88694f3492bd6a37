package app.reactive;

import streams.Subscriber;

/**
 * Gets the Subscriber first, then values, then one of the two terminal signals.
 */
public interface ProgressObserver {
    void onSubscribe(Subscriber s);

    void onNext(Object t);

    void onError(Throwable t);

    void onComplete();
}
