/*
 * Walks an instant order from the home screen's service button to the pay screen. The services
 * list is checked for its six entries, its pull-up load and its text search. The quote screen then
 * rejects a bare dot as a price, shows the cost for a valid price, and submits. The backend stubs
 * accept the order and mark arrival, and each state shows on the same open screen. Confirming
 * completion must start the pay screen with the order's id and amount while the backend moves the
 * order to status 5.
 */
package com.telrero.jushouhuo.farmer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.home.bean.SpLandMessageUtil;

import org.junit.Test;


import testing.Toasts;

/** Job 24: instant service, from picking a service to the operator's arrival and the farmer's confirmation. */
public class ServiceNowActivityTest extends OrderTest {

    @Test
    public void servicesPageAndSearchThenTheOrderWaitsIsAcceptedArrivesAndCompletionGoesToPay() throws Exception {
        newFarmerWithLand();
        MainActivity main = launch(MainActivity.class);
        String bound = "bound to user_id=" + SPStaticUtils.getString("user_id");
        // Waits for the farmer's land data and for the live link to bind to this user, so that
        // later order events can reach the process screen.
        waitFor(() -> SpLandMessageUtil.getPersonalModel() != null && backendLog().contains(bound));
        tap(main.findViewById(R.id.select_service));
        ServiceNowActivity services = launch(ServiceNowActivity.class, nextStarted());
        RecyclerView list = services.findViewById(R.id.rlv_machine);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        SmartRefreshLayout refresh = services.findViewById(R.id.refresh_service);
        // Dragging up 600 px asks for another page; the footer's no-more text appears and the
        // count stays at six.
        drag(refresh, 0, -600);
        String nothing = services.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        waitFor(() -> find(refresh.getRefreshFooter().getView(), TextView.class, nothing) != null);
        assertEquals(6, list.getAdapter().getItemCount());
        ((EditText) services.findViewById(R.id.et_service_input)).setText("收割");
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.layout_service_machine));

        ServiceNowProcessActivity process = launch(ServiceNowProcessActivity.class, nextStarted());
        assertEquals("收割", ((TextView) process.findViewById(R.id.tv_service_name)).getText().toString());
        ((EditText) process.findViewById(R.id.et_price_input)).setText(".");
        tap(process.findViewById(R.id.layout_submit_order));
        assertEquals("请输入您的报价", Toasts.latest());
        ((EditText) process.findViewById(R.id.et_price_input)).setText("30");
        // 30 yuan a mu on the test land's 2.5 mu gives 30 × 2.5 = 75.00.
        assertEquals("75.00元", ((TextView) process.findViewById(R.id.tv_estimated_cost)).getText().toString());
        tap(process.findViewById(R.id.layout_submit_order));
        waitFor(() -> process.findViewById(R.id.tv_price_input).getVisibility() == View.VISIBLE);
        // After submission the price becomes fixed text and the submit button hides while the
        // order waits.
        assertEquals(View.INVISIBLE, process.findViewById(R.id.layout_submit_order).getVisibility());
        int id = post("api/order/getOrderList", "order_type=1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();

        // The process screen picks up the acceptance while it stays open, without being
        // relaunched.
        advance(id, 2);
        waitFor(() -> process.findViewById(R.id.layout_arrive_time).getVisibility() == View.VISIBLE);
        assertEquals("需求已接单", ((TextView) process.findViewById(R.id.tv_service_type)).getText().toString());
        post("stub/operator/arrive", "order_id=" + id);
        waitFor(() -> process.findViewById(R.id.tv_arrived_des).getVisibility() == View.VISIBLE);
        // Once the operator has arrived, the same button confirms completion.
        tap(process.findViewById(R.id.layout_submit_order));
        Intent pay = started();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id + "", pay.getStringExtra("order_id"));
        assertEquals("75.00", pay.getStringExtra("order_payment"));
        assertEquals(5, server.orderStatus(id));
    }
}
