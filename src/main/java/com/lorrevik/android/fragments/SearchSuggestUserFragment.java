/*
 * Shows a paged list of users for the current search text, with a progress bar, a network error
 * view and snackbar messages. onCreate builds the presenter and attaches this view; onCreateView
 * binds the views; onActivityCreated wires the adapter, the scroll listeners and the error view's
 * listener. The presenter pushes pages back through initialize and addItemList. An endless-scroll
 * listener is attached only while another page exists, and it asks the presenter for more using
 * the adapter's current list. Follow-state changes are applied to single rows by position.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.custom.EndlessScrollListener;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.custom.RecyclerViewScrollYPosCalculator;
import com.lorrevik.android.fragments.viewmodel.SearchUserViewModel;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.interfaces.SearchSuggestUserInterface;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.presenter.SearchSuggestUserPresenter;
import com.lorrevik.android.util.SnackbarUtils;

import java.util.List;

public class SearchSuggestUserFragment extends AbstractFragment implements SearchSuggestUserInterface.View {

    /**
     * Cutoff for scrollToTopRecyclerView: last visible row 39 animates to the top, while 40 or
     * more jumps there at once.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 40;
    private SearchSuggestUserInterface.Presenter mPresenter;
    private Unbinder mUnbinder;
    /**
     * Created in initViews and then removed and re-added as pages arrive, so it is attached only
     * while more data exists.
     */
    private EndlessScrollListener mEndlessScrollListener;
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.progress_bar)
    NanaProgressBar mProgressBar;
    @BindView(R.id.network_error_view)
    NetworkErrorView mNetworkErrorView;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;

    public static SearchSuggestUserFragment getInstance() {
        return new SearchSuggestUserFragment();
    }

    private int getRecyclerViewLastVisiblePosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        return layoutManager.findLastVisibleItemPosition();
    }

    private void hideKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void initViews() {
        final FeedUserListAdapter adapter = new FeedUserListAdapter(mPresenter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
            LinearLayoutManager.VERTICAL, false);
        mEndlessScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // The adapter is captured as a final local, so load-more always reads the list
                // shown in this RecyclerView.
                mPresenter.onScrollLoadMore(adapter.getCurrentList());
            }
        };

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                if (scrollState != RecyclerViewScrollYPosCalculator.ScrollState.STOP.ordinal()) {
                    // Any scroll state other than STOP hides the keyboard, with the same ordinal
                    // comparison as in the sound fragment.
                    hideKeyboard();
                }
            }
        });
        // Lets retry actions on the error view reach the presenter; onDestroyView clears it again.
        mNetworkErrorView.setListener(mPresenter);
    }

    private boolean isSmoothScroll() {
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }

    @Override
    public void addItemList(List<FeedUser> users, boolean hasNext) {
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.addItemList(users);

        // Removing before the conditional add means the listener is never attached twice; on the
        // last page (hasNext false) it stays detached and no more loads happen.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (hasNext) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void initialize(SearchUserViewModel viewModel) {
        // Starts a fresh result set: hides the error view, shows the list, replaces the items and
        // jumps to the top.
        mNetworkErrorView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.initializeItemList(viewModel.getUserList());

        mRecyclerView.scrollToPosition(0);
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (viewModel.hasNextPage()) {
            // The listener is reset so that its paging state from the previous result set does not
            // carry over before it is re-attached.
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void navigateToFragmentController(int userId) {
        ActivityNavigator.navigateToFragmentController(this, userId);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Run here because it needs both the views bound in onCreateView and the presenter built
        // in onCreate.
        initViews();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in two steps: construct first, then hand over this view through onCreate.
        mPresenter = new SearchSuggestUserPresenter();
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_search_suggest_user, container, false);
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
        // The error view's listener is cleared before unbinding, so the view no longer refers to
        // the presenter once the fields are nulled.
        mNetworkErrorView.setListener(null);
        mUnbinder.unbind();
    }

    public void onListReload(String screenName) {
        mPresenter.onListReload(screenName);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // Resets the endless-scroll state whenever the fragment is paused.
        mEndlessScrollListener.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    public void onSearchTextChanged(String text) {
        mPresenter.onSearchTextChanged(text);
    }

    public void onSelectedFragment(String screenName) {
        mPresenter.onSelectedFragment(screenName);
    }

    public void scrollToTopRecyclerView() {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView != null) {
                    if (isSmoothScroll()) {
                        mRecyclerView.smoothScrollToPosition(0);
                    } else {
                        mRecyclerView.scrollToPosition(0);
                    }
                }
            }
        });
    }

    @Override
    public void showEmptyView() {
        // Hides both the list and the error view but does not touch the progress bar.
        mNetworkErrorView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showFollowLimitReachedError(String msg) {
        SnackbarUtils.showMultiLineSnackbar(mRootView, msg, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showInternetErrorSnackbar() {
        SnackbarUtils.showMultiLineSnackbar(mRootView, getString(R.string.lbl_no_internet),
                Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showNetworkErrorView() {
        mRecyclerView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
        // Hides the error view but leaves the list's visibility as it was.
        mNetworkErrorView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateFollowStatus(int position, boolean isFollow) {
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        // Position is the row index in the adapter, so it must match the list that is currently
        // shown.
        adapter.updateFollowStatus(position, isFollow);
    }
}
