/*
 * Binds the activity_main layout, whose root is a RelativeLayout, to three typed fields: a
 * BottomNavigationView, an ImageView and a ViewPager2. inflate builds the tree and passes it to
 * bind, which checks the three IDs in order and throws a NullPointerException naming the first one
 * not found.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrero.jushouhuo.farmer.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the argument view to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final ImageView ivBavCenter;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bnvMain, @NonNull ImageView ivBavCenter,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bnvMain = bnvMain;
    this.ivBavCenter = ivBavCenter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens through addView. addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A break skips the return and leaves id on the missing view: if iv_bav_center is absent,
    // bnv_main was found, id is R.id.iv_bav_center, and view_pager is not searched.
    missingId: {
      id = R.id.bnv_main;
      BottomNavigationView bnvMain = ViewBindings.findChildViewById(rootView, id);
      if (bnvMain == null) {
        break missingId;
      }

      id = R.id.iv_bav_center;
      ImageView ivBavCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBavCenter == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field is null.
      return new ActivityMainBinding((RelativeLayout) rootView, bnvMain, ivBavCenter, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
