package unnamed;

/**
 * Progress of posting a recording, in percent: encoding fills the first 40 points, uploading the
 * next 44, and the fixed steps in between (depositories request +10, commit +6) are added with
 * advance().
 */
public class ProgressTracker {

    private static final int ENCODE_SHARE = 40;
    private static final int UPLOAD_SHARE = 44;
    private static final int MAX = 100;

    private int encodeProgress = 0;
    private int uploadProgress = 0;
    private int steps = 0;

    /**
     * @param percent encoding progress, 0..100
     */
    public void setEncodeProgress(int percent) {
        encodeProgress = clamp(percent);
    }

    /**
     * @param percent upload progress, 0..100
     */
    public void setUploadProgress(int percent) {
        uploadProgress = clamp(percent);
    }

    /**
     * Adds a finished fixed step.
     *
     * @return this tracker, to read getProgress() right away
     */
    public ProgressTracker advance(int points) {
        steps = clamp(steps + points);
        return this;
    }

    /**
     * Overall progress, 0..100.
     */
    public int getProgress() {
        int progress = encodeProgress * ENCODE_SHARE / MAX + steps + uploadProgress * UPLOAD_SHARE / MAX;
        return clamp(progress);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(MAX, value));
    }
}
