/*
 * Binds the personal information screen layout (R.layout.activity_person_info) to twenty-two typed
 * view fields plus the root. The inflate overloads inflate that layout and pass its root to
 * bind(). bind() checks each required child ID in declaration order and either constructs the
 * binding or throws a NullPointerException naming the first absent ID. Because checking stops at
 * the first absent ID, a layout missing several views reports only one per attempt.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the root view given to bind(), so it is whatever the layout's top
   * element is, provided that element is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  /**
   * Typed as the RadiusImageView widget, so the view with ID iv_head_img must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RadiusImageView ivHeadImg;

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
  public final ImageView ivNext6;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout layoutAccount;

  @NonNull
  public final RelativeLayout layoutArea;

  @NonNull
  public final RelativeLayout layoutHeadImg;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutQrcode;

  @NonNull
  public final RelativeLayout layoutSex;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaveInfo;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final View viewTop;

  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull RadiusImageView ivHeadImg, @NonNull ImageView ivNext, @NonNull ImageView ivNext2,
      @NonNull ImageView ivNext3, @NonNull ImageView ivNext4, @NonNull ImageView ivNext5,
      @NonNull ImageView ivNext6, @NonNull ImageView ivQrcode,
      @NonNull RelativeLayout layoutAccount, @NonNull RelativeLayout layoutArea,
      @NonNull RelativeLayout layoutHeadImg, @NonNull RelativeLayout layoutName,
      @NonNull RelativeLayout layoutQrcode, @NonNull RelativeLayout layoutSex,
      @NonNull TextView tvAccount, @NonNull TextView tvArea, @NonNull TextView tvName,
      @NonNull TextView tvSaveInfo, @NonNull TextView tvSex, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.ivHeadImg = ivHeadImg;
    this.ivNext = ivNext;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.ivNext4 = ivNext4;
    this.ivNext5 = ivNext5;
    this.ivNext6 = ivNext6;
    this.ivQrcode = ivQrcode;
    this.layoutAccount = layoutAccount;
    this.layoutArea = layoutArea;
    this.layoutHeadImg = layoutHeadImg;
    this.layoutName = layoutName;
    this.layoutQrcode = layoutQrcode;
    this.layoutSex = layoutSex;
    this.tvAccount = tvAccount;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvSaveInfo = tvSaveInfo;
    this.tvSex = tvSex;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so the root element's own layout_ attributes
    // are dropped by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be generated for the root. attachToRoot
    // stays false so that the returned view is the layout root, which bind() needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so after any break it identifies the
    // missing view. If, say, layout_qrcode were absent, the thirteen lookups before it succeed and
    // the fourteenth leaves the block with id set to R.id.layout_qrcode.
    missingId: {
      id = R.id.bar_title;
      // The lookup is generic and takes its type from the variable. A view found under this ID but
      // of a different class fails with ClassCastException at the assignment, not with the
      // missing-view error.
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      // Same generic lookup, here expecting the RadiusImageView class; any other view class under
      // iv_head_img throws ClassCastException at this assignment.
      RadiusImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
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

      id = R.id.iv_next6;
      ImageView ivNext6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext6 == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_account;
      RelativeLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_area;
      RelativeLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_head_img;
      RelativeLayout layoutHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadImg == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_qrcode;
      RelativeLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      RelativeLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several neighbours
      // share a type, such as the six ImageView next arrows, so a swap would still compile but
      // wire the wrong views.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, barTitle, ivHeadImg, ivNext,
          ivNext2, ivNext3, ivNext4, ivNext5, ivNext6, ivQrcode, layoutAccount, layoutArea,
          layoutHeadImg, layoutName, layoutQrcode, layoutSex, tvAccount, tvArea, tvName, tvSaveInfo,
          tvSex, viewTop);
    }
    // Runs only after a break. It converts the stored ID to a package:id/name string so the
    // exception identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
