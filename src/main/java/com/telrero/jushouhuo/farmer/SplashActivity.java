/*
 * Decides at launch whether to ask for consent to the user agreement and privacy policy, then
 * sends the user to the main or the login screen. initData first builds both consent dialogs
 * through showPrivacyPop, then checks the stored "privacy" flag. If the flag is set, it goes
 * straight to enter. Otherwise the first dialog appears: refusing it opens the second dialog,
 * agreeing in either one calls enter, which saves the flag, and refusing the second dialog quits
 * the app.
 */
package com.telrero.jushouhuo.farmer;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmer.databinding.ActivitySplashBinding;
import com.telrero.jushouhuo.farmer.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding mViewBinding;
    private BasePopupView privacyPopup;//隐私弹窗,首次进入APP弹出，点击同意/不同意
    private BasePopupView privacyInfoPopup;//隐私弹窗，点击不同意,弹窗（确定退出APP/同意并继续）
    /**
     * Built in showPrivacyPop and put into tvContent each time the first dialog is shown.
     */
    private SpannableString spannableString;
    /**
     * Assigned in the first dialog's onCreated and read in its onShow, so it stays null until that
     * dialog has been created.
     */
    private TextView tvContent;

    @Override
    protected View getViewBinding() {
        mViewBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    //初始化数据
    @Override
    protected void initData() {
        showPrivacyPop();//隐私提示弹窗
        // TextUtils.isEmpty treats a missing key and an empty stored value alike, as "not yet
        // agreed".
        if (!TextUtils.isEmpty(SPStaticUtils.getString("privacy"))) {//已看过隐私协议
            enter();
        } else {
            // showPrivacyPop has just assigned privacyPopup, so on every launch without the flag
            // this branch shows the dialog.
            if (privacyPopup != null) {
                privacyPopup.show();//显示隐私弹窗
            }
        }
    }

    /**
     * 展示隐私弹框
     */
    private void showPrivacyPop() {
        spannableString = new SpannableString(getResources().getString(R.string.pricacy));
        // Each pair of spans colours and links one character range of the pricacy string, [46,57)
        // and [58,69); setSpan throws IndexOutOfBoundsException if that text is shorter than 69
        // characters, so changing the string means moving these offsets.
        spannableString.setSpan(new ForegroundColorSpan(Color.MAGENTA), 46, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new URLSpan(AppWebUrl.SERVICE_YSXY), 46, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.MAGENTA), 58, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new URLSpan(AppWebUrl.SERVICE_SYXY), 58, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Touching outside cannot close either dialog, so the user has to choose a button.
        privacyPopup = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        tvContent = popupView.findViewById(R.id.tv_content_info);
                        super.onCreated(popupView);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        tvContent.setText(spannableString);
                        // LinkMovementMethod is what makes the URLSpans respond to taps; without
                        // it the links are only coloured text.
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        super.onShow(popupView);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .dismissOnTouchOutside(false)
                .asConfirm("用户协议及隐私政策", "", "不同意", "同意", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        enter();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Refusing does not exit here; it opens the second dialog, and
                        // privacyInfoPopup is read at tap time, by which point showPrivacyPop has
                        // assigned it.
                        privacyInfoPopup.show();
                    }
                }, false, R.layout.popup_privacy);
        privacyInfoPopup = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .dismissOnTouchOutside(false)
                .asConfirm("温馨提示", "", "暂不使用，并退出APP", "同意并继续", () -> enter(), new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        AppUtils.exitApp();
                    }
                }, false, R.layout.popup_privacy_info);
    }


    private void enter() {
        // Saved before navigating so the next launch skips both dialogs; on such launches initData
        // calls this again and rewrites the same value.
        SPStaticUtils.put("privacy", "1");//同意隐私协议后记住，下次不再询问
        // A non-empty stored token leads to the main screen; a missing or empty one leads to
        // login.
        if (!TextUtils.isEmpty(SPStaticUtils.getString("token"))) {
            ToActivityUtil.toMainActivity();
        } else {
            ToActivityUtil.toLoginActivity();
        }
    }


}
