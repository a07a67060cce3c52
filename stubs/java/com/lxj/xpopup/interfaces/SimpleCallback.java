/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: a small own
 * replacement written from this project's callers. The popup's life-cycle callbacks; callers
 * override the ones they need.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    /** The layout is inflated and bound; runs once, before the first show. */
    public void onCreated(BasePopupView popupView) {
    }

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
