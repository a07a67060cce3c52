/*
 * Login screen. initData turns three ranges of the agreement text into links that open WebActivity
 * with a URL. A tap on the login button checks the agreement box, phone and password, then asks
 * LoginPresenter to log in. The presenter answers through onLoginResult, which saves the token and
 * user id and opens the main screen.
 */
package com.telrero.jushouhuo.farmer.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.databinding.ActivityLoginBinding;
import com.telrero.jushouhuo.farmer.login.bean.LoginBean;
import com.telrero.jushouhuo.farmer.login.presenter.LoginPresenter;
import com.telrero.jushouhuo.farmer.login.view.LoginView;
import com.telrero.jushouhuo.farmer.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.toast.Toaster;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, View.OnClickListener {
    /**
     * Set in getViewBinding and used by initData and onClick, so it stays null until
     * getViewBinding has run.
     */
    ActivityLoginBinding loginBinding;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding.getRoot();
    }

    @Override
    protected void initData() {
        /**
         * 为协议文字中的部分文字添加点击事件和颜色
         */
        loginBinding.tvLogin.setOnClickListener(this);
        // The spans below use hard-coded character offsets into this layout text. If the text were
        // shorter than 35 characters, setSpan would throw IndexOutOfBoundsException, and changing
        // the wording shifts which words become links.
        String s = loginBinding.tvService.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // Each of the three spans opens WebActivity, passing its own URL under the key "url". All
        // three are drawn bold and without underline in an ARGB colour of near-opaque black.
        ClickableSpan rzfw = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_RZFW);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#e0000000"));
                ds.setTypeface(Typeface.DEFAULT_BOLD);//加粗
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        ClickableSpan syxy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_SYXY);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#e0000000"));
                ds.setTypeface(Typeface.DEFAULT_BOLD);//加粗
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        ClickableSpan ysxy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppWebUrl.SERVICE_YSXY);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#e0000000"));
                ds.setTypeface(Typeface.DEFAULT_BOLD);//加粗
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        // With EXCLUSIVE_EXCLUSIVE, text inserted right at either edge of a range does not join
        // the link.
        style.setSpan(rzfw, 5, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(syxy, 18, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(ysxy, 27, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        loginBinding.tvService.setMovementMethod(LinkMovementMethod.getInstance());
        loginBinding.tvService.setText(style);
    }

    @Override
    public void onLoginResult(BaseModel<LoginBean> loginBeanBaseModel) {
        // Code 1 counts as success. A successful response with null data does nothing at all: no
        // toast and no navigation.
        if (loginBeanBaseModel.getCode() == 1) {
            if (loginBeanBaseModel.getData() != null) {
                // Stored in the default preferences through SPStaticUtils under the keys "token"
                // and "user_id", which other screens can read.
                SPStaticUtils.put("token", loginBeanBaseModel.getData().getToken());
                SPStaticUtils.put("user_id", loginBeanBaseModel.getData().getUser_id());
                ToActivityUtil.toMainActivity();

            }
        } else {
            Toaster.show(loginBeanBaseModel.getMsg());
        }
    }


    @Override
    public void onClick(View v) {
        if (v == loginBinding.tvLogin) {
            // The checks run in order: agreement, then phone, then password. The first that fails
            // shows a toast and stops the request from being sent.
            if (!loginBinding.scbService.isChecked()) {
                Toaster.show("请勾选同意服务协议");
                return;
            }
            String phone = loginBinding.etInputPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                Toaster.show("请输入手机号");
                return;
            }

            String pwd = loginBinding.etInputPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                Toaster.show("请输入密码");
                return;
            }
            // Sends the trimmed phone and password along with the platform from BaseContent and
            // the literal "1".
            mPresenter.loginForResult(phone, pwd, BaseContent.getPlatform(), "1");
        }
    }
}
