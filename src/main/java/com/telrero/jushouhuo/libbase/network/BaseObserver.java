/*
 * RxJava observer that drives a BaseView through one request for a BaseModel. onStart shows
 * loading. onNext hides it and routes by response code either to onSuccess or to onErrorState with
 * the server's model. onError hides loading and turns each exception type into a numbered
 * BaseModel for onErrorState, except HTTP 401, which shows a toast and opens a login screen chosen
 * by the platform value. Constructor flags set whether loading is shown, whether it is a progress
 * view, a custom loading message, and the type tag passed back with errors.
 */
package com.telrero.jushouhuo.libbase.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.telrero.jushouhuo.libbase.router.app.FarmerAppProviderImplWrap;
import com.telrero.jushouhuo.libbase.router.app.FarmmachineAppProviderImplWrap;
import com.telrero.jushouhuo.libbase.utils.FastClickUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @ClassName BaseObserver
 * @Description 封装DISPOSABLE普通回调方法 简化业务代码
 */

public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {
    //数据处理成功

    public abstract void onSuccess(BaseModel<T> data);


    /**
     * May be null; every call on it is guarded, and with no view both loading and errors are
     * skipped.
     */
    protected BaseView mView;
    //连接失败
    public static final int CONNECT_N = 10004;
    //网络连接超时
    public static final int CONNECT_TIMEOUT = 10005;
    //连接错误
    public static final int CONNECT_ERROR = 10006;
    //网络超时
    public static final int BAD_NETWORK = 10007;
    //数据解析失败
    public static final int PARSE_ERROR = 10008;


    /**
     * Passed unchanged as the second argument of onErrorState; it stays 0 unless the int
     * constructor is used.
     */
    private int mType = 0;
    private HttpException httpException;


    private Boolean isShowLoading = true;  //显示加载,默认显示
    private Boolean isShowProgress = false;  //显示进度,默认不显示

    private String loadMsg;//加载文本显示

    public BaseObserver(BaseView mView) {
        this.mView = mView;
    }

    public BaseObserver(BaseView mView, Boolean isShowLoading) {
        this.mView = mView;
        this.isShowLoading = isShowLoading;
    }

    public BaseObserver(BaseView mView, Boolean isShowLoading, Boolean isShowProgress) {
        this.mView = mView;
        this.isShowLoading = isShowLoading;
        this.isShowProgress = isShowProgress;
    }

    public BaseObserver(BaseView mView, int type) {
        this.mView = mView;
        this.mType = type;
    }

    /**
     * A message turns loading on, and onStart then calls showLoading(String) instead of the
     * progress variant.
     */
    public BaseObserver(BaseView mView, String msg) {
        this.mView = mView;
        this.isShowLoading = true;
        this.loadMsg = msg;
    }

    @Override
    protected void onStart() {
        //展示加载中
        if (mView != null && isShowLoading) {
            // Example: loadMsg "Saving" calls showLoading("Saving"); a null or empty message falls
            // back to showLoading(isShowProgress).
            if (!TextUtils.isEmpty(loadMsg)) {
                mView.showLoading(loadMsg);
            } else {
                mView.showLoading(isShowProgress);
            }
        }
    }

    /**
     * 网络请求成功
     */
    @Override
    public void onNext(BaseModel<T> data) {
        try {
            if (mView != null && isShowLoading) {
                mView.hideLoading();
            }
            // Example: code 200 goes to onSuccess; code 500 sends the server's own BaseModel to
            // onErrorState.
            if(BaseContent.getIsTrueCode(data.getCode())) {
                onSuccessResult(data);
            }else {
                onErrorResult(data);
            }
        }catch (Exception e) {
            // Exceptions thrown inside onSuccess are caught here and only printed, so they never
            // reach onError.
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * 网络请求异常
     */
    @Override
    public void onError(Throwable e) {
        // Hidden first, so the loading view closes on every error branch below, including the 401
        // early return.
        if (mView != null && isShowLoading) {
            mView.hideLoading();
        }
        //HTTP错误
        if (e instanceof HttpException) {
            httpException = (HttpException) e;
            //401错误 ，跳转到登录页
            if (httpException.code() == 401) {
                // The login flow continues only when isFastClick returns true; otherwise the 401
                // is dropped with no toast, no navigation and no onErrorState.
                if (!FastClickUtil.isFastClick()) {
                    return;//点击太快了不给你进
                }
                ToastUtils.showLong("登录过期，请重新登录");
                // Platform "2" routes to one app provider's login screen; any other value,
                // including the default "1", routes to the other.
                if ("2".equals(BaseContent.getPlatform()))
                    FarmmachineAppProviderImplWrap.getInstance().routerLoginActivity();
                else
                    FarmerAppProviderImplWrap.getInstance().routerLoginActivity();


            } else {
                // Every HTTP status other than 401 is reported as BAD_NETWORK.
                onErrorResult(new BaseModel<T>(BAD_NETWORK, "网络超时"));
            }
        }
        //无网络
        else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // Both refused connections and failed host lookups map to CONNECT_ERROR.
            onErrorResult(new BaseModel<T>(CONNECT_ERROR, "连接错误"));
        }

        //10005超时
        else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException extends InterruptedIOException, so socket timeouts land here.
            onErrorResult(new BaseModel<T>(CONNECT_TIMEOUT, "连接超时"));
        }
        //10008解析错误
        else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onErrorResult(new BaseModel<T>(PARSE_ERROR, "数据解析失败"));
        }
        //接口返回的业务异常
        else if (e instanceof ApiException) {
            // The server's own error code and message are passed through unchanged.
            ApiException exception = (ApiException) e;
            onErrorResult(new BaseModel<T>(exception.getErrorCode(), exception.getMessage()));
        }


        //10004其他异常
        else {
            // A non-null exception is reported by its toString text; null gets a fixed message.
            if (e != null) {
                onErrorResult(new BaseModel<T>(CONNECT_N, e.toString()));
            } else {
                onErrorResult(new BaseModel<T>(CONNECT_N, "未知错误"));
            }
        }
    }

    /**
     * 统一数据成功处理
     */
    private void onSuccessResult(BaseModel<T> data) {
        onSuccess(data);
    }

    /**
     * 统一异常处理
     */
    private void onErrorResult(BaseModel<T> data) {
        // With no view attached, errors are dropped without any notice.
        if (mView != null) {
            mView.onErrorState(data, mType);
        }
    }
}
