/*
 * Adds one field for a new farmer through the backend, then opens the main screen, switches to the
 * mine tab and checks the profile, the map marker for that field, the sheet position and each
 * shortcut's target. The waits key first on the home location text, then on the name and the map
 * markers, because each of them comes from a load that ends later.
 */
package com.telrero.jushouhuo.farmer.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.home.AddFarmlandActivity;
import com.telrero.jushouhuo.farmer.order.OrderActivity;
import com.telrero.jushouhuo.libbase.webview.WebActivity;

import org.junit.Test;

import testing.AppTest;

/** Job 14: the mine tab. */
public class MineTabTest extends AppTest {

    @Test
    public void showsTheProfileAndTheLandHalfwayUpAndItsShortcutsOpenTheirScreens() throws Exception {
        String mobile = newFarmerLoggedIn();
        // The test requires code 1 from adding the field; its four corners form a rectangle.
        assertEquals(1, postJson("api/farmer/addland", "{\"crop_id\":1,\"land_size\":12.5,\"land_area\":{"
                + "\"province_id\":410000,\"city_id\":410100,\"area_id\":410122,\"street_id\":410122104,"
                + "\"committee_id\":410122104201},\"land_range\":[{\"lat\":34.7210,\"lng\":113.9700},"
                + "{\"lat\":34.7210,\"lng\":113.9720},{\"lat\":34.7195,\"lng\":113.9720},"
                + "{\"lat\":34.7195,\"lng\":113.9700}]}")
                .get("code").getAsInt());
        MainActivity main = launch(MainActivity.class);
        // The home tab shows the field's full address once the land has loaded; the mine tab is
        // selected only after that.
        waitFor(() -> "河南省郑州市中牟县韩寺镇韩寺村".equals(text(main, R.id.tv_location)));

        ((BottomNavigationView) main.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.navigation_mine);
        MapView map = main.findViewById(R.id.per_map);
        waitFor(() -> !text(main, R.id.per_name).isEmpty() && !map.getMap().getMapScreenMarkers().isEmpty());
        // The shown name is "用户" followed by the mobile from its eighth character on.
        assertEquals("用户" + mobile.substring(7), text(main, R.id.per_name));
        assertEquals(mobile, text(main, R.id.per_zhanghao));
        Marker land = map.getMap().getMapScreenMarkers().get(0);
        assertEquals("我的耕地", land.getTitle());
        assertTrue(land.isInfoWindowShown());
        // The expected position is the mean of the four corners: (34.7210 + 34.7195) / 2 =
        // 34.72025 and (113.9700 + 113.9720) / 2 = 113.971.
        assertEquals(34.72025, land.getPosition().latitude, 1e-6);
        assertEquals(113.971, land.getPosition().longitude, 1e-6);
        View sheet = main.findViewById(R.id.bottomSheet);
        // The sheet's top at half its parent's height means it starts halfway up.
        assertEquals(((View) sheet.getParent()).getHeight() / 2, sheet.getTop());

        rowsOpen(main, new Object[][]{{R.id.mine_edpc, LimitActivity.class, null},
                {R.id.mine_gdgl, AddFarmlandActivity.class, null}, {R.id.mine_njdd, OrderActivity.class, null},
                {R.id.mine_scdd, WebActivity.class, AppWebUrl.SHOP_ORDER},
                {R.id.per_hz_button, CheckAccountActivity.class, null}, {R.id.tv_set, SettingActivity.class, null}});
    }
}
