package unnamed;

/**
 * Progress of preparing a collab recording, in percent: the background track download fills the
 * first half and its decoding the second half.
 */
public class ProgressValue {

    private static final int MAX = 100;

    private int mDownloadProgress = 0;
    private int mDecodeProgress = 0;

    /**
     * @param downloadProgress download progress in percent (0..100)
     */
    public void setDownloadProgress(int downloadProgress) {
        mDownloadProgress = clamp(downloadProgress);
    }

    /**
     * @param decodeProgress decode progress in percent (0..100)
     */
    public void setDecodeProgress(int decodeProgress) {
        mDecodeProgress = clamp(decodeProgress);
    }

    /**
     * Overall progress in percent (0..100); a started decode means the download is complete.
     */
    public int getProgress() {
        int download = mDecodeProgress > 0 ? MAX : mDownloadProgress;
        return (download + mDecodeProgress) / 2;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(MAX, value));
    }
}
