// Stand-in of the app's backend server: in-memory state loaded from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parsed seed stays available as {@link #seed} (areas read and mutate their own top-level sections under
 * {@code synchronized (state)}); users and tokens are typed.
 */
public final class State {
    public final JsonObject seed;
    /** Users by identity (phone number). */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** Live tokens to their user. */
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** This server's base URL, "http://127.0.0.1:PORT/", set by StubServer. */
    volatile String base = "http://127.0.0.1/";

    public static final class User {
        public String id, identity, hashId, token, password, firstName, lastName, media, mediaType,
                sex, customGender, referToMeAs, birthdayUnix, birthdayDate, birthdayCalendarType;
        /** Subscription expiry, unix seconds; 0 = never subscribed. */
        public long subscription;
        /** When the user joined (signed up), unix seconds. */
        public long joinUnix;
    }

    public State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : section("users")) {
            User u = Reply.GSON.fromJson(e, User.class);
            if (u.hashId == null && u.id != null) u.hashId = Wire.hashIdOf(u.id);
            users.put(u.identity, u);
            if (u.token != null && !u.token.isEmpty()) tokens.put(u.token, u);
        }
    }

    /** From system property belnenor.seed (default stubs/server/seed.json). */
    public static State load() {
        return load(Path.of(System.getProperty("belnenor.seed", "stubs/server/seed.json")));
    }

    /** The seed file, with the top-level sections of each seed-AREA.json beside it added in. */
    public static State load(Path file) {
        try {
            JsonObject seed = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
            Path dir = file.toAbsolutePath().getParent();
            try (var areas = Files.newDirectoryStream(dir, "seed-*.json")) {
                for (Path area : areas)
                    JsonParser.parseString(Files.readString(area, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                            .forEach(e -> seed.add(e.getKey(), e.getValue()));
            }
            return new State(seed);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + file.toAbsolutePath(), e);
        }
    }

    public String base() {
        return base;
    }

    /** A seed value made absolute: "media/x.png" becomes base + "media/x.png"; absolute URLs stay. */
    public String url(String v) {
        return v == null || v.isEmpty() || v.contains("://") ? v : base + (v.startsWith("/") ? v.substring(1) : v);
    }

    /** A top-level array of the seed (created empty if absent). */
    public synchronized JsonArray section(String name) {
        if (!seed.has(name)) seed.add(name, new JsonArray());
        return seed.getAsJsonArray(name);
    }

    /** A top-level object of the seed (created empty if absent). */
    public synchronized JsonObject object(String name) {
        if (!seed.has(name)) seed.add(name, new JsonObject());
        return seed.getAsJsonObject(name);
    }

    public User user(String identity) {
        return identity == null ? null : users.get(identity);
    }

    public User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public User byHashId(String hashId) {
        return users.values().stream().filter(u -> hashId != null && hashId.equals(u.hashId)).findFirst().orElse(null);
    }

    /** Issues a fresh token for the user (old tokens stay valid until revoked). */
    public String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        u.token = t;
        tokens.put(t, u);
        return t;
    }

    public void revoke(String token) {
        if (token != null) tokens.remove(token);
    }

    /** Subscription expiry (unix seconds) for a token; 0 for unknown or empty tokens. */
    public long subscription(String token) {
        User u = byToken(token);
        return u == null ? 0 : u.subscription;
    }

    public void setSubscription(String identity, long expiryUnix) {
        users.get(identity).subscription = expiryUnix;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // --- releases: seed "releases" (array of records with versionNumber) and "latest" (a versionNumber)

    public synchronized JsonObject release(String versionNumber) {
        for (JsonElement e : section("releases"))
            if (e.getAsJsonObject().get("versionNumber").getAsString().equals(versionNumber)) return e.getAsJsonObject();
        return null;
    }

    public synchronized JsonObject latestRelease() {
        return release(seed.get("latest").getAsString());
    }

    /** Switches the latest release to a record of "releases". */
    public synchronized void setLatestRelease(String versionNumber) {
        if (release(versionNumber) == null) throw new IllegalArgumentException("no release " + versionNumber);
        seed.addProperty("latest", versionNumber);
    }

    /** Adds (or replaces) a release record and makes it the latest. */
    public synchronized void addRelease(JsonObject record) {
        JsonObject old = release(record.get("versionNumber").getAsString());
        if (old != null) section("releases").remove(old);
        section("releases").add(record);
        seed.addProperty("latest", record.get("versionNumber").getAsString());
    }

    /** Orders versions part by part, as the app compares them (three parts below 1000; an unparsable part = 0). */
    public static int versionInt(String v) {
        String[] parts = v.trim().split("\\.");
        int key = 0;
        for (int i = 0; i < 3; i++) {
            int part = 0;
            try {
                if (i < parts.length) part = Integer.parseInt(parts[i]);
            } catch (RuntimeException e) {
                part = 0;
            }
            key = key * 1000 + part;
        }
        return key;
    }

    public synchronized JsonArray banners() {
        return section("banners");
    }
}
