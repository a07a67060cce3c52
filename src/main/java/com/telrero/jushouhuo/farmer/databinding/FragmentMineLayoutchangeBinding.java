/*
 * Binds the fragment_mine_layoutchange layout: a ConstraintLayout root with fifteen required
 * descendants. Beside a LinearLayoutCompat with id bottomSheet, it expects the same fourteen ids
 * and view types that FragmentMineLayoutBinding checks. Either inflate overload inflates the root
 * and passes it to bind, which may also take a view inflated elsewhere. bind finds every child
 * before the private constructor runs, so every public field of a returned binding is non-null.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.farmer.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentMineLayoutchangeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the id and the LinearLayoutCompat type are required; the binding attaches no behaviour or
   * listener to it.
   */
  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final TextView mineEdpc;

  @NonNull
  public final TextView mineGdgl;

  @NonNull
  public final TextView mineNjdd;

  @NonNull
  public final TextView mineScdd;

  @NonNull
  public final TextView perHzButton;

  @NonNull
  public final LinearLayout perLayout1;

  @NonNull
  public final TextView perLv;

  /**
   * Bound without lifecycle handling; the code owning this binding must forward whatever calls the
   * map view needs.
   */
  @NonNull
  public final MapView perMap;

  @NonNull
  public final TextView perMoney;

  @NonNull
  public final TextView perName;

  @NonNull
  public final TextView perT1;

  @NonNull
  public final RadiusImageView perTouxiang;

  @NonNull
  public final TextView perZhanghao;

  @NonNull
  public final TextView tvSet;

  /**
   * Private; bind is the only caller and passes arguments it has already null-checked.
   */
  private FragmentMineLayoutchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull TextView mineEdpc,
      @NonNull TextView mineGdgl, @NonNull TextView mineNjdd, @NonNull TextView mineScdd,
      @NonNull TextView perHzButton, @NonNull LinearLayout perLayout1, @NonNull TextView perLv,
      @NonNull MapView perMap, @NonNull TextView perMoney, @NonNull TextView perName,
      @NonNull TextView perT1, @NonNull RadiusImageView perTouxiang, @NonNull TextView perZhanghao,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.mineEdpc = mineEdpc;
    this.mineGdgl = mineGdgl;
    this.mineNjdd = mineNjdd;
    this.mineScdd = mineScdd;
    this.perHzButton = perHzButton;
    this.perLayout1 = perLayout1;
    this.perLv = perLv;
    this.perMap = perMap;
    this.perMoney = perMoney;
    this.perName = perName;
    this.perT1 = perT1;
    this.perTouxiang = perTouxiang;
    this.perZhanghao = perZhanghao;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here because attaching is fixed to false; the branch
    // below performs the attach.
    View root = inflater.inflate(R.layout.fragment_mine_layoutchange, parent, false);
    // A true attachToParent with a null parent fails in addView; the root is attached before bind
    // verifies the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutchangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order starting with bottomSheet, so a layout that lacks it fails
    // on that id before any other is searched, even if several later ids are missing too. id keeps
    // the failed value when the break leaves the block.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.mine_edpc;
      TextView mineEdpc = ViewBindings.findChildViewById(rootView, id);
      if (mineEdpc == null) {
        break missingId;
      }

      id = R.id.mine_gdgl;
      TextView mineGdgl = ViewBindings.findChildViewById(rootView, id);
      if (mineGdgl == null) {
        break missingId;
      }

      id = R.id.mine_njdd;
      TextView mineNjdd = ViewBindings.findChildViewById(rootView, id);
      if (mineNjdd == null) {
        break missingId;
      }

      id = R.id.mine_scdd;
      TextView mineScdd = ViewBindings.findChildViewById(rootView, id);
      if (mineScdd == null) {
        break missingId;
      }

      id = R.id.per_hz_button;
      TextView perHzButton = ViewBindings.findChildViewById(rootView, id);
      if (perHzButton == null) {
        break missingId;
      }

      id = R.id.per_layout1;
      LinearLayout perLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (perLayout1 == null) {
        break missingId;
      }

      id = R.id.per_lv;
      TextView perLv = ViewBindings.findChildViewById(rootView, id);
      if (perLv == null) {
        break missingId;
      }

      id = R.id.per_map;
      MapView perMap = ViewBindings.findChildViewById(rootView, id);
      if (perMap == null) {
        break missingId;
      }

      id = R.id.per_money;
      TextView perMoney = ViewBindings.findChildViewById(rootView, id);
      if (perMoney == null) {
        break missingId;
      }

      id = R.id.per_name;
      TextView perName = ViewBindings.findChildViewById(rootView, id);
      if (perName == null) {
        break missingId;
      }

      id = R.id.per_t1;
      TextView perT1 = ViewBindings.findChildViewById(rootView, id);
      if (perT1 == null) {
        break missingId;
      }

      id = R.id.per_touxiang;
      RadiusImageView perTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (perTouxiang == null) {
        break missingId;
      }

      id = R.id.per_zhanghao;
      TextView perZhanghao = ViewBindings.findChildViewById(rootView, id);
      if (perZhanghao == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new FragmentMineLayoutchangeBinding((ConstraintLayout) rootView, bottomSheet, mineEdpc,
          mineGdgl, mineNjdd, mineScdd, perHzButton, perLayout1, perLv, perMap, perMoney, perName,
          perT1, perTouxiang, perZhanghao, tvSet);
    }
    // getResourceName yields package:type/entry text for the message and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Exactly one name is reported per call: the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
