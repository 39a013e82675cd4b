/*
 * Holds what a sound list screen renders: a page of feeds, whether another page exists, which
 * submenu produced it and whether to show an ad. The constructor sets all four values and there
 * are no setters.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.data.ChannelSubmenu;
import com.lorrevik.android.model.Feed;

import java.util.List;

public class SoundListViewModel {
    private ChannelSubmenu.Type mSubmenuType;
    private List<Feed> mFeedList;
    private boolean mHasNextFeed;
    private boolean mShouldShowAdv;

    public SoundListViewModel(List<Feed> feedList, boolean hasNextFeed, ChannelSubmenu.Type submenuType, boolean shouldShowAdv) {
        mSubmenuType = submenuType;
        mFeedList = feedList;
        mHasNextFeed = hasNextFeed;
        mShouldShowAdv = shouldShowAdv;
    }

    public List<Feed> getFeedList() {
        return mFeedList;
    }

    public boolean hasNextFeed() {
        return mHasNextFeed;
    }

    /**
     * The three type checks compare against one stored value, so at most one of them is true. A
     * null type makes all three false.
     */
    public boolean isSearchFeed() {
        return mSubmenuType == ChannelSubmenu.Type.Search;
    }

    public boolean isSoundFeed() {
        return mSubmenuType == ChannelSubmenu.Type.SoundFeed;
    }

    public boolean isSoundList() {
        return mSubmenuType == ChannelSubmenu.Type.SoundList;
    }

    public boolean shouldShowAdv() {
        return mShouldShowAdv;
    }
}
