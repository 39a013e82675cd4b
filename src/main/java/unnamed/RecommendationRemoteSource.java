/*
 * Requests the recommended posts for a push id. Inside flatMap, each FeedResponse is converted
 * through FeedResponseMapper.toFeed, and the resulting list is emitted as one value, wrapped in a
 * RecommendPushListViewModel. An error from the request skips the mapping and goes straight on to
 * the subscriber.
 */
package unnamed;

import io.reactivex.SingleSource;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.network.response.FeedResponse;

import java.util.List;
import io.reactivex.Single;

/**
 * Fetches the posts a push recommended and maps them into a RecommendPushListViewModel.
 */
public class RecommendationRemoteSource implements RecommendationRepository {

    public NanaApiService apiService;

    public RecommendationRemoteSource(NanaApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<RecommendPushListViewModel> getRecommendations(final int pushId) {
        return apiService.getPostsRecommendationPush(pushId)
                .flatMap(new ThrowingFunction<List<FeedResponse>, SingleSource<RecommendPushListViewModel>>() {
                    @Override
                    public SingleSource<RecommendPushListViewModel> apply(List<FeedResponse> feedResponses) throws Exception {
                        // blockingGet waits until the whole list is collected, so the view model
                        // is built only after every response has been mapped.
                        List<Feed> feeds = FeedStreams.fromIterable(feedResponses)
                                .map(new ThrowingFunction<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(FeedResponse feedResponse) throws Exception {
                                        return FeedResponseMapper.toFeed(feedResponse);
                                    }
                                })
                                .toList()
                                .blockingGet();

                        RecommendPushListViewModel page = new RecommendPushListViewModel(feeds);
                        // Single.just emits the finished page, because all the work has already
                        // been done inside apply.
                        return Single.just(page);
                    }
                });
    }

}
