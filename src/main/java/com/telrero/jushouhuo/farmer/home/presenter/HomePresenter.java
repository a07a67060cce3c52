/*
 * Loads the service home page data for HomeView. submitService fetches the PeasantFirstModel and
 * reports either success or failure to the view, and getZWType fetches the list of ServiceModel
 * entries.
 */
package com.telrero.jushouhuo.farmer.home.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;
import com.telrero.jushouhuo.farmer.home.bean.ServiceModel;
import com.telrero.jushouhuo.farmer.home.view.HomeView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView baseView) {
        super(baseView);
    }

    /**
     * 服务首页
     */
    public void submitService(){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getPeasantFirst(),
                new BaseObserver<PeasantFirstModel>(baseView,false) {
                    @Override
                    public void onSuccess(BaseModel<PeasantFirstModel> baseModel) {
                        // Success needs both code 1 and non-null data; e.g. code 1 with null data
                        // still takes the error branch, calling submitServiceError and toasting
                        // the server's message.
                        if (baseModel.getCode() ==1 && baseModel.getData()!=null){
                            baseView.submitService(baseModel.getData());
                        } else {
                            baseView.submitServiceError();
                            ToastUtils.showShort(baseModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures that never reach onSuccess land here; after the base handling
                        // runs, the view gets the same submitServiceError call as a server-side
                        // failure, so it has one failure path.
                        super.onError(e);
                        baseView.submitServiceError();
                    }
                });
    }
    /**
     * 获取种植，养殖，服务
     */
    public void getZWType(){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).GetService(),
                new BaseObserver<List<ServiceModel>>(baseView,"") {
                    @Override
                    public void onSuccess(BaseModel<List<ServiceModel>> baseModel) {
                        // Only code 1 reaches the view; any other code is dropped with no error
                        // callback and no toast.
                        if(baseModel.getCode()==1 && baseView!=null){
                            baseView.ServiceNzw(baseModel.getData());
                        }
                    }

                });
    }

}
