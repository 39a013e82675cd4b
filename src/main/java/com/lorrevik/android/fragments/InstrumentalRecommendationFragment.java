/*
 * Shows a vertical list of instrumental recommendations for a received push id and hands loading,
 * selection and navigation to an injected presenter. The presenter gets this fragment as its view
 * in onCreate, and onActivityCreated then passes it the push id from the arguments. The presenter
 * calls back initialize or initializeForRestore to fill the adapter. Each of those then asks the
 * host for the current playback, whose metadata and state callbacks update the adapter. When the
 * view is destroyed, the adapter's restore state is adjusted for any shown network error and
 * handed back to the presenter.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.adapters.InstrumentalRecommendationAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AbstractFragment;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;
import com.lorrevik.android.model.event.OpenFabPlayerEvent;

import java.util.List;

import javax.inject.Inject;

import unnamed.InstrumentalRecommendationView;
import unnamed.RecommendPushListRestoreViewModel;
import unnamed.RecommendPushListViewModel;
import unnamed.RecommendationView;
import unnamed.SnackbarHelper;
import unnamed.ViewUtils;

public class InstrumentalRecommendationFragment extends AbstractDaggerFragment
        implements RecommendationView, AbstractFragment.MediaCallback {

    /**
     * Bundle key that getInstance writes and onActivityCreated reads back.
     */
    private static final String ARG_RECEIVED_PUSH_ID = "ARG_RECEIVED_PUSH_ID";

    /**
     * Must be injected by the time onCreate runs, because onCreate calls showInstrumentals on it.
     */
    @Inject public InstrumentalRecommendationView mPresenter;

    /**
     * These fields are set by ButterKnife in onCreateView and set to null again by the binding's
     * unbind, so they can only be used between those two points.
     */
    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.coloraut) public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.network_error_view) public NetworkErrorView mNetworkErrorView;

    /**
     * Registers this fragment as the MediaCallback that receives the current playback. Does
     * nothing when no interaction interface is available.
     */
    private void getCurrentPlayback() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().getCurrentPlayback(this);
    }

    /**
     * Shared by both initialize paths; it undoes showNetworkErrorView by bringing the list back
     * and hiding the error view.
     */
    private void setVisibilityForInitialize() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
    }

    /**
     * The push id travels in the argument Bundle, so it is still there when the framework
     * recreates the fragment; getInstance(7) stores 7, which onActivityCreated later passes to
     * setSelectedPosition.
     */
    public static InstrumentalRecommendationFragment getInstance(int receivedPushId) {
        InstrumentalRecommendationFragment fragment = new InstrumentalRecommendationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_RECEIVED_PUSH_ID, receivedPushId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.INSTRUMENTAL_RECOMMENDATION;
    }

    @Override
    public void hideProgressbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle(getString(R.string.lbl_recommend_instrumental_title));
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initViews() {
        // Tells RecyclerView that adapter changes do not change its own size, so those changes do
        // not force a full relayout.
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Every later cast of getAdapter() in this class depends on this exact adapter type being
        // set here.
        InstrumentalRecommendationAdapter instrumentalRecommendationAdapter = new InstrumentalRecommendationAdapter(mPresenter);
        mRecyclerView.setAdapter(instrumentalRecommendationAdapter);
    }

    @Override
    public void initialize(RecommendPushListViewModel viewModel) {
        // The adapter is filled before getCurrentPlayback is called, so the playback callbacks it
        // triggers have rows to update.
        setVisibilityForInitialize();
        ((InstrumentalRecommendationAdapter) mRecyclerView.getAdapter()).initialize(viewModel);
        getCurrentPlayback();
    }

    @Override
    public void initializeForRestore(RecommendPushListRestoreViewModel viewModel) {
        // Same order as initialize, but the adapter rebuilds its rows from saved restore state
        // instead of a fresh list.
        setVisibilityForInitialize();
        ((InstrumentalRecommendationAdapter) mRecyclerView.getAdapter()).initializeForRestore(viewModel);
        getCurrentPlayback();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the fragment was built through getInstance; without arguments getArguments()
        // returns null and the next line throws.
        Bundle bundle = getArguments();
        int receivedPushId = bundle.getInt(ARG_RECEIVED_PUSH_ID);
        mPresenter.setSelectedPosition(receivedPushId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, so the presenter is started once even if the
        // view is created several times.
        mPresenter.showInstrumentals(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_instrumental_recommendation_list, container, false);
        // The bound view fields are null until this call.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the presenter listener that showNetworkErrorView attached, so the error view
        // stops calling into the presenter.
        mNetworkErrorView.setListener(null);
        // The restore type is recomputed from the error view's current state, then the snapshot
        // goes to the presenter. All of this reads the bound views, so it happens before
        // super.onDestroyView.
        RecommendPushListRestoreViewModel recommendPushListRestoreViewModel =
                ((InstrumentalRecommendationAdapter) mRecyclerView.getAdapter()).getRecommendPushListViewModelRestore();
        recommendPushListRestoreViewModel.setRestoreType(
                ViewUtils.resolveRestoreTypeForError(
                        mNetworkErrorView,
                        recommendPushListRestoreViewModel.getRestoreType()));
        mPresenter.navigateToSong(recommendPushListRestoreViewModel);
        super.onDestroyView();
    }

    @Override
    public void onMetadataChanged(@NonNull MediaMetadataCompat metadata) {
        // Playback callbacks can arrive after the view is gone, when mRecyclerView may no longer
        // be bound.
        if (isViewDestroyed()) {
            return;
        }

        ((InstrumentalRecommendationAdapter) mRecyclerView.getAdapter()).updatePlayingPosition(metadata);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
        // Same guard as onMetadataChanged, for state changes.
        if (isViewDestroyed()) {
            return;
        }

        ((InstrumentalRecommendationAdapter) mRecyclerView.getAdapter()).updatePlayingState(state);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void openPlayer(List<Feed> feeds, int currentFeedsIndex) {
        // The player is opened by posting an event on the bus, not by a direct call. The event
        // carries the feed list, the start index and two tags that name this screen as the source.
        RxBusProvider.getInstance().send(
                new OpenFabPlayerEvent(feeds, currentFeedsIndex,
                        TrackCollabLaterNavigateType.NAVIGATE_FROM_INSTRUMENTAL_RECOMMENDATION,
                        PlaybackRefererType.INSTRUMENTAL_RECOMMENDATION));
    }

    @Override
    public void pauseCurrentPlayback() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().pauseCurrentPlayback();
    }

    @Override
    public void showDeletedErrorSnackbar() {
        showSnackBar(getString(R.string.lbl_sound_has_been_deleted));
    }

    @Override
    public void showGeneralErrorSnackbar() {
        showSnackBar(getString(R.string.lbl_error_general));
    }

    @Override
    public void showInternetErrorSnackbar() {
        showSnackBar(getString(R.string.lbl_no_internet));
    }

    @Override
    public void showNetworkErrorView() {
        // Swaps the list for the error view and sends the error view's callbacks to the presenter
        // until onDestroyView clears the listener.
        mRecyclerView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override
    public void showProgressbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // Hides any earlier error view while loading is in progress, for example when a load is
        // retried.
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void showSnackBar(String message) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.show(getMainActivityInteractionInterface(), message, Snackbar.LENGTH_SHORT);
    }

    /**
     * Forwards one row's new status to the adapter; position is a row index within the adapter.
     */
    @Override
    public void updateCollabLaterStatus(int position, boolean nextCollabLaterStatus) {
        ((InstrumentalRecommendationAdapter) mRecyclerView.getAdapter()).updateCollabLaterStatus(position, nextCollabLaterStatus);
    }
}
