/*
 * Runs libbase's networking against a local HTTP server whose answer each test sets: a status, a
 * body, and whether to drop the connection or cut the body short. Requests go through ApiRetrofit
 * and a BaseObserver. Successes land in one list, and errors, passed through the BaseView's
 * onErrorState, land in another, while the server records each request's token header. The header
 * rules and the Gson that ApiRetrofit builds are also checked directly, without a request.
 */
package com.telrero.jushouhuo.libbase.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.telrero.jushouhuo.libbase.network.file.FileUtil;
import com.telrero.jushouhuo.libbase.utils.HeaderUtils;

import host.Host;
import testing.Toasts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;

/** libbase's network rules: which hosts get the app headers, how BaseObserver routes answers and errors, and the Gson defaults. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    interface TestApi {
        @GET("answer")
        Observable<BaseModel<Payload>> answer();
    }

    /**
     * Primitive fields show what the Gson defaults put in place of empty or wrongly typed values.
     */
    static class Payload {
        int count;
        double price;
        long time;
        String name;
    }

    private HttpServer server;
    /**
     * Status 0 makes the server drop the connection without answering.
     */
    private int status;
    private String body;
    /**
     * When set, the answer declares twice the body's length, so the client sees the body end
     * early.
     */
    private boolean cut;
    private final List<String> tokens = new ArrayList<>();
    private final List<BaseModel> successes = new ArrayList<>();
    private final List<BaseModel> errors = new ArrayList<>();

    private final BaseView view = new BaseView() {
        public void showLoading(String msg) { }
        public void showLoading(Boolean isShowProgress) { }
        public void hideLoading() { }
        public void onProgress(int currentProgress) { }
        public void onErrorState(BaseModel data, int type) {
            errors.add(data);
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The token is recorded before any answer is sent, so dropped requests count too.
            tokens.add(exchange.getRequestHeaders().getFirst("token"));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            if (status == 0) {
                exchange.close(); // the connection drops before an answer
                return;
            }
            // A cut answer says it is twice as long as what comes before the connection drops.
            exchange.sendResponseHeaders(status, cut ? bytes.length * 2 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        pointAt("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void pointAt(String url) {
        // Both host settings point at the local server, so it is treated as the app's own host and
        // gets the headers.
        BaseContent.Host_First = "127.0.0.1";
        BaseContent.Host_Base = "127.0.0.1";
        BaseContent.mBaseUrl = url;
    }

    private void call(int status, String body) {
        this.status = status;
        this.body = body;
        // The assertions follow call() without waiting for the answer.
        ApiRetrofit.getInstance(TestApi.class).answer().subscribe(new BaseObserver<Payload>(view, false) {
            @Override
            public void onSuccess(BaseModel<Payload> data) {
                successes.add(data);
            }
        });
    }

    @Test
    public void appHeadersAndTokenGoOnlyToTheAppsHosts() {
        SPStaticUtils.put("token", "t-1");
        Map<String, String> own = HeaderUtils.hashHeaders("http://127.0.0.1:8080/api/x");
        assertEquals("android", own.get("App"));
        assertEquals("1", own.get("platform"));
        assertEquals("t-1", own.get("token"));
        // Other hosts get no headers unless the second argument asks for them, and then the token
        // goes along.
        assertTrue(HeaderUtils.hashHeaders("http://elsewhere.test/api/x").isEmpty());
        assertEquals("t-1", HeaderUtils.hashHeaders("http://elsewhere.test/api/x", true).get("token"));

        BaseContent.Host_First = "example.com";
        // A subdomain of Host_First counts as the app's own, while a host that only shares part of
        // the name does not.
        assertEquals("android", HeaderUtils.hashHeaders("https://api.example.com/x").get("App"));
        assertTrue(HeaderUtils.hashHeaders("https://example.org/x").isEmpty());

        SPStaticUtils.remove("token");
        assertFalse(HeaderUtils.hashHeaders("http://127.0.0.1/x").containsKey("token"));
    }

    @Test
    public void requestsCarryTheTokenAndSuccessCodesReachOnSuccess() {
        SPStaticUtils.put("token", "t-2");
        call(200, "{\"code\":1,\"msg\":\"ok\",\"data\":{\"count\":3,\"name\":\"n\"}}");
        call(200, "{\"code\":0,\"msg\":\"refused\"}");
        // Codes 1, 0 and 200 all reach onSuccess; even code 0 arrives there, with its refusal
        // message.
        call(200, "{\"code\":200,\"msg\":\"ok\"}");
        assertEquals("t-2", tokens.get(0));
        assertEquals(3, successes.size());
        assertEquals(3, ((Payload) successes.get(0).getData()).count);
        assertEquals("refused", successes.get(1).getMsg());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void otherCodesAndFailuresReachOnErrorState() {
        // Code 5 keeps its code and message. HTTP 500 maps to BAD_NETWORK, a body cut off mid-JSON
        // to PARSE_ERROR, a dropped connection to CONNECT_N, and no server at all to
        // CONNECT_ERROR, in that order in errors.
        call(200, "{\"code\":5,\"msg\":\"no land\",\"data\":[]}");
        call(500, "boom");
        call(200, "{\"code\":1,\"data\":{\"count\":[1,2]");
        call(0, "");
        // OkHttp tries a dropped pooled connection once more on a new one; the app sends nothing again.
        assertEquals(5, tokens.size());
        // Once stopped, the server refuses the next connection, so that call records no token.
        server.stop(0);
        call(200, "{}");
        assertTrue(successes.isEmpty());
        assertEquals(5, errors.get(0).getCode());
        assertEquals("no land", errors.get(0).getMsg());
        assertEquals(BaseObserver.BAD_NETWORK, errors.get(1).getCode());
        assertEquals(BaseObserver.PARSE_ERROR, errors.get(2).getCode());
        assertEquals(BaseObserver.CONNECT_N, errors.get(3).getCode());
        assertEquals(BaseObserver.CONNECT_ERROR, errors.get(4).getCode());
    }

    @Test
    public void expiredSessionShowsTheMessageInsteadOfAnError() throws Exception {
        Host.fillRouteCache(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        // A 401 reaches neither list; the expired-login toast is the only result.
        call(401, "{}");
        assertEquals("登录过期，请重新登录", Toasts.latest());
        assertTrue(errors.isEmpty());
        assertTrue(successes.isEmpty());
    }

    @Test
    public void aPictureWhoseDownloadBreaksOffIsNotKept() throws Exception {
        status = 200;
        body = "the first half of a picture";
        cut = true;
        FileUtil.downLoadPicByUrl(BaseContent.mBaseUrl + "/cut.png", "cut.png", null);
        // Polls up to 500 × 20 ms, which is ten seconds, for the download's toast.
        for (int i = 0; i < 500 && Toasts.latest() == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("保存图片到手机失败：文件创建失败", Toasts.latest());
        // The partly written picture must not be left in the photo folder.
        assertFalse(new File(FileUtil.PHOTO_FOLDER, "cut.png").exists());
    }

    @Test
    public void gsonDefaultsReadEmptyAndWrongTypedValues() {
        Gson gson = new ApiRetrofit().buildGson();
        // An empty string reads as 0, a non-number as 0.0, an object as 0 for a long, and null as
        // an empty string.
        Payload p = gson.fromJson("{\"count\":\"\",\"price\":\"abc\",\"time\":{},\"name\":null}", Payload.class);
        assertEquals(0, p.count);
        assertEquals(0.0, p.price, 0);
        assertEquals(0L, p.time);
        assertEquals("", p.name);
        Payload q = gson.fromJson("{\"count\":\"7\",\"price\":2.5,\"time\":9}", Payload.class);
        assertEquals(7, q.count);
        assertEquals(2.5, q.price, 0);
        // A missing key leaves its field untouched, so name stays null, and a number inside a
        // string is read, as "7" gives 7.
        assertNull(q.name);
    }
}
