/*
 * Form for booking a service on the user's saved land plot. initData reads the saved land model,
 * shows its village, place, crop and area, and asks the presenter for services near the plot's
 * centre for that crop; showServiceMachineData then fills a list whose tap listener records the
 * chosen service. The submit button requires a chosen service, a picked date and a typed price
 * before handing an order map to the presenter's ComitYyOrder. When SubSuccess is called, the
 * activity opens SubOrderActivity with a summary of the order and finishes.
 */
package com.telrero.jushouhuo.farmer.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telrero.jushouhuo.farmer.databinding.ActivityFbyyLayoutBinding;
import com.telrero.jushouhuo.farmer.home.bean.SpLandMessageUtil;
import com.telrero.jushouhuo.farmer.home.util.LatlngUtils;
import com.telrero.jushouhuo.farmer.order.adapter.OrderAdapter;
import com.telrero.jushouhuo.farmer.order.bean.ServiceMachineBean;
import com.telrero.jushouhuo.farmer.order.presenter.OrderFaBuPersenter;
import com.telrero.jushouhuo.farmer.order.view.OrderFaBuView;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;

import java.util.HashMap;
import java.util.List;

/**
 * The type parameter ties BaseActivity's mPresenter to OrderFaBuPersenter, and implementing
 * OrderFaBuView lets createPresenter hand this activity to that presenter.
 */
public class OrderFabuActivity extends BaseActivity<OrderFaBuPersenter> implements OrderFaBuView {
        /**
         * The land fields below are set only from the saved land model in initData and stay null
         * when none is saved; Land_id goes into the order, while zwName, ms and land_text go to
         * the next screen.
         */
        private String Land_id;
        private String zwName;
        private String ms;
        private String land_text;
        private String crop_id;
        private String cityName;
        private String cunName;
        /**
         * Centre of the land's boundary points, kept as decimal strings and sent with the service
         * list request.
         */
        private String latitude, longitude;
        /**
         * Set together with service_name from the tapped list entry; service_id goes into the
         * order map and service_name goes to the next screen.
         */
        private String service_id;
        private ActivityFbyyLayoutBinding binding;
        /**
         * Gate for the submit button; it is set in the list's tap listener and is never reset in
         * this class.
         */
        private boolean serviceSelected = false;
        private String service_name;
        private int orderPostion;

        @Override
        protected OrderFaBuPersenter createPresenter() {
                // Hands this activity to the presenter as its OrderFaBuView.
                return new OrderFaBuPersenter(this);
        }

        @Override
        protected View getViewBinding() {
                binding = ActivityFbyyLayoutBinding.inflate(getLayoutInflater());
                return binding.getRoot();
        }

        @Override
        protected void initData() {
                //先显示地块信息
                if (SpLandMessageUtil.getPersonalModel() != null) {
                        // When no model is saved, none of this block runs: the fields stay null
                        // and no service list is requested, so the submit button can only show the
                        // choose-a-service toast.
                        Land_id = String.valueOf(SpLandMessageUtil.getPersonalModel().getLand().getId());
                        zwName = SpLandMessageUtil.getPersonalModel().getLand().getCropname();
                        ms = SpLandMessageUtil.getPersonalModel().getLand().getLand_size();
                        land_text = SpLandMessageUtil.getPersonalModel().getLand().getLand_text();
                        cunName = SpLandMessageUtil.getPersonalModel().getLand().getVillage_name();
                        // Province and city names are joined with no separator into one place
                        // label.
                        cityName = SpLandMessageUtil.getPersonalModel().getLand().getLand_area().getProvince_name() + SpLandMessageUtil.getPersonalModel().getLand().getLand_area().getCity_name();
                        // Empty values show as "--"; the area gets the mu unit appended, so a size
                        // of 5 shows as "5亩".
                        binding.sviCunIm.setText(!StringUtils.isEmpty(cunName) ? cunName : "--");
                        binding.sviZhenIm.setText(!StringUtils.isEmpty(cityName) ? cityName : "--");
                        binding.sviCunImt.setText(!StringUtils.isEmpty(zwName) ? zwName : "--");
                        binding.sviZhenImt.setText(!StringUtils.isEmpty(ms) ? ms + "亩" : "--");

                        // The centre point is computed twice from the same land range, once for
                        // each coordinate, and each coordinate is turned into its decimal string.
                        latitude = String.valueOf(LatlngUtils.getPointsCenterCustom(SpLandMessageUtil.getPersonalModel().getLand().getLand_range()).latitude);
                        longitude = String.valueOf(LatlngUtils.getPointsCenterCustom(SpLandMessageUtil.getPersonalModel().getLand().getLand_range()).longitude);
                        // Concatenating with "" turns the crop id into its string form for the
                        // request.
                        crop_id = "" + SpLandMessageUtil.getPersonalModel().getLand().getCrop_id();
                        // Requests services for this place and crop with the two trailing
                        // arguments left empty; the list is filled when showServiceMachineData is
                        // called.
                        mPresenter.getServiceMachineData("1", latitude, longitude, crop_id, "", "");

                }

                //返回

                binding.fabuBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                finish();
                        }
                });
                //选择日期
                binding.fabuRqPiker.setOnClickListener(v -> {
                        // The picked date is written into orderXuanzerq as yyyy-MM-dd, and that
                        // text is what the submit check reads and sends as appointment_date; the
                        // change listener does nothing.
                        new TimePickerBuilder(OrderFabuActivity.this, (date, v1) -> binding.orderXuanzerq.setText(TimeUtils.date2String(date, "yyyy-MM-dd")))
                                .setTimeSelectChangeListener(date -> {
                                })
                                .setTitleText("选择日期")//标题文字
                                .build().show();

                });
                // The checks run in a fixed order: a service must be chosen, then a date, then a
                // price. Each failure shows a toast and sends nothing.
                binding.fabuButton.setOnClickListener(v -> {
                        //防止多次点击
                        if (FastClickUtil.isFastClick()) {
                                // serviceSelected becomes true only once an item in the service list
                                // has been tapped.
                                if (serviceSelected) {
                                        if (StringUtils.isEmpty(binding.orderXuanzerq.getText().toString())) {
                                                ToastUtils.showShort("请选择预约时间");
                                                return;
                                        }
                                        if (StringUtils.isEmpty(binding.orderBaojia.getText().toString())) {
                                                ToastUtils.showShort("请输入报价");
                                                return;
                                        }
                                        // The map carries the fixed type "2", the picked date, the
                                        // land id, the chosen service id and the typed price as
                                        // unit_price, all as text.
                                        HashMap<String, Object> ods = new HashMap<>();
                                        ods.put("type", "2");
                                        ods.put("appointment_date", binding.orderXuanzerq.getText().toString());
                                        ods.put("land_id", Land_id);
                                        ods.put("service_id", service_id);
                                        ods.put("unit_price", binding.orderBaojia.getText().toString());
                                        mPresenter.ComitYyOrder(ods);
                                } else {
                                        ToastUtils.showShort("选择要进行的服务");
                                }
                        }
                });
                binding.fabuQuxiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                });
        }

        @Override
        public void SubSuccess(BaseModel model) {
                // Passes the order summary to SubOrderActivity under fixed extra keys, which must
                // be read back with exactly these spellings; the date and price are taken from the
                // form fields as they stand now.
                Intent intent = new Intent(this, SubOrderActivity.class);
                intent.putExtra("servic_name", service_name);
                intent.putExtra("zwname", zwName);
                intent.putExtra("yyrq", binding.orderXuanzerq.getText().toString());
                intent.putExtra("landtext", land_text);
                intent.putExtra("baojiao", binding.orderBaojia.getText().toString());
                intent.putExtra("mu", ms);
                startActivity(intent);
                // Finishing removes the form, so going back from the summary does not return to
                // the order that was just submitted.
                finish();


        }

        @Override
        public void showServiceMachineData(BaseModel<List<ServiceMachineBean>> listBaseModel) {
                // An empty list leaves the recycler untouched, so no service can be tapped and
                // serviceSelected stays false.
                if (listBaseModel.getData().size() > 0) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        binding.fabuRecycle.setLayoutManager(layoutManager);
                        // A new adapter is built on each call, replacing any earlier one along
                        // with its tap listener.
                        OrderAdapter orderAdapter = new OrderAdapter(this);
                        orderAdapter.setData(listBaseModel.getData());
                        binding.fabuRecycle.setAdapter(orderAdapter);
                        orderAdapter.notifyDataSetChanged();
                        // The listener reads from this response's list, so position indexes the
                        // same entries the adapter shows; tapping row 2 selects
                        // listBaseModel.getData().get(2).
                        orderAdapter.setOnitemLis(position -> {
                                serviceSelected = true;
                                orderPostion = position;
                                // Marks the row as selected in the adapter; the full refresh below
                                // then redraws the highlight.
                                orderAdapter.setSelectedPosition(position);
                                service_id = String.valueOf(listBaseModel.getData().get(position).getId());
                                service_name = listBaseModel.getData().get(position).getService_name();
                                orderAdapter.notifyDataSetChanged();
                        });

                }

        }

        @Override
        public void showServiceMachineDataFail() {

        }
}
