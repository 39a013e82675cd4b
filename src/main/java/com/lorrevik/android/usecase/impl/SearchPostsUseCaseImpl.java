/*
 * Searches posts by keyword on the v2 service, one page of up to 20 at a time, optionally limited
 * to instrumental-only accompaniment, a part and a genre. The result is a view model holding the
 * converted feeds, a next-page flag and whether ads are shown. After a successful search the
 * keyword is written to the search history. The history keeps the 10 most recent distinct
 * keywords, newest last.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.model.SortType;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.Advertisement;
import com.lorrevik.android.data.SearchFeedOption;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.fragments.viewmodel.SearchPostsViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.SearchHistory;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.repository.SearchHistoryRepository;
import com.lorrevik.android.repository.impl.SearchHistoryRepositoryImpl;
import com.lorrevik.android.usecase.SearchPostsUseCase;
import com.lorrevik.android.util.DebugPreferences;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.TutorialPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;

public class SearchPostsUseCaseImpl implements SearchPostsUseCase {
    private static final int SEARCH_MAX_COUNT = 20;
    private static final int SEARCH_HISTORY_MAX_COUNT = 10;

    @Override
    public Single<SearchPostsViewModel> execute(final String keyword,
                                                boolean instOnly, int offset,
                                                SortType sortType,
                                                @Nullable Song.Part part,
                                                @Nullable Song.Genre genre) {
        // A missing genre or part is passed to the service as null instead of an id.
        Integer genreValue = null;
        if (genre != null) genreValue = genre.getId();
        Integer partValue = null;
        if (part != null) partValue = part.getId();

        SearchFeedOption.Accompaniment accompaniment = SearchFeedOption.Accompaniment.All;
        if (instOnly) accompaniment = SearchFeedOption.Accompaniment.InstOnly;

        // The offset is forwarded unchanged, and an empty extra map is passed as the last
        // argument.
        return NetworkManager
                .getServiceV2()
                .getPostsSearch(keyword,
                        accompaniment.getId(), sortType.getQueryName(), SEARCH_MAX_COUNT, offset,
                        partValue, genreValue,
                        new HashMap<String, String>())
                .flatMap(new Function<List<FeedResponse>, SingleSource<SearchPostsViewModel>>() {
                    @Override
                    public SingleSource<SearchPostsViewModel> apply(List<FeedResponse> feedResponses) throws Exception {
                        List<Feed> feeds = Observable.fromIterable(feedResponses)
                                .map(new Function<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(FeedResponse feedResponse) throws Exception {
                                        return FeedConverter.convert(feedResponse);
                                    }
                                }).toList().blockingGet();

                        // Whether to show ads is decided for each page, from the tutorial state
                        // and the debug premium setting as they stand when the response arrives.
                        TutorialPreferences tutorialPreferences = TutorialPreferences.getInstance(NanaApplication.getContext());
                        boolean isAds = Advertisement.shouldShowAds(tutorialPreferences.isDoingTutorial(),
                                DebugPreferences.getInstance(NanaApplication.getContext()).usePremiumSetting());
                        // A full page of 20 sets the next-page flag; 19 or fewer clear it.
                        SearchPostsViewModel postsViewModel = new SearchPostsViewModel(feeds, feeds.size() >= SEARCH_MAX_COUNT, isAds);

                        return Single.just(postsViewModel);
                    }
                })
                .doOnSuccess(new Consumer<SearchPostsViewModel>() {
                    @Override
                    public void accept(SearchPostsViewModel searchPostsViewModel) throws Exception {
                        storeSearchNewKeyword(keyword);
                    }
                });
    }

    /**
     * Rewrites the whole history: it drops any earlier entry equal to the keyword, appends the
     * keyword at the end, then keeps only the last 10.
     */
    private void storeSearchNewKeyword(final String keyword) {
        SearchHistoryRepository repository = new SearchHistoryRepositoryImpl();
        List<SearchHistory> history = Observable.fromIterable(repository.resolve())
                .filter(new Predicate<SearchHistory>() {
                    @Override
                    public boolean test(SearchHistory searchHistory) throws Exception {
                        // String.equals is exact and case-sensitive, so "Rock" and "rock" stay as
                        // separate entries.
                        return !searchHistory.getKeyword().equals(keyword);
                    }
                }).toList().blockingGet();
        history.add(new SearchHistory(keyword));

        // Example: with 10 stored keywords, a new one makes 11 and takeLast drops the oldest,
        // which is the first entry. Repeating a stored keyword moves it to the end without growing
        // the list.
        List<SearchHistory> lastHistory = Observable.fromIterable(history).takeLast(SEARCH_HISTORY_MAX_COUNT).toList().blockingGet();

        repository.store(lastHistory);
    }
}
