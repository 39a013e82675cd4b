package unnamed;

import com.lorrevik.android.model.Latency;

import io.reactivex.Single;

/**
 * Source of the recording latency recommended for this device.
 */
public interface LatencyDataSource {

    /**
     * Never fails: without a recommendation the default latency is emitted.
     */
    Single<Latency> fetchLatency();
}
