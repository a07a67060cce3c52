/*
 * Plain stand-in for the face check SDK (com.alipay.face.api), a real-person verification service that is
 * not rebuilt here; a small own replacement written from the project's callers. Told the outcome of a
 * verification, on the main thread.
 */
package com.alipay.face.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
