/*
 * Connects the views of the service_item_order_layout resource to typed fields. inflate builds the
 * layout and hands its root to bind. bind finds five required children by id and returns a binding
 * whose getRoot is the ConstraintLayout root. If any child is missing, bind throws instead of
 * returning a partial binding.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;

public final class ServiceItemOrderLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View dixian;

  public final ImageView imageItem;

  public final ImageView rqYouxiajiao;

  public final TextView textView;

  public final TextView textView2;

  private ServiceItemOrderLayoutBinding(ConstraintLayout rootView, View dixian,
      ImageView imageItem, ImageView rqYouxiajiao, TextView textView, TextView textView2) {
    this.rootView = rootView;
    this.dixian = dixian;
    this.imageItem = imageItem;
    this.rqYouxiajiao = rqYouxiajiao;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ServiceItemOrderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so it takes its layout params from parent. When
   * attachToParent is true it is then added with addView, so parent must not be null in that case.
   */
  public static ServiceItemOrderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceItemOrderLayoutBinding bind(View rootView) {
    View dixian;
    // id is set before each lookup so that, after a break, it still holds the id that failed; for
    // example, if image_item is absent, the exception message names that resource.
    int id;
    missingId: {
      id = R.id.dixian;
      dixian = ViewBindings.findChildViewById(rootView, id);
      if (dixian == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.rq_youxiajiao;
      ImageView rqYouxiajiao = ViewBindings.findChildViewById(rootView, id);
      if (rqYouxiajiao == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ServiceItemOrderLayoutBinding((ConstraintLayout) rootView, dixian, imageItem,
          rqYouxiajiao, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
