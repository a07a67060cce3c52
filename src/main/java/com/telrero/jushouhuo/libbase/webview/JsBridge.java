/*
 * Exposes Java methods to page JavaScript through @JavascriptInterface, covering session data,
 * system bar styling, toggles on the host fragment, login routing and saving images or files. The
 * activity, WebView and fragment come from whichever constructor was used, so a method that needs
 * one of them works only when it was supplied. Bridge calls arrive off the UI thread, which is why
 * setStatusBar posts its work to the activity. Most methods catch and print any exception instead
 * of letting it reach the page.
 */
package com.telrero.jushouhuo.libbase.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.dialog.LoadingDialog;
import com.telrero.jushouhuo.libbase.network.file.FileUtil;
import com.telrero.jushouhuo.libbase.router.app.FarmerAppProviderImplWrap;
import com.telrero.jushouhuo.libbase.router.app.FarmmachineAppProviderImplWrap;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class JsBridge {

    private ActivityResultLauncher<Intent> barcodeLauncher;

    protected Activity mActivity = null;//上下文

    protected WebView mWebView = null;

    /**
     * Created lazily on the first http image download and reused for later ones, so its message is
     * set only once.
     */
    private LoadingDialog loadingDialog;//下载图片展示 Dialog
    /**
     * Set only by the four-argument constructor; getWebLoadModel falls back to "normal" while it
     * is null.
     */
    WebFragment fragment = null;

    public JsBridge(){

    }

    public JsBridge(Activity mActivity) {
        this.mActivity = mActivity;

    }

    public JsBridge(Activity mActivity, WebView mWebView) {
        this.mActivity = mActivity;
        this.mWebView = mWebView;
    }

    public JsBridge(Activity mActivity, WebView mWebView, WebFragment fragment) {
        this.mActivity = mActivity;
        this.mWebView = mWebView;
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void closeWebView() {
        try {
            // Closes the whole host activity, not just the page; any exception from the call is
            // only printed.
            mActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void toLoginPage() {
        // A platform value of "2" sends login to FarmmachineAppProviderImplWrap; any other value,
        // null included, goes to FarmerAppProviderImplWrap.
        if ("2".equals(BaseContent.getPlatform())) {
            FarmmachineAppProviderImplWrap.getInstance().routerLoginActivity();
        } else {
            FarmerAppProviderImplWrap.getInstance().routerLoginActivity();
        }
    }

    @JavascriptInterface
    public String getWebLoadModel() {
        if (fragment != null) {
            return fragment.getWebLoadModel();
        }
        return "normal";
    }

    @JavascriptInterface
    public String getUserData() {
        // Starts empty, so a failure while building the JSON returns an empty string instead of
        // partial data; on success the page gets an object with "token" read from SPStaticUtils
        // and "platform".
        String result = "";
        try {
            JSONObject object = new JSONObject();
            object.put("token", SPStaticUtils.getString("token"));
            object.put("platform", BaseContent.getPlatform());
            result = object.toString();
        } catch (Exception ignored) {

        }
        return result;
    }

    @JavascriptInterface
    public String getSafeAreaTop() {
        String result = "";
        try {
            // The height from ImmersionBar is turned into a decimal string, so 72 becomes "72";
            // the result stays empty if the call throws.
            result = ImmersionBar.getStatusBarHeight(mActivity) + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @JavascriptInterface
    public void setStatusBar(String json) {
        try {
            // Expects a flat JSON object whose values are strings; parsing happens on the bridge
            // thread, while the bar changes run in the posted Runnable because window and view
            // changes belong on the UI thread.
            final HashMap<String, String> params = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ImmersionBar immersionBar = ImmersionBar.with(mActivity);
                        // Only "transparent" passes false to fitsSystemWindows; any other or
                        // missing type passes true.
                        if ("transparent".equals(params.get("type"))) {
                            immersionBar.fitsSystemWindows(false, R.color.transparent);
                        } else {
                            immersionBar.fitsSystemWindows(true, R.color.transparent);
                        }
                        // Missing keys fall back to a transparent status bar, a white navigation
                        // bar and no full screen, while an absent hideBar leaves bar visibility
                        // alone. For example,
                        // {"type":"transparent","color":"#000000","hideBar":"1"} gives no
                        // system-window fit, a black status bar, a white navigation bar and a
                        // hidden status bar.
                        if (!TextUtils.isEmpty(params.get("color"))) {
                            immersionBar.statusBarColor(params.get("color"));
                        } else {
                            immersionBar.statusBarColor(R.color.transparent);
                        }
                        if (!TextUtils.isEmpty(params.get("navigationBarColor"))) {
                            immersionBar.navigationBarColor(params.get("navigationBarColor"));
                        } else {
                            immersionBar.navigationBarColor(R.color.white);
                        }
                        immersionBar.autoDarkModeEnable(true);

                        // Boolean.parseBoolean accepts only "true" in any letter case, so values
                        // like "1" or "yes" leave full screen off.
                        if (!TextUtils.isEmpty(params.get("fullScreen")) && Boolean.parseBoolean(params.get("fullScreen"))) {
                            immersionBar.fullScreen(true);
                        } else {
                            immersionBar.fullScreen(false);
                        }
                        if (!TextUtils.isEmpty(params.get("hideBar"))) {
                            // 3 hides both bars, 2 the navigation bar and 1 the status bar, and
                            // any other integer shows both; a non-numeric value throws here, which
                            // skips init so none of the settings above take effect.
                            int type = Integer.parseInt(Objects.requireNonNull(params.get("hideBar")));
                            if (type == 3) {
                                immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
                            } else if (type == 2) {
                                immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
                            } else if (type == 1) {
                                immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
                            } else {
                                immersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
                            }
                        }
                        // Applies all settings chosen above at once, so it has to stay the last
                        // call.
                        immersionBar.init();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void changeWebToolBar(String json) {
        try {
            // Does nothing for empty input or a missing key; org.json's getBoolean also accepts
            // the strings "true" and "false", and any other value throws and is only printed.
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("hideWebToolBar")) {
                    fragment.changeWebToolBar(jsonObject.getBoolean("hideWebToolBar"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void changeWebRefresh(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                // Same contract as changeWebToolBar, but with the key "hideWebRefresh".
                if (jsonObject.has("hideWebRefresh")) {
                    fragment.changeWebRefresh(jsonObject.getBoolean("hideWebRefresh"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * h5端调用此方法保存图片，url 为 http 地址或 base64 数据
     */
    @JavascriptInterface
    public void downLoadPic(String url) {
        // Rejects an empty url before any permission prompt, so the page gets a toast instead of
        // silence.
        if (TextUtils.isEmpty(url)) {
            Toaster.show("图片保存失败：无下载路径");
            return;
        }
        // The save proceeds only inside onGranted, after the user has answered; if some but not
        // all permissions are granted, allGranted is false and nothing is saved.
        XXPermissions.with(mActivity)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // 如果所有的权限都授予了
                        if (allGranted) {
                            if (url.startsWith("http")) {
                                if (loadingDialog == null) {
                                    loadingDialog = new LoadingDialog(mActivity);
                                    loadingDialog.setMessage("正在下载，请稍等...");
                                }
                                // The "http" prefix also matches https; double quotes are stripped
                                // from the url before it is handed to FileUtil with the shared
                                // dialog.
                                FileUtil.downLoadPicByUrl(url.replaceAll("\"", ""), loadingDialog);
                            } else {
                                // 取逗号之后的 base64 内容
                                String base64String = url.substring(url.indexOf(",") + 1);
                                // Anything else is treated as a data URI: for
                                // "data:image/png;base64,iVBOR" the text after the first comma,
                                // "iVBOR", is decoded; with no comma, indexOf gives -1, so the
                                // whole string is used.
                                Bitmap bitmap = base64ToBitmap(base64String);
                                // A string that is not base64, or not an image, yields null here,
                                // and the save is skipped without any toast.
                                if (null != bitmap) {
                                    FileUtil.downLoadPicByBitmap(bitmap, new FileUtil.SaveResultCallback() {
                                        @Override
                                        public void onSavedSuccess() {
                                            Toaster.show("保存成功");
                                        }

                                        @Override
                                        public void onSavedFailed() {
                                            Toaster.show("保存失败");
                                        }
                                    });
                                }
                            }

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial opens the app's permission settings and tells
                        // the user to enable access there; an ordinary denial does nothing.
                        if (never) {
                            XXPermissions.startPermissionActivity(mActivity, permissions);
                            Toaster.show("需手动开启应用读写权限");
                        }
                    }
                });

    }

    /**
     * 将base64字符串转bitmap
     */
    public static Bitmap base64ToBitmap(String base64String) {
        byte[] bytes;
        try {
            bytes = Base64.decode(base64String, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            // Not base64: no picture, as for bytes that are no image.
            return null;
        }
        // BitmapFactory returns null for bytes it cannot decode, so callers must check the result
        // for null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 参数为含 url、name 的 JSON 对象
     */
    @JavascriptInterface
    public void downLoadFile(String json) {
        try {
            HashMap<String, String> params = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
            // A missing key gives null, which is passed on to FileUtil.downLoadFile unchanged;
            // malformed or empty JSON ends in an exception that is only printed.
            String url = params.containsKey("url") ? params.get("url") : null;
            String name = params.containsKey("name") ? params.get("name") : null;

            FileUtil.downLoadFile(mActivity, url, name);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付，当前为空实现
     */
    @JavascriptInterface
    public void callAppPAY(String json) {
    }
}
