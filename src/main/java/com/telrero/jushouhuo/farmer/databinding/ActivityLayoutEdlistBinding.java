/*
 * Binds the activity_layout_edlist layout to typed view fields. inflate builds the tree from that
 * resource and passes its root to bind. bind finds four required views by id in order and builds
 * the binding. If any is absent, it throws a NullPointerException naming the first missing id.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.hjq.bar.TitleBar;

public final class ActivityLayoutEdlistBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, cast to LinearLayout in bind; it is separate from the
   * linearLayout field below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar edListTitle;

  /**
   * A child found under the root by the id linearLayout, not the root itself, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView listList;

  @NonNull
  public final TextView textView3;

  private ActivityLayoutEdlistBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar edListTitle, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView listList, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.edListTitle = edListTitle;
    this.linearLayout = linearLayout;
    this.listList = listList;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutEdlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutEdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only LayoutParams; attaching is done separately, so bind
    // always gets the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_layout_edlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutEdlistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ed_list_title;
      TitleBar edListTitle = ViewBindings.findChildViewById(rootView, id);
      if (edListTitle == null) {
        break missingId;
      }

      // id is assigned before each lookup so that a break reports the first view not found; if
      // both list_list and textView3 are absent, only list_list is named.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list_list;
      RecyclerView listList = ViewBindings.findChildViewById(rootView, id);
      if (listList == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityLayoutEdlistBinding((LinearLayout) rootView, edListTitle, linearLayout,
          listList, textView3);
    }
    // For a tree lacking textView3, the message ends in the resource name id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
