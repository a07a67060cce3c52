/*
 * Runs the network calls for adding and editing land records and hands each response to
 * AddFarmlandView. Every method builds a Retrofit request, registers it with addDisposable, and in
 * the BaseObserver's onSuccess passes the whole BaseModel to the matching view method, leaving
 * code checks to the view. addLand and updateland serialize their post objects to JSON bodies,
 * while getUrl uploads a multipart file through a separate file instance.
 */
package com.telrero.jushouhuo.farmer.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.home.bean.AddLandPost;
import com.telrero.jushouhuo.farmer.home.bean.ChildAreaModel;
import com.telrero.jushouhuo.farmer.home.bean.CropList;
import com.telrero.jushouhuo.farmer.home.bean.UpdateLandPost;
import com.telrero.jushouhuo.farmer.home.view.AddFarmlandView;
import com.telrero.jushouhuo.farmer.mine.bean.UploadModel;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddFarmlandPresenter extends BasePresenter<AddFarmlandView> {
    public AddFarmlandPresenter(AddFarmlandView baseView) {
        super(baseView);
    }

    /**
     * 获取下级区域列表
     */
    public void getChildArea(String parentId,String level){
        // parentId and level are passed through unchanged; the view receives the list of child
        // areas wrapped in BaseModel.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getChildArea(parentId,level),new BaseObserver<List<ChildAreaModel>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<ChildAreaModel>> baseModel) {
                if(baseView!=null){
                    baseView.getChildArea(baseModel);
                }
            }
        });
    }

    public void getCropList(){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getCropList(),new BaseObserver<List<CropList>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CropList>> baseModel) {
                if(baseView!=null){
                    baseView.getCropList(baseModel);
                }
            }
        });
    }

    public void addLand(AddLandPost postModel){
        String json=GsonUtils.toJson(postModel);
        // Sends the Gson output as a UTF-8 JSON request body rather than as form fields.
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).addLand(body),new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                if(baseView!=null){
                    baseView.addLand(baseModel);
                }
            }
        });
    }

    public void updateland(UpdateLandPost postModel)
    {
        String json=GsonUtils.toJson(postModel);
        // Same body format as addLand; only the post type, which adds id, and the endpoint differ.
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).updateland(body),new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                if(baseView!=null){
                    baseView.updateland(baseModel);
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void getUrl(MultipartBody.Part part, final int type){
        // Uploads go through getFileInstance, which also takes the view, rather than the plain
        // getInstance used by the other calls.
        addDisposable(ApiRetrofit.getFileInstance(ApiServer.class,baseView).getUrl(part),new BaseObserver<UploadModel>(baseView," ") {
            @Override
            public void onSuccess(BaseModel<UploadModel> baseModel) {
                if(baseView!=null){
                    // type is never sent to the server; it is handed back to the view unchanged so
                    // the caller can tell which upload this URL belongs to.
                    baseView.getUrl(baseModel,type);
                }
            }
        });
    }
}
