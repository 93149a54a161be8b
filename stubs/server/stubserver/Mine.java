// Stand-in backend (see StandInServer): per-user game log, collections, gifts, vouchers, messages,
// wallet and orders, customer service, feedback and the analytics upload.
package stubserver;

import static stubserver.Store.*;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Function;

final class Mine {
    private Mine() {
    }

    private static int orderNo;

    static void register(Map<String, Function<Req, Object>> a, Store st) {
        a.put("app/oprs", r -> {
            Game g = r.game();
            User u = r.user();
            int log = r.i("logType", 0);
            if (g == null) return fail("1", "游戏不存在");
            if (r.i("orType", 1) == 1) {
                if (log == 3) g.down++;
                if (u != null) {
                    List<Integer> l = g.h5() ? u.h5s : u.natives;
                    if (!l.contains(g.id)) {
                        l.add(0, g.id);
                        u.dotGame = true;
                    }
                    if (log == 1 || log == 2 || g.h5()) {
                        u.recent.remove((Integer) g.id);
                        u.recent.add(0, g.id);
                        if (u.recent.size() > 10) u.recent.remove(10);
                    }
                }
            } else if (u != null) (log == 2 ? u.h5s : u.natives).remove((Integer) g.id);
            return ok("0", null, r.i("orType", 1) == 1 ? "成功" : "删除成功");
        });
        a.put("giftbag/obtain", r -> {
            User u = r.user();
            Gift g = st.gift(r.i("gid", 0));
            if (u == null) return fail("YHGBIF_01", "请先登录");
            if (g == null) return fail("YHGBIF_04", "礼包不存在");
            if (u.gifts.containsKey(g.id)) return fail("YHGBIF_03", "您已领取过该礼包");
            if (g.remain() <= 0) return fail("YHGBIF_02", "礼包已领完");
            String code = null;
            for (String c : g.codes) if (code == null && !g.given.containsValue(c)) code = c;
            g.given.put(u.uid, code);
            u.gifts.put(g.id, code);
            u.dotGift = true;
            return m("status", "YHGBIF_05", "code", code, "msg", "领取成功", "data", null);
        });
        a.put("giftbag/id", r -> {
            Gift g = st.gift(r.i("gid", 0));
            if (g == null) return fail("YHGBIF_04", "礼包不存在");
            User u = r.user();
            String code = u == null ? null : u.gifts.get(g.id);
            Game game = st.game(g.gameId);
            return ok("YHGBIF_00", m("id", g.id, "gameId", g.gameId, "game_icon", st.icon(game), "name", g.name, "gift_bag_code", code == null ? "" : code,
                    "gift_content", g.content, "use_way", g.useWay, "regulation", g.rule, "total", g.codes.size(), "remain", g.remain(),
                    "grounding_time", date(day(-10)), "undercarriage_time", date(day(g.days)), "is_get", code == null ? "0" : "1"));
        });
        a.put("mine/mgsv2", r -> {
            User u = r.user();
            if (u == null) return fail("1", "请先登录");
            Map<Integer, List<Object>> byGame = new LinkedHashMap<>();
            u.gifts.forEach((id, code) -> {
                Gift g = st.gift(id);
                String icon = st.icon(st.game(g.gameId)), end = fmt(day(g.days), "yyyy-MM-dd");
                byGame.computeIfAbsent(g.gameId, k -> new ArrayList<>()).add(m("gift_id", String.valueOf(g.id), "gift_bag_code", code,
                        "name", g.name, "gift_desc", g.content, "undercarriageTime", end, "grounding_time", fmt(day(-10), "yyyy-MM-dd"),
                        "undercarriage_time", end, "game_icon", icon));
            });
            List<Object> out = new ArrayList<>();
            byGame.forEach((gid, l) -> out.add(m("gameIcon", st.icon(st.game(gid)), "gameName", st.game(gid).name, "giftBagCount", l.size(), "giftBagInfoList", l)));
            int size = r.i("pageSize", 10);
            return ok("0", page(out, (r.i("page", 1) - 1) * size, size));
        });
        a.put("mine/gmgcl", r -> {
            User u = r.user();
            if (u == null) return fail("YHYZQM_002", "请先登录");
            return ok("YHYZQM_000", st.items(page(u.collect, r.i("start", 0), r.i("size", 10))));
        });
        a.put("mine/sgc", r -> {
            User u = r.user();
            Game g = r.game();
            if (u == null) return fail("YHYZQM_002", "请先登录");
            if (g == null) return fail("YHYZQM_004", "游戏不存在");
            if (!u.collect.contains(g.id)) {
                u.collect.add(0, g.id);
                u.dotColl = true;
            }
            return ok("YHYZQM_000", true, "收藏成功");
        });
        a.put("mine/dgc", r -> {
            User u = r.user();
            if (u == null) return fail("YHYZQM_002", "请先登录");
            if (!u.collect.remove((Integer) r.i("gameId", 0))) return fail("YHYZQM_003", "未收藏该游戏");
            return ok("YHYZQM_000", false, "删除成功");
        });
        a.put("mine/iscg", r -> {
            User u = r.user();
            return ok("YHYZQM_000", u != null && u.collect.contains(r.i("gameId", 0)));
        });
        a.put("mine/mgls", r -> {
            User u = r.user();
            if (u == null) return fail("1", "请先登录");
            List<Integer> l = r.i("gamePlatformType", 1) == 2 ? u.h5s : u.natives;
            int size = r.i("end", 10);
            return ok("0", m("myGameList", st.items(page(l, (r.i("start", 1) - 1) * size, size)), "count", l.size()));
        });
        a.put("mine/mcs", r -> {
            User u = r.user();
            if (u == null) return fail("GDS_01", "请先登录");
            String state = r.s("voucherStatus");
            List<Object> out = new ArrayList<>();
            for (JsonObject v : st.list("vouchers")) {
                int s = st.voucherState(v);
                if (String.valueOf(s).equals(state) && !u.clearedVouchers.contains(num(v, "id")))
                    out.add(m("id", num(v, "id"), "moeny", num(v, "money"), "doorsill", str(v, "doorsill"), "source", str(v, "source"),
                            "type", num(v, "type"), "games", v.get("games"), "status", s,
                            "effective_start", fmt(day(num(v, "start")), "yyyy-MM-dd HH:mm"), "effective_end", fmt(day(num(v, "end")), "yyyy-MM-dd HH:mm")));
            }
            return ok("GDS_00", page(out, r.i("start", 0), r.i("end", 10)));
        });
        a.put("mine/dcs", r -> {
            User u = r.user();
            if (u == null) return fail("GDS_01", "请先登录");
            for (JsonObject v : st.list("vouchers")) if (st.voucherState(v) == 3) u.clearedVouchers.add(num(v, "id"));
            return ok("GDS_00", null, "已清空");
        });
        a.put("mine/urd", r -> {
            User u = r.user();
            int notices = 0, letters = 0;
            if (u != null) {
                for (JsonObject n : st.list("notices")) if (!u.readNotices.contains(num(n, "id"))) notices++;
                for (JsonObject n : st.list("letters")) if (!u.readLetters.contains(num(n, "id"))) letters++;
            }
            Map<String, Object> res = ok("YHYZQM_000", null);
            res.put("noticeUnreadNum", notices);
            res.put("privateUnreadNum", letters);
            return res;
        });
        a.put("mine/gnm", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (JsonObject n : st.list("notices"))
                out.add(m("id", String.valueOf(num(n, "id")), "news_title", str(n, "title"), "second_title", str(n, "second"),
                        "publish_date", str(n, "date"), "read", u == null || u.readNotices.contains(num(n, "id")) ? "1" : "0"));
            Map<String, Object> res = ok("YHYZQM_000", null);
            res.put("noticeMsg", page(out, (r.i("currentPage", 1) - 1) * 10, 10));
            return res;
        });
        a.put("mine/gpm", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            if (u != null) for (JsonObject n : st.list("letters"))
                out.add(m("id", num(n, "id"), "letter_title", str(n, "title"), "letter_content", str(n, "content"),
                        "send_time", str(n, "date"), "read", u.readLetters.contains(num(n, "id")) ? "1" : "0"));
            Map<String, Object> res = ok("YHYZQM_000", null);
            res.put("privateMsg", page(out, (r.i("currentPage", 1) - 1) * 10, 10));
            return res;
        });
        a.put("mine/gm", r -> {
            User u = r.user();
            return u == null ? fail("YHCZM_001", "请先登录") : ok("YHCZM_000", m("HFMoeny", u.money));
        });
        a.put("pay/sign/appHf", r -> {
            User u = r.user();
            int price = r.i("price", 0), type = r.i("payType", 0);
            if (u == null) return fail("YHZFQM_001", "请先登录");
            if (price < 1 || price > 9999) return fail("YHZFQM_002", "充值金额须在1到9999之间");
            if (type != 1 && type != 2) return fail("YHZFQM_003", "不支持的支付方式");
            String id = "HF" + fmt(System.currentTimeMillis(), "yyyyMMddHHmmss") + String.format("%04d", ++orderNo);
            u.orders.add(0, new Order(id, price, System.currentTimeMillis()));
            return ok("YHZFQM_000", null, type == 1 ? "out_trade_no=" + id + "&total_amount=" + price + ".00&subject=" + r.s("goodsName")
                    : st.root + "web/pay?order=" + id);
        });
        a.put("mine/tads", r -> {
            User u = r.user();
            if (u == null) return fail("1", "请先登录");
            int trade = r.i("tradeType", 0), days = new int[]{0, 7, 30, 90, 182, 365}[Math.max(0, Math.min(5, r.i("dateType", 0)))];
            List<Object> out = new ArrayList<>();
            if (trade != 2) for (Order o : u.orders)
                if (days == 0 || o.time() >= day(-days)) out.add(m("tradeTypeStr", "充值", "amount", o.amount(),
                        "createTime", fmt(o.time(), "yyyy-MM-dd HH:mm:ss"), "goodsName", "app平台币"));
            int size = r.i("end", 10);
            return ok("0", page(out, (r.i("start", 1) - 1) * size, size));
        });
        a.put("mine/getQQ", r -> ok("YHYZQM_000", m("serverQQ", str(st.d, "serverQQ"))));
        a.put("mine/scfk", r -> {
            String text = r.s("content");
            if (text.isEmpty()) return fail("ur_fback_01", "请输入反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("uid", r.s("uid"));
            f.addProperty("content", text);
            f.addProperty("time", System.currentTimeMillis());
            st.feedback.add(f);
            return ok("ur_fback_00", null, "感谢您的反馈");
        });
        a.put("app/dms", r -> {
            st.uploads.add(r.b);
            return ok("0", null, "ok");
        });
    }
}
