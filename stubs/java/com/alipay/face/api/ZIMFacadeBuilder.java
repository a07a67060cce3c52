/*
 * Plain stand-in for the face check SDK (com.alipay.face.api), a real-person verification service that is
 * not rebuilt here; a small own replacement written from the project's callers. Makes the facade.
 */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
