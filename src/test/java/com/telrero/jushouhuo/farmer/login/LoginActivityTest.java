package com.telrero.jushouhuo.farmer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.libbase.webview.WebActivity;

import org.junit.Test;

import testing.AppTest;
import testing.Toasts;

/** Job 2: password login. */
public class LoginActivityTest extends AppTest {

    @Test
    public void checksInputThenLogsInWithTheRightPasswordOnly() {
        LoginActivity login = launch(LoginActivity.class);
        TextView agreement = login.findViewById(R.id.tv_service);
        String[] pages = {AppWebUrl.SERVICE_RZFW, AppWebUrl.SERVICE_SYXY, AppWebUrl.SERVICE_YSXY};
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        for (int i = 0; i < 3; i++) {
            links[i].onClick(agreement);
            Intent page = nextStarted();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i], page.getStringExtra("url"));
        }

        TextView button = login.findViewById(R.id.tv_login);
        tap(button);
        assertEquals("请勾选同意服务协议", Toasts.latest());
        tap(login.findViewById(R.id.scb_service));
        tap(button);
        assertEquals("请输入手机号", Toasts.latest());
        ((EditText) login.findViewById(R.id.et_input_phone)).setText("13800138000");
        tap(button);
        assertEquals("请输入密码", Toasts.latest());

        EditText password = login.findViewById(R.id.et_input_pwd);
        password.setText("654321");
        tap(button);
        waitFor(() -> "账号或密码错误".equals(Toasts.latest()));
        assertNull(nextStarted());
        assertEquals("", SPStaticUtils.getString("token"));

        password.setText("123456");
        tap(button);
        waitFor(() -> !SPStaticUtils.getString("token").isEmpty());
        assertEquals("10001", SPStaticUtils.getString("user_id"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
