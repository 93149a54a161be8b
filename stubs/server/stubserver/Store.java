// Stand-in backend (see StandInServer): the catalogue from data.json plus all state, in memory.
package stubserver;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import java.io.*;
import java.nio.charset.*;
import java.text.*;
import java.util.*;

final class Store {
    static final class Game {
        int id, first, next, down;
        String name, type, playType, pkg, score, date, desc, vip = "", contrast = "", welfare = "";
        List<String> labels = new ArrayList<>();
        double size;
        boolean isFirst, pick, video;

        boolean h5() {
            return "7".equals(playType);
        }
    }

    static final class Gift {
        int id, gameId, days;
        String name, content, useWay, rule;
        List<String> codes = new ArrayList<>();
        final Map<Integer, String> given = new LinkedHashMap<>();

        int remain() {
            return codes.size() - given.size();
        }
    }

    record Order(String id, int amount, long time) {
    }

    static final class User {
        int uid;
        String phone = "", name = "", pwd = "", nick = "", avatar = "", email = "", openId = "";
        double money;
        final List<Integer> natives = new ArrayList<>(), h5s = new ArrayList<>(), recent = new ArrayList<>(), collect = new ArrayList<>();
        final Map<Integer, String> gifts = new LinkedHashMap<>();
        final Set<Integer> readNotices = new HashSet<>(), readLetters = new HashSet<>(), clearedVouchers = new HashSet<>();
        final List<Order> orders = new ArrayList<>();
        boolean dotGift, dotGame, dotColl;
    }

    final String root;
    final JsonObject d;
    final List<Game> games;
    final List<Gift> gifts;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sids = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> uploads = new ArrayList<>(), feedback = new ArrayList<>();
    private final Random rnd = new Random();
    private int nextUid = 1001;

    Store(String root) {
        this.root = root;
        try (InputStreamReader r = new InputStreamReader(StandInServer.data(), StandardCharsets.UTF_8)) {
            d = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Gson g = new Gson();
        games = g.fromJson(d.get("games"), new TypeToken<List<Game>>() {}.getType());
        gifts = g.fromJson(d.get("gifts"), new TypeToken<List<Gift>>() {}.getType());
        for (JsonElement e : d.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            newUser(o.get("phone").getAsString(), o.get("password").getAsString()).name = o.get("name").getAsString();
        }
    }

    // ---- accounts ----

    User newUser(String phone, String pwd) {
        User u = new User();
        u.uid = nextUid++;
        u.phone = phone;
        u.pwd = pwd;
        u.name = phone.isEmpty() ? "user" + u.uid : phone;
        u.nick = "Player" + u.uid;
        users.put(u.uid, u);
        return u;
    }

    User byAccount(String account) {
        if (account.isEmpty()) return null;
        for (User u : users.values()) if (account.equals(u.phone) || account.equals(u.name)) return u;
        return null;
    }

    String newSid(User u) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sids.put(sid, u.uid);
        return sid;
    }

    /** Makes an SMS code and logs it instead of sending it. */
    void sendCode(String purpose, String phone) {
        String c = String.format("%06d", rnd.nextInt(1000000));
        smsCodes.put(purpose + ":" + phone, c);
        System.out.println("[stand-in server] SMS code for " + phone + " (" + purpose + "): " + c);
    }

    boolean codeOk(String purpose, String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(purpose + ":" + phone));
    }

    /** Fields of a user as the login answers carry them. */
    Map<String, Object> userInfo(User u) {
        return m("uid", u.uid, "user_phone", u.phone, "money", u.money, "user_name", u.name, "user_email", u.email,
                "head_portrait", u.avatar, "nick_name", u.nick, "channel_id", 0);
    }

    // ---- catalogue ----

    Game game(int id) {
        for (Game g : games) if (g.id == id) return g;
        return null;
    }

    Gift gift(int id) {
        for (Gift g : gifts) if (g.id == id) return g;
        return null;
    }

    String codeName(String list, String value) {
        for (JsonElement e : d.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("codeValue").getAsString().equals(value)) return o.get("codeName").getAsString();
        }
        return "";
    }

    String icon(Game g) {
        return root + "files/icon/" + g.id + ".png";
    }

    String openTag(Game g) {
        return g.h5() ? root + "web/h5game?id=" + g.id : g.pkg;
    }

    /** The union of the fields the app's game rows read. */
    Map<String, Object> item(Game g) {
        List<String> labels = new ArrayList<>();
        for (String l : g.labels) labels.add(codeName("labels", l));
        String type = codeName("types", g.type), tag = openTag(g);
        List<String> pics = new ArrayList<>();
        for (int i = 1; i <= 3; i++) pics.add(root + "files/shot/" + g.id + "-" + i + ".png");
        return m("id", g.id, "gameId", g.id, "gameName", g.name, "gameIcon", icon(g), "gameDesc", g.desc, "gameIntr", g.desc,
                "gameType", g.type, "gameTypeName", type, "gameTypeNameList", List.of(type), "gameLabel", String.join(",", g.labels),
                "gameLableNameList", labels, "gameLableName", labels, "playType", g.playType,
                "isFirst", g.isFirst, "firstDiscount", g.first, "nextDiscount", g.next, "enoughVip", g.vip,
                "rechargeContrast", g.contrast, "btWelfare", g.welfare, "gameDownUrl", g.h5() ? "" : root + "files/apk/" + g.pkg + ".apk",
                "openGameTag", tag, "packageName", tag, "size", g.size, "downCount", g.down, "score", g.score,
                "platformType", "2", "publishDate", g.date, "gamePic", String.join(",", pics), "gameVideoUrl", g.video ? root + "files/video/" + g.id + ".mp4" : "");
    }

    List<Object> items(List<?> gamesOrIds) {
        List<Object> out = new ArrayList<>();
        for (Object o : gamesOrIds) {
            Game g = o instanceof Game ? (Game) o : game((Integer) o);
            if (g != null) out.add(item(g));
        }
        return out;
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String key, int id) {
        for (JsonObject o : list(key)) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    /** 1 unused, 2 used, 3 expired. */
    int voucherState(JsonObject v) {
        if (v.has("used") && v.get("used").getAsBoolean()) return 2;
        return day(v.get("end").getAsInt()) < System.currentTimeMillis() ? 3 : 1;
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Success envelope: status and code both carry the value the endpoint is compared with. */
    static Map<String, Object> ok(String status, Object data) {
        return ok(status, data, "成功");
    }

    static Map<String, Object> ok(String status, Object data, String msg) {
        return m("status", status, "code", status, "msg", msg, "data", data);
    }

    static Map<String, Object> fail(String status, String msg) {
        return ok(status, null, msg);
    }

    static <T> List<T> page(List<T> l, int offset, int size) {
        if (offset < 0 || size <= 0 || offset >= l.size()) return new ArrayList<>();
        return new ArrayList<>(l.subList(offset, Math.min(l.size(), offset + size)));
    }

    static long day(int days) {
        return System.currentTimeMillis() + days * 86_400_000L;
    }

    /** Today + days at "HH:mm". */
    static long at(int days, String hm) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm.substring(0, 2)));
        c.set(Calendar.MINUTE, Integer.parseInt(hm.substring(3, 5)));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String fmt(long t, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(t);
    }

    /** A java.util.Date the way Gson writes it field by field. */
    static Map<String, Object> date(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        return m("time", t, "year", c.get(Calendar.YEAR) - 1900, "month", c.get(Calendar.MONTH), "date", c.get(Calendar.DAY_OF_MONTH),
                "day", c.get(Calendar.DAY_OF_WEEK) - 1, "hours", c.get(Calendar.HOUR_OF_DAY), "minutes", c.get(Calendar.MINUTE),
                "seconds", c.get(Calendar.SECOND));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsInt());
        return out;
    }
}
