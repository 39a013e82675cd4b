/*
 * Pairs the container of post search results and its filter menu with a presenter. The Presenter
 * receives sort type, part and genre changes, the search-detail menu click and menu visibility on
 * resume and pause. The View passes filters on through filterSearchResults and opens the detail
 * screen through four overloads, one for each combination of part and genre being present.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.model.SortType;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.model.Feed;

public interface SearchResultPostsInterface {
    interface View {

        void dismissTutorialView();

        void filterSearchResults(SortType sortType, @Nullable Song.Part part, @Nullable Song.Genre genre);

        void showTutorialView();

        void navigateToSearchDetail(SearchResultType resultType, SortType sortType);

        void navigateToSearchDetail(SearchResultType resultType, SortType sortType, Song.Part part);

        void navigateToSearchDetail(SearchResultType resultType, SortType sortType, Song.Genre genre);

        void navigateToSearchDetail(SearchResultType resultType, SortType sortType, Song.Part part, Song.Genre genre);
    }

    interface Presenter {

        /**
         * isSoundSearch arrives with the result type and keyword at creation.
         */
        void onActivityCreated(SearchResultType resultType, String keyword, boolean isSoundSearch);

        void onChangedSortType(SortType sortType);

        void onChangedPart(@Nullable Song.Part part);

        void onChangedGenre(@Nullable Song.Genre genre);

        void onClickMenuSearchDetail();

        void onResume(boolean isMenuVisible);

        void onPause(boolean isMenuVisible);
    }
}
