package com.telrero.jushouhuo.farmer.login.bean;

/**
 * Login result. user_id is a String because it is stored with SPStaticUtils.put and read back with
 * SPStaticUtils.getString.
 */
public class LoginBean {

    /**
     * A key missing from the response leaves the field null.
     */
    private String token;
    private String user_id;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }
}
