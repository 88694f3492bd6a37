// Stand-in of the app's backend server: the account area (sign-up and its codes, sign-in, names, personal
// information, height and weight, pictures, allergens and diseases, gift codes, password reset, sign-out, delete).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class AccountEndpoints {
    /** A code lives this long (seconds); a target gets CODES_A_DAY codes and WRONG_LIMIT wrong tries. */
    static final long CODE_LIFE = 120;
    static final int CODES_A_DAY = 3, WRONG_LIMIT = 5;

    /** One-time code sent to a target (phone or e-mail): the sign-up's or the password reset's. */
    public static final class Code {
        public String code;
        public long issuedAt;
        public boolean used, verified;
        public int wrong, sentToday;
        String password; // sign-up: the pending account's password
    }

    public final Map<String, Code> signupCodes = new HashMap<>(), resetCodes = new HashMap<>();
    public final Map<String, Set<String>> allergens = new HashMap<>(), diseases = new HashMap<>();
    public final Map<String, Map<String, String>> profiles = new HashMap<>();
    /** Per user id: "yyyymmdd" of the last height entry, and weights (id, weight, registerUnix, 3 media). */
    final Map<String, Long> heightDay = new HashMap<>();
    public final Map<String, List<JsonObject>> weights = new HashMap<>();
    public final Map<String, Set<String>> giftUsers = new HashMap<>();
    private final State st;
    private final Random random = new Random();
    private int nextId = 5000, nextWeight = 1;

    private AccountEndpoints(State st) {
        this.st = st;
    }

    public static AccountEndpoints of(StubServer s) {
        return INSTANCES.get(s.state);
    }

    private static final Map<State, AccountEndpoints> INSTANCES = new java.util.WeakHashMap<>();

    public static void register(StubServer s) {
        AccountEndpoints a = new AccountEndpoints(s.state);
        synchronized (INSTANCES) { INSTANCES.put(s.state, a); }
        s.register("signIn", a::signIn);
        s.register("signup", a::signup);
        s.register("targetAuthenticate", a::targetAuthenticate);
        s.register("resendAuthenticateToken", r -> list(Reply.obj().e1("result", a.resend(r.d2("authenticateResource")))));
        s.register("registerFullName", a::registerFullName);
        s.register("getAvatars", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonElement e : s.state.section("avatars"))
                out.add(Reply.obj().e2("id", str(e, "id")).e2("url", s.state.url(str(e, "url"))).e2("type", "a"));
            return Reply.text(Reply.array(out));
        });
        s.register("saveUserPersonalInformation", a::savePersonalInformation);
        s.register("saveUserProfilePicture", a::saveProfilePicture);
        s.register("getUT", r -> Wire.get().e2(String.valueOf(State.now())));
        s.register("saveUserBirthdayUrl", r -> a.withUser(r, u -> {
            u.birthdayCalendarType = r.d2("calendarType");
            u.birthdayUnix = r.d2("birthdayUnix");
            u.birthdayDate = r.d2("birthDate");
            return list(Reply.obj().e2("result", "1"));
        }, () -> list(Reply.obj().e2("result", "100"))));
        s.register("saveUserGender", r -> a.withUser(r, u -> {
            u.sex = r.d2("gender");
            u.customGender = r.d2("customGender");
            u.referToMeAs = r.d2("referToMeAs");
            return list(Reply.obj().e2("result", "1"));
        }, () -> list(Reply.obj().e2("result", "100"))));
        s.register("signOut", r -> {
            State.User u = s.state.byToken(r.d2("token"));
            if (u == null) return Reply.code("100");
            s.state.revoke(u.token);
            return Reply.code("1");
        });
        s.register("forgetPassword", r -> Wire.get().e1(a.forgetPassword(r.d2("target"))));
        s.register("checkForgetPasswordToken", r -> Wire.get().e1(a.check(a.resetCodes, r.d2("target"), r.d2("token"))));
        s.register("changePassword", r -> Wire.get().e1(a.changePassword(r.d1("target"), r.d2("password"))));
        s.register("deleteAccount", r -> a.withUser(r, u -> {
            JsonArray reasons = JsonParser.parseString(r.raw("reasons")).getAsJsonArray();
            List<String> plain = new ArrayList<>();
            for (JsonElement e : reasons) plain.add(Wire.get().d1(e.getAsString()));
            System.out.println("stub server: account " + u.identity + " deleted, reasons " + plain);
            s.state.users.remove(u.identity);
            s.state.revoke(u.token);
            return Wire.get().e1("1");
        }, () -> Wire.get().e1("100")));
        s.register("getDiseases", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonElement e : s.state.section("diseases"))
                out.add(Reply.obj().e2("id", str(e, "id")).e2("diseaseName", str(e, "name")).e1("tag", str(e, "tag")));
            return Reply.text(Reply.array(out));
        });
        s.register("getUserDisease", r -> a.withUser(r, u -> {
            List<Reply> out = new ArrayList<>(List.of(Reply.obj().e1("result", "1")));
            for (String id : a.set(a.diseases, u)) out.add(Reply.obj().e2("disease_id", id));
            return Reply.text(Reply.array(out));
        }, () -> list(Reply.obj().e1("result", "100"))));
        s.register("registerUserDisease", r -> Wire.get().e1(a.toggle(r, a.diseases, r.d2("diseaseId"))));
        s.register("getFoodAllergen", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonElement e : s.state.section("allergens"))
                out.add(Reply.obj().e2("id", str(e, "id")).e2("nutrition", str(e, "name")).e2("nutrition_id", str(e, "id"))
                        .e2("ingredient_id", str(e, "id")).e1("tag", str(e, "tag")));
            return Reply.text(Reply.array(out));
        });
        s.register("getUserFAllergen", r -> a.withUser(r, u -> {
            List<Reply> out = new ArrayList<>();
            for (String id : a.set(a.allergens, u)) out.add(Reply.obj().e2("allergen_id", id));
            return Reply.text(Reply.array(out));
        }, () -> Wire.get().e1("100")));
        s.register("registerUserFAllergen", r -> Wire.get().e1(a.toggle(r, a.allergens, r.d2("allergen_id"))));
        s.register("registerHeight", r -> Wire.get().e1(a.withUser(r, u -> {
            long day = State.now() / 86400;
            String result = Long.valueOf(day).equals(a.heightDay.get(u.id)) ? "2" : "1";
            a.heightDay.put(u.id, day);
            a.profile(u).put("height", r.d2("height"));
            return result;
        }, () -> "100")));
        s.register("registerWeight", r -> Wire.get().e1(a.withUser(r, u -> a.registerWeight(u, r), () -> "100")));
        s.register("getWeightReport", r -> a.withUser(r, u -> {
            List<Reply> out = new ArrayList<>();
            List<JsonObject> mine = new ArrayList<>(a.weights.getOrDefault(u.id, List.of()));
            java.util.Collections.reverse(mine);
            for (JsonObject w : mine) {
                Reply o = Reply.obj();
                for (String f : new String[] {"id", "weight", "registerUnix", "frontSideMedia", "backSideMedia", "otherSideMedia"})
                    o.e2(f, f.endsWith("Media") && !str(w, f).isEmpty() ? s.state.url(str(w, f)) : str(w, f));
                out.add(o);
            }
            return Reply.text(Reply.array(out));
        }, () -> "[]"));
        s.register("deleteWeight", r -> Wire.get().e1(a.withUser(r,
                u -> a.weights.getOrDefault(u.id, new ArrayList<>()).removeIf(w -> str(w, "id").equals(r.d2("id"))) ? "1" : "100", () -> "100")));
        s.register("editWeight", r -> Wire.get().e1(a.withUser(r, u -> a.editWeight(u, r), () -> "100")));
        s.register("registerGiftCode", r -> list(a.gift(r.d2("token"), r.d1("giftCode"))));
    }

    // --- sign-up and its code

    synchronized String signup(Request r) {
        String target = r.d2("authenticateTargetSource"), password = r.d2("password");
        String result;
        if (target == null || target.isEmpty() || password == null) result = "100";
        else if (!target.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}") && !target.matches("\\d{10,13}")) result = "101";
        else if (!passwordOk(password)) result = "102";
        else if (st.user(target) != null) result = "300";
        else {
            Code c = signupCodes.computeIfAbsent(target, t -> new Code());
            c.password = password;
            result = send(c, target) ? "1" : "400";
        }
        return list(Reply.obj().e1("result", result));
    }

    /** The password rule of sign-up and reset: 8 or more, with a-z, A-Z and 0-9. */
    public static boolean passwordOk(String p) {
        return p.length() >= 8 && p.matches(".*[a-z].*") && p.matches(".*[A-Z].*") && p.matches(".*[0-9].*");
    }

    /** Issues a fresh code and logs it as the SMS/e-mail would carry it; false past the daily limit. */
    private boolean send(Code c, String target) {
        long day = State.now() / 86400;
        if (c.issuedAt / 86400 != day) c.sentToday = 0;
        if (c.sentToday >= CODES_A_DAY) return false;
        c.sentToday++;
        c.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        c.issuedAt = State.now();
        c.used = c.verified = false;
        c.wrong = 0;
        System.out.println("stub server: message to " + target + ": code: " + c.code);
        return true;
    }

    synchronized String resend(String target) {
        Code c = target == null ? null : signupCodes.get(target);
        if (c == null) return "100";
        if (c.used) return "101";
        return send(c, target) ? "1" : "102";
    }

    /** 100 none, 101 used, 102 expired, 103 wrong, 104 locked; "1" when right (then used). */
    public synchronized String check(Map<String, Code> codes, String target, String code) {
        Code c = target == null ? null : codes.get(target);
        if (c == null) return "100";
        if (c.used) return "101";
        if (c.wrong >= WRONG_LIMIT) return "104";
        if (State.now() - c.issuedAt > CODE_LIFE) return "102";
        if (!c.code.equals(code)) return ++c.wrong >= WRONG_LIMIT ? "104" : "103";
        c.used = c.verified = true;
        return "1";
    }

    synchronized String targetAuthenticate(Request r) {
        String target = r.d2("authenticateResource");
        String status = check(signupCodes, target, r.d2("token"));
        if (!status.equals("1")) return Wire.get().e1(status);
        State.User u = new State.User();
        u.id = String.valueOf(nextId++);
        u.hashId = Wire.hashIdOf(u.id);
        u.identity = target;
        u.password = signupCodes.get(target).password;
        u.firstName = u.lastName = u.sex = u.customGender = u.referToMeAs = u.birthdayUnix = u.birthdayDate = u.birthdayCalendarType = "";
        u.media = "nameImage";
        u.mediaType = "n";
        u.joinUnix = State.now();
        st.users.put(target, u);
        String token = st.newToken(u);
        return Wire.get().e1(Wire.get().e2(u.id) + "@1#" + token);
    }

    // --- sign-in, names, personal information, pictures

    String signIn(Request r) {
        State.User u = st.user(r.d2("identity"));
        if (u == null || u.password == null || !Wire.obfuscatedHash(u.password).equals(r.d2("password"))) return Reply.code("100");
        String token = st.newToken(u);
        Reply o = Reply.obj().e2("id", u.id).e2("token", token).e2("firstName", nz(u.firstName)).e2("lastName", nz(u.lastName))
                .e2("mediaType", nz(u.mediaType)).e2("media", st.url(nz(u.media))).e2("sex", nz(u.sex)).e2("customGender", nz(u.customGender))
                .e2("referToMeAs", nz(u.referToMeAs)).e2("birthdayUnix", nz(u.birthdayUnix)).e2("birthdayDate", nz(u.birthdayDate))
                .e2("birthdayCalendarType", nz(u.birthdayCalendarType));
        return list(o);
    }

    String registerFullName(Request r) {
        return Wire.get().e1(withUser(r, u -> {
            boolean first = nz(u.firstName).isEmpty() && nz(u.lastName).isEmpty();
            u.firstName = r.d2("firstName");
            u.lastName = r.d2("lastName");
            return first ? "1" : "2";
        }, () -> "100"));
    }

    String savePersonalInformation(Request r) {
        return withUser(r, u -> {
            u.sex = r.d2("gender");
            u.customGender = r.d2("customGender");
            u.referToMeAs = r.d2("referToMeAs");
            u.birthdayCalendarType = r.d2("calendarType");
            u.birthdayUnix = r.d2("birthdayUnix");
            u.birthdayDate = r.d2("birthDate");
            return picture(u, r.d2("type"), r.d2("media"));
        }, () -> list(Reply.obj().e2("result", "100")));
    }

    String saveProfilePicture(Request r) {
        return withUser(r, u -> picture(u, r.d2("type"), r.d2("media")), () -> list(Reply.obj().e2("result", "100")));
    }

    /** type p: a Base64 JPEG, kept and served under media/; a: an avatar id of the catalogue; n: the initials. */
    private String picture(State.User u, String type, String media) {
        type = nz(type);
        String url;
        if (type.equals("p")) {
            String name = "user-" + u.id + "-" + (nextId++) + ".jpg";
            profile(u).put("picture:" + name, media);
            url = st.url("media/" + name);
        } else if (type.equals("a")) {
            url = "";
            for (JsonElement e : st.section("avatars")) if (str(e, "id").equals(media)) url = st.url(str(e, "url"));
            if (url.isEmpty()) return list(Reply.obj().e2("result", "101"));
        } else {
            type = "n";
            url = "nameImage";
        }
        u.mediaType = type;
        u.media = url;
        return list(Reply.obj().e2("result", "1").e2("mediaType", type).e2("media", url));
    }

    // --- password reset

    synchronized String forgetPassword(String target) {
        if (target == null || st.user(target) == null) return "100";
        Code c = resetCodes.computeIfAbsent(target, t -> new Code());
        if (c.issuedAt / 86400 == State.now() / 86400 && c.sentToday > 0) return "101";
        send(c, target);
        return "1";
    }

    synchronized String changePassword(String target, String password) {
        Code c = target == null ? null : resetCodes.get(target);
        if (c == null || !c.verified || st.user(target) == null) return "101";
        if (password == null || !passwordOk(password)) return "100";
        st.user(target).password = password;
        c.verified = false;
        return "1";
    }

    // --- allergens, diseases, weight, gift codes

    private Set<String> set(Map<String, Set<String>> m, State.User u) {
        return m.computeIfAbsent(u.id, k -> new java.util.LinkedHashSet<>());
    }

    /** Adds the id to the user's set ("1") or removes it ("2"). */
    synchronized String toggle(Request r, Map<String, Set<String>> m, String id) {
        return withUser(r, u -> set(m, u).add(id) ? "1" : set(m, u).remove(id) ? "2" : "2", () -> "100");
    }

    synchronized String registerWeight(State.User u, Request r) {
        List<JsonObject> mine = weights.computeIfAbsent(u.id, k -> new ArrayList<>());
        long day = State.now() / 86400;
        JsonObject w = null;
        for (JsonObject o : mine) if (Long.parseLong(str(o, "registerUnix")) / 86400 == day) w = o;
        String result = w == null ? "1" : "2";
        if (w == null) {
            w = new JsonObject();
            w.addProperty("id", String.valueOf(nextWeight++));
            mine.add(w);
        }
        w.addProperty("weight", r.d2("weight"));
        w.addProperty("registerUnix", String.valueOf(State.now()));
        for (String side : new String[] {"front", "back", "other"}) {
            String media = r.has(side + "SideMedia") ? r.d2(side + "SideMedia") : "";
            if (!media.isEmpty()) {
                String name = "weight-" + u.id + "-" + str(w, "id") + "-" + side + ".jpg";
                w.addProperty(side + "SideMedia", "media/" + name);
            } else if (!w.has(side + "SideMedia")) w.addProperty(side + "SideMedia", "");
        }
        profile(u).put("weight", r.d2("weight"));
        return result;
    }

    /** A past entry's weight: "1", or "101" when the user has no entry with that id. */
    public synchronized String editWeight(State.User u, Request r) {
        for (JsonObject w : weights.getOrDefault(u.id, List.of()))
            if (str(w, "id").equals(r.d2("id"))) {
                w.addProperty("weight", r.d2("weight"));
                return "1";
            }
        return "101";
    }

    /** result_status: 1 ok, 100 unknown user, 101 no such code, 102 used by this user, 103 expired, 104 full, 105 inactive. */
    synchronized Reply gift(String token, String code) {
        State.User u = st.byToken(token);
        if (u == null) return Reply.obj().e1("result_status", "100").e1("title", "");
        for (JsonElement e : st.section("giftCodes")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "code").equals(code)) continue;
            Set<String> used = giftUsers.computeIfAbsent(code, k -> new HashSet<>());
            String status = used.contains(u.id) ? "102" : !g.get("active").getAsBoolean() ? "105"
                    : g.get("expires").getAsLong() < State.now() ? "103" : used.size() >= g.get("capacity").getAsInt() ? "104" : "1";
            if (status.equals("1")) used.add(u.id);
            return Reply.obj().e1("result_status", status).e1("title", str(g, "title"));
        }
        return Reply.obj().e1("result_status", "101").e1("title", "");
    }

    // --- helpers

    private Map<String, String> profile(State.User u) {
        return profiles.computeIfAbsent(u.id, k -> new HashMap<>());
    }

    private String withUser(Request r, java.util.function.Function<State.User, String> ok, java.util.function.Supplier<String> none) {
        State.User u = st.byToken(r.d2("token"));
        return u == null || !st.users.containsKey(u.identity) ? none.get() : ok.apply(u);
    }

    static String list(Reply o) {
        return Reply.text(Reply.array(List.of(o)));
    }

    static String str(JsonElement e, String f) {
        JsonObject o = e.getAsJsonObject();
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
