// Stand-in for the app's backend, which can't be had: an in-memory HTTP server on 127.0.0.1 that
// answers the app's JSON API (first server), its WebView pages (second), verifyToken (third) and
// the analytics upload, written from the app's calls. Paths may carry a leading "api/", "web/"
// or "token/" so each ServerUrls value can point at its own prefix of the one port. Signs are not
// checked; business failures are HTTP 200 with the status/code and msg the app compares.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;

public final class StandInServer {
    private static final Gson GSON = new Gson();
    private HttpServer http;
    private final ExecutorService pool;
    private final Store st;
    private final Map<String, Function<Req, Object>> api = new HashMap<>();

    private StandInServer(int port) throws IOException {
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http = listen(port);
        st = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        Catalog.register(api, st);
        Account.register(api, st);
        Mine.register(api, st);
    }

    private HttpServer listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        return server;
    }

    /** Closes the port until reopen(), so the app's calls fail to connect, as with no network. */
    public void dropNetwork() {
        http.stop(0);
    }

    /** Listens on the same port again after dropNetwork(). */
    public void reopen() throws IOException {
        http = listen(URI.create(st.root).getPort());
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start();
        return s;
    }

    /** "http://127.0.0.1:PORT/"; use it as is, or with "api/", "web/", "token/" per ServerUrls URL. */
    public String baseUrl() {
        return st.root;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            path = path.replaceFirst("^(api|web|token)/", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] in = ex.getRequestBody().readAllBytes();
            Function<Req, Object> f = api.get(path);
            if (f != null && "POST".equals(ex.getRequestMethod())) {
                Req r = new Req(st, parse(ex.getRequestHeaders().getFirst("Content-Type"), in));
                Object out;
                synchronized (st) {
                    out = f.apply(r);
                }
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("files/")) {
                Web.file(ex, st, path.substring(6));
                return;
            }
            String html;
            synchronized (st) {
                html = Web.page(st, path, q);
            }
            if (html == null) send(ex, 404, "text/plain", "not found".getBytes());
            else send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        return m;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** JSON body (the usual case) or multipart/form-data (avatar upload). */
    private static JsonObject parse(String type, byte[] in) {
        JsonObject b = new JsonObject();
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            String bound = "--" + type.replaceFirst("(?i).*boundary=\"?([^\";]+).*", "$1");
            String all = new String(in, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(bound))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), body = part.substring(h + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
                String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) b.addProperty("@" + name, body);
                else b.addProperty(name, new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            return b;
        }
        try {
            JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not JSON: no fields
        }
        return b;
    }

    static InputStream data() {
        return StandInServer.class.getResourceAsStream("data.json");
    }
}
