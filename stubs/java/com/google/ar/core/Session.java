// Stand-in for ARCore (com.google.ar.core): this machine has no AR camera; the session over the stand-in device's scene (Session.planes, which a test fills).
package com.google.ar.core;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Session {
    /** The surfaces the device's camera sees. */
    public static final List<Plane> planes = new CopyOnWriteArrayList<>();
    private Config config = new Config(this);

    public Session(Context context) { }

    public Config getConfig() { return config; }
    public void configure(Config c) { config = c; }
    /** The stand-in device measures depth in every mode. */
    public boolean isDepthModeSupported(Config.DepthMode mode) { return true; }
    public Frame update() { return new Frame(planes); }
    public void close() { }
}
