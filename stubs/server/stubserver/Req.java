// Stand-in for the app's backend: one request to the stub server, its parameters and the session
// (userdeviceid) and active profile (profileid) it names.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


final class Req {
    final String method;
    final JsonObject p;

    Req(String method, JsonObject p) {
        this.method = method;
        this.p = p;
    }

    /** The first non-empty value among the keys, or "". */
    String s(String... keys) {
        for (String k : keys) {
            String v = Db.s(p, k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** A value the call can't do without. */
    String need(String key, String label) {
        String v = s(key);
        if (v.isEmpty()) {
            throw new StubServer.Fail(1, "Please enter " + label);
        }
        return v;
    }

    JsonArray a(String key) {
        return Db.arr(p.get(key));
    }

    JsonObject o(String key) {
        JsonElement e = p.get(key);
        if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("{")) {
            e = new JsonParser().parse(e.getAsString());
        }
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    int page() {
        try {
            return Math.max(1, Integer.parseInt(s("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The user whose session token is sent as userdeviceid. */
    JsonObject user() {
        String id = StubServer.db.sessions.get(s("userdeviceid"));
        JsonObject u = id == null ? null : StubServer.db.get("user", id);
        if (u == null) {
            throw new StubServer.Fail(1, "Your session has expired, please log in again");
        }
        return u;
    }

    /** The caller's own (not deleted) profile named by the key, default "profileid". */
    JsonObject profile(String... key) {
        JsonObject u = user();
        JsonObject pr = StubServer.db.get("profile", s(key.length == 0 ? new String[]{"profileid"} : key));
        if (pr == null || !Db.s(pr, "userid").equals(Db.s(u, "id")) || "Y".equals(Db.s(pr, "deleted"))) {
            throw new StubServer.Fail(1, "Profile not found");
        }
        return pr;
    }

    /** The caller's profile; by id alone for the calls the app sends without a session token. */
    JsonObject mine(String key) {
        return s("userdeviceid").isEmpty() ? anyProfile(s(key)) : profile(key);
    }

    /** Any artist or hirer profile by id (someone else's). */
    static JsonObject anyProfile(String id) {
        JsonObject pr = StubServer.db.get("profile", id);
        if (pr == null || "Y".equals(Db.s(pr, "deleted"))) {
            throw new StubServer.Fail(1, "Profile not found");
        }
        return pr;
    }
}
