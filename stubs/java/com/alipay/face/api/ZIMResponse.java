/*
 * Plain stand-in for the face check SDK (com.alipay.face.api), a real-person verification service that is
 * not rebuilt here; a small own replacement written from the project's callers. The outcome of a
 * verification: code 1000 would mean verified; reason says why not.
 */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
