/*
 * Extends ModelKitchenMain, handing the constant 1 to the parent constructor.
 */
package io.belnenor.belnenor.Model;

public class ModelWhatCooking extends ModelKitchenMain {
    public ModelWhatCooking(int kitchenId) {
        super(1);
    }
}
