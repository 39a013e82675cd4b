/*
 * Turns the server's event and notice responses into NewsPage objects. getNews asks for the newest
 * page and, on the default screen, joins three requests with zip; getMoreNews asks for the page
 * after a given news id. Both pass their responses through toPage, which builds the model items
 * and the paging flags. The only local state written is the badge count in user preferences.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.NewsItem;
import com.lorrevik.android.model.NewsScreenType;
import com.lorrevik.android.model.NoticeItem;
import com.lorrevik.android.model.network.response.EventResponse;
import com.lorrevik.android.model.network.response.NoticeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

/**
 * Loads the news screen: notices and news events (pages of 20, newest first). Opening the default
 * news screen marks the news as seen, which clears the unread badge.
 */
public class NewsUseCase {

    /**
     * Used both as the request size and as the threshold in toPage, so the two cannot drift apart.
     */
    private static final int NEWS_MAX_COUNT = 20;
    /**
     * Sent as the start id for the first page; getMoreNews sends a real news id in its place.
     */
    private static final long FROM_NEWEST = 0;

    private final NanaApiService nanaApiService;
    private final UserPreferences userPreferences;

    public NewsUseCase(@NonNull NanaApiService nanaApiService, @NonNull UserPreferences userPreferences) {
        this.nanaApiService = nanaApiService;
        this.userPreferences = userPreferences;
    }

    /**
     * The first page. The default screen also gets the current notices and resets the unread count.
     */
    public Single<NewsPage> getNews(@NonNull NewsScreenType screenType) {
        // Built once and used by both branches below.
        Single<List<EventResponse>> events = nanaApiService.getEvents(FROM_NEWEST, NEWS_MAX_COUNT, screenType.getFilterParam());
        // Filtered screens get no notices and leave the server count and the local badge alone.
        if (!screenType.isDefault()) {
            return events.map(responses -> toPage(Collections.emptyList(), responses, true));
        }
        // zip emits only when all three succeed; any failure fails the whole page and skips the
        // badge reset. toSingleDefault turns the count deletion's completion into a value that zip
        // can join.
        return Single.zip(
                nanaApiService.getNoticesNow(),
                events,
                nanaApiService.deleteEventsCount().toSingleDefault(Boolean.TRUE),
                (notices, eventResponses, countCleared) -> {
                    // Runs only after the server count deletion has completed, so the local badge
                    // is cleared in step with it.
                    userPreferences.setBadgeCount(0);
                    return toPage(notices, eventResponses, true);
                });
    }

    /**
     * The page of news older than newsId.
     */
    public Single<NewsPage> getMoreNews(long newsId, @NonNull NewsScreenType screenType) {
        // firstPage is false here, so the view appends these rows instead of replacing the list.
        return nanaApiService.getEvents(newsId, NEWS_MAX_COUNT, screenType.getFilterParam())
                .map(responses -> toPage(Collections.emptyList(), responses, false));
    }

    private static NewsPage toPage(@NonNull List<NoticeResponse> noticeResponses,
                                   @NonNull List<EventResponse> eventResponses, boolean firstPage) {
        List<NoticeItem> notices = new ArrayList<>(noticeResponses.size());
        for (NoticeResponse response : noticeResponses) {
            notices.add(new NoticeItem(response.noticeId, response.picUrl, response.message,
                    response.publishAt, response.url, response.isUnread));
        }
        // A full page means more may follow; it is counted before unknown event types are dropped.
        boolean hasMore = eventResponses.size() >= NEWS_MAX_COUNT;
        // Sized to the raw response; it can end up shorter. Example: 20 events with 3 of unknown
        // type give 17 rows, yet hasMore stays true.
        List<NewsItem> news = new ArrayList<>(eventResponses.size());
        for (EventResponse response : eventResponses) {
            NewsItem.EventType eventType = NewsItem.EventType.getEventType(response.eventType);
            // Types this client cannot show are skipped rather than failing the page.
            if (NewsItem.EventType.isUnknownEvent(eventType)) {
                continue;
            }
            news.add(new NewsItem(response.eventId, eventType, response.picUrl, response.message,
                    response.createdAt, response.url, response.userId, response.isUnread,
                    response.isFollowing, response.giftPicUrl));
        }
        return new NewsPage(notices, news, hasMore, firstPage);
    }
}
