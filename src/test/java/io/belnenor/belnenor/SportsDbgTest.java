package io.belnenor.belnenor;

import io.belnenor.belnenor.Activity.ActivityProgram;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SportsDbgTest {
    @Test
    public void dbg() throws Exception {
        stubserver.StubServer server = Host.server();
        ActivityProgram a = Sports.open(ActivityProgram.class, "token", Sports.TOKEN, "email", "");
        try { Host.idleUntil(() -> false, 6000); } catch (AssertionError e) { }
        System.out.println("DBG received " + server.received());
        androidx.recyclerview.widget.RecyclerView f = a.findViewById(R.id.nutritionSpecialistRV), sp = a.findViewById(R.id.sportSpecialistRV);
        System.out.println("DBG counts " + f.getAdapter().getItemCount() + " " + sp.getAdapter().getItemCount());
        System.out.println("DBG texts " + Sports.texts(a.getWindow().getDecorView()));
    }
}
