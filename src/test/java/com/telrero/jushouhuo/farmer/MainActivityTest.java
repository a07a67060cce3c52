package com.telrero.jushouhuo.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrero.jushouhuo.farmer.order.OrderFabuActivity;

import org.junit.Test;

import testing.AppTest;
import testing.Toasts;

/** Job 6: the main screen's pages follow the bottom bar and back, the centre button opens order publishing, back twice exits. */
public class MainActivityTest extends AppTest {

    @Test
    public void pagesFollowTheBarCentreOpensPublishingAndBackTwiceExits() throws Exception {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        BottomNavigationView bar = main.findViewById(R.id.bnv_main);
        int[] items = {R.id.navigation_shop, R.id.navigation_order, R.id.navigation_mine, R.id.navigation_home};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            tap(bar.findViewById(items[i]));
            assertEquals(pages[i], pager.getCurrentItem());
            assertEquals(items[i], bar.getSelectedItemId());
        }
        main.onActivityResult(10, 0, null);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.navigation_order, bar.getSelectedItemId());

        tap(main.findViewById(R.id.iv_bav_center));
        assertEquals(OrderFabuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2, pager.getCurrentItem());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.app_press_the_exit_system_again), Toasts.latest());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
