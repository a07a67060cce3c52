package com.telrero.jushouhuo.farmer.mine.bean;

/**
 * Result of api/Uploads/upload: the stored file's path, relative to the picture base URL.
 */
public class UploadModel {

    /**
     * Relative path: prefix it with the picture base URL before loading or showing it.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
