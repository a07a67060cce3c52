/*
 * Binds shipping_mian_activity_layout, whose root is a SlidingUpPanelLayout containing an included
 * ly_add_farmland layout and a MapView from the amap 2D maps library. bind finds the included
 * view, binds it through ShippingActivityEditextLayoutBinding, then finds the map. If either view
 * is missing, bind aborts with the failing id.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.farmer.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ShippingMianActivityLayoutBinding implements ViewBinding {
  private final SlidingUpPanelLayout rootView;

  /**
   * This is a nested binding rather than a view; its getRoot returns the included LinearLayout.
   */
  public final ShippingActivityEditextLayoutBinding lyAddFarmland;

  public final MapView mapShipping;

  private ShippingMianActivityLayoutBinding(SlidingUpPanelLayout rootView,
      ShippingActivityEditextLayoutBinding lyAddFarmland, MapView mapShipping) {
    this.rootView = rootView;
    this.lyAddFarmland = lyAddFarmland;
    this.mapShipping = mapShipping;
  }

  @Override
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  public static ShippingMianActivityLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShippingMianActivityLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipping_mian_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShippingMianActivityLayoutBinding bind(View rootView) {
    View lyAddFarmland;
    int id;
    missingId: {
      id = R.id.ly_add_farmland;
      lyAddFarmland = ViewBindings.findChildViewById(rootView, id);
      if (lyAddFarmland == null) {
        break missingId;
      }

      // The nested bind runs before the map lookup, so an included view that is not a LinearLayout
      // throws ClassCastException before map_shipping is checked.
      ShippingActivityEditextLayoutBinding binding_lyAddFarmland = ShippingActivityEditextLayoutBinding.bind(lyAddFarmland);

      id = R.id.map_shipping;
      MapView mapShipping = ViewBindings.findChildViewById(rootView, id);
      if (mapShipping == null) {
        break missingId;
      }

      // The root must be a SlidingUpPanelLayout for this cast to succeed.
      return new ShippingMianActivityLayoutBinding((SlidingUpPanelLayout) rootView,
          binding_lyAddFarmland, mapShipping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
