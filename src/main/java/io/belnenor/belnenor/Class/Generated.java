/*
 * A memberless marker annotation, not visible through runtime reflection.
 */
package io.belnenor.belnenor.Class;

public @interface Generated {}
