// Stand-in of the app's backend server: the launcher's calls (checkApp, getAlefSlider, getSubscription).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class StartEndpoints {
    private static final String[] RELEASE_FIELDS = {"versionNumber", "versionName", "versionType", "du", "duPolicy", "availableStores", "media", "messageText"};

    public static void register(StubServer s) {
        State st = s.state;
        s.register("checkApp", r -> checkApp(st, r.d1("userAppVersion")));
        s.register("getAlefSlider", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonElement e : st.banners()) {
                JsonObject b = e.getAsJsonObject();
                out.add(Reply.obj().e1("id", str(b, "id")).e1("media", st.url(str(b, "media"))).e1("title", str(b, "title"))
                        .e1("header", str(b, "header")).e1("headerValue", str(b, "headerValue")));
            }
            return Reply.text(Reply.array(out));
        });
        s.register("getSubscription", r -> {
            String token = r.has("token") ? r.d2("token") : "";
            State.User u = st.byToken(token);
            Reply o = Reply.obj().e2("subscription", st.subscription(token)).e2("joinUnix", u == null ? 0 : u.joinUnix).e2("unix", State.now());
            return Reply.text(Reply.array(List.of(o)));
        });
    }

    /** result "1" with the latest record and what's new when it is newer than the app's version, else "100". */
    static String checkApp(State st, String appVersion) {
        JsonObject latest;
        JsonArray notes = new JsonArray();
        boolean update;
        synchronized (st) {
            latest = st.latestRelease();
            int app = State.versionInt(appVersion == null ? "" : appVersion);
            update = State.versionInt(str(latest, "versionNumber")) > app;
            if (update) {
                List<JsonObject> newer = new ArrayList<>();
                for (JsonElement e : st.section("releases")) {
                    int v = State.versionInt(str(e.getAsJsonObject(), "versionNumber"));
                    if (v > app && v <= State.versionInt(str(latest, "versionNumber"))) newer.add(e.getAsJsonObject());
                }
                newer.sort((a, b) -> State.versionInt(str(b, "versionNumber")) - State.versionInt(str(a, "versionNumber")));
                for (JsonObject rel : newer)
                    for (JsonElement n : rel.has("notes") ? rel.getAsJsonArray("notes") : new JsonArray())
                        notes.add(Reply.obj().e1("versionNum", str(rel, "versionNumber"))
                                .e1("title", str(n.getAsJsonObject(), "title")).e1("tag", str(n.getAsJsonObject(), "tag")).json());
            }
        }
        Reply v = Reply.obj().e1("result", update ? "1" : "100");
        for (String f : RELEASE_FIELDS) {
            String val = str(latest, f);
            v.e1(f, f.equals("du") || f.equals("media") ? st.url(val) : val);
        }
        return Reply.obj().put("appVersion", v).put("updateWhatsNew", notes).toString();
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
