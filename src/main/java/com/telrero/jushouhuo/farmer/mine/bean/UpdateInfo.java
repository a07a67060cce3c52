/*
 * Holds the result of the version check that AboutPresenter requests as BaseModel<UpdateInfo>:
 * four string fields with plain getters and setters.
 */
package com.telrero.jushouhuo.farmer.mine.bean;

public class UpdateInfo {

    private String versionName;
    private String androidLink;
    private String content;
    /**
     * The size is kept as a string, so any numeric use needs the caller to parse it first.
     */
    private String appsize;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAppsize() {
        return appsize;
    }

    public void setAppsize(String appsize) {
        this.appsize = appsize;
    }
}
