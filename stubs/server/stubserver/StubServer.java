// Stand-in for the app's backend: a small in-memory HTTP server on 127.0.0.1 answering the app's
// WebServiceController calls (POST /api/<method>) and the suburb search (POST /list/suburbs.json).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Starts and stops the server; parses requests into {@link Req} and wraps replies in the envelope. */
public final class StubServer {

    /** One API method: takes the request, returns the reply's "data" object or throws {@link Fail}. */
    interface Handler {
        JsonObject handle(Req r);
    }

    static final Map<String, Handler> API = new HashMap<>();
    /** requests served per method, for tests */
    static final Map<String, Integer> CALLS = new HashMap<>();
    static Db db;
    static JsonObject lookups;
    static String baseUrl;
    private static HttpServer server;

    private StubServer() {
    }

    static void on(String method, Handler h) {
        API.put(method.toLowerCase(Locale.ROOT), h);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh, empty store; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        db = new Db();
        lookups = loadLookups();
        API.clear();
        CALLS.clear();
        Accounts.register();
        Gigs.register();
        Money.register();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", StubServer::api);
        server.createContext("/list/suburbs.json", StubServer::suburbs);
        server.createContext("/files/", StubServer::file);
        server.start();
        Chat.start(Integer.getInteger("stubserver.chatport", 8098));
        int bound = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + bound;
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        Chat.stop();
    }

    /** Starts on the port of -Dstubserver.port (default 8099) and blocks. */
    public static void main(String[] args) throws Exception {
        int port = start(Integer.getInteger("stubserver.port", 8099));
        System.out.println("stub server listening on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    /** The link a real server would mail for this email (kind "verify" or "reset"), for tests. */
    public static String mailedToken(String email, String kind) {
        synchronized (API) {
            JsonObject u = db.first("user", "email", email);
            return u == null ? null : Db.s(u, "_" + kind);
        }
    }

    /** A field of the stored user with this email (e.g. "firstname", "_password", "_fcmtoken"), for tests. */
    public static String userField(String email, String key) {
        synchronized (API) {
            JsonObject u = db.first("user", "email", email);
            return u == null ? null : Db.s(u, key);
        }
    }

    /** How many requests of this method the server has answered since start, for tests. */
    public static int calls(String method) {
        synchronized (API) {
            Integer n = CALLS.get(method.toLowerCase(Locale.ROOT));
            return n == null ? 0 : n;
        }
    }

    /** Sets one of the app settings forceUpdateCheck answers with (androidversion, androidforce), for tests. */
    public static void appSetting(String key, String value) {
        synchronized (API) {
            lookups.getAsJsonObject("app").addProperty(key, value);
        }
    }

    /** A field of the stored row of kind (e.g. "profile", "music") whose field match equals value, or null, for tests. */
    public static String storedField(String kind, String match, String value, String key) {
        synchronized (API) {
            JsonObject o = db.first(kind, match, value);
            return o == null ? null : Db.s(o, key);
        }
    }

    /** Sets a field of a stored profile (e.g. marked="Y", which the staff set on the real server), for tests. */
    public static void profileSetting(String id, String key, String value) {
        synchronized (API) {
            db.need("profile", id).addProperty(key, value);
        }
    }

    private static JsonObject loadLookups() throws IOException {
        String path = System.getProperty("stubserver.data", "stubs/server/stubserver/lookups.json");
        InputStream in = new File(path).isFile() ? new FileInputStream(path)
                : StubServer.class.getResourceAsStream("lookups.json");
        if (in == null) {
            throw new IOException("lookups.json not found: set -Dstubserver.data");
        }
        try (Reader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(rd).getAsJsonObject();
        }
    }

    private static void api(HttpExchange ex) throws IOException {
        String method = ex.getRequestURI().getPath().substring("/api/".length()).toLowerCase(Locale.ROOT);
        JsonObject reply;
        try {
            Handler h = API.get(method);
            synchronized (API) {
                CALLS.merge(method, 1, Integer::sum);
            }
            if (h == null) {
                throw new Fail(1, "Unknown method " + method);
            }
            JsonObject data;
            synchronized (API) {
                data = h.handle(new Req(method, params(ex)));
            }
            reply = envelope(0, Db.s(data, "_message"), data);
        } catch (Fail f) {
            reply = envelope(f.code, f.getMessage(), new JsonObject());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = envelope(1, "Server error: " + e, new JsonObject());
        }
        send(ex, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject envelope(int code, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("statuscode", String.valueOf(code));
        o.addProperty("statusmessage", message);
        o.add("data", Db.strip(data));
        return o;
    }

    /** The signed suburb search: the secretum header must be HMAC-SHA256(key, date header). */
    private static void suburbs(HttpExchange ex) throws IOException {
        String date = ex.getRequestHeaders().getFirst("date");
        String sig = ex.getRequestHeaders().getFirst("secretum");
        if (date == null || sig == null || !validSignature(date, sig.trim())) {
            send(ex, 401, "application/json",
                    envelope(1, "Invalid signature", new JsonObject()).toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req("suburbs", params(ex));
        String search = r.s("search").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : lookups.getAsJsonArray("suburbs")) {
            JsonObject s = e.getAsJsonObject();
            boolean state = r.s("stateid").isEmpty() || r.s("stateid").equals(Db.s(s, "stateid"));
            if (state && (Db.s(s, "name").toLowerCase(Locale.ROOT).contains(search) || Db.s(s, "postcode").startsWith(search))) {
                out.add(suburb(s));
            }
        }
        JsonObject data = new JsonObject();
        data.add("suburbs", out);
        send(ex, 200, "application/json", envelope(0, "", data).toString().getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject suburb(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.addProperty("rowcolor", "");
        o.addProperty("locationtype", "suburb");
        o.addProperty("officeid", "0");
        o.addProperty("active", "Y");
        o.addProperty("address", Db.s(s, "name") + " " + Db.s(s, "postcode"));
        o.addProperty("ismain", "Y");
        o.addProperty("theorder", Db.s(s, "id"));
        o.addProperty("updated", "2024-01-01 00:00:00");
        return o;
    }

    static boolean validSignature(String date, String sig) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            String key = System.getProperty("stubserver.secretum_key", "local-development-key");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] h = mac.doFinal(date.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : h) {
                hex.append(String.format("%02x", b));
            }
            return sig.equalsIgnoreCase(hex.toString())
                    || sig.equals(java.util.Base64.getEncoder().encodeToString(h));
        } catch (Exception e) {
            return false;
        }
    }

    /** Serves files uploaded earlier (photos, music) at the URLs the replies carry. */
    private static void file(HttpExchange ex) throws IOException {
        byte[] b = db.files.get(ex.getRequestURI().getPath().substring("/files/".length()));
        if (b == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/octet-stream", b);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Request parameters from a JSON body, a multipart form, a urlencoded form or the query string. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject p = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(p, query);
        }
        if (type.startsWith("multipart/form-data")) {
            multipart(p, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(p, new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    p.add(en.getKey(), en.getValue());
                }
            }
        }
        p.addProperty("_ip", ex.getRemoteAddress().getAddress().getHostAddress());
        return p;
    }

    private static void form(JsonObject p, String s) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            put(p, k, new JsonPrimitive(v));
        }
    }

    private static void multipart(JsonObject p, byte[] b, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(b, sep, start);
            if (next < 0 || start >= b.length) {
                break;
            }
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(b, start, headEnd - start, StandardCharsets.ISO_8859_1);
            int from = headEnd + 4;
            int to = next - 2;
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    byte[] content = new byte[Math.max(0, to - from)];
                    System.arraycopy(b, from, content, 0, content.length);
                    put(p, name, new JsonPrimitive(db.saveFile(fileName, content)));
                } else {
                    put(p, name, new JsonPrimitive(new String(b, from, Math.max(0, to - from), StandardCharsets.UTF_8)));
                }
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    /** Folds bracketed form keys: a[0] and a[0][b] become nested objects keyed "0", "1", ... */
    private static void put(JsonObject p, String key, JsonElement v) {
        int br = key.indexOf('[');
        if (br <= 0 || !key.endsWith("]")) {
            p.add(key, v);
            return;
        }
        String[] path = (key.substring(0, br) + "]" + key.substring(br)).replace("][", "]").split("]");
        JsonObject cur = p;
        for (int i = 0; i < path.length - 1; i++) {
            if (!(cur.get(path[i]) instanceof JsonObject)) {
                cur.add(path[i], new JsonObject());
            }
            cur = cur.getAsJsonObject(path[i]);
        }
        cur.add(path[path.length - 1], v);
    }

    private static int indexOf(byte[] b, byte[] x, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) {
                if (b[i + j] != x[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** An error reply: statuscode 1 (message) or 2 (double booking). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
