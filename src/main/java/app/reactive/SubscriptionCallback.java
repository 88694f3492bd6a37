/*
 * Single callback receiving the Reactive Streams Subscription when subscription starts.
 */
package app.reactive;

import org.reactivestreams.Subscription;

public interface SubscriptionCallback {
    void onSubscribe(Subscription s);
}
