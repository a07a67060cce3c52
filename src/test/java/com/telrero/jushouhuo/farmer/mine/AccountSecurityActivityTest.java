package com.telrero.jushouhuo.farmer.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.login.LoginNewActivity;
import com.telrero.jushouhuo.libbase.webview.WebActivity;

import org.junit.Test;

import testing.AppTest;
import testing.Toasts;

/** Job 17: account security, the login password and account deletion. */
public class AccountSecurityActivityTest extends AppTest {

    @Test
    public void showsTheAccountAndItsAuthenticationStateAndOpensItsRows() throws Exception {
        String mobile = newFarmerLoggedIn();
        AccountSecurityActivity security = opened();
        assertEquals(mobile, text(security, R.id.tv_acount));
        assertEquals(mobile, text(security, R.id.tv_mobile));
        assertEquals("立即认证", text(security, R.id.tv_authentication));
        rowsOpen(security, new Object[][]{{R.id.layout_set_yhxy, WebActivity.class, AppWebUrl.SERVICE_SYXY},
                {R.id.layout_set_yszc, WebActivity.class, AppWebUrl.SERVICE_YSXY},
                {R.id.layout_password, UpdatePasswordActivity.class, null},
                {R.id.layout_authentication, AuthenticationActivity.class, null}});

        postJson("api/farmer/applyauth", "{\"realname\":\"张三\",\"idcard\":\"11010519491231002X\",\"agree\":\"1\"}");
        security = opened();
        assertEquals("正在审核", text(security, R.id.tv_authentication));
        tap(security.findViewById(R.id.layout_authentication));
        Intent authentication = nextStarted();
        assertEquals("0", authentication.getStringExtra("status"));
        assertEquals("张三", authentication.getStringExtra("realname"));
    }

    @Test
    public void changingThePasswordChecksTheEntriesThenAsksLoginAgain() throws Exception {
        loggedIn();
        UpdatePasswordActivity update = launch(UpdatePasswordActivity.class);
        tap(update.findViewById(R.id.tv_update));
        assertEquals("请输入旧登录密码", Toasts.latest());
        ((EditText) update.findViewById(R.id.et_old_password)).setText("123456");
        ((EditText) update.findViewById(R.id.et_new_password)).setText("654321");
        ((EditText) update.findViewById(R.id.et_new_password_reinput)).setText("654320");
        tap(update.findViewById(R.id.tv_update));
        assertEquals("两次输入的新密码不一致，请重新输入", Toasts.latest());
        ((EditText) update.findViewById(R.id.et_new_password_reinput)).setText("654321");
        tap(update.findViewById(R.id.tv_update));
        try {
            waitFor(() -> "修改密码成功，请重新验证登录".equals(Toasts.latest()));
            assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            // The seed account gets its password back for the other tests.
            JsonObject login = post("api/login/login", "username=13800138000&password=654321");
            if (login.get("code").getAsInt() == 1) {
                SPStaticUtils.put("token", login.getAsJsonObject("data").get("token").getAsString());
                postJson("api/farmer/changepwd",
                        "{\"oldpassword\":\"654321\",\"newpassword\":\"123456\",\"renewpassword\":\"123456\"}");
            }
            assertEquals(1, login.get("code").getAsInt());
        }
    }

    @Test
    public void deletingTheAccountAsksFirstThenOpensLogin() throws Exception {
        newFarmerLoggedIn();
        AccountSecurityActivity security = opened();
        tap(security.findViewById(R.id.layout_logoff));
        tapInDialog(R.id.tv_cancel);
        assertNull(showingDialog());
        tap(security.findViewById(R.id.layout_logoff));
        tapInDialog(R.id.tv_confirm);
        waitFor(() -> "注销成功".equals(Toasts.latest()));
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static AccountSecurityActivity opened() {
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        waitFor(() -> !text(security, R.id.tv_acount).isEmpty());
        return security;
    }
}
