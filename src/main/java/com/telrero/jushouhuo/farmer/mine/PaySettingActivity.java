/*
 * Lists payment-setting rows and opens what sits behind some of them. getViewBinding inflates the
 * layout, and initData makes the title bar's back action finish the screen and routes five rows to
 * onClick. setStatusBar makes the status bar transparent and sizes a top spacer to the status
 * bar's height, and it reads the binding, so getViewBinding must have run first. No presenter is
 * created.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityPaySettingBinding;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class PaySettingActivity extends BaseActivity implements View.OnClickListener{

    ActivityPaySettingBinding paySettingBinding;

    @Override
    protected View getViewBinding() {
        // Assigns the binding field that initData, onClick and setStatusBar all read.
        paySettingBinding = ActivityPaySettingBinding.inflate(getLayoutInflater());
        return paySettingBinding.getRoot();
    }

    @Override
    protected void initData() {
        paySettingBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        paySettingBinding.layoutAlipay.setOnClickListener(this);
        paySettingBinding.layoutFace.setOnClickListener(this);
        paySettingBinding.layoutFirstUse.setOnClickListener(this);
        paySettingBinding.layoutFreePayment.setOnClickListener(this);
        paySettingBinding.layoutUpdatePassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Opens the separate Alipay app by its package name rather than a screen inside this app.
        if(v==paySettingBinding.layoutAlipay){
            if(FastClickUtil.isFastClick()){
                Intent intent=getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
                // null when Alipay is not installed
                if(intent!=null){
                    startActivity(intent);
                }
            }
        }
        else if(v==paySettingBinding.layoutFace){
            FastClickUtil.isFastClick();
        }
        else if(v==paySettingBinding.layoutFirstUse){
            FastClickUtil.isFastClick();
        }
        else if(v==paySettingBinding.layoutFreePayment){
            FastClickUtil.isFastClick();
        }
        else if(v==paySettingBinding.layoutUpdatePassword){
            if(FastClickUtil.isFastClick()){
                // Changing the payment password is the only row here that opens a screen of this
                // app.
                startActivity(new Intent(this, UpdatePayPasswordActivity.class));
            }
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true)
                .navigationBarColor(R.color.white).navigationBarDarkIcon(true).autoDarkModeEnable(true).hideBar(BarHide.FLAG_SHOW_BAR).init();
        // The cast needs viewTop to sit inside a LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) paySettingBinding.viewTop.getLayoutParams();
        // fitsSystemWindows(false) lets the layout draw under the transparent status bar, so
        // giving viewTop the status bar's height keeps the content below it.
        layoutParams.height= ImmersionBar.getStatusBarHeight(mContext);
        paySettingBinding.viewTop.setLayoutParams(layoutParams);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter.
        return null;
    }
}
