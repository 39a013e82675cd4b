/*
 * Contract for a screen that shows a page in a web view. The presenter is created with its view
 * and the URL, follows the lifecycle, and receives web-view client events and network-error
 * retries. It also starts playback of a sound requested from the page, either by post id or by
 * blob id. The view loads and releases the web view, shows progress and error states, opens the
 * player with a feed list and start position, and navigates to other screens, an action URI or a
 * search.
 */
package com.lorrevik.android.interfaces;

import android.net.Uri;

import unnamed.NanaWebViewClient;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.model.Feed;

import java.util.List;

public interface NewsHeaderInterface {
    interface Presenter extends NanaWebViewClient.NanaWebViewClientListener, NetworkErrorView.OnViewInteractionListener {
        void onCreate(View view, String url);

        /** This screen takes no action on load errors. */
        default void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        }

        void onActivityCreated();

        void onPause();

        void onResume();

        /**
         * The post id arrives in a parameter named soundId; the blob-id variant below takes a
         * string instead.
         */
        void onReceivePlaySoundFromPostId(long soundId);

        void onReceivePlaySoundFromBlobId(String blobId);

        void onDestroy();
    }

    interface View {

        void initView();

        void initActionBar();

        void loadWebView(String url);

        void releaseWebView();

        void showInternetErrorSnackbar();

        void showNetworkErrorView();

        void showProcessDialog();

        void hideProcessDialog();

        void showProgressBar();

        void hideProgressBar();

        void openPlayerScreen(List<Feed> list, int position);

        void showSoundDeletedErrorDialog();

        void navigateToFragmentController(int type);

        void navigateToActionView(Uri uri);

        void onTextLinkClick(String blobId);

        void navigateToSearch(String query);
    }
}
