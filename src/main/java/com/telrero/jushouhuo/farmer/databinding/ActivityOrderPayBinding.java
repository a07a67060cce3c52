/*
 * Binds the activity_order_pay layout, whose root is a LinearLayout, to nine typed fields: a
 * TitleBar, a ShadowLayout, five SmoothCheckBox views, a TextView and a plain View. inflate passes
 * the inflated tree to bind, which searches each ID in a fixed order. The private constructor runs
 * only after all nine were found, so every field is non-null. The first ID not found is reported
 * through a NullPointerException carrying its resource name.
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
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ActivityOrderPayBinding implements ViewBinding {
  /**
   * bind casts the argument to LinearLayout, so the layout root must be that type or
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final ShadowLayout layoutPaySure;

  @NonNull
  public final SmoothCheckBox scbPayCard;

  @NonNull
  public final SmoothCheckBox scbPayDf;

  @NonNull
  public final SmoothCheckBox scbPayWx;

  @NonNull
  public final SmoothCheckBox scbPayYe;

  @NonNull
  public final SmoothCheckBox scbPayZfb;

  @NonNull
  public final TextView tvPayNum;

  /**
   * Typed as plain View, so any widget with the view_top ID satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * Stores references only; the non-null guarantee comes from the checks in bind.
   */
  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull ShadowLayout layoutPaySure, @NonNull SmoothCheckBox scbPayCard,
      @NonNull SmoothCheckBox scbPayDf, @NonNull SmoothCheckBox scbPayWx,
      @NonNull SmoothCheckBox scbPayYe, @NonNull SmoothCheckBox scbPayZfb,
      @NonNull TextView tvPayNum, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.layoutPaySure = layoutPaySure;
    this.scbPayCard = scbPayCard;
    this.scbPayDf = scbPayDf;
    this.scbPayWx = scbPayWx;
    this.scbPayYe = scbPayYe;
    this.scbPayZfb = scbPayZfb;
    this.tvPayNum = tvPayNum;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps the inflater pick layout params, while attaching stays with addView.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it on the failing view: if scb_pay_wx
    // is absent, the first four were found, id is R.id.scb_pay_wx, and scb_pay_ye, scb_pay_zfb,
    // tv_pay_num and view_top are not searched.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.layout_pay_sure;
      ShadowLayout layoutPaySure = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaySure == null) {
        break missingId;
      }

      id = R.id.scb_pay_card;
      SmoothCheckBox scbPayCard = ViewBindings.findChildViewById(rootView, id);
      if (scbPayCard == null) {
        break missingId;
      }

      id = R.id.scb_pay_df;
      SmoothCheckBox scbPayDf = ViewBindings.findChildViewById(rootView, id);
      if (scbPayDf == null) {
        break missingId;
      }

      id = R.id.scb_pay_wx;
      SmoothCheckBox scbPayWx = ViewBindings.findChildViewById(rootView, id);
      if (scbPayWx == null) {
        break missingId;
      }

      id = R.id.scb_pay_ye;
      SmoothCheckBox scbPayYe = ViewBindings.findChildViewById(rootView, id);
      if (scbPayYe == null) {
        break missingId;
      }

      id = R.id.scb_pay_zfb;
      SmoothCheckBox scbPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (scbPayZfb == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityOrderPayBinding((LinearLayout) rootView, barTitle, layoutPaySure,
          scbPayCard, scbPayDf, scbPayWx, scbPayYe, scbPayZfb, tvPayNum, viewTop);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
