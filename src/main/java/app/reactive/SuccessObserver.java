/*
 * Disposable handshake, then a success value or an error; no completion callback.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface SuccessObserver {

    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
