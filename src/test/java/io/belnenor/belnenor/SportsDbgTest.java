package io.belnenor.belnenor;

import io.belnenor.belnenor.Activity.ActivitySupplements;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SportsDbgTest {
    @Test
    public void dbg() throws Exception {
        stubserver.StubServer server = Host.server();
        ActivitySupplements a = Sports.open(ActivitySupplements.class);
        try { Host.idleUntil(() -> false, 6000); } catch (AssertionError e) { }
        System.out.println("DBG received " + server.received());
        System.out.println("DBG texts " + Sports.texts(a.getWindow().getDecorView()));
    }
}
