/*
 * Plain stand-in for the one-tap sign-in SDK (com.mobile.auth.gatewayauth), a carrier sign-in service that
 * is not rebuilt here; a small own replacement written from the project's callers. A token result, read
 * from its JSON text {"code": ..., "msg": ..., "token": ...}.
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        TokenRet ret = new TokenRet();
        try {
            JSONObject object = new JSONObject(json);
            ret.code = object.optString("code", null);
            ret.msg = object.optString("msg", null);
            ret.token = object.optString("token", null);
        } catch (JSONException e) {
            return null;
        }
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
