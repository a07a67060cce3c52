/*
 * Holds the avatar, username and mobile filled in from the profile response; it has only getters,
 * so the values are read and never set.
 */
package com.telrero.jushouhuo.farmer.mine.bean;

/**
 * Profile header of the mine tab (api/User/getFarmerUserData).
 */
public class PersonalMessageModel {

    private String avatar;
    private String username;
    private String mobile;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }
}
