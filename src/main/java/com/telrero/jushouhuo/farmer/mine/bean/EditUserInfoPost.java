package com.telrero.jushouhuo.farmer.mine.bean;

/**
 * Body of api/farmer/editUserInfo; Gson sends the field names as the JSON keys and leaves out the
 * fields that were not set.
 */
public class EditUserInfoPost {

    private String user_id;
    private String nickname;
    /**
     * Sent as text, unlike the int gender of UserInfoData, so the caller converts the 1/2 code to
     * a string itself.
     */
    private String gender;
    private String avatar;
    private String area;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
