/*
 * Robolectric tests of the add-address screen against a stub server. Each test signs in and opens
 * the market home. It then builds the address activity with the sign-in token in its intent and
 * reaches the fields through the generated binding. One test presses register with only the
 * address filled: the four other fields must get the same error, and no registerUserAddr request
 * may reach the server. The other confirms a map point, then checks the filled-in address text and
 * the latitude the reverse geocoder was asked for.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;

import io.belnenor.belnenor.Activity.ActivityAddUserAddress;
import io.belnenor.belnenor.databinding.ActivityAddUserAddressBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShopAddressTest {
    /**
     * Set by setUp before each test; both tests read its recorded requests by endpoint name.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /** shop-22 rule: register with blank fields marks each missing one and sends nothing; a filled field is not marked. */
    @Test
    public void blankFieldsAreMarkedAndNothingIsSent() throws Exception {
        ActivityAddUserAddressBinding b = open();
        b.addressTIET.setText("خیابان انقلاب");
        b.registerAddressTV.performClick();
        // The condition holds from the first check and the bound is only 100, so this just gives
        // queued work a short turn before the errors are read.
        Host.idleUntil(() -> true, 100);
        assertEquals("منو جا انداختی", String.valueOf(b.receiverNameTIET.getError()));
        assertEquals("منو جا انداختی", String.valueOf(b.bnonTIET.getError()));
        assertEquals("منو جا انداختی", String.valueOf(b.provinceCTV.getError()));
        assertEquals("منو جا انداختی", String.valueOf(b.cityCTV.getError()));
        assertNull(b.addressTIET.getError());
        assertEquals(0, server.received("registerUserAddr").size());
    }

    private ActivityAddUserAddressBinding open() throws Exception {
        String token = ShopSession.signIn(server, "09120000002");
        ShopSession.home();
        Intent add = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityAddUserAddress.class).putExtra("token", token);
        ActivityAddUserAddress a = Robolectric.buildActivity(ActivityAddUserAddress.class, add).setup().get();
        // The content frame's first child is the inflated layout root, which is what the binding
        // must be bound to.
        return ActivityAddUserAddressBinding.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** shop-22: confirming the map point fills the empty address field from the reverse geocoder (the setting's host). */
    @Test
    public void mapPointFillsTheAddressFromTheGeocoder() throws Exception {
        ActivityAddUserAddressBinding b = open();
        b.userLocationMapCV.performClick();
        b.mapLayout.registerUserLocCL.performClick();
        Host.idleUntil(() -> b.addressTIET.getText().toString().equals("آزادی، تهران، خیابان آزادی"), 30000);
        assertEquals("35.6892", server.received("v1/reverse").get(0).query.get("lat"));
    }
}
