/*
 * Drives a search-suggestion screen that shows either the search history or a live list of
 * suggestions for the typed keyword. Each non-empty keyword runs the suggestion use case on the IO
 * scheduler and delivers the list, or a cleared list on error, to the view on the main thread. All
 * requests live in one CompositeDisposable that exists only between onResume and onPause. A search
 * that is refused while paused, or cancelled while in flight, sets mIsDisposed, and the next
 * onResume replays mInputtedKeyword. An empty keyword cancels any search and shows the history
 * list from the display use case.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.SearchSuggestViewModel;
import com.lorrevik.android.interfaces.SearchSuggestSoundInterface;
import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.usecase.DisplaySearchSuggestUseCase;
import com.lorrevik.android.usecase.impl.DisplaySearchSuggestUseCaseImpl;
import com.lorrevik.android.usecase.impl.LoadSearchSuggestListUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchSuggestSoundPresenter implements SearchSuggestSoundInterface.Presenter {

    private SearchSuggestSoundInterface.View mView;
    private DisplaySearchSuggestUseCase mDisplaySearchSuggestUseCase;
    private LoadSearchSuggestListUseCaseImpl mLoadSuggestListUseCase;

    /**
     * Non-null only between onResume and onPause; searchSound treats null as "paused" and defers
     * work instead of subscribing.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    /**
     * Last keyword seen by onSearchTextChanged, starting as empty; it is used to drop repeated
     * text and is replayed on resume or view re-creation.
     */
    private String mInputtedKeyword = "";
    /**
     * True when a search was refused or cancelled before delivering, meaning the current keyword
     * still needs a result; onResume reads it to decide whether to search again.
     */
    private boolean mIsDisposed = false;

    public SearchSuggestSoundPresenter(SearchSuggestSoundInterface.View view) {
        mView = view;
        mDisplaySearchSuggestUseCase = new DisplaySearchSuggestUseCaseImpl();
        mLoadSuggestListUseCase = new LoadSearchSuggestListUseCaseImpl();
    }

    /**
     * Replaces any running search with one for the keyword; when paused it only marks the search
     * as pending so onResume can run it later.
     */
    private void searchSound(String keyword) {
        if (mDisposable == null) {
            mIsDisposed = true;
            return;
        }

        // Clearing disposes the previous request so a slower, older result cannot overwrite the
        // list for the new keyword; that disposal sets the flag, but the new request resets it
        // once it delivers.
        mDisposable.clear();
        mView.showSuggestionList();
        mDisposable.add(mLoadSuggestListUseCase.execute(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsDisposed = true;
                    }
                })
                .doOnEvent(new BiConsumer<List<SearchedSuggestion>, Throwable>() {
                    @Override
                    public void accept(List<SearchedSuggestion> searchedSuggestions, Throwable throwable) throws Exception {
                        mIsDisposed = false;
                    }
                })
                .subscribe(new Consumer<List<SearchedSuggestion>>() {
                    @Override
                    public void accept(List<SearchedSuggestion> keywords) throws Exception {
                        mView.updateSuggestionList(keywords);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed lookup empties the suggestions rather than leaving results from
                        // an older keyword on screen.
                        mView.clearSuggestionList();
                    }
                }));
    }

    @Override
    public void onActivityCreated() {
        SearchSuggestViewModel viewModel = mDisplaySearchSuggestUseCase.execute();
        mView.initialize(viewModel);
        // After the view is recreated, a keyword typed earlier gets its suggestions loaded again
        // instead of showing the history.
        if (!mInputtedKeyword.isEmpty()) {
            searchSound(mInputtedKeyword);
        }
    }

    @Override
    public void onClickHistory(String keyword) {
        mView.clickSearchHistoryKeyword(keyword);
    }

    @Override
    public void onFeedClicked(SearchedSuggestion searchedSuggestion) {
        mView.clickSuggestKeyword(searchedSuggestion.getName());
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
        // Repeats the last keyword only when its search never finished; a search that completed
        // before the pause is not run again.
        if (mIsDisposed) {
            searchSound(mInputtedKeyword);
        }
    }


    @Override
    public void onScrollSearchHistory() {
        mView.onScrollSearchSuggest();
    }

    @Override
    public void onSearchTextChanged(String newText) {
        if (newText.equals(mInputtedKeyword)) {
            // ignore, because same keyword
            return;
        }

        mInputtedKeyword = newText;

        if (newText.isEmpty()) {
            // Disposing cancels any running search before a fresh container is created, so the
            // history list is not replaced by a late suggestion result.
            if (mDisposable != null) {
                mDisposable.dispose();
                mDisposable = new CompositeDisposable();
            }
            // Must come after the dispose above, which may have set the flag through doOnDispose;
            // clearing it stops onResume from re-running a search for the empty keyword.
            mIsDisposed = false;
            SearchSuggestViewModel viewModel = mDisplaySearchSuggestUseCase.execute();
            mView.showSearchHistoryList(viewModel.getSearchHistoryList());
        } else {
            searchSound(newText);
        }
    }

    @Override
    public void onSelectedFragment(String query) {
        // Skips the search when the query matches the keyword already typed here.
        if (query.equals(mInputtedKeyword)) {
            return;
        }
        searchSound(query);
    }

}
