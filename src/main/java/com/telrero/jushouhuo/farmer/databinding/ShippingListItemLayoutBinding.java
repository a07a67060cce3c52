/*
 * Wraps the LinearLayout root of shipping_list_item_layout. No child view gets a field, so inflate
 * only places the layout under parent, and bind checks and casts the root.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telrero.jushouhuo.farmer.R;

public final class ShippingListItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ShippingListItemLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShippingListItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShippingListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipping_list_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShippingListItemLayoutBinding bind(View rootView) {
    // A null root gives a NullPointerException with the message rootView; a root that is not a
    // LinearLayout gives a ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShippingListItemLayoutBinding((LinearLayout) rootView);
  }
}
