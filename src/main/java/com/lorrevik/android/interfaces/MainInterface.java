/*
 * Contract for the main screen: the presenter looks up a feed by post id or blob id, and the view
 * opens the player or shows error and service update dialogs.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.NonNull;

import com.facebook.AccessToken;
import com.lorrevik.android.model.Feed;

import java.util.List;

public class MainInterface {

    public interface Presenter {
        void onCreate(View view);

        void onDestroy();

        void getFeedInfoFromPostId(long postId);

        void getFeedInfoFromBlobId(String blobId);
    }

    public interface View {
        void showNetworkErrorDialog();

        void showGeneralErrorDialog();

        void showNotFoundSoundErrorDialog();

        void openPlayer(List<Feed> feedList, int position);

        /**
         * Hands over a Facebook AccessToken, which must not be null.
         */
        void setFacebookLoginToken(@NonNull AccessToken token);

        void showRecommendServiceUpdateDialog();

        void showRequireServiceUpdateDialog();
    }

}
