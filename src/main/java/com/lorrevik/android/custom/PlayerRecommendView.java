/*
 * Shows a titled list of recommended feeds in the player and forwards taps on them to a
 * PlayerDelegate. Construction inflates the layout into this view, binds its children and attaches
 * a RecommendFeedAdapter that starts empty. Later, initViews makes the block visible and swaps in
 * a new title and feed list, while hideRecommendLayout and resetViews hide it again. Taps reach
 * the delegate through an adapter listener held in a field, and only while a delegate is set.
 * onDestroyView releases the adapter and the listener, after which initViews can no longer be
 * used.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.viewmodel.SoundRecommendViewModel;
import com.lorrevik.android.adapters.FeedAdapterInteractionListener;
import com.lorrevik.android.adapters.RecommendFeedAdapter;
import com.lorrevik.android.interfaces.PlayerDelegate;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.ViewAnimationUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayerRecommendView extends LinearLayout {

  @BindView(R.id.recommend_title_Layout) RelativeLayout mRecommendLayout;
  @BindView(R.id.recommend_title_label) TextView mRecommendLabel;
  @BindView(R.id.recommend_recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.recommend_shadow) View mToolbarShadow;

  private RecommendFeedAdapter mRecommendFeedAdapter;
  @Nullable private PlayerDelegate mPlayerDelegate = null;

  public PlayerRecommendView(@NonNull Context context) {
    super(context);
    init();
  }

  public PlayerRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PlayerRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // In the layout editor preview the view stays empty, so no inflation, binding or adapter
    // set-up happens there.
    if (isInEditMode()) {
      return;
    }
    // Attaching the inflated layout to this view (third argument true) is what lets
    // ButterKnife.bind(this) find the bound children.
    LayoutInflater.from(getContext()).inflate(R.layout.view_player_recommend, this, true);
    ButterKnife.bind(this);
    // Turning off vertical scrolling keeps the recommendation list from scrolling vertically by
    // itself.
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext()) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    mRecyclerView.setLayoutManager(mLayoutManager);
    // The listener field is already set here, because field initializers run before the
    // constructor body calls init.
    mRecommendFeedAdapter = new RecommendFeedAdapter(new ArrayList<Feed>(), mOnAdapterInteractionListener);
    mRecyclerView.setAdapter(mRecommendFeedAdapter);
  }

  public void hideRecommendLayout() {
    mRecommendLayout.setVisibility(GONE);
    mRecyclerView.setVisibility(GONE);
    mToolbarShadow.setVisibility(GONE);
  }

  public void initViews(SoundRecommendViewModel posts) {
    mRecommendLayout.setVisibility(VISIBLE);
    mRecyclerView.setVisibility(VISIBLE);
    mToolbarShadow.setVisibility(VISIBLE);

    // A null label is shown as an empty string, so no title from the previous call stays on
    // screen.
    final String title = posts.getLabel();
    if (title == null) {
      mRecommendLabel.setText("");
    } else {
      mRecommendLabel.setText(title);
    }

    final List<Feed> feedList = posts.getPosts();
    // The adapter's own list is cleared and refilled in place rather than replaced. getPosts()
    // must not return null, since addAll is called on its result.
    mRecommendFeedAdapter.getFeedList().clear();
    mRecommendFeedAdapter.getFeedList().addAll(feedList);
    mRecommendFeedAdapter.notifyDataSetChanged();
  }

  /**
   * Releases the adapter and drops the click listener. initViews must not be called afterwards,
   * because the adapter field is then null.
   */
  public void onDestroyView() {
    if (mRecommendFeedAdapter != null) {
      mRecommendFeedAdapter.destroyAdapter();
    }
    mRecommendFeedAdapter = null;
    mOnAdapterInteractionListener = null;
  }

  public void resetViews() {
    ViewAnimationUtils.fadeOutAllViews(mRecommendLayout);
    ViewAnimationUtils.fadeOutAllViews(mRecyclerView);
    ViewAnimationUtils.fadeOutAllViews(mToolbarShadow);
  }

  public void setPlayerDelegate(@Nullable PlayerDelegate playerDelegate) {
    mPlayerDelegate = playerDelegate;
  }

  /**
   * Each callback does nothing unless a delegate is set and isOnTutorialAndShowDialog returns
   * false.
   */
  private FeedAdapterInteractionListener mOnAdapterInteractionListener = new FeedAdapterInteractionListener() {

    @Override
    public void onClickAd(String url) {
      if (mPlayerDelegate != null && !mPlayerDelegate.isOnTutorialAndShowDialog()) {
        mPlayerDelegate.navigateToActionView(Uri.parse(url));
      }
    }

    @Override
    public void onFeedClicked(List<Feed> feeds, int position) {
      if (mPlayerDelegate != null && !mPlayerDelegate.isOnTutorialAndShowDialog()) {
        // The tapped feed is queued to play next, then progress starts and the player views are
        // reset, in that order. The logged event carries the tapped position, for example Index 2
        // for the third row.
        mPlayerDelegate.insertFeedAsNextForMediaSession(feeds.get(position));
        mPlayerDelegate.startProgress();
        mPlayerDelegate.resetPlayerViews();
        FlurryAnalytics.Flurry.trackEvent("RecommendSelected", "Index", position);
      }
    }
  };

}
