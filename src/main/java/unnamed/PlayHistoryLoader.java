/*
 * Loads one page of play history from the API, converts each response into a Feed in order, and
 * emits a view model holding the feeds and a more-pages flag.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.network.response.FeedResponse;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * A loader that loads a page from play history
 */
public class PlayHistoryLoader implements PageLoader {

  public NanaApiService service;

  public PlayHistoryLoader(NanaApiService service) {
    this.service = service;
  }

  @Override
  public Single<PlayHistoryViewModel> loadPage(int page) {
    // Requests 20 items per page; the same 20 is the threshold for the more-pages flag below, so
    // the two must change together.
    return service.getMyPagePlayHistory(20, page)
        .flatMap(new Function<List<FeedResponse>, SingleSource<? extends PlayHistoryViewModel>>() {
          @Override
          public SingleSource<? extends PlayHistoryViewModel> apply(List<FeedResponse> feedResponses) throws Exception {
            // The conversion runs synchronously through blockingGet on the thread that delivers
            // the API result; an exception from the mapper fails the returned Single.
            List<Feed> lstResponse = FeedStreams
                .fromIterable(feedResponses)
                .map(new Function<FeedResponse, Feed>() {
                  @Override
                  public Feed apply(FeedResponse feedResponse) throws Exception {
                    return FeedResponseMapper.toFeed(feedResponse);
                  }
                }).toList()
                .blockingGet();

            // A full page of 20 items means more pages may follow.
            PlayHistoryViewModel model = new PlayHistoryViewModel(lstResponse, lstResponse.size() >= 20);
            return Single.just(model);
          }
        });
  }
}
