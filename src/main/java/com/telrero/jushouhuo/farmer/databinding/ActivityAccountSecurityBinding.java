/*
 * Binds the account security screen's layout to one holder of its root and nineteen required child
 * views: a title bar, four arrow images, eight row containers, five text views and a top view.
 * inflate builds the tree from activity_account_security and passes it to bind. bind looks up each
 * id in a fixed order and either builds the holder or throws on the first id it cannot find. Every
 * field is final and set once in the private constructor, so instances come only through inflate
 * or bind.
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  /**
   * The four arrow image fields are plain references; this class sets no state on them.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNext4;

  @NonNull
  public final ImageView ivNext5;

  @NonNull
  public final ImageView ivNext6;

  /**
   * Six rows are RelativeLayout and two are LinearLayout; the result of findChildViewById is cast
   * to these declared types on assignment in bind, so a view of another class under the same id
   * throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout layoutAccount;

  @NonNull
  public final RelativeLayout layoutAuthentication;

  @NonNull
  public final RelativeLayout layoutBiometric;

  @NonNull
  public final RelativeLayout layoutLogoff;

  @NonNull
  public final RelativeLayout layoutMobile;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutSetYhxy;

  @NonNull
  public final LinearLayout layoutSetYszc;

  /**
   * The spelling tvAcount matches the tv_acount id that bind looks up.
   */
  @NonNull
  public final TextView tvAcount;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvBiometric;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final View viewTop;

  /**
   * Private, so every instance is built by bind after all nineteen lookups returned non-null,
   * which is what backs the NonNull annotations on the fields.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar barTitle, @NonNull ImageView ivNext, @NonNull ImageView ivNext4,
      @NonNull ImageView ivNext5, @NonNull ImageView ivNext6, @NonNull RelativeLayout layoutAccount,
      @NonNull RelativeLayout layoutAuthentication, @NonNull RelativeLayout layoutBiometric,
      @NonNull RelativeLayout layoutLogoff, @NonNull RelativeLayout layoutMobile,
      @NonNull RelativeLayout layoutPassword, @NonNull LinearLayout layoutSetYhxy,
      @NonNull LinearLayout layoutSetYszc, @NonNull TextView tvAcount,
      @NonNull TextView tvAuthentication, @NonNull TextView tvBiometric,
      @NonNull TextView tvMobile, @NonNull TextView tvPassword, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.ivNext = ivNext;
    this.ivNext4 = ivNext4;
    this.ivNext5 = ivNext5;
    this.ivNext6 = ivNext6;
    this.layoutAccount = layoutAccount;
    this.layoutAuthentication = layoutAuthentication;
    this.layoutBiometric = layoutBiometric;
    this.layoutLogoff = layoutLogoff;
    this.layoutMobile = layoutMobile;
    this.layoutPassword = layoutPassword;
    this.layoutSetYhxy = layoutSetYhxy;
    this.layoutSetYszc = layoutSetYszc;
    this.tvAcount = tvAcount;
    this.tvAuthentication = tvAuthentication;
    this.tvBiometric = tvBiometric;
    this.tvMobile = tvMobile;
    this.tvPassword = tvPassword;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // here instead, which requires a non-null parent, and bind still receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding exactly the
    // missing one. For example, if layout_logoff is absent, the first eight lookups succeed, the
    // ninth breaks, and the message names layout_logoff. If several ids are missing, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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

      id = R.id.iv_next6;
      ImageView ivNext6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext6 == null) {
        break missingId;
      }

      id = R.id.layout_account;
      RelativeLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_authentication;
      RelativeLayout layoutAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthentication == null) {
        break missingId;
      }

      id = R.id.layout_biometric;
      RelativeLayout layoutBiometric = ViewBindings.findChildViewById(rootView, id);
      if (layoutBiometric == null) {
        break missingId;
      }

      id = R.id.layout_logoff;
      RelativeLayout layoutLogoff = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoff == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      RelativeLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_password;
      RelativeLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_set_yhxy;
      LinearLayout layoutSetYhxy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetYhxy == null) {
        break missingId;
      }

      id = R.id.layout_set_yszc;
      LinearLayout layoutSetYszc = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetYszc == null) {
        break missingId;
      }

      id = R.id.tv_acount;
      TextView tvAcount = ViewBindings.findChildViewById(rootView, id);
      if (tvAcount == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_biometric;
      TextView tvBiometric = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometric == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, barTitle, ivNext, ivNext4,
          ivNext5, ivNext6, layoutAccount, layoutAuthentication, layoutBiometric, layoutLogoff,
          layoutMobile, layoutPassword, layoutSetYhxy, layoutSetYszc, tvAcount, tvAuthentication,
          tvBiometric, tvMobile, tvPassword, viewTop);
    }
    // getResourceName gives the full package:type/entry name of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
