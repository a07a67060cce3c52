/*
 * Stand-in for the Luban library (top.zibin.luban), which no registry here serves: a small own replacement
 * written from the project's callers. launch() compresses the loaded picture on a background thread: it
 * decodes it with a power-of-two inSampleSize that brings its longer side to at most 1280 pixels, turns it
 * upright as its EXIF orientation says, and writes it as a JPEG (quality 80) into the target directory, the
 * app's cache directory "luban". The listener hears onStart, then onSuccess with the new file or onError,
 * all on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses one picture off the main thread. launch() copies the current path and listener, so
 * later calls to load or setCompressListener do not change a compression already started, and each
 * launch starts its own thread. The sample size doubles until the longer side fits: for a
 * 4000x3000 picture the longer side is 4000, then 2000, then 1000, so inSampleSize is 4. Any
 * Throwable from compress, including the IOException thrown for an unreadable or missing file,
 * reaches onError. If the listener is null, the compression still runs, but nothing is told when
 * it starts or ends.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String path;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final String source = path;
            final OnCompressListener callback = listener;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onStart();
                    }
                }
            });
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File file = compress(source);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(file);
                                }
                            }
                        });
                    } catch (final Throwable e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError(e);
                                }
                            }
                        });
                    }
                }
            }, "luban-compress").start();
        }

        private File compress(String source) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("Cannot read the picture " + source);
            }
            int sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(source, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode the picture " + source);
            }
            int degrees = rotation(source);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                    bitmap = rotated;
                }
            }
            File dir = new File(context.getCacheDir(), "luban");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            OutputStream out = new FileOutputStream(target);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                    throw new IOException("Cannot write " + target);
                }
            } finally {
                out.close();
                bitmap.recycle();
            }
            return target;
        }

        private int rotation(String source) {
            try {
                int orientation = new ExifInterface(source).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    return 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    return 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    return 270;
                }
            } catch (IOException e) {
                // No readable EXIF data: the picture is taken as upright.
            }
            return 0;
        }
    }
}
