/*
 * Callback interface that receives each value through onNext.
 */
package app.reactive;

public interface Consumer {
    public void onNext(Object value);
}
