package com.telrero.jushouhuo.farmer.order.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay order that api/farmer/paymentnew returns as a JSON string for pay_code 4; its fields
 * go one by one into the SDK's PayReq.
 */
public class WxPayReq {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, hence the field name packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * Kept as a String because the SDK's PayReq takes the timestamp as text, so no conversion is
     * needed.
     */
    private String timestamp;
    /**
     * The server signs the other fields, so every value must be passed on to PayReq unchanged.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
