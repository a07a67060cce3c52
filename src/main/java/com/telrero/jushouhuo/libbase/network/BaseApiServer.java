package com.telrero.jushouhuo.libbase.network;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseApiServer {

    //如下载文件Api

    /**
     * downloadFile 下载文件
     *
     * @return Observable<ResponseBody>
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

}
