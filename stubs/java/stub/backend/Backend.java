/* Backend stand-in (the app's real server can't be had): the state in memory and the work of every endpoint. */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Endpoint work over the seeded state; every entry point is synchronized, so one request changes it at a time. */
public class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final double NEAR_KM = 50;
    static final int PAGE_SIZE = 10;
    static final long SMS_TTL_MS = 5 * 60 * 1000;

    static class Area { long id; long pid; int level; String name; }
    static class Service { int id; String name; String color; Set<Integer> crops = new HashSet<>(); }
    static class Machine { int id; String name; int serviceId; double lat; double lng; }
    static class Auth { String status; String realname; String idcard; String reason = ""; }
    static class User {
        int id; String mobile; String username; String password; String nickname; int gender; String area = "";
        String avatar = ""; String paypass; String money = "0.00"; Auth auth;
    }
    static class Land {
        int id; int userId; int cropId; String cropname; String size; long[] areaIds = new long[5];
        String[] areaNames = new String[5]; List<double[]> range = new ArrayList<>(); String image = ""; String certificate = "";
    }
    static class Order {
        int id; String no; int userId; int type; int serviceId; int landId; String unitPrice; String amount;
        String appointmentDate = ""; Date created; int status = 1; String operatorName = ""; String operatorMobile = "";
        String timeOfArrival = ""; String payCode = ""; String outTradeNo = "";
        String landSize; String landCrop; String[] landArea; String landRange; double lat; double lng;
        JsonObject evaluation;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Area> areas = new LinkedHashMap<>();
    private final Map<Integer, String> crops = new LinkedHashMap<>();
    private final Map<Integer, Service> services = new LinkedHashMap<>();
    private final List<Machine> machines = new ArrayList<>();
    private final Map<Integer, String[]> articles = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<Integer, Land> lands = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> boundClients = new HashMap<>();
    private final JsonObject version;
    private final JsonObject pay;
    private final KeyPair alipayKeys;
    private int nextUserId;
    private int nextLandId = 1;
    private int nextOrderId = 1;

    final String baseUrl;
    private final Consumer<String> log;
    private final BiConsumer<Integer, JsonObject> push;
    private final Set<String> liveClients;

    /**
     * @param push sends a websocket message to every client bound to a user
     * @param liveClients ids of the websocket clients connected now
     */
    Backend(String baseUrl, Consumer<String> log, BiConsumer<Integer, JsonObject> push, Set<String> liveClients) throws Exception {
        this.baseUrl = baseUrl;
        this.log = log;
        this.push = push;
        this.liveClients = liveClients;
        JsonObject seed;
        try (Reader r = new InputStreamReader(Backend.class.getResourceAsStream("/stub/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("areas")) addArea(e.getAsJsonObject(), 0, 1);
        for (JsonElement e : seed.getAsJsonArray("crops")) {
            crops.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("crop_name").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("services")) {
            JsonObject o = e.getAsJsonObject();
            Service s = new Service();
            s.id = o.get("id").getAsInt();
            s.name = o.get("service_name").getAsString();
            s.color = o.get("color").getAsString();
            for (JsonElement c : o.getAsJsonArray("crops")) s.crops.add(c.getAsInt());
            services.put(s.id, s);
        }
        for (JsonElement e : seed.getAsJsonArray("machines")) {
            JsonObject o = e.getAsJsonObject();
            Machine m = new Machine();
            m.id = o.get("id").getAsInt();
            m.name = o.get("name").getAsString();
            m.serviceId = o.get("service_id").getAsInt();
            m.lat = o.get("lat").getAsDouble();
            m.lng = o.get("lng").getAsDouble();
            machines.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject o = e.getAsJsonObject();
            articles.put(o.get("id").getAsInt(), new String[]{o.get("title").getAsString(), o.get("content").getAsString()});
        }
        JsonObject f = seed.getAsJsonObject("farmer");
        User u = new User();
        u.id = f.get("id").getAsInt();
        u.mobile = f.get("mobile").getAsString();
        u.username = u.mobile;
        u.password = f.get("password").getAsString();
        u.nickname = f.get("nickname").getAsString();
        u.gender = f.get("gender").getAsInt();
        u.area = f.get("area").getAsString();
        u.money = f.get("money").getAsString();
        users.put(u.id, u);
        nextUserId = u.id + 1;
        version = seed.getAsJsonObject("version");
        pay = seed.getAsJsonObject("pay");
        // This RSA pair is made fresh at each start and never leaves the process. A real Alipay
        // merchant key has its public half registered with Alipay, and Alipay checks order strings
        // against that key, so strings signed with this pair would not pass Alipay's check.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        alipayKeys = kpg.generateKeyPair();
    }

    private void addArea(JsonObject o, long pid, int level) {
        Area a = new Area();
        a.id = o.get("id").getAsLong();
        a.pid = pid;
        a.level = level;
        a.name = o.get("name").getAsString();
        areas.put(a.id, a);
        if (o.has("children")) for (JsonElement c : o.getAsJsonArray("children")) addArea(c.getAsJsonObject(), a.id, level + 1);
    }

    // ---------------------------------------------------------------- answers

    /** A request as the HTTP layer parsed it: query, form and top-level JSON fields in p, the whole JSON body in json. */
    static class Req {
        String path; Map<String, String> p = new HashMap<>(); JsonObject json; List<Part> files = new ArrayList<>(); String token;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }
    static class Part { String name; String filename; String contentType; byte[] data; }
    /** Thrown to answer code 0 with a message. */
    static class Refusal extends RuntimeException { final JsonElement data; Refusal(String m, JsonElement d) { super(m); data = d; } }

    static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }
    static Refusal no(String msg) { return new Refusal(msg, null); }

    /** Paths that answer without a token. */
    static boolean isPublic(String path) {
        return path.equals("api/login/login") || path.equals("api/login/mobilelogin") || path.equals("api/login/authlogin")
                || path.equals("api/common/sendcode") || path.equals("api/login/getVersion");
    }

    synchronized Integer userOf(String token) { return token == null ? null : tokens.get(token); }

    /** Runs one API endpoint; the caller has checked the token for non-public paths. Null means no such endpoint. */
    synchronized JsonObject api(Req r) {
        Integer uid = userOf(r.token);
        try {
            JsonElement data = call(r, uid == null ? null : users.get(uid));
            if (data == NOT_FOUND) return null;
            return answer(1, "ok", data);
        } catch (Refusal e) {
            return answer(0, e.getMessage(), e.data);
        }
    }

    private static final JsonElement NOT_FOUND = new JsonArray();

    private JsonElement call(Req r, User u) {
        switch (r.path) {
            case "api/login/login": return login(r);
            case "api/login/mobilelogin": return mobileLogin(r);
            case "api/login/authlogin": return authLogin(r);
            case "api/common/sendcode": return sendCode(r);
            case "api/login/getVersion": return version();
            case "api/operator/logoff": return logoff(u);
            case "api/User/getFarmerUserData": return farmerUserData(u);
            case "api/farmer/getUserInfo": return userInfo(u);
            case "api/farmer/editUserInfo": return editUserInfo(r, u);
            case "api/farmer/changepwd": return changePwd(r, u);
            case "api/farmer/changepaypwd": return changePayPwd(r, u);
            case "api/farmer/applyauth": return applyAuth(r, u);
            case "api/Uploads/upload": return upload(r);
            case "api/Online/bindUserOnline": return bindOnline(r, u);
            case "api/farmer/farmerindex": return farmerIndex(u);
            case "api/login/getChildArea": return childArea(r);
            case "api/machine/cropList": return cropList();
            case "api/machine/serviceList": return serviceList();
            case "api/Machine/vicinityMachine": return vicinity(r);
            case "api/farmer/addland": return saveLand(r, u, false);
            case "api/farmer/updateland": return saveLand(r, u, true);
            case "api/order/reservationOrder": return reserve(r, u);
            case "api/order/getOrderList": return orderList(r, u);
            case "api/order/getOrderData": return orderDetail(ownOrder(r, u));
            case "api/Farmer/completionService": return complete(r, u);
            case "api/farmer/payment": return payBalance(r, u);
            case "api/farmer/paymentnew": return payNew(r, u);
            case "api/order/farmerOrderEvaluation": return evaluate(r, u);
            default: return NOT_FOUND;
        }
    }

    // ---------------------------------------------------------------- login and account

    private String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    private JsonObject loginBean(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", newToken(u));
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("mobile", u.mobile);
        return o;
    }

    private User byAccount(String account) {
        for (User u : users.values()) if (u.mobile.equals(account) || u.username.equals(account)) return u;
        return null;
    }

    private JsonElement login(Req r) {
        if (r.s("username").isEmpty() || r.s("password").isEmpty()) throw no("请输入账号和密码");
        User u = byAccount(r.s("username"));
        if (u == null || u.password == null || !u.password.equals(r.s("password"))) throw no("账号或密码错误");
        log.accept("login (password) user_id=" + u.id);
        return loginBean(u);
    }

    private static boolean isMobile(String s) { return s.matches("1[3-9]\\d{9}"); }

    private JsonElement sendCode(Req r) {
        String mobile = r.s("mobile");
        if (!isMobile(mobile)) throw no("手机号格式不正确");
        // No text message is sent: the code only reaches the log, so a tester reads it there.
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_TTL_MS)});
        log.accept("SMS code for " + mobile + ": " + code);
        return null;
    }

    private JsonElement mobileLogin(Req r) {
        String mobile = r.s("username");
        String[] sent = smsCodes.get(mobile);
        if (sent == null || !sent[0].equals(r.s("code"))) throw no("验证码错误");
        smsCodes.remove(mobile);
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) throw no("验证码已过期，请重新获取");
        User u = byAccount(mobile);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.mobile = mobile;
            u.username = mobile;
            u.nickname = "用户" + mobile.substring(7);
            users.put(u.id, u);
            log.accept("new farmer account user_id=" + u.id + " mobile=" + mobile);
        }
        log.accept("login (sms) user_id=" + u.id);
        return loginBean(u);
    }

    private JsonElement authLogin(Req r) {
        Integer uid = tokens.get(r.s("token"));
        if (uid == null) throw no("登录凭证无效，请使用其他方式登录");
        log.accept("login (token) user_id=" + uid);
        return loginBean(users.get(uid));
    }

    private JsonElement logoff(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        boundClients.values().removeIf(id -> id == u.id);
        lands.values().removeIf(l -> l.userId == u.id);
        orders.values().removeIf(o -> o.userId == u.id);
        log.accept("account deleted user_id=" + u.id);
        return null;
    }

    private String absolute(String path) {
        if (path == null || path.isEmpty()) return "";
        return path.startsWith("http") ? path : baseUrl + path;
    }

    private JsonElement farmerUserData(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar", absolute(u.avatar));
        o.addProperty("username", u.nickname);
        o.addProperty("mobile", u.mobile);
        return o;
    }

    private JsonElement userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("nickname", u.nickname);
        o.addProperty("mobile", u.mobile);
        o.addProperty("avatar", u.avatar);
        o.addProperty("gender", u.gender);
        o.addProperty("area", u.area);
        JsonObject info = new JsonObject();
        info.addProperty("qrcode", "/qrcode/" + u.id + ".png");
        info.addProperty("money", u.money);
        int count = 0;
        BigDecimal spent = BigDecimal.ZERO;
        for (Order d : orders.values()) {
            if (d.userId != u.id) continue;
            count++;
            if (d.status == 6) spent = spent.add(new BigDecimal(d.amount));
        }
        info.addProperty("totalincome", "0.00");
        info.addProperty("orderCount", String.valueOf(count));
        info.addProperty("orderMoney", spent.setScale(2, RoundingMode.HALF_UP).toPlainString());
        info.addProperty("is_auth", u.auth != null && "1".equals(u.auth.status) ? 1 : 0);
        info.addProperty("paypass", u.paypass != null ? "已经设置" : "未设置");
        info.addProperty("alipay_account", "");
        info.addProperty("weixin_account", "");
        o.add("userInfo", info);
        if (u.auth != null) {
            JsonObject a = new JsonObject();
            a.addProperty("status", u.auth.status);
            a.addProperty("realname", u.auth.realname);
            a.addProperty("cardtype", "1");
            a.addProperty("idcard", u.auth.idcard);
            a.addProperty("reason", u.auth.reason);
            o.add("auth", a);
        }
        return o;
    }

    /** Invitation text the user's QR code carries. */
    synchronized String inviteText(int userId) {
        return users.containsKey(userId) ? baseUrl + "/invite?code=" + userId : null;
    }

    private JsonElement editUserInfo(Req r, User u) {
        // a field left out, empty or "null" is not changed
        if (!r.s("user_id").isEmpty() && !r.s("user_id").equals(String.valueOf(u.id))) throw no("无权修改该用户");
        String gender = given(r, "gender"), nickname = given(r, "nickname"), avatar = given(r, "avatar"), area = given(r, "area");
        if (gender != null && !gender.matches("[012]")) throw no("性别不正确");
        if (nickname != null && nickname.length() > 20) throw no("昵称不能超过20个字");
        if (gender != null) u.gender = Integer.parseInt(gender);
        if (nickname != null) u.nickname = nickname;
        if (avatar != null) u.avatar = avatar;
        if (area != null) u.area = area;
        return null;
    }

    private static String given(Req r, String key) {
        String v = r.s(key);
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    private JsonElement changePwd(Req r, User u) {
        String old = r.s("oldpassword"), nw = r.s("newpassword");
        if (u.password == null ? !old.isEmpty() : !u.password.equals(old)) throw no("原密码错误");
        if (nw.length() < 6 || nw.length() > 16) throw no("新密码长度为6-16位");
        if (!nw.equals(r.s("renewpassword"))) throw no("两次输入的新密码不一致");
        u.password = nw;
        tokens.values().removeIf(id -> id == u.id);
        log.accept("password changed user_id=" + u.id + ", its sessions ended");
        return null;
    }

    private JsonElement changePayPwd(Req r, User u) {
        String nw = r.s("newpassword");
        if (u.paypass != null && !u.paypass.equals(r.s("oldpassword"))) throw no("原支付密码错误");
        if (!nw.matches("\\d{6}")) throw no("支付密码为6位数字");
        if (!nw.equals(r.s("renewpassword"))) throw no("两次输入的支付密码不一致");
        u.paypass = nw;
        return null;
    }

    private JsonElement applyAuth(Req r, User u) {
        if (!"1".equals(r.s("agree"))) throw no("请先同意认证服务协议");
        String name = r.s("realname"), id = r.s("idcard").toUpperCase();
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw no("请输入真实姓名");
        if (!validIdCard(id)) throw no("身份证号不正确");
        if (u.auth != null && !"2".equals(u.auth.status)) throw no("已提交过实名认证");
        u.auth = new Auth();
        u.auth.status = "0";
        u.auth.realname = name;
        u.auth.idcard = id;
        return null;
    }

    /** Mainland ID number: 17 digits and the ISO 7064 check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** Set by the HTTP layer: stores an uploaded part and answers its path on this server. */
    java.util.function.Function<Part, String> store;

    private JsonElement upload(Req r) {
        if (r.files.isEmpty()) throw no("请选择要上传的文件");
        String url = store.apply(r.files.get(0));
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("fullurl", baseUrl + url);
        return o;
    }

    private JsonElement bindOnline(Req r, User u) {
        String id = r.s("client_id");
        if (!liveClients.contains(id)) throw no("长连接客户端不在线");
        boundClients.put(id, u.id);
        log.accept("websocket client " + id + " bound to user_id=" + u.id);
        JsonObject o = new JsonObject();
        o.addProperty("client_id", id);
        o.addProperty("user_id", String.valueOf(u.id));
        return o;
    }

    synchronized List<String> clientsOf(int userId) {
        List<String> l = new ArrayList<>();
        for (Map.Entry<String, Integer> e : boundClients.entrySet()) if (e.getValue() == userId) l.add(e.getKey());
        return l;
    }

    synchronized void clientGone(String id) { boundClients.remove(id); }

    // ---------------------------------------------------------------- land

    private Land landOf(User u) {
        for (Land l : lands.values()) if (l.userId == u.id) return l;
        return null;
    }

    private JsonArray serviceArray(Integer cropId) {
        JsonArray a = new JsonArray();
        for (Service s : services.values()) {
            if (cropId != null && !s.crops.contains(cropId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("service_name", s.name);
            o.addProperty("service_image", "/static/service/" + s.id + ".png");
            a.add(o);
        }
        return a;
    }

    private JsonElement farmerIndex(User u) {
        Land l = landOf(u);
        JsonObject o = new JsonObject();
        o.addProperty("is_land", l == null ? 0 : 1);
        if (l != null) {
            JsonObject land = new JsonObject();
            land.addProperty("id", l.id);
            land.add("land_range", rangeJson(l.range));
            land.addProperty("land_text", String.join("", l.areaNames));
            JsonObject area = new JsonObject();
            String[] keys = {"province", "city", "area", "street", "committee"};
            for (int i = 0; i < 5; i++) {
                area.addProperty(keys[i] + "_id", l.areaIds[i]);
                area.addProperty(keys[i] + "_name", l.areaNames[i]);
            }
            land.add("land_area", area);
            land.addProperty("crop_id", l.cropId);
            land.addProperty("cropname", l.cropname);
            land.addProperty("land_size", l.size);
            land.addProperty("land_certificate", l.certificate);
            land.addProperty("land_image", l.image);
            land.addProperty("village_name", l.areaNames[4]);
            o.add("land", land);
        }
        o.add("service", serviceArray(l == null ? null : l.cropId));
        return o;
    }

    private static JsonArray rangeJson(List<double[]> range) {
        JsonArray a = new JsonArray();
        for (double[] p : range) {
            JsonObject o = new JsonObject();
            o.addProperty("lat", p[0]);
            o.addProperty("lng", p[1]);
            a.add(o);
        }
        return a;
    }

    private JsonElement childArea(Req r) {
        long pid;
        try {
            pid = r.s("pid").isEmpty() ? 0 : Long.parseLong(r.s("pid"));
        } catch (NumberFormatException e) {
            throw no("上级地区不正确");
        }
        int level = r.s("level").matches("[1-5]") ? Integer.parseInt(r.s("level")) : 0;
        JsonArray a = new JsonArray();
        for (Area x : areas.values()) {
            if (x.pid != pid || (level != 0 && x.level != level)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("name", x.name);
            o.addProperty("level", x.level);
            o.addProperty("pid", x.pid);
            a.add(o);
        }
        return a;
    }

    private JsonElement cropList() {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, String> e : crops.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("crop_name", e.getValue());
            a.add(o);
        }
        return a;
    }

    private JsonElement serviceList() { return serviceArray(null); }

    private JsonElement saveLand(Req r, User u, boolean update) {
        JsonObject b = r.json;
        if (b == null) throw no("请求内容不是JSON");
        Land l;
        if (update) {
            l = lands.get(intOf(b.get("id")));
            if (l == null || l.userId != u.id) throw no("耕地不存在");
        } else {
            if (landOf(u) != null) throw no("您已添加过耕地，请修改耕地信息");
            l = new Land();
        }
        int cropId = intOf(b.get("crop_id"));
        if (!crops.containsKey(cropId)) throw no("请选择作物");
        double size;
        try {
            size = b.get("land_size").getAsDouble();
        } catch (RuntimeException e) {
            size = 0;
        }
        if (!(size > 0)) throw no("请输入耕地面积");
        if (!b.has("land_area") || !b.get("land_area").isJsonObject()) throw no("请选择耕地所在地区");
        JsonObject area = b.getAsJsonObject("land_area");
        String[] keys = {"province", "city", "area", "street", "committee"};
        long[] ids = new long[5];
        String[] names = new String[5];
        long parent = 0;
        for (int i = 0; i < 5; i++) {
            Area a = areas.get(area.has(keys[i] + "_id") ? longOf(area.get(keys[i] + "_id")) : -1);
            if (a == null || a.pid != parent || a.level != i + 1) throw no("请选择完整的耕地地区");
            ids[i] = a.id;
            names[i] = a.name;
            parent = a.id;
        }
        List<double[]> range = new ArrayList<>();
        if (b.has("land_range") && b.get("land_range").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("land_range")) {
                try {
                    double lat = e.getAsJsonObject().get("lat").getAsDouble(), lng = e.getAsJsonObject().get("lng").getAsDouble();
                    if (Math.abs(lat) <= 90 && Math.abs(lng) <= 180) range.add(new double[]{lat, lng});
                } catch (RuntimeException ignored) {
                    // a point without numbers is not a point
                }
            }
        }
        if (range.size() < 3) throw no("请在地图上圈出耕地范围");
        if (!update) {
            l.id = nextLandId++;
            l.userId = u.id;
            lands.put(l.id, l);
        }
        l.cropId = cropId;
        l.cropname = crops.get(cropId);
        l.size = BigDecimal.valueOf(size).stripTrailingZeros().toPlainString();
        l.areaIds = ids;
        l.areaNames = names;
        l.range = range;
        l.image = str(b.get("land_image"));
        l.certificate = str(b.get("land_certificate"));
        log.accept((update ? "land updated" : "land added") + " id=" + l.id + " user_id=" + u.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        return o;
    }

    private static String str(JsonElement e) { return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    private static int intOf(JsonElement e) { return (int) longOf(e); }
    private static long longOf(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? -1 : new BigDecimal(e.getAsString().trim()).longValueExact();
        } catch (RuntimeException x) {
            return -1;
        }
    }
    private static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException x) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- machines

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private int nearCount(int serviceId, double lat, double lng) {
        int n = 0;
        for (Machine m : machines) if (m.serviceId == serviceId && km(lat, lng, m.lat, m.lng) <= NEAR_KM) n++;
        return n;
    }

    /** Services with machines near the point, one entry a service, nearest first. */
    private JsonElement vicinity(Req r) {
        double lat, lng;
        try {
            lat = Double.parseDouble(r.s("latitude"));
            lng = Double.parseDouble(r.s("longitude"));
        } catch (NumberFormatException e) {
            throw new Refusal("缺少位置信息，请先添加耕地", new JsonArray());
        }
        int page = Math.max(1, intOf(r.s("page")));
        int cropId = intOf(r.s("crop_id"));
        int serviceId = intOf(r.s("service_id"));
        String name = r.s("service_name");
        List<Object[]> found = new ArrayList<>();
        for (Service s : services.values()) {
            if (serviceId > 0 && s.id != serviceId) continue;
            if (cropId > 0 && !s.crops.contains(cropId)) continue;
            if (!name.isEmpty() && !s.name.contains(name)) continue;
            double nearest = Double.MAX_VALUE;
            int count = 0;
            for (Machine m : machines) {
                if (m.serviceId != s.id) continue;
                double d = km(lat, lng, m.lat, m.lng);
                if (d > NEAR_KM) continue;
                count++;
                nearest = Math.min(nearest, d);
            }
            if (count > 0) found.add(new Object[]{s, count, nearest});
        }
        found.sort(Comparator.comparingDouble(x -> (Double) x[2]));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            Service s = (Service) found.get(i)[0];
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("service_name", s.name);
            o.addProperty("service_image", "/static/service/" + s.id + ".png");
            o.addProperty("machine_count", String.valueOf(found.get(i)[1]));
            o.addProperty("distance", String.format("%.1f", (Double) found.get(i)[2]));
            a.add(o);
        }
        return a;
    }

    synchronized String serviceColor(int id) { return services.containsKey(id) ? services.get(id).color : null; }

    // ---------------------------------------------------------------- orders

    private static final String[] STATUS = {"", "待接单", "已接单", "已取消", "已到达", "待支付", "已支付"};

    private static String now(String pattern) { return new SimpleDateFormat(pattern).format(new Date()); }

    private JsonElement reserve(Req r, User u) {
        int type = intOf(r.s("type"));
        try {
            if (type != 1 && type != 2) throw no("订单类型不正确");
            Land l = lands.get(intOf(r.s("land_id")));
            if (l == null || l.userId != u.id) throw no("请先添加耕地");
            Service s = services.get(intOf(r.s("service_id")));
            if (s == null) throw no("请选择服务");
            double[] c = centre(l.range);
            if (type == 1 && nearCount(s.id, c[0], c[1]) == 0) throw no("附近暂无提供该服务的农机");
            BigDecimal price;
            try {
                price = new BigDecimal(r.s("unit_price"));
            } catch (NumberFormatException e) {
                throw no("请输入您的报价");
            }
            if (price.signum() <= 0) throw no("报价不可为0");
            String date = "";
            if (type == 2) {
                date = r.s("appointment_date");
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                f.setLenient(false);
                try {
                    if (!date.matches("\\d{4}-\\d{2}-\\d{2}") || f.parse(date).before(f.parse(now("yyyy-MM-dd")))) throw no("预约日期不能早于今天");
                } catch (ParseException e) {
                    throw no("请选择预约时间");
                }
            }
            Order o = new Order();
            o.id = nextOrderId++;
            o.no = now("yyyyMMddHHmmss") + String.format("%04d", o.id % 10000) + String.format("%02d", random.nextInt(100));
            o.userId = u.id;
            o.type = type;
            o.serviceId = s.id;
            o.landId = l.id;
            o.unitPrice = price.stripTrailingZeros().toPlainString();
            o.amount = price.multiply(new BigDecimal(l.size)).setScale(2, RoundingMode.HALF_UP).toPlainString();
            o.appointmentDate = date;
            o.created = new Date();
            o.landSize = l.size;
            o.landCrop = l.cropname;
            o.landArea = l.areaNames.clone();
            o.landRange = GSON.toJson(rangeJson(l.range));
            o.lat = c[0];
            o.lng = c[1];
            orders.put(o.id, o);
            log.accept("order " + o.id + " (" + o.no + ") created, type " + type + ", user_id=" + u.id);
            return new JsonPrimitive(String.valueOf(o.id));
        } catch (Refusal e) {
            throw new Refusal(e.getMessage(), new JsonPrimitive(e.getMessage()));
        }
    }

    private static double[] centre(List<double[]> range) {
        double[] c = new double[2];
        for (double[] p : range) {
            c[0] += p[0] / range.size();
            c[1] += p[1] / range.size();
        }
        return c;
    }

    private JsonElement orderList(Req r, User u) {
        String type = r.s("order_type");
        Date from = null, to = null;
        String date = r.s("date");
        if (!date.isEmpty()) {
            String[] d = date.split("~");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            try {
                from = f.parse(d[0].trim());
                to = new Date(f.parse(d[d.length - 1].trim()).getTime() + 24L * 3600 * 1000);
            } catch (ParseException e) {
                throw no("日期格式不正确");
            }
        }
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId != u.id) continue;
            if (!type.isEmpty() && !type.equals("0") && !type.equals(String.valueOf(o.type))) continue;
            if (from != null && (o.created.before(from) || !o.created.before(to))) continue;
            l.add(0, o);
        }
        JsonArray a = new JsonArray();
        for (Order o : l) {
            JsonObject j = new JsonObject();
            j.addProperty("id", o.id);
            j.addProperty("order_no", o.no);
            j.addProperty("amount", o.amount);
            j.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(o.created));
            j.addProperty("appointment_date", o.appointmentDate);
            j.addProperty("order_status", o.status);
            j.addProperty("order_status_msg", statusMsg(o));
            j.addProperty("service_name", services.get(o.serviceId).name);
            j.addProperty("land_size", o.landSize);
            j.addProperty("land_crop", o.landCrop);
            j.addProperty("order_type", String.valueOf(o.type));
            j.add("evaluation", o.evaluation);
            j.addProperty("evaluation_status", o.evaluation == null ? 0 : 1);
            a.add(j);
        }
        return a;
    }

    private static String statusMsg(Order o) { return o.evaluation != null ? "已评价" : STATUS[o.status]; }

    private Order ownOrder(Req r, User u) {
        Order o = orders.get(intOf(r.s("order_id")));
        if (o == null || o.userId != u.id) throw no("订单不存在");
        return o;
    }

    private JsonObject orderDetail(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("order_no", o.no);
        j.addProperty("order_type", String.valueOf(o.type));
        j.addProperty("amount", o.amount);
        j.addProperty("order_status", o.status);
        j.addProperty("orderStatusMsg", statusMsg(o));
        User u = users.get(o.userId);
        j.addProperty("farmer_name", u == null ? "" : u.nickname);
        j.addProperty("land_range", o.landRange);
        j.addProperty("land_size", o.landSize);
        j.addProperty("land_crop", o.landCrop);
        String[] keys = {"land_province", "land_city", "land_region", "land_street", "land_village"};
        for (int i = 0; i < 5; i++) j.addProperty(keys[i], o.landArea[i]);
        j.addProperty("unit_price", o.unitPrice);
        j.addProperty("time_of_arrival", o.timeOfArrival);
        j.addProperty("appointment_date", o.appointmentDate);
        j.addProperty("service_id", o.serviceId);
        j.addProperty("service_name", services.get(o.serviceId).name);
        j.addProperty("machine_count", nearCount(o.serviceId, o.lat, o.lng));
        j.addProperty("operator_name", o.operatorName);
        j.addProperty("mobile", o.operatorMobile);
        j.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(o.created));
        return j;
    }

    private JsonElement complete(Req r, User u) {
        Order o = ownOrder(r, u);
        if (o.status != 4) throw no(o.status < 4 ? "机手尚未到达，不能确认完成" : "订单已确认完成");
        o.status = 5;
        log.accept("order " + o.id + " completed, awaiting payment of " + o.amount);
        return null;
    }

    private JsonElement payBalance(Req r, User u) {
        Order o = ownOrder(r, u);
        if (o.status != 5) throw no(o.status == 6 ? "订单已支付" : "订单当前不能支付");
        log.accept("order " + o.id + " balance payment asked: unpaid");
        if (new BigDecimal(u.money).compareTo(new BigDecimal(o.amount)) < 0) {
            throw no("余额不足（余额" + u.money + "元，应付" + o.amount + "元），订单未支付");
        }
        throw no("余额支付未到账，订单未支付");
    }

    private JsonElement payNew(Req r, User u) {
        Order o = null;
        for (Order x : orders.values()) if (x.no.equals(r.s("order_no")) && x.userId == u.id) o = x;
        if (o == null) throw no("订单不存在");
        if (o.status != 5) throw no(o.status == 6 ? "订单已支付" : "订单当前不能支付");
        String code = r.s("pay_code");
        if (!code.equals("3") && !code.equals("4")) throw no("不支持的支付方式");
        o.payCode = code;
        o.outTradeNo = o.no + "P" + now("HHmmss");
        log.accept("order " + o.id + " pay request, pay_code " + code + ", out_trade_no " + o.outTradeNo);
        try {
            return new JsonPrimitive(code.equals("3") ? alipayOrder(o) : wxOrder(o));
        } catch (Exception e) {
            throw no("支付下单失败：" + e.getMessage());
        }
    }

    /** The order-info string the Alipay SDK takes: sorted, RSA2-signed (with this server's key), URL-encoded pairs. */
    private String alipayOrder(Order o) throws Exception {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", o.outTradeNo);
        biz.addProperty("total_amount", o.amount);
        biz.addProperty("subject", services.get(o.serviceId).name + "服务费");
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        biz.addProperty("timeout_express", "30m");
        TreeMap<String, String> m = new TreeMap<>();
        m.put("app_id", pay.get("alipay_app_id").getAsString());
        m.put("biz_content", GSON.toJson(biz));
        m.put("charset", "utf-8");
        m.put("format", "json");
        m.put("method", "alipay.trade.app.pay");
        m.put("sign_type", "RSA2");
        m.put("timestamp", now("yyyy-MM-dd HH:mm:ss"));
        m.put("version", "1.0");
        StringBuilder plain = new StringBuilder(), enc = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            plain.append(plain.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            enc.append(enc.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(alipayKeys.getPrivate());
        sig.update(plain.toString().getBytes(StandardCharsets.UTF_8));
        return enc + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), "UTF-8");
    }

    /** The fields of a WeChat app payment, MD5-signed with the seeded key, as a JSON string. */
    private String wxOrder(Order o) throws Exception {
        TreeMap<String, String> m = new TreeMap<>();
        m.put("appid", pay.get("wx_appid").getAsString());
        m.put("partnerid", pay.get("wx_partnerid").getAsString());
        // In WeChat Pay the prepayid is what WeChat's unified-order request returns. Here it is
        // built locally from the time and random hex, so the WeChat app would not recognise it.
        m.put("prepayid", "wx" + now("yyyyMMddHHmmss") + hex(9));
        m.put("package", "Sign=WXPay");
        m.put("noncestr", hex(16));
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        s.append("key=").append(pay.get("wx_key").getAsString());
        byte[] md5 = MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder sign = new StringBuilder();
        for (byte b : md5) sign.append(String.format("%02X", b));
        JsonObject j = new JsonObject();
        for (Map.Entry<String, String> e : m.entrySet()) j.addProperty(e.getKey(), e.getValue());
        j.addProperty("sign", sign.toString());
        return GSON.toJson(j);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private JsonElement evaluate(Req r, User u) {
        Order o = ownOrder(r, u);
        if (o.status != 6) throw no("订单支付后才能评价");
        if (o.evaluation != null) throw no("订单已评价");
        String satisfy = r.s("is_satisfy");
        if (!satisfy.equals("0") && !satisfy.equals("1")) throw no("请选择满意或不满意");
        JsonObject e = new JsonObject();
        String[][] keys = {{"sped", "eva_speed"}, {"attitude", "eva_attitude"}, {"quality", "eva_quality"}};
        for (String[] k : keys) {
            float v;
            try {
                v = Float.parseFloat(r.s(k[0]));
            } catch (NumberFormatException x) {
                v = 0;
            }
            if (!(v > 0 && v <= 5)) throw no("请完成全部评分");
            e.addProperty(k[1], v);
        }
        e.addProperty("is_satisfy", Integer.parseInt(satisfy));
        o.evaluation = e;
        log.accept("order " + o.id + " rated");
        return null;
    }

    // ---------------------------------------------------------------- operator side and billing (hooks)

    /** The operator accepts a waiting order: status 2 with name, phone and arrival time, pushed as receiveAnOrder. */
    synchronized JsonObject accept(int orderId, String name, String mobile, String arrival) {
        Order o = orders.get(orderId);
        if (o == null) throw no("订单不存在");
        if (o.status != 1) throw no("订单不是待接单状态");
        if (name == null || name.trim().isEmpty() || mobile == null || !isMobile(mobile.trim())) throw no("请提供机手姓名和手机号");
        o.operatorName = name.trim();
        o.operatorMobile = mobile.trim();
        o.timeOfArrival = arrival == null || arrival.trim().isEmpty()
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 30 * 60 * 1000))
                : arrival.trim();
        o.status = 2;
        log.accept("order " + o.id + " accepted by " + o.operatorName + " " + o.operatorMobile + ", arrives " + o.timeOfArrival);
        event(o, "receiveAnOrder");
        return orderDetail(o);
    }

    /** The operator arrives at the land: status 4, pushed as haveArrived. */
    synchronized JsonObject arrive(int orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw no("订单不存在");
        if (o.status != 2) throw no("订单不是已接单状态");
        o.status = 4;
        log.accept("order " + o.id + " operator arrived");
        event(o, "haveArrived");
        return orderDetail(o);
    }

    /** Billing's part, for a test only: the order awaiting payment becomes paid. */
    synchronized void markPaid(int orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (o.status != 5) throw new IllegalStateException("order " + orderId + " is not awaiting payment (status " + o.status + ")");
        o.status = 6;
        log.accept("order " + o.id + " marked paid");
    }

    /** Status of an order, for tests; -1 when there is none. */
    synchronized int orderStatus(int orderId) { return orders.containsKey(orderId) ? orders.get(orderId).status : -1; }

    private void event(Order o, String type) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("order_id", String.valueOf(o.id));
        m.addProperty("order_no", o.no);
        m.addProperty("order_status", o.status);
        push.accept(o.userId, m);
    }

    // ---------------------------------------------------------------- pages

    synchronized String articlePage(int id) {
        String[] a = articles.get(id);
        if (a == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(a[0]) + "</title></head><body><h1>" + esc(a[0]) + "</h1>" + a[1] + "</body></html>";
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    JsonObject version() {
        JsonObject o = new JsonObject();
        o.addProperty("versionName", version.get("versionName").getAsString());
        o.addProperty("versionCode", version.get("versionCode").getAsString());
        o.addProperty("content", version.get("content").getAsString());
        o.addProperty("androidLink", baseUrl + "/download/" + version.get("file").getAsString());
        o.addProperty("appsize", appSize);
        return o;
    }

    String appSize = "";

    String apkName() { return version.get("file").getAsString(); }
    String versionName() { return version.get("versionName").getAsString(); }
    String versionCode() { return version.get("versionCode").getAsString(); }
}
