/*
 * Holds the user's account summary as a plain bean with getters and setters: invite QR code,
 * balances and order figures, authentication flag, pay-password state and the two payout accounts.
 * Every field except is_auth is a string.
 */
package com.telrero.jushouhuo.farmer.mine.bean;

public class UserInfo {

    private String qrcode;//团队邀请二维码。

    /**
     * The money, income and order figures are all strings, so sums or comparisons need parsing
     * first; a field never set stays null.
     */
    private String money;
    private String totalincome;
    private String orderCount;
    private String orderMoney;
    /**
     * This is the only primitive field, so it reads as 0 rather than null when it was never set.
     */
    private int is_auth;
    private String paypass;//未设置//已经设置
    private String alipay_account;//支付宝账户
    private String weixin_account;//微信账户

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTotalincome() {
        return totalincome;
    }

    public void setTotalincome(String totalincome) {
        this.totalincome = totalincome;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getPaypass() {
        return paypass;
    }

    public void setPaypass(String paypass) {
        this.paypass = paypass;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public String getWeixin_account() {
        return weixin_account;
    }

    public void setWeixin_account(String weixin_account) {
        this.weixin_account = weixin_account;
    }
}
