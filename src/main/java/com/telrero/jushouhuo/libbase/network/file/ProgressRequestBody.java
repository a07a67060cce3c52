/*
 * Streams a file as an OkHttp request body and reports upload progress as a percentage. writeTo
 * reads the file in chunks of a set size, writes each chunk to the sink and, for each chunk, posts
 * the running total to the main thread, where the listener's onProgress receives a value from 0 to
 * 100.
 */
package com.telrero.jushouhuo.libbase.network.file;

import android.os.Handler;
import android.os.Looper;

import com.telrero.jushouhuo.libbase.network.BaseView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private File mFile;
    /**
     * The default chunk is 1024 bytes; only the four-argument constructor changes it.
     */
    private int mEachBufferSize = 1024;
    private BaseView mListener;
    private String mMediaType;
    private String mPath;

    public ProgressRequestBody(File file, String mediatype, BaseView listener) {
        this.mFile = file;
        this.mMediaType = mediatype;
        this.mListener = listener;
    }

    public ProgressRequestBody(File file, String mediaType, int bufferSize, BaseView listener) {
        this.mFile = file;
        this.mMediaType = mediaType;
        this.mEachBufferSize = bufferSize;
        this.mListener = listener;
    }

    @Override
    public MediaType contentType() {
        // OkHttp's parse returns null for a string it cannot parse, in which case the body is sent
        // without a content type.
        return MediaType.parse(mMediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once, before streaming starts, and is used as the denominator for
        // every progress value.
        long fileLength = mFile.length();
        byte[] buffer = new byte[mEachBufferSize];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;
        try {
            int read;
            // writeTo runs on OkHttp's thread, so progress is posted to the main looper to reach
            // the listener on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {
                // 更新进度
                handler.post(new ProgressUpdater(uploaded + read, fileLength));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            // The file stream is closed even if writing to the sink throws.
            in.close();
        }
    }

    private class ProgressUpdater implements Runnable {

        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            this.mUploaded = uploaded;
            this.mTotal = total;
        }

        @Override
        public void run() {
            // For example, 2048 of 8192 bytes gives 2048 * 100 / 8192 = 25; an empty file never
            // reaches here because the loop reads nothing.
            mListener.onProgress((int) (mUploaded * 100L / mTotal));
        }

    }
}
