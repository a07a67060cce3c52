/*
 * Contact screen with three tappable rows and a back button. Only the question row has an action:
 * it opens WebActivity with AppWebUrl.SERVICE_LXWM passed under the "url" extra, guarded by
 * FastClickUtil.isFastClick. The other two rows still pass through the same guard. The status bar
 * is transparent, so a top spacer is sized to its height.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityContactUsBinding;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener {
    ActivityContactUsBinding contactUsBinding;

    @Override
    protected View getViewBinding() {
        contactUsBinding = ActivityContactUsBinding.inflate(getLayoutInflater());
        return contactUsBinding.getRoot();
    }

    @Override
    protected void initData() {
        this.contactUsBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // All three rows share onClick, which tells them apart by view identity.
        this.contactUsBinding.layoutQuestion.setOnClickListener(this);
        this.contactUsBinding.layoutCooperative.setOnClickListener(this);
        this.contactUsBinding.layoutPromotion.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == this.contactUsBinding.layoutQuestion) {
            // The page opens only when isFastClick() returns true.
            if (FastClickUtil.isFastClick()) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                // The URL is passed under the key "url" in a Bundle attached to the intent.
                bundle.putString("url", AppWebUrl.SERVICE_LXWM);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (v == this.contactUsBinding.layoutCooperative) {
            if (FastClickUtil.isFastClick()) {

            }
        } else if (v == this.contactUsBinding.layoutPromotion) {
            if (FastClickUtil.isFastClick()) {
            }
        }
    }


    @Override
    protected void setStatusBar() {
        // Transparent status bar with dark icons over a white navigation bar.
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        // Sizes viewTop to the status bar height so content starts below the transparent bar; the
        // cast needs a LinearLayout parent.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contactUsBinding.viewTop.getLayoutParams();
        params.height = ImmersionBar.getStatusBarHeight(mContext);
        contactUsBinding.viewTop.setLayoutParams(params);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes no requests.
        return null;
    }
}
