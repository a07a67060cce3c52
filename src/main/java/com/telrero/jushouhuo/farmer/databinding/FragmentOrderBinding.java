/*
 * Binds the fragment_order layout: a LinearLayout root with seven required descendants, including
 * a SlidingTabLayout, a ViewPager2 and a ShadowLayout. The inflate overloads inflate the root and
 * pass it to bind, which can also take a view inflated elsewhere. bind resolves all seven ids
 * before the private constructor runs. The binding does not connect the tab layout to the pager,
 * so any pairing has to happen in the code that holds it.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrero.jushouhuo.farmer.R;
import com.lihang.ShadowLayout;

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts its argument to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShadowLayout layoutOrderSure;

  @NonNull
  public final SlidingTabLayout tabOrder;

  @NonNull
  public final TextView tvInputClear;

  @NonNull
  public final TextView tvOrderInput;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vpOrder;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShadowLayout layoutOrderSure, @NonNull SlidingTabLayout tabOrder,
      @NonNull TextView tvInputClear, @NonNull TextView tvOrderInput, @NonNull View viewTop,
      @NonNull ViewPager2 vpOrder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutOrderSure = layoutOrderSure;
    this.tabOrder = tabOrder;
    this.tvInputClear = tvInputClear;
    this.tvOrderInput = tvOrderInput;
    this.viewTop = viewTop;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is fixed to false and done in
    // the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves the block with id set to the id tried. For example, a missing
    // tab_order is reported even when vp_order is also absent, since vp_order is checked later.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_order_sure;
      ShadowLayout layoutOrderSure = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSure == null) {
        break missingId;
      }

      id = R.id.tab_order;
      SlidingTabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.tv_input_clear;
      TextView tvInputClear = ViewBindings.findChildViewById(rootView, id);
      if (tvInputClear == null) {
        break missingId;
      }

      id = R.id.tv_order_input;
      TextView tvOrderInput = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInput == null) {
        break missingId;
      }

      // view_top is also an id in FragmentHomeqwBinding, but each bind searches only the tree it
      // is given, so the two never clash.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // Reached only after all seven views are found; a root other than LinearLayout throws
      // ClassCastException here.
      return new FragmentOrderBinding((LinearLayout) rootView, ivBack, layoutOrderSure, tabOrder,
          tvInputClear, tvOrderInput, viewTop, vpOrder);
    }
    // Converts the id to its package:type/entry name and throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
