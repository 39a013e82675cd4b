/*
 * A screen for one post that shows a refreshable list whose loading and user actions are handled
 * by a CollaboratorPresenter, while this class only updates the views. onCreate reads the post id
 * and descendant count from the arguments and hands them, with this view, to a new presenter. The
 * fragment lifecycle callbacks are forwarded to the presenter. The presenter calls back through
 * the CollaboratorInterface.View methods to fill the list, show errors, toggle progress or
 * navigate. The list adapter is built with the same presenter, so row events go straight to it.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.adapters.CollaboratorAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.CollaboratorListViewModel;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.interfaces.CollaboratorInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.presenter.CollaboratorPresenter;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.SnackbarUtils;

import java.util.List;

public class CollaboratorFragment extends AbstractFragment implements CollaboratorInterface.View {

    /**
     * Keys for the arguments bundle: getInstance writes them and onCreate reads them back.
     */
    private static final String ARG_POST_ID = "ARG_POST_ID";
    private static final String ARG_DESCENDANT_COUNT = "ARG_DESCENDANT_COUNT";

    @BindView(R.id.coordinator_layout) CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list) RecyclerView mRecyclerView;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.network_error_view) NetworkErrorView mNetworkErrorView;
    private Unbinder mUnbinder;
    private CollaboratorInterface.Presenter mPresenter;

    /**
     * Puts both values in the fragment arguments rather than in fields, so they are still there
     * when the framework re-creates the fragment.
     */
    public static CollaboratorFragment getInstance(long postId, int descendantCount) {
        CollaboratorFragment fragment = new CollaboratorFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_POST_ID, postId);
        args.putInt(ARG_DESCENDANT_COUNT, descendantCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initActionBar() {
        // The host activity must be an AbstractActivity, and mToolbar must already be bound by
        // onCreateView.
        mToolbar.setTitle(R.string.lbl_collabration_title);
        ((AbstractActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AbstractActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initViews() {
        AppUtils.setSwipeRefreshLayoutColor(mSwipeRefreshLayout);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given mPresenter, so this relies on onCreate having created it first;
        // initialize later gets this same adapter back through getAdapter.
        CollaboratorAdapter collaboratorAdapter = new CollaboratorAdapter(mPresenter);
        mRecyclerView.setAdapter(collaboratorAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while paused just cancels the spinner instead of starting a load, which
                // matches onPause stopping any refresh.
                if (isPaused()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    mPresenter.onRefresh();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_collaborator, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance, before any view exists, and then
        // receives this view together with the two argument values.
        mPresenter = new CollaboratorPresenter();
        long postId = getArguments().getLong(ARG_POST_ID);
        int descendantCount = getArguments().getInt(ARG_DESCENDANT_COUNT);
        mPresenter.onCreate(this, postId, descendantCount);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This has to run before unbind, because unbind sets mNetworkErrorView to null; it also
        // drops the presenter reference that showNetworkErrorView set.
        mNetworkErrorView.setListener(null);
        mUnbinder.unbind();
        mPresenter.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // Clears the spinner and any fling so that no refresh or scroll is left running while the
        // screen is not visible.
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.stopScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void initialize(final CollaboratorListViewModel collaboratorListViewModel, int feedId) {
        // Switches back to the content state: the list is visible, the spinner is stopped and the
        // error view is hidden.
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        mNetworkErrorView.setVisibility(View.GONE);

        CollaboratorAdapter collaboratorAdapter = (CollaboratorAdapter) mRecyclerView.getAdapter();
        collaboratorAdapter.initialize(collaboratorListViewModel, feedId);
        // The scroll is posted so that it runs after the adapter's new data. The null check covers
        // the case where the views were unbound before the runnable runs.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    public void navigateToDescendantActivity(long fromPostId) {
        ActivityNavigator.navigateToDescendantActivity(getActivity(), fromPostId);
    }

    /**
     * Forwards the feed list and the chosen position to the host AbstractActivity, then calls its
     * setOverridePlayer.
     */
    @Override
    public void openPlayerScreen(List<Feed> feedList, int position) {
        ((AbstractActivity) getActivity()).openPlayerScreen(feedList, position);
        ((AbstractActivity) getActivity()).setOverridePlayer();
    }

    @Override
    public void showNetworkErrorView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        // The presenter becomes the retry listener while the error view is shown; onDestroyView
        // clears it again.
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override
    public void showProgressBar() {
        // Hides the error view so it does not stay visible behind the progress dialog.
        mNetworkErrorView.setVisibility(View.GONE);
        showInternetProcessDialog();
    }

    @Override
    public void hideProgressBar() {
        hideInternetProcessDialog();
    }

    @Override
    public void showNetworkErrorForSnackBar() {
        SnackbarUtils.showMultiLineSnackbar(mCoordinatorLayout,
                getString(R.string.lbl_no_internet), -1);
    }

    @Override
    public void showGeneralErrorSnackBar() {
        SnackbarUtils.showMultiLineSnackbar(mCoordinatorLayout, getString(R.string.lbl_error_general),
                -1);
    }

    @Override
    public void showSoundDeletedErrorDialog() {
        showErrorDialogFragmentWithListener(getString(R.string.lbl_sound_has_been_deleted),
                mFinishOnClickListener);
    }
}
