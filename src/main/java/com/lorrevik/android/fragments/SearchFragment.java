/*
 * Runs a search screen with a text box, a search-history list and a suggestion list, and hands
 * every user action and lifecycle event to mPresenter, which drives the screen back through the
 * SearchView methods. onCreateView binds the layout fields, and onActivityCreated then reads the
 * argument bundle, wires the views and calls mPresenter.initialize, so it depends on the bindings
 * already being set. Work that needs a laid-out screen waits for the next global layout pass:
 * initialization, keyword search and scheme search each use a listener that removes itself when it
 * acts. Navigation to results runs on mHandler 100 ms after the keyboard is hidden, and is dropped
 * if the activity is gone or paused by then.
 */
package com.lorrevik.android.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrevik.android.common.adapters.SoundSuggestAdapter;
import com.lorrevik.android.common.custom.SearchSoundHistoryView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.custom.RevealFrameLayout;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.SearchData;
import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.SearchHistory;

import com.lorrevik.android.model.SearchedSuggestion;

import java.util.List;

import unnamed.ProfileNavigator;
import unnamed.RecyclerViewScrollTracker;
import unnamed.RestoredSuggestionListData;
import unnamed.ScrollListenerFactory;
import unnamed.SearchHistoryData;
import unnamed.SearchPresenter;
import unnamed.SearchView;

public class SearchFragment extends AbstractDaggerFragment implements SearchView {
    /**
     * The search type is stored as an enum ordinal, so reordering the SearchType constants changes
     * what existing argument bundles mean.
     */
    private static final String ARG_KEYWORD = "ARG_KEYWORD";
    private static final String ARG_SEARCH_TYPE_ORDINAL = "ARG_SEARCH_TYPE_ORDINAL";
    private static final String ARG_IS_FROM_RECORD_TAB = "ARG_IS_FROM_RECORD_TAB";
    /**
     * Milliseconds, as taken by Handler.postDelayed: the gap between hiding the keyboard and
     * pushing the result screen.
     */
    private static final int HIDE_KEYBOARD_DELAY = 100;

    /**
     * Must be set before onActivityCreated, because initViews passes it to the adapter and history
     * view and onActivityCreated initializes it.
     */
    public SearchPresenter mPresenter;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbar_divider)
    public View mToolbarDivider;
    @BindView(R.id.search_box_container)
    public RevealFrameLayout mSearchBoxContainer;
    @BindView(R.id.tv_search)
    public EditText mSearchBox;
    @BindView(R.id.clear_button)
    public FrameLayout mClearButton;
    @BindView(R.id.history_list)
    public SearchSoundHistoryView mSearchHistoryView;
    @BindView(R.id.search_result_list)
    public RecyclerView mSuggestRecyclerView;

    /**
     * Created with the fragment and bound to the looper of the constructing thread; both delayed
     * navigations post to it.
     */
    private Handler mHandler = new Handler();

    /**
     * No arguments, so onActivityCreated uses SearchInstrumental, a null keyword and
     * not-from-record-tab.
     */
    public static SearchFragment getInstance() {
        return new SearchFragment();
    }

    /**
     * type must be non-null because its ordinal is read; keyword may be null and is then passed on
     * as null.
     */
    public static SearchFragment getInstance(SearchType type, String keyword) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SEARCH_TYPE_ORDINAL, type.ordinal());
        bundle.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the flag is set, so the type falls back to SearchInstrumental and the keyword to null.
     */
    public static SearchFragment getInstanceFromRecordTab() {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_FROM_RECORD_TAB, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * return Intent that is called through AppShortcuts.
     *
     * @return The intent to move SearchFragment via AppShortcuts
     */
    public static Intent createIntentAppShortcuts() {
        // setPackage limits resolution of the intent to the app's own package.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("nana://search/shortcut")).setPackage("com.lorrevik.android");
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return mPresenter.getScreenNameType();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each argument is read on its own, and a missing bundle or key keeps the default. For
        // example, getInstanceFromRecordTab yields SearchInstrumental, null and true.
        String keyword = null;
        if (getArguments() != null && getArguments().containsKey(ARG_KEYWORD)) {
            keyword = getArguments().getString(ARG_KEYWORD);
        }
        SearchType searchType = SearchType.SearchInstrumental;
        if (getArguments() != null && getArguments().containsKey(ARG_SEARCH_TYPE_ORDINAL)) {
            searchType = SearchType.forOrder(getArguments().getInt(ARG_SEARCH_TYPE_ORDINAL, SearchType.SearchInstrumental.ordinal()));
        }
        boolean isFromRecordTab = false;
        if (getArguments() != null && getArguments().containsKey(ARG_IS_FROM_RECORD_TAB)) {
            isFromRecordTab = getArguments().getBoolean(ARG_IS_FROM_RECORD_TAB, false);
        }

        // Views are wired before the presenter is initialized, so any view callback made during
        // initialize finds the adapter and listeners already attached.
        initActionBar();
        initViews();

        mPresenter.initialize(this, searchType, keyword, isFromRecordTab);
    }

    private void initActionBar() {
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initViews() {
        mSuggestRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Hide the keyboard once scrolling starts
                if (newState == RecyclerViewScrollTracker.Direction.STOP.ordinal()) return;
                hideKeyboard();
            }
        });

        // Fixed size lets RecyclerView skip re-measuring itself when only the adapter's items
        // change.
        mSuggestRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSuggestRecyclerView.setHasFixedSize(true);

        // This adapter instance is cast back to SoundSuggestAdapter in the update, clear and
        // onDestroyView paths, so an adapter of another type would throw ClassCastException there.
        SoundSuggestAdapter adapter = new SoundSuggestAdapter(mPresenter);
        mSuggestRecyclerView.setAdapter(adapter);
        // Without an interaction interface the extra scroll listeners are skipped; when present,
        // the list and the history view each get their own listener instance.
        if (getMainActivityInteractionInterface() != null) {
            mSuggestRecyclerView.addOnScrollListener(ScrollListenerFactory.createScrollListener(getMainActivityInteractionInterface()));
            mSearchHistoryView.addScrollDetector(ScrollListenerFactory.createScrollListener(getMainActivityInteractionInterface()));
        }

        mSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // empty
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // empty
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits delivered after the view is torn down are dropped, so the presenter is not
                // driven by a dead view.
                if (isViewDestroyed()) {
                    return;
                }

                // Every change reaches the presenter, including the programmatic setText calls
                // from searchByKeyword and the clear button.
                mPresenter.onAfterTextChanged(s.toString());
            }
        });

        // Only the IME search action submits; returning false for other actions leaves them to the
        // EditText's default handling.
        TextView.OnEditorActionListener listener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.onSearchSubmit(v.getText().toString());
                return true;
            }
            return false;
        };
        mSearchBox.setOnEditorActionListener(listener);
        // Focus is requested so typing goes straight to the box; the keyboard itself appears only
        // when the presenter calls showKeyboard.
        mSearchBox.setFocusable(true);
        mSearchBox.setFocusableInTouchMode(true);
        mSearchBox.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // The Unbinder goes to the base fragment, which keeps it for unbinding these fields.
        Unbinder unbinder = ButterKnife.bind(this, view);
        setUnbinder(unbinder);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // Stops any fling in progress so the list sends no more scroll events while paused.
        mSuggestRecyclerView.stopScroll();
    }

    @Override
    public void onDestroyView() {
        // The adapter's state is handed to the presenter, which outlives the view, so the list can
        // be refilled through updateSuggestionListForRestore.
        SoundSuggestAdapter adapter = (SoundSuggestAdapter) mSuggestRecyclerView.getAdapter();
        mPresenter.setSuggestionListState(adapter.getSearchSuggestSoundViewModelRestore());

        // Listeners still waiting for a layout are removed so they cannot fire on a destroyed
        // view; this runs before super.onDestroyView because it reads the bound fields.
        mSearchBox.setOnEditorActionListener(null);

        disableGlobalLayoutListenerForInitialize();
        disableGlobalLayoutListenerForSearch();
        disableGlobalLayoutListenerForSearchByScheme();
        super.onDestroyView();
    }

    /**
     * These overrides satisfy SearchView by calling the base fragment's keyboard handling.
     */
    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
    }

    @Override
    public void showKeyboard() {
        super.showKeyboard();
    }

    @Override
    public void hideClearButton() {
        mClearButton.setVisibility(View.GONE);
    }

    @Override
    public void showClearButton() {
        mClearButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void searchByKeyword(String keyword) {
        // setText fires afterTextChanged, so the presenter sees the keyword before navigation. The
        // cursor goes to the end (for "abc", position 3), and keyword must be non-null. Navigation
        // waits for the next layout.
        mSearchBox.setText(keyword);
        mSearchBox.setSelection(keyword.length());
        enableGlobalLayoutListenerForSearch();
    }

    @Override
    public void searchByKeywordForScheme(String keyword) {
        // Same as searchByKeyword, but after layout it navigates with the tab type from
        // SearchData.
        mSearchBox.setText(keyword);
        mSearchBox.setSelection(keyword.length());
        enableGlobalLayoutListenerForSearchByScheme();
    }

    @Override
    public void showSearchHistoryList(List<SearchHistory> histories) {
        // The history and suggestion lists are shown one at a time; the history listener is set
        // again on each call.
        mSuggestRecyclerView.setVisibility(View.GONE);
        mSearchHistoryView.setListener(mPresenter);
        mSearchHistoryView.setVisibility(View.VISIBLE);
        mSearchHistoryView.setSearchHistories(histories);
    }

    @Override
    public void showSuggestionList() {
        mSearchHistoryView.setVisibility(View.GONE);
        mSuggestRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateSuggestionList(List<SearchedSuggestion> suggestions) {
        ((SoundSuggestAdapter) mSuggestRecyclerView.getAdapter()).removeAndAddAll(suggestions);
    }

    @Override
    public void updateSuggestionListForRestore(RestoredSuggestionListData data) {
        ((SoundSuggestAdapter) mSuggestRecyclerView.getAdapter()).removeAndAddAll(data.getSuggestions());
    }

    @Override
    public void initialize(SearchHistoryData searchHistoryData) {
        // The history is filled first, and mPresenter.onInitialize is deferred until the history
        // view's next layout pass.
        mSearchHistoryView.setListener(mPresenter);
        mSearchHistoryView.setSearchHistories(searchHistoryData.getSearchHistories());

        enableGlobalLayoutListenerForInitialize();
    }

    @Override
    public void clearSuggestionList() {
        ((SoundSuggestAdapter) mSuggestRecyclerView.getAdapter()).clearData();
    }

    @Override
    public void startEnterToolbarAnimation() {
        // Each view gets its own loaded animation, since one Animation instance is not shared
        // across the three views.
        mSearchBox.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in_long));
        mSearchBoxContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in_long));
        mToolbar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in_long));
    }

    @Override
    public void navigateToSearchResult(String keyword, boolean isFromRecordTab) {
        // Presenter-driven searches always pass isFromSearchHistory false; history searches come
        // through the layout listener instead.
        navigateToSearchResult(keyword, isFromRecordTab, false);
    }

    private void navigateToSearchResult(@NonNull String keyword, boolean isFromRecordTab, boolean isFromSearchHistory) {
        // The runnable checks activity and pause state when it runs, because either may change
        // within the delay. A paused screen drops the navigation without retrying.
        hideKeyboard();
        mHandler.postDelayed(() -> {
            if (getActivity() == null) {
                return;
            }
            if (isPaused()) {
                // Disable the action when activity is paused.
                return;
            }

            ProfileNavigator.pushSearchResult(keyword, getMainActivityInteractionInterface(), isFromRecordTab, isFromSearchHistory);
            // Zero enter and exit animations remove the activity transition.
            getActivity().overridePendingTransition(0, 0);
        }, HIDE_KEYBOARD_DELAY);
    }

    private void navigateToSearchResultWithSelectTabType(SearchData searchData) {
        // A missing default keyword means there is nothing to open.
        if (searchData.getDefaultKeyword() == null) {
            return;
        }

        hideKeyboard();
        mHandler.postDelayed(() -> {
            if (getActivity() == null) {
                return;
            }
            if (isPaused()) {
                // Disable the action when activity is paused.
                return;
            }

            ProfileNavigator.pushSearchResultWithSelectTabType(searchData.getDefaultSearchType(), searchData.getDefaultKeyword(), getMainActivityInteractionInterface());
            // The keyword is cleared after the push so the same scheme search is not repeated on a
            // later call.
            searchData.setDefaultKeyword(null);
            getActivity().overridePendingTransition(0, 0);
        }, HIDE_KEYBOARD_DELAY);
    }

    @OnClick(R.id.clear_button)
    public void onClickClearButton(View view) {
        // The empty text still reaches the presenter through afterTextChanged, and the presenter
        // decides what the screen shows next.
        mSearchBox.setText("");
        mSearchBox.setSelection(0);
    }

    private void disableGlobalLayoutListenerForInitialize() {
        mSearchHistoryView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListenerForInitialize);
    }

    private void enableGlobalLayoutListenerForInitialize() {
        mSearchHistoryView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListenerForInitialize);
    }

    /**
     * One-shot: it removes itself first so later layout passes do not call onInitialize again.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListenerForInitialize = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            disableGlobalLayoutListenerForInitialize();
            mPresenter.onInitialize();
        }
    };

    private void disableGlobalLayoutListenerForSearch() {
        mSearchBox.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListenerForSearch);
    }

    private void enableGlobalLayoutListenerForSearch() {
        mSearchBox.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListenerForSearch);
    }

    /**
     * One-shot. It reads SearchData when layout happens, not when searchByKeyword was called.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListenerForSearch = () -> {
        disableGlobalLayoutListenerForSearch();

        SearchData searchData = mPresenter.getSearchData();
        navigateToSearchResult(searchData.getInputtedKeyword(), searchData.isFromRecordTab(), searchData.isHistorySearch());
    };

    private void disableGlobalLayoutListenerForSearchByScheme() {
        mSearchBox.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListenerForSearchByScheme);
    }

    private void enableGlobalLayoutListenerForSearchByScheme() {
        mSearchBox.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListenerForSearchByScheme);
    }

    /**
     * Unlike the other listeners, this one stays registered while paused and tries again on a
     * later layout pass, removing itself only once it proceeds.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListenerForSearchByScheme = () -> {
        if (isPaused()) {
            // Disable the action when activity is paused.
            return;
        }

        disableGlobalLayoutListenerForSearchByScheme();

        SearchData searchData = mPresenter.getSearchData();
        navigateToSearchResultWithSelectTabType(searchData);
    };
}
