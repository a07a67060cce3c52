/*
 * Binds the shipping_list_layout_activity screen. Its ConstraintLayout root contains an
 * add-address TextView, a layout_kong LinearLayout, a RecyclerView, a TitleBar and a
 * SmartRefreshLayout. inflate creates the tree and bind resolves all five children, failing on the
 * first one that is absent.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShippingListLayoutActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once by the constructor, which only bind calls, so no field is null
   * in any binding that exists.
   */
  public final TextView addShippingAddress;

  public final LinearLayout layoutKong;

  public final RecyclerView shipingRecyc;

  public final TitleBar shippingTitle;

  public final SmartRefreshLayout shpingList;

  private ShippingListLayoutActivityBinding(ConstraintLayout rootView, TextView addShippingAddress,
      LinearLayout layoutKong, RecyclerView shipingRecyc, TitleBar shippingTitle,
      SmartRefreshLayout shpingList) {
    this.rootView = rootView;
    this.addShippingAddress = addShippingAddress;
    this.layoutKong = layoutKong;
    this.shipingRecyc = shipingRecyc;
    this.shippingTitle = shippingTitle;
    this.shpingList = shpingList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShippingListLayoutActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShippingListLayoutActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params. The view
    // is added afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shipping_list_layout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShippingListLayoutActivityBinding bind(View rootView) {
    TextView addShippingAddress;
    int id;
    // The labeled block runs the lookups in the order add_shipping_address, layout_kong,
    // shiping_recyc, shipping_title, shping_list. A null result breaks out with id still set to
    // that lookup; for example, a missing shipping_title skips the constructor and reports that
    // id's resource name.
    missingId: {
      id = R.id.add_shipping_address;
      // findChildViewById searches the views under rootView, so each id must be present inside
      // this root for the lookup to succeed.
      addShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (addShippingAddress == null) {
        break missingId;
      }

      id = R.id.layout_kong;
      LinearLayout layoutKong = ViewBindings.findChildViewById(rootView, id);
      if (layoutKong == null) {
        break missingId;
      }

      id = R.id.shiping_recyc;
      RecyclerView shipingRecyc = ViewBindings.findChildViewById(rootView, id);
      if (shipingRecyc == null) {
        break missingId;
      }

      id = R.id.shipping_title;
      TitleBar shippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitle == null) {
        break missingId;
      }

      id = R.id.shping_list;
      SmartRefreshLayout shpingList = ViewBindings.findChildViewById(rootView, id);
      if (shpingList == null) {
        break missingId;
      }

      return new ShippingListLayoutActivityBinding((ConstraintLayout) rootView, addShippingAddress,
          layoutKong, shipingRecyc, shippingTitle, shpingList);
    }
    // getResourceName turns the failed numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
