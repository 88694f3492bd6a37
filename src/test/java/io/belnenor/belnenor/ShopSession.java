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

    static String signIn(StubServer server, String identity) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        State.User u = server.state.user(identity);
        EncryptedSharedPreferences p = new EncryptedSharedPreferences(c);
        p.setHashId(u.hashId);
        p.setToken(u.hashId, u.token);
        p.setBasketCount(u.hashId, "0");
        java.lang.reflect.Field f = EncryptedSharedPreferences.class.getDeclaredField("prefs");
        f.setAccessible(true);
        ((SharedPreferences) f.get(p)).edit().putString("email", identity).commit();
        return u.token;
    }
}
