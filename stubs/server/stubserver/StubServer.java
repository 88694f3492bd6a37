// Stand-in of the app's backend server: the HTTP server on 127.0.0.1, endpoint dispatch and /media/.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StubServer {
    public final State state;
    public final Wire wire = Wire.get();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<Request> received = new CopyOnWriteArrayList<>();
    private final Path mediaDir = Path.of(System.getProperty("belnenor.media", "stubs/server/media"));

    private StubServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        state.base = base();
        // Areas: one line each.
        StartEndpoints.register(this);
        NutritionEndpoints.register(this);
        ShopEndpoints.register(this);
        AccountEndpoints.register(this);
        SportsEndpoints.register(this);
        MediaEndpoints.register(this);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed from State.load(). */
    public static StubServer start(int port) throws IOException {
        return start(port, State.load());
    }

    public static StubServer start(int port, State state) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer s = new StubServer(http, state);
        http.createContext("/", s::serve);
        http.setExecutor(s.pool);
        http.start();
        return s;
    }

    public static void main(String[] a) throws IOException {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : Integer.getInteger("belnenor.port", 0);
        System.out.println(start(port).base());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Serves /endpoint (the app's native method name); replaces any earlier handler. */
    public void register(String endpoint, Handler h) {
        handlers.put(endpoint, h);
    }

    /** Every endpoint request received so far, oldest first. */
    public List<Request> received() {
        return received;
    }

    public List<Request> received(String endpoint) {
        return received.stream().filter(r -> r.endpoint.equals(endpoint)).toList();
    }

    private void serve(HttpExchange x) throws IOException {
        try (x) {
            String path = x.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                media(x, path.substring("/media/".length()));
                return;
            }
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request r = new Request(x.getRequestMethod(), path, x.getRequestURI().getRawQuery(), body, wire);
            Handler h = handlers.get(r.endpoint);
            if (h == null) {
                System.err.println("stub server: 404 " + r);
                send(x, 404, "text/plain", "unknown endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            received.add(r);
            String reply;
            int status;
            try {
                reply = h.handle(r);
                status = r.status();
            } catch (Handler.Fail f) {
                reply = f.body;
                status = f.status;
            } catch (Exception e) {
                System.err.println("stub server: 500 " + r + ": " + e);
                e.printStackTrace();
                reply = String.valueOf(e);
                status = 500;
            }
            send(x, status, "application/json; charset=utf-8", (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void media(HttpExchange x, String name) throws IOException {
        Path file = mediaDir.resolve(name).normalize();
        if (file.startsWith(mediaDir.normalize()) && Files.isRegularFile(file)) {
            String type = Files.probeContentType(file);
            send(x, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        } else if (name.matches("(?i).+\\.(png|jpe?g)")) {
            send(x, 200, "image/png", solidPng(name));
        } else {
            send(x, 404, "text/plain", "no media".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 64x64 PNG of one colour derived from the name's hash. */
    static byte[] solidPng(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int h = name.hashCode();
        Color c = Color.getHSBColor((h & 0xffff) / 65536f, 0.5f + ((h >>> 16) & 0xff) / 512f, 0.85f);
        for (int y = 0; y < 64; y++) for (int xx = 0; xx < 64; xx++) img.setRGB(xx, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }
}
