/*
 * Base fragment that gives subclasses a main-thread Handler shared by all fragments, a toast
 * helper, and two dialogs created on first use: a loading dialog with a message and a progress
 * dialog with an animated bar and a percentage. On destroy it clears the callbacks posted under
 * this fragment's token and drops the root view reference.
 */
package com.telrero.jushouhuo.libbase.mvp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cc.taylorzhang.fragmentvisibility.VisibilityFragment;

import com.telrero.jushouhuo.libbase.network.dialog.LoadingDialog;
import com.telrero.jushouhuo.libbase.network.dialog.ProgressDialog;
import com.hjq.toast.Toaster;

/**
 * @ClassName SupportFragment
 * @Description 封装 BaseSupportFragment 方法，简化业务代码
 */

public class SupportFragment extends VisibilityFragment {
    /**
     * 全局处理子线程和M主线程通信Handler
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 当前fragment绑定的视图布局
     */
    public View rootView;
    /**
     * Token for subclasses to pass when posting to HANDLER, so that onDestroy removes only their
     * entries; it is this fragment's hashCode, boxed to an Integer once at construction.
     */
    public final Object mHandlerToken = hashCode();

    /**
     * 加载对话框显示
     */
    private LoadingDialog loadingDialog;
    private ProgressDialog progressDialog;

    /**
     * 获取Toast方法
     * @param msg
     */
    public void showToast(String msg) {
        Toaster.show(msg);
    }
    /**
     * Must be set to an Activity before either show method is first called, because both dialogs
     * are constructed from it.
     */
    public Activity mContext;
    public void showLoadingDialog(String title){
        // Created once and reused, so later calls only replace the message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.setMessage(title);

        // Shows only when not already visible, so a repeated call just refreshes the text.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }
    public void dissMissDialog(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    public void showProgressDialog(){
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
        }
        // The bar animation restarts on every call, even when the dialog is already on screen.
        progressDialog.getProgressBar().performAnimation();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
    public void hideProgressDialog(){
        if(progressDialog != null){
            // Stops the animation before dismissing, pairing with performAnimation in
            // showProgressDialog.
            progressDialog.getProgressBar().releaseAnimation();
            progressDialog.dismiss();
        }
    }
    public void onProgressDialog(int progress){
        if(progressDialog != null){
            // Has no effect until showProgressDialog has created the dialog.
            progressDialog.updateProgress(progress);
        }
    }

    @Override
    public void onDestroy() {
        // HANDLER is shared by every fragment, so only entries tagged with this fragment's token
        // are removed, not the whole queue.
        HANDLER.removeCallbacksAndMessages(mHandlerToken);
        super.onDestroy();
        rootView = null;
    }
}
