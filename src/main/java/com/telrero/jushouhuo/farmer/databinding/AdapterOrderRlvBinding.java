/*
 * Binds the adapter_order_rlv layout, whose root is a ShadowLayout, to sixteen typed child fields:
 * three rating bars, three image views, four layout containers and six text views. An instance
 * comes from one of the inflate overloads or from calling bind on a view already inflated from
 * this layout. bind looks up every child in a fixed order and either returns an instance with all
 * sixteen set or throws, naming the first id it could not find. The instance holds nothing but
 * these view references.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;

public final class AdapterOrderRlvBinding implements ViewBinding {
  /**
   * Same object bind was given, cast to ShadowLayout; getRoot returns it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RatingBar barScoreDdsd;

  @NonNull
  public final RatingBar barScoreFftd;

  @NonNull
  public final RatingBar barScoreFfzl;

  @NonNull
  public final ImageView ivScoreBad;

  @NonNull
  public final ImageView ivScoreExpand;

  @NonNull
  public final ImageView ivScoreGood;

  @NonNull
  public final LinearLayout layoutOrderScore;

  /**
   * Shares the ShadowLayout type with the root but is found by id among the children, so it is a
   * different view from the one getRoot returns.
   */
  @NonNull
  public final ShadowLayout layoutOrderStatus;

  @NonNull
  public final LinearLayout layoutScoreBad;

  @NonNull
  public final LinearLayout layoutScoreGood;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLandMsg;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvScoreBad;

  @NonNull
  public final TextView tvScoreGood;

  /**
   * Private, so only bind creates instances. Several parameters share a type, such as the three
   * RatingBars and six TextViews, so the argument order in bind must match this list exactly; a
   * swap would still compile and silently bind the wrong views.
   */
  private AdapterOrderRlvBinding(@NonNull ShadowLayout rootView,
      @NonNull RatingBar barScoreDdsd, @NonNull RatingBar barScoreFftd,
      @NonNull RatingBar barScoreFfzl, @NonNull ImageView ivScoreBad,
      @NonNull ImageView ivScoreExpand, @NonNull ImageView ivScoreGood,
      @NonNull LinearLayout layoutOrderScore, @NonNull ShadowLayout layoutOrderStatus,
      @NonNull LinearLayout layoutScoreBad, @NonNull LinearLayout layoutScoreGood,
      @NonNull TextView tvDate, @NonNull TextView tvLandMsg, @NonNull TextView tvMachineName,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvScoreBad,
      @NonNull TextView tvScoreGood) {
    this.rootView = rootView;
    this.barScoreDdsd = barScoreDdsd;
    this.barScoreFftd = barScoreFftd;
    this.barScoreFfzl = barScoreFfzl;
    this.ivScoreBad = ivScoreBad;
    this.ivScoreExpand = ivScoreExpand;
    this.ivScoreGood = ivScoreGood;
    this.layoutOrderScore = layoutOrderScore;
    this.layoutOrderStatus = layoutOrderStatus;
    this.layoutScoreBad = layoutScoreBad;
    this.layoutScoreGood = layoutScoreGood;
    this.tvDate = tvDate;
    this.tvLandMsg = tvLandMsg;
    this.tvMachineName = tvMachineName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvScoreBad = tvScoreBad;
    this.tvScoreGood = tvScoreGood;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderRlvBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderRlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_rlv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderRlvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar_score_ddsd;
      // findChildViewById looks only among the children of rootView, so each of these ids must be
      // below the root, not on it.
      RatingBar barScoreDdsd = ViewBindings.findChildViewById(rootView, id);
      if (barScoreDdsd == null) {
        break missingId;
      }

      id = R.id.bar_score_fftd;
      RatingBar barScoreFftd = ViewBindings.findChildViewById(rootView, id);
      if (barScoreFftd == null) {
        break missingId;
      }

      id = R.id.bar_score_ffzl;
      RatingBar barScoreFfzl = ViewBindings.findChildViewById(rootView, id);
      if (barScoreFfzl == null) {
        break missingId;
      }

      id = R.id.iv_score_bad;
      ImageView ivScoreBad = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreBad == null) {
        break missingId;
      }

      id = R.id.iv_score_expand;
      ImageView ivScoreExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreExpand == null) {
        break missingId;
      }

      id = R.id.iv_score_good;
      ImageView ivScoreGood = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreGood == null) {
        break missingId;
      }

      id = R.id.layout_order_score;
      LinearLayout layoutOrderScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderScore == null) {
        break missingId;
      }

      id = R.id.layout_order_status;
      ShadowLayout layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderStatus == null) {
        break missingId;
      }

      id = R.id.layout_score_bad;
      LinearLayout layoutScoreBad = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreBad == null) {
        break missingId;
      }

      id = R.id.layout_score_good;
      LinearLayout layoutScoreGood = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreGood == null) {
        break missingId;
      }

      // The lookup order only decides which id the exception names: if both tv_date and
      // tv_score_good are missing, the message names tv_date because it is checked first and the
      // block is left at once.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_land_msg;
      TextView tvLandMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLandMsg == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_score_bad;
      TextView tvScoreBad = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBad == null) {
        break missingId;
      }

      id = R.id.tv_score_good;
      TextView tvScoreGood = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreGood == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ShadowLayout.
      return new AdapterOrderRlvBinding((ShadowLayout) rootView, barScoreDdsd, barScoreFftd,
          barScoreFfzl, ivScoreBad, ivScoreExpand, ivScoreGood, layoutOrderScore, layoutOrderStatus,
          layoutScoreBad, layoutScoreGood, tvDate, tvLandMsg, tvMachineName, tvOrderStatus,
          tvScoreBad, tvScoreGood);
    }
    // Only reached after a break, so id holds the failed lookup; getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
