/*
 * Rates two paid orders. The first is rated on the rating screen, which refuses to submit until
 * the overall impression and all three score bars are set. The second is rated inline in the order
 * list, which submits by itself once every choice is made. The list must show the first order's
 * rating read-only with the score the backend stored, while the unrated row still offers scoring.
 * Rebinding one view holder to the rated row and back checks that choices on a reused holder do
 * not carry between rows, and the backend's is_satisfy values confirm which impression each order
 * got.
 */
package com.telrero.jushouhuo.farmer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.telrero.jushouhuo.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.Toasts;

/** Job 26: rating a paid order, on the rating screen and inline in the order list. */
public class OrderRateActivityTest extends OrderTest {

    @Test
    public void rateScreenRefusesUntilEveryChoiceIsMadeAndTheListRatesInlineAndShowsTheRating() throws Exception {
        newFarmerWithLand();
        int first = order(1), second = order(2);
        advance(first, 6);
        advance(second, 6);
        OrderRateActivity rate = launch(OrderRateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderRateActivity.class).putExtra("order_id", first + "").putExtra("order_no", "no" + first));
        tap(rate.findViewById(R.id.layout_rate_submit));
        // With nothing chosen, the impression is the first thing asked for.
        assertEquals("请选择本次服务整体印象", Toasts.latest());
        tap(rate.findViewById(R.id.layout_score_good));
        rate(rate.findViewById(R.id.bar_score_ddsd));
        rate(rate.findViewById(R.id.bar_score_fftd));
        tap(rate.findViewById(R.id.layout_rate_submit));
        // The impression and two of the three bars are not enough while the third bar is unset.
        assertEquals("请进行评价打分", Toasts.latest());
        rate(rate.findViewById(R.id.bar_score_ffzl));
        tap(rate.findViewById(R.id.layout_rate_submit));
        waitFor(rate::isFinishing);
        assertEquals("已完成评价", Toasts.latest());

        OrderActivity orders = launch(OrderActivity.class);
        Fragment list = orders.getSupportFragmentManager().findFragmentById(R.id.fragment_order);
        // A one-slot array lets the waiting lambda hand the list it finds back out.
        RecyclerView[] all = new RecyclerView[1];
        waitFor(() -> {
            // The tab fragment and its view may not exist yet, so the wait keeps looking until
            // both rows are laid out.
            Fragment tab = list.getChildFragmentManager().findFragmentByTag("f0");
            all[0] = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.rlv_order);
            return all[0] != null && all[0].getChildCount() == 2;
        });
        // Position 0 holds the second, unrated order and position 1 holds the first, rated one.
        View unrated = all[0].findViewHolderForAdapterPosition(0).itemView, rated = all[0].findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((RatingBar) rated.findViewById(R.id.bar_score_ffzl)).isIndicator());
        float stored = post("api/order/getOrderList", "order_type=1").getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("evaluation").get("eva_quality").getAsFloat();
        assertTrue(stored > 0);
        // The bar on the rated row shows exactly the quality score the backend stored.
        assertEquals(stored, ((RatingBar) rated.findViewById(R.id.bar_score_ffzl)).getRating(), 0);
        assertEquals(View.VISIBLE, unrated.findViewById(R.id.layout_order_score).getVisibility());
        // The unrated row's holder reused for the rated row keeps no choice listener of the unrated one.
        RecyclerView.ViewHolder reused = all[0].findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) all[0].getAdapter()).bindViewHolder(reused, 1);
        // While the holder is bound to the rated row, tapping the bad impression must leave its
        // label in the colour asserted next.
        tap(unrated.findViewById(R.id.layout_score_bad));
        assertEquals(0x7a000000, ((TextView) unrated.findViewById(R.id.tv_score_bad)).getCurrentTextColor());
        ((RecyclerView.Adapter) all[0].getAdapter()).bindViewHolder(reused, 0);
        tap(unrated.findViewById(R.id.layout_score_bad));
        rate(unrated.findViewById(R.id.bar_score_ddsd));
        rate(unrated.findViewById(R.id.bar_score_fftd));
        rate(unrated.findViewById(R.id.bar_score_ffzl));
        // There is no submit tap: the row sends the rating once the impression and all three bars
        // are set, after which its bars become indicators.
        waitFor(() -> "已完成评价".equals(Toasts.latest())
                && ((RatingBar) all[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bar_score_ddsd)).isIndicator());
        JsonArray rows = post("api/order/getOrderList", "order_type=0").getAsJsonArray("data");
        // Row 0, rated bad, is stored with is_satisfy 0, and row 1, rated good, with 1.
        assertEquals(0, rows.get(0).getAsJsonObject().getAsJsonObject("evaluation").get("is_satisfy").getAsInt());
        assertEquals(1, rows.get(1).getAsJsonObject().getAsJsonObject("evaluation").get("is_satisfy").getAsInt());
    }

    /** Touches the bar most of the way along, as a finger does. */
    private static void rate(RatingBar bar) {
        // At 70% of the width and half the height, for example 140 px across on a 200 px bar, the
        // touch lands inside the stars, so the rating comes out above zero.
        touch(bar, bar.getWidth() * 0.7f, bar.getHeight() / 2f);
    }
}
