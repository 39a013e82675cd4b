/*
 * Holds the sort, part and genre filters for the post results screen and reports that screen to
 * analytics. Every filter change is forwarded to the view as the full current set. The detail
 * screen is opened with whichever filters are set.
 */
package com.lorrevik.android.presenter;

import com.lorrevik.android.model.SortType;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.interfaces.SearchResultPostsInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.util.FlurryAnalytics;

public class SearchResultPostsPresenter implements SearchResultPostsInterface.Presenter {

    private SearchResultPostsInterface.View mView;

    private SearchResultType mSearchResultType;

    private SortType mSortType = SortType.RELEVANCE;
    @Nullable private Song.Part mPart = null;
    @Nullable private Song.Genre mGenre = null;

    public SearchResultPostsPresenter(SearchResultPostsInterface.View view) {
        mView = view;
    }

    @Override
    public void onActivityCreated(SearchResultType searchResultType,
                                  String keyword,
                                  boolean isTutorial) {
        // Filters are reset each time the activity is created, so choices from an earlier screen
        // do not carry over.
        mSortType = SortType.RELEVANCE;
        mPart = null;
        mGenre = null;
        mSearchResultType = searchResultType;

        // AllAndInst is reported as "Search/Result". Every other type is reported as the record
        // result screen, with a tutorial prefix when isTutorial is set.
        if (searchResultType == SearchResultType.AllAndInst) {
            FlurryAnalytics.Flurry.screen("Search/Result");
        } else {
            final String screenName = isTutorial ? "Tutorial/Record/Search/Result"
                    : "Record/Search/Result";
            FlurryAnalytics.Flurry.screen(screenName);
        }
    }

    @Override
    public void onClickMenuSearchDetail() {
        // The navigation overload is chosen by which filters are set. For example, a null genre
        // with a part set takes the second branch and passes only the part.
        if (mGenre == null && mPart == null) {
            mView.navigateToSearchDetail(mSearchResultType, mSortType);
        } else if (mGenre == null) {
            mView.navigateToSearchDetail(mSearchResultType, mSortType, mPart);
        } else if (mPart == null) {
            mView.navigateToSearchDetail(mSearchResultType, mSortType, mGenre);
        } else {
            mView.navigateToSearchDetail(mSearchResultType, mSortType, mPart, mGenre);
        }
    }

    @Override
    public void onChangedSortType(SortType sortType) {
        mSortType = sortType;
        // Each change sends all three values, so the receiver always sees the complete filter set,
        // including nulls.
        mView.filterSearchResults(mSortType, mPart, mGenre);
    }

    @Override
    public void onChangedPart(@Nullable Song.Part part) {
        mPart = part;
        mView.filterSearchResults(mSortType, mPart, mGenre);
    }

    @Override
    public void onChangedGenre(@Nullable Song.Genre genre) {
        mGenre = genre;
        mView.filterSearchResults(mSortType, mPart, mGenre);
    }

    @Override
    public void onResume(boolean isTutorial) {
        // In tutorial mode the overlay is shown on resume and dismissed again in onPause.
        if (isTutorial) {
            mView.showTutorialView();
        }
    }

    @Override
    public void onPause(boolean isTutorial) {
        if (isTutorial) {
            mView.dismissTutorialView();
        }
    }
}
