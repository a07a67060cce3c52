/*
 * Drives the About screen: it shows the installed version name, opens the contact web page and
 * starts the update check. initData wires the back button and three rows, then builds an update
 * confirm popup once. The popup's text is filled from updateContent each time it is shown, and
 * confirming it downloads mDownloadUrl into the storage root and starts the installer. getVersion,
 * the AboutView callback, stores the release notes and link from a successful response. When the
 * server version compares as newer it hands off to UpdateApkUtils; the version row calls
 * UpdateApkUtils directly.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityAboutBinding;
import com.telrero.jushouhuo.farmer.mine.bean.UpdateInfo;
import com.telrero.jushouhuo.farmer.mine.presenter.AboutPresenter;
import com.telrero.jushouhuo.farmer.mine.view.AboutView;
import com.telrero.jushouhuo.farmer.utils.CheckNewVerUtils;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.farmer.utils.UpdateApkUtils;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class AboutActivity extends BaseActivity<AboutPresenter> implements View.OnClickListener, AboutView {
    ActivityAboutBinding aboutBinding;
    /**
     * Built once in initPop, so its body text must come from updateContent at show time rather
     * than at build time.
     */
    private BasePopupView updatePopup;
    /**
     * Release notes from the last successful getVersion; the popup's onShow reads it.
     */
    private String updateContent;
    /**
     * APK link from the last successful getVersion; downloadApk passes it to XUpdate.
     */
    private String mDownloadUrl;
    /**
     * Body TextView of the popup_update layout, looked up when the popup is created.
     */
    private TextView tv_content;

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        aboutBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        return aboutBinding.getRoot();
    }

    @Override
    protected void initData() {
        aboutBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        aboutBinding.layoutFunction.setOnClickListener(this);
        aboutBinding.layoutComplaint.setOnClickListener(this);
        aboutBinding.layoutVersion.setOnClickListener(this);
        // Concatenating with an empty string makes the argument a String, so a null version name
        // would show as the text null.
        aboutBinding.tvVersion.setText(""+ AppUtils.getAppVersionName());
        initPop();
    }

    private void initPop() {
        updatePopup = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView pop) {
                        // onCreated runs before onShow, so tv_content is already set when onShow
                        // writes to it.
                        tv_content = pop.findViewById(R.id.tv_content_info);
                        super.onCreated(pop);
                    }
                    @Override
                    public void onShow(BasePopupView pop) {
                        // Reading the field here picks up the latest getVersion response; a null
                        // updateContent displays as the text null.
                        tv_content.setText(""+updateContent);
                        super.onShow(pop);
                    }
                    @Override
                    public void onDismiss(BasePopupView pop) {

                        super.onDismiss(pop);
                    }
                })
                .dismissOnTouchOutside(true)
                .asConfirm("软件更新升级","",
                        "暂不升级",
                        "升级",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                downloadApk();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        }, false,R.layout.popup_update);
    }


    private void downloadApk() {

        // Saves the APK under PathUtils.getRootPath(). Start, progress and errors are only logged,
        // and completion shows a toast and hands the file to the installer.
        XUpdate.newBuild(this)
                .apkCacheDir(PathUtils.getRootPath())
                .build()
                .download(mDownloadUrl, new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        Log.v("cj","onStart");
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // progress is a fraction, so for example 0.427 is logged as 43.
                        Log.v("cj","onProgress:"+Math.round(progress * 100.0f));
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        Log.v("cj","onCompleted");
                        Toaster.show("下载完毕");
                        _XUpdate.startInstallApk(AboutActivity.this, file);
                        return false;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.v("cj","onError");
                    }
                });



    }

    @Override
    public void onClick(View view) {
        // Each branch acts only when FastClickUtil.isFastClick() returns true.
        if (view == aboutBinding.layoutFunction) {
            if (FastClickUtil.isFastClick()) {

            }
        } else if (view == aboutBinding.layoutComplaint) {
            if (FastClickUtil.isFastClick()) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                Bundle bundle = new Bundle();
                // The page address travels in a Bundle under the key url.
                bundle.putString("url", AppWebUrl.SERVICE_LXWM);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (view == aboutBinding.layoutVersion) {
            if (FastClickUtil.isFastClick()) {
                // The version row goes straight to UpdateApkUtils rather than through getVersion.
                UpdateApkUtils.updateApk(this,true);
            }
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.white)  //导航栏颜色，不写默认黑色
                .navigationBarDarkIcon(true)   //导航栏图标是深色，不写默认为亮色
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        // viewTop is resized to the status bar height because the transparent bar lets content
        // draw beneath it. The cast requires viewTop's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) aboutBinding.viewTop.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
        aboutBinding.viewTop.setLayoutParams(layoutParams);
    }

    @Override
    public void getVersion(BaseModel<UpdateInfo> msg) {

        Log.v("cj","getVersion:"+ GsonUtils.toJson(msg));
        // Code 1 means success, and only then are the content and link cached; any other code
        // shows the server message.
        if (msg.getCode()==1){
            updateContent = msg.getData().getContent();
            mDownloadUrl = msg.getData().getAndroidLink();
            // The server version is passed first and the installed one second; a true result hands
            // off to UpdateApkUtils, and false tells the user the app is current.
            if (CheckNewVerUtils.compareVersions(msg.getData().getVersionName(),AppUtils.getAppVersionName())){
                UpdateApkUtils.updateApk(this,true);
            }else{
                Toaster.show("当前已是最新版本");
            }
        }else{
            Toaster.show("获取版本更新失败:"+msg.getMsg());
        }
    }
}
