/*
 * Wraps the activity_update_pay_password layout so callers reach its title bar, two text views,
 * code entry field and top view as typed fields instead of repeated id lookups. Both inflate
 * overloads end in bind, and bind can also be called directly on a view already inflated from this
 * layout. bind either returns an instance with every field set or throws, so no field of a
 * returned instance is null.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public final class ActivityUpdatePayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerifyCodeEditText vcetPassword;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has checked each argument for null before
   * calling here.
   */
  private ActivityUpdatePayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar barTitle, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull VerifyCodeEditText vcetPassword, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vcetPassword = vcetPassword;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below; passing parent still lets
    // the inflater build layout params of the parent's type. When attachToParent is true, parent
    // must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_update_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar_title;
      // findChildViewById searches only the children of rootView, never rootView itself, so each
      // id here must sit below the root.
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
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

      id = R.id.vcet_password;
      VerifyCodeEditText vcetPassword = ViewBindings.findChildViewById(rootView, id);
      if (vcetPassword == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, for example a view
      // inflated from a different layout.
      return new ActivityUpdatePayPasswordBinding((LinearLayout) rootView, barTitle, tvTip,
          tvTitle, vcetPassword, viewTop);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
