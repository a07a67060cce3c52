/*
 * Shows a static screen titled "查账还账" whose only behaviour is a title bar back button that closes
 * it; it has no presenter.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.databinding.CheckAccoutsActivityBinding;
import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class CheckAccountActivity extends BaseActivity {
    private CheckAccoutsActivityBinding binding;
    @Override
    protected View getViewBinding() {
        binding = CheckAccoutsActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setStatusBar() {
        // The base setup runs first, then ImmersionBar settings for a transparent status and
        // navigation bar are applied over it.
        super.setStatusBar();
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
    }

    @Override
    protected void initData() {
        binding.checkTitle.setTitle("查账还账");
        binding.checkTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the listener's default handling before closing the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes no requests.
        return null;
    }
}
