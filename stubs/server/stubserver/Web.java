// Stand-in backend (see StandInServer): the HTML pages the app opens in WebViews or the browser,
// and small files (images, packages, videos, uploaded avatars) under files/.
package stubserver;

import static stubserver.Store.*;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.*;
import java.nio.charset.*;
import java.util.*;

final class Web {
    private Web() {
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static String page(Store st, String path, Map<String, String> q) {
        int id = 0;
        try {
            id = Integer.parseInt(q.getOrDefault("id", "0"));
        } catch (NumberFormatException ignored) {
            // no such item
        }
        User u = null;
        try {
            u = st.users.get(Integer.parseInt(q.getOrDefault("uid", "")));
        } catch (NumberFormatException ignored) {
            // logged out
        }
        switch (path) {
            case "questionInfo": return html("FAQ", str(st.d, "faq"));
            case "app/voucher.html": return html("Vouchers", str(st.d, "voucherRule"));
            case "app/discount.html": return html("Discounts", str(st.d, "discountRule"));
            case "ainformation": return news(st, id);
            case "getInformation": {
                if ("1".equals(q.get("type"))) return news(st, id);
                JsonObject n = st.find("notices", id);
                if (n == null) return null;
                if (u != null) u.readNotices.add(id);
                return html(str(n, "title"), str(n, "second") + "\n" + str(n, "date") + "\n\n" + str(n, "content"));
            }
            case "privateInfo": {
                JsonObject n = st.find("letters", id);
                if (n == null) return null;
                if (u != null) u.readLetters.add(id);
                return html(str(n, "title"), str(n, "date") + "\n\n" + str(n, "content"));
            }
            case "game":
            case "h5game": {
                Game g = st.game(id);
                if (g == null) return null;
                String who = q.containsKey("token") ? "\n\nSigned in (token " + q.get("token") + ")." : "";
                return html(g.name, g.desc + (path.equals("h5game") ? "\n\nThe game runs in this page." + who : ""));
            }
            case "pay":
                for (User x : st.users.values())
                    for (Order o : x.orders)
                        if (o.id().equals(q.get("order"))) return html("Order " + o.id(), "Amount: " + o.amount()
                                + "\nStatus: unpaid\n\nPayment is made through the payment provider, which is not part of this server.");
                return null;
            default: return null;
        }
    }

    private static String news(Store st, int id) {
        JsonObject n = st.find("news", id);
        if (n == null) return null;
        String page = html(str(n, "title"), str(n, "second") + "\n" + str(n, "date") + "\n\n" + str(n, "content"));
        return num(n, "newsType") != 7 ? page : page.replace("</body>",
                "<button onclick=\"if(window.android&&android.judgeLogin())this.textContent='Joined'\">Join</button></body>");
    }

    private static String html(String title, String text) {
        String t = esc(title);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + t
                + "</title></head><body><h1>" + t + "</h1><p>" + esc(text).replace("\n", "<br>") + "</p></body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Stored uploads, else a 1x1 PNG, or a small stand-in package/video body; honours a byte Range. */
    static void file(HttpExchange ex, Store st, String name) throws IOException {
        byte[] b;
        synchronized (st) {
            b = st.files.get(name);
        }
        if (b == null && name.endsWith(".png")) b = PNG;
        if (b == null && (name.endsWith(".apk") || name.endsWith(".mp4")))
            b = ("stand-in file " + name + "\n").repeat(64).getBytes(StandardCharsets.UTF_8);
        if (b == null) {
            StandInServer.send(ex, 404, "text/plain", "not found".getBytes());
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "video/mp4";
        int from = 0, to = b.length - 1, code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] p = range.substring(6).split("-", -1);
            from = Integer.parseInt(p[0]);
            if (!p[1].isEmpty()) to = Math.min(to, Integer.parseInt(p[1]));
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + b.length);
                StandInServer.send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        StandInServer.send(ex, code, type, java.util.Arrays.copyOfRange(b, from, to + 1));
    }
}
