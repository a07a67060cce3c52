/*
 * Holds typed references to the views of the activity_service_now_process layout, whose root is a
 * LinearLayout, so callers read fields instead of searching the tree themselves. Callers either
 * use inflate, which builds the view tree from the layout and then runs bind, or call bind
 * directly on a tree they already have. bind looks up all twenty-three child ids in a fixed order.
 * It either returns a binding with every field filled or throws on the first id it cannot find, so
 * a returned binding never holds a null view. Nothing is cached or shared between instances, and
 * each call creates a new object.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.farmer.R;
import com.lihang.ShadowLayout;

/**
 * Final with a private constructor, so the only way to get an instance is through bind, called
 * directly or through inflate.
 */
public final class ActivityServiceNowProcessBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPriceInput;

  @NonNull
  public final LinearLayout layoutArriveTime;

  @NonNull
  public final LinearLayout layoutMachineContent;

  @NonNull
  public final LinearLayout layoutPriceInput;

  @NonNull
  public final LinearLayout layoutServiceTime;

  @NonNull
  public final ShadowLayout layoutSubmitOrder;

  @NonNull
  public final ShadowLayout layoutTitleBack;

  /**
   * MapView from the com.amap.api.maps2d package; the binding only finds it and calls none of its
   * methods, so any map setup is left to the code holding this binding.
   */
  @NonNull
  public final MapView mapOrder;

  @NonNull
  public final TextView tvAddressOrder;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvArrivedDes;

  @NonNull
  public final TextView tvCrops;

  @NonNull
  public final TextView tvEstimatedCost;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvMachineDes;

  @NonNull
  public final TextView tvMachineNum;

  @NonNull
  public final TextView tvPriceInput;

  @NonNull
  public final TextView tvServiceDes;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvSubmitOrder;

  /**
   * Typed as plain View, so bind accepts whatever view class carries view_top in the layout.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only stores the views and does no checks of its own; it relies on bind having rejected any
   * null first.
   */
  private ActivityServiceNowProcessBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPriceInput, @NonNull LinearLayout layoutArriveTime,
      @NonNull LinearLayout layoutMachineContent, @NonNull LinearLayout layoutPriceInput,
      @NonNull LinearLayout layoutServiceTime, @NonNull ShadowLayout layoutSubmitOrder,
      @NonNull ShadowLayout layoutTitleBack, @NonNull MapView mapOrder,
      @NonNull TextView tvAddressOrder, @NonNull TextView tvArea, @NonNull TextView tvArriveTime,
      @NonNull TextView tvArrivedDes, @NonNull TextView tvCrops,
      @NonNull TextView tvEstimatedCost, @NonNull TextView tvEstimatedTime,
      @NonNull TextView tvMachineDes, @NonNull TextView tvMachineNum,
      @NonNull TextView tvPriceInput, @NonNull TextView tvServiceDes,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceType,
      @NonNull TextView tvSubmitOrder, @NonNull View viewTop) {
    this.rootView = rootView;
    this.etPriceInput = etPriceInput;
    this.layoutArriveTime = layoutArriveTime;
    this.layoutMachineContent = layoutMachineContent;
    this.layoutPriceInput = layoutPriceInput;
    this.layoutServiceTime = layoutServiceTime;
    this.layoutSubmitOrder = layoutSubmitOrder;
    this.layoutTitleBack = layoutTitleBack;
    this.mapOrder = mapOrder;
    this.tvAddressOrder = tvAddressOrder;
    this.tvArea = tvArea;
    this.tvArriveTime = tvArriveTime;
    this.tvArrivedDes = tvArrivedDes;
    this.tvCrops = tvCrops;
    this.tvEstimatedCost = tvEstimatedCost;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvMachineDes = tvMachineDes;
    this.tvMachineNum = tvMachineNum;
    this.tvPriceInput = tvPriceInput;
    this.tvServiceDes = tvServiceDes;
    this.tvServiceName = tvServiceName;
    this.tvServiceType = tvServiceType;
    this.tvSubmitOrder = tvSubmitOrder;
    this.viewTop = viewTop;
  }

  /**
   * Returns the top of the bound tree; with the one-argument inflate this view has no parent yet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root stays detached and its layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityServiceNowProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and passes parent only so the root gets layout params
   * that fit it, then adds the root by hand when asked. If attachToParent is true while parent is
   * null, parent.addView throws NullPointerException. Either way, the binding returned is for the
   * new root, not for parent.
   */
  @NonNull
  public static ActivityServiceNowProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_now_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an existing tree, for example one inflated elsewhere; rootView must be a LinearLayout,
   * or the cast at the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityServiceNowProcessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // The ids are tried in the order written, so when several are missing only the first one is
    // reported; if both tv_area and view_top are absent, the error names tv_area.
    missingId: {
      id = R.id.et_price_input;
      // If the view found under this id is not an EditText, storing it throws ClassCastException
      // instead of breaking out, because the generic lookup result is only checked when assigned.
      EditText etPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (etPriceInput == null) {
        break missingId;
      }

      id = R.id.layout_arrive_time;
      LinearLayout layoutArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutArriveTime == null) {
        break missingId;
      }

      id = R.id.layout_machine_content;
      LinearLayout layoutMachineContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMachineContent == null) {
        break missingId;
      }

      id = R.id.layout_price_input;
      LinearLayout layoutPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceInput == null) {
        break missingId;
      }

      id = R.id.layout_service_time;
      LinearLayout layoutServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceTime == null) {
        break missingId;
      }

      id = R.id.layout_submit_order;
      ShadowLayout layoutSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitOrder == null) {
        break missingId;
      }

      id = R.id.layout_title_back;
      ShadowLayout layoutTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBack == null) {
        break missingId;
      }

      id = R.id.map_order;
      MapView mapOrder = ViewBindings.findChildViewById(rootView, id);
      if (mapOrder == null) {
        break missingId;
      }

      id = R.id.tv_address_order;
      TextView tvAddressOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOrder == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_arrived_des;
      TextView tvArrivedDes = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedDes == null) {
        break missingId;
      }

      id = R.id.tv_crops;
      TextView tvCrops = ViewBindings.findChildViewById(rootView, id);
      if (tvCrops == null) {
        break missingId;
      }

      id = R.id.tv_estimated_cost;
      TextView tvEstimatedCost = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedCost == null) {
        break missingId;
      }

      id = R.id.tv_estimated_time;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_machine_des;
      TextView tvMachineDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineDes == null) {
        break missingId;
      }

      id = R.id.tv_machine_num;
      TextView tvMachineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineNum == null) {
        break missingId;
      }

      id = R.id.tv_price_input;
      TextView tvPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInput == null) {
        break missingId;
      }

      id = R.id.tv_service_des;
      TextView tvServiceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDes == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views, which is what the
      // NonNull marks on the fields rely on.
      return new ActivityServiceNowProcessBinding((LinearLayout) rootView, etPriceInput,
          layoutArriveTime, layoutMachineContent, layoutPriceInput, layoutServiceTime,
          layoutSubmitOrder, layoutTitleBack, mapOrder, tvAddressOrder, tvArea, tvArriveTime,
          tvArrivedDes, tvCrops, tvEstimatedCost, tvEstimatedTime, tvMachineDes, tvMachineNum,
          tvPriceInput, tvServiceDes, tvServiceName, tvServiceType, tvSubmitOrder, viewTop);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/entry (for example one ending in id/tv_area), so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this exception, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
