/*
 * Binds the update dialog layout, holding a downloading animation view and a text view, to typed
 * fields: inflate builds the view tree and bind resolves both children, throwing with the first
 * missing id.
 */
package com.telrero.jushouhuo.libbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnoria.downloadloadding.library.GADownloadingView;
import com.telrero.jushouhuo.libbase.R;

public final class DialogUptadeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GADownloadingView gaDownloading;

  @NonNull
  public final TextView tvTextview;

  private DialogUptadeBinding(@NonNull RelativeLayout rootView,
      @NonNull GADownloadingView gaDownloading, @NonNull TextView tvTextview) {
    this.rootView = rootView;
    this.gaDownloading = gaDownloading;
    this.tvTextview = tvTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUptadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUptadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params from that parent;
    // addView then attaches only on request, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.dialog_uptade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUptadeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the id
    // that failed; if ga_downloading is missing, tv_textview is never looked up.
    missingId: {
      id = R.id.ga_downloading;
      GADownloadingView gaDownloading = ViewBindings.findChildViewById(rootView, id);
      if (gaDownloading == null) {
        break missingId;
      }

      id = R.id.tv_textview;
      TextView tvTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new DialogUptadeBinding((RelativeLayout) rootView, gaDownloading, tvTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
