/*
 * Address-editing screen built on BaseMapActivity. It hands the base class the layout's map view,
 * asks it not to show the user's location, has no presenter and sets nothing up in initData.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.view.View;

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.farmer.databinding.ShippingMianActivityLayoutBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseMapActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

// 地址编辑
public class ShippingAddressActivity extends BaseMapActivity {
   private ShippingMianActivityLayoutBinding binding;

  @Override
  protected View getViewBinding() {
    binding=ShippingMianActivityLayoutBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected MapView getViewMap() {
    // Reads the binding, so it depends on getViewBinding having inflated the layout first.
    return binding.mapShipping;
  }

  @Override
  protected Boolean isShowMyLocation() {
    // false tells BaseMapActivity not to display the user's own location on this map.
    return false;
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void initData() {


  }
}
