/*
 * View binding, without data binding, for fragment_offerwall. inflate loads the layout, then bind
 * finds the network error view, web view and swipe refresh layout by id and stores them with the
 * FrameLayout root. bind either returns a fully populated instance or throws, so every public
 * field is non-null once an instance exists.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.common.R;
import com.lorrevik.android.common.custom.NetworkErrorView;

public final class FragmentOfferwallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final WebView offerwallWebView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentOfferwallBinding(@NonNull FrameLayout rootView,
      @NonNull NetworkErrorView networkErrorView, @NonNull WebView offerwallWebView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.networkErrorView = networkErrorView;
    this.offerwallWebView = offerwallWebView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so root is always the
    // inflated layout rather than the parent, which is what bind needs; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offerwall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferwallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched,
    // so the exception names the first missing view. For example, if the web view is absent, id is
    // R.id.offerwall_web_view and the swipe refresh lookup never runs.
    missingId: {
      id = R.id.network_error_view;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.offerwall_web_view;
      WebView offerwallWebView = ViewBindings.findChildViewById(rootView, id);
      if (offerwallWebView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentOfferwallBinding((FrameLayout) rootView, networkErrorView,
          offerwallWebView, swipeRefresh);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
