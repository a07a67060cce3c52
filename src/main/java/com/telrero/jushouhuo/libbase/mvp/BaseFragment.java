/*
 * Base fragment that wires a presenter and a view root into the fragment lifecycle, and turns the
 * presenter's network callbacks into dialogs and toasts. onAttach stores the host activity,
 * onCreate builds the presenter, and onCreateView takes the root from the subclass binding.
 * onViewCreated then calls initData, so subclass setup always runs after the presenter and view
 * exist. onDestroy closes any open dialog and detaches the presenter, so requests that finish
 * later no longer reach this page.
 */
package com.telrero.jushouhuo.libbase.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.telrero.jushouhuo.libbase.network.BaseView;

/**
 * @ClassName BaseFragment
 * @Description 封装 Fragment 的创建流程（Presenter、视图绑定、initData）和网络回调的加载框，简化业务代码
 */

public abstract class BaseFragment<P extends BasePresenter> extends SupportFragment implements BaseView {

    /**
     * 在 onCreate 中创建，onResume 和 initData 里即可使用；可能为空
     */
    protected P mPresenter;

    /**
     * 创建视图绑定，返回根视图
     */
    protected abstract View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Called once from onCreate. A null return is allowed, and onDestroy then skips detaching.
     */
    protected abstract P createPresenter();

    /**
     * 视图创建后调用（onViewCreated），此时仍可 registerForActivityResult
     */
    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; any other Context host would throw
        // ClassCastException here.
        mContext = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass root is kept in rootView and becomes this fragment's view. If it returns
        // null, the fragment has no view and onViewCreated, and so initData, is not called.
        rootView = initViewBinding(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showLoading(Boolean isShowProgress) {
        // Unboxing a null Boolean here throws NullPointerException. True opens the progress
        // dialog; false opens the text dialog with the default app_loading string.
        if (isShowProgress) {
            showProgressDialog();
        } else {
            showLoadingDialog(getString(R.string.app_loading));
        }
    }

    @Override
    public void hideLoading() {
        // Both dialogs are closed because the caller does not say which one showLoading opened.
        dissMissDialog();
        hideProgressDialog();
    }

    /**
     * 进度在网络线程回调，切回主线程更新；页面销毁时随 mHandlerToken 一起移除
     */
    @Override
    public void onProgress(int currentProgress) {
        HANDLER.postAtTime(new Runnable() {
            @Override
            public void run() {
                onProgressDialog(currentProgress);
            }
        }, mHandlerToken, SystemClock.uptimeMillis());
    }

    /**
     * 默认提示错误信息
     */
    @Override
    public void onErrorState(BaseModel data, int type) {
        // This default shows only the message and ignores type.
        showToast(data.getMsg());
    }

    @Override
    public void onDestroy() {
        // Dialogs are closed before super.onDestroy so they do not outlive the page. Detaching
        // stops presenter callbacks to this fragment.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
