// Stand-in of the app's backend server: builds reply JSON whose keys are K(name) and values E1/E2 text.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {
    /** No HTML escaping: keys and values carry '=', '&', '<', '>' that must go out as is. */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject o = new JsonObject();
    private final Wire w = Wire.get();

    public static Reply obj() {
        return new Reply();
    }

    public Reply e1(String name, Object value) {
        o.addProperty(w.k(name), w.e1(String.valueOf(value)));
        return this;
    }

    public Reply e2(String name, Object value) {
        o.addProperty(w.k(name), w.e2(String.valueOf(value)));
        return this;
    }

    /** K(name) with a value put as is (nested object/array, or pre-encoded text). */
    public Reply put(String name, JsonElement value) {
        o.add(w.k(name), value);
        return this;
    }

    public Reply put(String name, Reply value) {
        return put(name, value.json());
    }

    public JsonObject json() {
        return o;
    }

    public static JsonArray array(Iterable<Reply> items) {
        JsonArray a = new JsonArray();
        for (Reply r : items) a.add(r.json());
        return a;
    }

    /** A bare reply string such as the K("100") status codes signIn answers with. */
    public static String code(String name) {
        return Wire.get().k(name);
    }

    public static String text(JsonElement e) {
        return GSON.toJson(e);
    }

    @Override
    public String toString() {
        return text(o);
    }
}
