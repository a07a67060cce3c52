/*
 * Holds fixed references to the twenty views of fabu_yuyue_order_layout_activity, among them a 2D
 * map view and a ShadowLayout container, under a ConstraintLayout root. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, then hand the root to
 * bind. bind resolves every id in a fixed order and builds the object only when all twenty are
 * found. The first absent id stops the search and is reported by resource name. All fields are
 * final, so a binding never switches to other views after creation.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.farmer.R;
import com.lihang.ShadowLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's fields.
 */
public final class FabuYuyueOrderLayoutActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fabuAddress;

  @NonNull
  public final TextView fabuTudi;

  @NonNull
  public final TextView fabuYuyurq;

  /**
   * Typed as the com.amap 2D MapView, so bind throws ClassCastException if fborder_mapview is a
   * different widget.
   */
  @NonNull
  public final MapView fborderMapview;

  @NonNull
  public final RelativeLayout isOk;

  @NonNull
  public final LinearLayout layoutShougejitype;

  /**
   * Typed as ShadowLayout, so the layout must use that class for layout_submit_order or the
   * lookup's cast fails.
   */
  @NonNull
  public final ShadowLayout layoutSubmitOrder;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView oneYyrq;

  @NonNull
  public final TextView orderZongjia;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final LinearLayout subBack;

  @NonNull
  public final TextView subYyShoujihao;

  @NonNull
  public final TextView subYyTime;

  @NonNull
  public final TextView sunBaojia;

  @NonNull
  public final TextView sunNzw;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final LinearLayout yyRq;

  @NonNull
  public final LinearLayout yyRq1;

  @NonNull
  public final LinearLayout yyRq2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FabuYuyueOrderLayoutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fabuAddress, @NonNull TextView fabuTudi, @NonNull TextView fabuYuyurq,
      @NonNull MapView fborderMapview, @NonNull RelativeLayout isOk,
      @NonNull LinearLayout layoutShougejitype, @NonNull ShadowLayout layoutSubmitOrder,
      @NonNull LinearLayout linearLayout3, @NonNull TextView oneYyrq,
      @NonNull TextView orderZongjia, @NonNull TextView serviceName, @NonNull LinearLayout subBack,
      @NonNull TextView subYyShoujihao, @NonNull TextView subYyTime, @NonNull TextView sunBaojia,
      @NonNull TextView sunNzw, @NonNull TextView tvSubmitOrder, @NonNull LinearLayout yyRq,
      @NonNull LinearLayout yyRq1, @NonNull LinearLayout yyRq2) {
    this.rootView = rootView;
    this.fabuAddress = fabuAddress;
    this.fabuTudi = fabuTudi;
    this.fabuYuyurq = fabuYuyurq;
    this.fborderMapview = fborderMapview;
    this.isOk = isOk;
    this.layoutShougejitype = layoutShougejitype;
    this.layoutSubmitOrder = layoutSubmitOrder;
    this.linearLayout3 = linearLayout3;
    this.oneYyrq = oneYyrq;
    this.orderZongjia = orderZongjia;
    this.serviceName = serviceName;
    this.subBack = subBack;
    this.subYyShoujihao = subYyShoujihao;
    this.subYyTime = subYyTime;
    this.sunBaojia = sunBaojia;
    this.sunNzw = sunNzw;
    this.tvSubmitOrder = tvSubmitOrder;
    this.yyRq = yyRq;
    this.yyRq1 = yyRq1;
    this.yyRq2 = yyRq2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabuYuyueOrderLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no parent-specific params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabuYuyueOrderLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root instead of parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fabu_yuyue_order_layout_activity, parent, false);
    // A true flag with a null parent throws from parent.addView, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabuYuyueOrderLayoutActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.fabu_address;
      // The lookup searches below rootView and casts to the declared type, so a wrong widget type
      // throws ClassCastException here instead of yielding null.
      TextView fabuAddress = ViewBindings.findChildViewById(rootView, id);
      if (fabuAddress == null) {
        break missingId;
      }

      // Example: if fabu_address exists but fabu_tudi does not, id equals R.id.fabu_tudi at the
      // break, and the message ends in the package-qualified id/fabu_tudi name.
      id = R.id.fabu_tudi;
      TextView fabuTudi = ViewBindings.findChildViewById(rootView, id);
      if (fabuTudi == null) {
        break missingId;
      }

      id = R.id.fabu_yuyurq;
      TextView fabuYuyurq = ViewBindings.findChildViewById(rootView, id);
      if (fabuYuyurq == null) {
        break missingId;
      }

      // A missing map view aborts the whole bind just like a missing text field; no view in this
      // layout is optional.
      id = R.id.fborder_mapview;
      MapView fborderMapview = ViewBindings.findChildViewById(rootView, id);
      if (fborderMapview == null) {
        break missingId;
      }

      id = R.id.is_ok;
      RelativeLayout isOk = ViewBindings.findChildViewById(rootView, id);
      if (isOk == null) {
        break missingId;
      }

      id = R.id.layout_shougejitype;
      LinearLayout layoutShougejitype = ViewBindings.findChildViewById(rootView, id);
      if (layoutShougejitype == null) {
        break missingId;
      }

      id = R.id.layout_submit_order;
      ShadowLayout layoutSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitOrder == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.one_yyrq;
      TextView oneYyrq = ViewBindings.findChildViewById(rootView, id);
      if (oneYyrq == null) {
        break missingId;
      }

      id = R.id.order_zongjia;
      TextView orderZongjia = ViewBindings.findChildViewById(rootView, id);
      if (orderZongjia == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.sub_back;
      LinearLayout subBack = ViewBindings.findChildViewById(rootView, id);
      if (subBack == null) {
        break missingId;
      }

      id = R.id.sub_yy_shoujihao;
      TextView subYyShoujihao = ViewBindings.findChildViewById(rootView, id);
      if (subYyShoujihao == null) {
        break missingId;
      }

      id = R.id.sub_yy_time;
      TextView subYyTime = ViewBindings.findChildViewById(rootView, id);
      if (subYyTime == null) {
        break missingId;
      }

      id = R.id.sun_baojia;
      TextView sunBaojia = ViewBindings.findChildViewById(rootView, id);
      if (sunBaojia == null) {
        break missingId;
      }

      id = R.id.sun_nzw;
      TextView sunNzw = ViewBindings.findChildViewById(rootView, id);
      if (sunNzw == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.yy_rq;
      LinearLayout yyRq = ViewBindings.findChildViewById(rootView, id);
      if (yyRq == null) {
        break missingId;
      }

      id = R.id.yy_rq1;
      LinearLayout yyRq1 = ViewBindings.findChildViewById(rootView, id);
      if (yyRq1 == null) {
        break missingId;
      }

      id = R.id.yy_rq2;
      LinearLayout yyRq2 = ViewBindings.findChildViewById(rootView, id);
      if (yyRq2 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FabuYuyueOrderLayoutActivityBinding((ConstraintLayout) rootView, fabuAddress,
          fabuTudi, fabuYuyurq, fborderMapview, isOk, layoutShougejitype, layoutSubmitOrder,
          linearLayout3, oneYyrq, orderZongjia, serviceName, subBack, subYyShoujihao, subYyTime,
          sunBaojia, sunNzw, tvSubmitOrder, yyRq, yyRq1, yyRq2);
    }
    // getResourceName gives the full package:type/entry form, which points at the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
