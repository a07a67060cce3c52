/*
 * Binds the web activity layout, a LinearLayout root holding one FrameLayout container, to typed
 * fields; bind throws a NullPointerException naming fragment_web when that container is absent.
 */
package com.telrero.jushouhuo.libbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.libbase.R;

public final class LibActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentWeb;

  private LibActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentWeb) {
    this.rootView = rootView;
    this.fragmentWeb = fragmentWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so addView below is the only attach step; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.lib_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_web;
      FrameLayout fragmentWeb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeb == null) {
        break missingId;
      }

      // The root needs no lookup; it is only cast, which throws if it is not a LinearLayout.
      return new LibActivityWebviewBinding((LinearLayout) rootView, fragmentWeb);
    }
    // Reached only after a failed lookup, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
