/*
 * Shows a user's playlists in a swipe-to-refresh list that loads more pages as the user scrolls,
 * as a passive view for PlaylistListPresenter. getInstance stores the user id and intent type in
 * the arguments; onCreate reads them back, decides whether the list belongs to the signed-in user,
 * and initializes the presenter. After onActivityCreated hands control to the presenter, the
 * PlaylistListView methods here build the toolbar and list, switch between list, empty and
 * network-error views, and add pages. The endless-scroll listener is attached only while the
 * loaded data allows more pages. When the view is torn down, the adapter's restorable state is
 * passed back to the presenter. Selections are returned to the calling activity as result extras.
 */
package com.lorrevik.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.R;
import com.lorrevik.android.adapters.PlayListFeedAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AbstractFragment;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.PlayListIntentType;
import com.lorrevik.android.model.Playlist;

import unnamed.AppUtils;
import unnamed.FragmentUiHelper;
import unnamed.Navigator;
import unnamed.PlaylistData;
import unnamed.PlaylistListPresenter;
import unnamed.PlaylistListView;
import unnamed.PlaylistRestorable;
import unnamed.ProfileNavigator;
import unnamed.ScrollListenerFactory;
import unnamed.SnackbarHelper;
import unnamed.ViewUtils;

public class PlaylistFragment extends AbstractDaggerFragment implements PlaylistListView,
        CreatePlaylistDialogFragment.PlaylistCreateListener, AbstractFragment.ActivityResultListener {

    /**
     * Argument keys written by getInstance and read back in onCreate; both sides must use the same
     * names.
     */
    private static final String ARG_USER_ID = "ARG_USER_ID";
    private static final String ARG_INTENT_TYPE = "ARG_INTENT_TYPE";

    /**
     * No binding or code in this class assigns this field, yet onCreate already calls initialize
     * on it, so it must be set before onCreate runs.
     */
    public PlaylistListPresenter mPresenter;
    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.empty_view) public EmptyView mEmptyView;
    @BindView(R.id.network_error_view) public NetworkErrorView mNetworkErrorView;

    /**
     * Created in initViews. initialize, initializeForRestore and addItemList detach it and
     * reattach it after each page, so paging stops when the data says nothing more can be loaded.
     */
    private EndlessScrollListener mEndlessScrollListener;
    /**
     * True when the user id in the arguments is the signed-in user's. initViews uses it to choose
     * which scroll listener drives the main activity's chrome.
     */
    private boolean mIsMyPlaylist;

    /**
     * The intent type is stored as its ordinal, and onCreate turns it back with forOrdinal.
     * Reordering the enum constants would change which type a stored number means.
     */
    public static PlaylistFragment getInstance(int userId, @NonNull PlayListIntentType playListIntentType) {
        final PlaylistFragment fragment = new PlaylistFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_USER_ID, userId);
        bundle.putInt(ARG_INTENT_TYPE, playListIntentType.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments from getInstance are present. Bundle.getInt returns 0 for a
        // missing user id, and a missing intent type falls back to FROM_COMMUNITY.
        final int userId = getArguments().getInt(ARG_USER_ID);
        final PlayListIntentType playListIntentType = PlayListIntentType
                .forOrdinal(getArguments().getInt(ARG_INTENT_TYPE, PlayListIntentType.FROM_COMMUNITY.ordinal()));

        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // This is computed before the presenter starts, so the flag is ready when the presenter's
        // callbacks reach initViews.
        mIsMyPlaylist = userPreferences.isMyUserId(userId);
        mPresenter.initialize(this, userId, playListIntentType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_playlist, container, false);
        // ButterKnife.bind creates PlaylistFragment_ViewBinding, which fills the view fields. The
        // returned Unbinder is handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter starts its work only here, after onCreateView has bound every view it may
        // touch through the callbacks.
        mPresenter.onActivityCreated();
    }

    @Override
    public void onDestroy() {
        // The presenter is told first, while the fragment's state is still intact, and only then
        // does super finish the destroy.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        mEndlessScrollListener = null;
        // Drops the presenter reference that showNetworkErrorView registered as the retry
        // listener.
        mNetworkErrorView.setListener(null);
        // The cast relies on the PlayListFeedAdapter that initViews installed. The restore type is
        // recomputed from whichever of the empty or error views is showing, then the state is
        // given to the presenter, which can feed it back through initializeForRestore.
        final PlaylistRestorable restorable = ((PlayListFeedAdapter) mRecyclerView.getAdapter()).getPlaylistModelRestore();
        restorable.setRestoreType(
                ViewUtils.resolveRestoreTypeWithEmpty(
                        mEmptyView, mNetworkErrorView, restorable.getRestoreType()
                )
        );
        mPresenter.attachRestoreView(restorable);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // Stops any fling, clears a running refresh spinner and resets the paging listener, so no
        // scroll-driven load begins while the fragment is paused.
        mRecyclerView.stopScroll();
        mSwipeRefreshLayout.setRefreshing(false);
        mEndlessScrollListener.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    /**
     * Swaps the add-playlist menu item for a custom action view: a text button drawn with the
     * app's icon typeface.
     */
    private void setOptionsMenu(Menu menu) {
        final MenuItem menuItem = menu.findItem(R.id.menu_add_playlist);
        menuItem.setActionView(R.layout.menu_add_playlist_view);

        final TextView buttonAddPlaylist = (TextView) menuItem.getActionView().findViewById(R.id.button_add_playlist);
        // The lookup can return null, and then the item keeps its action view with no handler
        // attached.
        if (buttonAddPlaylist != null) {
            buttonAddPlaylist.setTypeface(AppUtils.nanaTypeface);
            buttonAddPlaylist.setText("\ue622");
            buttonAddPlaylist.setOnClickListener(v -> {
                // Debounces taps through the shared prevent-tap helper. Taps that arrive while
                // prevention holds return early, so a quick double tap opens one dialog.
                if (getPreventTap().isPrevented()) {
                    return;
                }
                getPreventTap().preventTapButtons();
                showCreatePlaylistDialog();
            });
        }
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return mPresenter.getScreenNameType();
    }

    @Override
    public void onActivityResultFromActivity(int requestCode, int resultCode, Intent data) {
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initActionBar(@NonNull PlayListIntentType playListIntentType, boolean isOwn) {
        mToolbar.setTitle(playListIntentType.getTitleResId());
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Only the owner of the list gets the add-playlist action; other users see just the title
        // and the back navigation.
        if (!isOwn) return;
        mToolbar.inflateMenu(R.menu.menu_add_playlist);
        setOptionsMenu(mToolbar.getMenu());
    }

    @Override
    public void initViews() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh gesture made while paused is cancelled and its spinner cleared here,
                // because no load would come back to clear it later.
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });

        final PlayListFeedAdapter feedAdapter = new PlayListFeedAdapter(mPresenter);
        mRecyclerView.setAdapter(feedAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);

        // On each load-more the adapter's current item count goes to the presenter as the position
        // to continue from. For example, after a first page of 20 rows it calls onLoadMore(20).
        mEndlessScrollListener = new EndlessScrollListener(
                (LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // The guard skips the call if the listener fires after the view has been
                // destroyed.
                if (isViewDestroyed()) {
                    return;
                }
                final PlayListFeedAdapter adapter = (PlayListFeedAdapter) mRecyclerView.getAdapter();
                mPresenter.onLoadMore(adapter.getItemCount());
            }
        };

        mEmptyView.setViewType(EmptyView.EmptyViewType.PROFILE_NO_PLAYLIST);

        // With no main-activity interface, no scroll listener for the activity's chrome is added.
        // The list itself is already fully set up at this point.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        // Another user's playlists use the shared factory listener, while the user's own list uses
        // the vertical-scroll detector from FragmentUiHelper.
        if (!mIsMyPlaylist) {
            mRecyclerView.addOnScrollListener(ScrollListenerFactory.createScrollListener(
                    getMainActivityInteractionInterface()));
        } else {
            mRecyclerView.addOnScrollListener(FragmentUiHelper.createVerticalScrollDetector(
                    getMainActivityInteractionInterface()));
        }
    }

    @Override
    public void showProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // The error view is hidden when a load starts, so a retry does not leave the stale error
        // visible under the progress bar.
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void showProgressDialog() {
        showInternetProcessDialogUnCancellable();
    }

    @Override
    public void hideProgressDialog() {
        hideInternetProcessDialog();
    }

    @Override
    public void initialize(@NonNull PlaylistData playlistData) {
        setVisibilityForInitialize();
        ((PlayListFeedAdapter) mRecyclerView.getAdapter()).initialize(playlistData.getPlaylists());
        // The listener is removed before it may be added again, so it is never registered twice
        // and onLoadMore never fires twice per scroll. reset clears the paging state left over
        // from the previous list.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (playlistData.isSelectable()) {
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void initializeForRestore(PlaylistRestorable restorable) {
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        // Unlike initialize, paging here depends on the restored hasMore flag, and the listener is
        // not reset.
        if (restorable.hasMore()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
        setVisibilityForInitialize();
        ((PlayListFeedAdapter) mRecyclerView.getAdapter()).initializeForRestore(restorable);
    }

    @Override
    public void addItemList(@NonNull PlaylistData playlistData) {
        ((PlayListFeedAdapter) mRecyclerView.getAdapter()).addPlaylistList(playlistData.getPlaylists());
        // Same remove-then-add as initialize, but without reset, so the paging state carries over
        // to the next page.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (playlistData.isSelectable()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkErrorView() {
        mEmptyView.setVisibility(View.GONE);
        // Pull-to-refresh is disabled while the error view shows. The presenter becomes its
        // listener, and retrying goes through the presenter.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override
    public void showEmptyView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);

        ((PlayListFeedAdapter) mRecyclerView.getAdapter()).clearPlaylistList();
    }

    @Override
    public void showInternetErrorSnackBar() {
        showSnackBar(getString(com.lorrevik.android.data.R.string.lbl_no_internet));
    }

    @Override
    public void showErrorSnackBar(String errorMessage) {
        showSnackBar(errorMessage);
    }

    @Override
    public void showGeneralErrorSnackBar() {
        showSnackBar(getString(R.string.lbl_error_general));
    }

    private void showSnackBar(final String message) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // Snackbars are shown through the main-activity interface and are silently skipped when
        // there is none.
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void navigateToPlaylistDetail(int playlistId) {
        ProfileNavigator.pushPlaylistDetail(playlistId, false, getMainActivityInteractionInterface());
    }

    public boolean isMyPlaylist() {
        return mIsMyPlaylist;
    }

    @Override
    public void navigateToPlaylistDetailFromCommunity(int playlistId) {
        Navigator.openPlaylistDetailFromCommunity(getActivity(), playlistId);
    }

    @Override
    public void finishAfterSoundSelected(long postId, String composer, String postTitle) {
        // The extra names below are what the caller reads from the result intent, so they must
        // match on both sides.
        if (getActivity() == null) return;
        final Intent intent = new Intent();
        intent.putExtra("SELECTED_POST_ID", postId);
        intent.putExtra("SELECTED_POST_ARTIST", composer);
        intent.putExtra("SELECTED_POST_TITLE", postTitle);
        // After the result is set, a sound selection finishes the hosting activity, whereas a
        // playlist selection goes through onBackPressed.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void finishAfterPlaylistSelected(int playlistId, String playlistTitle) {
        if (getActivity() == null) return;
        final Intent intent = new Intent();
        intent.putExtra("SELECTED_PLAYLIST_ID", playlistId);
        intent.putExtra("SELECTED_PLAYLIST_TITLE", playlistTitle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    public void showCreatePlaylistDialog() {
        // Shown as a child fragment, tagged with the dialog's simple class name. The dialog
        // reports back through onClickButtonCreatePlaylist.
        CreatePlaylistDialogFragment.getInstance().show(
                getChildFragmentManager(), CreatePlaylistDialogFragment.class.getSimpleName());
    }

    @Override
    public void onClickButtonCreatePlaylist(String playlistTitle, String playlistDescription) {
        mPresenter.onClickButtonCreatePlaylist(playlistTitle, playlistDescription);
    }

    @Override
    public void addCreatedPlaylist(Playlist playlist) {
        // A created playlist may be the first one, so the empty and error views are hidden and the
        // list shown before the row is added.
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

        ((PlayListFeedAdapter) mRecyclerView.getAdapter()).addCreatedPlaylist(playlist);

        // Scrolls to position 0 so the top of the list is in view once the new playlist is added.
        mRecyclerView.scrollToPosition(0);
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.showSnackbar(
                getMainActivityInteractionInterface(),
                getString(com.lorrevik.android.data.R.string.lbl_playlist_created), Snackbar.LENGTH_SHORT);
    }

}
