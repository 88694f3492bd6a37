// Stand-in of the app's backend server: one received request, its form decoded.
package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final String method, path, endpoint, body;
    public final Map<String, String> query, form;
    public final long receivedAt = System.currentTimeMillis();
    private final Wire wire;
    private int status = 200;

    public Request(String method, String path, String rawQuery, String body, Wire wire) {
        this.method = method;
        this.path = path;
        this.endpoint = path.startsWith("/") ? path.substring(1) : path;
        this.body = body;
        this.query = parse(rawQuery);
        this.form = parse(body);
        this.wire = wire;
    }

    /** Parses urlenc(k)=urlenc(v)& pairs, tolerating the trailing '&'. */
    public static Map<String, String> parse(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return Collections.unmodifiableMap(m);
    }

    /** The value under K(name), from the form or else the query; null if absent. */
    public String raw(String name) {
        String k = wire.k(name);
        return form.containsKey(k) ? form.get(k) : query.get(k);
    }

    public boolean has(String name) {
        return raw(name) != null;
    }

    /** Level-1 decoded value of K(name); null if absent. */
    public String d1(String name) {
        String v = raw(name);
        return v == null ? null : wire.d1(v);
    }

    /** Level-2 decoded value of K(name); null if absent. */
    public String d2(String name) {
        String v = raw(name);
        return v == null ? null : wire.d2(v);
    }

    /** Sets the reply status (default 200). */
    public Request status(int code) {
        status = code;
        return this;
    }

    public int status() {
        return status;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + form.keySet();
    }
}
