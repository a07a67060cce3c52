/*
 * Holds typed references to the three views of the activity_update_info layout, a TitleBar, an
 * EditText and a plain View, under a LinearLayout root. inflate creates the tree and passes it to
 * bind, which looks up bar_title, et_update and view_top in that order and throws on the first one
 * missing.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.hjq.bar.TitleBar;

public final class ActivityUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  /**
   * The only input field in this layout; the binding keeps a reference to it but never reads or
   * writes its text.
   */
  @NonNull
  public final EditText etUpdate;

  @NonNull
  public final View viewTop;

  private ActivityUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull EditText etUpdate, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.etUpdate = etUpdate;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes addView throw NullPointerException,
   * because this method does not check parent for null.
   */
  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // If et_update is missing, bar_title has already been found, id stays R.id.et_update, and
    // view_top is never looked up.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.et_update;
      EditText etUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etUpdate == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityUpdateInfoBinding((LinearLayout) rootView, barTitle, etUpdate, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
