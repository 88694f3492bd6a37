/*
 * Builds a BasketClickListener for each DetectorOptions passed to create, pairing it with the
 * stored container and the "pose-detection-common" log session.
 */
package app.posedetection;

import components.ComponentContainer;

import detection.DetectorOptions;

import app.util.LogSession;
import app.util.LogSessionFactory;

public final class PoseDetectorFactory extends factories.AbstractFactory {
    public final ComponentContainer container;

    public PoseDetectorFactory(ComponentContainer container) {
        super(6);
        this.container = container;
    }

    @Override
    public final Object create(Object o) {
        // The argument must be a DetectorOptions; any other type fails here with a
        // ClassCastException before a session is fetched.
        DetectorOptions options = (DetectorOptions) o;
        LogSession session = LogSessionFactory.getSession("pose-detection-common");
        ComponentContainer componentContainer = this.container;
        return new BasketClickListener(componentContainer, options, session);
    }
}
