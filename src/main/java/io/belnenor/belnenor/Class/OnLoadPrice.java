/*
 * Callback interface with one no-argument method, which the implementer runs when signalled.
 */
package io.belnenor.belnenor.Class;

public interface OnLoadPrice {
    void onloadprice();
}
