/*
 * Wraps the LinearLayout root of shipping_activity_editext_layout. The layout exposes no child
 * views, so bind only checks and casts the root. ShippingMianActivityLayoutBinding uses this bind
 * for its ly_add_farmland view.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telrero.jushouhuo.farmer.R;

public final class ShippingActivityEditextLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ShippingActivityEditextLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShippingActivityEditextLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShippingActivityEditextLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipping_activity_editext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShippingActivityEditextLayoutBinding bind(View rootView) {
    // A null root fails with a NullPointerException whose message is just rootView, and a root
    // that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShippingActivityEditextLayoutBinding((LinearLayout) rootView);
  }
}
