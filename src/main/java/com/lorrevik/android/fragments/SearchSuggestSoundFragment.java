/*
 * Shows either the user's search history or a list of search suggestions, never both at once, and
 * lets a presenter drive which one is visible. onCreate builds the presenter with this fragment as
 * its view, and onCreateView inflates and binds the layout. The presenter then receives lifecycle
 * and search-text events and calls back through the View interface methods (initialize,
 * showSearchHistoryList, showSuggestionList, updateSuggestionList). The suggestion adapter and the
 * history view both report clicks to the presenter, while keyword clicks are passed on to the host
 * SearchActivity. Any scroll of the suggestion list hides the soft keyboard.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.SearchActivity;
import com.lorrevik.android.adapters.CollaborationSuggestAdapter;
import com.lorrevik.android.custom.RecyclerViewScrollYPosCalculator;
import com.lorrevik.android.custom.SearchSoundHistoryView;
import com.lorrevik.android.fragments.viewmodel.SearchSuggestViewModel;
import com.lorrevik.android.interfaces.SearchSuggestSoundInterface;
import com.lorrevik.android.model.SearchHistory;
import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.presenter.SearchSuggestSoundPresenter;

import java.util.List;

public class SearchSuggestSoundFragment extends AbstractFragment implements SearchSuggestSoundInterface.View {

    /**
     * Cutoff for scrollToTopRecyclerView: if the last visible row is below 30 (for example 12),
     * the list animates back to the top; at 30 or more (for example 45), it jumps straight there.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 30;
    private SearchSuggestSoundInterface.Presenter mPresenter;
    private Unbinder mUnbinder;
    /**
     * Stays null unless the host context implements OnFragmentInteractionListener, and is cleared
     * again in onDetach, so every use must check for null.
     */
    @Nullable
    private OnFragmentInteractionListener mListener = null;
    @BindView(R.id.suggest_list)
    RecyclerView mSuggestRecyclerView;
    @BindView(R.id.search_history_view)
    SearchSoundHistoryView mSearchHistoryView;

    public static SearchSuggestSoundFragment getInstance() {
        return new SearchSuggestSoundFragment();
    }

    /**
     * Casts to LinearLayoutManager, so it only works after setUpSuggestRecyclerView has installed
     * one.
     */
    private int getRecyclerViewLastVisiblePosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mSuggestRecyclerView.getLayoutManager();
        return layoutManager.findLastVisibleItemPosition();
    }

    private void hideKeyboard() {
        // Does nothing without an attached activity or a focused view; the focused view's window
        // token picks the window whose keyboard is dismissed.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    private boolean isSmoothScroll() {
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }

    /**
     * Called from initialize, so the views must already be bound; the adapter gets mPresenter, so
     * onCreate must have run.
     */
    private void setUpSuggestRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);

        mSuggestRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                // Any state other than STOP, such as dragging or settling, hides the keyboard; the
                // int is compared with the enum ordinal, which assumes that ordinal matches the
                // idle value RecyclerView reports.
                if (scrollState != RecyclerViewScrollYPosCalculator.ScrollState.STOP.ordinal()) {
                    onScrollSearchSuggest();
                }
            }
        });
        mSuggestRecyclerView.setLayoutManager(linearLayoutManager);
        // Declares that adapter changes never resize the RecyclerView itself, so it can skip
        // re-measuring on each update.
        mSuggestRecyclerView.setHasFixedSize(true);
        CollaborationSuggestAdapter collaborationSuggestAdapter = new CollaborationSuggestAdapter(mPresenter);
        mSuggestRecyclerView.setAdapter(collaborationSuggestAdapter);
    }

    @Override
    public void clearSuggestionList() {
        // The notify call is needed because clearData alone does not redraw; without it the old
        // rows stay on screen.
        CollaborationSuggestAdapter adapter = (CollaborationSuggestAdapter) mSuggestRecyclerView.getAdapter();
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clickSearchHistoryKeyword(String keyword) {
        ((SearchActivity) getActivity()).onClickSearchHistoryKeyword(keyword);
    }

    @Override
    public void clickSuggestKeyword(String keyword) {
        ((SearchActivity) getActivity()).onClickSuggestKeyword(keyword);
    }

    @Override
    public void initialize(SearchSuggestViewModel viewModel) {
        // Needs the bound views from onCreateView; passing the presenter as the history listener
        // sends history clicks to it.
        setUpSuggestRecyclerView();
        mSearchHistoryView.setListener(mPresenter);
        mSearchHistoryView.setSearchHistories(viewModel.getSearchHistoryList());
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is told first, then the optional host listener learns that initialization
        // has happened.
        mPresenter.onActivityCreated();
        if (mListener != null) {
            mListener.onInitialize();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, so it outlives view
        // re-creation until onDestroy clears it.
        mPresenter = new SearchSuggestSoundPresenter(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_search_suggest, container, false);
        // Keeps the Unbinder so that onDestroyView can clear the bound view fields.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so any code still running later has to check
        // them.
        mUnbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // Stops a fling or smooth scroll that is still running, so it does not carry on while the
        // fragment is paused.
        mSuggestRecyclerView.stopScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onScrollSearchSuggest() {
        hideKeyboard();
    }

    /**
     * Called directly by the host rather than through the View interface; it relies on mPresenter,
     * which is null after onDestroy.
     */
    public void onSearchTextChanged(String text) {
        mPresenter.onSearchTextChanged(text);
    }

    public void onSelectedFragment(String screenName) {
        mPresenter.onSelectedFragment(screenName);
    }

    public void scrollToTopRecyclerView() {
        // Posting waits until the UI thread has finished its current work, such as a pending
        // layout; the null check covers the case where the view was unbound before the runnable
        // ran.
        mSuggestRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mSuggestRecyclerView != null) {
                    if (isSmoothScroll()) {
                        mSuggestRecyclerView.smoothScrollToPosition(0);
                    } else {
                        mSuggestRecyclerView.scrollToPosition(0);
                    }
                }
            }
        });
    }

    @Override
    public void showSearchHistoryList(List<SearchHistory> histories) {
        // The list is hidden before the history view is shown, so only one of the two is ever
        // visible.
        mSuggestRecyclerView.setVisibility(View.GONE);
        mSearchHistoryView.setVisibility(View.VISIBLE);
        mSearchHistoryView.setSearchHistories(histories);
    }

    @Override
    public void showSuggestionList() {
        mSearchHistoryView.setVisibility(View.GONE);
        mSuggestRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateSuggestionList(List<SearchedSuggestion> list) {
        CollaborationSuggestAdapter adapter = (CollaborationSuggestAdapter) mSuggestRecyclerView.getAdapter();
        // Replaces the whole list content with the new suggestions, then redraws everything.
        adapter.removeAndAddAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Optionally implemented by the host activity to be notified once this
     * fragment has been initialized.
     */
    public interface OnFragmentInteractionListener {
        void onInitialize();
    }
}
