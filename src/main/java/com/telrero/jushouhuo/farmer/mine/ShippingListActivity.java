/*
 * Shipping-address list screen. It sets the title, makes the empty-list layout visible, closes on
 * the back button and opens ShippingAddressActivity from the add button.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.content.Intent;
import android.view.View;

import com.telrero.jushouhuo.farmer.databinding.ShippingListLayoutActivityBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

// 收货地址列表
public class ShippingListActivity extends BaseActivity {
  private ShippingListLayoutActivityBinding binding;

  @Override
  protected View getViewBinding() {
    binding = ShippingListLayoutActivityBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void initData() {
    binding.shippingTitle.setTitle("收货地址");
    binding.shippingTitle.setOnTitleBarListener(new OnTitleBarListener() {
      @Override
      public void onLeftClick(TitleBar titleBar) {
        // Calls the interface's default onLeftClick before finishing, so any default handling
        // still runs.
        OnTitleBarListener.super.onLeftClick(titleBar);
        finish();
      }
    });
    // Made visible without any check, since this class loads no addresses to list.
    binding.layoutKong.setVisibility(View.VISIBLE);

    binding.addShippingAddress.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // The new screen starts without extras, so it always opens for a new address rather than
          // editing an existing one.
          startActivity(new Intent(ShippingListActivity.this, ShippingAddressActivity.class));
      }
    });
  }
}
