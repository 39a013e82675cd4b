/*
 * Contract for the discover screen. The presenter hears page start and finish events and play
 * requests, which arrive either as a String sound blob id or as a long post id. The view can open
 * the player with a feed list and position, or show a not-found or network error. releaseWebView
 * and onDestroy give each side a teardown point.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.model.Feed;

import java.util.List;

public interface DiscoverInterface {

    interface View {

        void loadURL();

        void showProgressbar();

        void hideProgressbar();

        void showNoInternetView();

        void showNetworkErrorDialog();

        void showNotFoundSoundErrorDialog();

        void openPlayer(List<Feed> feedList, int position);

        void releaseWebView();

        void showGeneralErrorSnackBar();
    }

    interface Presenter {

        void onCreate(View view);

        void onActivityCreated();

        void onResume();

        void onPause();

        void onRetry();

        void onPageStarted();

        void onPageFinished();

        void onReceivePlaySoundFromBlobId(String soundBlobId);

        void onReceivePlaySoundFromPostId(long postId);

        void onDestroy();
    }
}
