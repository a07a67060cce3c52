/*
 * Binds layout_login_code, whose FrameLayout root holds a phone EditText, a background ImageView,
 * an XUI SmoothCheckBox and three TextViews. inflate inflates the XML and always routes through
 * bind. bind finds the six required children in a fixed order and throws NullPointerException
 * naming the first absent id. When all six are found, it casts the root and calls the private
 * constructor. Callers then reach the views through the final public fields and getRoot.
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

public final class LayoutLoginCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivLoginBg;

  /**
   * Typed as the XUI SmoothCheckBox. If the view under scb_service is of another class, the
   * assignment from findChildViewById in bind fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SmoothCheckBox scbService;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDirect;

  @NonNull
  public final TextView tvService;

  private LayoutLoginCodeBinding(@NonNull FrameLayout rootView, @NonNull EditText etInputPhone,
      @NonNull ImageView ivLoginBg, @NonNull SmoothCheckBox scbService, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginDirect, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etInputPhone = etInputPhone;
    this.ivLoginBg = ivLoginBg;
    this.scbService = scbService;
    this.tvLogin = tvLogin;
    this.tvLoginDirect = tvLoginDirect;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens through the
    // addView below.
    View root = inflater.inflate(R.layout.layout_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginCodeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Six lookups run in field order, and the first null exits with id holding its id. If tv_login
    // and tv_service are both missing, only tv_login is reported.
    missingId: {
      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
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

      id = R.id.tv_login_direct;
      TextView tvLoginDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDirect == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new LayoutLoginCodeBinding((FrameLayout) rootView, etInputPhone, ivLoginBg, scbService,
          tvLogin, tvLoginDirect, tvService);
    }
    // getResourceName converts the failing id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
