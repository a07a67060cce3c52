/*
 * Runs the account and security screen, which shows the account name, mobile number and
 * verification state. It opens the verification, password and agreement pages and offers account
 * removal. Every onResume asks PersonInfoPresenter for user info. The getUserInfo callback
 * refreshes the labels and caches the auth fields, which the verification row later sends to
 * AuthenticationActivity as string extras. The removal row shows a confirm popup built in initPop;
 * confirming calls logoff on the presenter, and the logoff callback sends the user to the login
 * screen on success. getUrl and editUserInfo, also part of PersonInfoView, have empty bodies here.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityAccountSecurityBinding;
import com.telrero.jushouhuo.farmer.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmer.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmer.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmer.mine.presenter.PersonInfoPresenter;
import com.telrero.jushouhuo.farmer.mine.view.PersonInfoView;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.farmer.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class AccountSecurityActivity extends BaseActivity<PersonInfoPresenter> implements View.OnClickListener, PersonInfoView {
    ActivityAccountSecurityBinding activityAccountSecurityBinding;
    /**
     * Built once in initPop and reused for every tap on the removal row.
     */
    private BasePopupView logoffPopup;
    /**
     * Verification status sent to AuthenticationActivity. It is "3" until a response arrives and
     * whenever the user has no auth record; otherwise it holds the server value.
     */
    private String status = "3";
    /**
     * The name, card type, id card and reason fields are filled only from an auth record, so they
     * stay null until one arrives.
     */
    private String realname;
    private String cardtype;
    private String idcard;
    private String reason;

    @Override
    protected PersonInfoPresenter createPresenter() {
        return new PersonInfoPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        activityAccountSecurityBinding = ActivityAccountSecurityBinding.inflate(getLayoutInflater());
        return activityAccountSecurityBinding.getRoot();
    }

    @Override
    protected void initData() {
        activityAccountSecurityBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        activityAccountSecurityBinding.layoutAuthentication.setOnClickListener(this);
        activityAccountSecurityBinding.layoutAccount.setOnClickListener(this);
        activityAccountSecurityBinding.layoutMobile.setOnClickListener(this);
        activityAccountSecurityBinding.layoutPassword.setOnClickListener(this);
        activityAccountSecurityBinding.layoutLogoff.setOnClickListener(this);
        activityAccountSecurityBinding.layoutSetYhxy.setOnClickListener(this);
        activityAccountSecurityBinding.layoutSetYszc.setOnClickListener(this);
        initPop();
    }

    private void initPop() {
        logoffPopup = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView pop) {

                        super.onCreated(pop);
                    }
                    @Override
                    public void onShow(BasePopupView pop) {

                        super.onShow(pop);
                    }
                    @Override
                    public void onDismiss(BasePopupView pop) {

                        super.onDismiss(pop);
                    }
                })
                .dismissOnTouchOutside(false)
                .asConfirm("温馨提示","",
                        "暂不注销，在考虑一下",
                        "确认注销",
                        () -> mPresenter.logoff() , new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false,R.layout.popup_logoff);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes the labels and cached auth fields reflect the server
        // after the user returns from a screen opened here.
        mPresenter.getUserInfo();
    }

    @Override
    public void onClick(View view) {
        if (view == activityAccountSecurityBinding.layoutAuthentication) {
            if (FastClickUtil.isFastClick()) {
                Intent intent = new Intent();
                // Concatenation turns null cached fields into the text null inside the extras.
                intent.putExtra("status", ""+status);
                intent.putExtra("realname", ""+realname);
                intent.putExtra("idcard", ""+idcard);
                intent.putExtra("cardtype", ""+cardtype);
                intent.putExtra("reason", ""+reason);
                intent.setClass(this, AuthenticationActivity.class);
                startActivity(intent);
            }
        } else if (view == activityAccountSecurityBinding.layoutAccount) {
            if (FastClickUtil.isFastClick()) {

            }
        } else if (view == activityAccountSecurityBinding.layoutMobile) {
            if (FastClickUtil.isFastClick()) {

            }
        }
        else if (view == activityAccountSecurityBinding.layoutSetYhxy) {
            if (FastClickUtil.isFastClick()) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_SYXY);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
        else if (view == activityAccountSecurityBinding.layoutSetYszc) {
            if (FastClickUtil.isFastClick()) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_YSXY);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (view == activityAccountSecurityBinding.layoutPassword) {
            if (FastClickUtil.isFastClick()) {
                startActivity(new Intent(this, UpdatePasswordActivity.class));
            }
        } else if (view == activityAccountSecurityBinding.layoutLogoff) {
            if (FastClickUtil.isFastClick()) {
                // isDismiss prevents calling show while the popup is already on screen.
                if (logoffPopup.isDismiss())
                    logoffPopup.show();
            }
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.white)  //导航栏颜色，不写默认黑色
                .navigationBarDarkIcon(true)   //导航栏图标是深色，不写默认为亮色
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        // The spacer takes the status bar height because the transparent bar lets content draw
        // beneath it. The cast requires a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activityAccountSecurityBinding.viewTop.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
        activityAccountSecurityBinding.viewTop.setLayoutParams(layoutParams);
    }

    @Override
    public void getUserInfo(BaseModel<UserInfoData> msg) {
        if (msg.getCode() == 1) {
            activityAccountSecurityBinding.tvAcount.setText(""+msg.getData().getUsername());
            activityAccountSecurityBinding.tvMobile.setText(""+msg.getData().getMobile());
            // A missing auth record resets status to "3" and the row invites verification. The
            // other cached fields are left as they were.
            if (msg.getData().getAuth() == null) {
                status = "3";
                activityAccountSecurityBinding.tvAuthentication.setText("立即认证");
            } else {
                status = msg.getData().getAuth().getStatus();
                realname = msg.getData().getAuth().getRealname();
                cardtype = msg.getData().getAuth().getCardtype();
                idcard = msg.getData().getAuth().getIdcard();
                reason = msg.getData().getAuth().getReason();
                // "0" shows as under review and "1" as verified. Any other value, for example "2",
                // falls through to the failure label.
                if (status.equals("0")) {
                    activityAccountSecurityBinding.tvAuthentication.setText("正在审核");
                } else if (status.equals("1")) {
                    activityAccountSecurityBinding.tvAuthentication.setText("已认证");
                } else {
                    activityAccountSecurityBinding.tvAuthentication.setText("认证失败");
                }

            }
        } else {
            ToastUtils.showLong("获取用户信息失败:" + msg.getMsg());
        }
    }

    @Override
    public void getUrl(UploadModel msg) {

    }

    @Override
    public void editUserInfo(BaseModel<Object> msg) {

    }

    @Override
    public void logoff(BaseModel<EmptyMsg> msg) {
        Log.d("cj","logoff:" + GsonUtils.toJson(msg));
        // Code 1 shows a toast and moves to the login screen through ToActivityUtil; any other
        // code keeps the screen and shows the server message.
        if (msg.getCode() == 1) {
            Toaster.show("注销成功");
            ToActivityUtil.toLoginActivity();
        }else{
            Toaster.show("注销失败:"+msg.getMsg());
        }
    }
}
