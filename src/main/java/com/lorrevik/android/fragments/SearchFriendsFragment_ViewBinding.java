/*
 * Finds each view the fragment binds, by its resource id, in the inflated layout and writes it
 * into the fragment's package-visible field, then sets all of those fields back to null on unbind.
 * findRequiredViewAsType throws if an id is missing or the view has a different type, and the
 * exception message names the field. The layout must therefore contain all eight ids with matching
 * view classes. The fragment gets this Unbinder from ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView, which limits when its view fields are usable.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.EmptyView;
import com.lorrevik.android.custom.EmptyViewWithButton;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.custom.NetworkErrorView;

public class SearchFriendsFragment_ViewBinding implements Unbinder {
  /**
   * Not null while bound; null means the bindings have been cleared.
   */
  private SearchFriendsFragment target;

  @UiThread
  public SearchFriendsFragment_ViewBinding(SearchFriendsFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_emptyView, "field 'mSwipeRefreshLayoutEmpty'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cardList, "field 'mRecyclerView'", RecyclerView.class);
    target.mNetworkErrorView = Utils.findRequiredViewAsType(source, R.id.network_error_view, "field 'mNetworkErrorView'", NetworkErrorView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mEmptyViewWithButton = Utils.findRequiredViewAsType(source, R.id.empty_view_with_button, "field 'mEmptyViewWithButton'", EmptyViewWithButton.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.allview, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendsFragment target = this.target;
    // A second unbind on the same binding throws, so the fragment must unbind exactly once per
    // created view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // From here on the fragment's view fields are null, which is why hideProgressbar and the
    // posted scroll-to-top runnable check for null.
    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayoutEmpty = null;
    target.mRecyclerView = null;
    target.mNetworkErrorView = null;
    target.mEmptyView = null;
    target.mEmptyViewWithButton = null;
    target.mProgressBar = null;
    target.mRootLayout = null;
  }
}
