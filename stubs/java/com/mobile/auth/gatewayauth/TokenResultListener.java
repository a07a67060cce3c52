/*
 * Plain stand-in for the one-tap sign-in SDK (com.mobile.auth.gatewayauth), a carrier sign-in service that
 * is not rebuilt here; a small own replacement written from the project's callers. Receives token results
 * as TokenRet JSON texts.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
