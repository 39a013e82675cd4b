/*
 * Pairs a search filter screen choosing sort type, part and genre with its presenter. The
 * Presenter starts in onActivityCreated with the current values, where genre may be null. The View
 * can end the screen returning exactly one choice through finishForSortType, finishForPart or
 * finishForGenre. Part and genre each open their own selection list, with an overload that passes
 * the current choice.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.model.SortType;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.model.Feed;

public interface SearchDetailInterface {

    interface View {

        /**
         * Part and genre are both nullable here and may be unset when the screen opens.
         */
        void initialize(SortType sortType, @Nullable Song.Part part, @Nullable Song.Genre genre);

        void navigateToSelectPartList();

        void navigateToSelectPartList(Song.Part part);

        void navigateToSelectGenreList();

        void navigateToSelectGenreList(Song.Genre genre);

        void finishForSortType(SortType sortType);

        void finishForPart(Song.Part part);

        void finishForGenre(Song.Genre genre);
    }

    interface Presenter {

        void onActivityCreated(SearchResultType type, SortType sortType, Song.Part part, @Nullable Song.Genre genre);

        void onCheckedSortType(SortType sortType);

        void onClickPart();

        void onClickGenre();

        /**
         * A null argument here means no part or no genre.
         */
        void onChangedPart(@Nullable Song.Part part);

        void onChangedGenre(@Nullable Song.Genre genre);
    }
}
