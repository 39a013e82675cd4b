/*
 * Drives a collaboration recording screen, from getting the feed to building the recording
 * session. After a headset check or on receiving a feed id, it shows progress and takes a saved
 * recording feed from preferences, or fetches it through feedRepository on an io thread with
 * results delivered on the main thread. It then pushes lyric, memo text and a BGM download request
 * to the view. createNaSession2 downloads the BGM file and hands its local path plus the user's
 * latency to the view, while decode callbacks update progress or close the screen. attachView must
 * come first, since the other methods except onDestroy use view, and it creates the container
 * loadFeed requires.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.FileDownloader;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.RecordingFeed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class CollabRecordPresenter implements RecordingPresenter  {

    /**
     * Supplies the feed by id as an observable of RecordingFeedHolder, used only when no feed is
     * saved in preferences.
     */
    public CollabFeedSource feedRepository;
    public UserPreferences userPreferences;
    public RecordPreferences recordPreferences;

    public CollabRecordView view;
    /**
     * Null before attachView and after onDestroy; while null, loadFeed skips its request entirely,
     * so nothing happens and progress stays shown.
     */
    @Nullable
    public CompositeDisposable disposable = null;

    public CollabRecordPresenter(
            CollabFeedSource collabRepository, UserPreferences userPreferences
            , RecordPreferences recordPreferences
    ) {
        this.feedRepository = collabRepository;
        this.userPreferences = userPreferences;
        this.recordPreferences = recordPreferences;
    }

    @Override
    public void onDecodeCompleted(boolean cancelled, int decodedSamples) {
        // The listener is removed and progress hidden before branching, so both success and
        // failure leave the view in the same state first.
        view.removeImportCompletedListener();
        view.hideProgress();
        // NativeAudioSession reports the decoded sample count, and -1 (cancelled) on failure. Any
        // failed or cancelled import logs and closes the screen.
        if ((!cancelled) && (decodedSamples >= 0)) {
            view.preparedRecording();
        }
        else {
            ErrorLogger.d(new Exception("CollabRecActv.prepareRecordingFeed...onDecodeCompleted  デコード失敗"));
            // beforeFinish precedes finish on every closing path in this class.
            view.beforeFinish();
            view.finish();
        }
    }

    @Override
    public void onDecodeProgress(int decodeProgress) {
        view.setDecodeProgress(decodeProgress);
    }

    @Override
    public void createNaSession2(String bgmFilePath, String copedBgmUrl, String copedAudiofileName) {
        try {
            // Passes bgmFilePath, copedAudiofileName and the fixed strings "nana_bgm_sound" and
            // "m4a" to the downloader; results arrive later through the listener.
            FileDownloader downloader = new FileDownloader();
            downloader.downloadFile(bgmFilePath, "nana_bgm_sound", copedAudiofileName,
                    "m4a", new FileDownloader.FileDownloadListener() {

                        @Override
                        public void downloadStarted() {
                        }

                        @Override
                        public void downloadFinished(String path) {
                            // The session is created only once the file exists locally, using the
                            // latency read from user preferences at that moment.
                            view.createSession4Collab(path, userPreferences.getLatency());
                        }

                        @Override
                        public void downloadFailed() {
                            // Failure and cancellation close the screen the same way, with no
                            // retry.
                            view.hideProgress();
                            view.beforeFinish();
                            view.finish();
                        }

                        @Override
                        public void downloadCancled() {
                            view.hideProgress();
                            view.beforeFinish();
                            view.finish();
                        }

                        @Override
                        public void onProgressUpdate(int progress) {
                            view.setDownloadProgress(progress);

                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while starting the download land here; failures reported
            // later go through downloadFailed instead.
            String errorDescription = "Exception when running createNaSession() : " + e.getMessage();
            ErrorLogger.d(new Exception(errorDescription));
            view.hideProgress();
            view.beforeFinish();
            view.finish();
        }
    }

    @Override
    public void onHeadsetChecked(boolean withHeadset, long feedId) {
        // Both screen events are logged on every check, with or without a headset.
        FlurryAnalytics.Flurry.screen("Record/Mic");
        FlurryAnalytics.Flurry.screen("Record/Collab");
        if (!withHeadset) {
            // Returns after showing the dialog, so prepareFeed is not reached from this call.
            view.showHeadsetDialog();
            return;
        }
        prepareFeed(feedId);
    }

    @Override
    public void attachView(CollabRecordView view) {
        this.view = view;
        // An existing container is kept across repeated attaches, so subscriptions already added
        // survive.
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void onFeedIdReceived(long feedId) {
        prepareFeed(feedId);
    }

    public final void prepareFeed(long feedId) {
        view.showProgress();
        // A saved feed wins over the id, so no network request is made when one exists; progress
        // is hidden later by the decode, download or error paths.
        RecordingFeed feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            loadFeed(feedId);
        } else {
            showFeed(feed);
        }
    }

    public void loadFeed(long feedId) {
        if (disposable == null) {
            return;
        }
        // Subscribed on io and observed on the main thread, so onFeedResponse and onFeedError can
        // touch the view.
        disposable.add(feedRepository.getRecordingFeed(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        kt -> CollabRecordPresenter.this.onFeedResponse(kt),
                        (e) -> CollabRecordPresenter.this.onFeedError(e)
                )
        );
    }

    private void onFeedResponse(RecordingFeedHolder holder) throws Exception {
        showFeed(holder.getFeed());
    }

    private void onFeedError(Throwable throwable) throws Exception {
        // Any fetch error is logged and closes the screen.
        ErrorLogger.d(throwable);
        view.beforeFinish();
        view.finish();
    }

    public final void showFeed(RecordingFeed feed) {
        // The lyric view opens only for a non-empty sound lyric, while memo text and the BGM
        // download are always requested.
        if (!feed.getSoundLyric().isEmpty()) {
            view.setSoundLyric(feed);
            view.showOpenLyricView();
        }
        view.setMemoText(feed.getMemoText());
        view.downloadBgmFile(feed);
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            // Disposing stops a pending fetch from reaching the view, and nulling lets a later
            // attachView build a fresh container.
            disposable.dispose();
            disposable = null;
        }
    }
}
