/*
 * Holds one page of home feed content as an ordered list of submenus, with a flag telling the
 * caller whether a further page exists. Each Submenu bundles a type, a label, an optional URL, a
 * query map and its posts, all fixed when built.
 */
package com.lorrevik.android.fragments.viewmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.data.ChannelSubmenu;
import com.lorrevik.android.model.Feed;

import java.util.HashMap;
import java.util.List;

public class HomeFeedViewModel {

    private List<Submenu> mSubmenuList;
    private boolean mHasNextPage;

    public HomeFeedViewModel(List<Submenu> list, boolean hasNextPage) {
        mSubmenuList = list;
        mHasNextPage = hasNextPage;
    }


    public List<Submenu> getSubmenuList() {
        return mSubmenuList;
    }

    public boolean hasNextPage() {
        return mHasNextPage;
    }

    public static class Submenu {
        private ChannelSubmenu.Type mType;
        private String mLabel;
        @Nullable
        private String mUrl;
        private HashMap<String, String> mQueries;
        private List<Feed> mPosts;

        public Submenu(int type, @NonNull String label, @Nullable String url, @NonNull HashMap<String, String> queries, @NonNull List<Feed> posts) {
            // The int id is looked up as a ChannelSubmenu.Type once here, so getType returns the
            // enum value and the raw id is not kept.
            mType = ChannelSubmenu.Type.forId(type);
            mLabel = label;
            mUrl = url;
            mQueries = queries;
            mPosts = posts;
        }

        public String getLabel() {
            return mLabel;
        }

        public List<Feed> getPosts() {
            return mPosts;
        }

        public HashMap<String, String> getQueries() {
            return mQueries;
        }

        public ChannelSubmenu.Type getType() {
            return mType;
        }

        /**
         * Returns null when no URL was passed to the constructor.
         */
        @Nullable
        public String getUrl() {
            return mUrl;
        }
    }
}
