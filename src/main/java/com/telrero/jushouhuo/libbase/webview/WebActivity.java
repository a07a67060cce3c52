/*
 * Hosts a WebFragment that shows a web page. initData works out the URL from the intent's data or
 * its "url" extra. It packs that URL with the load model and optional header values into the
 * fragment's arguments and adds the fragment into R.id.fragment_web. Back presses are then handed
 * to that fragment, and orientation changes switch the window between full screen and forced
 * non-full screen.
 */
package com.telrero.jushouhuo.libbase.webview;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.databinding.LibActivityWebviewBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class WebActivity extends BaseActivity {

    LibActivityWebviewBinding activityWebviewBinding;
    private String webUrl;
    /**
     * Stays "normal" unless the intent carries a non-empty webLoadModel extra.
     */
    private String webLoadModel = "normal";
    private String headRight;
    private String headRightUrl;
    private WebFragment webFragment;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View getViewBinding() {
        activityWebviewBinding = LibActivityWebviewBinding.inflate(getLayoutInflater());
        return activityWebviewBinding.getRoot();
    }

    @Override
    protected void initData() {
        // With a null intent no fragment is created, and onBackPressed then falls back to the
        // default behaviour.
        if (getIntent() != null) {
            if(getIntent().getData() != null) {
                // 获取链接：needAdd 时取 query，否则截取 link= 之后的字符串用作webUrl
                if(getIntent().getBooleanExtra("needAdd", false)) {
                    // With needAdd, the target is the whole query, which is everything after '?'
                    // in the data, as decoded by Uri.getQuery.
                    webUrl = getIntent().getData().getQuery();
                } else {
                    String dataString = getIntent().getDataString();
                    // Takes everything after the first "link=", undecoded, so data ending in
                    // "?link=abc" gives "abc"; if "link=" is absent, indexOf returns -1, and only
                    // the first four characters are dropped.
                    webUrl = dataString.substring(dataString.indexOf("link=") + 5);
                }
            } else {
                // Without data, the URL comes from the "url" extra, which may be null.
                webUrl = getIntent().getStringExtra("url");
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("webLoadModel"))) {
                webLoadModel = getIntent().getStringExtra("webLoadModel");
            }
            headRight = getIntent().getStringExtra("headRight");
            headRightUrl = getIntent().getStringExtra("headRightUrl");
            Bundle bundle = new Bundle();
            bundle.putString("webLoadModel", webLoadModel);
            bundle.putString("webUrl", webUrl);
            // Header values are put only when non-empty, so the fragment finds those keys absent
            // otherwise.
            if (!TextUtils.isEmpty(headRight)) {
                bundle.putString("headRight", headRight);
            }
            if (!TextUtils.isEmpty(headRightUrl)) {
                bundle.putString("headRightUrl", headRightUrl);
            }

            //初始化WebView
            webFragment = new WebFragment();
            webFragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_web, webFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (webFragment != null) {
            // Once the fragment exists, every back press goes to it with true, and the activity
            // does not finish here itself.
            webFragment.onBackPressed(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each branch clears the opposite flag before adding its own, so the two never stay set
        // together; landscape hides the status bar, portrait forces it visible, and any other
        // orientation value leaves the flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                //取消强制非全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                //全屏，隐藏状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                //取消全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //强制非全屏，显示状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }
}
