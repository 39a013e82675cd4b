/*
 * Contract for the friend feed screen's controller. It combines lifecycle callbacks, activity
 * results, live and sound actions, refresh, progress and message display, ad placement and
 * settings with the inherited retry and feed-click listeners, so any implementation must also
 * handle retries and feed clicks.
 */
package unnamed;

import android.content.Intent;

import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.Scheme;

public interface FriendFeedPresenterContract extends NetworkErrorView.RetryListener, FeedClickListener {
    int getFeedSupportAdInterval();

    void hideProgress();

    void onActivityCreated();

    void onActivityResult(int i, int i2, Intent intent);

    void onClickCreateLive();

    void onClickEnterLive(String str);

    void onDestroy();

    void onParseFailed(Scheme scheme);

    void onReceivePlaySoundFromBlobId(String str);

    void onReceivePlaySoundFromPostId(long j);

    void onRefresh();

    void onStart();

    void onStop();

    void playSoundFromPostId(long j);

    void showAdAt(int i);

    void showError(String str);

    void showMessage(String str);

    void showProgress();

    void showScheme(FriendFeedScreenView friendFeedScreenView);

    void showSettings(FeedState feedState);

    void updateCounts(int i, int i2);
}
