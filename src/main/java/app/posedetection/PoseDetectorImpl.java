/*
 * Constructs a pose detector from a component container. The container supplies two things: the
 * PoseDetectorFactory, whose result becomes the listener handed to BaseDetector, and the
 * ExecutorHolder, whose provider yields the executor. Once the options are stored, the constructor
 * logs a create event. That logging step returns at once when the options ask to skip logging.
 * Otherwise it builds a metrics record that carries the detector mode and submits a ClickListener4
 * task to BackgroundExecutor.INSTANCE.
 */
package app.posedetection;

import detectors.BaseDetector;

import detection.DetectorOptions;
import detection.PoseDetector;

import components.BackgroundExecutor;
import components.ComponentContainer;
import components.ExecutorHolder;

import androidx.appcompat.widget.m1_2;

import java.util.concurrent.Executor;

import app.util.ClientConfig;
import app.util.EventType;
import app.util.LogSession;
import app.util.LogSessionFactory;
import app.util.MetricType;

import dialogs.DialogClickListener;

import listeners.ClickListener4;

import threadlocal.Callback;

public final class PoseDetectorImpl extends BaseDetector implements PoseDetector {
    public final DetectorOptions options;

    public PoseDetectorImpl(ComponentContainer container, DetectorOptions options) {
        // Both container lookups are cast, so a container that returns another type for either key
        // throws ClassCastException before the base detector exists.
        super(
                (BasketClickListener)
                        ((PoseDetectorFactory) container.get(PoseDetectorFactory.class))
                                .createWithOptions(options),
                (Executor) ((ExecutorHolder) container.get(ExecutorHolder.class)).executorProvider.get());
        this.options = options;
        // Runs last in the constructor, so each new instance emits one ON_DEVICE_POSE_CREATE event
        // unless skipLogging is set.
        logCreateEvent(EventType.ON_DEVICE_POSE_CREATE, options);
    }

    public static void logCreateEvent(EventType eventType, DetectorOptions options) {
        // With skipLogging true nothing is built or queued and no log session is even fetched.
        if (options.skipLogging) {
            return;
        }
        LogSession session = LogSessionFactory.getSession("pose-detection-common");
        m1_2 metricsBuilder = new m1_2();
        metricsBuilder.c = MetricType.TYPE_THICK;
        DialogClickListener statusdefaults = new DialogClickListener();
        // Only the detector mode from the options is copied into the record that becomes the
        // ClientConfig.
        statusdefaults.detectorMode = options.getDetectorMode();
        metricsBuilder.d = new ClientConfig(statusdefaults);
        Callback task = new Callback(metricsBuilder, 1);
        // The session id is read on the calling thread and handed to the queued task together with
        // the session and event type.
        String sessionId = session.getSessionId();
        BackgroundExecutor.INSTANCE.execute(
                new ClickListener4(session, task, eventType, sessionId, 9));
    }
}
