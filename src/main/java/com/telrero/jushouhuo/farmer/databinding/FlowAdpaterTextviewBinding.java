/*
 * Wraps the flow_adpater_textview layout: a ConstraintLayout root holding one required TextView,
 * nonzuowu. Inflation and binding funnel through bind, which either returns a binding with that
 * view or throws a NullPointerException naming the missing id.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;

public final class FlowAdpaterTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nonzuowu;

  private FlowAdpaterTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nonzuowu) {
    this.rootView = rootView;
    this.nonzuowu = nonzuowu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAdpaterTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAdpaterTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind casts; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.flow_adpater_textview, parent, false);
    // Attaching with a null parent throws from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAdpaterTextviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.nonzuowu;
      // The lookup searches rootView's descendants; a non-TextView under this id fails the cast.
      TextView nonzuowu = ViewBindings.findChildViewById(rootView, id);
      if (nonzuowu == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FlowAdpaterTextviewBinding((ConstraintLayout) rootView, nonzuowu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
