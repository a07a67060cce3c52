package com.telrero.jushouhuo.farmer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import testing.AppTest;
import testing.Toasts;

/** Jobs 11 and 12: adding the farmland, and editing it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class AddFarmlandActivityTest extends AppTest {

    /** The farmer has let the app read his media (the gallery, and the save asks for it too). */
    @Before
    public void mediaGranted() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    @Test
    public void savingChecksEachFieldInOrderThenAddsTheLandThatHomeThenShows() throws Exception {
        newFarmerLoggedIn();
        View home = HomeFragmentTest.home(launch(MainActivity.class));
        waitFor(() -> home.findViewById(R.id.add_home_kending).hasOnClickListeners());
        tap(home.findViewById(R.id.add_home_kending));
        AddFarmlandActivity add = launch(AddFarmlandActivity.class, nextStarted());
        draw(add);

        save(add, "请先选择所在区域");
        assertEquals(Arrays.asList("河南省", "山东省"), pick(add, R.id.rl_province, "河南省"));
        assertEquals(Arrays.asList("郑州市", "开封市"), pick(add, R.id.rl_city, "郑州市"));
        pick(add, R.id.rl_region, "中牟县");
        pick(add, R.id.rl_townlet, "韩寺镇");
        pick(add, R.id.rl_village, "韩寺村");
        pick(add, R.id.rl_city, "开封市");
        assertEquals("开封市||", text(add, R.id.tv_city) + "|" + text(add, R.id.tv_region) + "|" + text(add, R.id.tv_village));
        save(add, "请先选择所在区域");
        pick(add, R.id.rl_region, "尉氏县");
        pick(add, R.id.rl_townlet, "庄头镇");
        pick(add, R.id.rl_village, "庄头村");
        save(add, "请先选择作物类型");
        pick(add, R.id.rl_crop, "玉米");
        save(add, "请输入耕地大小");
        ((EditText) add.findViewById(R.id.et_land_size)).setText(".");
        save(add, "请输入耕地大小");
        ((EditText) add.findViewById(R.id.et_land_size)).setText("8.5");
        save(add, "请先在地图上进行4点耕地标注圈地");

        tap(add.findViewById(R.id.iv_frame_farmland));
        MapView map = add.findViewById(R.id.map_add);
        int[] at = new int[2];
        map.getLocationInWindow(at);
        int[] panel = new int[2];
        add.findViewById(R.id.ly_add_farmland).getLocationInWindow(panel);
        int x = at[0] + map.getWidth() / 2, y = (at[1] + panel[1]) / 2;
        for (int[] corner : new int[][]{{-40, -40}, {40, -40}, {40, 40}, {-40, 40}}) {
            tapWindow(add, x + corner[0], y + corner[1]);
        }
        List<Marker> markers = map.getMap().getMapScreenMarkers();
        assertEquals(5, markers.size());
        assertEquals("我的耕地", markers.get(4).getTitle());
        assertTrue(HomeFragmentTest.outlinePixels(map) > 100);
        save(add, "请选择上传土地证书");

        File picture = new File(add.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "certificate.jpg");
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        tap(add.findViewById(R.id.rl_upload));
        PictureSelectorSupporterActivity gallery = launch(PictureSelectorSupporterActivity.class, nextStarted());
        ((PictureCommonFragment) gallery.getSupportFragmentManager().getFragments().get(0))
                .confirmSelect(LocalMedia.generateLocalMedia(gallery, picture.getPath()), false);
        ImageView certificate = add.findViewById(R.id.iv_land);
        Drawable placeholder = certificate.getDrawable();
        tap(gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        waitFor(() -> certificate.getDrawable() != null && certificate.getDrawable() != placeholder);

        tap(add.findViewById(R.id.tv_save_land));
        draw(add);
        waitFor(add::isFinishing);
        assertEquals("上传耕地成功", Toasts.latest());
        JsonObject land = post("api/farmer/farmerindex", "").getAsJsonObject("data").getAsJsonObject("land");
        assertEquals("玉米|8.5|4", land.get("cropname").getAsString() + "|" + land.get("land_size").getAsString()
                + "|" + land.getAsJsonArray("land_range").size());
        assertTrue(land.get("land_certificate").getAsString().startsWith("/uploads/"));
        assertTrue(land.get("land_image").getAsString().startsWith("/uploads/"));

        View after = HomeFragmentTest.home(launch(MainActivity.class));
        waitFor(() -> after.findViewById(R.id.sy_layoutTwo).isShown());
        assertEquals("河南省开封市尉氏县庄头镇庄头村", text(after, R.id.tv_location));
    }

    @Test
    public void editOpensWithTheLandsValuesAndSavesThroughUpdateland() throws Exception {
        newFarmerLoggedIn();
        postJson("api/farmer/addland", HomeFragmentTest.LAND);
        View home = HomeFragmentTest.home(launch(MainActivity.class));
        waitFor(() -> home.findViewById(R.id.sy_layoutTwo).isShown());
        AddFarmlandActivity edit = launch(AddFarmlandActivity.class);
        draw(edit);
        assertEquals("修改耕地信息", text(edit, R.id.tv_save_land));
        assertEquals("河南省|郑州市|中牟县|韩寺镇|韩寺村|小麦|12.5", String.join("|", text(edit, R.id.tv_province),
                text(edit, R.id.tv_city), text(edit, R.id.tv_region), text(edit, R.id.tv_townlet),
                text(edit, R.id.tv_village), text(edit, R.id.tv_crop), text(edit, R.id.et_land_size)));
        MapView map = edit.findViewById(R.id.map_add);
        assertEquals(5, map.getMap().getMapScreenMarkers().size());
        assertTrue(HomeFragmentTest.outlinePixels(map) > 100);

        ((EditText) edit.findViewById(R.id.et_land_size)).setText("20");
        tap(edit.findViewById(R.id.tv_save_land));
        draw(edit);
        waitFor(edit::isFinishing);
        assertEquals("修改耕地成功", Toasts.latest());
        JsonObject land = post("api/farmer/farmerindex", "").getAsJsonObject("data").getAsJsonObject("land");
        assertEquals("20|/uploads/certificate.jpg", land.get("land_size").getAsString() + "|" + land.get("land_certificate").getAsString());
        assertTrue(land.get("land_image").getAsString().startsWith("/uploads/"));
    }

    @Test
    public void addLandsMapFormSendsTheMapAsItsBody() throws Exception {
        newFarmerLoggedIn();
        HashMap<String, Object> land = new Gson().fromJson(HomeFragmentTest.LAND, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        assertEquals(1, ApiRetrofit.getInstance(ApiServer.class).AddLand(land).blockingFirst().getCode());
        JsonObject saved = post("api/farmer/farmerindex", "").getAsJsonObject("data").getAsJsonObject("land");
        assertEquals("12.5|4", saved.get("land_size").getAsString() + "|" + saved.getAsJsonArray("land_range").size());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void save(AddFarmlandActivity add, String message) {
        ShadowToast.reset();
        tap(add.findViewById(R.id.tv_save_land));
        assertEquals(message, Toasts.latest());
    }

    /** Opens the picker of that row, picks the label and confirms; answers the labels it offered. */
    private static List<String> pick(AddFarmlandActivity add, int row, String label) {
        tap(add.findViewById(row));
        waitFor(() -> showingDialog() != null && find(showingDialog().getWindow().getDecorView(), TextView.class, "确定") != null);
        View picker = showingDialog().getWindow().getDecorView();
        NumberPicker wheel = find(picker, NumberPicker.class, null);
        List<String> labels = Arrays.asList(wheel.getDisplayedValues());
        wheel.setValue(labels.indexOf(label));
        tap(find(picker, TextView.class, "确定"));
        return labels;
    }

    /** A finger's tap on the window at that point. */
    private static void tapWindow(Activity activity, int x, int y) {
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout(), TimeUnit.MILLISECONDS);
    }
}
