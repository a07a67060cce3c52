/*
 * Binds the fragment_homeqw layout: a LinearLayout root and nineteen required descendants, among
 * them a MapView and a FlowTagLayout. Both inflate overloads create the root and then defer to
 * bind, which can also be called directly on a view inflated elsewhere. bind resolves every child
 * by id before the private constructor stores them. A returned binding therefore holds a non-null
 * reference in each public field, and getRoot gives back the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.farmer.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class FragmentHomeqwBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeBiaotilan;

  @NonNull
  public final LinearLayout homeLiLayout;

  @NonNull
  public final RelativeLayout homeReJinrong;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The binding only hands this view over; any lifecycle calls the map view needs have to come
   * from the code that holds the binding.
   */
  @NonNull
  public final MapView mapHome;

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
  public final View viewTop;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling it.
   */
  private FragmentHomeqwBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeBiaotilan, @NonNull LinearLayout homeLiLayout,
      @NonNull RelativeLayout homeReJinrong, @NonNull LinearLayout linearLayout2,
      @NonNull MapView mapHome, @NonNull FlowTagLayout minFlowTa,
      @NonNull TextView selectService, @NonNull TextView syCity, @NonNull ImageView syCityim,
      @NonNull LinearLayout syEdcp, @NonNull LinearLayout syGdzy, @NonNull TextView syJrfw,
      @NonNull LinearLayout syLayoutOne, @NonNull LinearLayout syLayoutTwo,
      @NonNull LinearLayout syNzdf, @NonNull ImageView syQipao, @NonNull TextView syWeather,
      @NonNull TextView textType, @NonNull View viewTop) {
    this.rootView = rootView;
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
    this.viewTop = viewTop;
  }

  /**
   * Returns the very view passed to bind; after inflate this is the freshly inflated root,
   * attached or not depending on attachToParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeqwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeqwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters for the root;
    // attaching is always left false here and is done by the step below.
    View root = inflater.inflate(R.layout.fragment_homeqw, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; the view is
    // added before bind runs, so a missing child throws after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeqwBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id just tried.
    // For example, if home_biaotilan exists but home_li_layout does not, the block stops at the
    // second check and the remaining seventeen ids, map_home among them, are never looked up.
    missingId: {
      id = R.id.home_biaotilan;
      // findChildViewById looks among the root's descendants, not the root itself; if an id is
      // duplicated in the tree, the first match found is the one bound.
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

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException when
      // the view given to bind is not a LinearLayout.
      return new FragmentHomeqwBinding((LinearLayout) rootView, homeBiaotilan, homeLiLayout,
          homeReJinrong, linearLayout2, mapHome, minFlowTa, selectService, syCity, syCityim,
          syEdcp, syGdzy, syJrfw, syLayoutOne, syLayoutTwo, syNzdf, syQipao, syWeather, textType,
          viewTop);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout lacking several views surfaces them one
    // call at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
