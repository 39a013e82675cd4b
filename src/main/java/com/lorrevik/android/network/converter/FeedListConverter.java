/*
 * Converts a list of feed responses into Feed models one by one, keeping their order; an empty
 * list gives an empty result.
 */
package com.lorrevik.android.network.converter;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.response.FeedResponse;

import java.util.ArrayList;
import java.util.List;

public class FeedListConverter {

    public static List<Feed> convert(List<FeedResponse> feedResponses) {
        List<Feed> feeds = new ArrayList<>();

        for (FeedResponse res : feedResponses) {
          feeds.add(FeedConverter.convert(res));
        }
        return feeds;
    }
}
