/*
 * Downloads the first URL passed to execute into dirPath on a background thread, then reports the
 * result on the main thread. doInBackground opens the connection with the shared headers, rejects
 * any status other than 200, picks the file name, and copies the body to disk in 4 KB chunks. Any
 * failure stores a message in errorMsg and returns null. onPostExecute then either asks the media
 * scanner to index the file and shows its path, or shows the stored error.
 */
package com.telrero.jushouhuo.libbase.network.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.telrero.jushouhuo.libbase.utils.HeaderUtils;
import com.hjq.toast.Toaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * @ClassName AndroidDownloadAsyncTask
 * @Description 后台下载文件到 dirPath 目录；fileName 为空时按链接和返回头推断文件名，完成后提示保存位置
 */

public class AndroidDownloadAsyncTask extends AsyncTask<String, Void, File> {

    /**
     * Ten seconds, applied separately to connecting and to each read.
     */
    private static final int TIMEOUT = 10 * 1000;

    private final Context context;
    private final String dirPath;
    private final String fileName;
    /**
     * Written on the worker thread and read in onPostExecute; AsyncTask makes writes in
     * doInBackground visible there.
     */
    private String errorMsg;

    public AndroidDownloadAsyncTask(Context context, String dirPath, String fileName) {
        this.context = context;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    protected void onPreExecute() {
        Toaster.show("开始下载");
    }

    @Override
    protected File doInBackground(String... urls) {
        // Only urls[0] is used; calling execute with no argument throws
        // ArrayIndexOutOfBoundsException.
        String url = urls[0];
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // 本域名下的链接带上公共头和 token，其他域名不带
            for (Map.Entry<String, String> header : HeaderUtils.hashHeaders(url).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int responseCode = connection.getResponseCode();
            // Any status other than 200, for example 404 or 206, stops here before a file is
            // created.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                errorMsg = "服务器返回 " + responseCode;
                return null;
            }
            String name = fileName;
            if (TextUtils.isEmpty(name)) {
                name = URLUtil.guessFileName(url, connection.getHeaderField("Content-Disposition"), connection.getContentType());
            }
            File file = new File(dirPath, name);
            InputStream is = connection.getInputStream();
            // FileOutputStream replaces an existing file of the same name. If the path cannot be
            // opened, it throws FileNotFoundException, which the IOException handler below
            // catches.
            OutputStream os = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = is.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
                os.flush();
            } finally {
                is.close();
                os.close();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            errorMsg = e.getMessage();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file != null) {
            // 通知媒体库收录新文件
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toaster.show("文件已保存至" + file.getAbsolutePath());
        } else {
            Toaster.show("文件下载失败：" + errorMsg);
        }
    }
}
