package app.reactive;

import io.reactivex.disposables.Disposable;

/**
 * Callbacks for subscription, error and completion, with no value signal.
 */
public interface Observer {
    void onSubscribe(Disposable disposable);

    void onError(Throwable throwable);

    void onComplete();
}
