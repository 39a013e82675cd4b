/*
 * Contract between the home screen and its presenter, which switches between a home feed tab and a
 * friend feed tab, routes menu taps to navigation and keeps the news unread badge current.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.fragments.viewmodel.HomeViewModel;

public interface HomeInterface {

    interface Presenter {
        void onCreate(HomeInterface.View view);

        void onResume();

        void onPause();

        void onTabReselected(boolean isHomeTab);

        void onClickMenuNews();

        void onClickMenuSearch();

        void onClickMenuMyPage();

        void onActivityCreated();

        void onReceiveUpdatedNews();

        void onPageSelected(boolean isHomeTab);
    }

    interface View {
        void initialize(HomeViewModel homeViewModel);

        void navigateToNews();

        void navigateToSearch();

        void navigateToMyPage();

        void scrollToTopInHomeFeed();

        void scrollToTopInFriendFeed();

        void showExpandAppBarLayoutAndFab();

        void updateNewsUnreadCount(int count);

        void confirmResumeForTutorial();

        void confirmPauseForTutorial();

        /**
         * The presenter calls this on resume and pairs it with unregisterNewsUpdateReceiver on
         * pause.
         */
        void registerNewsUpdateReceiver();

        void unregisterNewsUpdateReceiver();

        void showFab();
    }
}
