/*
 * Declares an empty model class with no fields or methods.
 */
package io.belnenor.belnenor.Model;

public class ModelVariationForm {
}
