/*
 * Plain stand-in for the one-tap sign-in SDK (com.mobile.auth.gatewayauth), a carrier sign-in service that
 * is not rebuilt here; a small own replacement written from the project's callers. Told of clicks on the
 * service's sign-in page; the stand-in shows no such page, so it is kept but never called.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonObj);
}
