/*
 * Covers the real-name form in its two modes: the empty form reached from account security, which
 * checks the name, then the id number, before calling the verification service, and a read-only
 * view built from intent extras for each submitted status. Since the service can't be reached, the
 * first test ends on the tag "cj" log line and on the backend still holding no auth data.
 */
package com.telrero.jushouhuo.farmer.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telrero.jushouhuo.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import testing.AppTest;
import testing.Toasts;

/** Job 18: real-name authentication. */
public class AuthenticationActivityTest extends AppTest {

    @Test
    public void theFormChecksItsEntriesAndTheUnreachableFaceCheckStops() throws Exception {
        newFarmerLoggedIn();
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        waitFor(() -> "立即认证".equals(text(security, R.id.tv_authentication)));
        tap(security.findViewById(R.id.layout_authentication));
        // The form is launched with the intent the row actually started, so it sees the same
        // extras the app passes.
        AuthenticationActivity form = launch(AuthenticationActivity.class, nextStarted());
        // The service agreement block shows only on the editable form; the read-only views hide
        // it.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_service).getVisibility());
        EditText name = form.findViewById(R.id.et_name);
        EditText number = form.findViewById(R.id.et_number);
        tap(form.findViewById(R.id.tv_submit));
        assertEquals("请输入姓名", Toasts.latest());
        name.setText("张三");
        tap(form.findViewById(R.id.tv_submit));
        assertEquals("请输入证件号", Toasts.latest());

        // The Aliyun SDK asks its cloud for a face-check token: the cloud can't be reached here, and the
        // code's own failure path logs why and stops there.
        number.setText("11010519491231002X");
        tap(form.findViewById(R.id.tv_submit));
        waitFor(() -> ShadowLog.getLogsForTag("cj").stream()
                .anyMatch(log -> log.msg.startsWith("callGenRealPersonVerificationToken: ")));
        // Asks the backend directly, proving the failed check submitted nothing.
        assertNull(postJson("api/farmer/getUserInfo", "{}").getAsJsonObject("data").get("auth"));
    }

    @Test
    public void eachSubmittedStatusShowsItsReadOnlyView() {
        // Pairs of status extra and the label the submit button must show for it.
        String[][] states = {{"0", "请等待审核"}, {"1", "认证已通过"}, {"2", "审核未通过"}};
        for (String[] state : states) {
            AuthenticationActivity form = launch(AuthenticationActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class)
                            .putExtra("status", state[0]).putExtra("realname", "张三")
                            .putExtra("idcard", "11010519491231002X").putExtra("cardtype", "1").putExtra("reason", ""));
            TextView submit = form.findViewById(R.id.tv_submit);
            assertEquals(state[1], submit.getText().toString());
            // In every status the submit button can't be clicked and the id field can't take
            // focus, so nothing can be sent again.
            assertFalse(submit.isClickable());
            assertEquals("张三", text(form, R.id.et_name));
            assertFalse(form.findViewById(R.id.et_number).isFocusable());
            assertEquals(View.GONE, form.findViewById(R.id.ll_service).getVisibility());
        }
    }
}
