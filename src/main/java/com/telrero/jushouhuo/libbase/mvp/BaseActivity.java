/*
 * Base of the app's screens. onCreate registers the activity with AppManager, sets the bound view,
 * creates the presenter, lets same-package subclasses hook in, applies the status bar and finally
 * calls initData, so initData can use both view and presenter. It also implements BaseView's
 * loading feedback with two lazily created dialogs, a text loading dialog and a percentage
 * progress dialog. onDestroy undoes the registration and detaches the presenter.
 */
package com.telrero.jushouhuo.libbase.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.telrero.jushouhuo.libbase.network.BaseView;
import com.telrero.jushouhuo.libbase.network.dialog.LoadingDialog;
import com.telrero.jushouhuo.libbase.network.dialog.ProgressDialog;
import com.hjq.toast.Toaster;

/**
 * @ClassName BaseActivity
 * @Description 封装 Activity 的创建流程（视图绑定、Presenter、状态栏、initData）和网络回调的加载框，简化业务代码
 */

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * 可能为空：不需要网络请求的页面 createPresenter 返回 null
     */
    protected P mPresenter;
    protected Activity mActivity;
    protected Activity mContext;

    /**
     * 加载对话框显示
     */
    private LoadingDialog loadingDialog;
    private ProgressDialog progressDialog;

    /**
     * 创建视图绑定，返回根视图
     */
    protected abstract View getViewBinding();

    protected abstract P createPresenter();

    /**
     * 在 onCreate 中、视图和 Presenter 就绪之后调用
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        // The content view is set before the presenter exists and before the hooks run, so every
        // later step finds the bound views.
        setContentView(getViewBinding());
        mPresenter = createPresenter();
        onViewBound(savedInstanceState);
        setStatusBar();
        initData();
    }

    /**
     * 视图绑定之后、initData 之前，供本包的地图基类创建地图
     */
    void onViewBound(Bundle savedInstanceState) {
    }

    /**
     * 默认状态栏：白底深色字，内容在状态栏下方
     */
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .init();
    }

    /**
     * 获取Toast方法
     * @param msg
     */
    public void showToast(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void showLoading(String msg) {
        // The text dialog is created on first use and then reused; a repeated call while it shows
        // only changes its message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoading(Boolean isShowProgress) {
        if (isShowProgress) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            // The progress bar animation starts on every call and is released again in
            // hideLoading.
            progressDialog.getProgressBar().performAnimation();
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            // false falls back to the text dialog with the default loading string.
            showLoading(getString(R.string.app_loading));
        }
    }

    @Override
    public void hideLoading() {
        // Closes whichever dialogs are showing, so one call ends both kinds of loading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.getProgressBar().releaseAnimation();
            progressDialog.dismiss();
        }
    }

    /**
     * 进度在网络线程回调，切回主线程更新
     */
    @Override
    public void onProgress(int currentProgress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Updates are dropped if the progress dialog was never created.
                if (progressDialog != null) {
                    progressDialog.updateProgress(currentProgress);
                }
            }
        });
    }

    /**
     * 默认提示错误信息
     */
    @Override
    public void onErrorState(BaseModel data, int type) {
        // The error type is not used; every error just shows the model's message.
        showToast(data.getMsg());
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before the activity is destroyed, so no dialog window outlives it;
        // the presenter is detached only when one was created.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
