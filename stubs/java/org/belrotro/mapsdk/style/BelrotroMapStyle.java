// Stand-in for the map SDK (org.belrotro.mapsdk, a renamed Neshan/Carto SDK), which no served package provides.
package org.belrotro.mapsdk.style;

/** Marks an int holding a map style number. */
public @interface BelrotroMapStyle {}
