/*
 * A subclass whose constructor always passes view type 2 to its superclass, ignoring its own
 * argument.
 */
package io.belnenor.belnenor.Model;

public class ModelMore extends ModelSimpleTitleAndMediaMain {
    public ModelMore(int viewType) {
        super(2);
    }
}
