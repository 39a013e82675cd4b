package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.Latency;
import com.lorrevik.android.model.RecordingFeed;

/**
 * The latency control as LatencyContractPresenter drives it.
 */
public interface LatencyContractView {

    void initViews();

    /**
     * Moves the control to the latency and shows its level.
     */
    void updateLatency(Latency latency);

    /**
     * Shows the latency's level without moving the control.
     */
    void showDisplayLatencyLevel(Latency latency);

    /**
     * Applies the latency to the recording session of the feed.
     */
    void applyLatency(Latency latency, RecordingFeed recordingFeed);

    /**
     * The recording being edited, or null if none is saved.
     */
    @Nullable
    RecordingFeed getSavedRecordingFeed();
}
