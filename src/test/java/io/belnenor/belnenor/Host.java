package io.belnenor.belnenor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import stubkeystore.AndroidKeyStoreStandIn;
import stubserver.State;
import stubserver.StubServer;

/**
 * What the program's host gives it here: the stand-in server on this machine (its address is the
 * setting `belnenor.server` that the native stand-in reads), and the device's keystore.
 */
public final class Host {
    private static StubServer server;

    private Host() {
    }

    /** Starts a stand-in server with the seed's state (stopping the last one), installs the keystore and gives Remote Config its defaults. */
    public static synchronized StubServer server() throws java.io.IOException {
        AndroidKeyStoreStandIn.install();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setRemoteValues(java.util.Map.of());
        forgetEarlierActivities();
        if (server != null) server.stop();
        server = StubServer.start(Integer.getInteger("belnenor.port", 0));
        System.setProperty("belnenor.server", server.base());
        return server;
    }

    /**
     * AppCompat keeps every live activity's delegate in a static list and recreates them all when a
     * screen sets the night mode; the activities of earlier tests are gone, so the list starts empty.
     */
    private static void forgetEarlierActivities() {
        try {
            java.lang.reflect.Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a seed user in the way the dashboard stores a sign-in result (prefs through the app's class). */
    public static State.User signIn(android.content.Context context, String identity) {
        State.User u = server.state.user(identity);
        io.belnenor.belnenor.Class.EncryptedSharedPreferences prefs = new io.belnenor.belnenor.Class.EncryptedSharedPreferences(context);
        prefs.setToken(u.hashId, u.token);
        prefs.setFirstName(u.hashId, u.firstName);
        prefs.setLastName(u.hashId, u.lastName);
        prefs.setIdentity(u.identity);
        prefs.setHashId(u.hashId);
        return u;
    }

    /** Runs the main looper, its clock going on, until the condition holds (Volley answers on other threads). */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
