/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: a small own
 * replacement written from this project's callers.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
