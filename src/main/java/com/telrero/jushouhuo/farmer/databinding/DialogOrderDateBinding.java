/*
 * Binds the dialog_order_date layout, a FrameLayout root, to a CalendarView, two ShadowLayout
 * containers and a date TextView. bind finds the four children in a fixed order and either returns
 * an instance with all of them set or throws naming the first absent id. Both inflate overloads
 * end in bind.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.telrero.jushouhuo.farmer.R;
import com.lihang.ShadowLayout;

public final class DialogOrderDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * layoutAddCancle and layoutAddSure share the ShadowLayout type, so the constructor and its call
   * in bind must keep them in this order; a swap would compile and bind each field to the other
   * view.
   */
  @NonNull
  public final ShadowLayout layoutAddCancle;

  @NonNull
  public final ShadowLayout layoutAddSure;

  @NonNull
  public final TextView tvDate;

  private DialogOrderDateBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ShadowLayout layoutAddCancle,
      @NonNull ShadowLayout layoutAddSure, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.layoutAddCancle = layoutAddCancle;
    this.layoutAddSure = layoutAddSure;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches only the children of rootView, so the calendar must sit below
      // the root.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layout_add_cancle;
      ShadowLayout layoutAddCancle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCancle == null) {
        break missingId;
      }

      id = R.id.layout_add_sure;
      ShadowLayout layoutAddSure = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddSure == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DialogOrderDateBinding((FrameLayout) rootView, calendarView, layoutAddCancle,
          layoutAddSure, tvDate);
    }
    // Only reached through a break, so id holds the failed lookup, rendered by getResourceName as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
