package com.telrero.jushouhuo.libbase.network;

/**
 * @ClassName BaseView
 * @Description Retrofit网络请求的接口回调
 */

public interface BaseView {



    void showLoading(String msg);


    void showLoading(Boolean isShowProgress);


    void hideLoading();


    /**
     * Receives an integer percentage of the bytes read from ApiRetrofit.ProgressInterceptor while
     * a file downloads.
     */
    void onProgress(int currentProgress);


    /**
     * @param data
     * @param type
     */
    void onErrorState(BaseModel data, int type);
}
