/*
 * Holds typed references to the thirteen views of the activity_update_password layout under a
 * LinearLayout root: three EditText fields, two ImageView icons, three LinearLayout rows, three
 * TextView labels, a TitleBar and a plain View. inflate builds the tree and passes it to bind.
 * bind checks the ids in the alphabetical order of the fields and returns a binding only when all
 * are present; otherwise it throws, naming the first missing id. The binding stores the three
 * EditText fields but reads none of their text.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.hjq.bar.TitleBar;

/**
 * Instances come only from bind, because the constructor is private; the public final fields can
 * be read but not reassigned.
 */
public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final EditText etNewPassword;

  /**
   * Looked up right after etNewPassword; all three EditText ids must exist, or bind throws before
   * the ImageView ids are checked.
   */
  @NonNull
  public final EditText etNewPasswordReinput;

  @NonNull
  public final EditText etOldPassword;

  /**
   * Declared as ImageView; if the view under iv_next2 is of another class, bind throws
   * ClassCastException when the lookup result is stored.
   */
  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  @NonNull
  public final LinearLayout layoutNewPassword;

  @NonNull
  public final LinearLayout layoutNewPasswordReinput;

  @NonNull
  public final LinearLayout layoutOldPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldPassword;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewTop;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar barTitle, @NonNull EditText etNewPassword,
      @NonNull EditText etNewPasswordReinput, @NonNull EditText etOldPassword,
      @NonNull ImageView ivNext2, @NonNull ImageView ivNext3,
      @NonNull LinearLayout layoutNewPassword, @NonNull LinearLayout layoutNewPasswordReinput,
      @NonNull LinearLayout layoutOldPassword, @NonNull TextView tvNewPassword,
      @NonNull TextView tvOldPassword, @NonNull TextView tvUpdate, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordReinput = etNewPasswordReinput;
    this.etOldPassword = etOldPassword;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutNewPasswordReinput = layoutNewPasswordReinput;
    this.layoutOldPassword = layoutOldPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.tvUpdate = tvUpdate;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; parent, when given, only shapes the root's layout
   * params. Attaching happens afterwards through addView, so bind always receives the new root.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // If only layout_old_password is absent, the eight lookups before it succeed and id holds
    // R.id.layout_old_password when the block is left. tv_new_password, tv_old_password, tv_update
    // and view_top are then never looked up.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_reinput;
      EditText etNewPasswordReinput = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordReinput == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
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

      id = R.id.layout_new_password;
      LinearLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password_reinput;
      LinearLayout layoutNewPasswordReinput = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPasswordReinput == null) {
        break missingId;
      }

      id = R.id.layout_old_password;
      LinearLayout layoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_password;
      TextView tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups returned views; the root cast still throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, barTitle, etNewPassword,
          etNewPasswordReinput, etOldPassword, ivNext2, ivNext3, layoutNewPassword,
          layoutNewPasswordReinput, layoutOldPassword, tvNewPassword, tvOldPassword, tvUpdate,
          viewTop);
    }
    // The resource name, in package:id/entry form, follows the fixed prefix in the exception
    // message, for example a name ending in id/layout_old_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
