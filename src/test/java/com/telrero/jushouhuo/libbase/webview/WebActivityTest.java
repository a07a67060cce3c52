/*
 * Tests that the shop tab in MainActivity and a standalone WebActivity load their pages with a
 * JsBridge registered as "jsBridge", and that the bridge and the page's file input behave as the
 * app needs. The first test reads each WebFragment's ShadowWebView for the loaded URL, headers and
 * bridge, then calls bridge methods directly and checks their effects on views, the status bar,
 * toasts, saved files and started activities. The second test drives the fragment's
 * WebChromeClient file chooser through a cancel and through a denied camera permission. Both tests
 * log in first and rely on AppTest's launch, waitFor and nextStarted helpers.
 */
package com.telrero.jushouhuo.libbase.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.login.LoginNewActivity;
import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.network.file.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import testing.AppTest;
import testing.Toasts;

/** Job 7: the shop tab and WebActivity load their pages with the jsBridge interface, and each bridge call works. */
public class WebActivityTest extends AppTest {

    @Test
    public void pagesLoadWithTheBridgeAndTheBridgeCallsDoTheirPart() throws Exception {
        // Stores the session token in SPStaticUtils; the request header and getUserData are
        // checked against that same stored value further down.
        loggedIn();
        // Robolectric answers permission checks from this granted set, so it has to be filled
        // before any screen is launched.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        MainActivity main = launch(MainActivity.class);
        WebFragment shop = null;
        // Keeps the last WebFragment among the tab fragments; if there is none, shop stays null
        // and the next line throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shop = fragment instanceof WebFragment ? (WebFragment) fragment : shop;
        }
        ShadowWebView shopView = Shadows.shadowOf(shop.fragmentWebviewBinding.webViewWeb);
        assertEquals(AppWebUrl.SHOP_INDEX, shopView.getLastLoadedUrl());
        // The tab's bridge reports "homePage", whereas the standalone page below reports "normal".
        assertEquals("homePage", ((JsBridge) shopView.getJavascriptInterface("jsBridge")).getWebLoadModel());
        assertEquals(View.GONE, shop.fragmentWebviewBinding.headerWeb.getVisibility());

        WebActivity web = launch(WebActivity.class, new Intent(main, WebActivity.class).putExtra("url", AppWebUrl.SERVICE_LXWM));
        WebFragment page = (WebFragment) web.getSupportFragmentManager().findFragmentById(R.id.fragment_web);
        ShadowWebView view = Shadows.shadowOf(page.fragmentWebviewBinding.webViewWeb);
        assertEquals(AppWebUrl.SERVICE_LXWM, view.getLastLoadedUrl());
        String token = SPStaticUtils.getString("token");
        // The token has to reach the server as an extra header on loadUrl, not only through the
        // bridge.
        assertEquals(token, view.getLastAdditionalHttpHeaders().get("token"));
        JsBridge bridge = (JsBridge) view.getJavascriptInterface("jsBridge");
        assertEquals("normal", bridge.getWebLoadModel());
        // getUserData answers JSON text, so only the exact "token":"<token>" pair is looked for,
        // not the whole object.
        assertTrue(bridge.getUserData().contains("\"token\":\"" + token + "\""));
        assertEquals("24", bridge.getSafeAreaTop());
        bridge.changeWebToolBar("{\"hideWebToolBar\":true}");
        assertEquals(View.GONE, page.fragmentWebviewBinding.headerWeb.getVisibility());
        bridge.changeWebRefresh("{\"hideWebRefresh\":false}");
        // getDeclaredField searches only the runtime class itself, so this lookup fails if the
        // refresh view is a subclass that does not declare mEnableRefresh.
        java.lang.reflect.Field refresh = page.fragmentWebviewBinding.refreshWeb.getClass().getDeclaredField("mEnableRefresh");
        refresh.setAccessible(true);
        assertTrue(refresh.getBoolean(page.fragmentWebviewBinding.refreshWeb));
        // A touch turns it off; the page asked to keep it, so reaching the top turns it on again.
        page.fragmentWebviewBinding.webViewWeb.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(refresh.getBoolean(page.fragmentWebviewBinding.refreshWeb));
        // Arguments are scrollX 0, scrollY 0, clampedX false, clampedY true, which reports a
        // scroll stopped at the top edge.
        page.fragmentWebviewBinding.webViewWeb.onOverScrolled(0, 0, false, true);
        assertTrue(refresh.getBoolean(page.fragmentWebviewBinding.refreshWeb));
        bridge.setStatusBar("{\"type\":\"transparent\",\"color\":\"#ff0000\"}");
        // The page asked for "#ff0000", which as an opaque ARGB colour is 0xffff0000; the status
        // bar may change after a delay, so the test polls for it.
        waitFor(() -> web.getWindow().getStatusBarColor() == 0xffff0000);

        // Downloads keep the exact bytes the server sent.
        String picture = server.getBaseUrl() + "/static/service/1.png";
        bridge.downLoadPic(picture);
        waitFor(() -> String.valueOf(Toasts.latest()).startsWith("图片已保存至"));
        // The toast holds a six-character prefix and then the saved path, so substring(6) of
        // "图片已保存至/x/1.png" gives "/x/1.png"; the file must match the bytes fetched straight from
        // the server.
        assertArrayEquals(bytes(picture), Files.readAllBytes(new File(Toasts.latest().substring(6)).toPath()));
        // The same bytes sent as a data URL; NO_WRAP keeps the Base64 text free of line breaks.
        bridge.downLoadPic("data:image/png;base64," + Base64.encodeToString(bytes(picture), Base64.NO_WRAP));
        waitFor(() -> "保存成功".equals(Toasts.latest()));
        // Malformed Base64 must not throw; the test only runs the looper afterwards and asserts
        // nothing more.
        bridge.downLoadPic("data:image/png;base64,not base64!");
        ShadowLooper.idleMainLooper();
        String file = server.getBaseUrl() + "/download/farmer-1.2.0.apk";
        // downLoadFile takes a JSON argument giving both the source url and the file name.
        bridge.downLoadFile("{\"url\":\"" + file + "\",\"name\":\"farmer.apk\"}");
        waitFor(() -> String.valueOf(Toasts.latest()).startsWith("文件已保存至"));
        assertArrayEquals(bytes(file), Files.readAllBytes(new File(Toasts.latest().substring(6)).toPath()));

        bridge.toLoginPage();
        // nextStarted runs the main looper first, so a start posted by the bridge is already
        // recorded when the intent is read.
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        bridge.closeWebView();
        assertTrue(web.isFinishing());
    }

    /** The file provider keeps the roots of the storage it first saw, but each test has storage of its own. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider caches each authority's path roots in the static map sCache; clearing it
        // makes the next lookup rebuild the roots from this test's storage.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void thePagesFileInputIsAnsweredWhenThePickIsCancelledOrAPermissionDenied() throws Exception {
        loggedIn();
        String[] media = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.CAMERA"};
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(media);
        WebActivity web = launch(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", AppWebUrl.SERVICE_LXWM));
        WebView view = ((WebFragment) web.getSupportFragmentManager().findFragmentById(R.id.fragment_web)).fragmentWebviewBinding.webViewWeb;
        WebChromeClient chrome = Shadows.shadowOf(view).getWebChromeClient();
        // As on a phone, the public pictures folder lies in external storage; the photo folder is the one a
        // start in this test's storage sets.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // PHOTO_FOLDER is static, so it is set again only after the storage directory above has
        // changed, making it point into this test's storage.
        FileUtil.PHOTO_FOLDER = FileUtil.getDownloadPictureDirPath();
        List<Uri[]> answers = new ArrayList<>();

        // answers::add serves as the page's ValueCallback; a true result means the client took
        // over the chooser and will answer later.
        assertTrue(chrome.onShowFileChooser(view, answers::add, images()));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A cancelled pick returns null data, and the page must still be answered once, with null.
        Shadows.shadowOf(web).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        chrome.onShowFileChooser(view, answers::add, images());
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(web).getLastRequestedPermission();
        // The fourth result is denied, so this matches the request only when CAMERA is the fourth
        // permission the client asked for.
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{0, 0, 0, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // The denial must answer the page too, so the second answer is also null.
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }

    /** What a page's image file input asks for. */
    private static WebChromeClient.FileChooserParams images() {
        // These params provide no intent of their own (createIntent answers null) and accept
        // images only, in single-file mode.
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
    }

    private static byte[] bytes(String url) throws Exception {
        // Fetches the bytes independently of the app, giving a reference copy to compare the saved
        // files against.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
