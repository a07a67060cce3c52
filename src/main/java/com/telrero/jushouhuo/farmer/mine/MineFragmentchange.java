/*
 * Shows the user's profile and, when the server reports farmland, draws that land on an embedded
 * AMap map under a half-expanded bottom sheet of shortcut buttons. initData requests the profile,
 * attaches the info-window adapter and wires each button to its screen, while onResume repeats the
 * land request each time the fragment returns to the foreground. The view callbacks
 * getPersnolMesage and submitService receive the results and share static state through SvrConf:
 * submitService sets SvrConf.IsLand and SvrConf.LandId, and loadMap reads SvrConf.LatLngList to
 * draw corner markers, an outline polygon and one centre marker.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.FragmentMineLayoutchangeBinding;
import com.telrero.jushouhuo.farmer.home.AddFarmlandActivity;
import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;
import com.telrero.jushouhuo.farmer.home.bean.SpLandMessageUtil;
import com.telrero.jushouhuo.farmer.home.util.LatlngUtils;
import com.telrero.jushouhuo.farmer.mine.adapter.GaoDeBottomSheetBehavior;
import com.telrero.jushouhuo.farmer.mine.bean.PersonalMessageModel;
import com.telrero.jushouhuo.farmer.mine.presenter.MineFragmnetPresenter;
import com.telrero.jushouhuo.farmer.mine.presenter.MineFragmnetView;
import com.telrero.jushouhuo.farmer.order.OrderActivity;
import com.telrero.jushouhuo.farmer.order.adapter.MapInfoWinAdapter;
import com.telrero.jushouhuo.farmer.utils.ConstantUtils;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseMapFragment;
import com.telrero.jushouhuo.libbase.utils.SvrConf;
import com.telrero.jushouhuo.libbase.webview.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentchange extends BaseMapFragment<MineFragmnetPresenter> implements View.OnClickListener, MineFragmnetView {

    private FragmentMineLayoutchangeBinding binding;
    private MyLocationStyle mLocationStyle;
    private LatLng latLng;
    /**
     * Working copy of the land corners, rebuilt on every loadMap call and then replaced by the
     * list that LatlngUtils.mapAll returns.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    private List<PeasantFirstModel.LandBean.LandRangeBean> landRangeBeanList = new ArrayList<>();
    private PolygonOptions polygonOptions;
    /**
     * Shared by every addMarkersToMap call, and each call overwrites it, so it only ever holds the
     * options of the last marker added.
     */
    private MarkerOptions markerOption;


    @Override
    protected MineFragmnetPresenter createPresenter() {
        // The fragment passes itself as the MineFragmnetView, so the presenter's results come back
        // through the callbacks in this class.
        return new MineFragmnetPresenter(this);
    }

    @Override
    protected MapView getViewMap() {
        // Reads binding, which is only assigned in initViewBinding, so a call before inflation
        // would throw a NullPointerException.
        return binding.perMap;
    }

    @Override
    protected Boolean isShowMyLocation() {
        return false;
    }

    @Override
    protected View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineLayoutchangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Runs on every resume rather than once in initData, so the land check repeats each time
        // the fragment comes back to the foreground.
        mPresenter.submitService();
        super.onResume();
    }

    @Override
    protected void initData() {
        mPresenter.subPersnalMessage();
        MapInfoWinAdapter mMapInfoWinAdapter = new MapInfoWinAdapter(getActivity());
        binding.perMap.getMap().setInfoWindowAdapter(mMapInfoWinAdapter);
        // SvrConf.IsLand is a static flag that submitService writes, so this style is only set up
        // if land was already known when initData runs.
        if (SvrConf.IsLand) {
            mLocationStyle = new MyLocationStyle();
            mLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);//表示一直跟着车跑
            // 10 * 1000 gives a location update interval of 10,000 milliseconds.
            mLocationStyle.interval(10 * 1000);
            mLocationStyle.showMyLocation(false);//不展示定位点
            // With showMyLocation(false), the transparent stroke and the fully transparent
            // Color.argb(0, 0, 0, 0) fill let location following run without drawing a dot or an
            // accuracy circle.
            mLocationStyle.strokeColor(Color.TRANSPARENT);
            mLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            mLocationStyle.strokeWidth(1);
            binding.perMap.getMap().setMyLocationStyle(mLocationStyle);
        }

        binding.tvSet.setOnClickListener(this);
        //限制证
        binding.mineEdpc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A shortcut only opens its screen when FastClickUtil.isFastClick() returns true,
                // and the same guard wraps every button in this fragment.
                if (FastClickUtil.isFastClick()) {
                    startActivity(new Intent(mContext, LimitActivity.class));
                }
            }
        });
        //耕地管理
        binding.mineGdgl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    startActivity(new Intent(mContext, AddFarmlandActivity.class));
                }
            }
        });
        //农机订单
        binding.mineNjdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//农机订单
                if (FastClickUtil.isFastClick()) {
                    startActivity(new Intent(mContext, OrderActivity.class));
                }
            }
        });
        //商城订单
        binding.mineScdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//商城订单
                if (FastClickUtil.isFastClick()) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    Bundle bundle = new Bundle();
                    // WebActivity gets the page to load under the "url" key of the extras bundle.
                    bundle.putString("url", AppWebUrl.SHOP_ORDER);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        binding.perHzButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    startActivity(new Intent(mContext, CheckAccountActivity.class));
                }
            }
        });
        GaoDeBottomSheetBehavior mBottomSheetBehavior = GaoDeBottomSheetBehavior.from(binding.bottomSheet);
        // The sheet starts half expanded over the map.
        mBottomSheetBehavior.setState(GaoDeBottomSheetBehavior.STATE_HALF_EXPANDED);
        mBottomSheetBehavior.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only tvSet is routed through this method, because the other buttons have their own
        // anonymous listeners.
        if (v == binding.tvSet) {
            if (FastClickUtil.isFastClick()) {
                startActivity(new Intent(mContext, SettingActivity.class));
            }
        }

    }

    @Override
    public void getPersnolMesage(PersonalMessageModel personalMessageModel) {
        // The placeholder image shows while Glide loads the avatar. The name and mobile number
        // then fill the two text views.
        Glide.with(this).load(personalMessageModel.getAvatar()).placeholder(R.mipmap.txzwt).into(binding.perTouxiang);
        binding.perName.setText(personalMessageModel.getUsername());
        binding.perZhanghao.setText(personalMessageModel.getMobile());
    }

    @Override
    public void submitService(PeasantFirstModel peasantFirstModel) {
        // When is_land is 0, the flag is cleared and an outline drawn earlier is wiped from the map.
        if (peasantFirstModel.getIs_land() == 0) {
            SvrConf.IsLand = false;
            binding.perMap.getMap().clear();
        } else {
            SvrConf.IsLand = true;
            // The land id, the whole model in ConstantUtils and a saved copy in SpLandMessageUtil
            // are recorded before the redraw. loadMap itself draws from SvrConf.LatLngList, not
            // from this model.
            SvrConf.LandId = peasantFirstModel.getLand().getId();
            ConstantUtils.peasantFirstModel = peasantFirstModel;
            SpLandMessageUtil.setPersonalModel(peasantFirstModel);
            loadMap();
        }
    }

    /**
     * Clearing the map and the list first stops repeated calls from stacking old markers and
     * outlines. For example, with four points in SvrConf.LatLngList the loop adds four azure
     * markers, and then one polygon and one orange centre marker follow, which makes five markers
     * in all.
     */
    private void loadMap() {
        binding.perMap.getMap().clear();
        latLngList.clear();
        for (int i = 0; i < SvrConf.LatLngList.size(); i++) {
            // Each corner is copied into a new LatLng and gets its own azure marker before the
            // list is processed.
            latLng = new LatLng(SvrConf.LatLngList.get(i).latitude, SvrConf.LatLngList.get(i).longitude);
            latLngList.add(latLng);
            addMarkersToMap(latLng, false);
        }
        // The polygon, the centre marker and the camera all use the list returned here, while the
        // corner markers above used the points as they came from SvrConf.
        latLngList = LatlngUtils.mapAll(latLngList);
        polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latLngList);
        polygonOptions.strokeWidth(5)
                .strokeColor(ColorUtils.getColor(R.color.color_frame))
                .fillColor(ColorUtils.getColor(R.color.color_bg_frame));
        binding.perMap.getMap().addPolygon(polygonOptions);
        addMarkersToMap(LatlngUtils.getPointsCenter(latLngList), true);
        // Moves the camera to the same centre point as the orange marker and sets zoom level 18 in
        // the same animation.
        binding.perMap.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(LatlngUtils.getPointsCenter(latLngList), 18));

    }

    /**
     * isCenter is a boxed Boolean, so a null argument would throw when it is unboxed, and both
     * callers pass literals. Both kinds of marker are made draggable.
     */
    private void addMarkersToMap(LatLng latLng, Boolean isCenter) {
        if (isCenter) {
            // Orange marks the single centre marker, which shows its info window with the title.
            // Azure marks the corner markers, whose info windows stay hidden.
            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
                    .position(latLng).title("我的耕地")
                    .snippet("我的耕地").draggable(true);
            binding.perMap.getMap().addMarker(markerOption).showInfoWindow();
        } else {
            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                    .position(latLng).draggable(true);
            binding.perMap.getMap().addMarker(markerOption).hideInfoWindow();
        }
    }


    @Override
    public void submitServiceError() {

    }


}
