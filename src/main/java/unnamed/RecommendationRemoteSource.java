package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.network.response.FeedResponse;

import java.util.List;
import io.reactivex.Single;

/**
 * Fetches recommended posts for a user and maps them into a FeedList.
 */
public class RecommendationRemoteSource implements RecommendationRepository {

    public NanaApiService apiService;

    public RecommendationRemoteSource(NanaApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<FeedList> getRecommendations(final int userId) {
        // One request per call, with no paging.
        return apiService.getPostsRecommendationPush(userId)
                .flatMap(new ThrowingFunction<List<FeedResponse>, SingleSource<FeedList>>() {
                    @Override
                    public SingleSource<FeedList> apply(List<FeedResponse> feedResponses) throws Exception {
                        // Maps each response to a Feed in order. A mapping exception fails the
                        // returned Single.
                        List<Feed> feeds = FeedStreams.fromIterable(feedResponses)
                                .map(new ThrowingFunction<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(FeedResponse feedResponse) throws Exception {
                                        return FeedResponseMapper.toFeed(feedResponse);
                                    }
                                })
                                .toList()
                                .blockingGet();

                        // Holds every mapped feed from the response.
                        FeedList page = new FeedList(feeds);
                        return Single.just(page);
                    }
                });
    }

}
