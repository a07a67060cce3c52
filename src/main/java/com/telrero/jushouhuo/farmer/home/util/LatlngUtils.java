/*
 * Helpers over map points: they average a list of points into a centre, compute the bearing from
 * one point to another in degrees, and reorder a plot's points by bearing from their centre.
 * mapAll builds on the other two: for each point it takes the bearing from the list's centre,
 * sorts the points by that bearing, and writes them back into the caller's list.
 */
package com.telrero.jushouhuo.farmer.home.util;

import com.amap.api.maps2d.model.LatLng;
import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LatlngUtils {
    /**
     * 多个经纬度求平均值中心点
     */
    public static LatLng getPointsCenter(List<LatLng> list) {
        double latitude = 0;
        double longitude = 0;
        for (LatLng lng : list) {
            latitude += lng.latitude;
            longitude += lng.longitude;
        }
        // An empty list divides 0.0 by 0, so both averages become NaN rather than throwing. For
        // example, (10,20) and (30,40) average to (20,30).
        latitude = latitude / list.size();
        longitude = longitude / list.size();
        LatLng center = new LatLng(latitude, longitude);
        return center;
    }

    /**
     * 多个经纬度求平均值中心点
     */
    public static LatLng getPointsCenterCustom(List<PeasantFirstModel.LandBean.LandRangeBean> list) {
        double latitude = 0;
        double longitude = 0;
        for (PeasantFirstModel.LandBean.LandRangeBean landRangeBean:list) {
            latitude += landRangeBean.getLat();
            longitude += landRangeBean.getLng();
        }
        // Same averaging as getPointsCenter, reading lat and lng from the land-range beans. An
        // empty list likewise gives NaN.
        latitude = latitude / list.size();
        longitude = longitude / list.size();
        LatLng center = new LatLng(latitude, longitude);
        return center;
    }

    /**
     * 计算两个经纬度之间的方位角
     */
    public static double getAngle(double lat1, double lon1, double lat2, double lon2) {
        double RAD_TO_DEG = 180 / Math.PI;
        // Standard initial-bearing formula: y is the east component and x the north component, and
        // atan2 picks the correct quadrant from their signs.
        double y = Math.sin(lon2 - lon1) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1);
        double brng = Math.atan2(y, x) * RAD_TO_DEG;//结果是-180～180
        // Negative results wrap into 0 to 360, so -90 becomes 270, which is due west.
        return brng >= 0 ? brng : 360 + brng;//结果是0～360
    }

    /**
     * 把地块的点重新排序
     */
    public static List<LatLng> mapAll(List<LatLng> list) {
        HashMap<Integer, ArrayList> mapAll = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(list.get(i));
            // Each map entry holds the point at index 0 and its bearing from the centre, boxed as
            // a Double, at index 1.
            arrayList.add(getAngle(
                    getPointsCenter(list).latitude,
                    getPointsCenter(list).longitude,
                    list.get(i).latitude,
                    list.get(i).longitude));
            mapAll.put(i, arrayList);
        }
        //冒泡按角度从小到大排序
        for (int length = mapAll.size(); length > 1; length--) {
            for (int i = 0; i < length - 1; i++) {
                //比较大小，如果前一个比后一个大
                if (Double.parseDouble(mapAll.get(i).get(1).toString()) > Double.parseDouble(mapAll.get(i + 1).get(1).toString())) {
                    //交换值
                    ArrayList temp = mapAll.get(i);
                    mapAll.put(i, mapAll.get(i + 1));
                    mapAll.put(i + 1, temp);
                }
            }
        }
        // Clearing is safe only now, after every bearing has been computed, since getPointsCenter
        // reads this list. The caller's list is reordered in place and also returned.
        list.clear();
        //遍历取出排序后的经纬度
        for (Integer val : mapAll.keySet()) {
            if (mapAll.get(val).get(0) instanceof LatLng) {
                list.add((LatLng) mapAll.get(val).get(0));
            }

        }
        return list;
    }
}
