/*
 * Books a service from the main screen's center button: the booking screen lists the services near
 * the farmer's land, refuses to submit without a service, then without a date, and submits once
 * today's date and a price are set. The new order is then read from the backend's type-2 list and
 * shown in the preview screen from the intent the booking started; both must agree on service,
 * date and total.
 */
package com.telrero.jushouhuo.farmer.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.home.bean.SpLandMessageUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import testing.Toasts;

/** Job 22: booking an order. */
public class OrderFabuActivityTest extends OrderTest {

    @Test
    public void servicesNearTheLandThenDateAndPriceBookType2AndPreviewIt() throws Exception {
        newFarmerWithLand();
        MainActivity main = launch(MainActivity.class);
        // The center button needs the land model loaded first, so the test waits for it.
        waitFor(() -> SpLandMessageUtil.getPersonalModel() != null);
        tap(main.findViewById(R.id.iv_bav_center));
        OrderFabuActivity booking = launch(OrderFabuActivity.class, nextStarted());
        RecyclerView services = booking.findViewById(R.id.fabu_recycle);
        waitFor(() -> services.getAdapter() != null && services.getChildCount() > 0);
        // Six services are expected near the land from the test server.
        assertEquals(6, services.getAdapter().getItemCount());
        tap(booking.findViewById(R.id.fabu_button));
        assertEquals("选择要进行的服务", Toasts.latest());

        tap(services.getChildAt(0));
        String service = ((TextView) services.getChildAt(0).findViewById(R.id.textView)).getText().toString();
        tap(booking.findViewById(R.id.fabu_button));
        assertEquals("请选择预约时间", Toasts.latest());
        tap(booking.findViewById(R.id.fabu_rq_piker));
        // Confirming the date picker without turning it keeps today's date.
        tap(find(showingDialog().getWindow().getDecorView(), TextView.class, "确定"));
        // Today's date is formatted the way the screen and the order both show it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) booking.findViewById(R.id.order_xuanzerq)).getText().toString());
        ((EditText) booking.findViewById(R.id.order_baojia)).setText("30");
        tap(booking.findViewById(R.id.fabu_button));

        Intent preview = started();
        // The first entry of the type-2 list is taken as the order just booked, since the farmer
        // is new.
        JsonObject order = post("api/order/getOrderList", "order_type=2").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(service, order.get("service_name").getAsString());
        assertEquals(today, order.get("appointment_date").getAsString());
        assertEquals("75.00", order.get("amount").getAsString());
        SubOrderActivity detail = launch(SubOrderActivity.class, preview);
        assertEquals(service, ((TextView) detail.findViewById(R.id.service_name)).getText().toString());
        assertEquals(today, ((TextView) detail.findViewById(R.id.one_yyrq)).getText().toString());
        // The preview shows the same total as the stored order, with "元" appended.
        assertEquals("75.00元", ((TextView) detail.findViewById(R.id.order_zongjia)).getText().toString());
    }
}
