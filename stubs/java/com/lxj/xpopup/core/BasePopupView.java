/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: a small own
 * replacement written from this project's callers. The popup's content is this view, shown in a
 * real android Dialog; the layout is inflated on the first show.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    private final SimpleCallback callback;
    private final boolean dismissOnTouchOutside;
    private Dialog dialog;

    protected BasePopupView(Context context, SimpleCallback callback, boolean dismissOnTouchOutside) {
        super(context);
        this.callback = callback;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    /** The layout the popup shows. */
    protected abstract int getImplLayoutId();

    /** Runs once, after the layout is inflated and before the callback's onCreated. */
    protected abstract void onCreate();

    public void show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            callback.onCreated(this);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setOnDismissListener(d -> callback.onDismiss(this));
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Centred, at four fifths of the screen width; the layout decides its own height.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!dialog.isShowing()) {
            dialog.show();
            callback.onShow(this);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isDismiss() {
        return dialog == null || !dialog.isShowing();
    }
}
