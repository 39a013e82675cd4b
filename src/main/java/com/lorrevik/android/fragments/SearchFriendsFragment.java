/*
 * Shows one friend-search list, whose kind comes from a search type, as a passive view: the
 * injected presenter decides what loads and which of the list, empty, no-connection, network-error
 * or progress views is visible. The type travels in the fragment arguments from getInstance to
 * onActivityCreated, where it is handed to the presenter together with this view. The presenter is
 * injected in onAttach and used from onCreate until onDestroy nulls it. The bound views exist only
 * between onCreateView and the unbind in onDestroyView. Paging runs through an
 * EndlessScrollListener, pull-to-refresh through two SwipeRefreshLayouts, and login results arrive
 * from the host activity and are forwarded unchanged to the presenter.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.activities.SearchFriendsActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.custom.EmptyView;
import com.lorrevik.android.custom.EmptyViewWithButton;
import com.lorrevik.android.custom.EndlessScrollListener;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.SearchFriendsFragmentInterface;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.SnackbarUtils;

import java.util.List;

import javax.inject.Inject;

public class SearchFriendsFragment extends AbstractFragment implements NetworkErrorView.OnViewInteractionListener, SearchFriendsFragmentInterface.View {

    /**
     * Key for the search type in the arguments Bundle; getInstance writes it and onActivityCreated
     * reads it back.
     */
    private static final String ARG_SEARCH_FEED_TYPE = "searchFeedType";
    /**
     * Cut-off on the last visible position for scrollToTopRecyclerView: below 40 it animates,
     * otherwise it jumps. For example, last visible 12 gives a smooth scroll and 75 an instant
     * one.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 40;

    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding it in onDestroyView sets every bound
     * view field back to null.
     */
    private Unbinder mUnBinder;
    private static final String LOG_TAG = SearchFriendsFragment.class.getSimpleName();

    /**
     * Set during onAttach and set to null in onDestroy, so nothing may call into it after
     * onDestroy.
     */
    @Inject
    SearchFriendsFragmentInterface.Presenter mPresenter;

    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    @BindView(R.id.allview)
    LinearLayout mRootLayout;

    @BindView(R.id.empty_view_with_button)
    EmptyViewWithButton mEmptyViewWithButton;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Second refresh layout that displayNoDataView shows along with the empty views, so
     * pull-to-refresh still works while the list is hidden.
     */
    @BindView(R.id.swipeRefreshLayout_emptyView)
    SwipeRefreshLayout mSwipeRefreshLayoutEmpty;

    @BindView(R.id.cardList)
    RecyclerView mRecyclerView;

    @BindView(R.id.network_error_view)
    NetworkErrorView mNetworkErrorView;

    @BindView(R.id.progress_bar)
    NanaProgressBar mProgressBar;

    /**
     * Created in initViews and null before that and after onDestroy; initialize and
     * addAllToFeedList attach or detach it depending on whether more pages are expected.
     */
    private EndlessScrollListener mScrollListener;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; callers
     * should use getInstance so the arguments hold a type.
     */
    public SearchFriendsFragment() {

    }

    /**
     * The type is stored as a Serializable argument so it survives the fragment being recreated.
     */
    public static SearchFriendsFragment getInstance(SearchFriendsActivity.SearchFriendsType type) {
        SearchFriendsFragment fragment = new SearchFriendsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_SEARCH_FEED_TYPE, type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, because onCreate already calls the presenter.
        getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, before any view exists and before the first load is
        // requested from onActivityCreated.
        mPresenter.clearTwitterFriendListToken();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_friends, container, false);
        // Fills the @BindView fields; initViews and every show/hide method depend on this having
        // run.
        mUnBinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on the arguments from getInstance; a fragment built with the bare constructor has
        // no arguments, and this line then throws NullPointerException.
        SearchFriendsActivity.SearchFriendsType type = (SearchFriendsActivity.SearchFriendsType) getArguments().get(ARG_SEARCH_FEED_TYPE);
        // The presenter receives the view only here, after the views are bound and the activity
        // exists.
        mPresenter.onActivityCreated(this, type);
    }

    /**
     * Called by the host activity once Facebook login returns; this method and the three after it
     * only forward to the presenter.
     */
    public void onActivityResultSuccessedFacebookLogin() {
        mPresenter.onActivityResultSuccessedFacebookLogin();
    }

    public void onActivityResultCanceledFacebookLogin() {
        mPresenter.onActivityResultCanceledFacebookLogin();
    }

    public void onActivityResultSuccessedTwitterLogin() {
        mPresenter.onActivityResultSuccessedTwitterLogin();
    }

    public void onActivityResultCanceledTwitterLogin() {
        mPresenter.onActivityResultCanceledTwitterLogin();
    }

    @Override
    public void onDestroy() {
        // Drops the anonymous listener, which holds the adapter and refers back to this fragment.
        mScrollListener = null;
        // The presenter is told first and only then dropped; any later call through mPresenter
        // would throw NullPointerException.
        mPresenter.onDestroy();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told before the views are unbound. The network error view's listener is
        // cleared so it no longer refers to this fragment, and unbind comes last because it nulls
        // the view fields.
        mPresenter.onDestroyView();
        mNetworkErrorView.setListener(null);
        mUnBinder.unbind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    /**
     * This method and setTwitterData load a page the same way, through getSearchFriendUserList;
     * only Facebook uses a separate presenter entry point.
     */
    @Override
    public void setPopularData(int page) {
        mPresenter.getSearchFriendUserList(page);
    }

    @Override
    public void setTwitterData(int page) {
        mPresenter.getSearchFriendUserList(page);
    }

    @Override
    public void setFacebookData(int page) {
        mPresenter.onDisplayFacebookTab(page);
    }

    /**
     * An empty result stops both the progress bar and the refresh indicators, then shows the
     * variant of the empty view that has a button.
     */
    @Override
    public void setNoDataViews() {
        hideProgressbar();
        onRefreshComplete();
        displayNoDataView(true);
    }

    /**
     * Must run after onCreateView has bound the views; type is final because the click listeners
     * below capture it.
     */
    @Override
    public void initViews(final SearchFriendsActivity.SearchFriendsType type) {
        AppUtils.setSwipeRefreshLayoutColor(mSwipeRefreshLayout);
        AppUtils.setSwipeRefreshLayoutColor(mSwipeRefreshLayoutEmpty);

        mNetworkErrorView.setListener(this);
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip a
        // relayout of the parent.
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(llm);

        // The adapter gets the presenter, so actions on list items go straight to it.
        final FeedUserListAdapter adapter = new FeedUserListAdapter(mPresenter);
        mRecyclerView.setAdapter(adapter);

        mScrollListener = new EndlessScrollListener(llm) {
            @Override
            public void onLoadMore() {
                // The current item count is the offset for the next page; with 20 rows loaded, the
                // presenter receives 20.
                mPresenter.onLoadMore(adapter.getItemCount());
            }
        };

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While the fragment is paused a pull is ignored, and the spinner is stopped
                // straight away instead of spinning with no load behind it.
                if (isPaused()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    initiateRefresh();
                }
            }
        });
        mSwipeRefreshLayoutEmpty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isPaused()) {
                    mSwipeRefreshLayoutEmpty.setRefreshing(false);
                } else {
                    initiateRefresh();
                }
            }
        });

        // Only Twitter and Facebook types set up the empty views here; for any other type both
        // keep their layout settings.
        if (SearchFriendsActivity.SearchFriendsType.isTwitter(type)) {
            mEmptyViewWithButton.setViewType(EmptyViewWithButton.ViewType.FRIEND_SEARCH_NO_CONNECT_TWITTER,
                    new EmptyViewWithButton.onClickActionButtonListener() {
                        @Override
                        public void onClickActionButton(View v) {
                            SearchFriendsFragment.this.onClickActionButton(type);
                        }
                    });
            mEmptyView.setViewType(EmptyView.EmptyViewType.SEARCH_NO_FRIEND_TWITTER);
        } else if (SearchFriendsActivity.SearchFriendsType.isFacebook(type)) {
            mEmptyViewWithButton.setViewType(EmptyViewWithButton.ViewType.FRIEND_SEARCH_NO_CONNECT_FACEBOOK,
                    new EmptyViewWithButton.onClickActionButtonListener() {
                        @Override
                        public void onClickActionButton(View v) {
                            SearchFriendsFragment.this.onClickActionButton(type);
                        }
                    });
            mEmptyView.setViewType(EmptyView.EmptyViewType.SEARCH_NO_FRIEND_FACEBOOK);
        }
    }

    /**
     * Replaces the whole list, unlike addAllToFeedList, which appends.
     */
    @Override
    public void initialize(List<FeedUser> list, boolean addScrollListener) {
        mNetworkErrorView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Detaches every scroll listener, the endless one included, so no paging callback fires
        // while the items are swapped.
        mRecyclerView.clearOnScrollListeners();
        ((FeedUserListAdapter) mRecyclerView.getAdapter()).initializeItemList(list);
        mRecyclerView.scrollToPosition(0);
        mRecyclerView.removeOnScrollListener(mScrollListener);
        if (addScrollListener) {
            // Paging state is reset before the listener is re-attached, so it counts from the new
            // list rather than the old one.
            mScrollListener.reset();
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    /**
     * The flag picks the empty view with a connect button (true) or the plain empty view (false);
     * either way the list is hidden and the empty refresh layout is shown.
     */
    @Override
    public void displayNoDataView(boolean isSwipeRefreshLayoutVisible) {
        mSwipeRefreshLayoutEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

        if (isSwipeRefreshLayoutVisible) {
            mEmptyViewWithButton.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        } else {
            mEmptyViewWithButton.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshComplete() {
        Log.i(LOG_TAG, "onRefreshComplete");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
    }

    /**
     * Resets paging so the reloaded list starts from its first page; true marks the load as a
     * refresh, unlike onRetry, which passes false.
     */
    private void initiateRefresh() {
        mScrollListener.reset();
        mPresenter.onInternetAvailableLoadData(true);
    }

    /**
     * The position is an adapter position in the current list.
     */
    @Override
    public void updateFollowStatus(int position, boolean following) {
        ((FeedUserListAdapter) mRecyclerView.getAdapter()).updateFollowStatus(position, following);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Undoes the visibility changes made by displayNoDataView for the plain empty view, the empty
     * refresh layout and the list.
     */
    @Override
    public void showFeedLayout() {
        mEmptyView.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Appends a page. The listener is removed first so it is never attached twice, and it is
     * re-attached only when the presenter says more pages may follow.
     */
    @Override
    public void addAllToFeedList(List<FeedUser> list, boolean addScrollListener) {
        ((FeedUserListAdapter) mRecyclerView.getAdapter()).addItemList(list);
        mRecyclerView.removeOnScrollListener(mScrollListener);
        if (addScrollListener) {
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    @Override
    public void navigateToFragmentControllerActivity(int position) {
        ActivityNavigator.navigateToFragmentController(getActivity(), position);
    }

    @Override
    public void navigateToFacebookLogin() {
        // Opens Facebook login with the GetSession call type, the same as the empty view's connect
        // button.
        ActivityNavigator.navigateToFacebookLogin(getActivity(), FacebookLoginActivity.CallType.GetSession);
    }

    @Override
    public void showErrorSnackbar(String message) {
        SnackbarUtils.showMultiLineSnackbar(mRootLayout, message, -1);
    }

    @Override
    public void showInternetErrorSnackbar() {
        SnackbarUtils.showMultiLineSnackbar(mRootLayout, getString(R.string.lbl_no_internet), -1);
    }

    @Override
    public void hideNetworkErrorView() {
        mNetworkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkErrorView() {
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showProgressbar() {
        mNetworkErrorView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressbar() {
        // Guards against calls that arrive after onDestroyView, when unbind has already set this
        // field to null.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFollowLimitReachedError(String message) {
        SnackbarUtils.showMultiLineSnackbar(mRootLayout, message, -1);
    }

    /**
     * Called from the network error view's retry button; without a connection it only shows the
     * no-internet snackbar.
     */
    @Override
    public void onRetry() {
        if (!NetworkUtility.isNetworkAvailable()) {
            SnackbarUtils.showMultiLineSnackbar(mRootLayout, getString(R.string.lbl_no_internet), -1);
        } else {
            mPresenter.onInternetAvailableLoadData(false);
        }
    }

    /**
     * Load data on network reconnect
     *
     * @param isRefresh is it refresh page
     */
    public void loadDataOnInternetAvailable(boolean isRefresh) {
        mPresenter.onInternetAvailableLoadData(isRefresh);
    }

    public void scrollToTopRecyclerView() {
        // Posting defers the scroll until the RecyclerView has processed pending layout, so the
        // last visible position it reads is current.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The view may have been unbound by the time the posted runnable runs.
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

    private boolean isSmoothScroll() {
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }

    /**
     * findLastVisibleItemPosition returns -1 when nothing is visible, which falls below the
     * threshold and counts as a smooth scroll.
     */
    private int getRecyclerViewLastVisiblePosition() {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());
        return layoutManager.findLastVisibleItemPosition();
    }

    /**
     * The network check comes first; a Twitter or Facebook type opens the matching login screen,
     * and any other type does nothing.
     */
    private void onClickActionButton(SearchFriendsActivity.SearchFriendsType type) {
        if (!NetworkUtility.isNetworkAvailable()) {
            SnackbarUtils.showMultiLineSnackbar(mRootLayout, getResources().getString(R.string.lbl_no_internet), -1);
        } else if (SearchFriendsActivity.SearchFriendsType.isTwitter(type)) {
            ActivityNavigator.navigateToTwitterLogin(getActivity(), TwitterLoginActivity.CallType.GetSession);
        } else if (SearchFriendsActivity.SearchFriendsType.isFacebook(type)) {
            ActivityNavigator.navigateToFacebookLogin(getActivity(), FacebookLoginActivity.CallType.GetSession);
        }
    }

}
