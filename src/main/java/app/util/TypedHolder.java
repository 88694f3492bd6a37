/*
 * One object serves as a loader composite, a popup-menu listener, a measurement event sink and
 * logger, a crypto engine source, a zoom behaviour and a two-slot value holder. The type field
 * records which role it was built for, and data holds the matching backing object. The
 * constructors fix the pairing: type 3 gets a HashSet, 6 a ConcurrentHashMap, 7 an array of two
 * Encoder objects, 4 a MeasurementComponent and 5 a MeasurementService, while the (Object, int)
 * constructor accepts any pairing. Methods that read data cast it to the type they need, so
 * calling a method meant for another role throws ClassCastException.
 */
package app.util;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.widget.K0_2;

import buffers.Encoder;
import camera.ZoomBehavior;
import capture.OptionsBuilder;
import characteristics.CharacteristicsReader;
import crypto.EngineCreator;
import crypto.EngineSource;
import loading.BufferedLoader;
import logging.LogChannel;
import measurement.EventSink;
import measurement.MeasurementComponent;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import menus.CascadingPopup;
import menus.MenuEntry;
import menus.MenuModel;
import menus.PopupLevel;
import tasks.DeferredTask;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class TypedHolder implements BufferedLoader, K0_2, EventSink, EngineSource, ZoomBehavior {
    public final int type;
    /**
     * Backing object for the current role; it stays null when the int constructor gets a type
     * other than 3, 6 or 7.
     */
    public Object data;


    @Override
    public long nextLoadPosition() {
        // Starts at Long.MAX_VALUE so that any real child position lowers it; e.g. children at
        // 500, MIN_VALUE and 300 give 300. If no child gives a real value, as with an empty array
        // or all MIN_VALUE, the result is Long.MIN_VALUE.
        long timeUs = Long.MAX_VALUE;
        for (BufferedLoader child : (BufferedLoader[])data) {
            long childNextTimeUs = child.nextLoadPosition();
            if (childNextTimeUs != Long.MIN_VALUE) {
                timeUs = Math.min(timeUs, childNextTimeUs);
            }
        }
        return timeUs == Long.MAX_VALUE ? Long.MIN_VALUE : timeUs;
    }

    @Override
    public long bufferedPosition() {
        // Same minimum rule as nextLoadPosition, applied to buffered positions: 1000 and 800 give
        // 800, and all MIN_VALUE gives MIN_VALUE.
        long timeUs = Long.MAX_VALUE;
        for (BufferedLoader child : (BufferedLoader[])data) {
            long childTimeUs = child.bufferedPosition();
            if (childTimeUs != Long.MIN_VALUE) {
                timeUs = Math.min(timeUs, childTimeUs);
            }
        }
        return timeUs == Long.MAX_VALUE ? Long.MIN_VALUE : timeUs;
    }

    @Override
    public boolean isLoading() {
        // True as soon as any child is loading; an empty array gives false.
        for (BufferedLoader child : (BufferedLoader[])data) {
            if (child.isLoading()) {
                return true;
            }
        }
        return false;
    }

    public int getValueAt(int index, int location) {
        Encoder[] values = (Encoder[])data;
        int[] encoderBuffer = (int[]) values[index].values;
        // A location past the end of the buffer gives -1, but a negative location or an index
        // outside the encoder array still throws.
        if (location < encoderBuffer.length) {
            return encoderBuffer[location];
        }
        return -1;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // Repeats passes until a pass gets no progress from any child; each pass recomputes the
        // earliest next-load position and asks only the children at that position, or at or before
        // positionUs, to continue.
        boolean madeProgress = false;
        boolean doneReadingChildren;
        do {
            doneReadingChildren = false;
            long bufferedPositionUs = nextLoadPosition();
            // MIN_VALUE means no child reports a next load position, so no pass is made and false
            // is returned.
            if (bufferedPositionUs == Long.MIN_VALUE) {
                break;
            }
            for (BufferedLoader child : (BufferedLoader[])data) {
                long childBufferedPositionUs = child.nextLoadPosition();
                // E.g. with positionUs 1000 and the earliest child at 500, a child at 900 is also
                // asked to continue because it is not past the playback position.
                boolean isBehind = childBufferedPositionUs != Long.MIN_VALUE && childBufferedPositionUs <= positionUs;
                if (childBufferedPositionUs == bufferedPositionUs || isBehind) {
                    doneReadingChildren |= child.continueLoading(positionUs);
                }
            }
            // madeProgress stays true once any pass made progress, so the result says whether
            // anything was loaded at all.
            madeProgress |= doneReadingChildren;
        } while (doneReadingChildren);
        return madeProgress;
    }

    public void setFirstValue(int index, int value) {
        Encoder[] values = (Encoder[])data;
        int[] encoderBuffer = (int[]) values[index].values;
        // Unlike getFirstValue, there is no length check here, so a zero-length buffer throws
        // ArrayIndexOutOfBoundsException.
        encoderBuffer[0] = value;
    }

    public int getFirstValue(int index) {
        Encoder[] values = (Encoder[])data;
        int[] encoderBuffer = (int[]) values[index].values;
        // An empty buffer gives -1 instead of throwing.
        if (encoderBuffer.length > 0) {
            return encoderBuffer[0];
        }
        return -1;
    }

    public boolean hasMultipleValues () {
        Encoder[] values = (Encoder[])data;
        // True when either of the two encoders holds more than one value; data must be an Encoder
        // array with at least two entries.
        return ((int[]) values[0].values).length > 1 || ((int[]) values[1].values).length > 1;
    }


    public TypedHolder(int type) {
        super();

        this.type = type;
        // Only types 3, 6 and 7 get backing data here; any other type leaves data null.
        switch (type) {
            case 3:
                data = new HashSet<>();
                return;
            case 6:
                data = new ConcurrentHashMap<>(16);
                return;
            case 7: {
                // Slots 0 and 1 are read by index in the accessors and labelled A and B by
                // toString.
                Encoder[] trackEncoders = new Encoder[2];
                trackEncoders[0] = new Encoder(0);
                trackEncoders[1] = new Encoder(0);
                data = trackEncoders;
                return;
            }
            default:
                return;
        }
    }

    public TypedHolder(TypedHolder todupe) {
        super();

        type = 7;
        Encoder[] trackEncoders = new Encoder[2];
        // todupe must hold an Encoder array with at least two entries; each entry is passed to the
        // Encoder constructor that takes an Encoder.
        trackEncoders[0] = new Encoder(((Encoder[])todupe.data)[0]);
        trackEncoders[1] = new Encoder(((Encoder[])todupe.data)[1]);
        data = trackEncoders;
    }

    public TypedHolder(int ordinal, int value) {
        super();

        type = 7;
        // ordinal picks which encoder, 0 or 1, gets value in slot 0; any other ordinal throws
        // ArrayIndexOutOfBoundsException.
        Encoder[] trackEncoders = new Encoder[2];
        trackEncoders[0] = new Encoder(0);
        trackEncoders[1] = new Encoder(0);
        ((int[]) trackEncoders[ordinal].values)[0] = value;
        data = trackEncoders;
    }

    public TypedHolder(int ordinal, int tokenOneValue, int tokenTwoValue) {
        super();

        type = 7;

        Encoder[] trackEncoders = new Encoder[2];
        // These two encoders use the (byte, int) constructor, unlike the other type-7
        // constructors, which use Encoder(0).
        trackEncoders[0] = new Encoder((byte)0, 10);
        trackEncoders[1] = new Encoder((byte)0, 10);
        data = trackEncoders;

        // Modify the data to match values passed in constructor
        int[] encoderBuffer = (int[])trackEncoders[ordinal].values;
        // Slot 0 becomes 1, and slots 1 and 2 take the token values, so the chosen buffer needs at
        // least three entries.
        encoderBuffer[0] = 1;
        encoderBuffer[1] = tokenOneValue;
        encoderBuffer[2] = tokenTwoValue;
    }
    /**
     * data holds two fresh encoders here, as the type-7 accessors cast it to Encoder[].
     */
    public TypedHolder(boolean isDefault) {

        // Builds the same two-encoder layout as the int constructor with type 7.
        type = 7;
        Encoder[] trackEncoders = new Encoder[2];
        trackEncoders[0] = new Encoder(0);
        trackEncoders[1] = new Encoder(0);
        data = trackEncoders;
    }


    public TypedHolder(Object objects, int type) {
        super();
        this.type = type;
        // No check ties objects to type, so the caller must pair them to match the methods it will
        // call.
        data = objects;
    }

    /**
     * No zoom level is stored, and getMaxZoom rereads the characteristics on each call, so there
     * is nothing to reset.
     */
    @Override
    public void resetZoom() {}

    public TypedHolder(MeasurementComponent process) {
        super();
        type = 4;
        // requireNonNull throws NullPointerException at construction rather than at the first use
        // of data.
        this.data = Objects.requireNonNull(process);
    }

    public TypedHolder(MeasurementService process) {
        super();
        type = 5;
        this.data = Objects.requireNonNull(process);
    }

    @Override
    public void recordEvent(final String packageName, final String event, final Bundle event_parameters) {
        // TextUtils.isEmpty is true for null or "", and then the event is reported as an error on
        // the host log, or dropped when the service has no host. Otherwise a DeferredTask carrying
        // this holder and the three arguments is posted to the service worker.
        if (TextUtils.isEmpty(packageName)) {
            final MeasurementService service = (MeasurementService)data;
            final MeasurementHost host = service.host;
            if (host != null) {
                final MeasurementLog log = host.log;
                // ensureInitialized is called on the log before any of its channels is used, here
                // and in logEvent.
                MeasurementHost.ensureInitialized(log);
                log.error.logWithArg(event, "AppId not known when logging event");
            }
        }
        else {
            ((MeasurementService)this.data).worker().post(new DeferredTask(this, packageName, event, event_parameters));
        }
    }

    @Override
    public final Object obtain(String string) throws GeneralSecurityException {
        // Tries the three named providers in this order and skips any that are not installed; the
        // first provider whose instantiate call succeeds supplies the result.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList providers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        // Only the first failure is kept as the cause. If no provider is installed, the cause is
        // null and the GeneralSecurityException is still thrown.
        Exception exceptionToThrow = null;
        for (Provider provider : (ArrayList<Provider>) providers) {
            try {
                return ((EngineCreator) data).instantiate(string, provider);
            } catch (Exception caught) {
                // Report the first failure
                if (exceptionToThrow == null) {
                    exceptionToThrow = caught;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", exceptionToThrow);
    }

    @Override
    public final void onCaptureResult(TotalCaptureResult result) {}

    @Override
    public float getMaxZoom() {
        Float value = (Float) ((CharacteristicsReader)data).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A missing value gives 1.0, and values below 1.0 are raised to 1.0, so the result never
        // falls under getMinZoom; e.g. 0.5 becomes 1.0 and 4.0 stays 4.0.
        if (value == null) {
            return 1.0f;
        }

        if (value < 1.0f) {
            value = 1.0f;
        }

        return value;
    }

    @Override
    public void reevaluateBuffer(long mediaTimeUs) {
        // Passes the same media time to every child in array order.
        for (BufferedLoader child : (BufferedLoader[])data) {
            child.reevaluateBuffer(mediaTimeUs);
        }
    }


    @Override
    public float getMinZoom() {
        // Fixed floor, which getMaxZoom also clamps to.
        return 1;
    }

    @Override
    public void r(MenuModel menu, MenuEntry item) {
        final CascadingPopup popup = (CascadingPopup) data;
        final Handler handler = popup.handler;
        // Passing null removes every pending callback and message on the handler, not only those
        // posted for this menu.
        handler.removeCallbacksAndMessages(null);
        final ArrayList levels = popup.levels;
        final int size = levels.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((PopupLevel) levels.get(i)).menu) {
                break;
            }
            ++i;
        }
        // A menu that is not among the levels posts nothing, though the pending callbacks were
        // already cleared.
        if (i == -1) {
            return;
        }
        PopupLevel nextLevel = null;
        // E.g. with three levels and the menu at index 1, nextLevel is the level at index 2; with
        // the menu at index 2 it stays null.
        if (++i < levels.size()) {
            nextLevel = (PopupLevel) levels.get(i);
        }
        final DeferredTask task = new DeferredTask(this, nextLevel, item, menu, 10, false);
        // The task runs 200 ms from now on the uptime clock that postAtTime uses, and it is tagged
        // with menu so that d can cancel it.
        final long n = SystemClock.uptimeMillis() + 200L;
        popup.handler.postAtTime(task, menu, n);
    }


    @Override
    public void addRequestOption(OptionsBuilder listener) {

    }

    @Override
    public void d(MenuModel menu, MenuEntry item) {
        final CascadingPopup popup = (CascadingPopup) data;
        // Removes only the callbacks posted with this menu as token, such as the delayed task that
        // r schedules.
        popup.handler.removeCallbacksAndMessages(menu);
    }

    public void logEvent(int origin, String name, List params, boolean isAbi64, boolean containsAbi64)
    {
        LogChannel channel;
        // origin minus one picks the channel: origin 1 is debug, 2 an error channel, 4 info, 5 a
        // warning channel, and any other origin, including 3, is verbose.
        switch (origin - 1) {
            case 0: {
                MeasurementLog log = ((MeasurementHost) ((MeasurementComponent) data).owner).log;
                MeasurementHost.ensureInitialized(log);
                channel = log.debug;
                break;
            }
            case 1: {
                // For the error and warning origins, isAbi64 picks the service channel first;
                // otherwise containsAbi64 false picks the internal channel and true picks the
                // plain one.
                if (isAbi64) {
                    MeasurementLog log = ((MeasurementHost) ((MeasurementComponent) data).owner).log;
                    MeasurementHost.ensureInitialized(log);
                    channel = log.serviceError;
                    break;
                } else if (!containsAbi64) {
                    MeasurementLog log = ((MeasurementHost) ((MeasurementComponent) data).owner).log;
                    MeasurementHost.ensureInitialized(log);
                    channel = log.internalError;
                    break;
                } else {
                    MeasurementLog log = ((MeasurementHost) ((MeasurementComponent) data).owner).log;
                    MeasurementHost.ensureInitialized(log);
                    channel = log.error;
                    break;
                }
            }
            case 3: {
                MeasurementLog log = ((MeasurementHost) ((MeasurementComponent) data).owner).log;
                MeasurementHost.ensureInitialized(log);
                channel = log.info;
                break;
            }
            case 4: {
                if (isAbi64) {
                    MeasurementLog log = ((MeasurementHost) ((MeasurementComponent) data).owner).log;
                    MeasurementHost.ensureInitialized(log);
                    channel = log.serviceWarning;
                }
                else if (!containsAbi64) {
                    MeasurementLog log = ((MeasurementHost) ((MeasurementComponent) data).owner).log;
                    MeasurementHost.ensureInitialized(log);
                    channel = log.internalWarning;
                }
                else {
                    MeasurementLog log = ((MeasurementHost) ((MeasurementComponent) data).owner).log;
                    MeasurementHost.ensureInitialized(log);
                    channel = log.warning;
                }
                break;
            }
            default: {
                MeasurementLog log = ((MeasurementHost) ((MeasurementComponent) data).owner).log;
                MeasurementHost.ensureInitialized(log);
                channel = log.verbose;
                break;
            }
        }
        int size;
        // The size of params picks the call: with 1, 2 or 3 entries they go to the matching log
        // call with name, and any other size, including zero or four, logs name alone without the
        // params.
        if ((size = params.size()) != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.logMessage(name);
                }
                else {
                    channel.logWithThreeArgs(params.get(0), name, params.get(1), params.get(2));
                }
            }
            else {
                channel.logWithTwoArgs(params.get(0), name, params.get(1));
            }
        }
        else {
            channel.logWithArg(params.get(0), name);
        }
    }

    @Override
    public String toString()
    {
        // Only type 7 gets a custom form, "A:" and " B:" each followed by a non-null encoder's
        // text; every other type uses Object.toString.
        switch (type) {
            default: {
                return super.toString();
            }
            case 7: {
                StringBuffer buff = new StringBuffer();
                Encoder[] encoders = (Encoder[])data;
                if (encoders[0] != null) {
                    buff.append("A:").append(encoders[0].toString());
                }
                if (encoders[1] != null) {
                    buff.append(" B:").append(encoders[1].toString());
                }
                return buff.toString();
            }
        }
    }
}
