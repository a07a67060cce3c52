/*
 * Binds the activity_authentication layout to typed view fields. Both inflate overloads build the
 * view tree from that layout resource and pass its root to bind. bind looks up fifteen required
 * views by id in a fixed order and hands them, with the root, to the private constructor. bind can
 * also be used on a tree that is already inflated. Any absent id stops the lookups and raises a
 * NullPointerException naming that id, so a constructed binding never holds a null view.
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
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind searches under it for every other field, and
   * it is typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is found by id under the root before the constructor runs, and bind
   * throws on the first absent one, so none of these fields is ever null in a built binding.
   */
  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final SmoothCheckBox scbService;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only caller, and it calls this only after all fifteen lookups have
   * succeeded; the constructor just stores the views it is given.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull ImageView ivNext2,
      @NonNull ImageView ivNext3, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutNumber, @NonNull LinearLayout layoutType,
      @NonNull LinearLayout llService, @NonNull SmoothCheckBox scbService, @NonNull TextView tvName,
      @NonNull TextView tvService, @NonNull TextView tvSubmit, @NonNull TextView tvType,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.layoutName = layoutName;
    this.layoutNumber = layoutNumber;
    this.layoutType = layoutType;
    this.llService = llService;
    this.scbService = scbService;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams until
   * the caller adds the view to a container.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a given parent only supplies LayoutParams and inflate returns
    // the layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only finds views and stores them; it neither attaches nor changes anything in the tree.
   */
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Because id is assigned before each search, a break leaves it naming the lookup that
      // failed; when several views are absent, only the first one in this order is reported.
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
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

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.scb_service;
      SmoothCheckBox scbService = ViewBindings.findChildViewById(rootView, id);
      if (scbService == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, barTitle, etName, etNumber,
          ivNext2, ivNext3, layoutName, layoutNumber, layoutType, llService, scbService, tvName,
          tvService, tvSubmit, tvType, viewTop);
    }
    // getResourceName gives the package:type/entry form, so a tree that has every earlier view but
    // lacks tv_submit produces a message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
