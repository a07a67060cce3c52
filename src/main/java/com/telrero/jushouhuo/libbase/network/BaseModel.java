/*
 * Response envelope for every request. Only the two-argument constructor exists, so data stays
 * null unless Gson fills the field from JSON.
 */
package com.telrero.jushouhuo.libbase.network;

/**
 * @ClassName BaseModel
 * @Description 接口返回的统一格式 {code, msg, data}
 */

public class BaseModel<T> {

    private int code;

    private String msg;

    private T data;

    public BaseModel(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
