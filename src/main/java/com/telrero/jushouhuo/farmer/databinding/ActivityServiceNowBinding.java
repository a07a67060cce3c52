/*
 * Binds the service request screen layout (R.layout.activity_service_now) to twelve typed child
 * views, including a SmartRefreshLayout and a RecyclerView, plus a LinearLayout root. Callers get
 * a binding from inflate(), which inflates the layout and forwards its root to bind(), or call
 * bind() directly on an existing view. bind() searches for the children one ID at a time in a
 * fixed order and throws a NullPointerException naming the first ID it does not find. The view
 * references are final and set once, so the binding has no state that changes after construction.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityServiceNowBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it must be a LinearLayout because bind() casts the supplied root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etServiceInput;

  @NonNull
  public final ImageView fabuBack;

  @NonNull
  public final TextView fabuQuxiao;

  /**
   * Typed as SmartRefreshLayout, so the view with ID refresh_service must be that class or a
   * subclass, or the lookup in bind() fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshService;

  @NonNull
  public final RecyclerView rlvMachine;

  @NonNull
  public final ImageView sviAdIm;

  @NonNull
  public final ImageView sviAdImt;

  @NonNull
  public final ImageView sviSvIm;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvLandAddress;

  @NonNull
  public final TextView tvLandSize;

  @NonNull
  public final TextView tvVillageName;

  /**
   * Private, so every binding comes from bind() with all references already checked non-null.
   */
  private ActivityServiceNowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etServiceInput, @NonNull ImageView fabuBack,
      @NonNull TextView fabuQuxiao, @NonNull SmartRefreshLayout refreshService,
      @NonNull RecyclerView rlvMachine, @NonNull ImageView sviAdIm, @NonNull ImageView sviAdImt,
      @NonNull ImageView sviSvIm, @NonNull TextView tvCropName, @NonNull TextView tvLandAddress,
      @NonNull TextView tvLandSize, @NonNull TextView tvVillageName) {
    this.rootView = rootView;
    this.etServiceInput = etServiceInput;
    this.fabuBack = fabuBack;
    this.fabuQuxiao = fabuQuxiao;
    this.refreshService = refreshService;
    this.rlvMachine = rlvMachine;
    this.sviAdIm = sviAdIm;
    this.sviAdImt = sviAdImt;
    this.sviSvIm = sviSvIm;
    this.tvCropName = tvCropName;
    this.tvLandAddress = tvLandAddress;
    this.tvLandSize = tvLandSize;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind() expects. Attaching
    // to the parent is done separately below and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceNowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first ID checked here is et_service_input, not a title bar as on the other screens.
    // Whichever lookup first returns null breaks out with id still holding that lookup's ID, for
    // example R.id.rlv_machine if the list view were missing.
    missingId: {
      id = R.id.et_service_input;
      // findChildViewById searches only the descendants of rootView, and the result takes its type
      // from this variable.
      EditText etServiceInput = ViewBindings.findChildViewById(rootView, id);
      if (etServiceInput == null) {
        break missingId;
      }

      id = R.id.fabu_back;
      ImageView fabuBack = ViewBindings.findChildViewById(rootView, id);
      if (fabuBack == null) {
        break missingId;
      }

      id = R.id.fabu_quxiao;
      TextView fabuQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (fabuQuxiao == null) {
        break missingId;
      }

      id = R.id.refresh_service;
      SmartRefreshLayout refreshService = ViewBindings.findChildViewById(rootView, id);
      if (refreshService == null) {
        break missingId;
      }

      id = R.id.rlv_machine;
      RecyclerView rlvMachine = ViewBindings.findChildViewById(rootView, id);
      if (rlvMachine == null) {
        break missingId;
      }

      id = R.id.svi_ad_im;
      ImageView sviAdIm = ViewBindings.findChildViewById(rootView, id);
      if (sviAdIm == null) {
        break missingId;
      }

      id = R.id.svi_ad_imt;
      ImageView sviAdImt = ViewBindings.findChildViewById(rootView, id);
      if (sviAdImt == null) {
        break missingId;
      }

      id = R.id.svi_sv_im;
      ImageView sviSvIm = ViewBindings.findChildViewById(rootView, id);
      if (sviSvIm == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextView tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_land_address;
      TextView tvLandAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLandAddress == null) {
        break missingId;
      }

      id = R.id.tv_land_size;
      TextView tvLandSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLandSize == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      TextView tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Adjacent parameters of the same type,
      // such as the three ImageView fields, would still compile if swapped but would bind the
      // wrong views.
      return new ActivityServiceNowBinding((LinearLayout) rootView, etServiceInput, fabuBack,
          fabuQuxiao, refreshService, rlvMachine, sviAdIm, sviAdImt, sviSvIm, tvCropName,
          tvLandAddress, tvLandSize, tvVillageName);
    }
    // Reached only after a break; the resource name of the failed ID is put into the exception
    // text so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
