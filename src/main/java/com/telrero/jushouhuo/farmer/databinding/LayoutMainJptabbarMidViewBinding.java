/*
 * Binds layout_main_jptabbar_mid_view, whose root is a single AppCompatImageView with no children
 * bound. inflate inflates the XML and passes the root to bind. bind makes no id lookups; it checks
 * the root for null and casts it.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telrero.jushouhuo.farmer.R;

public final class LayoutMainJptabbarMidViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private LayoutMainJptabbarMidViewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainJptabbarMidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainJptabbarMidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_jptabbar_mid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainJptabbarMidViewBinding bind(@NonNull View rootView) {
    // Explicit check, since there is no lookup that would fail first: a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatImageView.
    return new LayoutMainJptabbarMidViewBinding((AppCompatImageView) rootView);
  }
}
