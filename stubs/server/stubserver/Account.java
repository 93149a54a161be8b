// Stand-in backend (see StandInServer): login, register, passwords, token, profile, avatar, phone binding.
package stubserver;

import static stubserver.Store.*;
import java.nio.charset.*;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Function;

final class Account {
    private Account() {
    }

    static void register(Map<String, Function<Req, Object>> a, Store st) {
        a.put("mine/mbl", r -> {
            User u = st.byAccount(r.s("account"));
            if (u == null || u.pwd.isEmpty() || !u.pwd.equals(r.s("password"))) return fail("YHDL_001", "账号或密码错误");
            Map<String, Object> res = ok("YHDL_000", m("user", st.userInfo(u)));
            res.put("sid", st.newSid(u));
            return res;
        });
        a.put("mine/qql", r -> {
            String openId = r.s("openId");
            if (openId.isEmpty()) return fail("20000001", "登录失败");
            User u = null;
            for (User x : st.users.values()) if (openId.equals(x.openId)) u = x;
            if (u == null) {
                u = st.newUser("", "");
                u.openId = openId;
                if (!r.s("nickname").isEmpty()) u.nick = r.s("nickname");
                u.avatar = r.s("headImageUrl");
            }
            return loggedIn(st, u, "20000000");
        });
        a.put("verifyToken", r -> {
            Integer uid = st.sids.get(r.s("sid"));
            if (uid == null) return fail("YHYZ_001", "登录已失效，请重新登录");
            Map<String, Object> res = ok("YHYZ_000", null);
            res.put("userId", "80877_" + uid);
            return res;
        });
        a.put("autoLogin/ubur", r -> {
            User u = st.byAccount(r.s("userName"));
            if (u == null || u.pwd.isEmpty() || !u.pwd.equals(r.s("password"))) return m("status", "TOKENUP_01", "msg", "账号或密码错误", "data", m("token", ""));
            return ok("TOKENUP_00", m("token", UUID.randomUUID().toString().replace("-", "")));
        });
        a.put("register/v2/rvcode", r -> {
            String phone = r.s("mobile");
            if (phone.isEmpty()) return fail("YHZCYZ_002", "请输入手机号");
            if (st.byAccount(phone) != null) return fail("YHZCYZ_001", "该手机号已注册");
            st.sendCode("register", phone);
            return ok("YHZCYZ_000", null, "验证码已发送");
        });
        a.put("register/v2/rvc", r -> st.codeOk("register", r.s("phone"), r.s("vcode"))
                ? ok("YHXGPH_003", null) : fail("YHXGPH_004", "验证码错误"));
        a.put("register/v2/mr", r -> {
            String phone = r.s("mobile"), pwd = r.s("password");
            if (!st.codeOk("register", phone, r.s("vcode"))) return fail("YHZC_002", "验证码错误");
            if (st.byAccount(phone) != null) return fail("YHZC_001", "该手机号已注册");
            if (pwd.length() < 6) return fail("YHZC_003", "密码至少6位");
            st.smsCodes.remove("register:" + phone);
            return loggedIn(st, st.newUser(phone, pwd), "YHZC_000");
        });
        a.put("retrievePwd/v2/a", r -> {
            String phone = r.s("mobile");
            if (phone.isEmpty() || st.byAccount(phone) == null) return fail("YHZHMM_006", "该手机号未注册");
            st.sendCode("password", phone);
            return ok("YHZHMM_005", null, "验证码已发送");
        });
        a.put("mine/pup", r -> {
            if (r.b.has("vcode")) return st.codeOk("password", r.s("phone"), r.s("vcode"))
                    ? ok("YHYZXX_000", null) : fail("YHYZXX_001", "验证码错误");
            User u = r.user();
            String nick = r.s("nickname");
            if (u == null) return fail("1", "请先登录");
            if (nick.isEmpty()) return fail("2", "昵称不能为空");
            u.nick = nick;
            return ok("0", null, "昵称已修改");
        });
        a.put("retrievePwd/v2/c", r -> {
            String phone = r.s("mobile"), pwd = r.s("password");
            User u = st.byAccount(phone);
            if (u == null || !st.codeOk("password", phone, r.s("vcode"))) return fail("YHZHMM_013", "验证码错误");
            if (pwd.length() < 6) return fail("YHZHMM_014", "密码至少6位");
            st.smsCodes.remove("password:" + phone);
            u.pwd = pwd;
            st.sids.values().removeIf(v -> v == u.uid);
            return ok("YHZHMM_012", null, "密码已重置，请重新登录");
        });
        a.put("mine/cp", r -> {
            User u = r.user();
            if (u == null) return fail("YHXGMM_002", "请先登录");
            if (!u.pwd.equals(r.s("password"))) return fail("YHXGMM_001", "原密码错误");
            if (r.s("newPassword").length() < 6) return fail("YHXGMM_003", "新密码至少6位");
            u.pwd = r.s("newPassword");
            return ok("YHXGMM_000", null, "密码已修改");
        });
        a.put("mine/bnma", r -> {
            User u = r.user(), other = st.byAccount(r.s("phone"));
            if (u == null) return fail("YHXGPH_006", "请先登录");
            if (r.s("phone").isEmpty()) return fail("YHXGPH_007", "请输入手机号");
            if (other != null && other != u) return fail("YHXGPH_005", "该手机号已被绑定");
            st.sendCode("bind", r.s("phone"));
            return ok("YHXGPH_002", null, "验证码已发送");
        });
        a.put("mine/bnmb", r -> {
            User u = r.user();
            String phone = r.s("phone");
            if (u == null) return fail("YHBD_002", "请先登录");
            if (!st.codeOk("bind", phone, r.s("vcode"))) return fail("YHBD_001", "验证码错误");
            st.smsCodes.remove("bind:" + phone);
            u.phone = phone;
            return ok("YHBD_000", null, "手机绑定成功");
        });
        a.put("mine/pcs", r -> {
            User u = r.user();
            if (u == null) return fail("1", "请先登录");
            int coupons = 0;
            for (JsonObject v : st.list("vouchers")) if (st.voucherState(v) == 1) coupons++;
            List<Integer> mine = new ArrayList<>(u.natives);
            mine.addAll(u.h5s);
            return ok("0", m("hfMoney", u.money, "coupons", coupons, "h5game", u.h5s.size(), "latelyPlay", st.items(u.recent),
                    "user", st.userInfo(u), "myGame", st.items(mine)));
        });
        a.put("mine/gnews", r -> {
            User u = r.user();
            if (u == null) return fail("GDS_01", "请先登录");
            return ok("GDS_00", m("new", u.dotGame || u.dotGift || u.dotColl, "game", u.dotGame, "gift", u.dotGift, "collection", u.dotColl));
        });
        a.put("mine/ssn", r -> {
            User u = r.user();
            if (u == null) return fail("1", "请先登录");
            switch (r.i("cType", 0)) {
                case 1: u.dotGift = false; break;
                case 2: u.dotGame = false; break;
                case 3: u.dotColl = false; break;
                default: return fail("2", "未知类型");
            }
            return ok("0", null);
        });
        a.put("mine/cua", r -> {
            User u = r.user();
            String file = r.b.has("@file") ? r.b.get("@file").getAsString() : "";
            if (u == null || file.isEmpty()) return fail("UFAF_01", "头像上传失败");
            String key = "avatar/" + u.uid + "-" + System.nanoTime() + ".png";
            st.files.put(key, file.getBytes(StandardCharsets.ISO_8859_1));
            u.avatar = st.root + "files/" + key;
            return ok("UFAF_00", u.avatar);
        });
        a.put("mine/ac2", r -> ok("0", m()));
    }

    /** Login answer with the user's fields at the top level, as register and QQ login read them. */
    private static Map<String, Object> loggedIn(Store st, User u, String status) {
        Map<String, Object> res = ok(status, m("nickname", u.nick));
        res.putAll(st.userInfo(u));
        res.put("sid", st.newSid(u));
        return res;
    }
}
