/*
 * Shows a web page in a fragment, set up from its arguments: a load mode (normal, fullScreen or
 * homePage), the start URL, an optional header right title with its URL, and a top padding for
 * homePage. initData reads the arguments and sets up the header, progress bar and pull-to-refresh,
 * then initWebView creates WebViewUtil and JsBridge, installs both clients and loads the URL.
 * Pages reach changeWebToolBar and changeWebRefresh through the bridge, and the flags they set are
 * read by the progress and scroll listeners. isOverrideUrl is shared between the clients and
 * controls when the progress bar moves. A page file input runs through onShowFileChooser, a
 * permission request, openFileChooser and the launchFile result, which answers and clears the
 * stored callback.
 */
package com.telrero.jushouhuo.libbase.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.databinding.LibFragmentWebviewBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseFragment;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.telrero.jushouhuo.libbase.network.file.FileUtil;
import com.telrero.jushouhuo.libbase.utils.HeaderUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class WebFragment extends BaseFragment {
    /**
     * Set in initViewBinding and used by every later method, so none of them may run before the
     * view has been created.
     */
    LibFragmentWebviewBinding fragmentWebviewBinding;

    /**
     * Created in initWebView. It stays null when the fragment has no arguments, because
     * initWebView then never runs.
     */
    private WebViewUtil webViewUtil;
    private String webUrl;
    // normal:带头部标题;fullScreen全屏;homePage去掉头部的webview
    private String webLoadModel = "normal";
    //顶部间距
    private int topPadding=0;
    /**
     * Becomes true the first time the page calls changeWebToolBar and never goes back. From then
     * on onProgressChanged and onHideCustomView follow hideWebToolBar instead of the load mode.
     */
    private boolean hasChangeToolBar = false;
    private boolean hideWebToolBar = false;
    /**
     * Stays false until the page calls changeWebRefresh, so pull-to-refresh stays off even at the
     * top of the page until the page opts in.
     */
    private boolean hasChangeRefresh = false;
    private boolean hideWebRefresh = false;
    /**
     * True while the WebView is loading a page on its own, and the progress bar only moves while
     * it is true. It starts true so the first load shows progress, is set again on pull-to-refresh
     * and when shouldOverrideUrlLoading leaves the load to the WebView, and is cleared in
     * onPageFinished.
     */
    private boolean isOverrideUrl = true;
    /**
     * Both come from the arguments. The right title is shown only when it is non-empty, and a
     * click on it passes headRightUrl to webViewUtil.
     */
    private String headRight;
    private String headRightUrl;

    private JsBridge jsBridge;
    /**
     * The page's pending file-input callback, stored in onShowFileChooser. It is answered and set
     * to null either in onDenied or in the launchFile result.
     */
    private ValueCallback<Uri[]> mValueCallback;
    /**
     * Accept types and mode of the pending file input. openFileChooser reads them to pick the
     * intent types.
     */
    private WebChromeClient.FileChooserParams mFileChooserParams;

    // 拍照临时图片
    private File mImageFile = null;
    /**
     * Uri of mImageFile. It goes to the camera as EXTRA_OUTPUT and back to the page when a photo
     * was taken.
     */
    private Uri mImageUri = null;
    /**
     * Registered by initLaunchFile at the start of initData, before any chooser can be launched.
     * It is launched only from openFileChooser.
     */
    ActivityResultLauncher<Intent> launchFile;

    /**
     * Fragments are recreated through a public no-argument constructor, so all configuration has
     * to come from the arguments bundle.
     */
    public WebFragment() {
    }

    @Override
    protected View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The returned root becomes the fragment's
        // view.
        fragmentWebviewBinding = LibFragmentWebviewBinding.inflate(inflater, container, false);
        return fragmentWebviewBinding.getRoot();
    }

    @Override
    protected void initData() {

        // A VM policy built from an empty builder, which sets no detections.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
        // Registers the result launcher first, so it exists before the page can open a file input.
        initLaunchFile();
        //设置顶部下拉控件样式
        fragmentWebviewBinding.refreshWeb.setRefreshHeader(new MaterialHeader(mContext));
        // Pull-to-refresh is allowed only while the WebView reports it is at the top and the page
        // has enabled it. For example, at the top with changeWebRefresh never called,
        // hasChangeRefresh is false and refresh stays off.
        fragmentWebviewBinding.webViewWeb.setRefreshStateListener(new CustomWebView.RefreshStateListener() {
            @Override
            public void refreshState(boolean isTop) {
                if (isTop) {
                    fragmentWebviewBinding.refreshWeb.setEnableRefresh(hasChangeRefresh && !hideWebRefresh);
                } else {
                    //禁止下拉刷新
                    fragmentWebviewBinding.refreshWeb.setEnableRefresh(false);
                }
            }
        });
        // Without arguments none of the set-up below runs, initWebView included, so no page is
        // loaded.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing mode falls back to normal, the mode with a visible header and progress
            // bar.
            webLoadModel = bundle.getString("webLoadModel", "normal");
            webUrl = bundle.getString("webUrl");
            headRight = bundle.getString("headRight");
            headRightUrl = bundle.getString("headRightUrl");

            // homePage hides the header but keeps the progress bar, and it skips the status-bar
            // styling that the other modes apply below.
            if ("homePage".equals(webLoadModel)) {
                topPadding = bundle.getInt("topPadding",0);
                //首页按传入的 topPadding 设置上方内边距，并隐藏头部
                fragmentWebviewBinding.contentWeb.setPadding(fragmentWebviewBinding.contentWeb.getPaddingLeft(), topPadding,
                        fragmentWebviewBinding.contentWeb.getPaddingRight(), fragmentWebviewBinding.contentWeb.getPaddingBottom());
                fragmentWebviewBinding.headerWeb.setVisibility(View.GONE);
                fragmentWebviewBinding.progressBarWeb.setVisibility(View.VISIBLE);
            } else {
                //其他页面都要去掉踞上的偏移量，保证充满屏幕
                fragmentWebviewBinding.contentWeb.setPadding(fragmentWebviewBinding.contentWeb.getPaddingLeft(), 0,
                        fragmentWebviewBinding.contentWeb.getPaddingRight(), fragmentWebviewBinding.contentWeb.getPaddingBottom());

                // fullScreen hides both header and progress bar, while normal shows both.
                // onProgressChanged also checks fullScreen, so the bar is never updated in that
                // mode.
                if ("fullScreen".equals(webLoadModel)) {
                    fragmentWebviewBinding.headerWeb.setVisibility(View.GONE);
                    fragmentWebviewBinding.progressBarWeb.setVisibility(View.GONE);
                } else {
                    fragmentWebviewBinding.headerWeb.setVisibility(View.VISIBLE);
                    fragmentWebviewBinding.progressBarWeb.setVisibility(View.VISIBLE);
                }
                //注意，如果启用了状态栏后又关闭，请务必在关闭之前调用一次 fitsSystemWindows(false) 方法
                ImmersionBar.with(mContext).fitsSystemWindows(true)
                                .statusBarColor(R.color.white)
                                .navigationBarColor(R.color.white).statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                                .navigationBarDarkIcon(true)
                                .autoDarkModeEnable(true)
                                .keyboardEnable(true)
                                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                                .init();
            }

            // An empty or missing right title leaves the title bar's own right text as it is.
            if (!TextUtils.isEmpty(headRight)) {
                fragmentWebviewBinding.headerWeb.setRightTitle(headRight);
            }
            fragmentWebviewBinding.headerWeb.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar titleBar) {
                    // The header back button closes the activity straight away. It does not step
                    // back through web history.
                    onBackPressed(false);
                }

                @Override
                public void onTitleClick(TitleBar titleBar) {

                }

                @Override
                public void onRightClick(TitleBar titleBar) {
                    // With no headRightUrl, a click on the right title does nothing.
                    if (!TextUtils.isEmpty(headRightUrl)) {
                        webViewUtil.handleUrl(headRightUrl);
                    }
                }
            });

            //下拉刷新时重新加载当前页面
            fragmentWebviewBinding.refreshWeb.setOnRefreshListener(refreshlayout -> {
                // Sets the flag so the progress bar shows again during the reload. The current URL
                // is reloaded with headers from HeaderUtils for that same URL.
                isOverrideUrl = true;
                fragmentWebviewBinding.webViewWeb.loadUrl(fragmentWebviewBinding.webViewWeb.getUrl(), HeaderUtils.hashHeaders(fragmentWebviewBinding.webViewWeb.getUrl()));
                // The refresh indicator is finished at once instead of waiting for the page to
                // load. Progress is then shown only by the progress bar.
                fragmentWebviewBinding.refreshWeb.finishRefresh();//传入false表示刷新失败
            });

            // Runs only after header, padding and refresh are configured, so the first page load
            // sees the final layout.
            initWebView();
        }
    }

    private void initWebView() {
        // Settings are applied before the bridge and the clients are attached. Both clients are
        // installed before the first handleUrl call, so the first load already goes through them.
        webViewUtil = new WebViewUtil(mContext, fragmentWebviewBinding.webViewWeb);
        webViewUtil.applySettings();
        jsBridge = new JsBridge(getActivity(), fragmentWebviewBinding.webViewWeb, this);
        // Pages reach the bridge through the JavaScript global named jsBridge. Renaming it breaks
        // every page that calls it.
        fragmentWebviewBinding.webViewWeb.addJavascriptInterface(jsBridge, "jsBridge");
        setWebViewClient();
        setWebChromeClient();
        webViewUtil.handleUrl(webUrl, true);
    }

    /**
     * 获取 webView 的显示模式
     */
    public String getWebLoadModel() {
        return webLoadModel;
    }

    /**
     * 从JavaScript 调用原生方法，改变 webView 顶部 toolBar 的显示状态
     */
    public void changeWebToolBar(boolean hideWebToolBar) {
        this.hasChangeToolBar = true;
        this.hideWebToolBar = hideWebToolBar;

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hideWebToolBar) {
                    fragmentWebviewBinding.headerWeb.setVisibility(View.GONE);
                    fragmentWebviewBinding.progressBarWeb.setVisibility(View.GONE);
                } else {
                    fragmentWebviewBinding.headerWeb.setVisibility(View.VISIBLE);
                    fragmentWebviewBinding.progressBarWeb.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 从JavaScript 调用原生方法，改变 webView 下拉刷新状态
     */
    public void changeWebRefresh(boolean hideWebRefresh) {
        this.hasChangeRefresh = true;
        this.hideWebRefresh = hideWebRefresh;

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hideWebRefresh) {
                    fragmentWebviewBinding.refreshWeb.setEnableRefresh(false);
                } else {
                    fragmentWebviewBinding.refreshWeb.setEnableRefresh(true);
                }
            }
        });
    }

    private void setWebViewClient() {
        // Handles link navigation and load events. It logs errors and, in onPageFinished, ends
        // progress display.
        fragmentWebviewBinding.webViewWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (webView.getHitTestResult() == null) {
                    // 没有点击结果时交给 webView 自己加载
                    return false;
                }
                // handleUrl returns true when it handles the URL itself, and that value is
                // returned so the WebView skips its own load.
                boolean handled = webViewUtil.handleUrl(url);
                // When the WebView loads the link itself, the progress bar is shown for it. For
                // links handleUrl handles, the flag is left unchanged.
                if (!handled) {
                    //由 webView 自己加载时需要显示进度
                    isOverrideUrl = true;
                }
                return handled;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
                super.onReceivedError(webView, webResourceRequest, error);
                // Only main-frame failures are logged. Errors from images, scripts and other
                // sub-resources are ignored.
                if (webResourceRequest.isForMainFrame()) {
                    LogUtils.i("webViewLoadMsg: onReceivedError new errorCode=" + error.getErrorCode() + "  description=" + error.getDescription() + "  failingUrl=" + webResourceRequest.getUrl().toString());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.i("webViewLoadMsg: onReceivedSslError SslError=" + error);
                // Any certificate error cancels the load, and the user is not asked whether to
                // continue.
                handler.cancel();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                LogUtils.i("webViewLoadMsg: onReceivedHttpError");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.i("webViewLoadMsg: onPageStarted");

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.i("webViewLoadMsg: onPageFinished");
                // Hides the bar and clears isOverrideUrl, so later progress callbacks leave the
                // bar alone until a new WebView-driven load sets the flag again.
                fragmentWebviewBinding.progressBarWeb.hide();

                isOverrideUrl = false;
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                LogUtils.i("webViewLoadMsg: onScaleChanged");
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    private void setWebChromeClient() {
        // Sets the header title from the page and drives the progress bar. It routes JS dialogs,
        // geolocation prompts, fullscreen video and file inputs.
        fragmentWebviewBinding.webViewWeb.setWebChromeClient(new WebChromeClient() {
            // mCustomView is non-null only while a fullscreen view from the page is shown, and
            // mCustomViewCallback is the callback that must be told when it goes away.
            private WebChromeClient.CustomViewCallback mCustomViewCallback;
            private View mCustomView;

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                LogUtils.i("webViewLoadMsg: onReceivedTitle title=" + title);
                // Titles that start with http are not shown, which keeps the previous header title
                // when a page has no real title and the WebView reports its URL instead.
                if (!title.startsWith("http") && !title.startsWith("https")) {
                    fragmentWebviewBinding.headerWeb.setTitle(title);
                }
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                LogUtils.i("webViewLoadMsg: onReceivedIcon");
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Once the page has changed the toolbar, only hideWebToolBar counts: hidden means
                // no progress in any mode. Otherwise fullScreen shows none and normal and homePage
                // show progress while isOverrideUrl is true. For example, normal mode with no
                // bridge call at 40% during a refresh sets the bar to 40.
                if (hasChangeToolBar) {
                    if (!hideWebToolBar) {
                        if (isOverrideUrl) {
                            fragmentWebviewBinding.progressBarWeb.setWebProgress(newProgress);
                        }
                    }
                } else {
                    if ("fullScreen".equals(webLoadModel)) {
                        //全屏模式，不显示进度条，什么都不用做
                    } else {
                        if (isOverrideUrl) {
                            fragmentWebviewBinding.progressBarWeb.setWebProgress(newProgress);
                        }
                    }
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                LogUtils.i("webViewLoadMsg: onJsAlert");
                // WebViewUtil decides how the alert is shown. Its boolean tells the WebView
                // whether it handled the dialog.
                return webViewUtil.onJsAlert(url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
                LogUtils.i("webViewLoadMsg: onJsConfirm");
                return webViewUtil.onJsConfirm(url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
                LogUtils.i("webViewLoadMsg: onJsPrompt");
                // Prompts use the WebView's default handling.
                return super.onJsPrompt(webView, url, message, defaultValue, result);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                LogUtils.i("webViewLoadMsg: onPermissionRequest");
                super.onPermissionRequest(request);
            }

            @Override
            public void onPermissionRequestCanceled(PermissionRequest request) {
                LogUtils.i("webViewLoadMsg: onPermissionRequestCanceled");
                super.onPermissionRequestCanceled(request);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                LogUtils.i("webViewLoadMsg: onGeolocationPermissionsShowPrompt");
                // Allow, deny and cancel (back or touch outside) each answer the callback once. A
                // cancel counts as a denial, and retain is false so the choice is not remembered.
                new AlertDialog.Builder(mContext)
                        .setMessage("是否允许 " + origin + " 获取您的位置信息？")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public View getVideoLoadingProgressView() {
                LogUtils.i("webViewLoadMsg: getVideoLoadingProgressView");
                return super.getVideoLoadingProgressView();
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                LogUtils.i("webViewLoadMsg: getDefaultVideoPoster");
                return super.getDefaultVideoPoster();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                LogUtils.i("webViewLoadMsg: onShowCustomView");
                // Only one fullscreen view at a time: a second request is refused by reporting it
                // as hidden straight away.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                if (view != null) {
                    mCustomView = view;
                    // The page's view is added on top inside mFrameLayout, and onHideCustomView
                    // removes it from there.
                    fragmentWebviewBinding.mFrameLayout.addView(mCustomView);//将全屏控件添加到布局中
                    // The left margin grows by the status bar height. If the added view has no
                    // FrameLayout.LayoutParams, the cast or null access throws, the error is only
                    // printed, and the view is shown without the shift.
                    try {
                        FrameLayout.LayoutParams layoutParams =
                                (FrameLayout.LayoutParams) mCustomView.getLayoutParams();
                        layoutParams.setMargins(layoutParams.leftMargin + ImmersionBar.getStatusBarHeight(mContext),
                                layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                        mCustomView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCustomViewCallback = callback;
                    // Fullscreen video forces landscape with hidden system bars and a transparent
                    // status bar. onHideCustomView undoes these changes.
                    mContext.setRequestedOrientation(ActivityInfo
                            .SCREEN_ORIENTATION_LANDSCAPE);
                    ImmersionBar.with(mContext).fitsSystemWindows(false)
                            .statusBarColor(R.color.transparent)
                            .navigationBarColor(R.color.white).statusBarDarkFont(false)
                            .navigationBarDarkIcon(true)
                            .autoDarkModeEnable(true)
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .init();
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                LogUtils.i("webViewLoadMsg: onHideCustomView");
                // Restores the page after fullscreen. The header comes back only in normal mode or
                // when the page has asked for the toolbar to be shown, and the orientation goes
                // back to portrait.
                fragmentWebviewBinding.webViewWeb.setVisibility(View.VISIBLE);
                if (mCustomView != null) {
                    mCustomView.setVisibility(View.GONE);
                    fragmentWebviewBinding.mFrameLayout.removeView(mCustomView);
                    // The page's callback must be told the view is gone, and mCustomView is
                    // cleared so a later onShowCustomView is accepted.
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomView = null;
                    if ("normal".equals(webLoadModel) || (hasChangeToolBar && !hideWebToolBar)) {
                        fragmentWebviewBinding.headerWeb.setVisibility(View.VISIBLE);
                    }
                    mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // Every mode except fullScreen, homePage included, gets fitsSystemWindows(true)
                // and shown bars again. This styling runs even when no custom view was active.
                boolean fitSystemWindows = false;
                if ("fullScreen".equals(webLoadModel)) {
                    fitSystemWindows = false;
                } else {
                    fitSystemWindows = true;
                }
                ImmersionBar.with(mContext).fitsSystemWindows(fitSystemWindows)
                        .statusBarColor(R.color.white)
                        .navigationBarColor(R.color.white).statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                        .navigationBarDarkIcon(true)
                        .autoDarkModeEnable(true)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .init();
            }

            //选择文件拍照回调
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogUtils.i("webViewLoadMsg: onShowFileChooser");
                // The callback and params are stored before the permission request because the
                // answer comes back later, either from onDenied or from the launchFile result.
                WebFragment.this.mValueCallback = filePathCallback;
                WebFragment.this.mFileChooserParams = fileChooserParams;
                XXPermissions.with(mContext)
                        .permission(Permission.READ_MEDIA_IMAGES)
                        .permission(Permission.READ_MEDIA_VIDEO)
                        .permission(Permission.READ_MEDIA_AUDIO)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                // The chooser opens only when all four media and camera
                                // permissions were granted.
                                if (allGranted) {
                                    WebFragment.this.openFileChooser();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                // A denial answers the page with no files. Only a permanent denial
                                // also sends the user to the system permission page.
                                mValueCallback.onReceiveValue(null);
                                mValueCallback = null;
                                if (doNotAskAgain) {
                                    Toast.makeText(mContext, "需手动开启应用相机和读写权限", Toast.LENGTH_LONG).show();

                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                }
                            }
                        });
                // Returning true tells the WebView this client will answer filePathCallback
                // itself: through the chooser, or with no files when a permission is denied.
                return true;
            }
        });
    }

    private void initLaunchFile() {
        // Gets the picker or camera result and turns it into the Uri array the page's file input
        // receives.
        launchFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled or failed result answers the web callback with no files, as the
                // WebView asks, so the page can offer its file input again.
                if (result == null || result.getResultCode() != Activity.RESULT_OK) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                    return;
                }
                // The order of checks matters. First a photo in mImageFile larger than 10 bytes,
                // then a single picked Uri, then every item of ClipData for multi-select, else an
                // empty array. For example, picking three images with multi-select allowed usually
                // gives no single Uri but ClipData with three items, so a three-element array is
                // returned.
                if (mImageFile != null && mImageFile.length() > 10) {
                    mValueCallback.onReceiveValue(new Uri[]{mImageUri});
                } else if (result.getData() != null && result.getData().getData() != null) {
                    mValueCallback.onReceiveValue(new Uri[]{result.getData().getData()});
                } else if (result.getData() != null && result.getData().getClipData() != null) {
                    Uri[] uris = new Uri[result.getData().getClipData().getItemCount()];
                    for (int i = 0; i < result.getData().getClipData().getItemCount(); i++) {
                        uris[i] = result.getData().getClipData().getItemAt(i).getUri();
                    }
                    mValueCallback.onReceiveValue(uris);
                } else {
                    // An OK result with nothing usable sends an empty array instead of null.
                    mValueCallback.onReceiveValue(new Uri[0]);
                }
                // Cleared so the next file input starts with a fresh callback.
                mValueCallback = null;
                mFileChooserParams = null;
            }
        });
    }

    private void openFileChooser() {
        String[] acceptTypes = mFileChooserParams.getAcceptTypes();
        String acceptType = Arrays.toString(acceptTypes);
        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multi-select is offered only when the page's input asks for multiple files.
        fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mFileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);

        // The photo folder is created on demand. If that fails, the camera intent goes out without
        // an output target.
        File file = new File(FileUtil.PHOTO_FOLDER);
        boolean exists = true;
        if (!file.exists()) {
            exists = file.mkdirs();
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (exists) {
            // Each chooser gets a new timestamp-named .jpg, which the result callback checks by
            // its size.
            mImageFile = new File(FileUtil.PHOTO_FOLDER + "/" + System.currentTimeMillis() + ".jpg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mImageUri = FileProvider.getUriForFile(mContext, AppUtils.getAppPackageName() + ".fileProvider", mImageFile);
            } else {
                mImageUri = Uri.fromFile(mImageFile);
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        }
        Intent videoCapture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        Intent captureChooser = new Intent(Intent.ACTION_CHOOSER);
        Intent[] intentArray;

        if (acceptType.contains("image/")) {
            fileIntent.setType("image/*");
            intentArray = new Intent[]{cameraIntent};
        } else if (acceptType.contains("video/")) {
            fileIntent.setType("video/*");
            intentArray = new Intent[]{videoCapture};
        } else {
            fileIntent.setType("*/*");
            intentArray = new Intent[]{cameraIntent, videoCapture};
        }
        // The chooser lists the document picker as its main entry and adds the capture intents
        // next to it.
        captureChooser.putExtra(Intent.EXTRA_INTENT, fileIntent);
        captureChooser.putExtra(Intent.EXTRA_TITLE, "选择操作");
        captureChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        // The outcome arrives in the callback registered in initLaunchFile.
        launchFile.launch(captureChooser);
    }


    /**
     * goBackInHistory true steps back through web history first and closes the activity only on the
     * first page; false closes it at once, as the header back button does.
     */
    public void onBackPressed(boolean goBackInHistory) {
        if (goBackInHistory) {
            if (fragmentWebviewBinding.webViewWeb.canGoBack()){//如果当前页面不是web第一页
                fragmentWebviewBinding.webViewWeb.goBack();     //web回到上一页
            } else {
                // mContext may be null when the fragment is not attached, and then nothing
                // happens.
                if (mContext != null) {
                    mContext.finish();
                }
            }
        } else {
            if (mContext != null) {
                mContext.finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle calls are passed on so the WebView pauses and resumes its extra processing
        // along with the fragment.
        fragmentWebviewBinding.webViewWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentWebviewBinding.webViewWeb.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView when the fragment is destroyed. No WebView call may follow this.
        fragmentWebviewBinding.webViewWeb.destroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This fragment uses no presenter, so BaseFragment gets null.
        return null;
    }
}
