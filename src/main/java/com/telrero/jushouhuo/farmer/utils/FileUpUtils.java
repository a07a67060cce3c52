package com.telrero.jushouhuo.farmer.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart part of an upload (ApiServer.getUrl, api/Uploads/upload). The part names its
 * own form field, "file", because the @Part parameter there has no name.
 */
public class FileUpUtils {

    private static final String PART_NAME = "file";

    /**
     * The part for the image file at filePath.
     */
    public static MultipartBody.Part getPart(String filePath) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/*"));
        return MultipartBody.Part.createFormData(PART_NAME, file.getName(), requestBody);
    }

    /**
     * The part for a bitmap (e.g. a map screenshot), sent as a JPEG.
     */
    public static MultipartBody.Part getPartBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality, and the whole encoded image is held in memory
        // before sending.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        RequestBody requestBody = RequestBody.create(stream.toByteArray(), MediaType.parse("image/jpeg"));
        // The current time in milliseconds becomes the file name, so two bitmaps sent in the same
        // millisecond share a name.
        return MultipartBody.Part.createFormData(PART_NAME, System.currentTimeMillis() + ".jpg", requestBody);
    }
}
