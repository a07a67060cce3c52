/*
 * Checks the account security screen against the logged-in farmer's data, and the password form's
 * local checks. The opened helper waits until the account field is filled, which happens only
 * after the user info has loaded, so no check sees the empty layout. The authentication state is
 * changed straight through the backend and the screen reopened to see the new label and the extras
 * it passes on.
 */
package com.telrero.jushouhuo.farmer.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.libbase.webview.WebActivity;

import org.junit.Test;

import testing.AppTest;
import testing.Toasts;

/** Job 17: account security and the login password's checks (a change and account deletion end the session: SessionTest). */
public class AccountSecurityActivityTest extends AppTest {

    @Test
    public void showsTheAccountAndItsAuthenticationStateAndOpensItsRows() throws Exception {
        String mobile = newFarmerLoggedIn();
        AccountSecurityActivity security = opened();
        assertEquals(mobile, text(security, R.id.tv_acount));
        assertEquals(mobile, text(security, R.id.tv_mobile));
        assertEquals("立即认证", text(security, R.id.tv_authentication));
        // Each row is {view id, expected screen, expected url extra or null}; null means the
        // screen is checked without a url.
        rowsOpen(security, new Object[][]{{R.id.layout_set_yhxy, WebActivity.class, AppWebUrl.SERVICE_SYXY},
                {R.id.layout_set_yszc, WebActivity.class, AppWebUrl.SERVICE_YSXY},
                {R.id.layout_password, UpdatePasswordActivity.class, null},
                {R.id.layout_authentication, AuthenticationActivity.class, null}});

        // Sending the application through the backend, not the form, puts the account into review
        // without the face check the form needs.
        postJson("api/farmer/applyauth", "{\"realname\":\"张三\",\"idcard\":\"11010519491231002X\",\"agree\":\"1\"}");
        security = opened();
        assertEquals("正在审核", text(security, R.id.tv_authentication));
        tap(security.findViewById(R.id.layout_authentication));
        Intent authentication = nextStarted();
        // Status "0" is the in-review state, handed to the authentication screen together with the
        // applicant's name.
        assertEquals("0", authentication.getStringExtra("status"));
        assertEquals("张三", authentication.getStringExtra("realname"));
    }

    @Test
    public void changingThePasswordChecksTheEntries() throws Exception {
        loggedIn();
        UpdatePasswordActivity update = launch(UpdatePasswordActivity.class);
        // With every field empty, the first check to fail is the old password.
        tap(update.findViewById(R.id.tv_update));
        assertEquals("请输入旧登录密码", Toasts.latest());
        ((EditText) update.findViewById(R.id.et_old_password)).setText("123456");
        ((EditText) update.findViewById(R.id.et_new_password)).setText("654321");
        ((EditText) update.findViewById(R.id.et_new_password_reinput)).setText("654320");
        tap(update.findViewById(R.id.tv_update));
        assertEquals("两次输入的新密码不一致，请重新输入", Toasts.latest());
        // A right change ends the session: SessionTest.
    }

    private static AccountSecurityActivity opened() {
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        waitFor(() -> !text(security, R.id.tv_acount).isEmpty());
        return security;
    }
}
