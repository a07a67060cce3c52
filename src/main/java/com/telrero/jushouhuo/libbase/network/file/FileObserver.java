/*
 * RxJava observer for file requests that passes the raw result to onSuccess without unwrapping a
 * BaseModel. When asked, it shows the progress dialog while the request runs. Errors become a
 * BaseModel with CONNECT_N and the exception text, passed to the view's onErrorState with type 0.
 */
package com.telrero.jushouhuo.libbase.network.file;

import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BaseView;

import io.reactivex.observers.DisposableObserver;

/**
 * @ClassName FileObserver
 * @Description 文件下载回调：直接拿到结果（如保存好的文件），不经过 BaseModel
 */

public abstract class FileObserver<T> extends DisposableObserver<T> {

    protected BaseView view;
    private boolean isShowLoading;

    public FileObserver(BaseView view, boolean isShowLoading) {
        this.view = view;
        this.isShowLoading = isShowLoading;
    }

    public abstract void onSuccess(T t);

    @Override
    protected void onStart() {
        if (view != null && isShowLoading) {
            // showLoading(true) picks the progress dialog, not the text one.
            view.showLoading(true);
        }
    }

    @Override
    public void onNext(T t) {
        if (view != null && isShowLoading) {
            view.hideLoading();
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            if (isShowLoading) {
                view.hideLoading();
            }
            view.onErrorState(new BaseModel<T>(BaseObserver.CONNECT_N, e.toString()), 0);
        }
    }

    @Override
    public void onComplete() {
    }
}
