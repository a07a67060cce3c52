/*
 * Settings menu that routes each tapped row to its screen. Account security, personal info,
 * payment settings, contact and about open their own activities. Three rows open the shared
 * WebActivity with an AppWebUrl address in a "url" bundle extra. All rows share one onClick, which
 * finds the tapped view by identity comparison against the binding's views. Logout hands off to
 * ToActivityUtil.toLoginActivity.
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
import com.telrero.jushouhuo.farmer.databinding.ActivitySettingBinding;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.farmer.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

  ActivitySettingBinding settingBinding;

  @Override
  protected View getViewBinding() {
    settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
    return settingBinding.getRoot();
  }

  @Override
  protected void setStatusBar() {
    // Unlike the other screens, this setStatusBar does not resize the spacer; initData does it
    // instead.
    ImmersionBar.with(mActivity)
        .fitsSystemWindows(false)
        .transparentStatusBar()//透明状态栏
        .statusBarDarkFont(true)//状态栏文字暗色
        .navigationBarColor(R.color.white)//导航栏颜色
        .navigationBarDarkIcon(true)
        .autoDarkModeEnable(true)
        .hideBar(BarHide.FLAG_SHOW_BAR)
        .init();
  }

  @Override
  protected void initData() {
    //给状态栏占位View适配状态栏高度
    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) settingBinding.viewTop.getLayoutParams(); //取控件当前的布局参数
    // The transparent status bar lets the layout draw under it, so the spacer takes the bar's
    // height to push the content down.
    linearParams.height = ImmersionBar.getStatusBarHeight(mContext);// 控件的高强制设成状态栏的高度
    settingBinding.viewTop.setLayoutParams(linearParams);
    settingBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
      @Override
      public void onLeftClick(TitleBar titleBar) {
        finish();
      }
    });
    // Every row shares this activity as its listener, so adding a row means registering it here
    // and adding a branch in onClick.
    settingBinding.layoutSetZhaq.setOnClickListener(this);//账号安全
    settingBinding.layoutSetGrxx.setOnClickListener(this);//个人信息
    settingBinding.layoutSetFwxz.setOnClickListener(this);
    settingBinding.layoutSetFwxy.setOnClickListener(this);
    settingBinding.layoutSetShdz.setOnClickListener(this);//收货地址
    settingBinding.layoutSetZfsz.setOnClickListener(this);//支付设置
    settingBinding.layoutSetLxwm.setOnClickListener(this);//联系我们
    settingBinding.layoutSetGywm.setOnClickListener(this);//关于我们
    settingBinding.tvLoginOut.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // Each row acts only when FastClickUtil.isFastClick() returns true.
    if (view == settingBinding.layoutSetZhaq) {
      if (FastClickUtil.isFastClick()) {
        Intent toAccountSecurityActivity = new Intent(this, AccountSecurityActivity.class);
        startActivity(toAccountSecurityActivity);
      }
    } else if (view == settingBinding.layoutSetGrxx) {
      if (FastClickUtil.isFastClick()) {
        Intent toPersonInfoActivity = new Intent(this, PersonInfoActivity.class);
        startActivity(toPersonInfoActivity);
      }
    } else if (view == settingBinding.layoutSetFwxz) {
      if (FastClickUtil.isFastClick()) {
        Intent toWebActivity = new Intent(mActivity, WebActivity.class);
        Bundle bundle = new Bundle();
        // The page address goes into a Bundle under the key "url"; the three web rows differ only
        // in which AppWebUrl constant they pass.
        bundle.putString("url", AppWebUrl.SERVICE_FWXZ);
        toWebActivity.putExtras(bundle);
        startActivity(toWebActivity);
      }
    } else if (view == settingBinding.layoutSetFwxy) {
      if (FastClickUtil.isFastClick()) {
        Intent toWebActivity = new Intent(mActivity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", AppWebUrl.SERVICE_FWXY);
        toWebActivity.putExtras(bundle);
        startActivity(toWebActivity);
      }
    } else if (view == settingBinding.layoutSetShdz) {
      if (FastClickUtil.isFastClick()) {
        Intent toWebActivity = new Intent(mActivity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", AppWebUrl.SHOP_SHDZ);
        toWebActivity.putExtras(bundle);
        startActivity(toWebActivity);
      }
    } else if (view == settingBinding.layoutSetZfsz) {
      if (FastClickUtil.isFastClick()) {
        Intent toPaySettingActivity = new Intent(this, PaySettingActivity.class);
        startActivity(toPaySettingActivity);
      }
    } else if (view == settingBinding.layoutSetLxwm) {
      if (FastClickUtil.isFastClick()) {
        Intent toContactUsActivity = new Intent(this, ContactUsActivity.class);
        startActivity(toContactUsActivity);
      }
    } else if (view == settingBinding.layoutSetGywm) {
      if (FastClickUtil.isFastClick()) {
        Intent toAboutActivity = new Intent(this, AboutActivity.class);
        startActivity(toAboutActivity);
      }
    } else if (view == settingBinding.tvLoginOut) {//退出登录
      // Logout runs on every tap without the FastClickUtil check, and all of its work is handed to
      // ToActivityUtil.toLoginActivity.
      ToActivityUtil.toLoginActivity();
    }
  }

  @Override
  protected BasePresenter createPresenter() {
    // No presenter, because this screen only navigates.
    return null;
  }
}
