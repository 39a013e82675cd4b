/*
 * Drives the search entry screen. It reports the screen to analytics by search type, runs the
 * toolbar animation and controls the keyboard and the clear button. It routes a typed keyword to
 * post or user results. A keyword given at launch is kept until onInitialize, which searches it
 * once and then forgets it.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.activities.SearchActivity;
import com.lorrevik.android.interfaces.SearchInterface;
import com.lorrevik.android.util.FlurryAnalytics;

public class SearchPresenter implements SearchInterface.Presenter {

    private SearchInterface.View mView;

    private SearchActivity.SearchType mSearchType;

    /**
     * Keyword passed in at launch. It is set to null once onInitialize has searched it, so it runs
     * only once.
     */
    @Nullable
    private String mSearchKeywordWhenStarting = null;

    private boolean mIsSelectOnlyInstWhenStarting = false;

    public SearchPresenter(SearchInterface.View view) {
        mView = view;
    }

    @Override
    public void onActivityCreated(@NonNull SearchActivity.SearchType searchType,
                                  @Nullable String searchKeyword,
                                  boolean isSelectOnlyInstrumental,
                                  boolean isTutorial) {
        // SoundAndUser is reported as "Search". Every other type is reported as a record search,
        // with a tutorial prefix when isTutorial is set.
        if (searchType == SearchActivity.SearchType.SoundAndUser) {
            FlurryAnalytics.Flurry.screen("Search");
        } else {
            final String screenName = isTutorial ? "Tutorial/Record/Search" : "Record/Search";
            FlurryAnalytics.Flurry.screen(screenName);
        }

        if (searchType == SearchActivity.SearchType.SoundInstOnly) {
            mView.startEnterToolbarAnimation();
        }

        mSearchType = searchType;
        mSearchKeywordWhenStarting = searchKeyword;
        mIsSelectOnlyInstWhenStarting = isSelectOnlyInstrumental;

        // With no starting keyword the keyboard opens for typing; with one, onInitialize runs the
        // search instead.
        if (mSearchKeywordWhenStarting == null) {
            mView.showKeyboard();
        }
    }

    @Override
    public void onClickSearch(boolean isPosts, String keyword) {
        // Only an empty string is ignored; there is no trimming, so a keyword of spaces still
        // navigates.
        if (!keyword.isEmpty()) {
            if (isPosts) {
                mView.navigateToSearchResultPosts(keyword);
            } else {
                mView.navigateToSearchResultUser(keyword);
            }
        }
    }

    @Override
    public void onEditorActionSearch(String keyword) {
        // The keyword goes back through the view's own click handling instead of navigating from
        // here.
        mView.onClickSearch(keyword);
    }

    @Override
    public void onAfterTextChanged(String keyword) {
        if (keyword.isEmpty()) {
            // 検索文字がなかったらクリアアイコンを隠す
            mView.hideClearButton();
        } else {
            mView.showClearButton();
        }

        mView.onSearchTextChanged(keyword);
    }

    @Override
    public void onClickSearchBySelectKeyword(String keyword) {
        // Choosing a listed keyword always searches without the instrumental-only restriction.
        final boolean isOnlyInst = false;
        mView.searchByKeyword(keyword, isOnlyInst);
    }

    @Override
    public void onPause() {
        mView.hideKeyboard();
    }

    @Override
    public void onInitialize() {
        if (mSearchKeywordWhenStarting != null) {
            mView.searchByKeyword(mSearchKeywordWhenStarting, mIsSelectOnlyInstWhenStarting);
            // Cleared so that repeated onInitialize calls do not repeat the search.
            mSearchKeywordWhenStarting = null;
        }
    }
}
