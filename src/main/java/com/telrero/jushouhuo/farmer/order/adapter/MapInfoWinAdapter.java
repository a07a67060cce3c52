/*
 * Builds the info-window view for map markers. getInfoWindow first records the marker's position,
 * title and snippet, then inflates layout_map_info and sets the same fixed caption no matter what
 * the marker carries.
 */
package com.telrero.jushouhuo.farmer.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.telrero.jushouhuo.farmer.R;

public class MapInfoWinAdapter implements AMap.InfoWindowAdapter {


    private Context mContext;
    private LatLng latLng;
    private String mTitle;
    private String mSnippet;
    private TextView mTvMsg;


    @Override
    public View getInfoWindow(Marker marker) {
        initData(marker);
        return initView();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public MapInfoWinAdapter(Context context) {
        this.mContext = context;
    }


    private void initData(Marker marker) {
        latLng = marker.getPosition();

        mSnippet = marker.getSnippet();
        mTitle=marker.getTitle();

    }

    private View initView() {
        // A new view is inflated on every call, with no parent, because the map hosts the returned
        // view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_map_info, null);
        mTvMsg = inflate.findViewById(R.id.tv_map_title);
        mTvMsg.setText("我的耕地");
        return inflate;
    }
}
