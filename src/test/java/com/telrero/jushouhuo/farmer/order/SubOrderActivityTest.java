/*
 * Follows a booking's detail screen through the waiting, accepted and arrived states. After each
 * backend step a fresh screen is opened with the same intent, so it reads the new state. While
 * waiting, the screen shows the date row and total but no confirm button. Once accepted, it shows
 * today's booking date and the operator's phone, which dials on tap. Once arrived, it shows the
 * confirm button, which moves the order to status 5 and opens the pay screen with the order's id
 * and amount.
 */
package com.telrero.jushouhuo.farmer.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telrero.jushouhuo.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Job 23: a booking's detail as the operator accepts and arrives; confirming completion goes to pay. */
public class SubOrderActivityTest extends OrderTest {

    @Test
    public void waitingThenAcceptedShowsDateAndDialsTheOperatorsPhoneThenArrivedConfirmsAndGoesToPay() throws Exception {
        newFarmerWithLand();
        int id = order(2);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubOrderActivity.class)
                .putExtra("order_id", id + "").putExtra("order_no", "no" + id).putExtra("order_payment", "75.00");
        SubOrderActivity detail = launch(SubOrderActivity.class, open);
        waitFor(() -> detail.findViewById(R.id.yy_rq).getVisibility() == View.VISIBLE
                && "75.00元".equals(((TextView) detail.findViewById(R.id.order_zongjia)).getText().toString()));
        // No confirm button appears until the operator has arrived.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.layout_submit_order).getVisibility());

        advance(id, 2);
        SubOrderActivity accepted = launch(SubOrderActivity.class, open);
        TextView phone = accepted.findViewById(R.id.sub_yy_shoujihao);
        waitFor(() -> accepted.findViewById(R.id.yy_rq1).getVisibility() == View.VISIBLE);
        // order(2) books the order for today, so today's date shows here.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) accepted.findViewById(R.id.sub_yy_time)).getText().toString());
        // The number is the one advance() gives the operator when accepting.
        assertEquals("13912345678", phone.getText().toString());
        tap(phone);
        Intent dial = nextStarted();
        // Tapping the phone opens the dialer with the number rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());

        post("stub/operator/arrive", "order_id=" + id);
        SubOrderActivity arrived = launch(SubOrderActivity.class, open);
        waitFor(() -> arrived.findViewById(R.id.layout_submit_order).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, arrived.findViewById(R.id.yy_rq2).getVisibility());
        tap(arrived.findViewById(R.id.tv_submit_order));
        Intent pay = started();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id + "", pay.getStringExtra("order_id"));
        assertEquals("75.00", pay.getStringExtra("order_payment"));
        assertEquals(5, server.orderStatus(id));
    }
}
