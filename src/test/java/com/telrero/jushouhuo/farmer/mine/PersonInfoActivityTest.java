/*
 * Tests the profile screen end to end: its loaded name and gender, the QR code screen, picking an
 * avatar, a gender and an area, keeping those picks across a reload, saving them, and editing the
 * nickname. Choices are made in dialogs by setting NumberPicker wheels and tapping the confirm
 * label; results are checked on screen and against the backend's user info through userInfo.
 * opened waits for the account field so the profile has loaded before any pick, and the later
 * reload must not overwrite picks not yet saved.
 */
package com.telrero.jushouhuo.farmer.mine;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telrero.jushouhuo.farmer.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import testing.AppTest;
import testing.Toasts;

/** Job 16: the profile, its nickname and QR code screens. */
public class PersonInfoActivityTest extends AppTest {

    @Test
    public void showsTheUserAndSavesAPickedAvatarGenderAndAreaAndOpensTheQrCode() throws Exception {
        String mobile = newFarmerLoggedIn();
        PersonInfoActivity info = opened();
        assertEquals("用户" + mobile.substring(7), text(info, R.id.tv_name));
        // A new farmer has no gender set, shown as "未知".
        assertEquals("未知", text(info, R.id.tv_sex));

        tap(info.findViewById(R.id.layout_qrcode));
        QrCodeActivity qr = launch(QrCodeActivity.class, nextStarted());
        assertEquals("用户" + mobile.substring(7), text(qr, R.id.tv_name));
        // The QR image is drawn after the screen opens, so the test waits for it.
        waitFor(() -> ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable() != null);

        // The phone has been on a while: the picture selector ignores a tap within 0.6 s of its last one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ImageView avatarView = info.findViewById(R.id.iv_head_img);
        // The current drawable is kept so the wait below sees the avatar actually replaced, not
        // merely present.
        Drawable before = avatarView.getDrawable();
        tap(info.findViewById(R.id.layout_head_img));
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The gallery hands the picked picture back to the selector's listener.
        File photo = new File(info.getCacheDir(), "photo.jpg");
        // A 2400 by 1800 picture is written for the picker result; the check at the end expects
        // the stored avatar to be 1200 wide, half this width.
        ImageIO.write(new BufferedImage(2400, 1800, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Calls the selector's result listener directly with the file, as the gallery would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        waitFor(() -> avatarView.getDrawable() != null && avatarView.getDrawable() != before);

        tap(info.findViewById(R.id.layout_sex));
        View sexPicker = showingDialog().getWindow().getDecorView();
        // Wheel value 1 is 女; the gender saved for it is 2, checked after saving.
        find(sexPicker, NumberPicker.class, null).setValue(1);
        tap(find(sexPicker, TextView.class, "确定"));
        assertEquals("女", text(info, R.id.tv_sex));
        // District index 3 under the first province and city gives 海淀区.
        pickArea(info, 3);
        assertEquals("北京市-北京市-海淀区", text(info, R.id.tv_area));
        // Back from another screen the profile is read again, and what was picked stays.
        leaveAndReturn(info);
        // Two user-info log lines, one from the first opening and one after returning, prove the
        // profile was read again.
        waitFor(() -> ShadowLog.getLogsForTag("cj").stream().filter(log -> log.msg.startsWith("获取用户信息:")).count() == 2);
        assertEquals("女|北京市-北京市-海淀区", text(info, R.id.tv_sex) + "|" + text(info, R.id.tv_area));

        tap(info.findViewById(R.id.tv_save_info));
        waitFor(info::isFinishing);
        assertEquals("修改成功", Toasts.latest());
        JsonObject user = userInfo();
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals("北京市-北京市-海淀区", user.get("area").getAsString());
        // Fetches the stored avatar from the server by its path to check its width.
        BufferedImage avatar = ImageIO.read(new URL(server.getBaseUrl() + user.get("avatar").getAsString()));
        assertEquals(1200, avatar.getWidth());
    }

    @Test
    public void savingOnlyTheAreaKeepsTheLoadedGender() throws Exception {
        newFarmerLoggedIn();
        // Gender 2 is set in the backend before the screen opens, so the screen shows 女 without
        // any pick.
        postJson("api/farmer/editUserInfo", "{\"gender\":\"2\"}");
        PersonInfoActivity info = opened();
        assertEquals("女", text(info, R.id.tv_sex));
        pickArea(info, 0);
        tap(info.findViewById(R.id.tv_save_info));
        waitFor(info::isFinishing);
        // Index 0 gives 东城区; the gender sent on save must be the loaded one, checked as still 2.
        assertEquals("北京市-北京市-东城区", userInfo().get("area").getAsString());
        assertEquals(2, userInfo().get("gender").getAsInt());
    }

    @Test
    public void nicknameEditRefusesAnEmptyOrUnchangedName() throws Exception {
        String mobile = newFarmerLoggedIn();
        tap(opened().findViewById(R.id.layout_name));
        UpdateInfoActivity edit = launch(UpdateInfoActivity.class, nextStarted());
        EditText field = edit.findViewById(R.id.et_update);
        View save = find(edit.findViewById(R.id.bar_title), TextView.class, "保存");
        // A single space counts as empty.
        field.setText(" ");
        tap(save);
        assertEquals("名字不可为空哦", Toasts.latest());
        // The default name built from the mobile is refused as unchanged.
        field.setText("用户" + mobile.substring(7));
        tap(save);
        assertEquals("名字没变化哦", Toasts.latest());
        field.setText("李小满");
        tap(save);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", Toasts.latest());
        assertEquals("李小满", userInfo().get("nickname").getAsString());
    }

    private static PersonInfoActivity opened() {
        PersonInfoActivity info = launch(PersonInfoActivity.class);
        waitFor(() -> !text(info, R.id.tv_account).isEmpty());
        return info;
    }

    /** Picks the first province and city, and the district at that place, in the area picker. */
    private static void pickArea(PersonInfoActivity info, int district) {
        tap(info.findViewById(R.id.layout_area));
        View picker = showingDialog().getWindow().getDecorView();
        // The wheels share one parent; its third child is the district wheel, and the first two,
        // province and city, stay at their first values.
        ViewGroup wheels = (ViewGroup) find(picker, NumberPicker.class, null).getParent();
        ((NumberPicker) wheels.getChildAt(2)).setValue(district);
        tap(find(picker, TextView.class, "确定"));
    }

    private static JsonObject userInfo() throws Exception {
        return postJson("api/farmer/getUserInfo", "{}").getAsJsonObject("data");
    }
}
