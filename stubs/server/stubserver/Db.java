// Stand-in for the app's backend: the stub server's in-memory store (records by kind) and its
// small JSON helpers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Records by kind ("user", "profile", "event", "offer", ...), each a JsonObject with an "id". */
final class Db {
    private final Map<String, LinkedHashMap<String, JsonObject>> kinds = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    /** session token (userdeviceid) -> user id */
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    private LinkedHashMap<String, JsonObject> kind(String kind) {
        LinkedHashMap<String, JsonObject> m = kinds.get(kind);
        if (m == null) {
            m = new LinkedHashMap<>();
            kinds.put(kind, m);
        }
        return m;
    }

    /** Stores o under a new id (and stamps its create/update dates); returns o. */
    JsonObject add(String kind, JsonObject o) {
        int id = seq.containsKey(kind) ? seq.get(kind) + 1 : 1;
        seq.put(kind, id);
        o.addProperty("id", String.valueOf(id));
        String now = StubServer.now();
        if (!o.has("createdate")) {
            o.addProperty("createdate", now);
        }
        o.addProperty("updatedate", now);
        o.addProperty("updated", now);
        kind(kind).put(String.valueOf(id), o);
        return o;
    }

    JsonObject get(String kind, String id) {
        return kind(kind).get(id);
    }

    JsonObject need(String kind, String id) {
        JsonObject o = get(kind, id);
        if (o == null) {
            throw new StubServer.Fail(1, "No " + kind + " with id " + id);
        }
        return o;
    }

    void remove(String kind, String id) {
        kind(kind).remove(id);
    }

    List<JsonObject> all(String kind) {
        return new ArrayList<>(kind(kind).values());
    }

    /** Records whose fields equal the given key/value pairs. */
    List<JsonObject> where(String kind, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : kind(kind).values()) {
            boolean ok = true;
            for (int i = 0; i < kv.length && ok; i += 2) {
                ok = s(o, kv[i]).equals(kv[i + 1]);
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject first(String kind, String... kv) {
        List<JsonObject> l = where(kind, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(user, "id"));
        return token;
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    String saveFile(String name, byte[] content) {
        String key = (files.size() + 1) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, content);
        return StubServer.baseUrl + "/files/" + key;
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An object from key/value pairs; values may be JsonElements, Strings, Numbers or Booleans. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(v.toString());
    }

    /** An array from an array, an indexed object {"0":..,"1":..}, a JSON text "[..]" or "a,b". */
    static JsonArray arr(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                a.add(en.getValue());
            }
            return a;
        }
        String t = e.getAsString().trim();
        if (t.startsWith("[")) {
            try {
                return new JsonParser().parse(t).getAsJsonArray();
            } catch (RuntimeException ignored) {
                t = t.substring(1, t.length() - 1);
            }
        }
        for (String part : t.split(",")) {
            if (!part.trim().isEmpty()) {
                a.add(part.trim().replace("\"", ""));
            }
        }
        return a;
    }

    static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) {
            l.add(e.isJsonPrimitive() ? e.getAsString() : e.isJsonObject() ? s(e.getAsJsonObject(), "id") : e.toString());
        }
        return l;
    }

    /** A deep copy without the private fields (keys starting with "_"). */
    static JsonObject strip(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            if (!en.getKey().startsWith("_")) {
                c.add(en.getKey(), strip(en.getValue()));
            }
        }
        return c;
    }

    private static JsonElement strip(JsonElement e) {
        if (e.isJsonObject()) {
            return strip(e.getAsJsonObject());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(strip(x));
            }
            return a;
        }
        return e;
    }
}
