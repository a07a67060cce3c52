package com.telrero.jushouhuo.farmer.mine.bean;

/**
 * User details (api/farmer/getUserInfo). The account figures (qrcode, paypass, ...) come in the
 * nested userInfo object; auth is null until the user applies for real-name authentication.
 */
public class UserInfoData {

    private int id;
    private String username;
    private String nickname;
    private String mobile;
    private String avatar;
    /**
     * 1 male, 2 female, anything else unknown.
     */
    private int gender;
    private String area;
    /**
     * Null when the response has no userInfo object; check it before reading any account figure.
     */
    private UserInfo userInfo;
    /**
     * Check for null before reading the status: null means the user never applied, which is
     * neither under review nor refused.
     */
    private AuthBean auth;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getArea() {
        return area;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public AuthBean getAuth() {
        return auth;
    }

    public static class AuthBean {

        /**
         * "0" under review, "1" passed, anything else refused.
         */
        private String status;
        private String realname;
        private String cardtype;
        private String idcard;
        private String reason;

        public String getStatus() {
            return status;
        }

        public String getRealname() {
            return realname;
        }

        public String getCardtype() {
            return cardtype;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getReason() {
            return reason;
        }
    }
}
