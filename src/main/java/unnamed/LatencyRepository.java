package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.Latency;
import com.lorrevik.android.model.network.response.LatencyResponse;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * The repository of the latency data that gets info from remote data source(API server).
 *
 */
public class LatencyRepository implements LatencyDataSource {

    public NanaApiService api;

    /**
     * Creates a new instance.
     *
     * @param api A class to communicate API server.
     */
    public LatencyRepository(NanaApiService api) {
        this.api = api;
    }

    /**
     * Fetches latency data.
     *
     * @return The device latency, or the default latency if the request fails.
     */
    @Override
    public Single<Latency> fetchLatency() {
        // Never emits an error. A failed request, or a failure while building the latency, is
        // replaced by the default latency.
        return api.getDeviceLatency()
                .flatMap(new Function<LatencyResponse, SingleSource<Latency>>() {
                    @Override
                    public SingleSource<Latency> apply(LatencyResponse latencyResponse)
                            throws Exception {
                        // Reads data.latency directly. A response without data throws here and
                        // falls through to the default below.
                        Latency latency = LatencyFactory.createWithValue(latencyResponse.data.latency);
                        return Single.just(latency);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<Latency>>() {
                    @Override
                    public SingleSource<Latency> apply(Throwable throwable)
                            throws Exception {
                        Latency latency = LatencyFactory.createDefault();
                        return Single.just(latency);
                    }
                });
    }
}
