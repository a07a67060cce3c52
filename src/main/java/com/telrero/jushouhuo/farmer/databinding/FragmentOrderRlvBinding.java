/*
 * Binds the fragment_order_rlv layout to typed fields for its root LinearLayout, an empty-state
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. Both inflate overloads inflate the XML
 * and pass the root to bind. bind looks up the three required children by id and either builds the
 * binding or throws, naming the first one it could not find. The root must be a LinearLayout,
 * because bind casts it to one and getRoot returns it as one.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderRlvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOrderEmpty;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final RecyclerView rlvOrder;

  private FragmentOrderRlvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOrderEmpty, @NonNull SmartRefreshLayout refreshOrder,
      @NonNull RecyclerView rlvOrder) {
    this.rootView = rootView;
    this.layoutOrderEmpty = layoutOrderEmpty;
    this.refreshOrder = refreshOrder;
    this.rlvOrder = rlvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRlvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent only supplies layout params, and attaching is done by
    // the addView below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_order_rlv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRlvBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that
    // lookup's id. If both refresh_order and rlv_order are absent, only refresh_order is reported.
    missingId: {
      id = R.id.layout_order_empty;
      LinearLayout layoutOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.rlv_order;
      RecyclerView rlvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlvOrder == null) {
        break missingId;
      }

      return new FragmentOrderRlvBinding((LinearLayout) rootView, layoutOrderEmpty, refreshOrder,
          rlvOrder);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
