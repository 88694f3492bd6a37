package io.belnenor.belnenor;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import io.belnenor.belnenor.Class.EncryptedSharedPreferences;

import stubserver.State;
import stubserver.StubServer;

/** Signs a seed user in the way the app stores a session (hashId, token and email in its encrypted prefs). */
final class ShopSession {
    private ShopSession() {
    }

    /** From the program's start: the dashboard (which sets the day/night mode) and its shop icon into ActivityHome. */
    static io.belnenor.belnenor.ActivityHome home() {
        io.belnenor.belnenor.Activity.ActivityDashboard d = dashboard();
        io.belnenor.belnenor.databinding.ActivityDashboardBinding.bind(d.findViewById(R.id.drawerDashboard)).shopIV.performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(d).getNextStartedActivity();
        return org.robolectric.Robolectric.buildActivity(io.belnenor.belnenor.ActivityHome.class, next).setup().get();
    }

    /** Lets the main looper's clock run a few frames, so lists changed after a reply get laid out. */
    static boolean frames() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return true;
    }

    /** No session: the encrypted prefs emptied (the app's own guest state). */
    static void signOut() throws Exception {
        EncryptedSharedPreferences p = new EncryptedSharedPreferences(RuntimeEnvironment.getApplication());
        java.lang.reflect.Field f = EncryptedSharedPreferences.class.getDeclaredField("prefs");
        f.setAccessible(true);
        ((SharedPreferences) f.get(p)).edit().clear().commit();
    }

    static String signIn(StubServer server, String identity) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        State.User u = server.state.user(identity);
        EncryptedSharedPreferences p = new EncryptedSharedPreferences(c);
        p.setHashId(u.hashId);
        p.setToken(u.hashId, u.token);
        p.setBasketCount(u.hashId, "0");
        p.setIdentity(identity);
        java.lang.reflect.Field f = EncryptedSharedPreferences.class.getDeclaredField("prefs");
        f.setAccessible(true);
        ((SharedPreferences) f.get(p)).edit().putString("email", identity).commit();
        return u.token;
    }

    /** The next screen the app started (intents without a class, such as permission prompts, are passed over), built and set up. */
    static <T extends android.app.Activity> T next(Class<T> type) {
        return org.robolectric.Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The next started screen's intent, checked to be `type`'s. */
    static android.content.Intent started(Class<?> type) {
        android.content.Intent i = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (i != null && i.getComponent() == null) i = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The view `id` (or the row itself for 0) of the list's first laid-out row, once the list has `count` rows (any number for -1). */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView rv, int count, int id) {
        Host.idleUntil(() -> frames() && rv.getAdapter() != null && (count < 0 ? rv.getAdapter().getItemCount() > 0 : rv.getAdapter().getItemCount() == count) && rv.getChildCount() > 0, 30000);
        android.view.View v = rv.getChildAt(0);
        return id == 0 ? v : v.findViewById(id);
    }

    /** The program's start (Host.server() has emptied AppCompat's list of earlier tests' activities). */
    static io.belnenor.belnenor.Activity.ActivityDashboard dashboard() {
        return org.robolectric.Robolectric.buildActivity(io.belnenor.belnenor.Activity.ActivityDashboard.class).setup().get();
    }
}
