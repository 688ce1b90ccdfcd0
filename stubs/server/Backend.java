// Stand-in for the app's backend, which cannot be reached here: a small HTTP server (the JDK's
// HttpServer + Gson) answering every endpoint of com.dalretec.modellib.net.ApiService from its own
// state. The state is loaded from stubs/server/data.json (or the file named by -Drabbit.data);
// "{base}" in it stands for this server's own address. Answers are {code, msg, data}: code 0 ok,
// 1 an error with its message, 202 an error shown as a dialog, 303 no valid session.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class Backend {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final File dataFile;
    private final String base;
    private JsonObject state;

    private Backend(int port, File dataFile) throws IOException {
        this.dataFile = dataFile;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        reset();
        http.start();
    }

    /** Starts a server on the port (0 = a free one) with the default data file. */
    public static Backend start(int port) throws IOException {
        return new Backend(port, new File(System.getProperty("rabbit.data", "stubs/server/data.json")));
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.getPort());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** This server's address, ending in "/". */
    public String getBaseUrl() {
        return base;
    }

    /** Forgets every change and reloads the data file. */
    public synchronized void reset() {
        try {
            state = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + dataFile, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            String token = ex.getRequestHeaders().getFirst("token");
            if (path.startsWith("web/")) {
                String page = text(state.getAsJsonObject("pages"), path.substring(4));
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? "" : page);
            } else if (path.startsWith("download/")) {
                String file = text(state.getAsJsonObject("downloads"), path.substring(9));
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? "" : file);
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", image(path));
            } else {
                JsonObject answer;
                synchronized (this) {
                    answer = route(path, p, token == null ? null : userByToken(token));
                }
                if (answer == null) {
                    send(ex, 404, "text/plain", "");
                } else {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).replace("{base}", base));
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /** img/NAME: a small PNG of one dark colour, its own for each name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor(path.hashCode() * 0x9E3779B9 / 4294967296f, 0.6f, 0.5f);
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonObject route(String path, Map<String, String> p, JsonObject me) {
        switch (path) {
            case "account/login": return login(p);
            case "account/register": return register(p);
            case "account/tplogin": return thirdPartyLogin(p);
            case "user/info": {
                String id = p.get("userid");
                JsonObject u = empty(id) ? null : user(id);
                if (u == null && !empty(id)) {
                    u = userByToken(id);
                }
                return u == null ? error("用户不存在") : ok(profile(u, me));
            }
            case "user/search": {
                String id = p.get("userid");
                if (empty(id)) {
                    return error("请输入用户ID");
                }
                JsonObject u = user(id.trim());
                return u == null || num(u, "register_status") == 1 ? error("用户不存在") : ok(profile(u, me));
            }
            case "friend/list": return friendList(p, me);
            case "friend/horizontal": return page(state.getAsJsonArray("horizontal"), p, me, false);
            case "banner": {
                for (JsonElement b : state.getAsJsonArray("banners")) {
                    if (String.valueOf(num(b.getAsJsonObject(), "position")).equals(p.get("position"))) {
                        return ok(b);
                    }
                }
                return error("暂无广告");
            }
            case "home/tabs": {
                JsonObject config = new JsonObject();
                config.add("tabs", state.get("tabs"));
                return ok(config);
            }
            case "config": return ok(state.get("config"));
            case "version": return ok(state.get("version"));
            case "gift/list": {
                JsonObject u = user(p.get("userid"));
                return u == null ? error("用户不存在") : ok(u.get("gifts"));
            }
            default:
                break;
        }
        if (!isSessionPath(path)) {
            return null;
        }
        if (me == null) {
            return answer(303, "登录已失效，请重新登录", null);
        }
        switch (path) {
            case "user/register": return registerProfile(p, me);
            case "user/update": {
                if (empty(p.get("nickname"))) {
                    return error("昵称不能为空");
                }
                me.addProperty("nickname", p.get("nickname"));
                me.addProperty("age", toInt(p.get("age"), num(me, "age")));
                return ok(profile(me, me));
            }
            case "setting/greet": return greet(p, me);
            case "relation/follow":
            case "relation/unfollow":
            case "relation/black/add":
            case "relation/black/remove":
            case "relation/report": return relation(path, p, me);
            case "redpacket/open": return openRedPacket(p, me);
            case "redpacket/grab": return grabRedPacket(p, me);
            default: return null;
        }
    }

    private static boolean isSessionPath(String path) {
        return path.startsWith("user/") || path.startsWith("setting/") || path.startsWith("relation/")
                || path.startsWith("redpacket/");
    }

    private JsonObject login(Map<String, String> p) {
        String phone = p.get("phone");
        String password = p.get("password");
        if (empty(phone) || empty(password)) {
            return error("请输入手机号和密码");
        }
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (phone.equals(text(u, "phone")) && password.equals(text(u, "password"))) {
                return session(u);
            }
        }
        return error("手机号或密码错误");
    }

    private JsonObject register(Map<String, String> p) {
        String phone = p.get("phone");
        String password = p.get("password");
        if (empty(phone) || phone.length() < 11 || empty(password) || password.length() < 6) {
            return error("请输入正确的手机号和至少6位密码");
        }
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (phone.equals(text(e.getAsJsonObject(), "phone"))) {
                return error("该手机号已注册");
            }
        }
        JsonObject u = newUser();
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        return session(u);
    }

    private JsonObject thirdPartyLogin(Map<String, String> p) {
        String openId = p.get("openid");
        if (empty(openId)) {
            return error("第三方登录失败");
        }
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (openId.equals(text(e.getAsJsonObject(), "openid"))) {
                return session(e.getAsJsonObject());
            }
        }
        JsonObject u = newUser();
        u.addProperty("openid", openId);
        u.addProperty("nickname", p.get("nickname"));
        u.addProperty("avatar", p.get("avatar"));
        return session(u);
    }

    /** A new account whose profile is not complete yet, named from its id. */
    private JsonObject newUser() {
        int max = 10000;
        for (JsonElement e : state.getAsJsonArray("users")) {
            max = Math.max(max, Integer.parseInt(text(e.getAsJsonObject(), "userid")));
        }
        JsonObject u = new JsonObject();
        u.addProperty("userid", String.valueOf(max + 1));
        u.addProperty("nickname", "用户" + (max + 1));
        u.addProperty("token", "token-" + UUID.randomUUID());
        u.addProperty("register_status", 1);
        u.add("tabs", new JsonArray());
        u.add("tags", new JsonArray());
        u.add("gifts", new JsonArray());
        state.getAsJsonArray("users").add(u);
        return u;
    }

    private JsonObject session(JsonObject u) {
        if (u.has("banned")) {
            JsonObject answer = answer(202, text(u.getAsJsonObject("banned"), "content"), null);
            answer.add("error_button", u.get("banned"));
            return answer;
        }
        JsonObject info = new JsonObject();
        info.addProperty("userid", text(u, "userid"));
        info.addProperty("token", text(u, "token"));
        info.addProperty("register_status", num(u, "register_status"));
        return ok(info);
    }

    private JsonObject registerProfile(Map<String, String> p, JsonObject me) {
        int gender = toInt(p.get("gender"), 0);
        if (gender != 1 && gender != 2) {
            return error("请选择性别");
        }
        if (!empty(p.get("nickname"))) {
            me.addProperty("nickname", p.get("nickname"));
        }
        me.addProperty("gender", gender);
        me.addProperty("register_status", 0);
        me.add("tabs", GSON.toJsonTree(new String[]{"new"}));
        JsonObject resp = new JsonObject();
        resp.add("url", state.get("welcome_url"));
        return ok(resp);
    }

    private JsonObject friendList(Map<String, String> p, JsonObject me) {
        String tab = p.get("tab");
        if (empty(tab)) {
            return error("参数错误");
        }
        JsonArray ids = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.getAsJsonArray("tabs").contains(new JsonPrimitive(tab))) {
                ids.add(text(u, "userid"));
            }
        }
        return page(ids, p, me, Boolean.parseBoolean(p.get("hot")));
    }

    /** The records of ids from offset, count of them, leaving out the caller and whom they blacklisted. */
    private JsonObject page(JsonArray ids, Map<String, String> p, JsonObject me, boolean withHot) {
        int offset = toInt(p.get("offset"), 0);
        int count = toInt(p.get("count"), 20);
        if (offset < 0 || count <= 0) {
            return error("参数错误");
        }
        JsonArray visible = visible(ids, me);
        JsonArray records = new JsonArray();
        for (int i = offset; i < visible.size() && i < offset + count; i++) {
            records.add(visible.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        if (withHot) {
            page.add("hot_records", visible(state.getAsJsonArray("hot"), me));
        }
        return ok(page);
    }

    private JsonArray visible(JsonArray ids, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject u = user(id.getAsString());
            if (u == null || num(u, "register_status") == 1
                    || (me != null && (u == me || pair("blacklist", text(me, "userid"), id.getAsString())))) {
                continue;
            }
            JsonObject r = new JsonObject();
            for (String key : new String[]{"userid", "nickname", "avatar", "gender", "age", "video_price", "tags", "target_url", "video_url"}) {
                if (u.has(key)) {
                    r.add(key, u.get(key));
                }
            }
            out.add(r);
        }
        return out;
    }

    private JsonObject greet(Map<String, String> p, JsonObject me) {
        JsonObject all = state.getAsJsonObject("greet");
        String id = text(me, "userid");
        JsonObject setting = all.has(id) ? all.getAsJsonObject(id) : null;
        if (setting == null) {
            setting = new JsonObject();
            // not set yet: the home screen offers to turn video greeting on
            setting.addProperty("sign_greet", 1);
            setting.addProperty("video_greet", 2);
            all.add(id, setting);
        }
        if (!p.containsKey("sign_greet") && !p.containsKey("video_greet") && !p.containsKey("text")) {
            return ok(setting);
        }
        if (p.containsKey("sign_greet")) {
            setting.addProperty("sign_greet", toInt(p.get("sign_greet"), 0));
        }
        if (p.containsKey("video_greet")) {
            setting.addProperty("video_greet", toInt(p.get("video_greet"), 0));
        }
        if (p.containsKey("text")) {
            setting.addProperty("text", p.get("text"));
        }
        return ok(null);
    }

    private JsonObject relation(String path, Map<String, String> p, JsonObject me) {
        JsonObject other = user(p.get("userid"));
        if (other == null) {
            return error("用户不存在");
        }
        String a = text(me, "userid");
        String b = text(other, "userid");
        if (a.equals(b)) {
            return error("不能对自己操作");
        }
        switch (path) {
            case "relation/follow": setPair("follows", a, b, true); break;
            case "relation/unfollow": setPair("follows", a, b, false); break;
            case "relation/black/add": setPair("blacklist", a, b, true); break;
            case "relation/black/remove": setPair("blacklist", a, b, false); break;
            default: {
                int type = toInt(p.get("type"), 0);
                if (type <= 0) {
                    return error("请选择举报原因");
                }
                if (!state.has("reports")) {
                    state.add("reports", new JsonArray());
                }
                JsonObject report = new JsonObject();
                report.addProperty("from", a);
                report.addProperty("userid", b);
                report.addProperty("type", type);
                state.getAsJsonArray("reports").add(report);
            }
        }
        return ok(null);
    }

    private JsonObject openRedPacket(Map<String, String> p, JsonObject me) {
        JsonObject rp = redPacket(p.get("redpacket_id"));
        if (rp == null || !rp.has("to")) {
            return error("红包不存在");
        }
        if (!text(rp, "to").equals(text(me, "userid"))) {
            return error("这不是你的红包");
        }
        if (rp.has("opened")) {
            return error("红包已领取");
        }
        rp.addProperty("opened", true);
        me.addProperty("goldcoin", num(me, "goldcoin") + (int) Double.parseDouble(text(rp, "money")));
        return ok(money(text(rp, "money")));
    }

    private JsonObject grabRedPacket(Map<String, String> p, JsonObject me) {
        JsonObject rp = redPacket(p.get("redpacket_id"));
        if (rp == null || !rp.has("shares")) {
            return error("红包不存在");
        }
        if (!rp.has("grabbed")) {
            rp.add("grabbed", new JsonObject());
        }
        JsonObject grabbed = rp.getAsJsonObject("grabbed");
        String id = text(me, "userid");
        if (grabbed.has(id)) {
            return error("你已经抢过这个红包了");
        }
        JsonArray shares = rp.getAsJsonArray("shares");
        if (shares.size() == 0) {
            return error("手慢了，红包已被抢完");
        }
        String money = shares.remove(0).getAsString();
        grabbed.addProperty(id, money);
        return ok(money(money));
    }

    private JsonObject redPacket(String id) {
        for (JsonElement e : state.getAsJsonArray("red_packets")) {
            if (e.getAsJsonObject().get("redpacket_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject money(String money) {
        JsonObject result = new JsonObject();
        result.addProperty("money", money);
        return result;
    }

    /** A user as others see them; the owner also gets coins and token. */
    private JsonObject profile(JsonObject u, JsonObject me) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"userid", "nickname", "avatar", "gender", "age", "video_price", "audio_price",
                "register_status", "video_verify_status", "vip", "tags"}) {
            if (u.has(key)) {
                out.add(key, u.get(key));
            }
        }
        String id = text(u, "userid");
        int fans = 0;
        for (JsonElement f : state.getAsJsonArray("follows")) {
            if (f.getAsJsonArray().get(1).getAsString().equals(id)) {
                fans++;
            }
        }
        JsonArray growing = new JsonArray();
        growing.add(growing("财富值", num(u, "rich")));
        growing.add(growing("魅力值", num(u, "charm")));
        growing.add(growing("粉丝", fans));
        out.add("growing", growing);
        String meId = me == null ? null : text(me, "userid");
        out.addProperty("is_follow", meId != null && pair("follows", meId, id) ? 1 : 0);
        out.addProperty("black_status", meId != null && pair("blacklist", meId, id) ? 1 : 0);
        if (u == me) {
            out.addProperty("goldcoin", num(u, "goldcoin"));
            out.addProperty("access_token", text(u, "token"));
        }
        return out;
    }

    private static JsonObject growing(String name, int value) {
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.addProperty("value", value);
        return g;
    }

    private boolean pair(String list, String a, String b) {
        for (JsonElement e : state.getAsJsonArray(list)) {
            JsonArray pr = e.getAsJsonArray();
            if (pr.get(0).getAsString().equals(a) && pr.get(1).getAsString().equals(b)) {
                return true;
            }
        }
        return false;
    }

    private void setPair(String list, String a, String b, boolean on) {
        JsonArray pairs = state.getAsJsonArray(list);
        for (int i = pairs.size() - 1; i >= 0; i--) {
            JsonArray pr = pairs.get(i).getAsJsonArray();
            if (pr.get(0).getAsString().equals(a) && pr.get(1).getAsString().equals(b)) {
                pairs.remove(i);
            }
        }
        if (on) {
            JsonArray pr = new JsonArray();
            pr.add(a);
            pr.add(b);
            pairs.add(pr);
        }
    }

    private JsonObject user(String id) {
        if (empty(id)) {
            return null;
        }
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (id.equals(text(e.getAsJsonObject(), "userid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userByToken(String token) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (token.equals(text(e.getAsJsonObject(), "token"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        return answer(0, "", data);
    }

    private static JsonObject error(String msg) {
        return answer(1, msg, null);
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static int toInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void parse(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
