/*
 * A subclass whose constructor always passes view type 1 to its superclass, ignoring its argument.
 */
package io.belnenor.belnenor.Model;

public class ModelOrderCover extends ModelOrderMain {
    public ModelOrderCover(int viewType) {
        super(1);
    }
}
