/*
 * Pairs the search screen's toolbar and input with its presenter. The Presenter receives
 * onActivityCreated with a non-null search type, an optional post URL and two origin flags, then
 * keystroke, editor-action and keyword-selection events. The View shows or hides the keyboard and
 * the clear button, runs the toolbar entry animation, searches by keyword and opens post or user
 * results.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.activities.SearchActivity;

public interface SearchInterface {
    interface View {
        void showKeyboard();

        void hideKeyboard();

        void startEnterToolbarAnimation();

        void showClearButton();

        void hideClearButton();

        void onClickSearch(String keyword);

        void onSearchTextChanged(String text);

        /**
         * fromSearchPost is passed along with the keyword.
         */
        void searchByKeyword(String keyword, boolean fromSearchPost);

        void navigateToSearchResultPosts(String keyword);

        void navigateToSearchResultUser(String keyword);
    }

    interface Presenter {
        void onInitialize();

        void onActivityCreated(@NonNull SearchActivity.SearchType searchType, @Nullable String postUrl, boolean isFromFragment, boolean isSoundSearch);

        void onPause();

        void onEditorActionSearch(String keyword);

        void onAfterTextChanged(String text);

        void onClickSearchBySelectKeyword(String keyword);

        /**
         * This onClickSearch receives a flag for whether post results are displayed and a tab
         * name, not a keyword.
         */
        void onClickSearch(boolean isDisplayResultSearchPost, String tabName);
    }
}
