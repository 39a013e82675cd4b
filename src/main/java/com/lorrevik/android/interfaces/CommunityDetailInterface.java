/*
 * Defines the contract between the community detail screen and its presenter as two nested
 * interfaces. View offers display, dialog, snackbar and navigation operations, and Presenter
 * receives lifecycle calls, menu and button events, and activity results. Threads travel as
 * CommunityDetailThread lists and the header as a CommunityList. A chosen sound is carried as a
 * feed id, title and artist, the same triple found in the second onCreate overload, in
 * onActivityResultSelectedPost and in View.setAttachSoundText. Unlike several sibling contracts,
 * no Presenter method here receives a View, so how the two are wired is left to the
 * implementations.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.fragments.viewmodel.CommunityDetailThreadViewModel;
import com.lorrevik.android.fragments.viewmodel.CommunityDetailViewModel;
import com.lorrevik.android.model.CommunityDetailThread;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.Feed;

import java.util.List;

public interface CommunityDetailInterface {

    interface View {

        void initialize(CommunityDetailViewModel viewModel);

        void initializeThreadList(CommunityDetailThreadViewModel viewModel);

        void showProgressBar();

        void toggleDrawer();

        void joinedCommunity(CommunityDetailViewModel viewModel);

        void leftCommunity(CommunityDetailViewModel viewModel);

        void hideProgressBar();

        void openPlayerScreen(List<Feed> feeds, int position);

        void showDeleteCommentDialog(int threadId);

        void removeComment(int threadId);

        void addNewThreadList(List<CommunityDetailThread> threadList);

        /**
         * Takes a hasNext flag so the view knows whether older threads remain to be loaded;
         * addNewThreadList carries no such flag.
         */
        void addPreviousThreadList(List<CommunityDetailThread> threadList, boolean hasNext);

        void disableSendButton();

        void enableSendButton();

        void setReplyScreenName(String value);

        void setAttachSoundText(String title, String artist);

        void clearAttachSound();

        void updateHeader(CommunityList community);

        /**
         * The community id is a String here, while every other community id in this contract is an
         * int.
         */
        void showShareDialog(String communityId);

        void navigateToCommunityEdit(int communityId, String name, String description, String iconImageUrl, int categoryId);

        void navigateToReport(int categoryId);

        void navigateToCommunityMemberList(int communityId);

        void showConfirmDeleteCommunity();

        void showNetworkProcessDialog();

        void hideNetworkProcessDialog();

        void finishAfterDeletedComment(int threadId);

        void showCommunityJoinSuccessSnackbar();

        void showGeneralErrorSnackbar();

        void showLoadThreadListErrorSnackbar();

        void showSoundDeletedErrorDialog();

        void showGeneralErrorDialogAndFinish();
    }

    interface Presenter {

        void onActivityCreated();

        void onCreate(int communityId);

        /**
         * Overload for opening the screen with a sound already chosen; feedId is a long, unlike
         * the int community and thread ids.
         */
        void onCreate(int communityId, long feedId, String title, String artist);

        void onResume(android.content.Context context);

        void onPause();

        void onDestroyView();

        void onClickButtonJoinCommunity();

        void onClickButtonDeleteCommunity();

        void onClickButtonDeleteCommunityComment(int threadId);

        void onClickSendButton(android.content.Context context, String articleBody, int communityId);

        void onRefresh(android.content.Context context);

        void onAfterTextChanged(String articleBody);

        void onClickMenuShareCommunity();

        void onClickMenuJoinCommunity();

        void onClickMenuLeaveCommunity();

        void onClickMenuMemberList();

        void onClickMenuEditCommunity();

        void onActivityResultEditedCommunity();

        void onClickHeaderMemberCount(int communityId);

        void onClickMenuReportCommunity();

        void onClickMenuDeleteCommunity();

        void playFeed(long feedId);

        void onActivityResultSelectedPost(long feedId, String title, String artist);

        /**
         * Identifies the feed by a String object id, while playFeed takes a numeric long feed id.
         */
        void getFeedDataAndPlay(String objectId);

        /**
         * Pairs with View.addPreviousThreadList, which receives the loaded list together with a
         * hasNext flag.
         */
        void onClickLoadPreviousThread(android.content.Context context, int limitThreadId);

        void onClearAttachSoundText();

        void onClearReplyScreenName();

        /**
         * Takes a screen name besides the thread id, so this signature differs from
         * CommunityThreadListener.onThreadReply and does not implement it.
         */
        void onThreadReply(int threadId, String screenName);
    }
}
