/*
 * Binds the adapter_service_now layout, whose root is a FrameLayout, to two image views, two text
 * views, a plain View and layoutServiceMachine, which is the root itself. bind finds the children
 * in a fixed order and throws naming the first absent id; both inflate overloads end in bind. A
 * returned instance has every field set.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;

public final class AdapterServiceNowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMachinePic;

  /**
   * Same object as rootView and as the result of getRoot, not a separate child view.
   */
  @NonNull
  public final FrameLayout layoutServiceMachine;

  @NonNull
  public final ImageView rqYouxiajiao;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvMachineNum;

  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances; the argument order must match this list since the two
   * ImageViews and two TextViews would still compile if swapped.
   */
  private AdapterServiceNowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMachinePic, @NonNull FrameLayout layoutServiceMachine,
      @NonNull ImageView rqYouxiajiao, @NonNull TextView tvMachineName,
      @NonNull TextView tvMachineNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMachinePic = ivMachinePic;
    this.layoutServiceMachine = layoutServiceMachine;
    this.rqYouxiajiao = rqYouxiajiao;
    this.tvMachineName = tvMachineName;
    this.tvMachineNum = tvMachineNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_service_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceNowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_machine_pic;
      // findChildViewById searches only the children of rootView, so this id and those below must
      // sit under the root.
      ImageView ivMachinePic = ViewBindings.findChildViewById(rootView, id);
      if (ivMachinePic == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because this id belongs to the root, which
      // findChildViewById does not search. It needs no null check, and id keeps the iv_machine_pic
      // value, which is harmless since no break follows before id is set again.
      FrameLayout layoutServiceMachine = (FrameLayout) rootView;

      id = R.id.rq_youxiajiao;
      ImageView rqYouxiajiao = ViewBindings.findChildViewById(rootView, id);
      if (rqYouxiajiao == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_machine_num;
      TextView tvMachineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast here and above, so a root that is not a FrameLayout throws
      // ClassCastException at the earlier cast.
      return new AdapterServiceNowBinding((FrameLayout) rootView, ivMachinePic,
          layoutServiceMachine, rqYouxiajiao, tvMachineName, tvMachineNum, viewLine);
    }
    // Reached only after a break, with id set to the failed lookup, which getResourceName renders
    // as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
