/*
 * Hosts the app's four main tabs in a ViewPager2 driven by a bottom navigation bar whose centre
 * slot is a button that opens OrderFabuActivity. It also starts and binds NotifyService, then
 * listens on EventBus for ReceiveMsg messages from that long connection. An "init" or unbound
 * "ping" message makes the presenter bind the client id on the server; the result comes back
 * through bindUserOnline, which on success sends a JSON pong through the service. Pressing back
 * twice within two seconds exits the app.
 */
package com.telrero.jushouhuo.farmer;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.databinding.ActivityMainBinding;
import com.telrero.jushouhuo.farmer.home.HomeFragment;
import com.telrero.jushouhuo.farmer.home.bean.BindUserModel;
import com.telrero.jushouhuo.farmer.home.presenter.MainPresenter;
import com.telrero.jushouhuo.farmer.home.view.MainView;
import com.telrero.jushouhuo.farmer.mine.MineFragmentchange;
import com.telrero.jushouhuo.farmer.order.OrderFabuActivity;
import com.telrero.jushouhuo.farmer.order.OrderFragment;
import com.telrero.jushouhuo.farmer.order.service.NotifyService;
import com.telrero.jushouhuo.farmer.websocket.bean.ReceiveMsg;
import com.telrero.jushouhuo.farmer.websocket.bean.SendPing;
import com.telrero.jushouhuo.libbase.mvp.AppManager;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.utils.SvrConf;
import com.telrero.jushouhuo.libbase.webview.WebFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：应用首页
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {
    /**
     * Assigned in getViewBinding and stays null until then; initData and onActivityResult
     * dereference it.
     */
    ActivityMainBinding mainBinding;

    /**
     * Page position equals list index: 0 home, 1 shop web page, 2 orders, 3 mine; createFragment
     * hands out these exact instances.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Null until onServiceConnected runs; bindUserOnline calls sendMsg on it.
     */
    private NotifyService notifyService;

    /**
     * A single instance reused for every pong; each successful bind overwrites all of its fields
     * before sending.
     */
    private SendPing sendPing = new SendPing();//发送ping的bean

    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder is cast to NotifyService.LocalBinder to get the service object directly,
            // which works only for a service in this app's process.
            notifyService = ((NotifyService.LocalBinder) binder).getService();
        }
    };

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding.getRoot();
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init();
    }

    @Override
    protected void initData() {
        // Clearing first keeps a repeated initData from appending a second set of four fragments.
        mFragments.clear();
        HomeFragment homeFragment = new HomeFragment();//首页
        mFragments.add(homeFragment);
        Fragment shopFragment = new WebFragment();//商城
        Bundle bundle = new Bundle();
        // These keys are read by WebFragment; topPadding passes the status bar height because the
        // status bar is transparent and content is drawn beneath it.
        bundle.putString("webLoadModel", "homePage");
        bundle.putString("webUrl", AppWebUrl.SHOP_INDEX);
        bundle.putInt("topPadding", ImmersionBar.getStatusBarHeight(mActivity));
        shopFragment.setArguments(bundle);
        mFragments.add(shopFragment);
        OrderFragment orderFragment = new OrderFragment();
        mFragments.add(orderFragment);
        MineFragmentchange peasantMineFragment = new MineFragmentchange();//我的
        mFragments.add(peasantMineFragment);

        mainBinding.viewPager.setAdapter(new MainVpAdapter(getSupportFragmentManager(), getLifecycle()));
        mainBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 底部菜单第 2 项为中间按钮，页面从第 2 页起对应菜单项后移一位
                int index = position;
                if (position >= 2) {
                    // Example: page 2 (orders) checks menu item 3, and page 3 (mine) checks item
                    // 4.
                    index = position + 1;
                }
                mainBinding.bnvMain.getMenu().getItem(index).setChecked(true);
            }
        });
        // Swiping is off, so pages change only through the bottom bar or setCurrentItem.
        mainBinding.viewPager.setUserInputEnabled(false);
        // A limit of 3 with four pages keeps every page created, so switching tabs does not
        // rebuild them.
        mainBinding.viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        // A null tint list lets icons show their own drawable colours.
        mainBinding.bnvMain.setItemIconTintList(null);

        mainBinding.bnvMain.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Reselecting the current item, or any id not matched below such as the centre
                // slot, returns false, and returning false means the item is not shown as
                // selected.
                if (item.getItemId() != mainBinding.bnvMain.getSelectedItemId()) {
                    if (item.getItemId() == R.id.navigation_home) {
                        mainBinding.viewPager.setCurrentItem(0, false);
                        ImmersionBar.with(mActivity).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).init();
                        return true;
                    } else if (item.getItemId() == R.id.navigation_shop) {
                        // Unlike the other branches, the shop tab leaves the status bar as it was.
                        mainBinding.viewPager.setCurrentItem(1, false);
                        return true;
                    } else if (item.getItemId() == R.id.navigation_order) {
                        mainBinding.viewPager.setCurrentItem(2, false);
                        ImmersionBar.with(mActivity).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).init();
                        return true;
                    } else if (item.getItemId() == R.id.navigation_mine) {
                        mainBinding.viewPager.setCurrentItem(3, false);
                        ImmersionBar.with(mActivity).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).init();
                        return true;
                    }
                }
                return false;
            }
        });
        mainBinding.ivBavCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, OrderFabuActivity.class));
            }
        });

        //启动并绑定长链接服务
        bindService();
    }

    class MainVpAdapter extends FragmentStateAdapter {
        public MainVpAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }

    /**
     * 启动并绑定长链接服务
     */
    private void bindService() {
        Intent intent = new Intent(this, NotifyService.class);
        // Carries the current SvrConf.ClientId, which may not be set yet on first launch before
        // any "init" message arrives.
        intent.putExtra("userId", SvrConf.ClientId);
        startService(intent);
        // startService keeps the service running on its own; flags 0 (no BIND_AUTO_CREATE) means
        // the binding only attaches to the service already started.
        bindService(intent, conn, 0);
    }


    @Override
    protected void onDestroy() {
        // Releases only the binding; the started service is not stopped here.
        unbindService(conn);
        super.onDestroy();
    }

    private long exitTime = 0;

    /**
     * 功能：按两次返回键时，才终止运行 界面的逻辑
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // exitTime starts at 0, so the first press always shows the toast; a second press
            // within 2000 ms, e.g. at t+1500, exits, while one at t+2500 shows the toast again and
            // resets the timer.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast(getString(R.string.app_press_the_exit_system_again));
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                AppManager.getAppManager().AppExit(this);
            }
            // Back key-down events never reach super, so the default back handling never runs.
            return false;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Registered only between onStart and onStop, so messages posted while the activity is
            // stopped are not delivered here.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 功能：长链接消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveMsg msg) {
        // "init" carries the connection's client id; it is stored globally and sent to the server,
        // with the result arriving in bindUserOnline.
        if (msg.getType().equals("init")) {//初始化
            SvrConf.ClientId = "" + msg.getClient_id();//设置当前长链绑定ID
            mPresenter.bindUserOnline("" + SvrConf.ClientId);   // 绑定长链接ID至服务器
        } else if (msg.getType().equals("ping") && !SvrConf.isBind) {
            //心跳处理
            if (msg.getClient_id() != null) {
                //重新绑定ID
                mPresenter.bindUserOnline("" + SvrConf.ClientId);
            }
        }
    }

    @Override
    public void bindUserOnline(BaseModel<BindUserModel> bean) {
        Log.d("cj", "bindUserOnline:" + GsonUtils.toJson(bean));
        // Code 1 marks success; setting isBind stops the ping handler from retrying.
        if (bean.getCode() == 1) {
            SvrConf.isBind = true;
            sendPing.setType("pong");
            // A longitude of "0.000000" is treated as no location fix, and both coordinates are
            // then sent empty; only longitude is checked.
            if (!SvrConf.Longitude.equals("0.000000")) {
                sendPing.setLatitude("" + SvrConf.Latitude);
                sendPing.setLongitude("" + SvrConf.Longitude);
            } else {
                sendPing.setLatitude("");//纬度
                sendPing.setLongitude("");//经度
            }
            sendPing.setUser_type(BaseContent.getPlatform());//用户类型
            sendPing.setUser_id(SPStaticUtils.getString("user_id"));//用户id
            notifyService.sendMsg("" + GsonUtils.toJson(sendPing));
        } else {
            // Left unbound, so the next ping triggers another bind attempt.
            SvrConf.isBind = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 returns the user to the orders page; onPageSelected then checks menu
        // item 3.
        if (requestCode == 10) {
            mainBinding.viewPager.setCurrentItem(2);
        }
    }

}
