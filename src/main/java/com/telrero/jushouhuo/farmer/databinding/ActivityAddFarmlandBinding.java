/*
 * Binds the add-farmland screen's layout to one holder of its FrameLayout root and seven children:
 * two images, a map view, a sliding-up panel, two plain views and an included section wrapped in
 * its own binding. inflate builds the tree from activity_add_farmland and passes it to bind. bind
 * looks up each id in order and throws with the name of the first one that is missing.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.farmer.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityAddFarmlandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackFarmland;

  @NonNull
  public final ImageView ivFrameFarmland;

  /**
   * Holds a nested binding rather than a view, so the included section's contents are reached
   * through that object's fields.
   */
  @NonNull
  public final LayoutAddFarmlandBinding lyAddFarmland;

  /**
   * A plain reference; this class makes no calls on the map view.
   */
  @NonNull
  public final MapView mapAdd;

  @NonNull
  public final SlidingUpPanelLayout slide;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View vvBottom;

  private ActivityAddFarmlandBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackFarmland, @NonNull ImageView ivFrameFarmland,
      @NonNull LayoutAddFarmlandBinding lyAddFarmland, @NonNull MapView mapAdd,
      @NonNull SlidingUpPanelLayout slide, @NonNull View viewTop, @NonNull View vvBottom) {
    this.rootView = rootView;
    this.ivBackFarmland = ivBackFarmland;
    this.ivFrameFarmland = ivFrameFarmland;
    this.lyAddFarmland = lyAddFarmland;
    this.mapAdd = mapAdd;
    this.slide = slide;
    this.viewTop = viewTop;
    this.vvBottom = vvBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFarmlandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFarmlandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // here instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_farmland, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFarmlandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id holding the first missing id; for example, if map_add is absent, the three
    // lookups before it succeed and the message names map_add.
    missingId: {
      id = R.id.iv_back_farmland;
      ImageView ivBackFarmland = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFarmland == null) {
        break missingId;
      }

      id = R.id.iv_frame_farmland;
      ImageView ivFrameFarmland = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameFarmland == null) {
        break missingId;
      }

      id = R.id.ly_add_farmland;
      // Found as a plain View first, so its null check uses the same break as the other lookups,
      // and only then handed to LayoutAddFarmlandBinding.bind to build the nested binding.
      View lyAddFarmland = ViewBindings.findChildViewById(rootView, id);
      if (lyAddFarmland == null) {
        break missingId;
      }
      LayoutAddFarmlandBinding binding_lyAddFarmland = LayoutAddFarmlandBinding.bind(lyAddFarmland);

      id = R.id.map_add;
      MapView mapAdd = ViewBindings.findChildViewById(rootView, id);
      if (mapAdd == null) {
        break missingId;
      }

      id = R.id.slide;
      SlidingUpPanelLayout slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vv_bottom;
      View vvBottom = ViewBindings.findChildViewById(rootView, id);
      if (vvBottom == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new ActivityAddFarmlandBinding((FrameLayout) rootView, ivBackFarmland, ivFrameFarmland,
          binding_lyAddFarmland, mapAdd, slide, viewTop, vvBottom);
    }
    // getResourceName gives the full package:type/entry name of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
