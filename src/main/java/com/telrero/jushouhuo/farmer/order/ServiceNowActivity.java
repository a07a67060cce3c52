/*
 * Lets a farmer pick a machinery service for the land plot stored in SpLandMessageUtil's personal
 * model and then open the request flow for it. initData reads the plot and an optional preselected
 * service, fills the header, wires paging and search, and asks the presenter for page 1. The
 * presenter answers through showServiceMachineData or showServiceMachineDataFail, which merge rows
 * into machineBeanList, a list shared with the adapter. Tapping a row launches
 * ServiceNowProcessActivity, and a RESULT_OK from it closes this screen as well.
 */
package com.telrero.jushouhuo.farmer.order;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.farmer.databinding.ActivityServiceNowBinding;
import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;
import com.telrero.jushouhuo.farmer.home.bean.SpLandMessageUtil;
import com.telrero.jushouhuo.farmer.home.util.LatlngUtils;
import com.telrero.jushouhuo.farmer.order.adapter.ServiceNowMachineAdapter;
import com.telrero.jushouhuo.farmer.order.bean.ServiceMachineBean;
import com.telrero.jushouhuo.farmer.order.presenter.ServiceNowPresenter;
import com.telrero.jushouhuo.farmer.order.view.ServiceNowView;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 农户端 现在发布 选择服务及农机
 */
public class ServiceNowActivity extends BaseActivity<ServiceNowPresenter> implements ServiceNowView, View.OnClickListener {

    private ActivityServiceNowBinding binding;
    /**
     * currentPage is the last page that returned rows, and requestPage is the page in flight. The
     * result handlers check whether requestPage is 1 to choose between replacing and appending,
     * and a failure rolls requestPage back to currentPage.
     */
    private int currentPage = 1, requestPage = 1;//当前页，请求页
    /**
     * The adapter holds this same list, so it is changed in place and then notifyDataSetChanged is
     * called, never reassigned.
     */
    private final List<ServiceMachineBean> machineBeanList = new ArrayList<>(); //农机服务list
    private ServiceNowMachineAdapter machineAdapter;//农机服务适配器
    /**
     * All of these stay null when no personal model or land is stored, and they are passed to the
     * presenter as they are.
     */
    private String latitude, longitude, crop_id, service_id, service_name, cropname, village_name, area_name, street_name, city_name, province_name, land_id, land_size;
    private int servicePosition;//所选服务的位置
    private boolean emptyService;//是否没有服务

    @Override
    protected ServiceNowPresenter createPresenter() {
        return new ServiceNowPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        binding = ActivityServiceNowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    ActivityResultLauncher<Intent> launchServiceProcess;

    /**
     * AndroidX requires the launcher to be registered before the activity is started, so initData
     * calls this first.
     */
    private void initLaunchServiceProcess() {
        //申请页面是否成功 关闭当前页面
        launchServiceProcess = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK closes this screen, so backing out of the process page leaves the
                // list as it was.
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    finish();//关闭当前页面
                }
            }
        });
    }

    @Override
    protected void initData() {
        initLaunchServiceProcess();
        servicePosition = getIntent().getIntExtra("position", 0);
        // The default is true, so without the extra no service filter is applied and service_id
        // and service_name stay null.
        emptyService = getIntent().getBooleanExtra("emptyService", true);//默认无服务
        if (SpLandMessageUtil.getPersonalModel() != null) {
            if (SpLandMessageUtil.getPersonalModel().getLand() != null) {
                PeasantFirstModel.LandBean land = SpLandMessageUtil.getPersonalModel().getLand();
                land_id = land.getId() + "";//登录农户的的地块
                // 转换为中心点经纬度
                latitude = String.valueOf(LatlngUtils.getPointsCenterCustom(land.getLand_range()).latitude);
                longitude = String.valueOf(LatlngUtils.getPointsCenterCustom(land.getLand_range()).longitude);
                land_size = land.getLand_size();//登录农户的 地块的面积
                village_name = land.getVillage_name();
                if (land.getLand_area() != null) {//地址的区间
                    province_name = land.getLand_area().getProvince_name();
                    city_name = land.getLand_area().getCity_name();
                    area_name = land.getLand_area().getArea_name();
                    street_name = land.getLand_area().getStreet_name();
                }
                crop_id = land.getCrop_id() + "";
                cropname = land.getCropname();//农户地块种作物的名字
            }
            if (!emptyService) {//当前为非空状态
                // The position must be below the list size, so position 2 with 2 stored services
                // is skipped and the filter stays null.
                if ((SpLandMessageUtil.getPersonalModel().getService() != null &&
                        SpLandMessageUtil.getPersonalModel().getService().size() > servicePosition)) {
                    //本地存储的服务数据
                    service_id = SpLandMessageUtil.getPersonalModel().getService().get(servicePosition).getId() + "";
                    service_name = SpLandMessageUtil.getPersonalModel().getService().get(servicePosition).getService_name();
                }
            }
        }

        binding.tvVillageName.setText(TextUtils.isEmpty(village_name) ? "-" : village_name);
        //地块地址
        binding.tvLandAddress.setText((TextUtils.isEmpty(city_name) ? "" : city_name) + (TextUtils.isEmpty(area_name) ? "" : area_name) + (TextUtils.isEmpty(street_name) ? "" : street_name));
        binding.tvCropName.setText(TextUtils.isEmpty(cropname) ? "-" : cropname);
        // A land_size of "12.5" shows "12.5亩", and a missing size shows "0亩".
        binding.tvLandSize.setText((TextUtils.isEmpty(land_size) ? "0" : land_size) + "亩");
        binding.refreshService.setRefreshHeader(new MaterialHeader(mContext));//刷新头
        binding.refreshService.setRefreshFooter(new ClassicsFooter(mContext));//刷新尾部
        binding.refreshService.setEnableLoadMore(true);//是否支持加载跟多
        binding.refreshService.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is counted from the last page that returned rows, so currentPage 3
                // asks for page 4, and after a failure the same page is asked for again.
                requestPage = currentPage + 1;
                mPresenter.getServiceMachineData(requestPage + "", latitude, longitude, crop_id, service_id, service_name);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestPage = 1;
                mPresenter.getServiceMachineData(requestPage + "", latitude, longitude, crop_id, service_id, service_name);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rlvMachine.setLayoutManager(manager);//设置农机服务
        Log.d("cj", "machineBeanList1:" + GsonUtils.toJson(machineBeanList));
        //初始化适配器
        machineAdapter = new ServiceNowMachineAdapter(mContext, machineBeanList);
        // These lambda parameters are the tapped row's values and shadow the fields of the same
        // names.
        machineAdapter.setOnItemClickListener((service_id, service_name,machine_count) -> {
            Intent intent = new Intent(mActivity, ServiceNowProcessActivity.class); //启动服务流程页面
            intent.putExtra("service_id", service_id);
            intent.putExtra("service_name", service_name);
            intent.putExtra("machineCount", machine_count);
            intent.putExtra("land_id", land_id);//设置地块id
            intent.putExtra("land_size", land_size);//设置地块面积
            intent.putExtra("cropname", cropname);//作物名字
            // The address sent on is area, street and village, unlike the header, which shows
            // city, area and street.
            intent.putExtra("land_address", (TextUtils.isEmpty(area_name) ? "" : area_name) + (TextUtils.isEmpty(street_name) ? "" : street_name) + (TextUtils.isEmpty(village_name) ? "" : village_name));//地块的区域
            launchServiceProcess.launch(intent);
        });
        binding.rlvMachine.setAdapter(machineAdapter);
        binding.fabuBack.setOnClickListener(this);
        binding.fabuQuxiao.setOnClickListener(this);
        binding.etServiceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit, one character at a time, starts a fresh page 1 search with the trimmed
            // text as service_name. The list is cleared at once, so old rows disappear before the
            // reply arrives.
            @Override
            public void afterTextChanged(Editable editable) {
                // 重置状态
                requestPage = 1;
                currentPage = 1;
                machineBeanList.clear();
                machineAdapter.notifyDataSetChanged();
                service_name = binding.etServiceInput.getText().toString().trim();
                mPresenter.getServiceMachineData(requestPage + "", latitude, longitude, crop_id, service_id, service_name);
            }
        });
        //请求
        mPresenter.getServiceMachineData(requestPage + "", latitude, longitude, crop_id, service_id, service_name);
    }

    @Override
    public void showServiceMachineData(BaseModel<List<ServiceMachineBean>> model) {
        // Code 1 means success, and any other code shows the server message and then takes the
        // failure path.
        if (model.getCode() == 1) {
            // A page 1 reply replaces the list, whether it came from the first load, a pull to
            // refresh or a search.
            if (requestPage == 1) {//当前为第一页请求 ， 界面刷新 清空数组数据  重新赋值
                binding.refreshService.finishRefresh();//刷新完成
                machineBeanList.clear();
            }
            // An empty page does not advance currentPage and marks the footer as having no more
            // data, so an empty page 1 leaves an empty list.
            if (model.getData() != null && model.getData().size() > 0) {
                machineBeanList.addAll(model.getData());
                Log.d("cj", "machineBeanList2:" + GsonUtils.toJson(machineBeanList));
                currentPage = requestPage;//当前页赋值
                binding.refreshService.finishLoadMore(); //加载完成 等待下次加载
            } else {
                binding.refreshService.finishLoadMoreWithNoMoreData();
            }
            //刷新列表
            machineAdapter.notifyDataSetChanged();
        } else {
            Toaster.show(model.getMsg());
            showServiceMachineDataFail();
        }
    }

    @Override
    public void showServiceMachineDataFail() {
        // The indicator that is stopped matches the kind of request, so refresh and load more are
        // each ended by their own call.
        if (requestPage == 1) binding.refreshService.finishRefresh(false);
        else binding.refreshService.finishLoadMore(false);
        // Restoring requestPage means the next load more counts from the last page that returned
        // rows again.
        requestPage = currentPage;//还原
    }


    @Override
    public void onClick(View v) {
        // Clearing the input fires the TextWatcher, which reloads page 1 with an empty service
        // name.
        if (v == binding.fabuBack) finish();
        else if (v == binding.fabuQuxiao) binding.etServiceInput.setText("");
    }
}
