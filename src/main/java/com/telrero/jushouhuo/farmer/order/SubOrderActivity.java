/*
 * Shows one field-work order on a map and drives it from preview to finish submission. initData
 * picks one of two paths. With an "order_id" extra, it asks the presenter for the service info and
 * fills the fields in orderStatus. Without one, it reads every display value from intent extras
 * and renders at once through initview. On both paths loadMap draws the field boundary from the
 * shared SvrConf.LatLngList and centres the camera there. Submitting posts the order id through
 * the presenter, and on success commitServiceFinishResult opens OrderPayActivity with the id,
 * number and total.
 */
package com.telrero.jushouhuo.farmer.order;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.blankj.utilcode.util.StringUtils;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.FabuYuyueOrderLayoutActivityBinding;
import com.telrero.jushouhuo.farmer.home.util.LatlngUtils;
import com.telrero.jushouhuo.farmer.order.adapter.MapInfoWinAdapter;
import com.telrero.jushouhuo.farmer.order.bean.ServiceInfoBean;
import com.telrero.jushouhuo.farmer.order.presenter.SubOrderPersenter;
import com.telrero.jushouhuo.farmer.order.view.SubOrderView;
import com.telrero.jushouhuo.libbase.mvp.BaseMapActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.utils.SvrConf;
import com.hjq.toast.Toaster;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both network calls go through the presenter from createPresenter, and their results return
 * through the SubOrderView callbacks orderStatus and commitServiceFinishResult.
 */
public class SubOrderActivity extends BaseMapActivity<SubOrderPersenter> implements SubOrderView, View.OnClickListener {

    private MyLocationStyle mLocationStyle;
    /**
     * Boundary points of the field. loadMap rebuilds the list from SvrConf.LatLngList and then
     * replaces it with LatlngUtils.mapAll's result, and orderStatus reuses it to recentre the
     * camera.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    private LatLng latLng;
    private MarkerOptions markerOption;
    private PolygonOptions polygonOptions;
    /**
     * Display values shared by both load paths: initData (preview) or orderStatus (loaded order)
     * fills them before initview reads them. ms holds the land size and baojiao the unit price.
     */
    private String service_name, zwName, yyrq, orderId, land_text, baojiao, ms, njmobile;
    /**
     * Order total as text: the server amount for a loaded order, or the value computed in initview
     * for a preview. It is forwarded to OrderPayActivity as order_payment.
     */
    String zj;

    private FabuYuyueOrderLayoutActivityBinding binding;
    /**
     * Copied from the intent extras. order_id goes into the finish request, and both values are
     * forwarded to the payment screen.
     */
    private String order_id;
    private String order_no;

    @Override
    protected SubOrderPersenter createPresenter() {
        return new SubOrderPersenter(this);
    }

    @Override
    protected MapView getViewMap() {
        return binding.fborderMapview;
    }

    @Override
    protected Boolean isShowMyLocation() {
        // No live location on this screen, which matches loadMap hiding the location dot.
        return false;
    }

    @Override
    protected View getViewBinding() {
        // binding stays null until this runs, and getViewMap, initData and every view update
        // dereference it.
        binding = FabuYuyueOrderLayoutActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        binding.subBack.setOnClickListener(this);
        binding.subYyShoujihao.setOnClickListener(this);
        binding.tvSubmitOrder.setOnClickListener(this);
        order_id = getIntent().getStringExtra("order_id");
        order_no = getIntent().getStringExtra("order_no");


        // A non-empty order_id means an existing order, so the fields arrive later through
        // orderStatus and initview runs there. Otherwise the caller must pass all display values
        // as the extras read below, and the date rows are shown immediately.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("order_id"))) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("order_id", getIntent().getStringExtra("order_id"));
            mPresenter.getServiceInfo(params);

        } else {
            service_name = getIntent().getStringExtra("servic_name");
            zwName = getIntent().getStringExtra("zwname");
            yyrq = getIntent().getStringExtra("yyrq");
            land_text = getIntent().getStringExtra("landtext");
            baojiao = getIntent().getStringExtra("baojiao");
            ms = getIntent().getStringExtra("mu");
            binding.fabuYuyurq.setVisibility(View.VISIBLE);
            binding.yyRq.setVisibility(View.VISIBLE);
            initview();
        }

        // The adapter draws the info window that loadMap opens on the centre marker. It is set
        // before loadMap runs so that this window already uses it.
        MapInfoWinAdapter mapInfoWinAdapter = new MapInfoWinAdapter(this);
        binding.fborderMapview.getMap().setInfoWindowAdapter(mapInfoWinAdapter);
        // Runs right away on both paths, before any getServiceInfo result arrives, since it
        // depends only on SvrConf.LatLngList.
        loadMap();
    }

    private void initview() {

        binding.serviceName.setText(service_name);
        binding.fabuTudi.setText(ms + "亩");
        binding.sunNzw.setText(zwName);
        binding.oneYyrq.setText(yyrq);
        binding.sunBaojia.setText(String.format("x%s元/亩", baojiao));
        binding.fabuAddress.setText(land_text);
        // Only the preview path computes the total. For a loaded order, zj already holds the
        // server's amount from orderStatus. Example: ms "2.5" and baojiao "80" give "200.00". A
        // null or non-numeric extra throws here.
        if (StringUtils.isEmpty(getIntent().getStringExtra("order_id"))) {
            double landSize = Double.valueOf(ms);
            double unitPrice = Double.valueOf(baojiao);
            zj = new DecimalFormat("0.00").format(landSize * unitPrice);
        }
        binding.orderZongjia.setText(zj + "元");
    }

    private void loadMap() {
        // Clears earlier markers and polygons so that repeated calls do not stack overlays.
        binding.fborderMapview.getMap().clear();
        //初始化定位蓝点样式
        mLocationStyle = new MyLocationStyle();
        // Follow-mode style refreshed every 10000 ms, with the dot hidden and a fully transparent
        // accuracy circle.
        mLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        mLocationStyle.interval(10000);
        mLocationStyle.showMyLocation(false);
        mLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        mLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mLocationStyle.strokeWidth(1.0f);
        binding.fborderMapview.getMap().setMyLocationStyle(mLocationStyle);

        // Copies each shared point into latLngList and drops a plain azure marker on it before the
        // list is processed.
        latLngList.clear();
        for (int i = 0; i < SvrConf.LatLngList.size(); i++) {
            latLng = new LatLng(SvrConf.LatLngList.get(i).latitude, SvrConf.LatLngList.get(i).longitude);
            latLngList.add(latLng);
            addMarkersToMap(latLng, false);
        }
        // mapAll's output replaces the list, and the polygon and centre marker are built from it.
        // The corner markers above were already placed from the unprocessed points.
        latLngList = LatlngUtils.mapAll(latLngList);

        //绘制区域生成多边形覆盖物
        polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latLngList);
        polygonOptions.strokeWidth(5f).strokeColor(getColor(R.color.color_frame)).fillColor(getColor(R.color.color_bg_frame));
        binding.fborderMapview.getMap().addPolygon(polygonOptions);
        // An orange centre marker with its info window open, then a zoom to level 18 on the same
        // centre point.
        addMarkersToMap(LatlngUtils.getPointsCenter(latLngList), true);
        binding.fborderMapview.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(LatlngUtils.getPointsCenter(latLngList), 18));
    }


    @Override
    public void orderStatus(BaseModel<ServiceInfoBean> data) {
        // Copies the server fields into the shared display fields. The switch then picks which
        // rows are visible, and initview renders the values.
        service_name = data.getData().getService_name();
        zwName = data.getData().getLand_crop();
        yyrq = data.getData().getAppointment_date();
        njmobile = data.getData().getMobile();
        // Joins province, city, region, street, village and farmer name with no separators between
        // them.
        land_text = data.getData().getLand_province() + data.getData().getLand_city() + data.getData().getLand_region() + data.getData().getLand_street() + data.getData().getLand_village() + data.getData().getFarmer_name();
        baojiao = data.getData().getUnit_price();
        ms = data.getData().getLand_size();
        zj = data.getData().getAmount();
        // Status 1 shows the date rows. Status 2 shows the appointment time and mobile row. Status
        // 4 shows yyRq2 and the submit button. Statuses 1 and 2 make the submit layout INVISIBLE,
        // so it keeps its space. Any other status leaves visibility as inflated.
        switch (data.getData().getOrder_status()) {
            case 1:
                binding.fabuYuyurq.setVisibility(View.VISIBLE);
                binding.yyRq.setVisibility(View.VISIBLE);
                binding.yyRq1.setVisibility(View.GONE);
                binding.yyRq2.setVisibility(View.GONE);
                binding.layoutSubmitOrder.setVisibility(View.INVISIBLE);
                break;
            case 2:
                binding.yyRq1.setVisibility(View.VISIBLE);
                binding.fabuYuyurq.setVisibility(View.GONE);
                binding.layoutSubmitOrder.setVisibility(View.INVISIBLE);
                binding.yyRq.setVisibility(View.GONE);
                binding.yyRq2.setVisibility(View.GONE);
                binding.subYyTime.setText(yyrq);
                binding.subYyShoujihao.setText(njmobile);
                break;
            case 4:
                binding.yyRq.setVisibility(View.GONE);
                binding.fabuYuyurq.setVisibility(View.GONE);
                binding.yyRq1.setVisibility(View.GONE);
                binding.yyRq2.setVisibility(View.VISIBLE);
                binding.layoutSubmitOrder.setVisibility(View.VISIBLE);
                break;
        }
        // Runs after zj is set from the server amount, so initview shows that total instead of
        // computing one.
        initview();
        // Recentres on the boundary that loadMap drew during initData.
        binding.fborderMapview.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(LatlngUtils.getPointsCenter(latLngList), 18));
    }


    @Override
    public void commitServiceFinishResult(BaseModel<Object> data) {
        // Only code 1 counts as success. Any other code shows the server message and keeps this
        // screen open.
        if(data.getCode()==1){
            Intent intent=new Intent(mActivity, OrderPayActivity.class);
            intent.putExtra("order_id",order_id);
            intent.putExtra("order_no",order_no);
            // The total travels as text, for example "200.00" in the preview case, or whatever
            // string the server returned as amount.
            intent.putExtra("order_payment",zj);
            startActivity(intent);

            // Setting RESULT_OK before finish lets a caller that started this screen for a result
            // see that the submission went through.
            setResult(RESULT_OK);
            finish();
        }else {
            Toaster.show(data.getMsg());
        }

    }

    /**
     * Corner points get azure markers with hidden windows. The centre gets an orange titled marker
     * whose window opens at once and is drawn by MapInfoWinAdapter. Each call overwrites the
     * shared markerOption field.
     */
    private void addMarkersToMap(LatLng latLng, Boolean isCenter) {
        if (isCenter) {
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
                    .position(latLng)
                    .title("我的耕地").snippet("我的耕地")
                    .draggable(true);
            Marker marker = binding.fborderMapview.getMap().addMarker(markerOption);
            marker.showInfoWindow();
        } else {
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                    .position(latLng)
                    .draggable(true);
            Marker marker = binding.fborderMapview.getMap().addMarker(markerOption);
            marker.hideInfoWindow();
        }
    }


    @Override
    public void onClick(View v) {
        if (v == binding.subBack) {
            finish();
        } else if (v == binding.subYyShoujihao) {
            // The number comes from the field's displayed text, which status 2 fills with
            // getMobile.
            bddianha(binding.subYyShoujihao.getText().toString());

        } else if (v == binding.tvSubmitOrder) {
            // Sends only order_id. orderStatus makes this button visible for status 4 and
            // invisible for statuses 1 and 2.
            HashMap<String, Object> params = new HashMap<>();
            params.put("order_id", order_id);
            mPresenter.commitServiceFinish(params);


        }
    }

    //    调用系统拨号
    public void bddianha(String mobile) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);

    }
}
