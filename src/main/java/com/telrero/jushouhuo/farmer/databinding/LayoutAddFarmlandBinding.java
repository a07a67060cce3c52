/*
 * Gives typed access to the views of layout_add_farmland: the root LinearLayout, one EditText, one
 * ImageView, eight RelativeLayouts and nine TextViews. inflate inflates the XML and hands the root
 * to bind. bind assigns the root directly and then resolves nineteen required children by id, one
 * after another. The first missing child aborts the whole bind with a NullPointerException naming
 * its id, so no binding is ever built with a null field. All fields are final and set only by the
 * private constructor.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;

public final class LayoutAddFarmlandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns the cast root here instead of looking it up, because
   * ViewBindings.findChildViewById searches only beneath the root and would never return the root
   * itself.
   */
  @NonNull
  public final LinearLayout addLinearLayout;

  @NonNull
  public final EditText etLandSize;

  @NonNull
  public final ImageView ivLand;

  /**
   * Each rl* field has a tv* field with the same suffix, and each is looked up by its own id, so
   * the layout must give every row and its text a distinct id.
   */
  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlCrop;

  @NonNull
  public final RelativeLayout rlLand;

  @NonNull
  public final RelativeLayout rlProvince;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final RelativeLayout rlTownlet;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final RelativeLayout rlVillage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRegion;

  /**
   * The one TextView with no rl* field of the same suffix.
   */
  @NonNull
  public final TextView tvSaveLand;

  @NonNull
  public final TextView tvTownlet;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvVillage;

  /**
   * Private, so instances come only from bind. rootView and addLinearLayout always receive the
   * same object.
   */
  private LayoutAddFarmlandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLinearLayout, @NonNull EditText etLandSize,
      @NonNull ImageView ivLand, @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlCrop,
      @NonNull RelativeLayout rlLand, @NonNull RelativeLayout rlProvince,
      @NonNull RelativeLayout rlRegion, @NonNull RelativeLayout rlTownlet,
      @NonNull RelativeLayout rlUpload, @NonNull RelativeLayout rlVillage, @NonNull TextView tvCity,
      @NonNull TextView tvCrop, @NonNull TextView tvLand, @NonNull TextView tvProvince,
      @NonNull TextView tvRegion, @NonNull TextView tvSaveLand, @NonNull TextView tvTownlet,
      @NonNull TextView tvUpload, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.addLinearLayout = addLinearLayout;
    this.etLandSize = etLandSize;
    this.ivLand = ivLand;
    this.rlCity = rlCity;
    this.rlCrop = rlCrop;
    this.rlLand = rlLand;
    this.rlProvince = rlProvince;
    this.rlRegion = rlRegion;
    this.rlTownlet = rlTownlet;
    this.rlUpload = rlUpload;
    this.rlVillage = rlVillage;
    this.tvCity = tvCity;
    this.tvCrop = tvCrop;
    this.tvLand = tvLand;
    this.tvProvince = tvProvince;
    this.tvRegion = tvRegion;
    this.tvSaveLand = tvSaveLand;
    this.tvTownlet = tvTownlet;
    this.tvUpload = tvUpload;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFarmlandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddFarmlandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; when requested it is done by the explicit
    // addView, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_add_farmland, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFarmlandBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The labeled block lets each of the nineteen lookups jump to the single throw below. Because
    // id is set before each lookup, it names the lookup that failed.
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout addLinearLayout = (LinearLayout) rootView;

      // Lookups follow field order, not layout order. When several views are missing, the earliest
      // one here is reported: if rl_city and tv_city are both absent, the message names rl_city.
      id = R.id.et_land_size;
      EditText etLandSize = ViewBindings.findChildViewById(rootView, id);
      if (etLandSize == null) {
        break missingId;
      }

      id = R.id.iv_land;
      ImageView ivLand = ViewBindings.findChildViewById(rootView, id);
      if (ivLand == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_crop;
      RelativeLayout rlCrop = ViewBindings.findChildViewById(rootView, id);
      if (rlCrop == null) {
        break missingId;
      }

      id = R.id.rl_land;
      RelativeLayout rlLand = ViewBindings.findChildViewById(rootView, id);
      if (rlLand == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout rlProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlProvince == null) {
        break missingId;
      }

      id = R.id.rl_region;
      RelativeLayout rlRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlRegion == null) {
        break missingId;
      }

      id = R.id.rl_townlet;
      RelativeLayout rlTownlet = ViewBindings.findChildViewById(rootView, id);
      if (rlTownlet == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.rl_village;
      RelativeLayout rlVillage = ViewBindings.findChildViewById(rootView, id);
      if (rlVillage == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_land;
      TextView tvLand = ViewBindings.findChildViewById(rootView, id);
      if (tvLand == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_save_land;
      TextView tvSaveLand = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLand == null) {
        break missingId;
      }

      id = R.id.tv_townlet;
      TextView tvTownlet = ViewBindings.findChildViewById(rootView, id);
      if (tvTownlet == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // The cast root is passed twice, first as rootView and then as addLinearLayout.
      return new LayoutAddFarmlandBinding((LinearLayout) rootView, addLinearLayout, etLandSize,
          ivLand, rlCity, rlCrop, rlLand, rlProvince, rlRegion, rlTownlet, rlUpload, rlVillage,
          tvCity, tvCrop, tvLand, tvProvince, tvRegion, tvSaveLand, tvTownlet, tvUpload, tvVillage);
    }
    // Builds the readable name, for example package:id/tv_village, that is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
