package com.telrero.jushouhuo.farmer.order;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

import testing.AppTest;

/**
 * Order jobs start with a farmer of their own (so no other test's orders show) who has land near the machines,
 * on a phone of today's size (the booking screen's list gets no room on Robolectric's default 470dp).
 */
@Config(qualifiers = "w360dp-h780dp")
abstract class OrderTest extends AppTest {

    /**
     * 2.5 mu is what makes a price of 30 yuan a mu come to 75.00. The range is four corners of a
     * small rectangle.
     */
    static final String LAND = "{\"crop_id\":1,\"land_size\":\"2.5\",\"land_area\":{\"province_id\":410000,\"city_id\":410100,"
            + "\"area_id\":410122,\"street_id\":410122104,\"committee_id\":410122104201},\"land_range\":[{\"lat\":34.721,\"lng\":113.975},"
            + "{\"lat\":34.721,\"lng\":113.977},{\"lat\":34.719,\"lng\":113.977},{\"lat\":34.719,\"lng\":113.975}]}";

    /**
     * Set anew by every newFarmerWithLand; order() books on whatever land it holds.
     */
    static int landId;

    /** Signs a new farmer in and adds the land. */
    static void newFarmerWithLand() throws Exception {
        newFarmerLoggedIn();
        // The land's id comes from the add call's answer and isn't looked up again.
        landId = postJson("api/farmer/addland", LAND).getAsJsonObject("data").get("id").getAsInt();
    }

    /** A new order of the type (1 instant, 2 booking) for service 1 at 30 yuan a mu, as the app submits it. */
    static int order(int type) throws Exception {
        // Only bookings (type 2) carry a date, and it is always today's, so the detail screen can
        // show the date.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return post("api/order/reservationOrder", "type=" + type + "&land_id=" + landId + "&service_id=1&unit_price=30"
                + (type == 2 ? "&appointment_date=" + date : "")).get("data").getAsInt();
    }

    /** Moves the order on to the status: 2 accepted, 4 arrived (the operator's hook), 5 completed (the farmer), 6 paid (billing). */
    static void advance(int id, int status) throws Exception {
        // Every advance accepts first, so status 2 or below still gets an accepted order. 3 has no
        // step of its own.
        post("stub/operator/accept", "order_id=" + id + "&name=李师傅&mobile=13912345678");
        // The steps add up: advance(id, 6) accepts, arrives, completes, then marks paid.
        if (status >= 4) {
            post("stub/operator/arrive", "order_id=" + id);
        }
        if (status >= 5) {
            post("api/Farmer/completionService", "order_id=" + id);
        }
        if (status >= 6) {
            // Paid on the server side directly, not through any way of paying in the app.
            server.markPaid(id);
        }
    }

    /** Waits for the next activity the app starts (after a network answer). */
    static Intent started() {
        Intent[] next = new Intent[1];
        // nextStarted is null until the network answer arrives and the app starts something, so it
        // is polled.
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Drags across the view as a finger does (a pull on a refresh layout, a swipe on the calendar). */
    static void drag(View view, int dx, int dy) {
        long t = SystemClock.uptimeMillis();
        // The drag starts a quarter of the way in, so it lands on the view's content, not its
        // edge.
        float x = view.getWidth() / 4f, y = view.getHeight() / 4f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart cover the distance evenly. The up comes at 110 ms, at the end
        // point.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Work that the touch handlers post runs before the caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view at the point, as a finger does. */
    static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The down and up share one point, 50 ms apart, so no move is seen.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Click handlers posted by the touch run here.
        ShadowLooper.idleMainLooper();
    }
}
