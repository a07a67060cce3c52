/*
 * Binds the check_accouts_activity layout, a LinearLayout root, to two text views, a TitleBar and
 * two plain views. bind looks each one up in a fixed order and either returns an instance with all
 * five set or throws naming the first absent id. Both inflate overloads end in bind, which can
 * also be called on an already inflated view.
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

public final class CheckAccoutsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkNumber;

  @NonNull
  public final TitleBar checkTitle;

  @NonNull
  public final TextView tk;

  /**
   * viewTop and xian are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View xian;

  /**
   * Private, so only bind creates instances; checkNumber and tk are both TextViews, so swapping
   * them in the call would still compile.
   */
  private CheckAccoutsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkNumber, @NonNull TitleBar checkTitle, @NonNull TextView tk,
      @NonNull View viewTop, @NonNull View xian) {
    this.rootView = rootView;
    this.checkNumber = checkNumber;
    this.checkTitle = checkTitle;
    this.tk = tk;
    this.viewTop = viewTop;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAccoutsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAccoutsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.check_accouts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAccoutsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_number;
      // findChildViewById searches only the children of rootView, so every id here must sit below
      // the root.
      TextView checkNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkNumber == null) {
        break missingId;
      }

      id = R.id.check_title;
      TitleBar checkTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTitle == null) {
        break missingId;
      }

      id = R.id.tk;
      TextView tk = ViewBindings.findChildViewById(rootView, id);
      if (tk == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new CheckAccoutsActivityBinding((LinearLayout) rootView, checkNumber, checkTitle, tk,
          viewTop, xian);
    }
    // Reached only after a break; id holds the failed lookup, which getResourceName turns into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
