/*
 * Drives the pay screen for an order that is completed but unpaid. The order is made and moved to
 * status 5 through the backend, and the screen is opened with the order's id, number and amount.
 * Each payment choice is picked and confirmed in turn: balance is refused with a toast, while
 * Alipay and WeChat show up in the backend log as pay requests with codes 3 and 4. A cancelled
 * WeChat answer is fed back through the SDK, and the screen closes only after the order is marked
 * paid and the screen resumes.
 */
package com.telrero.jushouhuo.farmer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.Toasts;

/** Job 25: paying an order that awaits payment; billing answers unpaid until a test marks the order paid. */
public class OrderPayActivityTest extends OrderTest {

    @Test
    public void balanceAlipayAndWechatGoTheirWaysUnpaidAndAPaidOrderClosesOnResume() throws Exception {
        newFarmerWithLand();
        int id = order(1);
        advance(id, 5);
        String no = post("api/order/getOrderList", "order_type=1").getAsJsonArray("data").get(0).getAsJsonObject()
                .get("order_no").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("order_id", id + "").putExtra("order_no", no).putExtra("order_payment", "75.00");
        // setup() brings the screen up to resumed, and the controller is kept so the screen can be
        // paused and resumed later.
        ActivityController<OrderPayActivity> controller = Robolectric.buildActivity(OrderPayActivity.class, open).setup();
        OrderPayActivity pay = controller.get();
        assertEquals("75.00", ((TextView) pay.findViewById(R.id.tv_pay_num)).getText().toString());

        tap(pay.findViewById(R.id.scb_pay_ye));
        tap(pay.findViewById(R.id.layout_pay_sure));
        // A new farmer has a zero balance, so the balance choice is refused by a toast that sets
        // 0.00 held against 75.00 due.
        waitFor(() -> "余额不足（余额0.00元，应付75.00元），订单未支付".equals(Toasts.latest()));
        tap(pay.findViewById(R.id.scb_pay_zfb));
        tap(pay.findViewById(R.id.layout_pay_sure));
        waitFor(() -> backendLog().contains("order " + id + " pay request, pay_code 3"));
        tap(pay.findViewById(R.id.scb_pay_wx));
        tap(pay.findViewById(R.id.layout_pay_sure));
        waitFor(() -> backendLog().contains("order " + id + " pay request, pay_code 4"));

        // WeChat answers the app's pay entry (here: the farmer cancelled), through the SDK's own channel.
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.errStr = "用户取消";
        Bundle answer = new Bundle();
        cancelled.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = pay.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=wx0a1b2c3d4e5f6a7b";
        args.bundle = answer;
        // send starts the pay entry activity in this app with the bundle; the test picks up that
        // start with nextStarted and launches it itself.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        launch(WXPayEntryActivity.class, nextStarted());
        assertEquals("支付失败:用户取消", Toasts.latest());

        // A cancelled payment leaves the screen open and the order still at status 5.
        assertFalse(pay.isFinishing());
        assertEquals(5, server.orderStatus(id));
        server.markPaid(id);
        // After billing marks the order paid, pausing and resuming the screen must make it close
        // with the completion toast.
        controller.pause().resume();
        waitFor(pay::isFinishing);
        assertEquals("订单支付完成", Toasts.latest());
    }
}
