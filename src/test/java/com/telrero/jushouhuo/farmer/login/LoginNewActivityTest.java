package com.telrero.jushouhuo.farmer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testing.AppTest;
import testing.Toasts;

/** Jobs 3 and 4: SMS login, and one-tap login through the sign-in stand-in. */
public class LoginNewActivityTest extends AppTest {

    private static final String PHONE = "13800138000";

    @Test
    public void smsCodeIsSentCountsDownResendsAndLogsInWithTheRightCodeOnly() throws Exception {
        LoginNewActivity login = launch(LoginNewActivity.class);
        TextView send = login.findViewById(R.id.tv_login);
        TextView resend = login.findViewById(R.id.tv_reGet);
        View phoneEntry = login.findViewById(R.id.fl_login);
        View codeEntry = login.findViewById(R.id.ll_code);
        EditText phone = login.findViewById(R.id.et_input_phone);
        tap(send);
        assertEquals("请勾选同意服务协议", Toasts.latest());
        tap(login.findViewById(R.id.scb_service));
        tap(send);
        assertEquals("请输入手机号", Toasts.latest());
        phone.setText("1380013800");
        tap(send);
        assertEquals("请输入正确的手机号", Toasts.latest());

        phone.setText(PHONE);
        tap(send);
        waitFor(() -> codeEntry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, phoneEntry.getVisibility());
        assertEquals("验证码已发送至(+86)" + PHONE, ((TextView) login.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals("重新获取验证码（59S）", resend.getText().toString());
        assertFalse(resend.isEnabled() || send.isEnabled());

        tap(((ViewGroup) login.findViewById(R.id.bar_title)).getChildAt(0));
        assertEquals(View.VISIBLE, phoneEntry.getVisibility());
        assertEquals(View.GONE, codeEntry.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
        tap(send);
        waitFor(() -> codeEntry.getVisibility() == View.VISIBLE);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", resend.getText().toString());
        tap(resend);
        waitFor(() -> !resend.isEnabled());
        String code = smsCode(PHONE);
        assertTrue(code.matches("\\d{6}"));

        EditText box = (EditText) ((ViewGroup) login.findViewById(R.id.vcet_code)).getChildAt(1);
        box.setText((code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        waitFor(() -> box.length() == 0);
        assertEquals("登录失败:验证码错误", Toasts.latest());
        assertNull(nextStarted());

        box.setText(code);
        waitFor(() -> !SPStaticUtils.getString("token").isEmpty());
        assertEquals("10001", SPStaticUtils.getString("user_id"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void oneTapLoginAnswersUnavailableAndSmsLoginStaysUsable() {
        LoginNewActivity login = launch(LoginNewActivity.class);
        String failed = "一键登录失败:本机不支持一键登录，请使用验证码登录";
        assertEquals(failed, Toasts.latest());
        int shown = ShadowToast.shownToastCount();
        tap(login.findViewById(R.id.tv_login_direct));
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(failed, Toasts.latest());
        assertNull(nextStarted());

        tap(login.findViewById(R.id.scb_service));
        ((EditText) login.findViewById(R.id.et_input_phone)).setText(PHONE);
        tap(login.findViewById(R.id.tv_login));
        waitFor(() -> login.findViewById(R.id.ll_code).getVisibility() == View.VISIBLE);
    }
}
