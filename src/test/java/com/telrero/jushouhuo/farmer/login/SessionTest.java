/*
 * Checks that a session ends the same way however it is lost: an expired token answered with 401,
 * logging out, changing the password, or deleting the account. Each case ends in
 * assertSessionEnded or matching inline checks, which look at the started login screen, the
 * cleared stored values and a fresh launch of the splash screen. The tests share the stored
 * key-value values and the queue of started intents, so each check reads nextStarted in the order
 * the screens were opened.
 */
package com.telrero.jushouhuo.farmer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.SplashActivity;
import com.telrero.jushouhuo.farmer.mine.AccountSecurityActivity;
import com.telrero.jushouhuo.farmer.mine.PersonInfoActivity;
import com.telrero.jushouhuo.farmer.mine.SettingActivity;
import com.telrero.jushouhuo.farmer.mine.UpdatePasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;


import testing.AppTest;
import testing.Toasts;

/** Job 5: the session. */
public class SessionTest extends AppTest {

    @Test
    public void callsOnAnExpiredSessionShowTheMessageOnceAndOpenLogin() throws Exception {
        SPStaticUtils.put("token", "expired");
        // Only log text written after this offset is counted below, so 401 lines from earlier
        // requests cannot satisfy the wait.
        int logged = backendLog().length();
        passFastClickGuards();
        launch(AccountSecurityActivity.class);
        launch(PersonInfoActivity.class);
        // Both screens must each have had a request rejected with 401 before the checks run;
        // otherwise the single-toast and single-login checks could pass only because the second
        // call had not returned yet.
        waitFor(() -> Arrays.stream(backendLog().substring(logged).split("\n")).filter(line -> line.endsWith("-> 401")).count() >= 2);
        assertEquals("登录过期，请重新登录", Toasts.latest());
        // Two rejected calls still give one toast and, below, one login start followed by an empty
        // queue.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        assertEquals("", SPStaticUtils.getString("token"));
    }

    @Test
    public void loggingOutChangingThePasswordAndDeletingTheAccountEndTheSession() throws Exception {
        loggedIn();
        SettingActivity settings = launch(SettingActivity.class);
        tap(settings.findViewById(R.id.tv_login_out));
        assertSessionEnded();

        loggedIn();
        UpdatePasswordActivity password = launch(UpdatePasswordActivity.class);
        // The same value goes into the old, new and repeated fields, so the two new entries match
        // and the form passes its mismatch check.
        for (int id : new int[]{R.id.et_old_password, R.id.et_new_password, R.id.et_new_password_reinput}) {
            ((EditText) password.findViewById(id)).setText("123456");
        }
        tap(password.findViewById(R.id.tv_update));
        waitFor(() -> SPStaticUtils.getString("token").isEmpty());
        assertEquals("修改密码成功，请重新验证登录", Toasts.latest());
        assertSessionEnded();

        newFarmerLoggedIn();
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        tap(security.findViewById(R.id.layout_logoff));
        // Cancelling first shows that the dialog closes without deleting anything; only the second
        // opening, confirmed, ends the session.
        tapInDialog(R.id.tv_cancel);
        assertNull(showingDialog());
        tap(security.findViewById(R.id.layout_logoff));
        tapInDialog(R.id.tv_confirm);
        waitFor(() -> SPStaticUtils.getString("token").isEmpty());
        assertEquals("注销成功", Toasts.latest());
        assertSessionEnded();
    }

    /** Login has opened, and the next start asks for login again. */
    private static void assertSessionEnded() {
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", SPStaticUtils.getString("user_id"));
        // With the privacy flag stored as "1", the splash screen's next start must still go to
        // login, showing that no stored session survived.
        SPStaticUtils.put("privacy", "1");
        launch(SplashActivity.class);
        Intent next = nextStarted();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        // Nothing else may start after login.
        assertNull(nextStarted());
    }
}
