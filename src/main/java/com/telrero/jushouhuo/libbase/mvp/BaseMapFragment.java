/*
 * Base fragment that ties an AMap 2D MapView to the fragment's view lifecycle rather than to the
 * fragment itself. The map is created in onViewCreated and destroyed in onDestroyView, with
 * resume, pause and state saving forwarded in between. Location display reuses
 * BaseMapActivity.showMyLocation.
 */
package com.telrero.jushouhuo.libbase.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

/**
 * @ClassName BaseMapFragment
 * @Description 带高德 2D 地图的 Fragment：地图随视图创建、恢复、暂停、保存和销毁，
 * isShowMyLocation 为 true 时显示定位点并记录当前经纬度
 */

public abstract class BaseMapFragment<P extends BasePresenter> extends BaseFragment<P> {

    /**
     * 页面布局中的地图
     */
    protected abstract MapView getViewMap();

    /**
     * 是否显示我的位置
     */
    protected abstract Boolean isShowMyLocation();

    /**
     * 地图在 initData 之前创建，initData 中即可使用 getMap()
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getViewMap().onCreate(savedInstanceState);
        if (isShowMyLocation()) {
            BaseMapActivity.showMyLocation(getViewMap().getMap());
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewMap().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewMap().onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 视图已销毁时地图也已销毁，不再保存
        if (getView() != null) {
            getViewMap().onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // Destroying the map here pairs with creating it in onViewCreated, so a fragment whose
        // view is rebuilt gets a fresh map each time.
        getViewMap().onDestroy();
        super.onDestroyView();
    }
}
