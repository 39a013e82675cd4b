/*
 * Looks up the four child views of a PlayerRecommendView by id, stores them into its fields, and
 * clears those fields again in unbind.
 */
package com.lorrevik.android.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class PlayerRecommendView_ViewBinding implements Unbinder {
  private PlayerRecommendView target;

  @UiThread
  public PlayerRecommendView_ViewBinding(PlayerRecommendView target) {
    // The view is its own source, since the ids looked up belong to children inflated into it.
    this(target, target);
  }

  @UiThread
  public PlayerRecommendView_ViewBinding(PlayerRecommendView target, View source) {
    this.target = target;

    target.mRecommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_title_Layout, "field 'mRecommendLayout'", RelativeLayout.class);
    target.mRecommendLabel = Utils.findRequiredViewAsType(source, R.id.recommend_title_label, "field 'mRecommendLabel'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // mToolbarShadow is kept as a plain View, so no cast is needed and only a missing id throws.
    target.mToolbarShadow = Utils.findRequiredView(source, R.id.recommend_shadow, "field 'mToolbarShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerRecommendView target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendLayout = null;
    target.mRecommendLabel = null;
    target.mRecyclerView = null;
    target.mToolbarShadow = null;
  }
}
