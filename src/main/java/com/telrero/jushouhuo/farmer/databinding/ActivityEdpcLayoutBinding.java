/*
 * Binds the activity_edpc_layout layout, whose root is a ConstraintLayout, to typed view fields.
 * inflate creates the tree from that resource and passes its root to bind. bind looks up eleven
 * required views by id in a fixed order and passes them to the private constructor. The first
 * absent id aborts binding with a NullPointerException that names it, so no stored view is null.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.hjq.bar.TitleBar;

public final class ActivityEdpcLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot and searched by bind; typed ConstraintLayout because bind
   * casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These public views are assigned only from successful lookups in bind, so each is non-null once
   * a binding exists.
   */
  @NonNull
  public final TextView edJl;

  @NonNull
  public final TextView edJs;

  @NonNull
  public final TextView edKyNumber;

  @NonNull
  public final TextView edKyTx;

  @NonNull
  public final TextView edQuestion;

  @NonNull
  public final RelativeLayout edReLayout;

  @NonNull
  public final TextView edYyNumber;

  @NonNull
  public final TextView edYyTx;

  @NonNull
  public final TextView edZedNumber;

  @NonNull
  public final TextView edZedTx;

  @NonNull
  public final TitleBar edpcTitle;

  /**
   * Reached only through bind after all eleven views are found; it only stores them.
   */
  private ActivityEdpcLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edJl,
      @NonNull TextView edJs, @NonNull TextView edKyNumber, @NonNull TextView edKyTx,
      @NonNull TextView edQuestion, @NonNull RelativeLayout edReLayout,
      @NonNull TextView edYyNumber, @NonNull TextView edYyTx, @NonNull TextView edZedNumber,
      @NonNull TextView edZedTx, @NonNull TitleBar edpcTitle) {
    this.rootView = rootView;
    this.edJl = edJl;
    this.edJs = edJs;
    this.edKyNumber = edKyNumber;
    this.edKyTx = edKyTx;
    this.edQuestion = edQuestion;
    this.edReLayout = edReLayout;
    this.edYyNumber = edYyNumber;
    this.edYyTx = edYyTx;
    this.edZedNumber = edZedNumber;
    this.edZedTx = edZedTx;
    this.edpcTitle = edpcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdpcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdpcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // supplies LayoutParams; attachToParent true requires a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_edpc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on the result of inflate or on any tree already built from this layout; it only finds
   * views and changes nothing.
   */
  @NonNull
  public static ActivityEdpcLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // id is set before each search so that a break names the failing lookup; if several views
      // are absent, the first one in this order is the one reported.
      id = R.id.ed_jl;
      TextView edJl = ViewBindings.findChildViewById(rootView, id);
      if (edJl == null) {
        break missingId;
      }

      id = R.id.ed_js;
      TextView edJs = ViewBindings.findChildViewById(rootView, id);
      if (edJs == null) {
        break missingId;
      }

      id = R.id.ed_ky_number;
      TextView edKyNumber = ViewBindings.findChildViewById(rootView, id);
      if (edKyNumber == null) {
        break missingId;
      }

      id = R.id.ed_ky_tx;
      TextView edKyTx = ViewBindings.findChildViewById(rootView, id);
      if (edKyTx == null) {
        break missingId;
      }

      id = R.id.ed_question;
      TextView edQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edQuestion == null) {
        break missingId;
      }

      id = R.id.ed_re_layout;
      RelativeLayout edReLayout = ViewBindings.findChildViewById(rootView, id);
      if (edReLayout == null) {
        break missingId;
      }

      // This resource id has an upper-case N, so the id in the layout must match that case
      // exactly, or this lookup returns null and binding fails here.
      id = R.id.ed_yy_Number;
      TextView edYyNumber = ViewBindings.findChildViewById(rootView, id);
      if (edYyNumber == null) {
        break missingId;
      }

      id = R.id.ed_yy_tx;
      TextView edYyTx = ViewBindings.findChildViewById(rootView, id);
      if (edYyTx == null) {
        break missingId;
      }

      id = R.id.ed_zed_number;
      TextView edZedNumber = ViewBindings.findChildViewById(rootView, id);
      if (edZedNumber == null) {
        break missingId;
      }

      id = R.id.ed_zed_tx;
      TextView edZedTx = ViewBindings.findChildViewById(rootView, id);
      if (edZedTx == null) {
        break missingId;
      }

      id = R.id.edpc_title;
      TitleBar edpcTitle = ViewBindings.findChildViewById(rootView, id);
      if (edpcTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityEdpcLayoutBinding((ConstraintLayout) rootView, edJl, edJs, edKyNumber,
          edKyTx, edQuestion, edReLayout, edYyNumber, edYyTx, edZedNumber, edZedTx, edpcTitle);
    }
    // getResourceName gives package:type/entry, so a tree lacking only ed_zed_tx yields a message
    // ending in id/ed_zed_tx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
