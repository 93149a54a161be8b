// Stand-in backend (see StandInServer): splash, update, home, lists, search, open servers, game detail.
package stubserver;

import static stubserver.Store.*;
import com.google.gson.*;
import java.util.*;
import java.util.function.Function;

final class Catalog {
    private Catalog() {
    }

    static void register(Map<String, Function<Req, Object>> a, Store st) {
        a.put("advertisement/serachDetail", r -> {
            List<JsonObject> ads = ads(st, "splash");
            if (ads.isEmpty()) return ok("YHADSS_00", m("wellComeadv", m("isAvailable", "0")));
            JsonObject ad = ads.get(0);
            Map<String, Object> w = adv(st, ad);
            w.put("bootUpAdvTime", num(ad, "time"));
            w.put("bootUpAdvSkip", str(ad, "skip"));
            return ok("YHADSS_00", m("wellComeadv", w));
        });
        a.put("app/v2/init", r -> {
            JsonObject app = st.d.getAsJsonObject("app");
            int v = app.get("version_id").getAsInt();
            if (v <= r.i("versionCode", 0)) return ok("0", m("update", "No"));
            return ok("0", m("update", "Yes", "version_id", v, "apk_file_url", st.root + "files/apk/update-" + v + ".apk",
                    "target_size", str(app, "target_size"), "new_version", str(app, "new_version"),
                    "update_log", app.get("update_log"), "constraint", app.get("constraint").getAsBoolean()));
        });
        a.put("home/hv7", r -> {
            List<Game> hot = sorted(st.games, "1");
            Game vg = st.game(st.d.get("videoGame").getAsInt());
            Map<String, Object> video = adv(st, new JsonObject());
            video.putAll(m("id", vg.id, "advTitle", vg.name, "advPic", st.root + "files/ad/video-" + vg.id + ".png",
                    "advHref", st.root + "files/video/" + vg.id + ".mp4", "gameId", vg.id, "gameName", vg.name, "gameType", vg.type, "gameInfo", st.item(vg)));
            List<Object> topics = new ArrayList<>();
            for (JsonObject t : st.list("topics")) topics.add(topic(st, t, true));
            return ok("GDS_00", m("adv", advs(st, "banner"), "dGame", hot.get(0).name,
                    "homeCenterAdv", m("leftAdv", advs(st, "left"), "centerAdv", advs(st, "center"), "rightAdv", advs(st, "right")),
                    "hotGame", st.items(page(hot, 0, 4)), "advCenter", List.of(video), "topicg", topics, "gameInfo", st.item(hot.get(0))));
        });
        a.put("home/hgs", r -> ok("GDS_00", page(st.items(st.games), r.i("start", 0), r.i("end", 20))));
        a.put("topDetial/sdv2", r -> {
            JsonObject t = st.find("topics", r.i("id", 0));
            if (t == null) return fail("GDS_01", "专题不存在");
            return ok("GDS_00", m("topDetail", topic(st, t, false), "gameList", st.items(ints(t.getAsJsonArray("games")))));
        });
        a.put("hotActivity/actList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject n : st.list("news"))
                if (num(n, "newsType") == 7) out.add(m("id", num(n, "id"), "cdnIndexPic", st.root + "files/news/" + num(n, "id") + ".png",
                        "newsTitle", str(n, "title"), "isShow", "1", "startTime", fmt(day(num(n, "start")), "yyyy-MM-dd HH:mm"),
                        "endTime", fmt(day(num(n, "end")), "yyyy-MM-dd HH:mm")));
            return ok("YHCDJQ_000", out);
        });
        a.put("appgame/gifhv2", r -> {
            int hot = r.i("isHot", 1);
            List<Game> l = new ArrayList<>();
            for (Game g : st.games)
                if (hot == 2 ? g.pick : hot != 3 || "5".equals(g.playType) && g.first > 0 && g.first < 100) l.add(g);
            if (hot == 3) l.sort(Comparator.comparingInt(g -> g.first));
            else if (hot != 2) l = sorted(l, hot == 0 ? "2" : "1");
            return ok("YHCDJQ_000", st.items(page(l, r.i("start", 0), r.i("end", 10))));
        });
        a.put("appgame/gameTypeAndLabelV7", r -> {
            String zone = r.s("typeId");
            Set<String> types = new HashSet<>(), labels = new HashSet<>();
            for (Game g : st.games)
                if (zone.isEmpty() || zone.equals(g.playType)) {
                    types.add(g.type);
                    labels.addAll(g.labels);
                }
            return ok("YHYZQM_000", m("gameTypes", codes(st, "types", "1", types), "gameLabels", codes(st, "labels", "11", labels),
                    "gameRankType", codes(st, "ranks", "16", null), "searchLabel", codes(st, "hotTags", null, null), "palytypes", codes(st, "playTypes", "5", null)));
        });
        a.put("appgame/gameGameListV4", r -> {
            String zone = r.s("playType"), type = r.s("gameType"), label = r.s("gameLabel"), name = r.s("gameName").toLowerCase();
            List<Game> l = new ArrayList<>();
            for (Game g : st.games)
                if ((zone.isEmpty() || zone.equals(g.playType)) && (type.isEmpty() || type.equals(g.type))
                        && (label.isEmpty() || g.labels.contains(label)) && g.name.toLowerCase().contains(name)) l.add(g);
            return ok("YHYZQM_000", st.items(page(sorted(l, r.s("rankType")), r.i("start", 0), r.i("end", 10))));
        });
        a.put("appgame/gifh", r -> ok("YHCDJQ_000", st.items(page(sorted(st.games, "1"), r.i("start", 0), r.i("end", 8)))));
        a.put("serach/sv2", r -> {
            String key = r.s("serachKey").toLowerCase();
            List<Game> l = new ArrayList<>();
            if (!key.isEmpty()) for (Game g : st.games) {
                StringBuilder text = new StringBuilder(g.name + " " + st.codeName("types", g.type));
                for (String lb : g.labels) text.append(' ').append(st.codeName("labels", lb));
                if (text.toString().toLowerCase().contains(key)) l.add(g);
            }
            return ok("YHSSSS_00", m("game", st.items(page(l, r.i("start", 0), r.i("end", 10)))));
        });
        a.put("appgame/sav4", r -> {
            int stype = r.i("stype", 1);
            List<JsonObject> srv = new ArrayList<>();
            for (JsonObject s : st.list("servers")) {
                int day = num(s, "day");
                if (stype == 1 ? day == 0 : stype == 2 ? day == 1 : day >= 2) srv.add(s);
            }
            srv.sort(Comparator.comparingLong(s -> at(num(s, "day"), str(s, "time"))));
            Map<String, Map<Integer, List<Object>>> groups = new LinkedHashMap<>();
            for (JsonObject s : srv) {
                long t = at(num(s, "day"), str(s, "time"));
                groups.computeIfAbsent(stype == 3 ? fmt(t, "MM-dd HH:mm") : str(s, "time"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(num(s, "gameId"), k -> new ArrayList<>()).add(m("name", str(s, "name"), "startTime", fmt(t, "yyyy-MM-dd HH:mm")));
            }
            List<Object> out = new ArrayList<>();
            groups.forEach((time, games) -> {
                List<Object> rows = new ArrayList<>();
                games.forEach((gid, servers) -> {
                    Map<String, Object> it = st.item(st.game(gid));
                    it.put("servers", servers);
                    rows.add(it);
                });
                out.add(m("time", time, "games", rows));
            });
            return ok("YHGGSS_00", page(out, r.i("page", 0), r.i("pageSize", 3)));
        });
        a.put("appgame/gameGameInfoTopV7", r -> {
            Game g = r.game();
            if (g == null) return fail("YHGGIT_01", "游戏不存在");
            Map<String, Object> it = st.item(g);
            it.putAll(m("gameTypeName", List.of(st.codeName("types", g.type)), "isNotTime", "0", "firstDiscountDescribe", discount("首充", g.first), "nextDiscountDescribe", discount("续充", g.next),
                    "game_adv_pic", st.root + "files/shot/" + g.id + "-1.png," + st.root + "files/shot/" + g.id + "-2.png",
                    "share_title", g.name, "share_content", g.desc, "share_icon", st.icon(g), "share_url", st.root + "web/game?id=" + g.id));
            return ok("YHGGIT_00", it);
        });
        a.put("appgame/getGameInfo", r -> {
            Game g = r.game();
            if (g == null) return fail("YHGGIS_01", "游戏不存在");
            Map<String, Object> it = st.item(g);
            for (JsonObject n : st.list("news"))
                if (num(n, "gameId") == g.id && num(n, "newsType") == 1) {
                    it.put("newsInfo", m("id", num(n, "id"), "newsTitle", str(n, "title"), "news_title", str(n, "title"),
                            "second_title", str(n, "second"), "secondTitle", str(n, "second"), "publish_date", str(n, "date"),
                            "score", str(n, "score"), "author", str(n, "author"), "cdn_indexPic", st.root + "files/news/" + num(n, "id") + ".png", "seq", 1));
                    break;
                }
            return ok("YHGGIS_00", it);
        });
        a.put("appgame/GameInfoWelfare", r -> {
            int gid = r.i("gameId", 0);
            User u = r.user();
            List<Object> bags = new ArrayList<>();
            for (Gift g : st.gifts)
                if (g.gameId == gid) bags.add(m("id", g.id, "name", g.name, "gift_content", g.content, "remain", g.remain(),
                        "remainRate", g.codes.isEmpty() ? 0 : g.remain() * 100 / g.codes.size(), "is_get", u != null && u.gifts.containsKey(g.id) ? "1" : "0"));
            return ok("GDS_00", m("news", news(st, gid), "giftbags", bags));
        });
        a.put("appgame/gds", r -> {
            List<JsonObject> srv = new ArrayList<>();
            for (JsonObject s : st.list("servers")) if (num(s, "gameId") == r.i("gameId", 0)) srv.add(s);
            srv.sort(Comparator.comparingLong(s -> at(num(s, "day"), str(s, "time"))));
            List<Object> out = new ArrayList<>();
            for (JsonObject s : srv) {
                int day = num(s, "day");
                out.add(m("name", str(s, "name"), "dateName", day == 0 ? "今天" : day == 1 ? "明天" : "", "startTime", date(at(day, str(s, "time")))));
            }
            return ok("YHGGSS_00", out);
        });
        a.put("appgame/sgis", r -> ok("SG_00", news(st, r.i("gameId", 0))));
    }

    /** "1" most downloaded, "2" newest, "3" best score; anything else keeps the data order. */
    static List<Game> sorted(List<Game> l, String rank) {
        List<Game> out = new ArrayList<>(l);
        if ("1".equals(rank)) out.sort(Comparator.comparingInt((Game g) -> g.down).reversed());
        else if ("2".equals(rank)) out.sort(Comparator.comparing((Game g) -> g.date).reversed());
        else if ("3".equals(rank)) out.sort(Comparator.comparing((Game g) -> Double.parseDouble(g.score)).reversed());
        return out;
    }

    private static String discount(String what, int d) {
        return d > 0 && d < 100 ? what + (d % 10 == 0 ? String.valueOf(d / 10) : String.valueOf(d / 10.0)) + "折" : "";
    }

    private static List<JsonObject> ads(Store st, String slot) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.list("ads")) if (slot.equals(str(o, "slot"))) out.add(o);
        return out;
    }

    private static List<Object> advs(Store st, String slot) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : ads(st, slot)) out.add(adv(st, o));
        return out;
    }

    private static Map<String, Object> adv(Store st, JsonObject o) {
        Game g = st.game(num(o, "gameId"));
        return m("id", num(o, "id"), "advTitle", str(o, "advTitle"), "advPic", st.root + "files/ad/" + num(o, "id") + ".png",
                "advSeq", num(o, "id"), "adType", "1", "appAdvType", num(o, "appAdvType"), "gameId", num(o, "gameId"),
                "gameType", g == null ? "" : g.type, "platformType", "2", "topicId", num(o, "topicId"), "newsId", num(o, "newsId"), "isAvailable", "1");
    }

    private static Map<String, Object> topic(Store st, JsonObject t, boolean games) {
        Map<String, Object> m = m("id", num(t, "id"), "title", str(t, "title"), "content", str(t, "content"),
                "playType", str(t, "playType"), "topicCdnImg", st.root + "files/topic/" + num(t, "id") + ".png");
        if (games) m.put("gameInfos", st.items(ints(t.getAsJsonArray("games"))));
        return m;
    }

    /** The list's codes, only those in {@code only} unless it is null. */
    private static List<Object> codes(Store st, String list, String labelType, Set<String> only) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : st.d.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (only != null && !only.contains(str(o, "codeValue"))) continue;
            String lt = labelType != null ? labelType : str(o, "labelType");
            out.add(m("codeValue", str(o, "codeValue"), "codeName", str(o, "codeName"), "labelType", lt, "codeType", lt));
        }
        return out;
    }

    private static List<Object> news(Store st, int gameId) {
        List<Object> out = new ArrayList<>();
        for (JsonObject n : st.list("news"))
            if (num(n, "gameId") == gameId) out.add(m("id", String.valueOf(num(n, "id")), "newsTitle", str(n, "title"),
                    "newsType", num(n, "newsType"), "newsTypeStr", str(n, "newsTypeStr"), "gameId", String.valueOf(gameId)));
        return out;
    }
}
