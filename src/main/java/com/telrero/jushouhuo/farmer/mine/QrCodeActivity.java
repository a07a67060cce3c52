/*
 * Shows a user's QR code with their avatar and name. All data comes from string extras that
 * PersonInfoActivity puts in the launching intent, and nothing is fetched here.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityQrCodeBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class QrCodeActivity extends BaseActivity implements View.OnClickListener {

  ActivityQrCodeBinding qrCodeBinding;
  private String qrCode;
  private String headImg;
  private String name;
  private String area;

  @Override
  protected View getViewBinding() {
    qrCodeBinding = ActivityQrCodeBinding.inflate(getLayoutInflater());
    return qrCodeBinding.getRoot();
  }

  @Override
  protected void initData() {
    qrCodeBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
      @Override
      public void onLeftClick(TitleBar titleBar) {
        finish();
      }
    });

    // getStringExtra returns null for a missing key; the "" + below then shows the text "null"
    // instead of failing.
    qrCode = getIntent().getStringExtra("qrCode");
    headImg = getIntent().getStringExtra("headImg");
    name = getIntent().getStringExtra("name");
    area = getIntent().getStringExtra("area");

    qrCodeBinding.tvName.setText(""+name);
    // The avatar and the QR code use different base addresses: mBasePicUrl for the avatar and
    // mBaseUrl for the QR path.
    Glide.with(this).load(BaseContent.mBasePicUrl+headImg).into(qrCodeBinding.ivHeadImg);
    Glide.with(this).load(BaseContent.mBaseUrl+qrCode).into(qrCodeBinding.ivQrcode);

  }


  @Override
  protected BasePresenter createPresenter() {
    // No presenter, because this screen makes no network calls.
    return null;
  }

  @Override
  public void onClick(View view) {

  }

  @Override
  protected void setStatusBar() {
    ImmersionBar.with(mActivity)
        .fitsSystemWindows(false)
        .transparentStatusBar()//透明状态栏
        .statusBarDarkFont(true)//状态栏文字暗色
        .navigationBarColor(R.color.white)//导航栏颜色
        .navigationBarDarkIcon(true)
        .autoDarkModeEnable(true)
        .hideBar(BarHide.FLAG_SHOW_BAR)
        .init();
    //给状态栏占位View适配状态栏高度
    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) qrCodeBinding.viewTop.getLayoutParams(); //取控件当前的布局参数
    // Sizes the top spacer to the status bar height, because the transparent status bar lets the
    // layout draw beneath it.
    linearParams.height = ImmersionBar.getStatusBarHeight(mContext);// 控件的高强制设成状态栏的高度
    qrCodeBinding.viewTop.setLayoutParams(linearParams);
  }

}
