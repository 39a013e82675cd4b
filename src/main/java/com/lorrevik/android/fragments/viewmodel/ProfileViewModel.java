/*
 * Gathers what a profile page needs: the user, that user's posted feed with its paging flag, and
 * booleans for whether the page is the viewer's own and which actions are offered. The constructor
 * takes the feed list and next-page flag separately and wraps them in a PostedFeed, so callers
 * read them through getPostedFeed. Nothing is recalculated later; each flag is returned exactly as
 * passed in.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

public class ProfileViewModel {

    private FeedUser mUser;
    private PostedFeed mPostedFeed;
    private boolean mIsMyPage;
    private boolean mIsShowSetCoverMessage;
    private boolean mCanCopyProfileUrl;
    /**
     * Block and unblock are separate flags taken as given; the constructor does not keep them
     * mutually exclusive, so the caller decides how they combine.
     */
    private boolean mCanBlockUser;
    private boolean mCanUnblockUser;
    private boolean mCanReportUser;

    public ProfileViewModel(FeedUser feedUser, List<Feed> feedList, boolean hasNextFeed, boolean isMyPage,
                            boolean isShowSetCoverMessage, boolean canCopyProfileUrl, boolean canBlockUser,
                            boolean canUnblockUser, boolean canReportUser) {
        mUser = feedUser;
        mPostedFeed = new PostedFeed(feedList, hasNextFeed);
        mIsMyPage = isMyPage;
        mIsShowSetCoverMessage = isShowSetCoverMessage;
        mCanCopyProfileUrl = canCopyProfileUrl;
        mCanBlockUser = canBlockUser;
        mCanUnblockUser = canUnblockUser;
        mCanReportUser = canReportUser;
    }

    public boolean canBlockUser() {
        return mCanBlockUser;
    }

    public boolean canCopyProfileUrl() {
        return mCanCopyProfileUrl;
    }

    public boolean canReportUser() {
        return mCanReportUser;
    }

    public boolean canUnblockUser() {
        return mCanUnblockUser;
    }

    public PostedFeed getPostedFeed() {
        return mPostedFeed;
    }

    public FeedUser getUser() {
        return mUser;
    }

    public boolean isMyPage() {
        return mIsMyPage;
    }

    public boolean isShowSetCoverMessage() {
        return mIsShowSetCoverMessage;
    }

    /**
     * A list of posted feeds plus a flag saying whether more can be loaded.
     */
    public static class PostedFeed {

        private List<Feed> mFeedList;
        private boolean mHasNextFeed;

        public PostedFeed(List<Feed> feedList, boolean hasNextFeed) {
            mFeedList = feedList;
            mHasNextFeed = hasNextFeed;
        }

        public List<Feed> getFeedList() {
            return mFeedList;
        }

        public boolean hasNextFeed() {
            return mHasNextFeed;
        }
    }
}
