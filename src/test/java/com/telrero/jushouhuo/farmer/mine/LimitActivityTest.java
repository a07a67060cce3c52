/*
 * Opens the quota screen, follows its records link to the quota records list, and opens the
 * check-accounts screen, judging each by its visible texts. The records list is expected to hold
 * ten rows from the test server.
 */
package com.telrero.jushouhuo.farmer.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.telrero.jushouhuo.farmer.R;

import org.junit.Test;

import java.util.List;

import host.Screens;
import testing.AppTest;

/** Job 13: the quota screens and the check-accounts screen. */
public class LimitActivityTest extends AppTest {

    @Test
    public void quotaOpensItsRecordsAndCheckAccountsShowsItsBill() {
        LimitActivity limit = launch(LimitActivity.class);
        assertTrue(Screens.texts(limit).containsAll(List.of("额度评测", "总额度（元）", "可用额度", "已用额度")));
        tap(limit.findViewById(R.id.ed_jl));
        EdListActivity records = launch(EdListActivity.class, nextStarted());
        assertTrue(Screens.texts(records).containsAll(List.of("额度记录", "额度变动明细", "额度变动")));
        assertEquals(10, ((RecyclerView) records.findViewById(R.id.list_list)).getAdapter().getItemCount());
        // The title bar's first child is its back button; tapping it must finish the records
        // screen.
        tap(((TitleBar) records.findViewById(R.id.ed_list_title)).getChildAt(0));
        assertTrue(records.isFinishing());

        CheckAccountActivity accounts = launch(CheckAccountActivity.class);
        assertTrue(Screens.texts(accounts).containsAll(List.of("查账还账", "待还金额（元）", "0.00")));
    }
}
