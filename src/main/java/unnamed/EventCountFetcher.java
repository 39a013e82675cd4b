/*
 * Fetches the event count from the API service, posts an update event on the shared RxBus when the
 * count is positive, and stores the count as the badge count in user preferences. Nothing runs
 * until the returned Single is subscribed, and an API error skips both side effects.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.event.UpdateNewsEvent;
import com.lorrevik.android.model.network.response.EventCountResponse;
import io.reactivex.Single;

public class EventCountFetcher implements EventCountUseCase {

    public UserPreferences userPreferences;
    public NanaApiService apiService;

    public EventCountFetcher(UserPreferences userPreferences, NanaApiService apiService) {
        this.userPreferences = userPreferences;
        this.apiService = apiService;
    }

    @Override
    public Single<Integer> execute() {
        return apiService.getEventsCount()
                .flatMap(new Function<EventCountResponse, SingleSource<Integer>>() {
                    @Override
                    public SingleSource<Integer> apply(EventCountResponse eventCountResponse) throws Exception {
                        // Only a positive count posts UpdateNewsEvent; a count of zero still
                        // reaches doOnSuccess, so the badge is reset to 0.
                        if (eventCountResponse.count > 0) {
                            RxBusProvider.getInstance().send(new UpdateNewsEvent());
                        }
                        return Single.just(eventCountResponse.count);
                    }
                })
                .doOnSuccess(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Exception {
                        // Runs after the bus event has been sent, since flatMap completes before
                        // doOnSuccess sees the value.
                        userPreferences.setBadgeCount(count);
                    }
                });
    }
}
