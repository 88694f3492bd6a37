package app.reactive;

import io.reactivex.disposables.Disposable;

/**
 * Callbacks for a Disposable handshake plus success, error and completion.
 */
public interface MaybeObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object t);

    void onError(Throwable e);

    void onComplete();
}
