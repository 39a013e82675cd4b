package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.NewsViewModel;
import com.lorrevik.android.model.NewsItem;
import com.lorrevik.android.model.NewsItem.EventType;
import com.lorrevik.android.model.NoticeItem;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.response.EventResponse;
import com.lorrevik.android.network.response.NoticeResponse;
import com.lorrevik.android.usecase.DisplayNewsUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads notices and events for the news screen and resets the unread badge.
 */
public class DisplayNewsUseCaseImpl implements DisplayNewsUseCase {
    private static final int NEWS_MAX_COUNT = 20;
    /**
     * Max id sent for the first event page.
     */
    private static final long DEFAULT_MAX_ID = 0;

    private NanaApiService mNanaApiService;

    public DisplayNewsUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<NewsViewModel> execute() {
        // zip emits only when all three calls succeed; if any one fails, the result fails and the
        // badge is not reset.
        return Single.zip(mNanaApiService.getNoticesNow(), mNanaApiService.getEvents(DEFAULT_MAX_ID, NEWS_MAX_COUNT),
                mNanaApiService.deleteEventsCount().toSingleDefault(""),
            new Function3<List<NoticeResponse>, List<EventResponse>, String, NewsViewModel>() {
                @Override
                public NewsViewModel apply(
                        List<NoticeResponse> noticeResponses, List<EventResponse> eventResponses, String s)
                        throws Exception {
                    // The stored badge count is cleared only after the delete call has succeeded.
                    UserPreferences.getInstance(NanaApplication.getContext()).setBadgeCount(0);
                    List<NoticeItem> noticeItems = Observable.fromIterable(noticeResponses)
                            .map(new Function<NoticeResponse, NoticeItem>() {
                                @Override
                                public NoticeItem apply(NoticeResponse noticeResponse) throws Exception {
                                    return convertToNoticeItem(noticeResponse);
                                }
                            }).toList().blockingGet();
                    List<NewsItem> newsItems = convertToNewsItemList(eventResponses);
                    // The count is taken after unknown event types are dropped. A page of 20
                    // events with one unknown type yields 19 items and a false flag.
                    return new NewsViewModel(noticeItems, newsItems, newsItems.size() >= NEWS_MAX_COUNT);
                }
            });
    }

    /**
     * Later pages fetch events only. Notices come solely from the first-page call, so this returns
     * an empty notice list.
     */
    @Override
    public Single<NewsViewModel> execute(int fromEventId) {
        return mNanaApiService.getEvents(fromEventId, NEWS_MAX_COUNT)
                .flatMap(new Function<List<EventResponse>, SingleSource<NewsViewModel>>() {
                    @Override
                    public SingleSource<NewsViewModel> apply(List<EventResponse> eventResponses) throws Exception {
                        List<NewsItem> newsItems = convertToNewsItemList(eventResponses);
                        NewsViewModel viewModel =
                                new NewsViewModel(new ArrayList<NoticeItem>(), newsItems, newsItems.size() >= NEWS_MAX_COUNT);
                        return Single.just(viewModel);
                    }
                });
    }

    private NoticeItem convertToNoticeItem(NoticeResponse noticeResponse) {
        return new NoticeItem(noticeResponse.noticeId, noticeResponse.picUrl,
                noticeResponse.message, noticeResponse.publishAt,
                noticeResponse.url, noticeResponse.isUnread);
    }

    private NewsItem convertToNewsItem(EventResponse eventResponse) {
        return new NewsItem(eventResponse.eventId, EventType.getEventType(eventResponse.eventType),
                eventResponse.picUrl, eventResponse.message, eventResponse.createdAt, eventResponse.url,
                eventResponse.userId, eventResponse.isUnread, eventResponse.isFollowing, null);
    }

    /**
     * Drops events whose type maps to the unknown type, then converts the rest, keeping server
     * order.
     */
    private List<NewsItem> convertToNewsItemList(List<EventResponse> eventResponses) {
        return Observable.fromIterable(eventResponses).filter(new Predicate<EventResponse>() {
            @Override
            public boolean test(EventResponse eventResponse) throws Exception {
                return ! EventType.isUnknownEvent(EventType.getEventType(eventResponse.eventType));
            }
        }).map(new Function<EventResponse, NewsItem>() {
            @Override
            public NewsItem apply(EventResponse eventResponse) throws Exception {
                return convertToNewsItem(eventResponse);
            }
        }).toList().blockingGet();
    }

}
