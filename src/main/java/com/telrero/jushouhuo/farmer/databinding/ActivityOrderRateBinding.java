/*
 * Binds the activity_order_rate layout, whose root is a FrameLayout, to twelve typed fields. These
 * are three RatingBar views, a TitleBar, image, text and LinearLayout pairs named good and bad, a
 * ShadowLayout and a plain View. The inflate methods hand the tree to bind, which searches the
 * twelve IDs in a fixed order and builds the binding only when every search succeeded, so no
 * public field is null. The first ID not found ends binding with a NullPointerException that names
 * it.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;

public final class ActivityOrderRateBinding implements ViewBinding {
  /**
   * bind casts the argument view to FrameLayout, so a layout root of another type makes binding
   * fail with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatingBar barScoreDdsd;

  @NonNull
  public final RatingBar barScoreFftd;

  @NonNull
  public final RatingBar barScoreFfzl;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final ImageView ivScoreBad;

  @NonNull
  public final ImageView ivScoreGood;

  @NonNull
  public final ShadowLayout layoutRateSubmit;

  @NonNull
  public final LinearLayout layoutScoreBad;

  @NonNull
  public final LinearLayout layoutScoreGood;

  @NonNull
  public final TextView tvScoreBad;

  @NonNull
  public final TextView tvScoreGood;

  /**
   * Declared as plain View, so the view_top lookup accepts any widget type.
   */
  @NonNull
  public final View viewTop;

  /**
   * Assigns the root and the twelve children without checks; only bind calls it, after all lookups
   * succeeded.
   */
  private ActivityOrderRateBinding(@NonNull FrameLayout rootView,
      @NonNull RatingBar barScoreDdsd, @NonNull RatingBar barScoreFftd,
      @NonNull RatingBar barScoreFfzl, @NonNull TitleBar barTitle,
      @NonNull ImageView ivScoreBad, @NonNull ImageView ivScoreGood,
      @NonNull ShadowLayout layoutRateSubmit, @NonNull LinearLayout layoutScoreBad,
      @NonNull LinearLayout layoutScoreGood, @NonNull TextView tvScoreBad,
      @NonNull TextView tvScoreGood, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barScoreDdsd = barScoreDdsd;
    this.barScoreFftd = barScoreFftd;
    this.barScoreFfzl = barScoreFfzl;
    this.barTitle = barTitle;
    this.ivScoreBad = ivScoreBad;
    this.ivScoreGood = ivScoreGood;
    this.layoutRateSubmit = layoutRateSubmit;
    this.layoutScoreBad = layoutScoreBad;
    this.layoutScoreGood = layoutScoreGood;
    this.tvScoreBad = tvScoreBad;
    this.tvScoreGood = tvScoreGood;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for it, yet attaching is left to
    // addView. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each search first sets id, so a break leaves it on the failing view. For example, if
    // layout_score_bad is absent, the seven views before it were found, id equals
    // R.id.layout_score_bad, and the four views after it are never searched.
    missingId: {
      id = R.id.bar_score_ddsd;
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

      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.iv_score_bad;
      ImageView ivScoreBad = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreBad == null) {
        break missingId;
      }

      id = R.id.iv_score_good;
      ImageView ivScoreGood = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreGood == null) {
        break missingId;
      }

      id = R.id.layout_rate_submit;
      ShadowLayout layoutRateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateSubmit == null) {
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

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityOrderRateBinding((FrameLayout) rootView, barScoreDdsd, barScoreFftd,
          barScoreFfzl, barTitle, ivScoreBad, ivScoreGood, layoutRateSubmit, layoutScoreBad,
          layoutScoreGood, tvScoreBad, tvScoreGood, viewTop);
    }
    // getResourceName turns the numeric ID into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
