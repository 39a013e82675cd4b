/*
 * Fetches a post by its blob key and maps the response into a FeedWrapper, failing the Single when
 * no sound URL is present.
 */
package unnamed;

import io.reactivex.SingleSource;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.exception.HttpNotFoundException;
import com.lorrevik.android.model.network.response.FeedResponse;
import io.reactivex.Single;

/**
 * DataSource to fetch the sound url of the feed.
 */
public class FeedSoundRemoteSource implements BlobSoundUseCase {

    public NanaApiService apiService;

    /**
     * The service comes in through the constructor; getSound() reads this field on every call.
     */
    public FeedSoundRemoteSource(NanaApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<FeedWrapper> getSound(String postBlob) {
        // flatMap runs the mapping and the check only once the response arrives, and an exception
        // thrown inside becomes an error on the returned Single.
        return apiService.getPostsKeyBlob(postBlob)
                .flatMap(new ThrowingFunction<FeedResponse, SingleSource<FeedWrapper>>() {
                    @Override
                    public SingleSource<FeedWrapper> apply(FeedResponse feedResponse) throws Exception {
                        FeedWrapper feedWrapper = new FeedWrapper(FeedResponseMapper.toFeed(feedResponse));
                        // A null feed and a feed without a sound URL both surface as
                        // HttpNotFoundException, so callers handle one error type for either case.
                        if (feedWrapper.getFeed() == null || feedWrapper.getFeed().getSoundUrl() == null) {
                            throw new HttpNotFoundException("Failed getting a feed sound url.");
                        }
                        return Single.just(feedWrapper);
                    }
                });
    }
}
