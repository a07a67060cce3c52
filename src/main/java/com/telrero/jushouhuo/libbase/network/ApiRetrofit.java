/*
 * Builds and caches Retrofit instances for three request kinds and hands out service proxies from
 * them. Each static getter first sets the shared mType and mBaseView. Then create adds a trailing
 * slash to the URL, stores it in mBaseUrl, and either reuses a cached Retrofit with that base URL
 * or runs the constructor. The constructor picks interceptors from mType, builds a client, stores
 * it in the static retrofit field and appends it to mRetrofitList. The interceptors log traffic,
 * replace headers with computed ones and report download progress to mBaseView.
 */
package com.telrero.jushouhuo.libbase.network;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrero.jushouhuo.libbase.network.convert.MyGsonConverterFactory;
import com.telrero.jushouhuo.libbase.network.file.ProgressResponseBody;
import com.telrero.jushouhuo.libbase.network.gson.DoubleDefaultAdapter;
import com.telrero.jushouhuo.libbase.network.gson.IntegerDefaultAdapter;
import com.telrero.jushouhuo.libbase.network.gson.LongDefaultAdapter;
import com.telrero.jushouhuo.libbase.network.gson.StringNullAdapter;
import com.telrero.jushouhuo.libbase.utils.ApiDns;
import com.telrero.jushouhuo.libbase.utils.HeaderUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @ClassName ApiRetrofit
 * @Description 封装Retrofit 简化业务代码
 */

public class ApiRetrofit {
    /**
     * 私有，不对外提供
     */
    private Gson gson;

    /**
     * Reads the static field, so every instance reports the type set by the most recent getter
     * call.
     */
    public Type getType() {
        return mType;
    }

    public enum Type {
        //文件
        FILE,
        //基础
        BASE,
        //自定义
        BASE_URL
    }



    /**
     * Each Retrofit the constructor builds is appended here and never removed; initRetrofit
     * searches this list by base URL.
     */
    private static final List<Retrofit> mRetrofitList = new ArrayList<>();
    /**
     * Overwritten by create with the slash-terminated URL of the latest request, and read by the
     * constructor as the base URL.
     */
    public static String mBaseUrl = BaseContent.getBaseUrl();
    /**
     * Set only by getFileInstance and cleared by the other getters; ProgressInterceptor reports
     * progress only while it is non-null.
     */
    private static BaseView mBaseView = null; //显示文件下载接口
    /**
     * Written by the getters and read by the constructor; volatile makes each write visible to
     * other threads.
     */
    private static volatile Type mType = Type.BASE;
    /**
     * This field is never changed in this class, so MyGsonConverterFactory is the converter that
     * gets used.
     */
    private boolean isOpenSpecs = true;//是否开启第三方解析
    private String TAG = "ApiRetrofit %s";

    /**
     * The Retrofit most recently built or selected; create returns its proxies from this one.
     */
    private static Retrofit retrofit = null;


    public static void setType(Type type) {
        mType = type;
    }


    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * Used for its side effects: it replaces the static retrofit and registers it in
     * mRetrofitList, so callers discard the new object.
     */
    public ApiRetrofit() {
        //初始化配置
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置OkHttp超时的时间
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        //根据上面枚举来区分初始化的值
        switch (getType()) {
            // FILE gets only the progress network interceptor; BASE and BASE_URL get the custom
            // DNS plus the logging and header interceptors.
            case FILE:
                //设置文件下载拦截器
                initFileClient(builder);
                break;
            case BASE:
            case BASE_URL:
                //设置基础信息拦截器
                initDefaultClient(builder);
                break;
            default:
                break;
        }

        //是否开启第三方智能解析
        if (isOpenSpecs) {
            // The two branches differ only in the converter factory, and both use the same Gson
            // from buildGson.
            retrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .addConverterFactory(MyGsonConverterFactory.create(buildGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(builder.build())
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(buildGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(builder.build())
                    .build();
        }

        mRetrofitList.add(retrofit);
    }


    /**
     * 文件下载--拦截器服务
     * @param builder
     */
    public void initFileClient(OkHttpClient.Builder builder) {
        // Wraps each response body so that bytes read are reported to mBaseView as a percentage.
        builder.addNetworkInterceptor(new ProgressInterceptor());
    }

    /**
     * 默认--拦截器服务
     * @param builder
     */
    public void initDefaultClient(OkHttpClient.Builder builder) {
        // Application interceptors run in the order they are added, so JournalInterceptor logs the
        // request headers before HeadUrlInterceptor replaces them.
        builder.dns(new ApiDns());
        builder.addInterceptor(new JournalInterceptor());
        builder.addInterceptor(new HeadUrlInterceptor());
    }

    /**
     * 加入自定义,可忽略类型不一致情况 -1 代替 ""
     * @return
     */
    public Gson buildGson() {
        if (gson == null) {
            // Gson looks up adapters by exact type, so a primitive int, double or long field would
            // skip an adapter registered only for the boxed class; that is why each type is
            // registered twice.
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerDefaultAdapter())
                    .registerTypeAdapter(Integer.TYPE, new IntegerDefaultAdapter())//这两行必须，关键部分
                    .registerTypeAdapter(Double.class, new DoubleDefaultAdapter())
                    .registerTypeAdapter(Double.TYPE, new DoubleDefaultAdapter())
                    .registerTypeAdapter(Long.class, new LongDefaultAdapter())
                    .registerTypeAdapter(Long.TYPE, new LongDefaultAdapter())
                    .registerTypeAdapter(String.class, new StringNullAdapter())
                    .create();
        }
        return gson;
    }

    /**
     * 获取--代理服务
     * @param service
     * @param baseUrl
     * @param <T>
     * @return
     */
    private static <T> T create(final Class<T> service, String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in '/', so for example '.../api'
        // becomes '.../api/'.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        mBaseUrl = baseUrl;

        // The first call builds a client directly; later calls look for a cached client with the
        // same URL first.
        if (retrofit == null) {
            new ApiRetrofit();
        } else {
            initRetrofit();
        }

        return retrofit.create(service);
    }

    /**
     * 获取地址不同--更新单例
     */
    private static void initRetrofit() {
        // Matching uses the URL text alone; the matched client keeps whatever interceptors mType
        // chose when it was built, whatever type is set now.
        int size = mRetrofitList.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (mBaseUrl.equals(mRetrofitList.get(i).baseUrl().toString())) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            //查询不到，则添加进服务器
            synchronized (Object.class) {
                // The lock covers only this construction; the list search above runs outside it.
                new ApiRetrofit();
            }
        } else {
            retrofit = mRetrofitList.get(index);
        }
    }

    /**
     * 默认地址获取
     * @param service
     * @param <S>
     * @return
     */
    public static <S> S getInstance(final Class<S> service) {
        // The type and view must be set before create, because the constructor reads them through
        // static fields.
        setType(Type.BASE);
        mBaseView = null;
        return create(service, BaseContent.getBaseUrl());
    }

    /**
     * 下载文件--代理服务
     * @param service
     * @param baseView
     * @param <S>
     * @return
     */
    public static <S> S getFileInstance(final Class<S> service, BaseView baseView) {
        setType(Type.FILE);
        // Stored statically, so progress goes to the view passed by the most recent call.
        mBaseView = baseView;
        return create(service, BaseContent.getBaseUrl() + "");
    }

    /**
     * 自定义地址名字
     * @param service
     * @param baseUrl
     * @param <S>
     * @return
     */
    public static <S> S getBaseUrlInstance(final Class<S> service, final String baseUrl) {
        setType(Type.BASE_URL);
        // Clearing the view turns ProgressInterceptor into a pass-through for any file client
        // already built.
        mBaseView = null;
        return create(service, baseUrl);
    }

    /**
     * 打印请求参数
     *
     * @param params
     */
    private void printParams(RequestBody params) {
        try {
            // Requests without a body, such as a plain GET, print nothing.
            if(params == null) {
                return;
            }
            Buffer mBuffer = new Buffer();
            // The body is written into an in-memory buffer so it can be read back as text.
            params.writeTo(mBuffer);
            Charset charset = StandardCharsets.UTF_8;
            MediaType mediaType = params.contentType();
            // Uses the charset from the Content-Type header when present, and UTF-8 otherwise.
            if (mediaType != null) {
                charset = mediaType.charset(StandardCharsets.UTF_8);
            }
            String param = mBuffer.readString(charset);
            LogUtils.e("请求参数： " + param);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载解析--拦截器接口
     */
    public static class ProgressInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Without a view, the request goes straight through and the response is left
            // unwrapped.
            if (mBaseView != null) {
                Response originalResponse = chain.proceed(request);
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), new ProgressResponseBody.ProgressListener() {
                            // Multiplying before dividing keeps the integer result: 250 of 1000
                            // bytes gives (250*100)/1000 = 25, whereas 250/1000*100 would give 0.
                            @Override
                            public void onProgress(long contentLength, long progress) {
                                //这里对进度进行回调
                                int currentProgress = (int) ((progress * 100) / contentLength);
                                // Checked again because mBaseView is static and another getter can
                                // clear it while the body is still streaming.
                                if (mBaseView != null) {
                                    mBaseView.onProgress(currentProgress);
                                }
                            }
                        }))
                        .build();
            }

            return chain.proceed(request);
        }
    }

    /**
     * 日志拦截接口参数类
     */
    public class JournalInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            try {
                long startTime = System.currentTimeMillis();
                // Logs the request and its headers as they stand before HeadUrlInterceptor runs.
                LogUtils.e(original + "\n===========" + original.headers());
                Response response = chain.proceed(original);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;

                MediaType mediaType = null;
                if (response.body() != null) {
                    mediaType = response.body().contentType();
                } else {
                    return chain.proceed(original);
                }
                // Reading the whole body consumes it and holds it in memory; the response is
                // rebuilt from these bytes before it is returned.
                byte[] content = response.body().bytes();
                LogUtils.e("----------Request Start----------------");

                printParams(original.body());
                LogUtils.e(
                        response
                                + "\n----------"
                                + response.headers());
                LogUtils.e("----------Request End:" + duration + "毫秒----------");
                // Returns a copy of the response whose body is rebuilt from the saved bytes with
                // the original media type, so callers can still read it.
                return response.newBuilder().body(ResponseBody.create(content, mediaType)).build();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // A failed exchange is reported as it is, not sent again; only a fault in the logging
                // itself falls back to a plain request.
                if (e instanceof IOException) throw (IOException) e;
                return chain.proceed(original);
            }
        }
    }

    /**
     * 固定头部拦截器接口类
     */
    public static class HeadUrlInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // HeaderUtils computes the headers from the full URL string, including its query.
            String url = chain.request().url().toString();
            Headers headers = Headers.of(HeaderUtils.hashHeaders(url));
            // Request.Builder.headers replaces every existing header with this set rather than
            // adding to it.
            Request newRequest = chain.request()
                    .newBuilder()
                    .headers(headers)
                    .build();
            return chain.proceed(newRequest);
        }
    }
}
