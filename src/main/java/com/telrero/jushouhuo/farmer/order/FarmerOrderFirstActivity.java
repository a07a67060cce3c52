/*
 * A BaseActivity with no layout, no setup and no presenter: getViewBinding and createPresenter
 * return null and initData does nothing.
 */
package com.telrero.jushouhuo.farmer.order;

import android.view.View;

import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class FarmerOrderFirstActivity extends BaseActivity {
        @Override
        protected View getViewBinding() {
                return null;
        }

        @Override
        protected void initData() {

        }

        @Override
        protected BasePresenter createPresenter() {
                return null;
        }
}
