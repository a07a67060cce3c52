/*
 * Sets or resets the payment password through a multi-step code entry. initData asks
 * UpdatePayPasswordPresenter for user info, and getUserInfo picks set mode (type 0) or reset mode
 * (type 1) from the paypass field and sets the titles to match. Each completed entry in the
 * VerifyCodeEditText goes to check. check keeps earlier steps only in oldPassword and setPassword,
 * and it clears the field for the next step. The final matching entry triggers editPayPassword,
 * and a failed result calls editPayPasswordError to start the flow over.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityUpdatePayPasswordBinding;
import com.telrero.jushouhuo.farmer.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmer.mine.presenter.UpdatePayPasswordPresenter;
import com.telrero.jushouhuo.farmer.mine.view.UpdatePayPasswordView;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public class UpdatePayPasswordActivity extends BaseActivity<UpdatePayPasswordPresenter> implements View.OnClickListener, UpdatePayPasswordView {
    ActivityUpdatePayPasswordBinding updatePayPasswordBinding;
    //    0：设置 1：重置
    private int type = 0;
    /**
     * Holds the first new-password entry; "" means none has been captured yet, and check treats
     * any value shorter than two characters the same way.
     */
    private String setPassword = "";
    /**
     * Holds the current password, used only in reset mode; it follows the same empty rule as
     * setPassword.
     */
    private String oldPassword = "";

    @Override
    protected UpdatePayPasswordPresenter createPresenter() {
        return new UpdatePayPasswordPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        updatePayPasswordBinding = ActivityUpdatePayPasswordBinding.inflate(getLayoutInflater());
        return updatePayPasswordBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The request goes out before the input listener is set. Until its answer arrives, type
        // stays 0, so an entry completed earlier follows the set flow.
        mPresenter.getUserInfo();
        updatePayPasswordBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        updatePayPasswordBinding.vcetPassword.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onComplete(String input) {
                Log.v("cj", "input complete");
                // onComplete is the only listener method that drives the flow; clearing and
                // partial changes are ignored.
                check(input);
            }

            @Override
            public void onClear() {

            }

            @Override
            public void onChange(String input) {

            }
        });

    }

    /**
     * Steps through the stored entries. Set mode takes two entries: new, then confirm. Reset mode
     * takes three: current, new, confirm. In reset mode, entries A, B, B end in editPayPassword(A,
     * B, B). Entries A, B, C instead clear only setPassword and keep A, so the user re-enters just
     * the new password.
     */
    private void check(String input) {
        if (type == 0) {
            // An empty setPassword means this is the first entry, so it is stored and the user is
            // asked to repeat it.
            if (setPassword.length() < 2) {
                setPassword = input;
                updatePayPasswordBinding.tvTitle.setText("再次输入支付密码");
                updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                updatePayPasswordBinding.vcetPassword.clearInputValue();
            } else {
                if (setPassword.equals(input + "")) {
                    // Set mode has no current password, so an empty string goes in its place.
                    mPresenter.editPayPassword("", setPassword + "", input + "");
                } else {
                    // A mismatch discards the first entry and restores the first-step prompt.
                    setPassword = "";
                    updatePayPasswordBinding.vcetPassword.clearInputValue();
                    updatePayPasswordBinding.tvTitle.setText("设置支付密码");
                    updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                    ToastUtils.showLong("两次输入的支付密码不一致,请重新输入");
                }

            }
        } else {
            // In reset mode the first entry is the current password. It is not checked locally and
            // reaches the server only with the final request.
            if (oldPassword.length() < 2) {
                oldPassword = input;
                updatePayPasswordBinding.tvTitle.setText("设置新支付密码");
                updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                updatePayPasswordBinding.vcetPassword.clearInputValue();
            } else {
                if (setPassword.length() < 2) {
                    setPassword = input;
                    updatePayPasswordBinding.tvTitle.setText("再次输入新支付密码");
                    updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                    updatePayPasswordBinding.vcetPassword.clearInputValue();
                } else {
                    if (setPassword.equals(input + "")) {
                        // Sends the current, new and confirmed passwords together; only the server
                        // verifies the current one.
                        mPresenter.editPayPassword(oldPassword + "", setPassword + "", input + "");
                    } else {
                        setPassword = "";
                        updatePayPasswordBinding.vcetPassword.clearInputValue();
                        updatePayPasswordBinding.tvTitle.setText("设置新支付密码");
                        updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                        ToastUtils.showLong("两次输入的支付密码不一致,请重新输入");
                    }
                }
            }
        }
    }

    @Override
    public void onErrorState(BaseModel baseModel, int type) {
        super.onErrorState(baseModel, type);
    }

    @Override
    public void onClick(View v) {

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
                (LinearLayout.LayoutParams) updatePayPasswordBinding.viewTop.getLayoutParams();
        linearParams.height = ImmersionBar.getStatusBarHeight(mContext);// 状态栏高度
        updatePayPasswordBinding.viewTop.setLayoutParams(linearParams);
    }

    @Override
    public void getUserInfo(BaseModel<UserInfoData> userBaseModel) {
        // Logs only the response code.
        Log.d("cj", "getUserInfo:" + userBaseModel.getCode());
        if (userBaseModel.getCode() == 1) {
            // paypass is the status text 未设置 (not set) or 已经设置 (set); a set one switches the
            // screen to reset mode (type 1).
            if (userBaseModel.getData().getUserInfo().getPaypass() != null) {
                // A null or 未设置 value falls back to set mode (type 0).
                if (!"未设置".equals(userBaseModel.getData().getUserInfo().getPaypass())) {
                    //        1：重置
                    type = 1;
                    updatePayPasswordBinding.barTitle.setTitle("修改支付密码");
                    updatePayPasswordBinding.tvTitle.setText("验证支付密码");
                    updatePayPasswordBinding.tvTip.setText("请输入当前支付密码，已验证身份");
                } else {
                    //        set
                    type = 0;
                    updatePayPasswordBinding.barTitle.setTitle("设置支付密码");
                    updatePayPasswordBinding.tvTitle.setText("设置支付密码");
                    updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
                }
            } else {
                type = 0;
                updatePayPasswordBinding.barTitle.setTitle("设置支付密码");
                updatePayPasswordBinding.tvTitle.setText("设置支付密码");
                updatePayPasswordBinding.tvTip.setText("支付密码不能是重复、连续的数字");
            }
        } else {
            // On a failed lookup, type keeps its current value (0 at start), so the screen stays
            // in set mode.
            ToastUtils.showLong("获取用户信息失败:" + userBaseModel.getMsg());
        }
    }

    @Override
    public void editPayPassword(BaseModel<Object> model) {
        Log.d("cj", "editPayPassword:" + GsonUtils.toJson(model));
        // Only code 1 finishes; another code shows the server's message and starts the entry over.
        if (model.getCode() == 1) {
            ToastUtils.showLong("设置密码成功");
            finish();
        } else {
            ToastUtils.showLong("设置密码失败:" + model.getMsg());
            editPayPasswordError();
        }
    }

    @Override
    public void editPayPasswordError() {
        // Clears both stored entries so the flow starts over at its first step: verifying the
        // current password in reset mode, entering a new one in set mode.
        oldPassword = "";
        setPassword = "";
        updatePayPasswordBinding.vcetPassword.clearInputValue();
        // The titles are rebuilt from type so they match the restored first step of that mode.
        updatePayPasswordBinding.barTitle.setTitle(type == 1 ? "修改支付密码" : "设置支付密码");
        updatePayPasswordBinding.tvTitle.setText(type == 1 ? "验证支付密码" : "设置支付密码");
        updatePayPasswordBinding.tvTip.setText(type == 1 ? "请输入当前支付密码，已验证身份" : "支付密码不能是重复、连续的数字");
    }
}
