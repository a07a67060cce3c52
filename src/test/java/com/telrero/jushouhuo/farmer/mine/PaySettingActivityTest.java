/*
 * Drives the pay password screen through first setting a password and then changing it, typing six
 * digits at a time and checking after each entry which step the title asks for next. The same
 * intent opens the screen both times; the screen picks set or change mode from the user's stored
 * state, which opened waits for. A mismatch returns to the first entry step, and a wrong old
 * password is refused only after both new entries have been typed.
 */
package com.telrero.jushouhuo.farmer.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telrero.jushouhuo.farmer.R;

import org.junit.Test;

import testing.AppTest;
import testing.Toasts;

/** Job 19: pay settings, setting and changing the pay password. */
public class PaySettingActivityTest extends AppTest {

    @Test
    public void setsThePayPasswordThenChangesItWithTheMismatchMessages() throws Exception {
        newFarmerLoggedIn();
        PaySettingActivity settings = launch(PaySettingActivity.class);
        tap(settings.findViewById(R.id.layout_alipay));
        // The Alipay row starts no screen.
        assertNull(nextStarted());
        tap(settings.findViewById(R.id.layout_update_password));
        Intent open = nextStarted();
        assertEquals(UpdatePayPasswordActivity.class.getName(), open.getComponent().getClassName());

        UpdatePayPasswordActivity pay = opened(open, "设置支付密码");
        enter(pay, "123456", "再次输入支付密码");
        // A repeat that differs sends the flow back to the first entry, with a toast.
        enter(pay, "123457", "设置支付密码");
        assertEquals("两次输入的支付密码不一致,请重新输入", Toasts.latest());
        enter(pay, "123456", "再次输入支付密码");
        enter(pay, "123456", null);
        waitFor(pay::isFinishing);
        assertEquals("设置密码成功", Toasts.latest());

        pay = opened(open, "修改支付密码");
        assertEquals("验证支付密码", text(pay, R.id.tv_title));
        // The old password is not checked on this step, so the wrong "111111" moves on to the new
        // entries.
        enter(pay, "111111", "设置新支付密码");
        enter(pay, "246810", "再次输入新支付密码");
        enter(pay, "246810", null);
        waitFor(() -> "设置密码失败:原支付密码错误".equals(Toasts.latest()));
        // After the refusal, the flow starts over at verification.
        assertEquals("验证支付密码", text(pay, R.id.tv_title));
        enter(pay, "123456", "设置新支付密码");
        enter(pay, "246810", "再次输入新支付密码");
        enter(pay, "246811", "设置新支付密码");
        assertEquals("两次输入的支付密码不一致,请重新输入", Toasts.latest());
        enter(pay, "246810", "再次输入新支付密码");
        enter(pay, "246810", null);
        waitFor(pay::isFinishing);
        assertEquals("设置密码成功", Toasts.latest());
    }

    /** Opens the screen and waits until the user's pay password state has set its mode (the bar's title). */
    private static UpdatePayPasswordActivity opened(Intent intent, String mode) {
        UpdatePayPasswordActivity pay = launch(UpdatePayPasswordActivity.class, intent);
        View bar = pay.findViewById(R.id.bar_title);
        waitFor(() -> find(bar, TextView.class, mode) != null);
        return pay;
    }

    /** Types six digits; the screen then asks for the next entry (its title), when given. */
    private static void enter(UpdatePayPasswordActivity pay, String digits, String next) {
        // The password view holds an EditText; setting all six digits at once completes the entry.
        find(pay.findViewById(R.id.vcet_password), EditText.class, null).setText(digits);
        if (next != null) {
            assertEquals(next, text(pay, R.id.tv_title));
        }
    }
}
