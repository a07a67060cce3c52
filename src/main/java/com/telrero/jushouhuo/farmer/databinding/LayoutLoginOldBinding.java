/*
 * Binds layout_login_old, a FrameLayout root holding two EditTexts for phone and password, a
 * background ImageView, an XUI SmoothCheckBox and two TextViews. inflate inflates the XML and
 * hands the root to bind. bind resolves the six required children in field order; the first absent
 * one stops it with a NullPointerException naming that id. When all six are found, the root is
 * cast to FrameLayout and passed with them to the private constructor, which fills the final
 * fields.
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

public final class LayoutLoginOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivLoginBg;

  /**
   * Declared as XUI SmoothCheckBox. If scb_service refers to another view class, bind throws
   * ClassCastException at assignment rather than the missing-view error.
   */
  @NonNull
  public final SmoothCheckBox scbService;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvService;

  private LayoutLoginOldBinding(@NonNull FrameLayout rootView, @NonNull EditText etInputPhone,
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
  public static LayoutLoginOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and any attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.layout_login_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginOldBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Six lookups run in field order, and the first null jumps out with id still holding its id.
    // If et_input_pwd and tv_login are both missing, only et_input_pwd is reported.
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

      return new LayoutLoginOldBinding((FrameLayout) rootView, etInputPhone, etInputPwd, ivLoginBg,
          scbService, tvLogin, tvService);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
