/*
 * Binds the views of the activity_login_new layout, whose root is a LinearLayout, to thirteen
 * typed final fields. inflate(inflater) delegates to the three-argument inflate, which inflates
 * the layout and then hands the tree to bind; callers that already hold an inflated tree call bind
 * directly. bind looks up each required ID in a fixed order and constructs the binding only after
 * all thirteen were found, so none of the public fields is null. Any absent ID stops the search
 * and raises a NullPointerException naming it.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the argument view to LinearLayout, so the layout root must be
   * that type or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final SmoothCheckBox scbService;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDirect;

  @NonNull
  public final TextView tvReGet;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerifyCodeEditText vcetCode;

  /**
   * Only stores references; it makes no checks of its own and is reached only from bind after
   * every lookup succeeded.
   */
  private ActivityLoginNewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull EditText etInputPhone, @NonNull FrameLayout flLogin, @NonNull ImageView ivLoginBg,
      @NonNull LinearLayout llCode, @NonNull SmoothCheckBox scbService, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginDirect, @NonNull TextView tvReGet, @NonNull TextView tvService,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull VerifyCodeEditText vcetCode) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.etInputPhone = etInputPhone;
    this.flLogin = flLogin;
    this.ivLoginBg = ivLoginBg;
    this.llCode = llCode;
    this.scbService = scbService;
    this.tvLogin = tvLogin;
    this.tvLoginDirect = tvLoginDirect;
    this.tvReGet = tvReGet;
    this.tvService = tvService;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vcetCode = vcetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while attaching is left
    // to addView. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The label lets a failed lookup skip the return and fall through to the throw. id is set
    // before each search, so it names the failing view: if tv_reGet is absent, bar_title through
    // tv_login_direct were found, id equals R.id.tv_reGet, and tv_service, tv_tip, tv_title and
    // vcet_code are never searched.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.fl_login;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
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

      id = R.id.tv_reGet;
      TextView tvReGet = ViewBindings.findChildViewById(rootView, id);
      if (tvReGet == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vcet_code;
      VerifyCodeEditText vcetCode = ViewBindings.findChildViewById(rootView, id);
      if (vcetCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityLoginNewBinding((LinearLayout) rootView, barTitle, etInputPhone, flLogin,
          ivLoginBg, llCode, scbService, tvLogin, tvLoginDirect, tvReGet, tvService, tvTip, tvTitle,
          vcetCode);
    }
    // Converts the numeric ID to its resource name, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
