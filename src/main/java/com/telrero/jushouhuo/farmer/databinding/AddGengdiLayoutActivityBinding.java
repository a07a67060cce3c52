/*
 * Binds the add_gengdi_layout_activity layout, a ConstraintLayout root, to a MapView from the
 * maps2d library, a LinearLayout and a TextView. bind finds the three children in order and either
 * returns an instance with all of them set or throws naming the first absent id. Both inflate
 * overloads end in bind.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.farmer.R;

public final class AddGengdiLayoutActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this reference and calls nothing on the map itself.
   */
  @NonNull
  public final MapView addGendiMap;

  @NonNull
  public final LinearLayout addLinearLayout;

  @NonNull
  public final TextView saveLandmessage;

  private AddGengdiLayoutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView addGendiMap, @NonNull LinearLayout addLinearLayout,
      @NonNull TextView saveLandmessage) {
    this.rootView = rootView;
    this.addGendiMap = addGendiMap;
    this.addLinearLayout = addLinearLayout;
    this.saveLandmessage = saveLandmessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGengdiLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGengdiLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_gengdi_layout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGengdiLayoutActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_gendi_map;
      // findChildViewById searches only below rootView, so the map must be a child, not the root.
      MapView addGendiMap = ViewBindings.findChildViewById(rootView, id);
      if (addGendiMap == null) {
        break missingId;
      }

      id = R.id.add_linear_layout;
      LinearLayout addLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLinearLayout == null) {
        break missingId;
      }

      id = R.id.save_landmessage;
      TextView saveLandmessage = ViewBindings.findChildViewById(rootView, id);
      if (saveLandmessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new AddGengdiLayoutActivityBinding((ConstraintLayout) rootView, addGendiMap,
          addLinearLayout, saveLandmessage);
    }
    // Only reached through a break, so id is the failed lookup; getResourceName gives the
    // package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
