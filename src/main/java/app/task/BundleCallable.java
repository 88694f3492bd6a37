/*
 * Runs a deferred call on the owner's service that handles a Bundle for a target. The service is
 * readied first, then asked to process the extras, and its result is returned. The kind value is
 * stored, but both switch branches perform the same call.
 */
package app.task;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BundleCallable implements Callable {
    public final int kind;
    public final ServiceStub owner;
    public final TargetInfo target;
    public final Bundle extras;

    public BundleCallable(ServiceStub owner, TargetInfo track, Bundle metadata, int kind) {
        this.kind = kind;
        target = track;
        extras = metadata;
        // The owner is checked after the other fields are set, so a null owner makes construction
        // throw NullPointerException.
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                ServiceStub stub = owner;
                // ensureReady runs before handleBundle on every path, so the service is prepared
                // before it sees the extras.
                stub.service.ensureReady();
                return stub.service.handleBundle(extras, target);
            default:
                ServiceStub otherStub = owner;
                otherStub.service.ensureReady();
                return otherStub.service.handleBundle(extras, target);
        }
    }
}
