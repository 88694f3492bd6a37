/*
 * Same four callbacks as MaybeObserver: handle, success, error, completion.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface SingleObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object o);

    void onError(Throwable e);

    void onComplete();
}
