/*
 * Binds the web fragment layout to typed fields: a title bar, a frame, a progress view, a refresh
 * layout and a custom web view inside a RelativeLayout root. bind looks the five children up in a
 * fixed order and stops at the first one missing, throwing an exception that names its id; inflate
 * builds the tree and hands it to bind.
 */
package com.telrero.jushouhuo.libbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.webview.CustomWebView;
import com.telrero.jushouhuo.libbase.webview.WebProgress;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LibFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout contentWeb;

  @NonNull
  public final TitleBar headerWeb;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final WebProgress progressBarWeb;

  @NonNull
  public final SmartRefreshLayout refreshWeb;

  @NonNull
  public final CustomWebView webViewWeb;

  private LibFragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentWeb, @NonNull TitleBar headerWeb,
      @NonNull FrameLayout mFrameLayout, @NonNull WebProgress progressBarWeb,
      @NonNull SmartRefreshLayout refreshWeb, @NonNull CustomWebView webViewWeb) {
    this.rootView = rootView;
    this.contentWeb = contentWeb;
    this.headerWeb = headerWeb;
    this.mFrameLayout = mFrameLayout;
    this.progressBarWeb = progressBarWeb;
    this.refreshWeb = refreshWeb;
    this.webViewWeb = webViewWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.lib_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibFragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout contentWeb = (RelativeLayout) rootView;

      // Lookups run header, frame, progress, refresh, web view; e.g. if refresh_web and
      // webView_web are both absent, id is refresh_web at the break, so only that name is
      // reported.
      id = R.id.header_web;
      TitleBar headerWeb = ViewBindings.findChildViewById(rootView, id);
      if (headerWeb == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar_web;
      WebProgress progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      id = R.id.refresh_web;
      SmartRefreshLayout refreshWeb = ViewBindings.findChildViewById(rootView, id);
      if (refreshWeb == null) {
        break missingId;
      }

      id = R.id.webView_web;
      CustomWebView webViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (webViewWeb == null) {
        break missingId;
      }

      return new LibFragmentWebviewBinding((RelativeLayout) rootView, contentWeb, headerWeb,
          mFrameLayout, progressBarWeb, refreshWeb, webViewWeb);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
