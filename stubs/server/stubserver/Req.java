// Stand-in backend (see StandInServer): one request's fields, read leniently (strings or numbers).
package stubserver;

import com.google.gson.*;

final class Req {
    final Store st;
    final JsonObject b;

    Req(Store st, JsonObject b) {
        this.st = st;
        this.b = b;
    }

    /** The first non-empty value among the keys, or "". */
    String s(String... keys) {
        for (String k : keys) {
            JsonElement e = b.get(k);
            if (e != null && !e.isJsonNull()) {
                String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (!v.isEmpty()) return v.trim();
            }
        }
        return "";
    }

    int i(String k, int def) {
        try {
            return (int) Double.parseDouble(s(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The caller's account from uid (or userId), or null. */
    Store.User user() {
        try {
            return st.users.get(Integer.parseInt(s("uid", "userId")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Store.Game game() {
        return st.game(i("gameId", 0));
    }
}
