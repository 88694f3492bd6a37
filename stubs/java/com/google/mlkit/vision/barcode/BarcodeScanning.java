// Stand-in for ML Kit barcode scanning over the CameraX preview (a device): a screen waits for a barcode, and whoever holds the camera (a test) presents one.
package com.google.mlkit.vision.barcode;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeScanning {

    /** Receives the raw value of each barcode the camera sees. */
    public interface Listener {
        void onBarcode(String rawValue);
    }

    private static final List<Listener> WAITING = new ArrayList<>();

    private BarcodeScanning() {
    }

    /** Starts scanning for the listener until {@link #stop} is called. */
    public static synchronized void start(Listener listener) {
        WAITING.add(listener);
    }

    public static synchronized void stop(Listener listener) {
        WAITING.remove(listener);
    }

    /** The camera sees a barcode: every scanning listener gets it. Returns how many got it. */
    public static int present(String rawValue) {
        List<Listener> now;
        synchronized (BarcodeScanning.class) {
            now = new ArrayList<>(WAITING);
        }
        for (Listener l : now) {
            l.onBarcode(rawValue);
        }
        return now.size();
    }
}
