package com.telrero.jushouhuo.farmer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.google.gson.JsonArray;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.mine.LimitActivity;
import com.telrero.jushouhuo.farmer.mine.SettingActivity;
import com.telrero.jushouhuo.farmer.order.ServiceNowActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import host.Screens;
import testing.AppTest;
import testing.Toasts;

/** Job 10: home, without land and with it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest extends AppTest {

    static final String LAND = "{\"crop_id\":1,\"land_size\":12.5,\"land_certificate\":\"/uploads/certificate.jpg\","
            + "\"land_area\":{\"province_id\":410000,\"city_id\":410100,\"area_id\":410122,\"street_id\":410122104,\"committee_id\":410122104201},"
            + "\"land_range\":[{\"lat\":34.72,\"lng\":113.97},{\"lat\":34.72,\"lng\":113.9704},{\"lat\":34.7203,\"lng\":113.9704},{\"lat\":34.7203,\"lng\":113.97}]}";

    static View home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void withoutLandPromptsToAddAndWithLandDrawsItWithOneTagPerService() throws Exception {
        newFarmerLoggedIn();
        View none = home(launch(MainActivity.class));
        waitFor(() -> none.findViewById(R.id.add_home_kending).hasOnClickListeners());
        assertTrue(none.findViewById(R.id.sy_layoutOne).isShown());
        assertEquals("添加耕地  获得专属服务", ((TextView) none.findViewById(R.id.text_type)).getText().toString());
        tap(none.findViewById(R.id.add_home_kending));
        assertEquals(AddFarmlandActivity.class.getName(), nextStarted().getComponent().getClassName());

        postJson("api/farmer/addland", LAND);
        MainActivity main = launch(MainActivity.class);
        View home = home(main);
        waitFor(() -> home.findViewById(R.id.sy_layoutTwo).getVisibility() == View.VISIBLE);
        assertEquals("专属服务  应有尽有", ((TextView) home.findViewById(R.id.text_type)).getText().toString());
        assertEquals("河南省郑州市中牟县韩寺镇韩寺村", ((TextView) home.findViewById(R.id.tv_location)).getText().toString());
        JsonArray services = post("api/farmer/farmerindex", "").getAsJsonObject("data").getAsJsonArray("service");
        ViewGroup tags = home.findViewById(R.id.min_flowTa);
        assertEquals(services.size(), tags.getChildCount());
        for (int i = 0; i < services.size(); i++) {
            assertEquals(services.get(i).getAsJsonObject().get("service_name").getAsString(),
                    ((TextView) tags.getChildAt(i).findViewById(R.id.nonzuowu)).getText().toString());
        }

        MapView mapView = home.findViewById(R.id.map_home);
        AMap map = mapView.getMap();
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(5, markers.size());
        Marker centre = markers.get(4);
        assertEquals("我的耕地", centre.getTitle());
        assertTrue(centre.isInfoWindowShown());
        assertEquals(34.72015, centre.getPosition().latitude, 1e-6);
        assertEquals(113.9702, centre.getPosition().longitude, 1e-6);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        assertEquals(34.72015, map.getCameraPosition().target.latitude, 1e-5);
        assertTrue(outlinePixels(mapView) > 100);

        tap(tags.getChildAt(2));
        Intent service = nextStarted();
        assertEquals(ServiceNowActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(2, service.getIntExtra("position", -1));
        assertFalse(service.getBooleanExtra("emptyService", true));
        tap(home.findViewById(R.id.select_service));
        assertTrue(nextStarted().getBooleanExtra("emptyService", false));
        tap(home.findViewById(R.id.sy_edcp));
        assertEquals(LimitActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(home.findViewById(R.id.sy_qipao));
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(home.findViewById(R.id.sy_city));
        List<String> cities = Screens.texts(main);
        assertTrue(cities.containsAll(List.of("杭州", "北京", "上海", "广州", "深圳")));
        View shanghai = find(showingDialog().getWindow().getDecorView(), TextView.class, "上海");
        tap(shanghai);
        assertEquals("上海", Toasts.latest());
    }

    /** How many pixels of the map, drawn, have the land outline's colour. */
    static int outlinePixels(MapView map) {
        Bitmap drawn = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(drawn));
        int outline = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                outline += drawn.getPixel(x, y) == map.getContext().getColor(R.color.color_frame) ? 1 : 0;
            }
        }
        return outline;
    }
}
