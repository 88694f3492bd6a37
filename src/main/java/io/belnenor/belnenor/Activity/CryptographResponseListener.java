/*
 * Delivers a Volley string reply to one of four screens, each held only as a Cryptograph and
 * downcast according to the action code. 0 goes to the buy-account VIP features, 1 to the carrier
 * list of the address-and-delivery screen, 2 to the kitchen search, and any other code to the
 * weight report. The screen, the strings and extra are all fixed when the request is built, so the
 * handler receives the request's context together with the reply.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;

import com.android.volley.Response;

import io.belnenor.belnenor.Class.Cryptograph;

/**
 * Five strings and extra are forwarded positionally. extra is a String for codes 0 and 1, but a
 * ProgressDialog for 2. The default (the weight report's load reply) passes only the response: the
 * weight report reads its own keys.
 */
public final class CryptographResponseListener implements Response.Listener<String> {

    public final Cryptograph cryptograph;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final Object extra;

    public final int action;

    public CryptographResponseListener(Cryptograph cryptograph, String first, String second,
                                       String third, String fourth, String fifth, Object extra, int action) {
        this.action = action;
        this.cryptograph = cryptograph;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extra = extra;
    }

    @Override
    public final void onResponse(String response) {
        // A code that does not match the screen stored in cryptograph, or a non-String extra for 0
        // or 1, throws ClassCastException when the reply arrives.
        switch (action) {
            case 0:
                ((ActivityBuyAccount) cryptograph).onVipFeaturesResponse(first, second, third, fourth, fifth, (String) extra, response);
                break;
            case 1:
                ((ActivityChooseAddressAndDeliveryMethod) cryptograph).parseCarrierResponse(first, second, third, fourth, fifth, (String) extra, response);
                break;
            case 2:
                ((ActivityKitchen) cryptograph).callSearchItemsLoaded(first, second, third, fourth, fifth, (ProgressDialog) extra, response);
                break;
            default:
                ((ActivityWeightReport) cryptograph).onWeightReportReply(response);
                break;
        }
    }
}
