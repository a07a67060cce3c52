/*
 * Builds storage paths and saves downloaded or in-memory images and files to device storage. The
 * three folder paths are worked out once, when the class is first loaded, and every save method
 * writes under them. A network image download is mapped through saveFile on an IO thread, and the
 * result is reported on the main thread with a loading dialog, a toast and a media-scanner
 * broadcast. Bitmaps are written on a plain worker thread, and general file downloads go through a
 * runtime permission request before an async task is started.
 */
package com.telrero.jushouhuo.libbase.network.file;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseApiServer;
import com.telrero.jushouhuo.libbase.network.dialog.LoadingDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

public class FileUtil {

    /**
     * These paths are resolved once, at class initialisation, so they keep whatever storage state
     * existed at that moment even if the storage is mounted or unmounted later.
     */
    public static String ROOT_FOLDER = getSDPath();
    public static String PHOTO_FOLDER = getDownloadPictureDirPath();
    public static String DOWNLOAD_FOLDER = getDownloadFileDirPath();

    public static String getSDPath() {
        // If storage is not mounted, or the directory can neither be found nor created, the method
        // returns the relative fallback "sdcard".
        boolean exist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String path = "sdcard";
        if (exist) {
            // Passing an empty type asks for the app-specific external files root; if that is
            // null, the usual Android/data/<package> path is built by hand.
            File dir = Utils.getApp().getExternalFilesDir("");
            if (dir == null) {
                dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + AppUtils.getAppPackageName());
            }
            if (dir.exists() || dir.mkdirs()) {
                path = dir.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * 获取公用的图片下载路径
     */
    public static String getDownloadPictureDirPath() {
        boolean exist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String path = "sdcard/Pictures/JuShouHuo";
        if (exist) {
            // The directory is only named here and is not created; downLoadPicByUrl and
            // downLoadPicByBitmap call mkdirs before they write.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "JuShouHuo");
            return dir.getAbsolutePath();
        }
        return path;
    }

    /**
     * 获取公用的文件下载路径
     */
    public static String getDownloadFileDirPath() {
        boolean exist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String path = "sdcard/Download/JuShouHuo";
        if (exist) {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JuShouHuo");
            return dir.getAbsolutePath();
        }
        return path;
    }

    /**
     * 保存图片到手机
     */
    public static void downLoadPicByUrl(final String imgUrl, final LoadingDialog loadingDialog) {
        // Each call gets a fresh name from randomFileName with ".png" appended, so two saves of
        // the same URL produce separate files.
        downLoadPicByUrl(imgUrl, randomFileName() + ".png", loadingDialog);
    }

    /**
     * 保存图片到手机
     */
    public static void downLoadPicByUrl(final String imgUrl, final String fileName, final LoadingDialog loadingDialog) {
        File fileDir = new File(PHOTO_FOLDER);
        if (fileDir.exists() || fileDir.mkdirs()) {
            String filePath = PHOTO_FOLDER + File.separator + fileName;
            // The dialog is shown only if it is not already visible, so that a caller who has
            // already shown it does not trigger a second show.
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            CompositeDisposable disposable = new CompositeDisposable();
            Observable<File> observable = ApiRetrofit.getFileInstance(BaseApiServer.class, null)
                    .downloadFile(imgUrl)
                    .map(new Function<ResponseBody, File>() {
                        @Override
                        public File apply(ResponseBody body) throws Exception {
                            // This runs on the IO scheduler set below, so the blocking stream copy
                            // in saveFile never runs on the main thread.
                            return saveFile(filePath, body);
                        }
                    });
            FileObserver<File> observer = new FileObserver<File>(null, true) {
                @Override
                public void onSuccess(File saveFile) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // saveFile swallows its own errors and deletes a file it could not finish, so
                    // existence is checked here rather than relying on onError.
                    if (saveFile != null && saveFile.exists()) {
                        Toaster.show("图片已保存至" + saveFile.getAbsolutePath());
                        // 保存图片后刷新系统相册
                        Uri fileUri = Uri.fromFile(saveFile);
                        Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
                    } else {
                        Toaster.show("保存图片到手机失败：文件创建失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Toaster.show("保存图片到手机失败：" + e.getMessage());
                }
            };
            // Subscribing on IO and observing on the main thread means the dialog dismissal and
            // the toasts in the observer always happen on the UI thread.
            disposable.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
        } else {
            Toaster.show("无法创建存储路径");
        }
    }

    /**
     * 保存图片到手机
     */
    public static void downLoadPicByBitmap(final Bitmap bmp, final SaveResultCallback saveResultCallback) {
        File fileDir = new File(PHOTO_FOLDER);
        if (fileDir.exists() || fileDir.mkdirs()) {
            // The callbacks fire on this worker thread, not the main thread, so implementations
            // must post any UI work themselves.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 首先保存图片
                        String fileName = randomFileName() + ".png";
                        File file = new File(fileDir, fileName);
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                        }
                        // 保存图片后刷新系统相册
                        Uri uri = Uri.fromFile(file);
                        Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        saveResultCallback.onSavedSuccess();
                    } catch (Exception e) {
                        // Any exception, including one from a null bitmap or callback, ends up
                        // here and is reported through onSavedFailed when the callback is
                        // non-null.
                        e.printStackTrace();
                        saveResultCallback.onSavedFailed();
                    }
                }
            }).start();
        } else {
            // When the folder cannot be created, only a toast is shown and neither callback method
            // is called.
            Toaster.show("无法创建存储路径");
        }
    }

    /**
     * 下载已存在的文件
     *
     * @param fileUrl 已存在的文件路径
     * @param name 自定义下载之后的文件名
     */
    public static void downLoadFile(Context context, final String fileUrl, final String name) {
        if (!TextUtils.isEmpty(fileUrl)) {
            // All three media permissions are requested together, and the download starts only if
            // every one of them is granted.
            XXPermissions.with(context)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .permission(Permission.READ_MEDIA_AUDIO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant does nothing, with no toast and no download.
                            if (all) {
                                File fileDir = new File(DOWNLOAD_FOLDER);
                                if (fileDir.exists() || fileDir.mkdirs()) {
                                    String cleanedUrl = fileUrl.replaceAll("\"", "");
                                    new AndroidDownloadAsyncTask(context, fileDir.getAbsolutePath(), name).execute(cleanedUrl);
                                } else {
                                    Toaster.show("文件下载失败：无法创建存储路径");
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A denial that is not permanent is ignored without a message, so the
                            // user can simply trigger the download again.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(context, permissions);
                                Toaster.show("需手动开启应用读写权限");
                            }
                        }
                    });
        } else {
            Toaster.show("文件下载失败：无下载路径");
        }
    }

    /**
     * 将下载的文件保存到本地
     */
    public static File saveFile(String filePath, ResponseBody body) {
        // An empty or null path returns null without touching the response body.
        if (!TextUtils.isEmpty(filePath)) {
            File file = null;
            InputStream is = null;
            // The body is copied in 4096-byte chunks; n holds the count actually read, so only
            // that many bytes are written on each pass.
            byte[] b = new byte[4096];
            int n = 0;
            OutputStream os = null;
            try {
                file = new File(filePath);
                // createNewFile only matters for a new path; an existing file is truncated and
                // overwritten by the FileOutputStream that follows.
                if (!file.exists()) {
                    file.createNewFile();
                }
                is = body.byteStream();
                os = new FileOutputStream(file);
                while ((n = is.read(b)) != -1) {
                    os.write(b, 0, n);
                }
                os.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // A partly written file is removed, but the same File object is still returned, so
                // callers must check exists() rather than test for null.
                file.delete();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The streams are closed in the finally block above before returning, whether the copy
            // succeeded or not.
            return file;
        }
        return null;
    }

    /**
     * 随机生成文件名称：时间 + 两个随机数之和
     */
    public static String randomFileName() {
        // The pattern ends in "sssss", the seconds padded to five digits, so no milliseconds are
        // added; for example, 202401011205 followed by 00005.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmsssss", Locale.getDefault());
        String now = format.format(new Date());
        // Each term is 0–999, so the suffix is 0–1998 and not zero-padded; for example, 0.4567 and
        // 0.1234 give 456 + 123 = 579, which is appended directly after the timestamp.
        int end2Random = (int) (Math.random() * 1000) + (int) (Math.random() * 1000);
        return now + end2Random;
    }

    /**
     * Used by downLoadPicByBitmap, which calls exactly one of these methods per save, from its
     * background thread.
     */
    public interface SaveResultCallback {

        void onSavedSuccess();

        void onSavedFailed();
    }

}
