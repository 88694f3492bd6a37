/*
 * Declares an empty class that holds no fields, methods or state.
 */
package io.belnenor.belnenor.UI.Effect;

public class BlurKit {
}
