/*
 * Modal loading dialog built from a view binding with the library dialog style. setMessage updates
 * the text and hides the text view when there is nothing to show.
 */
package com.telrero.jushouhuo.libbase.network.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.databinding.DialogLoadingBinding;

/**
 * @ClassName LoadingDialog
 * @Description 加载中对话框：转圈加一行提示文字，点击外部不消失
 */

public class LoadingDialog extends Dialog {

    private final DialogLoadingBinding binding;

    public LoadingDialog(Activity activity) {
        super(activity, R.style.BaseDialogStyle);
        binding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置提示文字；空白文字只显示转圈
     */
    public void setMessage(String message) {
        binding.tvText.setText(message);
        // For example, "  " trims to empty and hides the text view, while "Loading" shows it.
        binding.tvText.setVisibility(message == null || message.trim().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
