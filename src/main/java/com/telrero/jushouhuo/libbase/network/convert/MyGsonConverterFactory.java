/*
 * Retrofit converter factory that sends request bodies as UTF-8 JSON and parses each response body
 * twice. The first parse reads a bare BaseModel to get code and msg; only when BaseContent accepts
 * the code is the body parsed again as the declared return type. A rejected code becomes an
 * ApiException carrying that code and message, so callers never get a typed object built from an
 * error reply.
 */
package com.telrero.jushouhuo.libbase.network.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.telrero.jushouhuo.libbase.network.ApiException;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @ClassName MyGsonConverterFactory
 * @Description 基于 Gson 的 Retrofit 解析：请求体转 JSON；返回先读 {code, msg}，code 不是成功码时
 * 抛出 ApiException（data 往往与声明的类型不符），成功码再按声明的类型完整解析，
 * 解析失败抛出 JsonParseException，由 BaseObserver 统一处理
 */

public class MyGsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create(Gson gson) {
        return new MyGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                String json;
                try {
                    // The body is read into a string once and closed in all cases, because it is
                    // parsed twice below and the stream can only be read once.
                    json = value.string();
                } finally {
                    value.close();
                }
                // Parsing into the raw BaseModel class leaves data as a generic Gson value, so an
                // error reply whose data has another shape does not fail here. An empty body makes
                // fromJson return null, which skips the code check and goes straight to the typed
                // parse.
                BaseModel envelope = gson.fromJson(json, BaseModel.class);
                if (envelope != null && !BaseContent.getIsTrueCode(envelope.getCode())) {
                    throw new ApiException(envelope.getCode(), envelope.getMsg());
                }
                return gson.fromJson(json, type);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up once per parameter type and reused for each call.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                adapter.write(jsonWriter, value);
                jsonWriter.close();
                return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
            }
        };
    }
}
