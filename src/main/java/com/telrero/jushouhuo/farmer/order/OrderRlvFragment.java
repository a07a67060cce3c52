/*
 * Shows one list of orders for an order type and an optional date, loaded through the presenter on
 * pull-to-refresh, at setup and whenever onVisibleExceptFirst is called. A successful reply
 * replaces the rows and switches between the list and the empty view. Ratings entered inside a row
 * are submitted from here along with the row's position. The result then either marks that row as
 * rated or clears its rating fields.
 */
package com.telrero.jushouhuo.farmer.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.farmer.databinding.FragmentOrderRlvBinding;
import com.telrero.jushouhuo.farmer.order.adapter.OrderRlvAdapter;
import com.telrero.jushouhuo.farmer.order.bean.OrderRlvBean;
import com.telrero.jushouhuo.farmer.order.presenter.OrderRlvPresenter;
import com.telrero.jushouhuo.farmer.order.view.OrderRlvView;
import com.telrero.jushouhuo.libbase.mvp.BaseFragment;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderRlvFragment extends BaseFragment<OrderRlvPresenter> implements OrderRlvView {

    FragmentOrderRlvBinding orderRlvBinding;
    /**
     * order_type and date come from the arguments, and date can also be set by onDateChangeRefresh
     * before or after setup.
     */
    private String order_type,order_no,date;
    private OrderRlvAdapter orderRlvAdapter;
    /**
     * The list handed to the adapter; it is cleared and refilled in place, never reassigned.
     */
    private List<OrderRlvBean> orderRlvBeanList = new ArrayList<>();


    @Override
    protected OrderRlvPresenter createPresenter() {
        return new OrderRlvPresenter(this);
    }

    @Override
    protected View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderRlvBinding = FragmentOrderRlvBinding.inflate(inflater,container,false);
        return orderRlvBinding.getRoot();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            order_type = bundle.getString("order_type");
            // A date already stored by onDateChangeRefresh, called before the fragment was added,
            // takes priority over the date in the arguments.
            if (TextUtils.isEmpty(date)){
                date = bundle.getString("date");
            }
        }
        orderRlvBinding.refreshOrder.setRefreshHeader(new MaterialHeader(mContext));
        orderRlvBinding.refreshOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderRlvData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        orderRlvBinding.rlvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        orderRlvAdapter = new OrderRlvAdapter(mContext,orderRlvBeanList);
        // The row's evaluation already holds the user's choices. Position and bean are passed on
        // so the result callback can update that same row.
        orderRlvAdapter.setOnScoreFinishListener(new OrderRlvAdapter.OnScoreFinishListener() {
            @Override
            public void onScoreFinish(int position, OrderRlvBean orderRlvBean) {
                HashMap<String,Object> map = new HashMap<>();
                map.put("order_id",orderRlvBean.getId() + "");
                map.put("is_satisfy",orderRlvBean.getEvaluation().getIs_satisfy() + "");
                map.put("sped",orderRlvBean.getEvaluation().getEva_speed() + "");
                map.put("attitude",orderRlvBean.getEvaluation().getEva_attitude() + "");
                map.put("quality",orderRlvBean.getEvaluation().getEva_quality() + "");
                mPresenter.submitScoreResult(position,orderRlvBean,map);
            }
        });
        orderRlvBinding.rlvOrder.setAdapter(orderRlvAdapter);
        // autoRefresh fires onRefresh, which makes the first request.
        orderRlvBinding.refreshOrder.autoRefresh();
    }

    @Override
    public void onVisibleExceptFirst() {
        super.onVisibleExceptFirst();
        getOrderRlvData();
    }

    private void getOrderRlvData(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("order_type",order_type);
        // A null or empty date is left out of the request entirely rather than sent blank.
        if (!TextUtils.isEmpty(date)){
            map.put("date",date);
        }
        mPresenter.getOrderRlvData(map);
    }

    /**
     * 日期改变,刷新订单列表
     */
    public void onDateChangeRefresh(String date){
        this.date = date;
        // Before the fragment is added, only the date is stored and initData later uses it. Once
        // the fragment is added, old rows are cleared and the list is shown at once, so stale
        // orders disappear before the new request returns.
        if (isAdded()){
            orderRlvBeanList.clear();
            orderRlvAdapter.notifyDataSetChanged();
            orderRlvBinding.rlvOrder.setVisibility(View.VISIBLE);
            orderRlvBinding.layoutOrderEmpty.setVisibility(View.GONE);
            orderRlvBinding.refreshOrder.autoRefresh();
        }
    }

    @Override
    public void showOrderRlvData(BaseModel<List<OrderRlvBean>> listBaseModel) {
        Log.v("cj","showOrderRlvData:" + GsonUtils.toJson(listBaseModel));
        // On failure the refresh ends unsuccessfully and the previous rows stay.
        if (listBaseModel.getCode() == 1){
            orderRlvBinding.refreshOrder.finishRefresh(true);
            orderRlvBeanList.clear();
            // A null or empty data list shows the empty layout instead of the RecyclerView.
            if (listBaseModel.getData() != null && listBaseModel.getData().size() > 0){
                orderRlvBeanList.addAll(listBaseModel.getData());
                orderRlvBinding.rlvOrder.setVisibility(View.VISIBLE);
                orderRlvBinding.layoutOrderEmpty.setVisibility(View.GONE);
            }else {
                orderRlvBinding.rlvOrder.setVisibility(View.GONE);
                orderRlvBinding.layoutOrderEmpty.setVisibility(View.VISIBLE);
            }
            orderRlvAdapter.notifyDataSetChanged();
        }else {
            showOrderRlvDataFail();
        }
    }

    @Override
    public void showOrderRlvDataFail() {
        orderRlvBinding.refreshOrder.finishRefresh(false);
    }

    @Override
    public void submitScoreResultSuccess(int position,OrderRlvBean orderRlvBean, BaseModel<Object> objectBaseModel) {
        if (objectBaseModel.getCode() == 1){
            // Only the status and that one row are updated; the list is not reloaded.
            orderRlvBean.setEvaluation_status(1);//1已评价
            orderRlvAdapter.notifyItemChanged(position);
            Toaster.show("已完成评价");
        }else {
            submitScoreResultFail(position,orderRlvBean);
            Toaster.show(objectBaseModel.getMsg());
        }
    }

    @Override
    public void submitScoreResultFail(int position, OrderRlvBean orderRlvBean) {
        // Resets the row to its unrated state, so the user must choose the impression and all
        // three scores again.
        orderRlvBean.getEvaluation().setIs_satisfy(0); // 1满意 0不满意
        orderRlvBean.getEvaluation().setHasClickBadOrGood(false);
        orderRlvBean.getEvaluation().setEva_speed(0); // 送达速度
        orderRlvBean.getEvaluation().setEva_attitude(0); // 服务态度
        orderRlvBean.getEvaluation().setEva_quality(0); // 服务质量
        orderRlvAdapter.notifyItemChanged(position);
    }
}
