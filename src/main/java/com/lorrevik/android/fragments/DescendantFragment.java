/*
 * Shows a paged list of feed items for one post id, with the presenter deciding what to show. The
 * post id comes from the fragment arguments and is passed to the presenter in onCreate. The
 * presenter then calls back through the DescendantView methods to set up the toolbar and list, add
 * pages, or switch to the empty or network-error view. An endless scroll listener asks for the
 * next page, but it is attached only while the current list state reports more items. When the
 * view is destroyed, the adapter's restore snapshot is saved to the presenter, and
 * initializeForRestore later rebuilds the list from it.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.FeedAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import java.util.List;

import unnamed.DescendantListViewModel;
import unnamed.DescendantPresenter;
import unnamed.DescendantView;
import unnamed.ProfileNavigator;
import unnamed.ViewUtils;

public class DescendantFragment extends AbstractDaggerFragment implements DescendantView {
    private static final String TAG = DescendantFragment.class.getSimpleName();
    /**
     * Bundle key for the post id. getInstance stores the value with putSerializable, and onCreate
     * reads it back with getLong.
     */
    private static final String ARG_POST_ID = "ARG_POST_ID";

    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.view_empty) public EmptyView mEmptyView;
    @BindView(R.id.error_view_no_network) public NetworkErrorView mNetworkErrorView;
    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.lmfl_root) public CoordinatorLayout mCoordinatorLayout;

    @Inject public DescendantPresenter mPresenter;

    /**
     * Created in initViews and nulled in onDestroyView. It is registered on the RecyclerView only
     * while the list state says more pages exist.
     */
    private EndlessScrollListener mEndlessScrollListener;

    public static DescendantFragment getInstance(long postId) {
        DescendantFragment fragment = new DescendantFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_POST_ID, postId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Appends a page. The scroll listener is always removed first and re-added only when hasMore
     * is true, so it is never registered twice. After the last page (hasMore false) it stays
     * detached and no further loads fire.
     */
    @Override public void addItemList(DescendantListViewModel listState) {
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        adapter.addItemList(listState.getItems());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (listState.hasMore()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.DESCENDANT;
    }

    @Override public void hideProgressBar() {
        // The host interface can be null while the fragment is detached, so the call is skipped
        // then.
        if (getMainActivityInteractionInterface() == null) return;

        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override public void initActionBar() {
        mToolbar.setTitle(com.lorrevik.android.data.R.string.lbl_title_further_collaborations);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Sets up a vertical linear layout and an adapter that reports item actions to the presenter.
     * The endless scroll listener is built here but not attached; initialize, initializeForRestore
     * and addItemList attach it.
     */
    @Override public void initViews() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        final FeedAdapter adapter = new FeedAdapter(mPresenter, getViewLifecycleOwner());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mEndlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override public void onLoadMore() {
                // The scroll callback can still arrive after the view is gone, so the presenter is
                // not asked to load then.
                if (isViewDestroyed()) return;

                // The adapter supplies the offset of the next page, so paging follows how many
                // items it already holds.
                mPresenter.onLoadMore(adapter.getNextOffsetIndex());
            }
        };

        mEmptyView.setViewType(EmptyView.EmptyViewType.NO_SOUND);
    }

    /**
     * Replaces the whole list with a fresh first page and shows only the RecyclerView. reset is
     * called before the listener is re-attached, so its state starts over for the new list.
     */
    @Override public void initialize(DescendantListViewModel listState) {
        mRecyclerView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        adapter.initialize(listState.getItems());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (listState.hasMore()) {
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    /**
     * Like initialize, but the adapter also receives the saved index. The listener is re-attached
     * without reset.
     */
    @Override public void initializeForRestore(DescendantListViewModel viewModel) {
        mRecyclerView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        adapter.initializeForRestore(viewModel.getItems(), viewModel.getIndex());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (viewModel.hasMore()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    /**
     * Needs the host interface to push the profile screen, so it does nothing while that is null.
     */
    @Override public void navigateToProfile(int userId) {
        if (getMainActivityInteractionInterface() == null) return;

        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Lets the presenter start its work once the host activity exists.
        mPresenter.onActivityCreated();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is non-null only when the fragment was built through getInstance.
        long postId = getArguments().getLong(ARG_POST_ID);
        // The presenter is attached here, before the view exists, so the view callbacks must wait
        // for onActivityCreated.
        mPresenter.attachView(this, postId);
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_descendant, container, false);
        // Keeps the ButterKnife unbinder so the bound view fields can be cleared later.
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override public void onDestroy() {
        // The presenter is told before super.onDestroy runs.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);

        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        // The adapter's snapshot is saved to the presenter before clearList empties the adapter.
        // Its restore type is recomputed from whether the empty or network-error view is showing.
        DescendantListViewModel listViewModel = adapter.getDescendantListViewModelRestore();
        listViewModel.setRestoreType(ViewUtils.resolveRestoreTypeWithEmpty(mEmptyView, mNetworkErrorView, listViewModel.getRestoreType()));
        mPresenter.saveState(listViewModel);
        mNetworkErrorView.setListener(null);
        adapter.clearList();
        super.onDestroyView();
    }

    @Override public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // Resets the paging listener whenever the fragment leaves the foreground.
        mEndlessScrollListener.reset();
    }

    @Override public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override public void openPlayer(List<Feed> list, int position, PlaybackRefererType playbackRefererType) {
        // The open-player event goes on the bus even without a host. Only the player-screen
        // position reset needs the host interface.
        RxBusProvider.getInstance().send(new OpenPlayerEvent(list, position, playbackRefererType));
        if (getMainActivityInteractionInterface() == null) return;

        getMainActivityInteractionInterface().resetHidePlayerScreenPosition();
    }

    @Override public void removeDeletedSound(DeleteSoundEvent event) {
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        // The empty view is shown only when the adapter call returns true. Otherwise the list
        // stays as it is.
        if (!adapter.removeDeletedSoundIfIsNotEmpty(event)) return;

        showEmptyView();
    }

    @Override public void showEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override public void showNetworkErrorView() {
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        // The presenter handles retry taps from the error view. onDestroyView removes this
        // listener again.
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override public void showProgressBar() {
        if (getMainActivityInteractionInterface() == null) return;

        // The error view is hidden only when a host exists to show the progress bar.
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

}
