/*
 * Declares the app's Retrofit HTTP endpoints for login, profile, land, payment and order calls,
 * each returning an RxJava Observable of the shared BaseModel envelope. Paths are relative and
 * resolve against the base URL of the Retrofit instance that builds the implementation. Methods
 * marked FormUrlEncoded send their Field arguments as form pairs, Query arguments are appended to
 * the URL, and Body arguments are serialized by the configured converter. With Retrofit's RxJava
 * adapter, no request goes out until the returned Observable is subscribed, and each new
 * subscription sends the request again.
 */
package com.telrero.jushouhuo.farmer;

import com.telrero.jushouhuo.farmer.home.bean.BindUserModel;
import com.telrero.jushouhuo.farmer.home.bean.ChildAreaModel;
import com.telrero.jushouhuo.farmer.home.bean.CropList;
import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;
import com.telrero.jushouhuo.farmer.home.bean.ServiceModel;
import com.telrero.jushouhuo.farmer.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmer.login.bean.LoginBean;
import com.telrero.jushouhuo.farmer.mine.bean.EditUserInfoPost;
import com.telrero.jushouhuo.farmer.mine.bean.PersonalMessageModel;
import com.telrero.jushouhuo.farmer.mine.bean.UpdateInfo;
import com.telrero.jushouhuo.farmer.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmer.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmer.order.bean.OrderRlvBean;
import com.telrero.jushouhuo.farmer.order.bean.ServiceInfoBean;
import com.telrero.jushouhuo.farmer.order.bean.ServiceMachineBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from the annotations, so each string in a Field,
 * Query or path annotation is exactly what the server receives; renaming one changes the wire
 * request, not just the Java side.
 */
public interface ApiServer {
    //登录
    @POST("api/login/login")
    @FormUrlEncoded
    Observable<BaseModel<LoginBean>> loginForResult(
        @Field("username") String username,
        @Field("password") String password,
        @Field("type") String type,
        @Field("keeplogin") String keeplogin
    );

    //登出
    @GET("api/operator/logoff")
    Observable<BaseModel<EmptyMsg>> logoff();

    //验证码登录
    @POST("api/login/mobilelogin")
    @FormUrlEncoded
    Observable<BaseModel<LoginBean>> loginNewForResult(
        @Field("username") String username,
        @Field("code") String code,
        @Field("keeplogin") String keeplogin
    );

    //token登录
    @POST("api/login/authlogin")
    @FormUrlEncoded
    Observable<BaseModel<LoginBean>> loginNewForDirect(
        @Field("token") String token,
        @Field("keeplogin") String keeplogin
    );

    //获取验证码
    @POST("api/common/sendcode")
    @FormUrlEncoded
    Observable<BaseModel<EmptyMsg>> loginForCode(
        @Field("mobile") String mobile,
        @Field("type") String type
    );

    //获取应用版本号
    @GET("api/login/getVersion")
    Observable<BaseModel<UpdateInfo>> getVersion(
        @Query("versionCode") String versionCode,
        @Query("type") String type
    );

    /*个人信息*/
    //通过接口获取用户信息
    @POST("api/User/getFarmerUserData")
    Observable<BaseModel<PersonalMessageModel>> getPersonalMessage();

    //获取服务类型
    @GET("api/machine/serviceList")
    Observable<BaseModel<List<ServiceModel>>> GetService();

    //首页获取用户信息
    @GET("api/farmer/farmerindex")
    Observable<BaseModel<PeasantFirstModel>> getPeasantFirst();

    //上传图片
    @Multipart
    @POST("api/Uploads/upload")
    Observable<BaseModel<UploadModel>> getUrl(
        @Part MultipartBody.Part uploadFile
    );

    //修改个人信息
    @POST("api/farmer/editUserInfo")
    Observable<BaseModel<Object>> editUserInfo(@Body EditUserInfoPost body);

    //绑定长链接客户端ID
    @POST("api/Online/bindUserOnline")
    @FormUrlEncoded
    Observable<BaseModel<BindUserModel>> bindUserOnline(
        @Field("client_id") String client_id
    );

    //用户信息详情
    @GET("api/farmer/getUserInfo")
    Observable<BaseModel<UserInfoData>> getUserInfo();

    //修改登录密码
    @POST("api/farmer/changepwd")
    @FormUrlEncoded
    Observable<BaseModel<Object>> editUserPassword(
        @Field("oldpassword") String oldPassword,
        @Field("newpassword") String newPassword,
        @Field("renewpassword") String rePassword
    );

    //设置/修改支付密码
    @POST("api/farmer/changepaypwd")
    @FormUrlEncoded
    Observable<BaseModel<Object>> editPayPassword(
        @Field("oldpassword") String oldPassword,
        @Field("newpassword") String newPassword,
        @Field("renewpassword") String rePassword
    );

    //实名认证
    @POST("api/farmer/applyauth")
    @FormUrlEncoded
    Observable<BaseModel<Object>> applyAuth(
        @Field("realname") String realname,
        @Field("idcard") String idcard,
        @Field("agree") String agree
    );


    /*首页*/
    @GET("api/Machine/vicinityMachine")
    Observable<BaseModel<List<ServiceMachineBean>>> getServiceMachineData(
        @Query("page") String page,
        @Query("latitude") String latitude,
        @Query("longitude") String longitude,
        @Query("crop_id") String crop_id,
        @Query("service_id") String service_id,
        @Query("service_name") String service_name
    );

    //获取地址数据
    @GET("api/login/getChildArea")
    Observable<BaseModel<List<ChildAreaModel>>> getChildArea(
        @Query("pid") String pid,
        @Query("level") String level
    );

    //土地管理
    @POST("api/farmer/addland")
    Observable<BaseModel> AddLand(
        @Body HashMap<String, Object> hashMap
    );

    /**
     * Posts to the same path as AddLand, but sends the caller-built RequestBody unchanged, so the
     * caller picks its media type and encoding instead of the converter; the reply is a raw
     * BaseModel, so its data is untyped and callers must read it without a declared bean type.
     */
    @POST("api/farmer/addland")
    Observable<BaseModel> addLand(
        @Body RequestBody requestBody
    );

    /**
     * Like addLand, takes a ready-made RequestBody that Retrofit sends as is, and returns an
     * untyped BaseModel, so any payload in the reply is not mapped to a bean.
     */
    @POST("api/farmer/updateland")
    Observable<BaseModel> updateland(
        @Body RequestBody requestBody
    );

    //获取作物列表
    @GET("api/machine/cropList")
    Observable<BaseModel<List<CropList>>> getCropList();

    //支付
    @POST("api/farmer/payment")
    Observable<BaseModel<Object>> payForResult(
        @Body HashMap<String, Object> hashMap
    );

    /**
     * Form-encoded payment call that sends only the order number and payment code, unlike
     * payForResult, which posts a whole map as the body; the server's reply data is delivered as a
     * plain String.
     */
    @POST("api/farmer/paymentnew")
    @FormUrlEncoded
    Observable<BaseModel<String>> payment(
        @Field("order_no") String order_no,
        @Field("pay_code") String pay_code
    );


    /*订单管理*/
    //获取订单列表数据
    @POST("api/order/getOrderList")
    Observable<BaseModel<List<OrderRlvBean>>> getOrderRlvData(
        @Body HashMap<String, Object> hashMap
    );

    //获取订单服务信息
    @POST("api/order/getOrderData")
    Observable<BaseModel<ServiceInfoBean>> getServiceInfo(
        @Body HashMap<String, Object> hashMap
    );

    //提交服务
    @POST("api/order/reservationOrder")
    Observable<BaseModel<String>> submitService(
        @Body HashMap<String, Object> hashMap
    );

    /**
     * The whole map is serialized by the converter as the request body, so the keys and values the
     * caller puts in decide what this endpoint receives; an empty map still sends a body.
     */
    @POST("api/Farmer/completionService")
    Observable<BaseModel<Object>> commitServiceFinish(
        @Body HashMap<String, Object> hashMap
    );

    //评分
    @POST("api/order/farmerOrderEvaluation")
    Observable<BaseModel<Object>> submitScoreResult(
        @Body HashMap<String, Object> hashMap
    );
}
