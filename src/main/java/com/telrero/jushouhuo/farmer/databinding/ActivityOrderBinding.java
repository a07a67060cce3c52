/*
 * Binds the activity_order layout, whose root is a FrameLayout that the binding also exposes as
 * fragmentOrder. No child is looked up, so bind fails only on a null root or on a root of another
 * type.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrero.jushouhuo.farmer.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentOrder;

  private ActivityOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentOrder) {
    this.rootView = rootView;
    this.fragmentOrder = fragmentOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what rejects a null root; the cast below would let null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentOrder and rootView are the same object, so both fields refer to the root
    // FrameLayout.
    FrameLayout fragmentOrder = (FrameLayout) rootView;

    return new ActivityOrderBinding((FrameLayout) rootView, fragmentOrder);
  }
}
