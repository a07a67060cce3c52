/*
 * Binds the views of the activity_login layout to typed final fields, so callers reach them
 * without lookups. Both inflate methods end in bind, which can also be given a tree that is
 * already inflated. bind searches the six required IDs in a fixed order and calls the private
 * constructor only once all were found, so every public field is non-null afterwards.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts its argument to FrameLayout, so a tree
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final SmoothCheckBox scbService;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvService;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etInputPhone,
      @NonNull EditText etInputPwd, @NonNull ImageView ivLoginBg,
      @NonNull SmoothCheckBox scbService, @NonNull TextView tvLogin, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivLoginBg = ivLoginBg;
    this.scbService = scbService;
    this.tvLogin = tvLogin;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params, and addView does the
    // attaching instead. So attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its search, so a break past the return leaves id on the ID that was
    // not found. If two views are absent, only the earlier one in this order is named.
    missingId: {
      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.scb_service;
      SmoothCheckBox scbService = ViewBindings.findChildViewById(rootView, id);
      if (scbService == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new ActivityLoginBinding((FrameLayout) rootView, etInputPhone, etInputPwd, ivLoginBg,
          scbService, tvLogin, tvService);
    }
    // getResourceName gives the full resource name of that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
