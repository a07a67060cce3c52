/*
 * Runs the screen for an on-demand service order. With no order_id in the launching intent, it
 * fills the form from intent extras and lets the user type a per-mu price. Once an order_id
 * exists, it asks ServiceProcessPresenter for the order and switches the panel by order status.
 * Presenter replies arrive through refreshServiceInfoData, submitServiceNowSuccess and
 * commitServiceFinishResult, and both onResume and EventBus ReceiveMsg events start a fresh fetch.
 * Order and land values sit in shared String fields that the intent, the price watcher and server
 * replies all overwrite. The submit button's label decides whether a click places a new order or
 * confirms the service is finished.
 */
package com.telrero.jushouhuo.farmer.order;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityServiceNowProcessBinding;
import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;
import com.telrero.jushouhuo.farmer.home.bean.SpLandMessageUtil;
import com.telrero.jushouhuo.farmer.home.util.LatlngUtils;
import com.telrero.jushouhuo.farmer.order.adapter.MapInfoWinAdapter;
import com.telrero.jushouhuo.farmer.order.bean.ServiceInfoBean;
import com.telrero.jushouhuo.farmer.order.presenter.ServiceProcessPresenter;
import com.telrero.jushouhuo.farmer.order.view.ServiceProcessView;
import com.telrero.jushouhuo.farmer.utils.DrivingRouteOverlay;
import com.telrero.jushouhuo.farmer.websocket.bean.ReceiveMsg;
import com.telrero.jushouhuo.libbase.mvp.BaseMapActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.toast.Toaster;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 即时服务下单：进行中页面
 */
public class ServiceNowProcessActivity extends BaseMapActivity<ServiceProcessPresenter> implements ServiceProcessView, View.OnClickListener, RouteSearch.OnRouteSearchListener {

    /**
     * Created in getViewBinding and used by every view, map and click method, so it must be set
     * before initData runs.
     */
    private ActivityServiceNowProcessBinding nowProcessBinding;

    /**
     * Built fresh on every loadMap call; it keeps the my-location layer hidden.
     */
    private MyLocationStyle mLocationStyle;
    /**
     * Scratch value reused for each boundary vertex inside loadMap's loop.
     */
    private LatLng latLng;
    /**
     * Scratch marker options, replaced on every addMarkersToMap call.
     */
    private MarkerOptions markerOption;
    /**
     * Boundary points of the saved land. It is cleared and refilled on each loadMap, then replaced
     * by the closed ring from LatlngUtils.mapAll.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    private PolygonOptions polygonOptions;
    /**
     * The point returned by getPointsCenter for the closed ring; the camera is centred on it.
     */
    private LatLng centerLatLng;
    /**
     * Holds the last drive result that had at least one path.
     */
    private DriveRouteResult mDriveRouteResult;
    private RouteSearch routeSearch;
    /**
     * Replaced with the saved land range once the map has loaded, before loadMap reads it.
     */
    private List<PeasantFirstModel.LandBean.LandRangeBean> landRangeBeanList = new ArrayList<>();

    /**
     * An empty value means the order has not been placed yet. Many methods branch on this field,
     * and submitServiceNowSuccess sets it from the server reply.
     */
    private String order_id;
    private String service_id;
    private String service_name;
    private String machineCount;
    /**
     * Read only from the intent, so a submitted order uses whatever land the launching screen
     * passed.
     */
    private String land_id;
    /**
     * Text form of the area in mu; the price watcher parses it to compute the cost.
     */
    private String land_size;
    private String cropname;
    private String land_address;
    /**
     * Raw text of the price field while creating; the server's unit price after a refresh.
     */
    private String unit_price;
    private String estimated_time;
    /**
     * Comes only from the intent; no reply in this class updates it, and it is forwarded unchanged
     * to OrderPayActivity.
     */
    private String order_no;
    /**
     * Starts from the intent and is overwritten by the server amount on each successful refresh.
     */
    private String order_payment;

    @Override
    protected ServiceProcessPresenter createPresenter() {
        return new ServiceProcessPresenter(this);
    }

    @Override
    protected void setStatusBar() {
        // The status bar is transparent and content is not fitted to system windows, so the map
        // draws under it and viewTop makes up the height.
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
    }

    @Override
    protected View getViewBinding() {
        nowProcessBinding = ActivityServiceNowProcessBinding.inflate(getLayoutInflater());
        return nowProcessBinding.getRoot();
    }

    @Override
    protected MapView getViewMap() {
        return nowProcessBinding.mapOrder;
    }

    /**
     * False keeps the base activity from showing the user's position; the map shows the land
     * instead.
     */
    @Override
    protected Boolean isShowMyLocation() {
        return false;
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The cast assumes viewTop's parent is a LinearLayout. The spacer is sized to the status
        // bar height so the content below clears the transparent bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nowProcessBinding.viewTop.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(mActivity);
        nowProcessBinding.viewTop.setLayoutParams(layoutParams);

        order_id = getIntent().getStringExtra("order_id");
        order_no = getIntent().getStringExtra("order_no");
        order_payment = getIntent().getStringExtra("order_payment");
        // Create mode: there is no order yet, so the summary comes from the intent. In view mode
        // these fields are filled later by refreshServiceInfoData.
        if (TextUtils.isEmpty(order_id)) {
            service_id = getIntent().getStringExtra("service_id");
            service_name = getIntent().getStringExtra("service_name");
            machineCount = getIntent().getStringExtra("machineCount");
            land_id = getIntent().getStringExtra("land_id");
            land_size = getIntent().getStringExtra("land_size");
            cropname = getIntent().getStringExtra("cropname");
            land_address = getIntent().getStringExtra("land_address");

            nowProcessBinding.tvServiceName.setText(service_name);
            // Empty counts fall back to "0", so the panel never shows a blank number.
            nowProcessBinding.tvMachineNum.setText(TextUtils.isEmpty(machineCount) ? "0" : machineCount);
            nowProcessBinding.tvArea.setText((TextUtils.isEmpty(land_size) ? "0" : land_size) + "亩");
            nowProcessBinding.tvCrops.setText(cropname);
            nowProcessBinding.tvPriceInput.setText("× " + "0元/亩");
            nowProcessBinding.tvArriveTime.setText("");
            nowProcessBinding.tvAddressOrder.setText(land_address);
            nowProcessBinding.tvEstimatedTime.setText(TextUtils.isEmpty(estimated_time) ? "5分钟" : estimated_time);
            nowProcessBinding.tvEstimatedCost.setText("0元");

            // Only create mode shows the editable price input and the submit button.
            showServiceCommitView();
        }

        nowProcessBinding.layoutTitleBack.setOnClickListener(this);
        nowProcessBinding.layoutSubmitOrder.setOnClickListener(this);

        nowProcessBinding.etPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or unparsable price, or a null or unparsable land_size, throws here and
                // is swallowed, so the labels keep their last values. unit_price is still updated
                // before the parse, which is what onClick checks.
                try {
                    unit_price = nowProcessBinding.etPriceInput.getText().toString().trim();
                    double dPrice = Double.parseDouble(unit_price);
                    double dArea = Double.parseDouble(land_size);
                    // Example: price "35.5" and land_size "12" give 426.0, shown as "× 35.50元/亩"
                    // and "426.00元".
                    double dCost = dPrice * dArea;

                    DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    nowProcessBinding.tvPriceInput.setText("× " + decimalFormat.format(dPrice) + "元/亩");
                    nowProcessBinding.tvEstimatedCost.setText(decimalFormat.format(dCost) + "元");
                } catch (Exception e) {

                }
            }
        });

        // A failure to create the route search turns into an unchecked exception that ends
        // initData.
        try {
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        routeSearch.setRouteSearchListener(this);

        // The adapter supplies the info windows that the land marker opens in addMarkersToMap.
        MapInfoWinAdapter infoWinAdapter = new MapInfoWinAdapter(this);
        nowProcessBinding.mapOrder.getMap().setInfoWindowAdapter(infoWinAdapter);
        nowProcessBinding.mapOrder.getMap().setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The boundary is read only after the map has loaded, so the polygon and camera
                // move apply to a ready map.
                landRangeBeanList = SpLandMessageUtil.getPersonalModel().getLand().getLand_range();
                loadMap();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume so the panel follows status changes made while the screen was
        // hidden. It does nothing until an order_id exists.
        getServiceInfoData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the refresh it starts may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveMsg event) {

        // Socket events mean nothing before this screen has an order of its own.
        if (TextUtils.isEmpty(order_id)) {
            return;
        }

        if (TextUtils.isEmpty(event.getType())) {
            return;
        }

        // Both event types cause a full refetch; the panel then comes from the server's
        // order_status, not from the event.
        if ("receiveAnOrder".equals(event.getType())) {//已接单
            getServiceInfoData();
        } else if ("haveArrived".equals(event.getType())) {//已到达
            getServiceInfoData();
        }
    }


    /**
     * The request map carries only order_id; the reply comes back through refreshServiceInfoData.
     */
    private void getServiceInfoData() {
        if (!TextUtils.isEmpty(order_id)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_id", order_id);
            mPresenter.getServiceInfo(map);
        }
    }

    @Override
    public void refreshServiceInfoData(BaseModel<ServiceInfoBean> model) {
        // A code of 1 is treated as success; any other code shows the server message and leaves
        // the panel unchanged.
        if (model.getCode() == 1) {
            if (model.getData() != null) {
                Log.v("cj", "ServiceInfoBean:" + GsonUtils.toJson(model));
                ServiceInfoBean serviceInfoBean = model.getData();
                // Appending "" turns the numeric fields into strings.
                service_id = serviceInfoBean.getService_id() + "";
                service_name = serviceInfoBean.getService_name();
                machineCount = serviceInfoBean.getMachine_count() + "";
                land_size = serviceInfoBean.getLand_size();
                cropname = serviceInfoBean.getLand_crop();
                // 村名只在有街道时拼接
                land_address = (TextUtils.isEmpty(serviceInfoBean.getLand_region()) ? "" : serviceInfoBean.getLand_region()) + (TextUtils.isEmpty(serviceInfoBean.getLand_street()) ? "" : serviceInfoBean.getLand_street() + (TextUtils.isEmpty(serviceInfoBean.getLand_village()) ? "" : serviceInfoBean.getLand_village()));
                unit_price = serviceInfoBean.getUnit_price();
                order_payment = serviceInfoBean.getAmount();

                nowProcessBinding.tvServiceName.setText(service_name);
                nowProcessBinding.tvMachineNum.setText(TextUtils.isEmpty(machineCount) ? "0" : machineCount);
                nowProcessBinding.tvArea.setText((TextUtils.isEmpty(land_size) ? "0" : land_size) + "亩");
                nowProcessBinding.tvCrops.setText(cropname);
                nowProcessBinding.tvPriceInput.setText("× " + (TextUtils.isEmpty(unit_price) ? "0" : unit_price) + "元/亩");
                nowProcessBinding.tvArriveTime.setText(serviceInfoBean.getTime_of_arrival());
                nowProcessBinding.tvAddressOrder.setText(land_address);
                nowProcessBinding.tvEstimatedTime.setText(TextUtils.isEmpty(estimated_time) ? "5分钟" : estimated_time);
                // Cost uses the server amount directly, unlike create mode where it is computed
                // from price times area.
                nowProcessBinding.tvEstimatedCost.setText((TextUtils.isEmpty(serviceInfoBean.getAmount()) ? "0" : serviceInfoBean.getAmount()) + "元");

                // Status 1 waits for a taker, 2 means accepted and on the way, 4 means arrived.
                // Any other status leaves the panel's visibility as it was.
                if (model.getData().getOrder_status() == 1) {
                    showServiceWaitView();
                } else if (model.getData().getOrder_status() == 2) {
                    showServiceComeView();
                } else if (model.getData().getOrder_status() == 4) {
                    showServiceArriveView();
                }
            }
        } else {
            Toaster.show(model.getMsg());
        }

    }

    @Override
    public void submitServiceNowSuccess(BaseModel<String> model) {
        if (model.getCode() == 1) {
            // The new order's id is the reply data. From here on getServiceInfoData, socket events
            // and onResume all fetch this order.
            order_id = model.getData();

            showServiceWaitView();
            getServiceInfoData();
            // Tells the launching screen that an order was created, even if the user leaves
            // without paying.
            setResult(RESULT_OK);
        } else {
            Toaster.show(model.getData());
        }
    }

    @Override
    public void commitServiceFinishResult(BaseModel<Object> model) {
        if (model.getCode() == 1) {
            // Completion hands off to payment with the id, number and amount held at this moment,
            // then closes this screen.
            Intent intent = new Intent(mActivity, OrderPayActivity.class);
            intent.putExtra("order_id", order_id);
            intent.putExtra("order_no", order_no);
            intent.putExtra("order_payment", order_payment);
            startActivity(intent);

            setResult(RESULT_OK);
            finish();
        } else {
            Toaster.show(model.getMsg());
        }
    }

    /**
     * Create panel: the editable price layout replaces the static price text, and the submit
     * button is visible.
     */
    private void showServiceCommitView() {
        nowProcessBinding.tvServiceDes.setVisibility(View.VISIBLE);
        nowProcessBinding.tvServiceType.setText("附近有");
        nowProcessBinding.tvServiceType.setVisibility(View.VISIBLE);
        nowProcessBinding.tvMachineNum.setVisibility(View.VISIBLE);
        nowProcessBinding.tvMachineDes.setVisibility(View.VISIBLE);
        nowProcessBinding.layoutMachineContent.setVisibility(View.VISIBLE);
        nowProcessBinding.tvArea.setVisibility(View.VISIBLE);
        nowProcessBinding.tvCrops.setVisibility(View.VISIBLE);
        nowProcessBinding.tvPriceInput.setVisibility(View.GONE);
        nowProcessBinding.layoutPriceInput.setVisibility(View.VISIBLE);
        nowProcessBinding.layoutArriveTime.setVisibility(View.GONE);
        nowProcessBinding.tvArrivedDes.setVisibility(View.GONE);
        nowProcessBinding.tvAddressOrder.setVisibility(View.VISIBLE);
        nowProcessBinding.layoutServiceTime.setVisibility(View.VISIBLE);
        nowProcessBinding.layoutSubmitOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Waiting panel: the typed price becomes static text, and the submit button is INVISIBLE so it
     * keeps its layout space but cannot be tapped.
     */
    private void showServiceWaitView() {
        nowProcessBinding.tvServiceDes.setVisibility(View.VISIBLE);
        nowProcessBinding.tvServiceType.setText("附近有");
        nowProcessBinding.tvServiceType.setVisibility(View.VISIBLE);
        nowProcessBinding.tvMachineNum.setVisibility(View.VISIBLE);
        nowProcessBinding.tvMachineDes.setVisibility(View.VISIBLE);
        nowProcessBinding.layoutMachineContent.setVisibility(View.VISIBLE);
        nowProcessBinding.tvArea.setVisibility(View.VISIBLE);
        nowProcessBinding.tvCrops.setVisibility(View.VISIBLE);
        nowProcessBinding.tvPriceInput.setVisibility(View.VISIBLE);
        nowProcessBinding.layoutPriceInput.setVisibility(View.GONE);
        nowProcessBinding.layoutArriveTime.setVisibility(View.GONE);
        nowProcessBinding.tvArrivedDes.setVisibility(View.GONE);
        nowProcessBinding.tvAddressOrder.setVisibility(View.VISIBLE);
        nowProcessBinding.layoutServiceTime.setVisibility(View.VISIBLE);
        nowProcessBinding.layoutSubmitOrder.setVisibility(View.INVISIBLE);
    }

    /**
     * Accepted panel: the machine count is hidden, the arrival time is shown, and the service time
     * slot is kept but invisible.
     */
    private void showServiceComeView() {
        nowProcessBinding.tvServiceDes.setVisibility(View.GONE);
        nowProcessBinding.tvServiceType.setText("需求已接单");
        nowProcessBinding.tvServiceType.setVisibility(View.VISIBLE);
        nowProcessBinding.tvMachineNum.setVisibility(View.GONE);
        nowProcessBinding.tvMachineDes.setVisibility(View.GONE);
        nowProcessBinding.layoutMachineContent.setVisibility(View.VISIBLE);
        nowProcessBinding.tvArea.setVisibility(View.VISIBLE);
        nowProcessBinding.tvCrops.setVisibility(View.VISIBLE);
        nowProcessBinding.tvPriceInput.setVisibility(View.GONE);
        nowProcessBinding.layoutPriceInput.setVisibility(View.GONE);
        nowProcessBinding.layoutArriveTime.setVisibility(View.VISIBLE);
        nowProcessBinding.tvArrivedDes.setVisibility(View.GONE);
        nowProcessBinding.tvAddressOrder.setVisibility(View.VISIBLE);
        nowProcessBinding.layoutServiceTime.setVisibility(View.INVISIBLE);
        nowProcessBinding.layoutSubmitOrder.setVisibility(View.INVISIBLE);
    }

    /**
     * Arrived panel: relabelling the button is what switches onClick to the completion branch.
     */
    private void showServiceArriveView() {
        nowProcessBinding.tvServiceDes.setVisibility(View.GONE);
        nowProcessBinding.tvServiceType.setText("需求已接单");
        nowProcessBinding.tvServiceType.setVisibility(View.VISIBLE);
        nowProcessBinding.tvMachineNum.setVisibility(View.GONE);
        nowProcessBinding.tvMachineDes.setVisibility(View.GONE);
        nowProcessBinding.layoutMachineContent.setVisibility(View.VISIBLE);
        nowProcessBinding.tvArea.setVisibility(View.VISIBLE);
        nowProcessBinding.tvCrops.setVisibility(View.VISIBLE);
        nowProcessBinding.tvPriceInput.setVisibility(View.GONE);
        nowProcessBinding.layoutPriceInput.setVisibility(View.GONE);
        nowProcessBinding.layoutArriveTime.setVisibility(View.GONE);
        nowProcessBinding.tvArrivedDes.setVisibility(View.VISIBLE);
        nowProcessBinding.tvAddressOrder.setVisibility(View.VISIBLE);
        nowProcessBinding.layoutServiceTime.setVisibility(View.INVISIBLE);
        nowProcessBinding.tvSubmitOrder.setText("确认完成服务");
        nowProcessBinding.layoutSubmitOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The view being compared must be the same binding view that received this listener in
        // initData.
        if (v == nowProcessBinding.layoutTitleBack) {//返回
            finish();
        } else if (v == nowProcessBinding.layoutSubmitOrder) {//提交订单
            // The button label chooses the action. Any label other than these two makes the click
            // do nothing.
            if ("提交订单".equals(nowProcessBinding.tvSubmitOrder.getText().toString())) {
                // A lone "." is also rejected here, because Double.valueOf would throw on it.
                if (TextUtils.isEmpty(unit_price) || ".".equals(unit_price)) {
                    Toaster.show("请输入您的报价");
                    return;
                }

                // The decimal field gives digits and at most one point, so with a lone "." taken as
                // no price the text always parses. "0", "0.0" and "00" all count as zero here.
                if (Double.valueOf(unit_price) == 0) {
                    Toaster.show("报价不可为0");
                    return;
                }

                // land_id and service_id come from the intent in create mode; the server reply to
                // this submit arrives in submitServiceNowSuccess.
                HashMap<String, Object> commitMap = new HashMap<>();
                commitMap.put("type", "1");
                commitMap.put("service_id", service_id);
                commitMap.put("land_id", land_id);
                commitMap.put("unit_price", unit_price);
                mPresenter.submitServiceNow(commitMap);
            } else if ("确认完成服务".equals(nowProcessBinding.tvSubmitOrder.getText().toString())) {
                // Completion needs only the order id; the result is handled in
                // commitServiceFinishResult.
                HashMap<String, Object> commitMap = new HashMap<>();
                commitMap.put("order_id", order_id);
                mPresenter.commitServiceFinish(commitMap);
            }
        }
    }

    private void loadMap() {
        // Clearing first keeps repeated loads from stacking markers and polygons.
        nowProcessBinding.mapOrder.getMap().clear();
        mLocationStyle = new MyLocationStyle();
        // Follow mode with a 10000 ms interval. Together with showMyLocation(false) and the
        // transparent stroke and fill, no location dot or accuracy circle is drawn.
        mLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        mLocationStyle.interval(10000);
        mLocationStyle.showMyLocation(false);
        mLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        mLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mLocationStyle.strokeWidth(1.0f);
        nowProcessBinding.mapOrder.getMap().setMyLocationStyle(mLocationStyle);
        latLngList.clear();

        // Each saved vertex becomes a plain azure marker with no info window.
        for (int i = 0; i < landRangeBeanList.size(); i++) {
            latLng = new LatLng(landRangeBeanList.get(i).getLat(), landRangeBeanList.get(i).getLng());
            latLngList.add(latLng);
            addMarkersToMap(latLng, false);

        }

        // The closed ring is used both for the polygon outline and for the centre calculation
        // below.
        latLngList = LatlngUtils.mapAll(latLngList);//闭环，首尾相连
        polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latLngList);
        polygonOptions.strokeWidth(5)
                .strokeColor(getColor(R.color.color_frame))
                .fillColor(getColor(R.color.color_bg_frame));
        nowProcessBinding.mapOrder.getMap().addPolygon(polygonOptions);

        // The land marker goes at the point getPointsCenter returns, and its info window opens at
        // once.
        addMarkersToMap(LatlngUtils.getPointsCenter(latLngList), true);
        centerLatLng = LatlngUtils.getPointsCenter(latLngList);

        // Zoom level 18 is used, since a single field is small on the map.
        nowProcessBinding.mapOrder.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 18));
    }

    /**
     * isMe picks the land marker (orange, titled, window shown) over a vertex marker (azure,
     * untitled, window hidden). Both kinds are draggable.
     */
    private void addMarkersToMap(LatLng latLng, Boolean isMe) {
        if (isMe) {
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
                    .position(latLng)
                    .title("我的耕地")
                    .snippet("我的耕地")
                    .draggable(true);
            nowProcessBinding.mapOrder
                    .getMap()
                    .addMarker(markerOption)
                    .showInfoWindow();
        } else {
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                    .position(latLng)
                    .draggable(true);
            nowProcessBinding.mapOrder
                    .getMap()
                    .addMarker(markerOption)
                    .hideInfoWindow();
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        // The route is drawn only on a success code with a non-empty path list. Other outcomes are
        // logged under the "cj" tag and leave the map as it was.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    mDriveRouteResult = driveRouteResult;
                    // Only the first returned path is drawn.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(mContext, nowProcessBinding.mapOrder.getMap(), drivePath, mDriveRouteResult.getStartPos(), mDriveRouteResult.getTargetPos(), null);

                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                    // Removing before adding clears what this overlay had drawn before the new
                    // width and route are added.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.setRouteWidth(10);
                    drivingRouteOverlay.addToMap();
                    // Fits the camera to the route's bounds, replacing the land-centred view set
                    // by loadMap.
                    drivingRouteOverlay.zoomToSpan();

                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                    LogUtils.iTag("cj", "无合适路线");
                }

            } else {
                LogUtils.iTag("cj", "暂无合适路线");
            }
        } else {
            LogUtils.iTag("cj", "错误码:" + rCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

    }
}
