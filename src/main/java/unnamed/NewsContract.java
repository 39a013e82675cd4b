/*
 * Callbacks for a news screen: lifecycle, reload, retry, loading, filter and screen-state changes,
 * and sound playback requested by post id or blob id.
 */
package unnamed;

public interface NewsContract {
    void onActivityCreated();

    void onPause();

    void onResume();

    void onDestroy();

    void clearState();

    void reload();

    void showLoading();

    void onRetry();

    void onFilterChanged(DiscoverView discoverView);

    void onNewsScreenChanged(WebPageRestoreState saveState);

    void onReceivePlaySoundFromPostId(long postId);

    void onReceivePlaySoundFromBlobId(String blobId);
}
