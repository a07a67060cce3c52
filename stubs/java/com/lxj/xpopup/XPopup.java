/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: a small own
 * replacement written from this project's callers. Builds confirm popups from the caller's layout.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private SimpleCallback callback = new SimpleCallback();
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /**
         * A confirm popup shown with the layout {@code bindLayoutId}; its views named tv_title,
         * tv_content, tv_cancel and tv_confirm get the texts and the two listeners.
         */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            // A bindLayoutId of 0 fails here, unlike XPopup, which then uses its own layout.
            return new ConfirmPopupView(context, callback, dismissOnTouchOutside, bindLayoutId, title, content,
                    cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel);
        }
    }
}
