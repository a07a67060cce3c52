/*
 * Drives a phone-number login screen with two routes: an SMS code typed into a code panel, and a
 * one-click login through PhoneNumberAuthHelper's auth page. UI events go to LoginNewPresenter,
 * and its results come back through the LoginNewView callbacks onLoginCodeResult,
 * loginNewForResult and loginNewForDirect. The phone field is set on the first validated request
 * and then used by resend and by code submission. A Handler message loop over surplusTime runs the
 * resend countdown. Both routes end the same way: token and user_id are saved with SPStaticUtils,
 * then the main screen opens.
 */
package com.telrero.jushouhuo.farmer.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityLoginNewBinding;
import com.telrero.jushouhuo.farmer.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmer.login.bean.LoginBean;
import com.telrero.jushouhuo.farmer.login.presenter.LoginNewPresenter;
import com.telrero.jushouhuo.farmer.login.view.LoginNewView;
import com.telrero.jushouhuo.farmer.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

/**
 * Acts as its own Handler.Callback, as the presenter's view and as the click listener, so one
 * instance receives countdown ticks, server results and button taps.
 */
public class LoginNewActivity extends BaseActivity<LoginNewPresenter> implements Handler.Callback, LoginNewView, View.OnClickListener {
    private static final String TAG = "cj";
    ActivityLoginNewBinding loginNewBinding;
    /**
     * Seconds left before a code can be requested again; handleMessage counts it down from 60 and
     * sets it back to 60 once it reaches zero.
     */
    private int surplusTime = 60; // 剩余时长
    /**
     * Built with this activity as callback, so every message it delivers goes to handleMessage on
     * the looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler(this);

    /**
     * Set only when a tvLogin tap passes validation, then reused by resend and code submission; it
     * stays null until that first valid request.
     */
    private String phone;

    /**
     * Created in sdkInit, which initData calls, so the one-click paths depend on initData having
     * run.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private ProgressDialog mProgressDialog;
    private TokenRet tokenRet;
    private String loginToken;
    /**
     * Chosen in sdkInit from the carrier name; it stays null when the name matches none of the
     * three codes.
     */
    private String privacyUrl;


    @Override
    protected LoginNewPresenter createPresenter() {
        return new LoginNewPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        // initData reads loginNewBinding, so this inflation has to happen before it.
        loginNewBinding = ActivityLoginNewBinding.inflate(getLayoutInflater());
        return loginNewBinding.getRoot();
    }

    @Override
    protected void initData() {
        loginNewBinding.tvLogin.setOnClickListener(this);
        loginNewBinding.tvReGet.setOnClickListener(this);
        loginNewBinding.tvLoginDirect.setOnClickListener(this);
        loginNewBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The title bar's left button only swaps back to the phone panel; a running
                // countdown keeps going.
                loginNewBinding.flLogin.setVisibility(View.VISIBLE);
                loginNewBinding.llCode.setVisibility(View.GONE);
            }
        });
        String serviceText = loginNewBinding.tvService.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(serviceText);
        // Both spans open WebActivity with a URL passed under the "url" extra, and both draw their
        // text bold with no underline.
        ClickableSpan syxy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_SYXY);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#e0000000"));
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        };
        ClickableSpan ysxy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_YSXY);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#e0000000"));
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        };
        // Offsets are fixed character positions in tvService's text, covering [5,13) and [14,22);
        // the text must be at least 22 characters long or setSpan throws
        // IndexOutOfBoundsException, and rewording the text moves the links.
        spannableStringBuilder.setSpan(syxy, 5, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(ysxy, 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        loginNewBinding.tvService.setMovementMethod(LinkMovementMethod.getInstance());

        loginNewBinding.tvService.setText(spannableStringBuilder);
        // onComplete fires once every code box is filled and sends the stored phone and the code
        // to the presenter; loginNewForResult handles the reply.
        loginNewBinding.vcetCode.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onComplete(String content) {
                Log.v(TAG, "input:" + content);
                mPresenter.loginNewForResult(phone, content, "1");
            }

            @Override
            public void onChange(String content) {

            }

            @Override
            public void onClear() {

            }
        });
        // sdkInit also requests a token right away, so the one-click page may open as soon as the
        // screen loads.
        sdkInit("YOUR_AUTH_SDK_INFO");

    }

    @Override
    public void onClick(View v) {
        if (v == loginNewBinding.tvLogin) {
            // Checks run in order: agreement checkbox, then a non-empty phone, then exact mobile
            // format; the first failure shows a toast and stops.
            if (!loginNewBinding.scbService.isChecked()) {
                Toaster.show("请勾选同意服务协议");
                return;
            }
            phone = loginNewBinding.etInputPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                Toaster.show("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobileExact(phone)) {
                Toaster.show("请输入正确的手机号");
                return;
            }
            mPresenter.loginForCode(phone, "1");

        } else if (v == loginNewBinding.tvReGet) {

            // Resend reuses phone from the last valid tvLogin tap rather than reading the input
            // field again.
            mPresenter.loginForCode(phone, "2");
        } else if (v == loginNewBinding.tvLoginDirect) {

            // Opens the one-click auth page again; the result arrives in the TokenResultListener
            // built in sdkInit.
            mPhoneNumberAuthHelper.getLoginToken(LoginNewActivity.this, 5000);

        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops delayed countdown ticks from touching the views after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each tick decrements first, so starting from 60 the first display shows 59S. After the
        // tick that shows 0S, the next tick takes the else branch, re-enables both buttons and
        // resets the count to 60. Messages with any other what value are ignored.
        if (msg.what == 1) {
            if (surplusTime > 0) {
                surplusTime--;
                loginNewBinding.tvReGet.setEnabled(false);
                loginNewBinding.tvLogin.setEnabled(false);
                loginNewBinding.tvReGet.setText("重新获取验证码（" + surplusTime + "S）");
                loginNewBinding.tvLogin.setText("重新获取验证码（" + surplusTime + "S）");
                // Schedules the next tick one second later; the chain ends only in the else branch
                // or when onDestroy clears the queue.
                handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                loginNewBinding.tvReGet.setEnabled(true);
                loginNewBinding.tvLogin.setEnabled(true);
                loginNewBinding.tvReGet.setText("重新获取验证码");
                loginNewBinding.tvLogin.setText("获取验证码");
                surplusTime = 60;
            }
        }
        return false;
    }

    @Override
    public void onLoginCodeResult(BaseModel<EmptyMsg> result) {
        // Code 1 counts as success, and only then is the code panel shown and the countdown
        // started with an immediate tick.
        if (result.getCode() == 1) {
            loginNewBinding.flLogin.setVisibility(View.GONE);
            loginNewBinding.llCode.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(1);
            // Reads the input field again, so the tip shows its current untrimmed text rather than
            // the stored phone.
            loginNewBinding.tvTip.setText("验证码已发送至(+86)" + loginNewBinding.etInputPhone.getText().toString());
        } else {
            Toaster.show("获取验证码失败:" + result.getMsg());
        }
    }

    @Override
    public void loginNewForResult(BaseModel<LoginBean> result) {
        Log.d(TAG, "onLoginResult:" + result.getCode());
        if (result.getCode() == 1) {
            // With code 1 but null data, nothing is saved and the screen stays as it is.
            if (result.getData() != null) {
                SPStaticUtils.put("token", result.getData().getToken());
                SPStaticUtils.put("user_id", result.getData().getUser_id());
                ToActivityUtil.toMainActivity();
            }
        } else {
            Toaster.show("登录失败:" + result.getMsg());
            // Clearing the boxes lets the user type a new code, which triggers onComplete again.
            loginNewBinding.vcetCode.clearInputValue();
        }
    }

    @Override
    public void loginNewForDirect(BaseModel<LoginBean> result) {
        Log.d(TAG, "loginNewForDirect:" + result.getCode());

        if (result.getCode() == 1) {
            if (result.getData() != null) {
                // Closes the auth page opened by getLoginToken before saving the session and
                // leaving.
                mPhoneNumberAuthHelper.quitLoginPage(); //退出登录页
                SPStaticUtils.put("token", result.getData().getToken());
                SPStaticUtils.put("user_id", result.getData().getUser_id());
                ToActivityUtil.toMainActivity();

            }
        } else {
            Toaster.show("登录失败:" + result.getMsg());
            loginNewBinding.vcetCode.clearInputValue();
        }
    }


    /**
     * Wires up the one-click SDK: the listener receives token results, the carrier name picks
     * privacyUrl, and the UI config is applied before getLoginToken opens the page.
     */
    private void sdkInit(String secretInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                Log.v(TAG, "onTokenSuccess");
                tokenRet = TokenRet.fromJson(s);
                // Only this exact message counts as a token; a success callback with any other
                // message is dropped without a server call.
                if (tokenRet.getMsg().equals("获取token成功")) {
                    Log.v(TAG, "tokenRet:" + tokenRet.getCode());
                    loginToken = tokenRet.getToken();
                    mPresenter.loginNewForDirect(loginToken, "1");
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.v(TAG, "onTokenFailed:" + s);
                tokenRet = TokenRet.fromJson(s);
                // One failure code is passed over without a toast, while the loading indicator is
                // hidden on every failure.
                if (!"700001".equals(tokenRet.getCode())) {
                    Toaster.show("一键登录失败:" + tokenRet.getMsg());
                }
                mPhoneNumberAuthHelper.hideLoginLoading();
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(LoginNewActivity.this, mTokenResultListener);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        String operatorType = mPhoneNumberAuthHelper.getCurrentCarrierName();
        // The "" prefix turns a null carrier name into the text "null", so equals cannot throw and
        // no branch matches.
        if ("CMCC".equals("" + operatorType)) {
            privacyUrl = "https://wap.cmpassport.com/resources/html/contract2.html";
        } else if ("CUCC".equals("" + operatorType)) {
            privacyUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?spm=a2c4g.11186623.0.0.41f1633eHxMLkQ&fromsdk=true";
        } else if ("CTC".equals("" + operatorType)) {
            privacyUrl = "https://e.189.cn/sdk/agreement/detail.do?spm=a2c4g.11186623.0.0.41f1633eHxMLkQ&appKey=E_189&hidetop=true&returnUrl=";
        }
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setPrivacyState(false) //默认checkbox是否选中
                .setStatusBarHidden(false) //是否隐藏状态栏
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setNavHidden(true)
                .setNavReturnHidden(true)
                .setLogoImgDrawable(getDrawable(R.mipmap.icon_app)) //logo图标
                .setLogBtnBackgroundDrawable(getDrawable(R.drawable.shape_green_10))
                .create();
        mPhoneNumberAuthHelper.setAuthUIConfig(config);

        mPhoneNumberAuthHelper.getLoginToken(LoginNewActivity.this, 5000);


        // Handles taps inside the auth page: one code closes it, and another opens WebActivity
        // with privacyUrl, where the "" prefix turns a null privacyUrl into the text "null".
        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                if ("700001".equals(code)) {
                    mPhoneNumberAuthHelper.quitLoginPage();
                } else if ("700004".equals(code)) {
                    Intent intent = new Intent(mActivity, WebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "" + privacyUrl);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }
}
