/*
 * Tests the order list's three tabs: their loading, pull to refresh, the date filter applied to
 * all tabs at once, clearing it and where each kind of row leads, and that the filter still
 * reaches the tabs after the activity is recreated. The tabs are child fragments found by the tags
 * "f0" to "f2", so each wait looks them up again until their views exist. Row counts and settled
 * are checked together in each wait, since a filter or refresh asked for while a list is still
 * refreshing would be dropped.
 */
package com.telrero.jushouhuo.farmer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.R;

import org.junit.Test;

/** Job 21: the order list. */
public class OrderFragmentTest extends OrderTest {

    @Test
    public void tabsLoadAndRefreshTheDateFilterNarrowsEveryTabAndRowsOpenTheirScreens() throws Exception {
        newFarmerWithLand();
        // Four orders in creation order: an instant one, a booking, a booking and an instant order
        // that advance then moves on to the awaiting-payment and paid states named below.
        int instant = order(1), booking = order(2), due = order(2), paid = order(1);
        advance(due, 5);
        advance(paid, 6);
        OrderActivity activity = launch(OrderActivity.class);
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_order);
        View[] tabs = new View[3];
        waitFor(() -> {
            for (int i = 0; i < 3; i++) {
                Fragment tab = list.getChildFragmentManager().findFragmentByTag("f" + i);
                tabs[i] = tab == null ? null : tab.getView();
            }
            // All four appear in the first tab and two in each of the others; rows gives -1 until
            // a tab has a list with an adapter, so an unloaded tab never matches.
            return tabs[2] != null && rows(tabs[0]) == 4 && rows(tabs[1]) == 2 && rows(tabs[2]) == 2 && settled(tabs);
        });

        order(1);
        // Pulling the second tab down by 600 refreshes it, and the new instant order raises its
        // count from 2 to 3.
        drag(tabs[1].findViewById(R.id.refresh_order), 0, 600);
        waitFor(() -> rows(tabs[1]) == 3 && settled(tabs));

        tap(list.getView().findViewById(R.id.tv_order_input));
        CalendarView calendar = showingDialog().findViewById(R.id.calendarView);
        drag(calendar, calendar.getWidth() / 2, 0);
        touch(calendar, calendar.getWidth() / 2f, calendar.getHeight() / 2f);
        tapInDialog(R.id.layout_add_sure);
        assertTrue(((TextView) list.getView().findViewById(R.id.tv_order_input)).getText().toString()
                .matches("(\\d{4}-\\d{2}-\\d{2})~\\1"));
        // Every tab must empty and show its empty layout, proving the filter reached all three.
        waitFor(() -> settled(tabs) && rows(tabs[0]) + rows(tabs[1]) + rows(tabs[2]) == 0
                && tabs[0].findViewById(R.id.layout_order_empty).getVisibility() == View.VISIBLE
                && tabs[1].findViewById(R.id.layout_order_empty).getVisibility() == View.VISIBLE
                && tabs[2].findViewById(R.id.layout_order_empty).getVisibility() == View.VISIBLE);
        tap(list.getView().findViewById(R.id.tv_input_clear));
        assertEquals("订单搜索", ((TextView) list.getView().findViewById(R.id.tv_order_input)).getText().toString());
        // Clearing restores every count: 5 in the first tab, 3 and 2 in the others.
        waitFor(() -> rows(tabs[0]) == 5 && rows(tabs[1]) == 3 && rows(tabs[2]) == 2);

        // Newest first: the paid order opens nothing, the one awaiting payment opens pay, a waiting booking its
        // detail and a waiting instant order the service in progress.
        RecyclerView all = tabs[0].findViewById(R.id.rlv_order);
        int[] ids = {paid, due, booking, instant};
        Class<?>[] screens = {null, OrderPayActivity.class, SubOrderActivity.class, ServiceNowProcessActivity.class};
        for (int i = 0; i < 4; i++) {
            // Positions start at 1 because the order created for the refresh is the newest and
            // sits at position 0; positions 1 to 4 then hold paid, due, booking and instant.
            // Scrolling first gives the row a view holder to tap.
            all.scrollToPosition(i + 1);
            waitFor(() -> all.getChildCount() > 0);
            tap(all.findViewHolderForAdapterPosition(i + 1).itemView);
            Intent next = nextStarted();
            if (screens[i] == null) {
                assertNull(next);
                continue;
            }
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(ids[i]), next.getStringExtra("order_id"));
            // Every opened order carries the same payment, "75.00".
            assertEquals("75.00", next.getStringExtra("order_payment"));
        }
    }

    @Test
    public void afterTheScreenIsRecreatedTheDateFilterReachesTheRestoredTabs() throws Exception {
        newFarmerWithLand();
        order(1);
        // Recreating the main screen makes the fragment manager restore the order tabs, which is
        // the case this test covers.
        MainActivity main = recreate(launch(MainActivity.class));
        Fragment orders = main.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof OrderFragment).findFirst().get();
        View[] all = new View[1];
        waitFor(() -> {
            Fragment tab = orders.getChildFragmentManager().findFragmentByTag("f0");
            all[0] = tab == null ? null : tab.getView();
            return rows(all[0]) == 1 && settled(all);
        });
        tap(orders.getView().findViewById(R.id.tv_order_input));
        CalendarView calendar = showingDialog().findViewById(R.id.calendarView);
        drag(calendar, calendar.getWidth() / 2, 0);
        touch(calendar, calendar.getWidth() / 2f, calendar.getHeight() / 2f);
        tapInDialog(R.id.layout_add_sure);
        waitFor(() -> settled(all) && rows(all[0]) == 0);
    }

    /** Every tab's list has finished refreshing (a refresh asked for meanwhile would be dropped). */
    private static boolean settled(View[] tabs) {
        // Callers test rows first, which short-circuits while a tab is missing, so every tab view
        // exists by the time this loop runs.
        for (View tab : tabs) {
            if (((RefreshLayout) tab.findViewById(R.id.refresh_order)).getState() != RefreshState.None) {
                return false;
            }
        }
        return true;
    }

    private static int rows(View tab) {
        RecyclerView list = tab == null ? null : tab.findViewById(R.id.rlv_order);
        // -1 for a missing tab, list or adapter keeps every count comparison false until the tab
        // has loaded.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
