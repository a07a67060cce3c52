/*
 * Binds the about screen's layout to one holder that keeps the root and nine required child views.
 * inflate builds the view tree from activity_about and hands it to bind, which looks up each child
 * by id in a fixed order and wraps them all through the private constructor. Callers reach the
 * root through getRoot and the children through the public final fields. bind stops at the first
 * id it cannot find and throws with that id's resource name, so a layout that loses or renames one
 * of these ids fails when the binding is created rather than on first use.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final RadiusImageView ivAppIcon;

  @NonNull
  public final RelativeLayout layoutComplaint;

  @NonNull
  public final RelativeLayout layoutFunction;

  @NonNull
  public final RelativeLayout layoutVersion;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind after every view has been found non-null, which is
   * what backs the NonNull annotations on the fields.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull RadiusImageView ivAppIcon, @NonNull RelativeLayout layoutComplaint,
      @NonNull RelativeLayout layoutFunction, @NonNull RelativeLayout layoutVersion,
      @NonNull TextView tvAppName, @NonNull TextView tvService, @NonNull TextView tvVersion,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.ivAppIcon = ivAppIcon;
    this.layoutComplaint = layoutComplaint;
    this.layoutFunction = layoutFunction;
    this.layoutVersion = layoutVersion;
    this.tvAppName = tvAppName;
    this.tvService = tvService;
    this.tvVersion = tvVersion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // here instead, which requires a non-null parent, and bind still receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding exactly the
    // missing one; for example, if tv_service is absent, the first six views are found, the break
    // fires at the seventh, and the message names tv_service.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      RadiusImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_complaint;
      RelativeLayout layoutComplaint = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplaint == null) {
        break missingId;
      }

      id = R.id.layout_function;
      RelativeLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_version;
      RelativeLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, barTitle, ivAppIcon, layoutComplaint,
          layoutFunction, layoutVersion, tvAppName, tvService, tvVersion, viewTop);
    }
    // getResourceName gives the full package:type/entry name of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
