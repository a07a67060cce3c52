/*
 * Holds typed references to the views of the activity_setting layout under a LinearLayout root: a
 * TitleBar, eight LinearLayout rows, a TextView and a plain View. inflate builds the tree and
 * hands it to bind, or bind can be called on an existing tree. bind checks the eleven ids in a
 * fixed order and either returns a fully filled binding or throws, naming the first id it could
 * not find.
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

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points to after bind returns.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TitleBar from the com.hjq.bar package; it is looked up first, so a layout lacking bar_title
   * fails before any row is checked.
   */
  @NonNull
  public final TitleBar barTitle;

  /**
   * The eight layoutSet rows share one LinearLayout type; if any of them is a different view class
   * in the layout, storing the lookup result throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutSetFwxy;

  @NonNull
  public final LinearLayout layoutSetFwxz;

  @NonNull
  public final LinearLayout layoutSetGrxx;

  @NonNull
  public final LinearLayout layoutSetGywm;

  @NonNull
  public final LinearLayout layoutSetLxwm;

  @NonNull
  public final LinearLayout layoutSetShdz;

  @NonNull
  public final LinearLayout layoutSetZfsz;

  @NonNull
  public final LinearLayout layoutSetZhaq;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final View viewTop;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull LinearLayout layoutSetFwxy, @NonNull LinearLayout layoutSetFwxz,
      @NonNull LinearLayout layoutSetGrxx, @NonNull LinearLayout layoutSetGywm,
      @NonNull LinearLayout layoutSetLxwm, @NonNull LinearLayout layoutSetShdz,
      @NonNull LinearLayout layoutSetZfsz, @NonNull LinearLayout layoutSetZhaq,
      @NonNull TextView tvLoginOut, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.layoutSetFwxy = layoutSetFwxy;
    this.layoutSetFwxz = layoutSetFwxz;
    this.layoutSetGrxx = layoutSetGrxx;
    this.layoutSetGywm = layoutSetGywm;
    this.layoutSetLxwm = layoutSetLxwm;
    this.layoutSetShdz = layoutSetShdz;
    this.layoutSetZfsz = layoutSetZfsz;
    this.layoutSetZhaq = layoutSetZhaq;
    this.tvLoginOut = tvLoginOut;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call always uses attachToRoot false, and parent only supplies layout params. The
   * root is added with addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // If layout_set_shdz is absent, the six lookups before it succeed, id keeps
    // R.id.layout_set_shdz, and the rest are skipped.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.layout_set_fwxy;
      LinearLayout layoutSetFwxy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetFwxy == null) {
        break missingId;
      }

      id = R.id.layout_set_fwxz;
      LinearLayout layoutSetFwxz = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetFwxz == null) {
        break missingId;
      }

      id = R.id.layout_set_grxx;
      LinearLayout layoutSetGrxx = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetGrxx == null) {
        break missingId;
      }

      id = R.id.layout_set_gywm;
      LinearLayout layoutSetGywm = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetGywm == null) {
        break missingId;
      }

      id = R.id.layout_set_lxwm;
      LinearLayout layoutSetLxwm = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetLxwm == null) {
        break missingId;
      }

      id = R.id.layout_set_shdz;
      LinearLayout layoutSetShdz = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetShdz == null) {
        break missingId;
      }

      id = R.id.layout_set_zfsz;
      LinearLayout layoutSetZfsz = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetZfsz == null) {
        break missingId;
      }

      id = R.id.layout_set_zhaq;
      LinearLayout layoutSetZhaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetZhaq == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; otherwise ClassCastException
      // is thrown even though every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, barTitle, layoutSetFwxy,
          layoutSetFwxz, layoutSetGrxx, layoutSetGywm, layoutSetLxwm, layoutSetShdz, layoutSetZfsz,
          layoutSetZhaq, tvLoginOut, viewTop);
    }
    // getResourceName gives the id's package:id/entry name for the message; if the id is unknown
    // to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
