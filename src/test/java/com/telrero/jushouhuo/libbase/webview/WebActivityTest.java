package com.telrero.jushouhuo.libbase.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.login.LoginNewActivity;
import com.telrero.jushouhuo.libbase.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import testing.AppTest;
import testing.Toasts;

/** Job 7: the shop tab and WebActivity load their pages with the jsBridge interface, and each bridge call works. */
public class WebActivityTest extends AppTest {

    @Test
    public void pagesLoadWithTheBridgeAndTheBridgeCallsDoTheirPart() throws Exception {
        loggedIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        MainActivity main = launch(MainActivity.class);
        WebFragment shop = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shop = fragment instanceof WebFragment ? (WebFragment) fragment : shop;
        }
        ShadowWebView shopView = Shadows.shadowOf(shop.fragmentWebviewBinding.webViewWeb);
        assertEquals(AppWebUrl.SHOP_INDEX, shopView.getLastLoadedUrl());
        assertEquals("homePage", ((JsBridge) shopView.getJavascriptInterface("jsBridge")).getWebLoadModel());
        assertEquals(View.GONE, shop.fragmentWebviewBinding.headerWeb.getVisibility());

        WebActivity web = launch(WebActivity.class, new Intent(main, WebActivity.class).putExtra("url", AppWebUrl.SERVICE_LXWM));
        WebFragment page = (WebFragment) web.getSupportFragmentManager().findFragmentById(R.id.fragment_web);
        ShadowWebView view = Shadows.shadowOf(page.fragmentWebviewBinding.webViewWeb);
        assertEquals(AppWebUrl.SERVICE_LXWM, view.getLastLoadedUrl());
        String token = SPStaticUtils.getString("token");
        assertEquals(token, view.getLastAdditionalHttpHeaders().get("token"));
        JsBridge bridge = (JsBridge) view.getJavascriptInterface("jsBridge");
        assertEquals("normal", bridge.getWebLoadModel());
        assertTrue(bridge.getUserData().contains("\"token\":\"" + token + "\""));
        assertEquals("24", bridge.getSafeAreaTop());
        bridge.changeWebToolBar("{\"hideWebToolBar\":true}");
        assertEquals(View.GONE, page.fragmentWebviewBinding.headerWeb.getVisibility());
        bridge.changeWebRefresh("{\"hideWebRefresh\":false}");
        java.lang.reflect.Field refresh = page.fragmentWebviewBinding.refreshWeb.getClass().getDeclaredField("mEnableRefresh");
        refresh.setAccessible(true);
        assertTrue(refresh.getBoolean(page.fragmentWebviewBinding.refreshWeb));
        bridge.setStatusBar("{\"type\":\"transparent\",\"color\":\"#ff0000\"}");
        waitFor(() -> web.getWindow().getStatusBarColor() == 0xffff0000);

        // Downloads keep the exact bytes the server sent.
        String picture = server.getBaseUrl() + "/static/service/1.png";
        bridge.downLoadPic(picture);
        waitFor(() -> String.valueOf(Toasts.latest()).startsWith("图片已保存至"));
        assertArrayEquals(bytes(picture), Files.readAllBytes(new File(Toasts.latest().substring(6)).toPath()));
        bridge.downLoadPic("data:image/png;base64," + Base64.encodeToString(bytes(picture), Base64.NO_WRAP));
        waitFor(() -> "保存成功".equals(Toasts.latest()));
        String file = server.getBaseUrl() + "/download/farmer-1.2.0.apk";
        bridge.downLoadFile("{\"url\":\"" + file + "\",\"name\":\"farmer.apk\"}");
        waitFor(() -> String.valueOf(Toasts.latest()).startsWith("文件已保存至"));
        assertArrayEquals(bytes(file), Files.readAllBytes(new File(Toasts.latest().substring(6)).toPath()));

        bridge.toLoginPage();
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        bridge.closeWebView();
        assertTrue(web.isFinishing());
    }

    private static byte[] bytes(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
