// Stand-in endpoints of the sports part: sports and exercises, supplements and brands, advisors and chat, corrective exercises.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public final class SportsEndpoints {
    /** The app appends its string correctiveId to a package id (AdapterCorrectiveExerciseCategory). */
    static final String CORRECTIVE_SUFFIX = "_ce";

    public static void register(StubServer s) {
        State st = s.state;
        s.register("getSportsUrl", r -> {
            JsonObject sp = st.object("sports");
            List<Reply> out = new ArrayList<>();
            out.add(Reply.obj().e1("version_code", s(sp, "version_code")));
            for (JsonElement e : sp.getAsJsonArray("items"))
                out.add(Reply.obj().e1("id", s(e, "id")).e1("title", s(e, "title")).e1("image", st.url(s(e, "image"))));
            return Reply.text(Reply.array(out));
        });
        s.register("ExerciseCategory", r -> {
            List<Reply> out = new ArrayList<>();
            out.add(Reply.obj().e1("version_code", s(st.object("sports"), "version_code")));
            for (JsonObject c : where(st, "exerciseCategories", c -> s(c, "sport").equals(r.d1("id"))))
                out.add(Reply.obj().e1("id", s(c, "id")).e1("title", s(c, "title")).e1("image", st.url(s(c, "image"))).e1("hsc", s(c, "hsc")));
            return Reply.text(Reply.array(out));
        });
        s.register("exerciseSubCategory", r -> list(where(st, "exerciseSubCategories", c -> s(c, "category").equals(r.d1("id"))),
                c -> Reply.obj().e1("id", s(c, "id")).e1("name", s(c, "name")).e1("image", st.url(s(c, "image"))).e1("level", s(c, "level"))));
        s.register("exercises", r -> exercises(st, r));
        s.register("exercisesFiltered", r -> {
            if (!"targetMuscle".equals(r.d1("filterType"))) return "[]";
            String muscle = r.d1("filterTag1");
            return list(where(st, "exercises", c -> c.getAsJsonObject("muscles").has(muscle)),
                    c -> Reply.obj().e1("id", s(c, "id")).e1("name", s(c, "name")).e1("tag", c.getAsJsonObject("muscles").get(muscle).getAsString()));
        });
        s.register("getExerciseData", r -> {
            List<JsonObject> found = where(st, "exercises", c -> s(c, "id").equals(r.d1("id")));
            if (found.isEmpty()) return "[]";
            JsonObject c = found.get(0);
            Reply o = Reply.obj().e1("id", s(c, "id")).e1("name", s(c, "name")).e1("level", s(c, "level"));
            for (String f : new String[]{"advan", "disadvan", "note", "level_tag", "detail", "type"}) o.e1(f, s(c, f));
            o.e1("maleVideo", s(c, "maleVideo").isEmpty() ? "" : st.url(s(c, "maleVideo"))).e1("femaleVideo", s(c, "femaleVideo").isEmpty() ? "" : st.url(s(c, "femaleVideo")));
            List<Reply> out = new ArrayList<>(List.of(o));
            for (String m : c.getAsJsonObject("muscles").keySet())
                for (JsonObject mu : where(st, "muscles", x -> s(x, "id").equals(m)))
                    out.add(Reply.obj().e1("muscle_id", m).e1("muscle_title", s(mu, "title")).e1("tag", c.getAsJsonObject("muscles").get(m).getAsString()));
            return Reply.text(Reply.array(out));
        });
        // The products suggested under an exercise: the shop's best-seller strip, as the shop lists it.
        s.register("getcustomproductlist", r -> ShopEndpoints.productList(st, "alpha"));
        // Exercise search (the shop part's ActivitySearch filters these on the device).
        s.register("getAllExercises", r -> list(where(st, "exercises", c -> true),
                c -> Reply.obj().e1("id", s(c, "id")).e1("keyword", s(c, "name")).e1("hiddenKeyword", s(c, "name").replace(" ", ""))));
        // supplements
        s.register("getSupplementCategory", r -> list(where(st, "supplementCategories", c -> true), c -> titled(st, c)));
        s.register("getSomeSupplementBrands", r -> list(where(st, "supplementBrands", c -> true), c -> titled(st, c)));
        s.register("getAllSupplementBrands", r -> list(where(st, "supplementBrands", c -> true), c -> titled(st, c)));
        s.register("getMostVisitedSupplement", r -> ranked(st, "view"));
        s.register("getMostCommentedSupplements", r -> ranked(st, "comments"));
        s.register("getdynamicassets", r -> {
            JsonObject a = st.object("supplementSearchAsset");
            return Reply.text(Reply.array(List.of(Reply.obj().e1("id", s(a, "id")).e1("title", s(a, "title"))
                    .e1("media", st.url(s(a, "media"))).e1("type", s(a, "type")))));
        });
        s.register("searchsupplement", r -> {
            String key = r.d1("searchKey") == null ? "" : r.d1("searchKey").trim();
            return list(where(st, "supplements", c -> !key.isEmpty() && s(c, "name").contains(key)),
                    c -> Reply.obj().e1("id", s(c, "id")).e1("name", s(c, "name")).e1("media", st.url(s(c, "media"))).e1("view", s(c, "view")));
        });
        s.register("getSupplementCategoryItems", r -> list(where(st, "supplements", c -> s(c, "category").equals(r.d1("categoryTag"))),
                c -> Reply.obj().e1("id", s(c, "taste")).e1("idSupplement", s(c, "id")).e1("name", s(c, "name")).e1("image", st.url(s(c, "media")))));
        s.register("filterSupplementCategoryItems", r -> {
            List<JsonObject> l = where(st, "supplements", c -> s(c, "category").equals(r.d1("type")));
            String param = r.d1("param"), order = r.d1("ascOrDesc");
            if ("nameAZ".equals(param)) l.sort(Comparator.comparing(c -> s(c, "name")));
            else if ("nameZA".equals(param)) l.sort(Comparator.comparing((JsonObject c) -> s(c, "name")).reversed());
            if ("desc".equals(order)) java.util.Collections.reverse(l);
            // The app reads id as the supplement id on this list.
            return list(l, c -> Reply.obj().e1("id", s(c, "id")).e1("idSupplement", s(c, "taste")).e1("name", s(c, "name")).e1("image", st.url(s(c, "media"))));
        });
        s.register("getBrandSupplements", r -> list(where(st, "supplements", c -> s(c, "brand").equals(r.d1("id"))),
                c -> Reply.obj().e1("id", s(c, "id")).e1("name", s(c, "name")).e1("image", st.url(s(c, "media")))));
        s.register("getSupplementGallery", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonObject c : supplement(st, r.d1("id"))) {
                if (!c.has("gallery")) out.add(Reply.obj().e1("media", st.url(s(c, "media"))));
                else for (JsonElement g : c.getAsJsonArray("gallery")) out.add(Reply.obj().e1("media", st.url(g.getAsString())));
            }
            return Reply.text(Reply.array(out));
        });
        s.register("getSupplementDetail", r -> {
            List<JsonObject> found = supplement(st, r.d1("id"));
            if (found.isEmpty()) return "[]";
            JsonObject c = found.get(0);
            JsonArray out = new JsonArray();
            out.add(Reply.obj().e1("imgUrl", st.url("media/")).json());
            out.add(Reply.obj().e1("rateCount", s(c, "comments")).e1("finalrating", c.has("rating") ? s(c, "rating") : "0").json());
            JsonArray tastes = new JsonArray();
            for (JsonElement t : arr(c, "tastes")) tastes.add(Reply.obj().e1("taste_title", s(t, "title")).e1("taste_id", s(t, "id")).json());
            out.add(tastes);
            Reply d = Reply.obj().e1("id", s(c, "id")).e1("name", s(c, "name"));
            for (JsonObject b : where(st, "supplementBrands", b -> s(b, "id").equals(s(c, "brand")))) d.e1("brand", s(b, "title"));
            JsonElement first = arr(c, "tastes").size() > 0 ? arr(c, "tastes").get(0) : new JsonObject();
            for (String f : new String[]{"company", "country", "detail", "product_type", "measurementUnit", "measurementValue", "methodofuse", "companysite", "expirationTime", "storage", "warnings", "salt"}) d.e1(f, s(c, f));
            for (String f : new String[]{"protein", "carbohydrate", "fat"}) d.e1(f, s(first, f));
            out.add(d.json());
            JsonArray weights = new JsonArray();
            for (JsonElement w : arr(c, "weights")) weights.add(Reply.obj().e1("supplementWeight", w.getAsString()).json());
            out.add(weights);
            // The user's own food allergies (section userFoodAllergies: {identity, name}) that this supplement contains.
            String who = identity(st, r.d2("token"));
            List<String> mine = new ArrayList<>();
            for (JsonObject a : where(st, "userFoodAllergies", a -> s(a, "identity").equals(who))) mine.add(s(a, "name"));
            List<String> both = new ArrayList<>();
            for (JsonElement a : arr(c, "allergens")) if (mine.contains(a.getAsString())) both.add(a.getAsString());
            JsonArray allergens = new JsonArray();
            allergens.add(Reply.obj().e1("allergenNames", String.join("، ", both)).json());
            out.add(allergens);
            JsonArray socials = new JsonArray();
            for (JsonElement so : arr(c, "socials")) socials.add(Reply.obj().e1("type", s(so, "type")).e1("url", s(so, "url")).json());
            out.add(socials);
            return Reply.text(out);
        });
        s.register("getSupplementDetailBasedOnTaste", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonObject c : supplement(st, r.d1("id")))
                for (JsonElement t : arr(c, "tastes"))
                    if (s(t, "id").equals(r.d1("idTaste")))
                        out.add(Reply.obj().e1("protein", s(t, "protein")).e1("carbohydrate", s(t, "carbohydrate")).e1("fat", s(t, "fat")));
            return Reply.text(Reply.array(out));
        });
        // advisors and chat
        s.register("specialist", r -> list(where(st, "specialists", c -> true), c -> {
            Reply o = Reply.obj();
            for (String f : new String[]{"id", "title", "type", "first_name", "last_name", "university", "rate", "experience_years", "fee", "cv"}) o.e1(f, s(c, f));
            return o.e1("image", st.url(s(c, "image")));
        }));
        s.register("userAdvisors", r -> {
            String who = identity(st, r.d2("token"));
            return list(where(st, "advisorPayments", c -> s(c, "identity").equals(who)),
                    c -> Reply.obj().e1("specialistid", s(c, "specialistid")).e1("date", payDate(c)));
        });
        s.register("getSpecialistPaymentStatus", r -> {
            boolean fromChat = r.has("userId");
            String who = fromChat ? identity(st, r.d1("userId")) : identity(st, r.d2("token"));
            String spec = r.d1("specialistid");
            List<JsonObject> paid = where(st, "advisorPayments", c -> s(c, "identity").equals(who) && s(c, "specialistid").equals(spec));
            if (paid.isEmpty()) return "[]";
            JsonObject last = paid.get(paid.size() - 1);
            Reply o = Reply.obj().e2("date", payDate(last));
            return Reply.text(Reply.array(List.of(fromChat ? o.e1("getprogram", "1") : o.e2("getprogram", "1"))));
        });
        s.register("chats", r -> {
            String who = identity(st, r.d2("token"));
            List<Reply> out = new ArrayList<>();
            for (JsonObject sp : where(st, "specialists", c -> true)) {
                List<JsonObject> thread = where(st, "chatMessages", c -> s(c, "identity").equals(who) && s(c, "advisorid").equals(s(sp, "id")));
                if (thread.isEmpty()) continue;
                JsonObject m = thread.get(thread.size() - 1);
                long unread = thread.stream().filter(c -> s(c, "who").equals("specialist") && s(c, "status").equals("sent")).count();
                out.add(Reply.obj().e1("advisorid", s(sp, "id")).e1("who", s(m, "who")).e1("text", s(m, "text")).e1("type", s(m, "type"))
                        .e1("date", msgDate(m)).e1("time", s(m, "time")).e1("status", s(m, "status")).e1("speimage", st.url(s(sp, "image")))
                        .e1("spename", s(sp, "first_name") + " " + s(sp, "last_name")).e1("countsentstatus", unread));
            }
            return Reply.text(Reply.array(out));
        });
        s.register("chat", r -> {
            String who = identity(st, r.d1("token")), adv = r.d1("advisorid");
            List<JsonObject> thread = where(st, "chatMessages", c -> s(c, "identity").equals(who) && s(c, "advisorid").equals(adv));
            List<Reply> out = new ArrayList<>();
            out.add(Reply.obj().e1("todayDate", LocalDate.now().toString()));
            for (JsonObject m : thread) {
                out.add(Reply.obj().e1("who", s(m, "who")).e1("text", s(m, "text")).e1("type", s(m, "type")).e1("date", msgDate(m))
                        .e1("time", s(m, "time")).e1("status", s(m, "status")));
                if (s(m, "who").equals("specialist")) m.addProperty("status", "seen");
            }
            return Reply.text(Reply.array(out));
        });
        s.register("sendMessage", r -> {
            String who = identity(st, r.d1("token"));
            if (who == null) return Reply.obj().e1("result", "0").toString();
            JsonObject m = new JsonObject();
            m.addProperty("identity", who);
            m.addProperty("advisorid", r.d1("advisorid"));
            m.addProperty("who", "user");
            String type = r.d1("type");
            m.addProperty("type", type);
            if ("image".equals(type)) {
                JsonArray imgs = st.section("chatImages");
                synchronized (st) { imgs.add(r.d1("message")); }
                m.addProperty("text", st.url("media/chat" + imgs.size() + ".jpg"));
            } else m.addProperty("text", r.d1("message"));
            m.addProperty("day", r.d1("date"));
            m.addProperty("time", r.d1("time"));
            m.addProperty("status", "sent");
            synchronized (st) { st.section("chatMessages").add(m); }
            return Wire.get().e1("1");
        });
        // corrective exercises
        s.register("getUserCorrectiveExercisesPayment", r -> {
            String who = identity(st, r.d2("userId"));
            return list(where(st, "correctivePayments", c -> s(c, "identity").equals(who)), c -> Reply.obj().e2("correctiveexerciseid", s(c, "correctiveexerciseid")));
        });
        s.register("correctiveExerciseCategory", r -> list(where(st, "correctivePackages", c -> true), c -> Reply.obj().e1("id", s(c, "id"))
                .e1("image", st.url(s(c, "image"))).e1("categoryname", s(c, "categoryname")).e1("categorycount", s(c, "categorycount")).e1("price", s(c, "price"))));
        s.register("correctiveExercise", r -> {
            String key = r.d1("exercisecat");
            String id = key != null && key.endsWith(CORRECTIVE_SUFFIX) ? key.substring(0, key.length() - CORRECTIVE_SUFFIX.length()) : "";
            List<Reply> out = new ArrayList<>();
            for (JsonObject p : where(st, "correctivePackages", c -> s(c, "id").equals(id)))
                for (JsonElement e : p.getAsJsonArray("exercises"))
                    out.add(Reply.obj().e1("image", st.url(s(e, "image"))).e1("name", s(e, "name")).e1("detail", s(e, "detail")).e1("video", st.url(s(e, "video"))));
            return Reply.text(Reply.array(out));
        });
    }

    /** A test's own call: records a paid program with an advisor today (what the shop's gateway does once paid). */
    public static void payAdvisor(State st, String identity, String specialistId) {
        JsonObject p = new JsonObject();
        p.addProperty("identity", identity);
        p.addProperty("specialistid", specialistId);
        p.addProperty("daysAgo", 0);
        synchronized (st) { st.section("advisorPayments").add(p); }
    }

    /** The exercises of a category, or of a sub-category when hsc is "y". */
    public static String exercises(State st, Request r) {
        String parent = "y".equals(r.d1("hsc")) ? "sub" : "category";
        return list(where(st, "exercises", c -> s(c, parent).equals(r.d1("id"))), c -> exerciseRow(st, c));
    }

    static Reply exerciseRow(State st, JsonObject c) {
        return Reply.obj().e1("id", s(c, "id")).e1("name", s(c, "name")).e1("image", st.url(s(c, "image"))).e1("level", s(c, "level"));
    }

    static List<JsonObject> supplement(State st, String id) {
        return where(st, "supplements", c -> s(c, "id").equals(id));
    }

    static JsonArray arr(JsonObject o, String f) {
        return o.has(f) ? o.getAsJsonArray(f) : new JsonArray();
    }

    static Reply titled(State st, JsonObject c) {
        return Reply.obj().e1("id", s(c, "id")).e1("title", s(c, "title")).e1("media", st.url(s(c, "media")));
    }

    static String ranked(State st, String by) {
        List<JsonObject> l = where(st, "supplements", c -> true);
        l.sort(Comparator.comparingInt((JsonObject c) -> c.get(by).getAsInt()).reversed());
        return list(l, c -> Reply.obj().e1("id", s(c, "taste")).e1("idSupplement", s(c, "id")).e1("name", s(c, "name"))
                .e1("media", st.url(s(c, "media"))).e1("view", s(c, "view")));
    }

    /** The user a request names by token, hashId or identity; null when unknown. */
    static String identity(State st, String who) {
        if (who == null) return null;
        State.User u = st.byToken(who);
        if (u == null) u = st.byHashId(who);
        if (u == null) u = st.user(who);
        return u == null ? null : u.identity;
    }

    static String payDate(JsonObject c) {
        return LocalDate.now().minusDays(c.get("daysAgo").getAsLong()).toString();
    }

    /** A sent message's date as the app sent it; a seed message's written as the app writes one (yyyy-MM-dd in its default language, fa). */
    static String msgDate(JsonObject m) {
        return m.has("day") ? s(m, "day") : new SimpleDateFormat("yyyy-MM-dd", Locale.forLanguageTag("fa"))
                .format(Date.from(LocalDate.now().minusDays(m.get("daysAgo").getAsLong()).atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    static List<JsonObject> where(State st, String section, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : st.section(section)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String list(List<JsonObject> l, java.util.function.Function<JsonObject, Reply> f) {
        List<Reply> out = new ArrayList<>();
        for (JsonObject c : l) out.add(f.apply(c));
        return Reply.text(Reply.array(out));
    }

    static String s(JsonElement e, String f) {
        JsonObject o = e.getAsJsonObject();
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }
}
