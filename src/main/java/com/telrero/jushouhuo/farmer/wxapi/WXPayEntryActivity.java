/*
 * Shows the outcome of a WeChat Pay request: onCreate passes the launching intent to the WeChat
 * SDK, which calls onResp with the result, and the activity closes only when payment succeeded.
 */
package com.telrero.jushouhuo.farmer.wxapi;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.farmer.R;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        // Passing this as handler makes the SDK deliver the parsed result to onResp.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.v("cj", "onResp123:" + GsonUtils.toJson(resp));
        if (BaseResp.ErrCode.ERR_OK == resp.errCode){//微信支付成功
            Toaster.show("支付成功");
            finish();
        }
        else {
            // On failure the activity stays open; a null errStr prints as the text null.
            Toaster.show("支付失败:"+resp.errStr);
        }
    }
}
