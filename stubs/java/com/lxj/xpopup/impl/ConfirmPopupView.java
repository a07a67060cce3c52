/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: a small own
 * replacement written from this project's callers. A confirm popup on the caller's layout.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class ConfirmPopupView extends BasePopupView {
    private final int layoutId;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, SimpleCallback callback, boolean dismissOnTouchOutside, int layoutId,
                            CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context, callback, dismissOnTouchOutside);
        this.layoutId = layoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        // This library has no R of its own: the caller's layout ids are looked up by name.
        TextView tvTitle = findViewById(idOf("tv_title"));
        TextView tvContent = findViewById(idOf("tv_content"));
        TextView tvCancel = findViewById(idOf("tv_cancel"));
        TextView tvConfirm = findViewById(idOf("tv_confirm"));
        // A layout may leave out the title or the content view (its own text views take their place);
        // an empty text hides the view it belongs to.
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        if (tvContent != null) {
            tvContent.setText(content);
            tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
        tvCancel.setText(cancelText);
        tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        // Both listeners must be non-null here, unlike XPopup, which skips a null one.
        tvCancel.setOnClickListener(v -> {
            cancelListener.onCancel();
            dismiss();
        });
        tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(v -> {
            confirmListener.onConfirm();
            dismiss();
        });
    }

    private int idOf(String name) {
        Context context = getContext();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
