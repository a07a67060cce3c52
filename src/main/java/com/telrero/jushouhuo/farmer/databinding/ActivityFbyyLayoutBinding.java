/*
 * Binds the activity_fbyy_layout layout to typed view fields. inflate builds the tree from that
 * resource and passes its root to bind. bind looks up seventeen required views by id in a fixed
 * order, including a RecyclerView and two EditTexts, then builds the binding. The first absent id
 * stops the lookups and throws a NullPointerException naming it, so each stored view is non-null.
 * The root must be a LinearLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmer.R;

public final class ActivityFbyyLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; every field below is searched for under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public views are set only from successful lookups in bind, so none is null in a built
   * binding; their ids appear here as written in the layout, including test.
   */
  @NonNull
  public final ImageView fabuBack;

  @NonNull
  public final TextView fabuButton;

  @NonNull
  public final TextView fabuQuxiao;

  @NonNull
  public final RecyclerView fabuRecycle;

  @NonNull
  public final RelativeLayout fabuRqPiker;

  @NonNull
  public final RelativeLayout fabuRqPiker1;

  @NonNull
  public final LinearLayout fabuSearch;

  @NonNull
  public final EditText orderBaojia;

  @NonNull
  public final TextView orderXuanzerq;

  @NonNull
  public final ImageView sviAdIm;

  @NonNull
  public final ImageView sviAdImt;

  @NonNull
  public final TextView sviCunIm;

  @NonNull
  public final TextView sviCunImt;

  @NonNull
  public final TextView sviZhenIm;

  @NonNull
  public final TextView sviZhenImt;

  @NonNull
  public final RelativeLayout test;

  @NonNull
  public final EditText yyfabuShuru;

  /**
   * Private and called only from bind after all seventeen lookups have returned views; it only
   * stores them.
   */
  private ActivityFbyyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView fabuBack,
      @NonNull TextView fabuButton, @NonNull TextView fabuQuxiao, @NonNull RecyclerView fabuRecycle,
      @NonNull RelativeLayout fabuRqPiker, @NonNull RelativeLayout fabuRqPiker1,
      @NonNull LinearLayout fabuSearch, @NonNull EditText orderBaojia,
      @NonNull TextView orderXuanzerq, @NonNull ImageView sviAdIm, @NonNull ImageView sviAdImt,
      @NonNull TextView sviCunIm, @NonNull TextView sviCunImt, @NonNull TextView sviZhenIm,
      @NonNull TextView sviZhenImt, @NonNull RelativeLayout test, @NonNull EditText yyfabuShuru) {
    this.rootView = rootView;
    this.fabuBack = fabuBack;
    this.fabuButton = fabuButton;
    this.fabuQuxiao = fabuQuxiao;
    this.fabuRecycle = fabuRecycle;
    this.fabuRqPiker = fabuRqPiker;
    this.fabuRqPiker1 = fabuRqPiker1;
    this.fabuSearch = fabuSearch;
    this.orderBaojia = orderBaojia;
    this.orderXuanzerq = orderXuanzerq;
    this.sviAdIm = sviAdIm;
    this.sviAdImt = sviAdImt;
    this.sviCunIm = sviCunIm;
    this.sviCunImt = sviCunImt;
    this.sviZhenIm = sviZhenIm;
    this.sviZhenImt = sviZhenImt;
    this.test = test;
    this.yyfabuShuru = yyfabuShuru;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not applied as LayoutParams until the
   * caller places the view in a container.
   */
  @NonNull
  public static ActivityFbyyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbyyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // bind needs; when a parent is given, it only supplies LayoutParams at this point.
    View root = inflater.inflate(R.layout.activity_fbyy_layout, parent, false);
    // The view is added to the parent only on request; attachToParent true with a null parent
    // fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only finds views under rootView and stores them; nothing is attached, configured or changed.
   */
  @NonNull
  public static ActivityFbyyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves it holding the id of the first view
      // not found; views later in this order are not searched at all.
      id = R.id.fabu_back;
      ImageView fabuBack = ViewBindings.findChildViewById(rootView, id);
      if (fabuBack == null) {
        break missingId;
      }

      id = R.id.fabu_button;
      TextView fabuButton = ViewBindings.findChildViewById(rootView, id);
      if (fabuButton == null) {
        break missingId;
      }

      id = R.id.fabu_quxiao;
      TextView fabuQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (fabuQuxiao == null) {
        break missingId;
      }

      // The RecyclerView is only located here; no adapter or layout manager is set, so the caller
      // must set them before the list shows anything.
      id = R.id.fabu_recycle;
      RecyclerView fabuRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fabuRecycle == null) {
        break missingId;
      }

      id = R.id.fabu_rq_piker;
      RelativeLayout fabuRqPiker = ViewBindings.findChildViewById(rootView, id);
      if (fabuRqPiker == null) {
        break missingId;
      }

      id = R.id.fabu_rq_piker1;
      RelativeLayout fabuRqPiker1 = ViewBindings.findChildViewById(rootView, id);
      if (fabuRqPiker1 == null) {
        break missingId;
      }

      id = R.id.fabu_search;
      LinearLayout fabuSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabuSearch == null) {
        break missingId;
      }

      id = R.id.order_baojia;
      EditText orderBaojia = ViewBindings.findChildViewById(rootView, id);
      if (orderBaojia == null) {
        break missingId;
      }

      id = R.id.order_xuanzerq;
      TextView orderXuanzerq = ViewBindings.findChildViewById(rootView, id);
      if (orderXuanzerq == null) {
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

      id = R.id.svi_cun_im;
      TextView sviCunIm = ViewBindings.findChildViewById(rootView, id);
      if (sviCunIm == null) {
        break missingId;
      }

      id = R.id.svi_cun_imt;
      TextView sviCunImt = ViewBindings.findChildViewById(rootView, id);
      if (sviCunImt == null) {
        break missingId;
      }

      id = R.id.svi_zhen_im;
      TextView sviZhenIm = ViewBindings.findChildViewById(rootView, id);
      if (sviZhenIm == null) {
        break missingId;
      }

      id = R.id.svi_zhen_imt;
      TextView sviZhenImt = ViewBindings.findChildViewById(rootView, id);
      if (sviZhenImt == null) {
        break missingId;
      }

      // This view is required like every other: without an id of test in the tree, binding fails
      // here even if the rest are present.
      id = R.id.test;
      RelativeLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.yyfabu_shuru;
      EditText yyfabuShuru = ViewBindings.findChildViewById(rootView, id);
      if (yyfabuShuru == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityFbyyLayoutBinding((LinearLayout) rootView, fabuBack, fabuButton,
          fabuQuxiao, fabuRecycle, fabuRqPiker, fabuRqPiker1, fabuSearch, orderBaojia,
          orderXuanzerq, sviAdIm, sviAdImt, sviCunIm, sviCunImt, sviZhenIm, sviZhenImt, test,
          yyfabuShuru);
    }
    // getResourceName turns the stored id into package:type/entry, so a tree missing only
    // yyfabu_shuru gives a message ending in id/yyfabu_shuru.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
