/*
 * Hosts one tab of search results as a scrolling feed whose loading, refreshing, filtering and
 * paging are driven by a presenter built from the fragment arguments. The presenter calls back
 * into the view methods to switch between progress, error, empty and result layouts. Results are
 * held in a single list that the adapter shares, so each change to it is followed by an adapter
 * notification. When enabled by the view model, ad cells are spliced into each page at running
 * positions. A broadcast receiver, registered only while resumed, mutes ad audio on request.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.model.SortType;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.FeedAdapter;
import com.lorrevik.android.custom.EmptyView;
import com.lorrevik.android.custom.EndlessScrollListener;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.data.Advertisement;
import com.lorrevik.android.data.FeedCellType;
import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.data.UserEntity;
import com.lorrevik.android.fragments.viewmodel.SearchPostsViewModel;
import com.lorrevik.android.interfaces.SearchPostsInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.presenter.SearchPostsPresenter;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchPostsFragment extends AbstractFragment implements FeedAdapter.OnAdapterInteractionListener,
        SearchPostsInterface.View {

    /**
     * Bundle keys written by getInstance and read back in onCreate.
     */
    private static final String ARG_SEARCH_RESULT_TYPE = "ARG_SEARCH_RESULT_TYPE";
    private static final String ARG_KEYWORD = "ARG_KEYWORD";
    /**
     * Scroll-to-top animates only when the last visible row is below this position; from there on
     * it jumps, so long lists are not animated all the way up.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 30;
    private static final String ARG_IS_ONLY_INST = "ARG_IS_ONLY_INST";

    private SearchPostsInterface.Presenter mPresenter;
    private Unbinder mUnbinder;
    private EndlessScrollListener mEndlessScrollListener;
    /**
     * List position where the next ad cell goes; it starts at 5, moves forward by 41 after each ad
     * and returns to 5 when a fresh result set is shown.
     */
    private int mNextAdvertisementPosition = 5;

    @BindView(R.id.feed_list)
    RecyclerView mFeedRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.network_error_view)
    NetworkErrorView mNetworkErrorView;
    @BindView(R.id.progress_bar)
    NanaProgressBar mProgressBar;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    /**
     * Shared by reference with the FeedAdapter, so the adapter sees every add and clear made here.
     */
    private List<Feed> mItemList;

    @Nullable
    private OnFragmentInteractionListener mListener = null;

    public interface OnFragmentInteractionListener {
        void onAdClicked(String detailUrl);

        void onFeedClicked(List<Feed> postList, int position);
    }

    /**
     * The search type is stored by its ordinal and turned back into an enum with forOrdinal in
     * onCreate, so the two must stay in step.
     */
    public static SearchPostsFragment getInstance(SearchResultType type, String keyword, boolean isOnlyInst) {
        SearchPostsFragment fragment = new SearchPostsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SEARCH_RESULT_TYPE, type.ordinal());
        args.putString(ARG_KEYWORD, keyword);
        args.putBoolean(ARG_IS_ONLY_INST, isOnlyInst);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the fragment only weakly and gets it through setParam, chained onto the anonymous
     * instance, because the constructor of an anonymous class cannot take it.
     */
    private BroadcastReceiver mMuteAdVolume = new BroadcastReceiver() {

        private WeakReference<SearchPostsFragment> mFragment;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // An intent without an action is ignored, so equals below never runs on null.
            if (action == null || action.isEmpty()) {
                return;
            }

            // Acts only while the fragment is still reachable through the weak reference.
            if (action.equals("com.lorrevik.android.PAUSE_AD_VOLUME")
                    && mFragment != null
                    && mFragment.get() != null) {
                mFragment.get().muteAdVolume();
            }
        }

        public BroadcastReceiver setParam(SearchPostsFragment fragment) {
            mFragment = new WeakReference<>(fragment);
            return this;
        }

    }.setParam(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes getInstance supplied the arguments; a fragment made any other way has none, and
        // getArguments returns null.
        final SearchResultType type = SearchResultType.forOrdinal(getArguments().getInt(ARG_SEARCH_RESULT_TYPE));
        final String keyword = getArguments().getString(ARG_KEYWORD);
        final boolean isOnlyInst = getArguments().getBoolean(ARG_IS_ONLY_INST);
        mPresenter = new SearchPostsPresenter(type, keyword, isOnlyInst);
        // The presenter gets the view before any layout exists; the views are set up later in
        // onActivityCreated.
        mPresenter.onCreate(this);
        // Created before onCreateView, so the adapter built in setUpFeedRecyclerView gets this
        // list instance.
        mItemList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_search_posts, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views, adapter and scroll listener must exist before the presenter starts, since the
        // presenter may push results straight away.
        initViews();
        mPresenter.onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mItemList.clear();
        mItemList = null;
        // Runs after onDestroyView, which still needs the presenter, so the presenter is nulled
        // only here.
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The error view holds the presenter as its listener; clearing it first stops a retry from
        // reaching a presenter whose view is going away.
        mNetworkErrorView.setListener(null);
        mPresenter.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken from the host only if it implements the interface; otherwise
        // clicks and ad taps are dropped.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onFeedClicked(List<Feed> postList, int position) {
        if (mListener != null) {
            mListener.onFeedClicked(postList, position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        mFeedRecyclerView.stopScroll();
        mSwipeRefreshLayout.setRefreshing(false);
        // Clears the paging state so loading starts over after resume.
        mEndlessScrollListener.reset();

        // Unregistering a receiver that was never registered throws IllegalArgumentException, for
        // example when onResume did not run; this is logged and ignored.
        try {
            getContext().unregisterReceiver(mMuteAdVolume);
        } catch (Exception ex) {
            Log.e(SearchPostsFragment.class.getSimpleName(), "Receiver was not Registered");
        }

        // Ad audio is muted whenever the fragment leaves the foreground, even without a broadcast.
        muteAdVolume();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("com.lorrevik.android.PAUSE_AD_VOLUME");
        getContext().registerReceiver(mMuteAdVolume, intentFilter);
    }

    public void onSelectedFragment() {
        mPresenter.onSelectedFragment();
    }

    public void scrollToTopRecyclerView() {
        // Posted so the scroll runs after pending layout; the field check inside covers a post
        // that runs after the views were unbound.
        mFeedRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mFeedRecyclerView != null) {
                    if (isSmoothScroll()) {
                        mFeedRecyclerView.smoothScrollToPosition(0);
                    } else {
                        mFeedRecyclerView.scrollToPosition(0);
                    }
                }
            }
        });
    }

    @Override
    public void addFeedList(SearchPostsViewModel viewModel) {
        List<Feed> nextPostList = viewModel.getFeedList();

        // Removing before adding keeps only one copy of the listener, and leaves it off when there
        // are no more pages.
        mFeedRecyclerView.removeOnScrollListener(mEndlessScrollListener);

        if (viewModel.hasNextPost()) {
            mFeedRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

        // With ads on, nextPostList may gain ad cells here, so the sizes below count them too.
        addToFeedList(viewModel.shouldShowAdv(), nextPostList);

        FeedAdapter feedAdapter = (FeedAdapter) mFeedRecyclerView.getAdapter();
        // Insert start is the old size: with 11 items, a page of 40 plus one ad makes the list 52
        // long, so the range starts at 11 and spans 41.
        feedAdapter.notifyItemRangeInserted(mItemList.size() - nextPostList.size(), nextPostList.size());
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkErrorView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        // The presenter serves as the error view's retry listener; every other layout clears it
        // again.
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override
    public void showNotFoundLayout() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
        mEmptyView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchResults(SearchPostsViewModel viewModel) {
        // A new result set restarts ad placement at position 5 and replaces the list in full, so
        // the whole data set is reported as changed.
        mNextAdvertisementPosition = 5;
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);

        mItemList.clear();
        addToFeedList(viewModel.shouldShowAdv(), viewModel.getFeedList());
        FeedAdapter feedAdapter = (FeedAdapter) mFeedRecyclerView.getAdapter();
        feedAdapter.notifyDataSetChanged();
        mFeedRecyclerView.scrollToPosition(0);

        mFeedRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (viewModel.hasNextPost()) {
            // The listener is reset before it is attached again, so paging starts from the new
            // first page.
            mEndlessScrollListener.reset();
            mFeedRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

    }

    public void filterSearchResults(SortType sortType, @Nullable Song.Part part, @Nullable Song.Genre genre) {
        mPresenter.onFilterSearchResults(sortType, part, genre);
    }

    /**
     * Ad cells are inserted into the incoming list itself, and it is then appended to mItemList.
     */
    private void addToFeedList(boolean shouldShowAdv, List<Feed> nextPostList) {
        if (shouldShowAdv) {
            mItemList.addAll(addAdvertisementItem(nextPostList));
        } else {
            mItemList.addAll(nextPostList);
        }
    }

    /**
     * For each index of the incoming page, an ad cell is inserted when mItemList.size() plus that
     * index equals mNextAdvertisementPosition. On an empty list, a page of 10 gets an ad at index
     * 5 and the target moves to 46; after 11 items, an ad lands at page index 35. The range covers
     * the page size as it was before any insert. Which cell type is used depends on
     * UserEntity.isJapanese and Advertisement.isTargetHikeAdsAndInitialized; if both are false,
     * nothing is inserted.
     */
    private List<Feed> addAdvertisementItem(final List<Feed> nextPostList) {
        if (UserEntity.isJapanese()) {
            Observable.range(0, nextPostList.size()).forEach(new Consumer<Integer>() {
                @Override
                public void accept(Integer index) throws Exception {
                    if ((mItemList.size() + index) == mNextAdvertisementPosition) {
                        Feed item = new Feed();
                        item.setCellType(FeedCellType.IN_FEED_ADV);
                        nextPostList.add(index, item);
                        mNextAdvertisementPosition += 41;
                    }
                }
            });
        } else {
            if (Advertisement.isTargetHikeAdsAndInitialized()) {
                Observable.range(0, nextPostList.size()).forEach(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer index) throws Exception {
                        if ((mItemList.size() + index) == mNextAdvertisementPosition) {
                            Feed item = new Feed();
                            item.setCellType(FeedCellType.HIKE_ADV);
                            nextPostList.add(index, item);
                            mNextAdvertisementPosition += 41;
                        }
                    }
                });
            }
        }
        // Returns the same list it was given, now possibly holding ad cells.
        return nextPostList;
    }

    @Override
    public void onClickAd(String detailUrl) {
        if (mListener != null) {
            mListener.onAdClicked(detailUrl);
        }
    }

    private void initViews() {
        setUpFeedRecyclerView();
        AppUtils.setSwipeRefreshLayoutColor(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While paused, the spinner is cleared at once and no refresh is requested.
                if (isPaused()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    mPresenter.onRefresh();
                }
            }
        });
        mEmptyView.setViewType(EmptyView.EmptyViewType.SEARCH_NO_RESULT);
    }

    private void setUpFeedRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mFeedRecyclerView.setLayoutManager(linearLayoutManager);
        mFeedRecyclerView.setHasFixedSize(true);

        // The adapter is handed this fragment as its interaction listener, which routes feed and
        // ad clicks to the host.
        FeedAdapter adapter = new FeedAdapter(mItemList, this);
        mFeedRecyclerView.setAdapter(adapter);

        mEndlessScrollListener = new EndlessScrollListener((LinearLayoutManager) mFeedRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // The offset passed is the full list size, ad cells included.
                mPresenter.onScrollLoadMore(mItemList.size());
            }
        };
    }

    private boolean isSmoothScroll() {
        int lastVisibleItemPosition = getRecyclerViewLastVisiblePosition();
        return lastVisibleItemPosition < SMOOTH_SCROLL_THRESHOLD;
    }

    private int getRecyclerViewLastVisiblePosition() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mFeedRecyclerView.getLayoutManager();
        // Returns RecyclerView.NO_POSITION (-1) when nothing is laid out, which counts as below
        // the threshold, so the scroll is smooth.
        return linearLayoutManager.findLastVisibleItemPosition();
    }

    private void muteAdVolume() {
        FeedAdapter feedAdapter = (FeedAdapter) mFeedRecyclerView.getAdapter();
        feedAdapter.muteAdVolume();
    }
}
