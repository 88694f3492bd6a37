// Stand-in for the map SDK (org.belrotro.mapsdk, a renamed Neshan/Carto SDK), which no served package provides.
package com.carto.styles;

public enum AnimationType { ANIMATION_TYPE_NONE, ANIMATION_TYPE_LINEAR, ANIMATION_TYPE_SMOOTHSTEP, ANIMATION_TYPE_SPRING }
