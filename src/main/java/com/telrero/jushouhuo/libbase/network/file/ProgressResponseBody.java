/*
 * Wraps a ResponseBody so that each read of its source reports the running byte count and total
 * length to a listener. source lazily builds one buffered source over a counting ForwardingSource
 * and returns the same one on every call, so bytes are counted once however often source is
 * called. Type and length come straight from the wrapped body.
 */
package com.telrero.jushouhuo.libbase.network.file;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * @ClassName ProgressResponseBody
 * @Description 包装返回体，读取时回调已读字节数，用于文件下载进度
 */

public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        /**
         * @param contentLength 总长度
         * @param progress      已读取的长度
         */
        void onProgress(long contentLength, long progress);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Lives in the single wrapper, so the count keeps growing across reads and is never
            // reset.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A return of -1 marks end of stream and is not added. With length 1000 and reads
                // of 600 and 400, the listener gets 600, then 1000, then 1000 again at the final
                // -1.
                if (bytesRead != -1) {
                    totalBytesRead += bytesRead;
                }
                // 长度未知（-1）或为 0 时无法计算百分比，不回调
                if (contentLength() > 0) {
                    progressListener.onProgress(contentLength(), totalBytesRead);
                }
                return bytesRead;
            }
        };
    }
}
