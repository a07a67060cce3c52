/*
 * Binds layout_login_direct, whose FrameLayout root holds a background ImageView, an XUI
 * SmoothCheckBox and three TextViews, with no text input. inflate inflates the XML and passes the
 * root to bind. bind resolves the five required children in field order and throws
 * NullPointerException naming the first missing id. Otherwise it casts the root to FrameLayout and
 * stores everything in final fields through the private constructor.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class LayoutLoginDirectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoginBg;

  /**
   * Declared as XUI SmoothCheckBox. A view of another class under scb_service makes bind throw
   * ClassCastException at assignment.
   */
  @NonNull
  public final SmoothCheckBox scbService;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvService;

  private LayoutLoginDirectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoginBg,
      @NonNull SmoothCheckBox scbService, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginCode, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivLoginBg = ivLoginBg;
    this.scbService = scbService;
    this.tvLogin = tvLogin;
    this.tvLoginCode = tvLoginCode;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false; attaching, if requested, is done by addView so bind handles one path.
    View root = inflater.inflate(R.layout.layout_login_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginDirectBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // id is reassigned before each of the five lookups, so after a break it names the view that
    // was null. For example, if tv_login_code is absent but the earlier three are present,
    // tv_login_code is reported.
    missingId: {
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

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new LayoutLoginDirectBinding((FrameLayout) rootView, ivLoginBg, scbService, tvLogin,
          tvLoginCode, tvService);
    }
    // Converts the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
