/*
 * Checks the app's websocket link to the backend end to end. After MainActivity starts the
 * service, the link must bind to the farmer's user id and send pongs repeatedly. With the bound
 * flag cleared, a server ping must bring a second bind. Order events from the operator stubs must
 * change an open process screen without relaunching it. Starting the service again must close the
 * old client, and a system-style restart with no intent must open a new one.
 */
package com.telrero.jushouhuo.farmer.order.service;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.order.ServiceNowProcessActivity;
import com.telrero.jushouhuo.libbase.utils.SvrConf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import host.Host;
import testing.AppTest;

/** Job 8: the live link between MainActivity's NotifyService and the stand-in's websocket. */
public class NotifyServiceTest extends AppTest {

    @Test
    public void linkBindsAndPongsRebindsOnAPingBeforeBindingAndOrderEventsReachTheOrderScreen() throws Exception {
        // This is the log's length at the start; every search below looks only past it, so entries
        // from earlier tests are ignored.
        int start = backendLog().length();
        // A new farmer, so his land and order touch no other test's.
        newFarmerLoggedIn();
        String userId = SPStaticUtils.getString("user_id");
        String bound = " bound to user_id=" + userId;

        MainActivity main = launch(MainActivity.class);
        waitFor(() -> SvrConf.isBind && backendLog().substring(start).contains("websocket client " + SvrConf.ClientId + bound));
        // This is the exact pong the link sends, with empty coordinates and user type 1.
        String pong = "websocket client " + SvrConf.ClientId + " sent {\"type\":\"pong\",\"latitude\":\"\",\"longitude\":\"\",\"user_type\":\"1\",\"user_id\":\""
                + userId + "\"}";
        waitFor(() -> count(backendLog().substring(start), pong) >= 1);
        int pongs = count(backendLog().substring(start), pong);
        // Running the main looper ten seconds ahead must bring at least one more pong than was
        // counted before.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        waitFor(() -> count(backendLog().substring(start), pong) > pongs);
        SvrConf.isBind = false; // as while the first bind has not succeeded
        server.ping();
        // This test's log must hold two binds: the first, and the one the ping triggered.
        waitFor(() -> SvrConf.isBind && count(backendLog().substring(start), bound) >= 2);

        postJson("api/farmer/addland", "{\"crop_id\":1,\"land_size\":12,\"land_area\":{\"province_id\":410000,\"city_id\":410100,"
                + "\"area_id\":410122,\"street_id\":410122104,\"committee_id\":410122104201},\"land_range\":[{\"lat\":34.72,"
                + "\"lng\":113.97},{\"lat\":34.72,\"lng\":113.98},{\"lat\":34.71,\"lng\":113.98}]}");
        String land = post("api/farmer/farmerindex", "").getAsJsonObject("data").getAsJsonObject("land").get("id").getAsString();
        String order = post("api/order/reservationOrder", "type=1&service_id=1&unit_price=80&land_id=" + land).get("data").getAsString();
        ServiceNowProcessActivity screen = launch(ServiceNowProcessActivity.class,
                new Intent(main, ServiceNowProcessActivity.class).putExtra("order_id", order));
        TextView state = screen.findViewById(R.id.tv_service_type);
        // The order first waits for an operator, then shows the accepted state and the arrival
        // time the stub sent.
        waitFor(() -> "附近有".contentEquals(state.getText()));
        post("stub/operator/accept", "order_id=" + order + "&name=王师傅&mobile=13900001111&time_of_arrival=2030-01-01 08:00");
        waitFor(() -> "需求已接单".contentEquals(state.getText()));
        assertEquals("2030-01-01 08:00", ((TextView) screen.findViewById(R.id.tv_arrive_time)).getText().toString());
        post("stub/operator/arrive", "order_id=" + order);
        waitFor(() -> screen.findViewById(R.id.tv_arrived_des).getVisibility() == View.VISIBLE);

        // Started again (the main screen made anew), the service replaces its link and closes the first.
        String first = SvrConf.ClientId;
        main.startService(new Intent(main, NotifyService.class));
        Host.deliverStartedServices(main.getApplication());
        waitFor(() -> backendLog().substring(start).contains("websocket client " + first + " closed"));
        // Restarted by the system after it ended the service, it gets no intent and links again.
        NotifyService restarted = Robolectric.buildService(NotifyService.class).create().get();
        // A null intent with START_FLAG_RETRY is how the system restarts a service it ended; the
        // client must still open, and onDestroy then ends it.
        restarted.onStartCommand(null, Service.START_FLAG_RETRY, 2);
        waitFor(() -> restarted.client.isOpen());
        restarted.onDestroy();
    }

    /**
     * Counts occurrences by splitting: the -1 limit keeps trailing empty parts, so "ab ab" split
     * on "ab" gives three parts and two matches. The part is quoted because log lines hold regex
     * characters such as braces.
     */
    private static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }
}
