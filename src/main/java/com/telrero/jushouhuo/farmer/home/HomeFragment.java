/*
 * Runs the farmer home screen: shortcut buttons, a city picker, service tags and a map of the
 * farmer's land. After initViewBinding creates mViewBinding, initData wires the buttons and
 * cityselects builds the picker. Each onResume calls mPresenter.submitService, and the HomeView
 * callback submitService(data) picks a layout from data's is_land value. With land, it publishes
 * the land to SvrConf, ConstantUtils and SpLandMessageUtil, fills landRangeBeanList, builds the
 * tags and calls loadMap. loadMap reads that list, draws boundary markers, a polygon and a centre
 * marker, and stores the drawn points in SvrConf.LatLngList.
 */
package com.telrero.jushouhuo.farmer.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.FragmentHomeBinding;
import com.telrero.jushouhuo.farmer.home.adapter.FlowAdapter;
import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;
import com.telrero.jushouhuo.farmer.home.bean.ServiceModel;
import com.telrero.jushouhuo.farmer.home.bean.SpLandMessageUtil;
import com.telrero.jushouhuo.farmer.home.presenter.HomePresenter;
import com.telrero.jushouhuo.farmer.home.util.LatlngUtils;
import com.telrero.jushouhuo.farmer.home.view.HomeView;
import com.telrero.jushouhuo.farmer.mine.LimitActivity;
import com.telrero.jushouhuo.farmer.mine.SettingActivity;
import com.telrero.jushouhuo.farmer.order.ServiceNowActivity;
import com.telrero.jushouhuo.farmer.order.ServiceNowProcessActivity;
import com.telrero.jushouhuo.farmer.order.adapter.MapInfoWinAdapter;
import com.telrero.jushouhuo.farmer.utils.ConstantUtils;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseMapFragment;
import com.telrero.jushouhuo.libbase.utils.SvrConf;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMapFragment<HomePresenter> implements HomeView, View.OnClickListener {
    boolean xianshi = false;
    /**
     * Set in initViewBinding; getViewMap, initData and the view callbacks all read it, so they
     * rely on initViewBinding having run first.
     */
    private FragmentHomeBinding mViewBinding;
    /**
     * Reused for every marker; addMarkersToMap overwrites it on each call.
     */
    private MarkerOptions markerOption;
    private MyLocationStyle mLocationStyle;
    private LatLng latLng;
    /**
     * Points of the current land outline. loadMap clears and refills it on every call, then
     * replaces it with the list returned by LatlngUtils.mapAll.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    private PolygonOptions polygonOptions;
    /**
     * Boundary points from the last land result; submitService replaces the list before loadMap
     * reads it.
     */
    private List<PeasantFirstModel.LandBean.LandRangeBean> landRangeBeanList = new ArrayList<>();
    /**
     * Holds the position of the last tapped service tag.
     */
    private int Zwpostion;
    /**
     * Built once in cityselects during initData; the city button calls show on it.
     */
    private CityPicker cityPicker;


    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected MapView getViewMap() {
        return mViewBinding.mapHome;
    }

    @Override
    protected Boolean isShowMyLocation() {
        return false;
    }

    @Override
    protected View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = FragmentHomeBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter for home data each time the fragment resumes, including after
        // returning from the screens started here.
        mPresenter.submitService();
    }

    @Override
    protected void initData() {

        // The cast needs viewTop's parent to be a LinearLayout. Giving viewTop the status bar
        // height pushes the content below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.viewTop.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
        mViewBinding.viewTop.setLayoutParams(layoutParams);
        // Builds the city picker before the city click listener below can call show on it; without
        // this, cityPicker would still be null.
        cityselects();

        mViewBinding.syGdzy.setOnClickListener(this);
        mViewBinding.syEdcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, LimitActivity.class));
            }
        });

        mViewBinding.syJrfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ServiceNowProcessActivity.class));
            }
        });

        mViewBinding.selectService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ServiceNowActivity.class);
                // Opens ServiceNowActivity with emptyService true and no position; a tag tap in
                // submitService sends false plus the tag position instead.
                intent.putExtra("emptyService", true);
                startActivity(intent);
            }
        });

        mViewBinding.syCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when FastClickUtil.isFastClick() returns true; the
                // settings button below is gated the same way.
                if (FastClickUtil.isFastClick()) {
                    cityPicker.show();
                }
            }
        });

        mViewBinding.syQipao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                }
            }
        });
    }

    private void cityselects() {

        // Loads a font bundled in the assets folder for textType; createFromAsset throws if the
        // asset file is absent.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/AlimamaShuHeiTi-Bold.ttf");
        mViewBinding.textType.setTypeface(typeface);
        // Applies CustomTheme to the host activity before the picker is created from that
        // activity.
        getActivity().setTheme(R.style.CustomTheme);
        // The five hot cities are fixed, and the located city set below is also fixed rather than
        // read from the device position.
        final List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        cityPicker = CityPicker.from(getActivity()) //activity或者fragment
                .setLocatedCity(new LocatedCity("杭州", "浙江", "101210101"))  //APP自身已定位的城市
                .setHotCities(hotCities)  //指定热门城市
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // Picking a city only shows its name in a toast; cancel and locate
                        // requests do nothing.
                        ToastUtils.showShort(data.getName());
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onLocate() {
                    }
                });
    }

    @Override
    public void ServiceNzw(List<ServiceModel> data) {
    }

    @Override
    public void submitService(PeasantFirstModel data) {
        // An is_land of 0 sets SvrConf.IsLand false, shows the first layout and offers adding
        // farmland; any other value takes the land branch.
        if (data.getIs_land() == 0) {
            SvrConf.IsLand = false;
            mViewBinding.syLayoutOne.setVisibility(View.VISIBLE);
            mViewBinding.syLayoutTwo.setVisibility(View.GONE);
            mViewBinding.textType.setText("添加耕地  获得专属服务");
            // The listener is set again on each no-land result, replacing the one set before.
            mViewBinding.addHomeKending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, AddFarmlandActivity.class));
                }
            });

        } else {
            // This branch requires data.getLand() to be non-null, since its id, range and text are
            // read without checks.
            SvrConf.IsLand = true;
            SvrConf.LandId = data.getLand().getId();
            // The whole result is also shared in ConstantUtils.peasantFirstModel and passed to
            // SpLandMessageUtil.setPersonalModel below.
            ConstantUtils.peasantFirstModel = data;
            Log.d("cj", "data:" + GsonUtils.toJson(data));
            // Replaces the boundary list that loadMap reads at the end of this branch.
            landRangeBeanList = data.getLand().getLand_range();
            // Prefixing an empty string turns a null land_text into the text "null" rather than
            // passing null to setText.
            mViewBinding.tvLocation.setText("" + data.getLand().getLand_text());
            SpLandMessageUtil.setPersonalModel(data);
            mViewBinding.syLayoutTwo.setVisibility(View.VISIBLE);
            mViewBinding.syLayoutOne.setVisibility(View.GONE);
            mViewBinding.textType.setText("专属服务  应有尽有");
            List<String> list = new ArrayList<>();
            // Tags and their click handler are set only when services exist; an empty list clears
            // the tags shown before.
            if (data.getService().size() > 0) {
                for (PeasantFirstModel.ServiceBean bean : data.getService()) {
                    list.add(bean.getService_name());
                }

                // Setting a new adapter before addTags keeps one result's tags from piling onto
                // the previous result's tags.
                FlowAdapter adapter = new FlowAdapter(mContext);
                mViewBinding.minFlowTa.setAdapter(adapter);
                mViewBinding.minFlowTa.setOnTagClickListener(new FlowTagLayout.OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        Intent intent = new Intent(mContext, ServiceNowActivity.class);
                        // The tag position is an index into data.getService(), since list was
                        // filled in that order; for example, the third tag sends position 2.
                        intent.putExtra("position", position);
                        intent.putExtra("emptyService", false);
                        Zwpostion = position;
                        startActivity(intent);
                    }
                });
                mViewBinding.minFlowTa.addTags(list);
            } else {
                mViewBinding.minFlowTa.setAdapter(new FlowAdapter(mContext));
            }


            // The info window adapter is set before loadMap, so the centre marker's window, opened
            // in addMarkersToMap, uses it.
            MapInfoWinAdapter adapter = new MapInfoWinAdapter(getActivity());
            mViewBinding.mapHome.getMap().setInfoWindowAdapter(adapter);

            loadMap();
        }
    }

    @Override
    public void submitServiceError() {

    }

    private void loadMap() {
        // Clearing first removes the markers and polygon from an earlier result, so repeated
        // resumes do not stack copies.
        mViewBinding.mapHome.getMap().clear();
        mLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // The FOLLOW type uses a 10000 ms interval. showMyLocation(false) and the transparent
        // stroke and fill keep the location dot and its circle out of view.
        mLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        //设置连续定位模式下的定位间隔，单位为毫秒。
        mLocationStyle.interval(10000);
        mLocationStyle.showMyLocation(false);
        mLocationStyle.strokeColor(Color.TRANSPARENT);
        mLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mLocationStyle.strokeWidth(1.0f);
        //设置定位蓝点的Style
        mViewBinding.mapHome.getMap().setMyLocationStyle(mLocationStyle);
        // This zoom is followed by the animated move to the land centre at the same level, 18,
        // below.
        mViewBinding.mapHome.getMap().moveCamera(CameraUpdateFactory.zoomTo(18.0f));

        latLngList.clear();
        // Each range point becomes an azure boundary marker; for example, four points give four
        // markers before the polygon and the single orange centre marker are added.
        for (int i = 0; i < landRangeBeanList.size(); i++) {
            latLng = new LatLng(landRangeBeanList.get(i).getLat(), landRangeBeanList.get(i).getLng());
            latLngList.add(latLng);

            addMarkersToMap(latLng, false);
        }
        // The polygon and the centre are built from the list that mapAll returns, while the
        // markers above keep the raw range positions.
        latLngList = LatlngUtils.mapAll(latLngList);
        polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latLngList);
        polygonOptions
                .strokeWidth(5)
                .strokeColor(ColorUtils.getColor(R.color.color_frame))
                .fillColor(ColorUtils.getColor(R.color.color_bg_frame));
        mViewBinding.mapHome.getMap().addPolygon(polygonOptions);
        // getPointsCenter is computed twice on the same list, once for the centre marker and once
        // for the camera target.
        addMarkersToMap(LatlngUtils.getPointsCenter(latLngList), true);
        mViewBinding.mapHome.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(LatlngUtils.getPointsCenter(latLngList), 18));
        // SvrConf.LatLngList now refers to the same list object as latLngList, not a copy.
        SvrConf.LatLngList = latLngList;
    }

    /**
     * isCenter true adds the titled centre marker with its info window open; false adds a plain azure
     * boundary marker with the window hidden.
     */
    private void addMarkersToMap(LatLng latLng, Boolean isCenter) {
        if (isCenter) {
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
                    .position(latLng)
                    .title("我的耕地")
                    .snippet("我的耕地")
                    .draggable(true);
            // addMarker returns the new marker, whose info window is opened at once.
            mViewBinding.mapHome.getMap().addMarker(markerOption).showInfoWindow();
        } else {
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                    .position(latLng)
                    .draggable(true);
            mViewBinding.mapHome.getMap().addMarker(markerOption).hideInfoWindow();
        }
    }

    @Override
    public void onClick(View v) {
    }

}
