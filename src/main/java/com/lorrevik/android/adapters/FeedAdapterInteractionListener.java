package com.lorrevik.android.adapters;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * Taps on a feed list of the older screens (RecommendFeedAdapter and the screens that host it):
 * a feed cell, or an ad cell with its link.
 */
public interface FeedAdapterInteractionListener {

    void onFeedClicked(List<Feed> feeds, int position);

    void onClickAd(String url);
}
