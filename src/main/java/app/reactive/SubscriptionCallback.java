package app.reactive;

import flows.Subscription;

/**
 * Receives the Subscription handed out when subscribing.
 */
public interface SubscriptionCallback {
    void onSubscribe(Subscription s);
}
