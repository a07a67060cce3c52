/* Backend stand-in (the app's real server can't be had): HTTP and websocket server on this machine's loopback. */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Start with {@link #start(int, int, File)}; the app's API answers at {@link #getBaseUrl()}, its websocket at
 * ws://127.0.0.1:{@link #getWsPort()}. The operator's steps come over HTTP under /stub/operator/ or through the
 * public methods here; only a test's own call to {@link #markPaid(int)} pays an order.
 */
public class StubServer {

    private final HttpServer http;
    private final Hub ws;
    private final Backend backend;
    private final File logFile;
    private final File dir;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final ScheduledExecutorService heartbeat = Executors.newSingleThreadScheduledExecutor();

    private StubServer(int httpPort, int wsPort, File logFile) throws Exception {
        this.logFile = logFile;
        if (logFile != null && logFile.getAbsoluteFile().getParentFile() != null) logFile.getAbsoluteFile().getParentFile().mkdirs();
        dir = Files.createTempDirectory("stub-backend").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        ws = new Hub(new InetSocketAddress(InetAddress.getLoopbackAddress(), wsPort));
        backend = new Backend("http://127.0.0.1:" + http.getAddress().getPort(), this::log, ws::push, ws.clients.keySet());
        backend.store = this::store;
        writeApk();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        ws.setReuseAddr(true);
        ws.start();
        if (!ws.started.await(10, TimeUnit.SECONDS)) throw new IOException("websocket server did not start");
        heartbeat.scheduleAtFixedRate(ws::ping, 10, 10, TimeUnit.SECONDS);
        log("started: http " + getBaseUrl() + ", websocket ws://127.0.0.1:" + getWsPort() + ", files in " + dir);
    }

    /** Starts the stand-in on 127.0.0.1; a port of 0 picks a free one. Log lines go to System.out and are appended to logFile. */
    public static StubServer start(int httpPort, int wsPort, File logFile) throws Exception {
        return new StubServer(httpPort, wsPort, logFile);
    }

    public int getHttpPort() { return http.getAddress().getPort(); }

    public int getWsPort() { return ws.getPort(); }

    public String getBaseUrl() { return backend.baseUrl; }

    public void stop() {
        heartbeat.shutdownNow();
        http.stop(0);
        pool.shutdownNow();
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        try (java.util.stream.Stream<java.nio.file.Path> s = Files.walk(dir.toPath())) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // the temp dir goes with the machine
        }
        log("stopped");
    }

    /** The operator accepts the order (status 2) and the farmer's clients get receiveAnOrder; arrival null means in 30 minutes. */
    public JsonObject operatorAccept(int orderId, String name, String mobile, String arrival) {
        try {
            return backend.accept(orderId, name, mobile, arrival);
        } catch (Backend.Refusal e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /** The operator arrives (status 4) and the farmer's clients get haveArrived. */
    public JsonObject operatorArrive(int orderId) {
        try {
            return backend.arrive(orderId);
        } catch (Backend.Refusal e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /** Billing's confirmation, for tests only: an order awaiting payment (status 5) becomes paid (status 6). */
    public void markPaid(int orderId) { backend.markPaid(orderId); }

    /** The server's heartbeat at once (it also comes every 10 s): a ping to every connected client. */
    public void ping() { ws.ping(); }

    /** The order's status now, -1 when there is no such order. */
    public int orderStatus(int orderId) { return backend.orderStatus(orderId); }

    public static void main(String[] args) throws Exception {
        int httpPort = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.httpPort", "0"));
        int wsPort = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("stub.wsPort", "0"));
        String logPath = args.length > 2 ? args[2] : System.getProperty("stub.log", new File(System.getProperty("java.io.tmpdir"), "stub-backend.log").getPath());
        StubServer s = start(httpPort, wsPort, new File(logPath));
        System.out.println("base URL " + s.getBaseUrl() + "  websocket ws://127.0.0.1:" + s.getWsPort() + "  log " + logPath);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- log

    synchronized void log(String line) {
        String l = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " [stub-backend] " + line;
        System.out.println(l);
        if (logFile == null) return;
        try (PrintWriter w = new PrintWriter(new FileWriter(logFile, StandardCharsets.UTF_8, true))) {
            w.println(l);
        } catch (IOException e) {
            System.out.println("log file not written: " + e);
        }
    }

    // ---------------------------------------------------------------- http

    private void handle(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("/+", "/").replaceFirst("^/", "");
        int status = 500;
        try {
            Backend.Req r = parse(ex, path);
            if (path.startsWith("stub/operator/")) {
                status = sendJson(ex, operator(path.substring("stub/operator/".length()), r));
            } else if (path.equals("api/wanlshop/article/details")) {
                String page = backend.articlePage(intOr(r.s("id")));
                status = send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "<html><body>文章不存在</body></html>" : page).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("shop/h5/index.html") || path.equals("shop/h5")) {
                status = send(ex, 200, "text/html; charset=utf-8", SHOP_PAGE.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("uploads/") || path.startsWith("download/")) {
                status = sendFile(ex, path);
            } else if (path.matches("qrcode/\\d+\\.png")) {
                String text = backend.inviteText(Integer.parseInt(path.replaceAll("\\D", "")));
                status = text == null ? send(ex, 404, "text/plain", new byte[0]) : send(ex, 200, "image/png", png(qrCode(text), null));
            } else if (path.matches("static/service/\\d+\\.png")) {
                String color = backend.serviceColor(Integer.parseInt(path.replaceAll("\\D", "")));
                status = color == null ? send(ex, 404, "text/plain", new byte[0]) : send(ex, 200, "image/png", png(null, color));
            } else if (!Backend.isPublic(path) && backend.userOf(r.token) == null) {
                status = sendJson(ex, 401, Backend.answer(401, "请先登录", null));
            } else {
                JsonObject a = backend.api(r);
                status = a == null ? sendJson(ex, 404, Backend.answer(0, "接口不存在", null)) : sendJson(ex, a);
            }
        } catch (Exception e) {
            log("error on " + path + ": " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            log(ex.getRequestMethod() + " /" + path + " -> " + status);
        }
    }

    private static int intOr(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonObject operator(String step, Backend.Req r) {
        try {
            if (step.equals("accept")) return Backend.answer(1, "已接单", backend.accept(intOr(r.s("order_id")), r.s("name"), r.s("mobile"), r.s("time_of_arrival")));
            if (step.equals("arrive")) return Backend.answer(1, "已到达", backend.arrive(intOr(r.s("order_id"))));
            return Backend.answer(0, "未知的机手操作", null);
        } catch (Backend.Refusal e) {
            return Backend.answer(0, e.getMessage(), null);
        }
    }

    private Backend.Req parse(HttpExchange ex, String path) throws IOException {
        Backend.Req r = new Backend.Req();
        r.path = path;
        r.token = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.contains("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (type.contains("application/json") && body.length > 0) {
            JsonElement j;
            try {
                j = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                j = null;
            }
            if (j != null && j.isJsonObject()) {
                r.json = j.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (type.contains("multipart/form-data")) {
            String boundary = ex.getRequestHeaders().getFirst("Content-Type").replaceFirst("(?i).*boundary=", "").replace("\"", "").trim();
            multipart(body, boundary, r);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Backend.Req r) {
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), 0);
        while (pos >= 0) {
            int start = pos + boundary.length() + 2;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) return;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) return;
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) return;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Backend.Part p = new Backend.Part();
            p.name = headerParam(head, "name");
            p.filename = headerParam(head, "filename");
            p.contentType = head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n;]+).*|(?s).*", "$1").trim();
            p.data = Arrays.copyOfRange(body, headEnd + 4, end);
            if (p.filename != null || p.name == null || p.contentType.startsWith("image/")) r.files.add(p);
            else r.p.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            pos = end + 2;
        }
    }

    private static String headerParam(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private int sendJson(HttpExchange ex, JsonObject a) throws IOException { return sendJson(ex, 200, a); }

    private int sendJson(HttpExchange ex, int status, JsonObject a) throws IOException {
        return send(ex, status, "application/json; charset=utf-8", Backend.GSON.toJson(a).getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        }
        return status;
    }

    // ---------------------------------------------------------------- files

    /** Keeps an uploaded part in the temp dir; answers the path it is served at. */
    private String store(Backend.Part p) {
        String fn = p.filename == null ? "" : p.filename.toLowerCase();
        String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.') + 1) : "";
        if (!ext.matches("[a-z0-9]{1,5}")) ext = p.contentType.contains("png") ? "png" : p.contentType.contains("jpeg") ? "jpg" : "bin";
        String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_" + UUID.randomUUID().toString().substring(0, 8) + "." + ext;
        File f = new File(dir, "uploads/" + name);
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(p.data);
        } catch (IOException e) {
            throw Backend.no("文件保存失败");
        }
        log("upload stored: /uploads/" + name + " (" + p.data.length + " bytes)");
        return "/uploads/" + name;
    }

    private int sendFile(HttpExchange ex, String path) throws IOException {
        File f = new File(dir, path);
        if (!path.matches("(uploads|download)/[A-Za-z0-9_.-]+") || !f.isFile()) return send(ex, 404, "text/plain", new byte[0]);
        String n = f.getName().toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    /** The update package: a zip laid out like an apk, carrying the new version's manifest and notes. */
    private void writeApk() throws IOException {
        File f = new File(dir, "download/" + backend.apkName());
        f.getParentFile().mkdirs();
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write(("<manifest package=\"com.telrero.jushouhuo.farmer\" android:versionCode=\"" + backend.versionCode()
                    + "\" android:versionName=\"" + backend.versionName() + "\"/>\n").getBytes(StandardCharsets.UTF_8));
            z.putNextEntry(new ZipEntry("assets/release-notes.txt"));
            z.write(backend.version().get("content").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        backend.appSize = String.format("%.1fKB", f.length() / 1024.0);
    }

    /** The modules of a QR code for text, level L, with no quiet zone (png adds it). */
    private static BitMatrix qrCode(String text) throws IOException {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0,
                    Map.of(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L, EncodeHintType.MARGIN, 0));
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    /** A QR matrix drawn 8 px a module with a 4-module margin, or a service icon: a disc in the service's colour. */
    private static byte[] png(BitMatrix qr, String color) throws IOException {
        int size = qr == null ? 96 : (qr.getWidth() + 8) * 8;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size, size);
        if (qr == null) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(Color.decode(color));
            g.fillOval(8, 8, size - 16, size - 16);
        } else {
            g.setColor(Color.BLACK);
            for (int y = 0; y < qr.getHeight(); y++) for (int x = 0; x < qr.getWidth(); x++) if (qr.get(x, y)) g.fillRect((x + 4) * 8, (y + 4) * 8, 8, 8);
        }
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    private static final String SHOP_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>商城</title></head><body>"
            + "<h1 id=\"title\">商城</h1><p id=\"user\"></p>"
            + "<script>var pages={'/pages/index':'商城','/pages/user/address/address':'收货地址','/pages/user/order/order':'商城订单'};"
            + "function show(){var p=location.hash.replace(/^#/,'')||'/pages/index';document.getElementById('title').textContent=pages[p]||'商城';"
            + "var u=window.jsBridge&&window.jsBridge.getUserData?JSON.parse(window.jsBridge.getUserData()||'{}'):{};"
            + "document.getElementById('user').textContent=u.token?'已登录':'未登录';}"
            + "window.onhashchange=show;show();</script></body></html>";

    // ---------------------------------------------------------------- websocket

    private class Hub extends WebSocketServer {
        final Map<String, WebSocket> clients = new ConcurrentHashMap<>();
        final CountDownLatch started = new CountDownLatch(1);

        Hub(InetSocketAddress address) { super(address); }

        @Override
        public void onStart() { started.countDown(); }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            conn.setAttachment(id);
            clients.put(id, conn);
            conn.send(message("init", id));
            log("websocket client " + id + " connected");
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            String id = conn.getAttachment();
            if (id == null) return;
            clients.remove(id);
            backend.clientGone(id);
            log("websocket client " + id + " closed");
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            String id = conn.getAttachment();
            String type;
            try {
                type = JsonParser.parseString(text).getAsJsonObject().get("type").getAsString();
            } catch (RuntimeException e) {
                log("websocket client " + id + " sent what is not a message: " + text);
                return;
            }
            if (type.equals("ping")) conn.send(message("pong", id));
            else log("websocket client " + id + " sent " + text);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) { log("websocket error: " + ex); }

        void ping() {
            for (Map.Entry<String, WebSocket> e : clients.entrySet()) if (e.getValue().isOpen()) e.getValue().send(message("ping", e.getKey()));
        }

        void push(Integer userId, JsonObject m) {
            int n = 0;
            for (String id : backend.clientsOf(userId)) {
                WebSocket c = clients.get(id);
                if (c == null || !c.isOpen()) continue;
                m.addProperty("client_id", id);
                c.send(Backend.GSON.toJson(m));
                n++;
            }
            log("websocket " + m.get("type").getAsString() + " for user_id=" + userId + " sent to " + n + " client(s)");
        }

        private String message(String type, String id) {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("client_id", id);
            return Backend.GSON.toJson(o);
        }
    }
}
