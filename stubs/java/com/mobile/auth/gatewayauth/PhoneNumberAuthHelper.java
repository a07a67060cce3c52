/*
 * Plain stand-in for the one-tap sign-in SDK (com.mobile.auth.gatewayauth), a carrier sign-in service that
 * is not rebuilt here; a small own replacement written from the project's callers. It keeps the SDK info,
 * UI config and listeners it is given, names the SIM's carrier, and answers every token request, on the
 * main thread, through TokenResultListener.onTokenFailed with
 * {"code":"600099","msg":"本机不支持一键登录，请使用验证码登录"} (600099 is this stand-in's own code for
 * "service unavailable on this device"). It never shows a sign-in page or a loading indicator, so
 * hideLoginLoading and quitLoginPage have nothing to close.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    public static final String CODE_SERVICE_UNAVAILABLE = "600099";
    public static final String MSG_SERVICE_UNAVAILABLE = "本机不支持一键登录，请使用验证码登录";

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private TokenResultListener tokenResultListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String authSDKInfo;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenResultListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    /** "CMCC", "CUCC" or "CTC" for a SIM of those carriers (by its MCC and MNC), else an empty text. */
    public String getCurrentCarrierName() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) {
            return "";
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTC";
            default:
                return "";
        }
    }

    /** Answers through the listener that the service is unavailable on this device; the timeout is not needed. */
    public void getLoginToken(Context context, int timeoutMs) {
        // The context is ignored as well, while the SDK opens its sign-in page from it.
        final TokenResultListener listener = tokenResultListener;
        final String ret;
        try {
            ret = new JSONObject()
                    .put("code", CODE_SERVICE_UNAVAILABLE)
                    .put("msg", MSG_SERVICE_UNAVAILABLE)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed(ret);
                }
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
