/*
 * Changes the login password. A tap on tvUpdate, throttled by FastClickUtil, runs checkPassword,
 * which checks the three fields in order and stops at the first failure with a toast. When all
 * checks pass, the values go to AccountPresenter.editUserPassword, and the editUserPassword
 * callback sends the user to log in once the server reports success.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityUpdatePasswordBinding;
import com.telrero.jushouhuo.farmer.mine.presenter.AccountPresenter;
import com.telrero.jushouhuo.farmer.mine.view.AccountView;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.farmer.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class UpdatePasswordActivity extends BaseActivity<AccountPresenter> implements View.OnClickListener, AccountView {
    /**
     * Assigned in getViewBinding, which must run before initData and setStatusBar use it.
     */
    ActivityUpdatePasswordBinding updatePasswordBinding;

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        updatePasswordBinding = ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
        return updatePasswordBinding.getRoot();
    }

    @Override
    protected void initData() {
        updatePasswordBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // Only tvUpdate is registered here, so the single branch in onClick covers every click
        // this listener receives.
        updatePasswordBinding.tvUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == updatePasswordBinding.tvUpdate) {
            // checkPassword runs only when isFastClick returns true; otherwise the tap is dropped.
            if (FastClickUtil.isFastClick()) {
                checkPassword();
            }
        }
    }

    private void checkPassword() {
        // The empty checks run on trimmed text in the order old, new, repeat, so only the first
        // missing field is reported.
        if (TextUtils.isEmpty(updatePasswordBinding.etOldPassword.getText().toString().trim())) {
            ToastUtils.showLong("请输入旧登录密码");
            return;
        } else if (TextUtils.isEmpty(updatePasswordBinding.etNewPassword.getText().toString().trim())) {
            ToastUtils.showLong("请输入新登录密码");
            return;
        } else if (TextUtils.isEmpty(updatePasswordBinding.etNewPasswordReinput.getText().toString().trim())) {
            ToastUtils.showLong("请输入验证新登录密码");
            return;
        } else if (!(updatePasswordBinding.etNewPassword.getText().toString() + "").equals(updatePasswordBinding.etNewPasswordReinput.getText().toString() + "")) {
            ToastUtils.showLong("两次输入的新密码不一致，请重新输入");
            return;
        } else {
            // All three values are sent trimmed, the repeat included, so the server receives the
            // confirmation as well.
            mPresenter.editUserPassword(updatePasswordBinding.etOldPassword.getText().toString().trim() + "",
                    updatePasswordBinding.etNewPassword.getText().toString().trim() + "",
                    updatePasswordBinding.etNewPasswordReinput.getText().toString().trim() + "");
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity).fitsSystemWindows(false).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        //自定义设置view的高度
        LinearLayout.LayoutParams linearParams =
                (LinearLayout.LayoutParams) updatePasswordBinding.viewTop.getLayoutParams();
        // The spacer height equals the status bar height, because the transparent bar overlays the
        // layout.
        linearParams.height = ImmersionBar.getStatusBarHeight(mContext);// 状态栏高度
        updatePasswordBinding.viewTop.setLayoutParams(linearParams);
    }

    @Override
    public void editUserPassword(BaseModel<Object> model) {
        // Only code 1 acts; any other code leaves the form as filled, and this method shows no
        // message.
        if (model.getCode() == 1) {
            ToastUtils.showLong("修改密码成功，请重新验证登录");
            // Tells the user to log in again, then hands off to ToActivityUtil.toLoginActivity.
            ToActivityUtil.toLoginActivity();

        }
    }
}
