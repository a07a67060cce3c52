package com.telrero.jushouhuo.farmer.mine;

import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.login.LoginNewActivity;
import com.telrero.jushouhuo.libbase.webview.WebActivity;

import org.junit.Test;

import testing.AppTest;

/** Job 15: the settings menu. */
public class SettingActivityTest extends AppTest {

    @Test
    public void eachRowOpensItsScreenOrPageAndLogoutOpensLogin() {
        // Each row gives the view id, the screen it starts, and the url extra for web pages (null
        // for the others).
        rowsOpen(launch(SettingActivity.class), new Object[][]{
                {R.id.layout_set_zhaq, AccountSecurityActivity.class, null},
                {R.id.layout_set_grxx, PersonInfoActivity.class, null},
                {R.id.layout_set_fwxz, WebActivity.class, AppWebUrl.SERVICE_FWXZ},
                {R.id.layout_set_fwxy, WebActivity.class, AppWebUrl.SERVICE_FWXY},
                {R.id.layout_set_shdz, WebActivity.class, AppWebUrl.SHOP_SHDZ},
                {R.id.layout_set_zfsz, PaySettingActivity.class, null},
                {R.id.layout_set_lxwm, ContactUsActivity.class, null},
                {R.id.layout_set_gywm, AboutActivity.class, null},
                {R.id.tv_login_out, LoginNewActivity.class, null}});
    }
}
