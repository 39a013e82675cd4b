/*
 * Connects InstrumentalSuggestFragment to its inflated layout. The constructor assigns eight view
 * fields, resolves the white colour and wires clicks on the search card to the fragment's onClick.
 * unbind sets the view fields to null, removes the click listener and ends the binding, and it
 * throws if called a second time.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.SlidingTabLayout;
import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class InstrumentalSuggestFragment_ViewBinding implements Unbinder {
  public InstrumentalSuggestFragment target;

  /**
   * Kept only so unbind can remove the click listener it sets.
   */
  public View searchLayoutView;

  @UiThread
  public InstrumentalSuggestFragment_ViewBinding(final InstrumentalSuggestFragment target,
      View source) {
    this.target = target;

    View view;
    target.mContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    // The search card is looked up once and used both as the mSearchLayout field and as the click
    // target.
    view = ViewBindingUtils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout' and method 'onClick'");
    target.mSearchLayout = ViewBindingUtils.castRequiredView(view, R.id.search_layout, "field 'mSearchLayout'", CardView.class);
    searchLayoutView = view;
    // Each click on the search card calls the fragment's onClick, which forwards it to the
    // presenter.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mSearchImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_search, "field 'mSearchImage'", ImageView.class);
    target.mSearchLabel = ViewBindingUtils.findRequiredViewAsType(source, R.id.search_label, "field 'mSearchLabel'", TextView.class);
    target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coloraut, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mSlidingTabs = ViewBindingUtils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mSlidingTabs'", SlidingTabLayout.class);
    target.mPager = ViewBindingUtils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mAppBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The colour is resolved with the context of the inflated layout, not the fragment.
    Context context = source.getContext();
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstrumentalSuggestFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mSearchLayout = null;
    target.mSearchImage = null;
    target.mSearchLabel = null;
    target.mCoordinatorLayout = null;
    target.mSlidingTabs = null;
    target.mPager = null;
    target.mAppBarLayout = null;

    // Removing the listener stops the search card from calling the fragment after unbind.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
