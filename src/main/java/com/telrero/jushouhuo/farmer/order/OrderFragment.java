/*
 * Order list screen with three tabbed pages and a date range filter. initData sizes the status bar
 * spacer, shows the back arrow only when launched with isActivity, and builds three
 * OrderRlvFragment pages with order types "0", "1" and "2" behind a ViewPager2 and its tab bar.
 * Picking a range in the calendar dialog, or clearing it, stores the result in searchDateRange and
 * pushes it to each page through onDateChangeRefresh, finding the live pages by their pager tags.
 * The page list, the range and the dialog's start and end picks are fields shared by these steps.
 */
package com.telrero.jushouhuo.farmer.order;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.FragmentOrderBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseFragment;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.toast.Toaster;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener; onClick tells the three clickable views apart by comparing view
 * identity.
 */
public class OrderFragment extends BaseFragment implements View.OnClickListener {
        FragmentOrderBinding orderBinding;
        /**
         * Read from the "isActivity" argument; it only decides whether the back arrow is shown.
         */
        private boolean isActivity = false;
        /**
         * Filled in the same order as fragments, so titles at index i labels the page at index i.
         */
        private final ArrayList<String> titles = new ArrayList<>();
        /**
         * Holds the page instances the pager adapter returns; its size also sets the offscreen
         * limit and the bounds of both refresh loops.
         */
        private List<Fragment> fragments = new ArrayList<>();
        /**
         * The chosen range as "start~end", or empty after clearing; it is null until the first
         * confirmed pick.
         */
        private String searchDateRange;
        /**
         * Working picks inside the date dialog; they are reset to null each time the dialog opens
         * and are copied into searchDateRange only on confirm.
         */
        private String startDate = null;
        private String endDate = null;

        @Override
        protected BasePresenter createPresenter() {
                return null;
        }

        @Override
        protected View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                orderBinding = FragmentOrderBinding.inflate(inflater, container, false);
                return orderBinding.getRoot();
        }

        @Override
        protected void initData() {
                //沉浸式
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderBinding.viewTop.getLayoutParams();
                layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
                orderBinding.viewTop.setLayoutParams(layoutParams);
                //获取到后退按钮显示的标识
                Bundle arguments = getArguments();
                // Without arguments, isActivity stays false and the back arrow is hidden;
                // OrderActivity is the caller that passes true.
                if (arguments != null) {
                        isActivity = arguments.getBoolean("isActivity", false);
                }
                if (isActivity) {
                        orderBinding.ivBack.setVisibility(View.VISIBLE);
                } else {
                        orderBinding.ivBack.setVisibility(View.GONE);
                }
                //设置viewpager
                fragments.clear();
                // Each page gets its own order_type, "0", "1" or "2", and, when a range is already
                // chosen, the same date argument.
                OrderRlvFragment fragment0 = new OrderRlvFragment();
                Bundle bundle0 = new Bundle();
                bundle0.putString("order_type", "0");
                // On first setup searchDateRange is null, so the date key is left out.
                if (!TextUtils.isEmpty(searchDateRange)) {
                        bundle0.putString("date", searchDateRange);
                }
                fragment0.setArguments(bundle0);
                fragments.add(fragment0);
                OrderRlvFragment fragment1 = new OrderRlvFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("order_type", "1");
                if (!TextUtils.isEmpty(searchDateRange)) {
                        bundle1.putString("date", searchDateRange);
                }
                fragment1.setArguments(bundle1);
                fragments.add(fragment1);
                OrderRlvFragment fragment2 = new OrderRlvFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("order_type", "2");
                if (!TextUtils.isEmpty(searchDateRange)) {
                        bundle2.putString("date", searchDateRange);
                }
                fragment2.setArguments(bundle2);
                fragments.add(fragment2);
                // The pager uses the child fragment manager, which is also where the tag lookups
                // in onClick and in the dialog search.
                orderBinding.vpOrder.setAdapter(new OrderVpAdapter(getChildFragmentManager(), getLifecycle()));
                // With three pages the limit is 2, so every page stays created beside the visible
                // one and the refresh loops can find each of them by tag.
                orderBinding.vpOrder.setOffscreenPageLimit(fragments.size() - 1);
                //更新tab的数据
                titles.clear();
                // Labels in page order: all orders, instant orders, appointment orders.
                titles.add("全部");
                titles.add("即时订单");
                titles.add("预约订单");
                // The tab bar is bound after the pager has its adapter, so the tabs follow the
                // three pages.
                orderBinding.tabOrder.setViewPager2(orderBinding.vpOrder, titles);

                orderBinding.ivBack.setOnClickListener(this);
                orderBinding.tvOrderInput.setOnClickListener(this);
                orderBinding.tvInputClear.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
                // Tapping the search text opens the date range dialog.
                if (v == orderBinding.tvOrderInput) {
                        showOrderDateDialog();
                } else if (v == orderBinding.tvInputClear) {
                        // Clearing restores the placeholder text and refreshes every page with an
                        // empty range.
                        orderBinding.tvOrderInput.setText("订单搜索");
                        searchDateRange = "";
                        // The cast assumes every page is an OrderRlvFragment, as built in
                        // initData. Each is the pager's live page, found under its tag "f" +
                        // position; after a recreation that is a restored page, not the list's.
                        for (int i = 0; i < fragments.size(); i++) {
                                ((OrderRlvFragment) getChildFragmentManager().findFragmentByTag("f" + i)).onDateChangeRefresh(searchDateRange);
                        }
                } else if (v == orderBinding.ivBack) {
                        // The back arrow is visible only when the fragment is hosted by
                        // OrderActivity, so this finishes that activity.
                        mContext.finish();
                }
        }

        /**
         * Shows a calendar range picker in a dialog: two taps choose the start and end, and
         * confirm applies the range to every page.
         */
        private void showOrderDateDialog() {
                // Reset so that a range chosen in an earlier, cancelled dialog cannot be confirmed
                // again.
                startDate = null;
                endDate = null;
                AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setCancelable(true);
                alertDialog.setCanceledOnTouchOutside(true);
                // The dialog is shown first, and its window content is replaced afterwards with
                // the custom layout.
                alertDialog.show();
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_date, null);
                TextView tv_date = view.findViewById(R.id.tv_date);
                final CalendarView calendarView = view.findViewById(R.id.calendarView);
                ShadowLayout layoutAddCancle = view.findViewById(R.id.layout_add_cancle);
                ShadowLayout layoutAddSure = view.findViewById(R.id.layout_add_sure);
                // Limits picks to a span that ends today, so future days fall outside the
                // selectable range.
                calendarView.setRange(2022, 1, 1, calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
                /*滚动到当前日期*/
                calendarView.post(new Runnable() {
                        @Override
                        public void run() {
                                calendarView.scrollToCurrent();
                        }
                });
                calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
                        @Override
                        public boolean onCalendarIntercept(Calendar calendar) {
                                // Returning false blocks no day from being picked.
                                return false;
                        }

                        @Override
                        public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                        }
                });
                calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                        @Override
                        public void onMonthChange(int year, int month) {
                                // The header shows the visible month without padding, so month 3
                                // reads as "3月" after the year.
                                tv_date.setText(year + "年" + month + "月");
                        }
                });
                calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
                        @Override
                        public void onCalendarSelectOutOfRange(Calendar calendar) {
                        }

                        @Override
                        public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
                        }

                        @Override
                        public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                                // The first tap of a range sets both ends to that day, so
                                // confirming after one tap searches a single day; the second tap
                                // replaces only endDate.
                                if (!isEnd) {
                                        // Month and day are zero-padded to two digits, so month 3
                                        // and day 7 become "03" and "07", which gives the
                                        // yyyy-MM-dd form.
                                        startDate = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? ("0" + calendar.getMonth()) : calendar.getMonth()) + "-" + (calendar.getDay() < 10 ? ("0" + calendar.getDay()) : calendar.getDay());
                                        endDate = startDate;
                                } else {
                                        endDate = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? ("0" + calendar.getMonth()) : calendar.getMonth()) + "-" + (calendar.getDay() < 10 ? ("0" + calendar.getDay()) : calendar.getDay());
                                }
                        }
                });
                // Cancel only closes the dialog; searchDateRange and the pages stay as they were.
                layoutAddCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                alertDialog.dismiss();
                        }
                });

                layoutAddSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Both ends must be set; otherwise a toast asks for a search time
                                // and the dialog stays open because dismiss is skipped.
                                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                                        // Joined with "~" to give yyyy-MM-dd~yyyy-MM-dd, the same
                                        // string that is shown in the search field and passed to
                                        // each page.
                                        searchDateRange = startDate + "~" + endDate;
                                } else {
                                        Toaster.show("请选择检索时间");
                                        return;
                                }
                                orderBinding.tvOrderInput.setText(searchDateRange);
                                // Same refresh as clearing: each live page, looked up by the tag
                                // "f" plus its index, gets the new range.
                                for (int i = 0; i < fragments.size(); i++) {
                                        ((OrderRlvFragment) getChildFragmentManager().findFragmentByTag("f" + i)).onDateChangeRefresh(searchDateRange);
                                }

                                alertDialog.dismiss();
                        }
                });

                Window window = alertDialog.getWindow();
                // A plain ColorDrawable replaces the default dialog frame background.
                window.setBackgroundDrawable(new ColorDrawable());
                window.setGravity(Gravity.CENTER);
                // Keeps a 4dp gap at the sides and a 40dp gap above and below, inside the
                // full-width window.
                window.getDecorView().setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(40), ConvertUtils.dp2px(4), ConvertUtils.dp2px(40));
                WindowManager.LayoutParams lp = window.getAttributes();
                // Full width, with a height that fits the calendar content.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                // Setting the content view on the window puts the inflated layout in place of the
                // AlertDialog's own content.
                window.setContentView(view);
        }

        //订单列表ViewPager2适配器
        class OrderVpAdapter extends FragmentStateAdapter {
                /**
                 * Taking the child manager and this fragment's lifecycle ties the pages to this
                 * fragment rather than to the activity.
                 */
                public OrderVpAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
                        super(fragmentManager, lifecycle);
                }

                @NonNull
                @Override
                public Fragment createFragment(int position) {
                        // Returns the pre-built instances rather than new ones; pages restored after
                        // a recreation are not asked for here.
                        return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                        // The page count follows the list, which holds three pages after initData.
                        return fragments.size();
                }
        }

}
