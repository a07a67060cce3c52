/*
 * Helper bound to one activity and CustomWebView. It applies the WebView settings, decides which
 * URLs are loaded with the shared headers from HeaderUtils, and shows the page's alert and confirm
 * boxes as native dialogs. handleUrl sends non-web schemes to other apps through ACTION_VIEW, and
 * loads http and https pages itself when headers apply or load is set. Both JS dialog methods
 * build on jsDialog, so each answer reaches the page through the dialog's buttons or its cancel.
 */
package com.telrero.jushouhuo.libbase.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebSettings;

import com.telrero.jushouhuo.libbase.utils.HeaderUtils;

import java.util.Map;

/**
 * WebView 的设置、链接处理和网页弹框
 */
public class WebViewUtil {

    private final Activity mActivity;
    private final CustomWebView mWebView;

    public WebViewUtil(Activity activity, CustomWebView webView) {
        this.mActivity = activity;
        this.mWebView = webView;
    }

    /**
     * WebView 基础设置：开启 JS（jsBridge 需要）和本地存储，页面按屏幕宽度显示
     */
    public void applySettings() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // A fixed text zoom of 100 keeps pages from following the system font size.
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * 处理链接：http/https 以外的链接（电话、短信、其他应用）交给系统打开；
     * 本域名下的网页带上公共头和 token 由这里加载
     *
     * @return true 已处理，WebView 不再自己加载；false 交给 WebView 自己加载（其他域名的网页）
     */
    public boolean handleUrl(String url) {
        return handleUrl(url, false);
    }

    /**
     * @param load true 时 http/https 网页一律由这里加载（打开页面时的第一个地址）
     */
    public boolean handleUrl(String url, boolean load) {
        if (TextUtils.isEmpty(url)) {
            // Returning false for an empty URL leaves it to the WebView.
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Map<String, String> headers = HeaderUtils.hashHeaders(url);
            // With no headers for the URL and load false, the page goes back to the WebView to
            // load itself.
            if (load || !headers.isEmpty()) {
                // Loading here and returning true keeps the WebView from loading the same URL
                // again without the headers.
                mWebView.loadUrl(url, headers);
                return true;
            }
            return false;
        }
        try {
            // For example, a tel: or sms: link opens the matching app. If no app can handle it,
            // the exception is logged and the link still counts as handled, so the WebView does
            // not try to load it.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 网页 alert：显示消息，确定后返回网页
     */
    public boolean onJsAlert(String url, String message, JsResult result) {
        jsDialog(message, result).show();
        return true;
    }

    /**
     * 网页 confirm：确定返回 true，取消或返回键返回 false
     */
    public boolean onJsConfirm(String url, String message, JsResult result) {
        jsDialog(message, result)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The page's confirm waits until the result gets exactly one answer, so
                        // the cancel button must call cancel.
                        result.cancel();
                    }
                })
                .show();
        return true;
    }

    /**
     * 网页弹框：显示消息，确定返回 confirm，返回键返回 cancel
     */
    private AlertDialog.Builder jsDialog(String message, JsResult result) {
        return new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });
    }
}
