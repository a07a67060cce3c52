/*
 * Full-screen host for OrderFragment, with no presenter of its own. initData creates the fragment
 * with the "isActivity" flag set to true, which makes the fragment show its back arrow, and adds
 * it into the fragment_order container. setStatusBar makes the status bar transparent with dark
 * text and gives a white navigation bar with dark icons; OrderFragment pads its top by the status
 * bar height so its content sits below that bar.
 */
package com.telrero.jushouhuo.farmer.order;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityOrderBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class OrderActivity extends BaseActivity {
        ActivityOrderBinding orderBinding;
        @Override
        protected View getViewBinding() {
                orderBinding = ActivityOrderBinding.inflate(getLayoutInflater());
                return orderBinding.getRoot();
        }
        @Override
        protected void setStatusBar() {
                ImmersionBar.with(mActivity).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).autoDarkModeEnable(true).hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
        @Override
        protected void initData() {
                OrderFragment orderFragment = new OrderFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isActivity",true);
                orderFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_order, orderFragment).commit();
        }
        @Override
        protected BasePresenter createPresenter() {
                return null;
        }
}
