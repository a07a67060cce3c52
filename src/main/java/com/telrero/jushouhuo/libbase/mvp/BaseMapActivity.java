/*
 * Base activity that runs an AMap 2D MapView through the activity lifecycle. It creates the map
 * once the view is bound, forwards resume, pause and state saving, and destroys the map before the
 * activity itself. When the subclass asks for it, showMyLocation turns on the location layer and
 * writes each reported position into the shared SvrConf latitude and longitude strings;
 * BaseMapFragment reuses this method.
 */
package com.telrero.jushouhuo.libbase.mvp;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.telrero.jushouhuo.libbase.utils.SvrConf;

import java.util.Locale;

/**
 * @ClassName BaseMapActivity
 * @Description 带高德 2D 地图的 Activity：地图随页面生命周期创建、恢复、暂停、保存和销毁，
 * isShowMyLocation 为 true 时显示定位点并记录当前经纬度
 */

public abstract class BaseMapActivity<P extends BasePresenter> extends BaseActivity<P> {

    /**
     * 页面布局中的地图
     */
    protected abstract MapView getViewMap();

    /**
     * 是否显示我的位置
     */
    protected abstract Boolean isShowMyLocation();

    @Override
    void onViewBound(Bundle savedInstanceState) {
        // The MapView must get onCreate before getMap or any other map call, so this runs first.
        // The saved bundle lets the map restore its own state.
        getViewMap().onCreate(savedInstanceState);
        if (isShowMyLocation()) {
            showMyLocation(getViewMap().getMap());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewMap().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getViewMap().onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getViewMap().onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, so it is released while the activity is
        // still valid.
        getViewMap().onDestroy();
        super.onDestroy();
    }

    /**
     * 定位一次并把镜头移到当前位置，位置变化时按六位小数记入 SvrConf
     */
    static void showMyLocation(AMap aMap) {
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(style);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location != null) {
                    // Locale.US keeps a dot as the decimal separator; for example, latitude
                    // 39.9087211 is stored as "39.908721". A null location leaves the previous
                    // values in place.
                    SvrConf.Latitude = String.format(Locale.US, "%.6f", location.getLatitude());
                    SvrConf.Longitude = String.format(Locale.US, "%.6f", location.getLongitude());
                }
            }
        });
        // The layer is enabled last, so the style and listener are already set when the first fix
        // arrives.
        aMap.setMyLocationEnabled(true);
    }
}
