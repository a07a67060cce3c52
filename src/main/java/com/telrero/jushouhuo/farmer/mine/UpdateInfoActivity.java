/*
 * Lets the user change a nickname. initData reads the current name and a user id from the
 * launching Intent and pre-fills the edit field. The title bar's right button checks the trimmed
 * entry before passing an EditUserInfoPost to PersonInfoPresenter. The presenter answers through
 * the PersonInfoView callbacks, and only editUserInfo does anything here: it confirms and closes
 * the screen. initData and setStatusBar both use updateInfoBinding, which is assigned only in
 * getViewBinding, so that method must run first.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityUpdateInfoBinding;
import com.telrero.jushouhuo.farmer.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmer.mine.bean.EditUserInfoPost;
import com.telrero.jushouhuo.farmer.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmer.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmer.mine.presenter.PersonInfoPresenter;
import com.telrero.jushouhuo.farmer.mine.view.PersonInfoView;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class UpdateInfoActivity extends BaseActivity<PersonInfoPresenter> implements View.OnClickListener, PersonInfoView {
    /**
     * Set by getViewBinding and null until then.
     */
    ActivityUpdateInfoBinding updateInfoBinding;
    private String name;
    private String id;
    private EditUserInfoPost editUserInfoPost;
    private String updateName;

    @Override
    protected PersonInfoPresenter createPresenter() {
        return new PersonInfoPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        updateInfoBinding = ActivityUpdateInfoBinding.inflate(getLayoutInflater());
        return updateInfoBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Both extras are read once here; name is the baseline that the new entry is compared
        // against.
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        updateInfoBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The text is trimmed, so an entry of only spaces counts as empty and is rejected
                // by the next check.
                updateName = updateInfoBinding.etUpdate.getText().toString().trim();
                if (TextUtils.isEmpty(updateName)) {
                    ToastUtils.showLong("名字不可为空哦");
                    return;
                }
                // The comparison uses the trimmed entry, so with name "Li" an entry of " Li "
                // trims to "Li" and is refused as unchanged without sending a request.
                if (name.equals(updateName + "")) {
                    ToastUtils.showLong("名字没变化哦");
                    return;
                }
                editUserInfoPost = new EditUserInfoPost();
                editUserInfoPost.setUser_id(id + "");
                editUserInfoPost.setNickname(updateName + "");
                // The post carries only the user id and the new nickname.
                mPresenter.editUserInfo(editUserInfoPost);
            }
        });
        updateInfoBinding.etUpdate.setText(name + "");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setStatusBar() {
        // The status bar is made transparent and content is not fitted to system windows, so the
        // layout draws under the bar; the spacer sized below keeps the title bar clear of it.
        ImmersionBar.with(mActivity).fitsSystemWindows(false).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        //自定义设置view的高度
        LinearLayout.LayoutParams linearParams =
                (LinearLayout.LayoutParams) updateInfoBinding.viewTop.getLayoutParams();
        linearParams.height = ImmersionBar.getStatusBarHeight(mContext);// 状态栏高度
        updateInfoBinding.viewTop.setLayoutParams(linearParams);
    }

    @Override
    public void getUrl(UploadModel uploadModel) {

    }

    @Override
    public void getUserInfo(BaseModel<UserInfoData> userBaseModel) {

    }

    @Override
    public void editUserInfo(BaseModel<Object> model) {
        // The response is logged as JSON, then a success toast is shown and the screen finishes.
        Log.v("cj", "editUserInfo:" + GsonUtils.toJson(model));
        ToastUtils.showLong("修改成功");
        finish();
    }

    @Override
    public void logoff(BaseModel<EmptyMsg> model) {

    }
}
