/*
 * Binds the activity_contact_us layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up eight required views by id in a fixed order before
 * building the binding. The first absent id aborts binding with a NullPointerException naming it,
 * so every stored view is non-null.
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

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot and searched by bind; it must be a LinearLayout because of the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public views are filled only by bind after a successful lookup, so callers can use them
   * without null checks.
   */
  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout layoutCooperative;

  @NonNull
  public final RelativeLayout layoutPromotion;

  @NonNull
  public final RelativeLayout layoutQuestion;

  @NonNull
  public final TextView tvCooperative;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull ImageView ivNext, @NonNull RelativeLayout layoutCooperative,
      @NonNull RelativeLayout layoutPromotion, @NonNull RelativeLayout layoutQuestion,
      @NonNull TextView tvCooperative, @NonNull TextView tvPromotion, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.ivNext = ivNext;
    this.layoutCooperative = layoutCooperative;
    this.layoutPromotion = layoutPromotion;
    this.layoutQuestion = layoutQuestion;
    this.tvCooperative = tvCooperative;
    this.tvPromotion = tvPromotion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for LayoutParams here; adding the view to it happens in the
    // step below, so bind always receives the layout root. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on an already inflated tree; lookups stop at the first missing id.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Setting id before each search is what lets a break report the failing view; with several
      // absent, the earliest in this order wins.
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

      id = R.id.layout_cooperative;
      RelativeLayout layoutCooperative = ViewBindings.findChildViewById(rootView, id);
      if (layoutCooperative == null) {
        break missingId;
      }

      id = R.id.layout_promotion;
      RelativeLayout layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.layout_question;
      RelativeLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.tv_cooperative;
      TextView tvCooperative = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperative == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityContactUsBinding((LinearLayout) rootView, barTitle, ivNext,
          layoutCooperative, layoutPromotion, layoutQuestion, tvCooperative, tvPromotion, viewTop);
    }
    // For a tree without layout_question, the message ends in the entry name id/layout_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
