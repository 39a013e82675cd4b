package unnamed;

/**
 * Presenter of the collab recording screen (CollabRecordActivity). The screen checks the headset,
 * then the presenter prepares the recording feed, downloads the background track and has the
 * view decode it into a session.
 */
public interface RecordingPresenter {

    /**
     * Must be called before any other method; the presenter keeps the view until onDestroy.
     */
    void attachView(CollabRecordView view);

    /**
     * Without a headset the view shows the headset dialog; otherwise the feed is prepared.
     */
    void onHeadsetChecked(boolean withHeadset, long feedId);

    /**
     * Prepares the feed without the headset check (the headset dialog was answered).
     */
    void onFeedIdReceived(long feedId);

    /**
     * Downloads the background track into directoryPath and, once it is stored, lets the view
     * create the session. postKey is the post id as a string.
     */
    void createNaSession2(String bgmUrl, String postKey, String directoryPath);

    void onDecodeProgress(int decodeProgress);

    /**
     * The background track finished decoding into the session; cancelled or failed imports close
     * the screen.
     */
    void onDecodeCompleted(boolean cancelled, int decodedSamples);

    void onDestroy();
}
