/*
 * Lets the user pay for one order, whose id, number and amount arrive as intent extras, by account
 * balance, Alipay or WeChat Pay. A tap on the confirm area checks which payment box is set.
 * Balance goes straight to the presenter's payForResult and, on success, on to the rating screen.
 * Alipay and WeChat first store payType and ask the presenter for payment data; payment() then
 * hands the returned string to aliPay or WxPay. Each onResume asks for the order's service info,
 * and the screen closes once that reports status 6.
 */
package com.telrero.jushouhuo.farmer.order;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityOrderPayBinding;
import com.telrero.jushouhuo.farmer.order.bean.PayResult;
import com.telrero.jushouhuo.farmer.order.bean.ServiceInfoBean;
import com.telrero.jushouhuo.farmer.order.bean.WxPayReq;
import com.telrero.jushouhuo.farmer.order.presenter.OrderPayPresenter;
import com.telrero.jushouhuo.farmer.order.view.OrderPayView;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

import java.util.HashMap;
import java.util.Map;

public class OrderPayActivity extends BaseActivity<OrderPayPresenter> implements OrderPayView,View.OnClickListener,IWXAPIEventHandler {

    /**
     * Set in getViewBinding; all view access in this class goes through it.
     */
    ActivityOrderPayBinding payBinding;
    /**
     * Read from intent extras in initData; a missing extra leaves the field null.
     */
    private String order_id,order_no,order_payment;
    /**
     * Set in onClick just before the payment request and read back in payment(), so the callback
     * uses the method chosen on the latest tap; it stays 0 until Alipay or WeChat is chosen.
     */
    private int payType;//3支付宝 4微信
    /**
     * Raw payment data from the server. It is passed unchanged to Alipay's payV2, or parsed as
     * JSON into WxPayReq for WeChat.
     */
    private String orderInfo;//支付信息

    /**
     * Replaced by the freshly parsed object on each WxPay call.
     */
    private WxPayReq wxPayReq = new WxPayReq();
    private IWXAPI api;
    private PayReq request = new PayReq();


    @Override
    protected OrderPayPresenter createPresenter() {
        return new OrderPayPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        payBinding = ActivityOrderPayBinding.inflate(getLayoutInflater());
        return payBinding.getRoot();
    }

    @Override
    protected void setStatusBar() {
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
    protected void initData() {
        // The cast requires viewTop to sit in a LinearLayout. setStatusBar makes the status bar
        // transparent without fitting system windows, so this spacer is sized to the bar's height
        // to keep the content below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) payBinding.viewTop.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
        payBinding.viewTop.setLayoutParams(layoutParams);
        payBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        payBinding.layoutPaySure.setOnClickListener(this);
        // The five payment checkboxes act as one radio group: whenever a box becomes checked, its
        // listener unchecks the other four.
        payBinding.scbPayYe.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked){
                    payBinding.scbPayDf.setChecked(false);
                    payBinding.scbPayWx.setChecked(false);
                    payBinding.scbPayZfb.setChecked(false);
                    payBinding.scbPayCard.setChecked(false);
                }
            }
        });
        payBinding.scbPayDf.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked){
                    payBinding.scbPayYe.setChecked(false);
                    payBinding.scbPayWx.setChecked(false);
                    payBinding.scbPayZfb.setChecked(false);
                    payBinding.scbPayCard.setChecked(false);
                }
            }
        });
        payBinding.scbPayWx.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked){
                    payBinding.scbPayYe.setChecked(false);
                    payBinding.scbPayDf.setChecked(false);
                    payBinding.scbPayZfb.setChecked(false);
                    payBinding.scbPayCard.setChecked(false);
                }
            }
        });
        payBinding.scbPayZfb.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked){
                    payBinding.scbPayYe.setChecked(false);
                    payBinding.scbPayDf.setChecked(false);
                    payBinding.scbPayWx.setChecked(false);
                    payBinding.scbPayCard.setChecked(false);
                }
            }
        });
        payBinding.scbPayCard.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked){
                    payBinding.scbPayYe.setChecked(false);
                    payBinding.scbPayDf.setChecked(false);
                    payBinding.scbPayWx.setChecked(false);
                    payBinding.scbPayZfb.setChecked(false);
                }
            }
        });

        order_id = getIntent().getStringExtra("order_id");
        order_no = getIntent().getStringExtra("order_no");
        order_payment = getIntent().getStringExtra("order_payment");
        // Concatenating with an empty string shows the text "null" when the extra is absent.
        payBinding.tvPayNum.setText("" + order_payment);
    }

    @Override
    public void payForResultSuccess(BaseModel<Object> objectBaseModel) {
        // Code 1 means success. The rating screen receives the same order id and number, and
        // finish() removes this screen from the back stack.
        if (objectBaseModel.getCode() == 1){
            Intent intent = new Intent(mActivity,OrderRateActivity.class);
            intent.putExtra("order_id",order_id);
            intent.putExtra("order_no",order_no);
            startActivity(intent);
            finish();
        }else {
            Toaster.show(objectBaseModel.getMsg());
        }
    }

    @Override
    public void payment(BaseModel<String> stringBaseModel) {
        // orderInfo is replaced, and the SDK for the current payType is launched, only when the
        // request succeeds. For example, payType 4 from a WeChat tap leads to WxPay. Any other
        // payType launches nothing.
        if (stringBaseModel.getCode() == 1){
            orderInfo = stringBaseModel.getData();
            if (payType == 3){
                aliPay();
            }else if (payType == 4){
                WxPay();
            }
        }else {
            Toaster.show("获取支付信息失败:" + stringBaseModel.getMsg());
        }
    }

    @Override
    public void refreshServiceInfoData(BaseModel<ServiceInfoBean> serviceInfoBeanBaseModel) {
        // Expects getData() to be non-null. This is reached from the onResume request, so coming
        // back from an external payment app re-checks the status and closes the screen once the
        // server reports 6.
        if (serviceInfoBeanBaseModel.getData().getOrder_status() == 6){//已完成支付
            Toaster.show("订单支付完成");
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Branches are tested in the order balance, Alipay, WeChat. Because the checkbox listeners
        // uncheck the others, one tap sends at most one request.
        if (view == payBinding.layoutPaySure){//确定支付
            if (payBinding.scbPayYe.isChecked()){//余额
                HashMap<String,Object> map = new HashMap<>();
                map.put("order_id",order_id);
                mPresenter.payForResult(map);
            }else if (payBinding.scbPayZfb.isChecked()){//支付宝
                payType = 3;
                // payType + "" sends the method as text, so 3 becomes "3".
                mPresenter.payment(order_no,payType + "");//支付方式 3=支付宝
            }else if (payBinding.scbPayWx.isChecked()){//微信
                payType = 4;
                mPresenter.payment(order_no,payType + "");//支付方式 4=微信
            }

        }
    }

    /**
     * 支付宝支付
     */
    private void aliPay() {
        // payV2 blocks until Alipay returns, so it runs on a new thread. Its second argument asks
        // the SDK to show its loading UI.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Only resultStatus is checked. Any status other than the success value leaves the
                // screen open and shows no message.
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
// 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toaster.show("支付成功");
                    finish();
                }
            }
        };
// 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void WxPay(){
        // orderInfo must be JSON whose fields match WxPayReq. Each getter is turned into a string
        // with + "", so a missing field is sent as the text "null".
        wxPayReq = GsonUtils.fromJson(orderInfo,WxPayReq.class);
        request.appId = wxPayReq.getAppid() + "";
        request.partnerId = wxPayReq.getPartnerid() + "";
        request.prepayId= wxPayReq.getPrepayid() + "";
        request.packageValue = wxPayReq.getPackageX() + "";
        request.nonceStr= wxPayReq.getNoncestr() + "";
        request.timeStamp= wxPayReq.getTimestamp() + "";
        request.sign= wxPayReq.getSign() + "";

        // The API is created with the app id from the server data, and the third argument enables
        // checking of the WeChat app's signature. sendReq then hands the filled request to WeChat.
        api = WXAPIFactory.createWXAPI(this,wxPayReq.getAppid() + "",true);
        api.sendReq(request);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only logs the incoming request.
        Log.v("cj","onReq:" + GsonUtils.toJson(baseReq));
    }

    @Override
    public void onResp(BaseResp baseResp) {
        /**
         * 微信支付回调返回用户操作状态
         * {
         *     // 取消，未发送
         *     WXErrCodeUserCancel= -2
         *     // 成功
         *     WXSuccess            = 0,
         * // 常见错误
         *     WXErrCodeAuthDeny    = -4,//授权失败
         *     WXErrCodeSentFail    = -3,//发送失败
         *     WXErrCodeUnsupport   = -5,//微信不支持
         * }
         *
         */
        Log.v("cj","onResp:" + GsonUtils.toJson(baseResp));
        // ERR_OK is 0. Success closes the screen; any other code, such as -2 for a user cancel,
        // shows errStr and keeps the screen open.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK){
            Toaster.show("支付成功");
            finish();
        }else {
            Toaster.show("支付失败:" + baseResp.errStr);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // order_id is null when the extra is absent. In that case no status request is made.
        if (order_id != null){
            // Runs on every resume, including the first, so the status check also happens when the
            // screen first opens.
            HashMap<String,Object> map = new HashMap<>();
            map.put("order_id",order_id);
            mPresenter.getServiceInfo(map);//获取订单详情
        }
    }
}
