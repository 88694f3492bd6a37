// Stand-in for Filament's EntityManager (com.google.android.filament), which no served package provides.
package com.google.android.filament;

import java.util.concurrent.atomic.AtomicInteger;

public class EntityManager {
    private static final EntityManager INSTANCE = new EntityManager();
    private final AtomicInteger next = new AtomicInteger(1);

    public static EntityManager get() { return INSTANCE; }

    /** A new entity id (never 0). */
    public int create() { return next.getAndIncrement(); }
}
