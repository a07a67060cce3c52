/*
 * Submits a new land record, given as a key-value map, through the AddLand API call. The presenter
 * is typed to AddLandView.
 */
package com.telrero.jushouhuo.farmer.mine.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.HashMap;

public class AddLandPresenter extends BasePresenter<AddLandView> {

    public AddLandPresenter(AddLandView baseView) {
        super(baseView);
    }

    /**
     * The map is passed through unchanged, so its keys and value types must match what AddLand
     * expects.
     */
    public void addLands(HashMap<String,Object> params){

        addDisposable(ApiRetrofit.getInstance(ApiServer.class).AddLand(params), new BaseObserver<BaseModel>(baseView,"") {
            @Override
            public void onSuccess(BaseModel baseModel) {

                int code = baseModel.getCode();


            }
        });
    }
}
