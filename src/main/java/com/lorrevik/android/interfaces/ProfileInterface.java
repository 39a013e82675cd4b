/*
 * Pairs a user profile screen with its presenter. The Presenter receives lifecycle events,
 * refresh, paging and button and menu clicks. The View shows the profile from a ProfileViewModel,
 * appends feed pages, switches follow and block state, shows errors and opens other screens keyed
 * by user id. onCreate is the only Presenter method that receives the View and the profile's
 * userId.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.fragments.viewmodel.ProfileViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

public interface ProfileInterface {
    interface View {
        void animateCoverImageBtn();

        void setNavigationIcon(int navigationIconResourceId);

        void initialize(ProfileViewModel viewModel);

        /**
         * Appends a page of feeds; hasMore reports whether more pages remain, and isGuest is
         * passed along with it.
         */
        void addFeedList(List<Feed> feedList, boolean isGuest, boolean hasMore);

        void navigateToActionView(String uri);

        void navigateToShare(String text);

        void navigateToFollowerList(int userId);

        void navigateToFollowingList(int userId);

        void navigateToPlaylist(int userId);

        /**
         * Receives the FeedUser together with the index of the chosen item.
         */
        void navigateToProfileCaptionDetailActivity(FeedUser feedUser, int position);

        void navigateToApplauseList(int userId);

        void updateFollowerCount(int followerCount);

        void confirmRecordForTutorial(boolean isStartTutorial);

        void blockedUser();

        void unblockedUser();

        void copyProfileUrl(String uri);

        void navigateToReportActivityForProfile(int userId);

        void dismissTutorialView();

        void resetLoadMore();

        void showInternetErrorSnackbar();

        void showBlockedErrorSnackbar();

        void showFollowLimitReachedError(String message);

        void hideProgressBar();

        void showProgressBar();

        void showFollowButton();

        void showUnfollowButton();

        void showNavigationIconMenu();

        void navigateToInstrumentalSuggest();

        void navigateToEditProfile();

        void navigateToCommunityUserCommunityList(int userId);

        void showTutorialView();

        void showInternetProcessDialog();

        void hideInternetProcessDialog();

        void showNetworkErrorDialog();

        void showNotFoundUserErrorDialog();

        void showFab(boolean isShownTutorialFirst);
    }

    interface Presenter {
        void onCreate(View view, int userId, boolean isLoggedIn);

        /**
         * onResume receives isLogin and isBackground, and onPause receives isFinying.
         */
        void onResume(boolean isLogin, boolean isBackground);

        void onPause(boolean isFinying);

        void onRefresh();

        /**
         * Paging here is keyed by the index of the last visible item, not by a page number as in
         * SearchPostsInterface.onScrollLoadMore.
         */
        void onLoadMore(int lastVisibleItem);

        void onClickButtonFollow();

        void onClickButtonUnfollow();

        void onClickButtonApplause();

        void onClickButtonFollowing();

        void onClickButtonFollower();

        /**
         * The caller supplies the tutorial-shown and connectivity states as arguments.
         */
        void onClickFab(boolean isShownTutorial, boolean isConnectedInternet);

        void onClickButtonCommunity();

        void onClickButtonPlaylist();

        void onClickButtonCamera();

        //option menu
        void onClickMenuCopyProfileUrl();

        /**
         * Report, block and unblock are separate menu entries with no arguments; the user they act
         * on is not passed in.
         */
        void onClickMenuReportUser();

        void onClickMenuBlockUser();

        void onClickMenuUnblockUser();

        void onClickButtonMore();

        void onClickTextHeader();

        /**
         * Each share button receives the text to share.
         */
        void onClickButtonFacebook(String text);

        void onClickButtonTwitter(String text);

        void onClickButtonShare(String text);

        void onActivityCreated();

        void onDestroyView();
    }
}
