/*
 * Base presenter that holds the page view and runs each request through RxJava. Every subscriber
 * is kept in one CompositeDisposable, so detachView can cancel them all at once.
 */
package com.telrero.jushouhuo.libbase.network;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @ClassName BasePresenter
 * @Description 封装请求的订阅和取消，简化业务代码
 */

public class BasePresenter<V extends BaseView> {

    private CompositeDisposable compositeDisposable;

    protected V baseView;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * 请求在 io 线程执行，结果回到主线程；订阅保存下来，页面销毁时一起取消
     */
    @SuppressWarnings("unchecked")
    public void addDisposable(Observable observable, BaseObserver observer) {
        // Created lazily on the first request, so a presenter that makes no requests never
        // allocates it.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * 页面销毁时调用：取消所有未完成的请求，不再回调页面
     */
    public void detachView() {
        // Clearing baseView drops the page reference. After dispose, the composite disposes any
        // observer added later, so a request started after detach is cancelled at once.
        baseView = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
