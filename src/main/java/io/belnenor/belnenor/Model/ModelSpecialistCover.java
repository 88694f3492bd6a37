/*
 * Subclass of ModelSpecialistMain with no fields, whose constructor always passes 1 to the
 * superclass whatever int it receives.
 */
package io.belnenor.belnenor.Model;

public class ModelSpecialistCover extends ModelSpecialistMain {

    public ModelSpecialistCover(int type) {
        super(1);
    }
}
