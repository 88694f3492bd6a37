// Stand-in for Filament's Engine (com.google.android.filament), which no served package provides; there is no GPU here.
package com.google.android.filament;

public class Engine {
    private boolean valid = true;

    public static Engine create() { return new Engine(); }

    public static Engine create(Object sharedContext) { return new Engine(); }

    public boolean isValid() { return valid; }

    public void destroy() { valid = false; }
}
