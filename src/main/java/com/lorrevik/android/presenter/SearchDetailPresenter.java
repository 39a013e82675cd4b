/*
 * Keeps the part and genre chosen on a search options screen and logs an analytics screen name
 * that depends on the result type. Each selection becomes a view call that closes the screen with
 * the chosen value. A click on genre or part opens a picker, with the stored value preselected
 * when there is one.
 */
package com.lorrevik.android.presenter;

import com.lorrevik.android.model.SortType;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.interfaces.SearchDetailInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.util.FlurryAnalytics;

public class SearchDetailPresenter implements SearchDetailInterface.Presenter {
    private SearchDetailInterface.View mView;
    private Song.Genre mGenre = null;
    /**
     * Starts as NotSelected, but onActivityCreated overwrites it with a nullable argument, so
     * onClickPart has to handle null.
     */
    private Song.Part mPart = Song.Part.NotSelected;

    public SearchDetailPresenter(SearchDetailInterface.View view) {
        mView = view;
    }

    @Override
    public void onActivityCreated(SearchResultType resultType, SortType sortType,
            @Nullable Song.Part part, @Nullable Song.Genre genre) {
        // AllAndInst is logged as "SearchOption"; every other result type is logged as
        // "Record/SearchOption".
        if (resultType == SearchResultType.AllAndInst) {
            FlurryAnalytics.Flurry.screen("SearchOption");
        } else {
            FlurryAnalytics.Flurry.screen("Record/SearchOption");
        }

        mPart = part;
        mGenre = genre;
        mView.initialize(sortType, part, genre);
    }

    @Override
    public void onChangedGenre(@Nullable final Song.Genre genre) {
        mView.finishForGenre(genre);
    }

    @Override
    public void onChangedPart(@Nullable final Song.Part plays) {
        mView.finishForPart(plays);

    }

    @Override
    public void onCheckedSortType(final SortType type) {
        mView.finishForSortType(type);
    }

    @Override
    public void onClickGenre() {
        // With no stored genre the picker opens without a preselected entry.
        if (mGenre == null) {
            mView.navigateToSelectGenreList();
        } else {
            mView.navigateToSelectGenreList(mGenre);
        }
    }

    @Override
    public void onClickPart() {
        if (mPart == null) {
            mView.navigateToSelectPartList();
        } else {
            mView.navigateToSelectPartList(mPart);
        }
    }
}
