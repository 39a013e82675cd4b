package unnamed;

import com.lorrevik.android.model.RecordingFeed;

/**
 * The collab recording screen as RecordingPresenter drives it.
 */
public interface CollabRecordView {

    void showProgress();

    void hideProgress();

    void setDownloadProgress(int downloadProgress);

    void setDecodeProgress(int decodeProgress);

    void showHeadsetDialog();

    void setSoundLyric(RecordingFeed feed);

    void showOpenLyricView();

    void setMemoText(String memoText);

    /**
     * Asks the presenter to download the feed's background track (createNaSession2).
     */
    void downloadBgmFile(RecordingFeed feed);

    /**
     * Decodes the downloaded background track at filePath into a new collab session.
     */
    void createSession4Collab(String filePath, int latencyMs);

    void removeImportCompletedListener();

    /**
     * The background track is decoded and the session can record.
     */
    void preparedRecording();

    void beforeFinish();

    void finish();
}
