/*
 * A feed row with no data of its own; its constructor always fixes view type 3 in ModelProductHub.
 */
package io.belnenor.belnenor.Model;

public class ModelContinue extends ModelProductHub {
    public ModelContinue() {
        super(3);
    }
}
