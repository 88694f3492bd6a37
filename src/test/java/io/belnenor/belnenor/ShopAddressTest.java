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
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /** shop-22 rule: register with blank fields marks each missing one and sends nothing; a filled field is not marked. */
    @Test
    public void blankFieldsAreMarkedAndNothingIsSent() throws Exception {
        String token = ShopSession.signIn(server, "09120000002");
        ShopSession.home();
        Intent add = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityAddUserAddress.class).putExtra("token", token);
        ActivityAddUserAddress a = Robolectric.buildActivity(ActivityAddUserAddress.class, add).setup().get();
        ActivityAddUserAddressBinding b = ActivityAddUserAddressBinding.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.addressTIET.setText("خیابان انقلاب");
        b.registerAddressTV.performClick();
        Host.idleUntil(() -> true, 100);
        assertEquals("منو جا انداختی", String.valueOf(b.receiverNameTIET.getError()));
        assertEquals("منو جا انداختی", String.valueOf(b.bnonTIET.getError()));
        assertEquals("منو جا انداختی", String.valueOf(b.provinceCTV.getError()));
        assertEquals("منو جا انداختی", String.valueOf(b.cityCTV.getError()));
        assertNull(b.addressTIET.getError());
        assertEquals(0, server.received("registerUserAddr").size());
    }
}
