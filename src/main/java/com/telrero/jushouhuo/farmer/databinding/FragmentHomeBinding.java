/*
 * Holds fixed references to the twenty-one views of fragment_home under a ConstraintLayout root,
 * including a 2D map view, a FlowTagLayout and a plain View. Each inflate overload inflates
 * without attaching, optionally adds the root to a parent, and passes it to bind. bind checks each
 * id in declaration order and creates the binding only if every view is present. The first missing
 * id is reported through its resource name in a NullPointerException. Fields are final and public,
 * so callers read views directly and cannot reassign them.
 */
package com.telrero.jushouhuo.farmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

/**
 * As a ViewBinding, the root is reachable through getRoot by code that only knows the interface.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addHomeKending;

  @NonNull
  public final LinearLayout homeBiaotilan;

  @NonNull
  public final LinearLayout homeLiLayout;

  @NonNull
  public final RelativeLayout homeReJinrong;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Typed as the com.amap 2D MapView; a different widget under map_home makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MapView mapHome;

  /**
   * Typed as the xui FlowTagLayout, so min_flowTa must be that class in the layout.
   */
  @NonNull
  public final FlowTagLayout minFlowTa;

  @NonNull
  public final TextView selectService;

  @NonNull
  public final TextView syCity;

  @NonNull
  public final ImageView syCityim;

  @NonNull
  public final LinearLayout syEdcp;

  @NonNull
  public final LinearLayout syGdzy;

  @NonNull
  public final TextView syJrfw;

  @NonNull
  public final LinearLayout syLayoutOne;

  @NonNull
  public final LinearLayout syLayoutTwo;

  @NonNull
  public final LinearLayout syNzdf;

  @NonNull
  public final ImageView syQipao;

  @NonNull
  public final TextView syWeather;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvLocation;

  /**
   * Declared as plain View, so any widget type satisfies this lookup and only its absence fails.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way to obtain an instance is bind, after every lookup has succeeded.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addHomeKending, @NonNull LinearLayout homeBiaotilan,
      @NonNull LinearLayout homeLiLayout, @NonNull RelativeLayout homeReJinrong,
      @NonNull LinearLayout linearLayout2, @NonNull MapView mapHome,
      @NonNull FlowTagLayout minFlowTa, @NonNull TextView selectService, @NonNull TextView syCity,
      @NonNull ImageView syCityim, @NonNull LinearLayout syEdcp, @NonNull LinearLayout syGdzy,
      @NonNull TextView syJrfw, @NonNull LinearLayout syLayoutOne,
      @NonNull LinearLayout syLayoutTwo, @NonNull LinearLayout syNzdf, @NonNull ImageView syQipao,
      @NonNull TextView syWeather, @NonNull TextView textType, @NonNull TextView tvLocation,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.addHomeKending = addHomeKending;
    this.homeBiaotilan = homeBiaotilan;
    this.homeLiLayout = homeLiLayout;
    this.homeReJinrong = homeReJinrong;
    this.linearLayout2 = linearLayout2;
    this.mapHome = mapHome;
    this.minFlowTa = minFlowTa;
    this.selectService = selectService;
    this.syCity = syCity;
    this.syCityim = syCityim;
    this.syEdcp = syEdcp;
    this.syGdzy = syGdzy;
    this.syJrfw = syJrfw;
    this.syLayoutOne = syLayoutOne;
    this.syLayoutTwo = syLayoutTwo;
    this.syNzdf = syNzdf;
    this.syQipao = syQipao;
    this.syWeather = syWeather;
    this.textType = textType;
    this.tvLocation = tvLocation;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as fragment_home's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Passing true requires a non-null parent, otherwise parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction, leaving id as the failed lookup's id for the
    // message below.
    missingId: {
      id = R.id.add_home_kending;
      // The lookup searches rootView's descendants and casts the result, so a wrong widget type
      // throws ClassCastException rather than returning null.
      TextView addHomeKending = ViewBindings.findChildViewById(rootView, id);
      if (addHomeKending == null) {
        break missingId;
      }

      // Example: if add_home_kending is found but home_biaotilan is not, the break leaves id as
      // R.id.home_biaotilan, and the exception names id/home_biaotilan.
      id = R.id.home_biaotilan;
      LinearLayout homeBiaotilan = ViewBindings.findChildViewById(rootView, id);
      if (homeBiaotilan == null) {
        break missingId;
      }

      id = R.id.home_li_layout;
      LinearLayout homeLiLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLiLayout == null) {
        break missingId;
      }

      id = R.id.home_re_jinrong;
      RelativeLayout homeReJinrong = ViewBindings.findChildViewById(rootView, id);
      if (homeReJinrong == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.map_home;
      MapView mapHome = ViewBindings.findChildViewById(rootView, id);
      if (mapHome == null) {
        break missingId;
      }

      // The later lookups still run only if every earlier one succeeded, so one missing view hides
      // any others missing after it.
      id = R.id.min_flowTa;
      FlowTagLayout minFlowTa = ViewBindings.findChildViewById(rootView, id);
      if (minFlowTa == null) {
        break missingId;
      }

      id = R.id.select_service;
      TextView selectService = ViewBindings.findChildViewById(rootView, id);
      if (selectService == null) {
        break missingId;
      }

      id = R.id.sy_city;
      TextView syCity = ViewBindings.findChildViewById(rootView, id);
      if (syCity == null) {
        break missingId;
      }

      id = R.id.sy_cityim;
      ImageView syCityim = ViewBindings.findChildViewById(rootView, id);
      if (syCityim == null) {
        break missingId;
      }

      id = R.id.sy_edcp;
      LinearLayout syEdcp = ViewBindings.findChildViewById(rootView, id);
      if (syEdcp == null) {
        break missingId;
      }

      id = R.id.sy_gdzy;
      LinearLayout syGdzy = ViewBindings.findChildViewById(rootView, id);
      if (syGdzy == null) {
        break missingId;
      }

      id = R.id.sy_jrfw;
      TextView syJrfw = ViewBindings.findChildViewById(rootView, id);
      if (syJrfw == null) {
        break missingId;
      }

      id = R.id.sy_layoutOne;
      LinearLayout syLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (syLayoutOne == null) {
        break missingId;
      }

      id = R.id.sy_layoutTwo;
      LinearLayout syLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (syLayoutTwo == null) {
        break missingId;
      }

      id = R.id.sy_nzdf;
      LinearLayout syNzdf = ViewBindings.findChildViewById(rootView, id);
      if (syNzdf == null) {
        break missingId;
      }

      id = R.id.sy_qipao;
      ImageView syQipao = ViewBindings.findChildViewById(rootView, id);
      if (syQipao == null) {
        break missingId;
      }

      id = R.id.sy_weather;
      TextView syWeather = ViewBindings.findChildViewById(rootView, id);
      if (syWeather == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.view_top;
      // A plain View lookup still goes through the same cast, which any view passes.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only once all twenty-one views are found. The root cast fails if fragment_home's
      // top element is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, addHomeKending, homeBiaotilan,
          homeLiLayout, homeReJinrong, linearLayout2, mapHome, minFlowTa, selectService, syCity,
          syCityim, syEdcp, syGdzy, syJrfw, syLayoutOne, syLayoutTwo, syNzdf, syQipao, syWeather,
          textType, tvLocation, viewTop);
    }
    // getResourceName yields the package:type/entry form, pointing at the exact view the inflated
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
