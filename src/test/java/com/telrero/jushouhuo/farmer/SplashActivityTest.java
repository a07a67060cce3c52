package com.telrero.jushouhuo.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrero.jushouhuo.farmer.login.LoginNewActivity;

import org.junit.Test;

import testing.AppTest;

/** Job 1: the start, with its privacy consent. */
public class SplashActivityTest extends AppTest {

    @Test
    public void firstLaunchAsksConsentAndAgreeingStoresItAndOpensLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        TextView content = showingDialog().findViewById(R.id.tv_content_info);
        Spanned text = (Spanned) content.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, links.length);
        assertEquals("《农户端隐私保护政策》", text.subSequence(46, 57).toString());
        assertEquals(AppWebUrl.SERVICE_YSXY, links[0].getURL());

        tapInDialog(R.id.tv_confirm);
        assertEquals("1", SPStaticUtils.getString("privacy"));
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(splash);
    }

    @Test
    public void refusingAsksAgainAndRefusingTwiceQuits() {
        launch(SplashActivity.class);
        tapInDialog(R.id.tv_cancel);
        assertEquals("温馨提示", ((TextView) showingDialog().findViewById(R.id.tv_title)).getText().toString());
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            tapInDialog(R.id.tv_cancel);
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals("exit 0", exit);
        assertTrue(SPStaticUtils.getString("privacy").isEmpty());
    }

    @Test
    public void storedConsentSkipsTheDialogAndAStoredTokenOpensTheMainScreen() throws Exception {
        SPStaticUtils.put("privacy", "1");
        loggedIn();
        launch(SplashActivity.class);
        assertNull(showingDialog());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, next);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(5, ((BottomNavigationView) main.findViewById(R.id.bnv_main)).getMenu().size());
    }
}
