/*
 * Holds mutable process-wide state shared by the app: server address and port, connection flags,
 * client and registration ids, and land-marking data with the latest coordinates.
 */
package com.telrero.jushouhuo.libbase.utils;

import com.amap.api.maps2d.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SvrConf {

    //服务器地址
    public static String mrsIP = "192.168.31.21";
    //服务器端口号
    public static int mrsPort = 7272;
    public static String ClientId = "";
    //数据传输回调广播
    public static final String NewData = "newDataCome";
    //连接成功回调广播
    public static final String ConnectSuccss = "ConnectSuccss";
    //是否连接到服务器
    public static boolean isConnect = false;
    public static int KATime = 10;
    /**
     * This is a boxed Boolean, so unlike isConnect it can also hold null.
     */
    public static Boolean isBind = false;
    public static String registration_id = "";

    /**
     * Coordinates are kept as text with six decimals and start at zero.
     */
    public static String Latitude = "0.000000";

    public static String Longitude = "0.000000";
    //是否圈地
    public static  Boolean IsLand = false;
    //经纬度列表
    public  static List<LatLng> LatLngList= new ArrayList<>();
    //农田ID
    public static int LandId=0;


}
