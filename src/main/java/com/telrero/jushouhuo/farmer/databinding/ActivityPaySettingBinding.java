/*
 * Binds the views of the pay settings screen layout (R.layout.activity_pay_setting) to typed
 * fields. Both inflate overloads inflate the layout and hand its root to bind(). bind() looks up
 * every required child by ID, in a fixed order, and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first ID it could not find. The
 * binding keeps no state beyond the final view references set once in the private constructor.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.hjq.bar.TitleBar;

public final class ActivityPaySettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It is the same object bind() received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and assigned once by the constructor. bind() calls the
   * constructor only after every lookup returned non-null, so no field of a constructed binding is
   * null.
   */
  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  @NonNull
  public final ImageView ivNext4;

  @NonNull
  public final ImageView ivNext5;

  @NonNull
  public final RelativeLayout layoutAlipay;

  @NonNull
  public final RelativeLayout layoutFace;

  @NonNull
  public final RelativeLayout layoutFirstUse;

  @NonNull
  public final RelativeLayout layoutFreePayment;

  @NonNull
  public final RelativeLayout layoutUpdatePassword;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvFirstUse;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind(), which has already checked each argument.
   */
  private ActivityPaySettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull ImageView ivNext, @NonNull ImageView ivNext2, @NonNull ImageView ivNext3,
      @NonNull ImageView ivNext4, @NonNull ImageView ivNext5,
      @NonNull RelativeLayout layoutAlipay, @NonNull RelativeLayout layoutFace,
      @NonNull RelativeLayout layoutFirstUse, @NonNull RelativeLayout layoutFreePayment,
      @NonNull RelativeLayout layoutUpdatePassword, @NonNull TextView tvAlipay,
      @NonNull TextView tvFace, @NonNull TextView tvFirstUse, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.ivNext = ivNext;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.ivNext4 = ivNext4;
    this.ivNext5 = ivNext5;
    this.layoutAlipay = layoutAlipay;
    this.layoutFace = layoutFace;
    this.layoutFirstUse = layoutFirstUse;
    this.layoutFreePayment = layoutFreePayment;
    this.layoutUpdatePassword = layoutUpdatePassword;
    this.tvAlipay = tvAlipay;
    this.tvFace = tvFace;
    this.tvFirstUse = tvFirstUse;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and does not
   * apply the root element's layout_ attributes.
   */
  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind() would
    // receive the wrong view.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, and the first null result breaks straight to
    // the throw below with id still naming that view. Example: if the layout lacks iv_next3, the
    // lookups for bar_title, iv_next and iv_next2 succeed, and the block is left with id equal to
    // R.id.iv_next3.
    missingId: {
      id = R.id.bar_title;
      // findChildViewById searches the children of rootView, not rootView itself, so an ID set on
      // the root element would be reported as missing.
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next2;
      ImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.iv_next3;
      ImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext3 == null) {
        break missingId;
      }

      id = R.id.iv_next4;
      ImageView ivNext4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext4 == null) {
        break missingId;
      }

      id = R.id.iv_next5;
      ImageView ivNext5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext5 == null) {
        break missingId;
      }

      id = R.id.layout_alipay;
      RelativeLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.layout_face;
      RelativeLayout layoutFace = ViewBindings.findChildViewById(rootView, id);
      if (layoutFace == null) {
        break missingId;
      }

      id = R.id.layout_first_use;
      RelativeLayout layoutFirstUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstUse == null) {
        break missingId;
      }

      id = R.id.layout_free_payment;
      RelativeLayout layoutFreePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreePayment == null) {
        break missingId;
      }

      id = R.id.layout_update_password;
      RelativeLayout layoutUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdatePassword == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_first_use;
      TextView tvFirstUse = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUse == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPaySettingBinding((LinearLayout) rootView, barTitle, ivNext, ivNext2,
          ivNext3, ivNext4, ivNext5, layoutAlipay, layoutFace, layoutFirstUse, layoutFreePayment,
          layoutUpdatePassword, tvAlipay, tvFace, tvFirstUse, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its package:id/name
    // form, so the message ends in, for example, id/iv_next3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
