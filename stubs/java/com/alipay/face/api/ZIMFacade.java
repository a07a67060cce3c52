/*
 * Plain stand-in for the face check SDK (com.alipay.face.api), a real-person verification service that is
 * not rebuilt here; a small own replacement written from the project's callers. getMetaInfos gives this
 * device's facts as a JSON text; verify runs no face check and answers, on the main thread, not verified:
 * code 2001 (this stand-in's own code) with a reason saying the service is unavailable on this device.
 */
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class ZIMFacade {
    public static final int CODE_NOT_VERIFIED = 2001;
    public static final String REASON_UNAVAILABLE = "本机不支持人脸核验服务，未完成核验";

    ZIMFacade() {
    }

    /** Device facts: platform, maker, model, OS version and API level, app package and version. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("manufacturer", Build.MANUFACTURER);
            meta.put("model", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("sdkInt", Build.VERSION.SDK_INT);
            meta.put("appName", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                meta.put("appVersion", info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                meta.put("appVersion", "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String token, boolean useMsgBox, HashMap<String, String> extParams, final ZIMCallback callback) {
        final ZIMResponse response = new ZIMResponse();
        response.code = CODE_NOT_VERIFIED;
        response.reason = REASON_UNAVAILABLE;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.response(response);
            }
        });
    }
}
