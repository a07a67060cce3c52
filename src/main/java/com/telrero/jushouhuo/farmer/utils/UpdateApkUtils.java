/*
 * Runs the in-app update flow on an activity. The version request runs on the io thread and its
 * result is handled on the main thread. A confirm popup opens when the server's version name is
 * newer than the installed one. The download that follows drives the activity's progress dialog
 * through its start, progress, end and failure.
 */
package com.telrero.jushouhuo.farmer.utils;

import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.mine.bean.UpdateInfo;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 版本更新: asks the server for the newest version (api/login/getVersion), offers a newer one in a
 * popup, and on 升级 downloads the apk with a progress dialog and hands it to the installer.
 */
public class UpdateApkUtils {

    /**
     * @param isShowTip also say so when this app is already the newest version, or when the check
     *                  fails
     */
    public static void updateApk(final BaseActivity<?> activity, final boolean isShowTip) {
        // The installed version code goes up as a string, together with the platform from
        // BaseContent.
        ApiRetrofit.getInstance(ApiServer.class)
                .getVersion("" + AppUtils.getAppVersionCode(), BaseContent.getPlatform())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateInfo>(activity) {
                    @Override
                    public void onSuccess(BaseModel<UpdateInfo> model) {
                        // Code 1 is taken as a good answer; any other code reports the server's
                        // message, but only when isShowTip is set.
                        if (model.getCode() == 1) {
                            // Version names are compared part by part: server 1.2.0 against
                            // installed 1.1.9 opens the popup, while 1.1 against 1.1.0 counts as
                            // equal and at most shows the up-to-date tip.
                            if (CheckNewVerUtils.compareVersions(model.getData().getVersionName(), AppUtils.getAppVersionName())) {
                                showUpdatePopup(activity, model.getData());
                            } else if (isShowTip) {
                                Toaster.show("当前已是最新版本");
                            }
                        } else if (isShowTip) {
                            Toaster.show("获取版本更新失败:" + model.getMsg());
                        }
                    }
                });
    }

    private static void showUpdatePopup(final BaseActivity<?> activity, final UpdateInfo updateInfo) {
        new XPopup.Builder(activity)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView pop) {
                        // The confirm popup is built with empty content, so the update notes are
                        // written into the custom layout's tv_content_info once the view exists; a
                        // null content shows as the text null.
                        TextView tvContent = pop.findViewById(R.id.tv_content_info);
                        tvContent.setText("" + updateInfo.getContent());
                        super.onCreated(pop);
                    }
                })
                .dismissOnTouchOutside(true)
                .asConfirm("软件更新升级", "",
                        "暂不升级",
                        "升级",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Downloads from the Android link in the version answer.
                                downloadApk(activity, updateInfo.getAndroidLink());
                            }
                        }, new OnCancelListener() {
                            // Declining only closes the popup; the check runs again on the next
                            // updateApk call.
                            @Override
                            public void onCancel() {
                            }
                        }, false, R.layout.popup_update)
                .show();
    }

    /**
     * Downloads into the app's cache directory (shared with the installer through the app's
     * FileProvider); the activity's progress dialog shows the percentage.
     */
    private static void downloadApk(final BaseActivity<?> activity, String url) {
        // XUpdate is pointed at the internal cache directory for the apk file.
        XUpdate.newBuild(activity)
                .apkCacheDir(PathUtils.getInternalAppCachePath())
                .build()
                .download(url, new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        // true selects the percentage progress dialog rather than the text loading
                        // dialog.
                        activity.showLoading(true);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // progress is a fraction: 0.456 becomes 45.6 and rounds to 46 before it
                        // reaches the dialog, which BaseActivity updates on the UI thread.
                        activity.onProgress(Math.round(progress * 100.0f));
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        // Returning true leaves the finished file to XUpdate's install step.
                        activity.hideLoading();
                        Toaster.show("下载完毕");
                        return true;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure also closes the dialog and shows the error's message.
                        activity.hideLoading();
                        Toaster.show("下载失败:" + throwable.getMessage());
                    }
                });
    }
}
