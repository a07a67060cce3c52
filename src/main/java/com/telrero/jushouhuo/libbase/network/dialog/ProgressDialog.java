/*
 * Progress dialog whose body is a GADownloadingView. Callers push percentages through
 * updateProgress, or reach the view directly through getProgressBar.
 */
package com.telrero.jushouhuo.libbase.network.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.databinding.DialogUptadeBinding;
import com.valnoria.downloadloadding.library.GADownloadingView;

/**
 * @ClassName ProgressDialog
 * @Description 文件上传/下载进度对话框，进度显示在 GADownloadingView 上，不可取消
 */

public class ProgressDialog extends Dialog {

    private final DialogUptadeBinding binding;

    public ProgressDialog(Activity activity) {
        super(activity, R.style.BaseDialogStyle);
        binding = DialogUptadeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setCancelable(false) also ignores the back key, so the dialog closes only when code
        // dismisses it.
        setCancelable(false);
    }

    public GADownloadingView getProgressBar() {
        return binding.gaDownloading;
    }

    /**
     * @param progress 百分比 0-100
     */
    public void updateProgress(int progress) {
        binding.gaDownloading.updateProgress(progress);
    }
}
