/*
 * Shows one playlist with a header of cover art and a reorderable list of its sounds. It forwards
 * user actions to an injected presenter and renders what the presenter sends back through the view
 * callbacks. The presenter is started in onCreate with the playlist id and community flag from the
 * arguments. Views are bound and the adapter is created before the presenter's onActivityCreated
 * runs. Scrolling drives a parallax header and a fading toolbar whose alpha is kept in one field.
 * On view destruction, the visible texts, the adapter's restore state and that alpha are handed to
 * the presenter so a later view can be rebuilt through initializeForRestore instead of initialize.
 */
package com.lorrevik.android.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.R;
import com.lorrevik.android.adapters.PlaylistDetailAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.custom.DragSortRecycler;
import com.lorrevik.android.data.converter.FeedCellTypeExtKt;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.CustomTransportControlAction;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.GlobalQueueId;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.FeedListUtils;
import unnamed.FeedMediaUtils;
import unnamed.FragmentUiHelper;
import unnamed.PlaylistDetailPresenter;
import unnamed.PlaylistDetailState;
import unnamed.PlaylistDetailView;
import unnamed.PlaylistRestoreState;
import unnamed.ProfileNavigator;
import com.lorrevik.android.util.ParseUtils;
import unnamed.ShareTextBuilder;
import unnamed.SnackbarHelper;
import unnamed.SubscriptionNavigator;
import unnamed.ViewUtils;
import com.bumptech.glide.Glide;
import io.reactivex.Observable;

public class PlaylistDetailFragment extends AbstractDaggerFragment implements PlaylistDetailView,
        PlaylistDetailAdapter.OnSoundActionListener, EditPlaylistDialogFragment.OnPlaylistSaveListener {

    /**
     * Argument keys written by getInstance and read back in onCreate.
     */
    private static final String ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID";
    private static final String ARG_IS_FROM_COMMUNITY = "ARG_IS_FROM_COMMUNITY";

    /**
     * Bounds for the toolbar, status bar and shadow alpha, on the 0 to 255 drawable scale; the
     * minimum also serves as the lower clamp for scroll offsets.
     */
    private static final int HEADER_BAR_MIN_ALPHA = 0;
    private static final int HEADER_BAR_MAX_ALPHA = 255;
    private static final float PARALLAX_MAX_ALPHA = 255f;
    /**
     * Caps the scroll ratio so the scrolled header bar reaches at most 0.9 × 255 = 229 alpha
     * rather than full opacity.
     */
    private static final float PARALLAX_MAX_ALPHA_RATIO = 0.9f;
    /**
     * The cover-art container moves at half the scroll distance, which gives the parallax effect.
     */
    private static final float PARALLAX_SCROLL_MULTIPLIER = 0.5f; // * scroll_y

    /**
     * Extra keys for the result intent that finishForSelectedSound returns to the hosting
     * activity.
     */
    public static final String RET_SELECTED_SOUND_POST_ID = "RET_SELECTED_SOUND_POST_ID";
    public static final String RET_SELECTED_SOUND_TITLE = "RET_SELECTED_SOUND_TITLE";
    public static final String RET_SELECTED_SOUND_ARTIST = "RET_SELECTED_SOUND_ARTIST";

    /**
     * Drag-sort tuning passed straight into DragSortRecycler in createDragSortRecycler.
     */
    private static final float DRAG_SORT_FLOATING_ALPHA = 0.4f;
    private static final float DRAG_SORT_AUTO_SCROLL_SPEED = 0.3f;
    private static final float DRAG_SORT_AUTO_SCROLL_WINDOW = 0.1f;

    @BindView(R.id.root_layout) public CoordinatorLayout mRootLayout;
    @BindView(R.id.view_tool_bar) public StatusBarView mStatusBarView;
    @BindView(R.id.tool_bar) public Toolbar mToolbar;
    @BindView(R.id.network_error_view) public NetworkErrorView mNetworkErrorView;
    @BindView(R.id.scroll_view) public NestedScrollView mScrollView;
    @BindView(R.id.layout_image_container) public RelativeLayout mLayoutImageContainer;
    @BindView(R.id.image_user_icon) public ImageView mImageUserIcon;
    @BindView(R.id.image_top_left) public ImageView mImageTopLeft;
    @BindView(R.id.image_top_right) public ImageView mImageTopRight;
    @BindView(R.id.image_bottom_left) public ImageView mImageBottomLeft;
    @BindView(R.id.image_bottom_right) public ImageView mImageBottomRight;
    @BindView(R.id.image_more_option) public ImageView mImageMoreOption;
    @BindView(R.id.text_playlist_title) public TextView mTextPlaylistTitle;
    @BindView(R.id.text_playlist_description) public TextView mTextPlaylistDescription;
    @BindView(R.id.text_playlist_sound_count) public TextView mTextPlaylistSoundCount;
    @BindView(R.id.drop_shadow_view) public View mDropShadowView;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @Inject public PlaylistDetailPresenter mPresenter;

    /**
     * Last alpha applied by changeHeaderBarAlpha; saved into the restore state in onDestroyView so
     * the header keeps its opacity after restore.
     */
    private int mStatusBarAlpha = HEADER_BAR_MIN_ALPHA;

    public static PlaylistDetailFragment getInstance(int playlistId, boolean isFromCommunity) {
        PlaylistDetailFragment fragment = new PlaylistDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PLAYLIST_ID, playlistId);
        args.putBoolean(ARG_IS_FROM_COMMUNITY, isFromCommunity);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binds the layout through ButterKnife and hands the unbinder to the base class.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_playlist_detail, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    /**
     * Order matters: initViews installs the adapter that initialize, initializeForRestore and the
     * other adapter casts depend on, so it must run before the presenter is told the activity
     * exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActionBar();

        initViews(getContext());
        mPresenter.onActivityCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments set by getInstance; a fragment built without it has no arguments,
        // and this line would then fail.
        int playlistId = getArguments().getInt(ARG_PLAYLIST_ID);
        boolean isFromCommunity = getArguments().getBoolean(ARG_IS_FROM_COMMUNITY);
        mPresenter.start(this, playlistId, isFromCommunity);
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
    }

    /**
     * Snapshots state before super.onDestroyView while the bound views still exist. The restore
     * type is adjusted according to the network error view, and the current header alpha is
     * recorded. The three texts are read straight from the screen, so restore shows exactly what
     * was displayed.
     */
    @Override
    public void onDestroyView() {
        mNetworkErrorView.setListener(null);
        PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
        PlaylistRestoreState playlistModel = adapter.getPlaylistDetailModelRestore();
        RestoreType restoreType = ViewUtils.resolveRestoreTypeForError(mNetworkErrorView, playlistModel.getRestoreType());
        playlistModel.setStatusBarAlpha(mStatusBarAlpha);
        playlistModel.setRestoreType(restoreType);
        String playlistTitle = mTextPlaylistTitle.getText().toString();
        String playlistDesc = mTextPlaylistDescription.getText().toString();
        String soundCount = mTextPlaylistSoundCount.getText().toString();
        mPresenter.saveState(playlistTitle, playlistDesc, soundCount, playlistModel);
        // Removes the tree observer listener so it no longer fires against a torn-down view.
        disableScrollChangedListener();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Runs on every scroll of the view tree. It shifts the cover-art container for parallax and
     * fades the header bar in proportion to scroll. Example: with a container 400 px tall and
     * scrollY 300, translation is 150, the ratio is 0.75 and alpha is 191. With scrollY 500 the
     * ratio clamps to 1, is capped to 0.9, and alpha is 229. A zero-height container gives 0/0 =
     * NaN, which casts to alpha 0.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Scroll callbacks can arrive after the view is gone; touching bound views then would
            // be invalid.
            if (isViewDestroyed()) {
                return;
            }

            float translationY = mScrollView.getScrollY() * PARALLAX_SCROLL_MULTIPLIER;
            mLayoutImageContainer.setTranslationY(translationY);

            int maxHeight = mLayoutImageContainer.getHeight();
            // Clamps scrollY to the range 0 to the container height so the ratio stays within 0 to
            // 1.
            int y = Math.max(mScrollView.getScrollY(), HEADER_BAR_MIN_ALPHA);
            y = Math.min(y, maxHeight);
            float ratio = (float) y / maxHeight;
            if (ratio > PARALLAX_MAX_ALPHA_RATIO) {
                ratio = PARALLAX_MAX_ALPHA_RATIO;
            }
            int alpha = (int) (ratio * PARALLAX_MAX_ALPHA);
            changeHeaderBarAlpha(alpha);
        }
    };

    /**
     * Starts the header fully transparent over the cover art; the navigation icon acts as back.
     */
    private void initActionBar() {
        changeHeaderBarAlpha(HEADER_BAR_MIN_ALPHA);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Rebuilds the screen from saved state without a fresh load. The cover grid holds four image
     * views, filled in order from the saved URL list. The sound count text is set as stored,
     * without appending the song label that initialize adds. The saved alpha is reapplied last so
     * the header matches the saved scroll appearance.
     */
    private void initializeLayoutForRestore(PlaylistRestoreState playlistRestoreState) {
        setVisibilityForInitialize(playlistRestoreState.getPlaylist().isOwnPlaylist());
        mToolbar.setTitle(playlistRestoreState.getPlaylist().getTitle());
        mTextPlaylistTitle.setText(playlistRestoreState.getPlaylist().getTitle());
        mTextPlaylistDescription.setText(playlistRestoreState.getPlaylist().getCaption());
        mTextPlaylistSoundCount.setText(playlistRestoreState.getPlaylist().getSoundCount());
        Glide.with(this)
                .load(playlistRestoreState.getPlaylist().getUserIconUrl())
                .circleCrop()
                .placeholder(com.lorrevik.android.data.R.drawable.default_user_icon_circle)
                .into(mImageUserIcon);
        // Top-left, top-right, bottom-left, bottom-right order: the i-th URL goes to the i-th
        // view.
        final List<ImageView> listImages = Arrays.asList(mImageTopLeft, mImageTopRight, mImageBottomLeft, mImageBottomRight);
        int pixels = getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_large_icon_width_dp);
        for (int i = 0; i < playlistRestoreState.getPlaylist().getImageUrlList().size(); i++) {
            String imageUrl = playlistRestoreState.getPlaylist().getImageUrlList().get(i);
            Glide.with(this)
                    .load(imageUrl)
                    .override(pixels, pixels)
                    .centerCrop()
                    .placeholder(com.lorrevik.android.data.R.drawable.ic_feed_placeholder)
                    .into(listImages.get(i));
        }

        PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
        adapter.initializeForRestore(playlistRestoreState);
        // The list cannot scroll by itself, so its height is set explicitly from the item count.
        addFeedHeightToRecyclerView(playlistRestoreState.getPlaylistItems().size());
        changeHeaderBarAlpha(playlistRestoreState.getStatusBarAlpha());
    }

    /**
     * Sets up the list to sit inside the outer NestedScrollView. Its own vertical scrolling is
     * disabled and its height is sized manually, so the outer view does all scrolling. It adds
     * drag-to-reorder on the row handle and defers the navigation scroll detector until after
     * layout.
     */
    public void initViews(Context context) {
        enableScrollChangedListener();
        // Fixed size is consistent with the height being set explicitly by
        // addFeedHeightToRecyclerView.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        PlaylistDetailAdapter adapter = new PlaylistDetailAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // No item animator, so drag moves and removals redraw immediately.
        mRecyclerView.setItemAnimator(null);

        DragSortRecycler dragSortRecycler = createDragSortRecycler(context);
        // Each intermediate drag step reorders only the adapter; nothing is sent to the presenter
        // until the drag ends.
        dragSortRecycler.setOnItemMovedListener(new DragSortRecycler.OnItemMovedListener() {
            @Override
            public void onItemMoved(int from, int to) {
                PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
                adapter.moveItem(from, to);
            }
        });
        dragSortRecycler.setOnDragStateChangedListener(new DragSortRecycler.OnDragStateChangedListener() {
            @Override
            public void onDragStart() {
            }

            // Once per drag, the presenter receives the full post-id order as it now stands in the
            // adapter.
            @Override
            public void onDragEnd() {
                PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
                mPresenter.updateSoundOrder(adapter.getPostIdList());
            }
        });

        mRecyclerView.addItemDecoration(dragSortRecycler);
        mRecyclerView.addOnItemTouchListener(dragSortRecycler);
        mRecyclerView.addOnScrollListener(dragSortRecycler.getScrollListener());
        // While paused, touches are swallowed. Otherwise the outer scroll view is told not to
        // intercept, so drag gestures on rows reach the DragSortRecycler instead of scrolling the
        // page.
        mRecyclerView.setOnTouchListener((view, event) -> {
            if (isPaused()) {
                return true; //Consume touch events if paused
            }
            mScrollView.requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // Retry or other actions on the error view go directly to the presenter; onDestroyView
        // clears this.
        mNetworkErrorView.setListener(mPresenter);

        // Posted so it runs after the view is laid out. It is skipped if the view is already
        // destroyed or the fragment has no main activity interface at that time, in which case no
        // detector is attached.
        mScrollView.post(() -> {
            if (isViewDestroyed()) {
                return;
            }
            if (getMainActivityInteractionInterface() == null) {
                return;
            }
            mScrollView.setOnScrollChangeListener(
                    FragmentUiHelper.createScrollViewScrollDetector(
                            getMainActivityInteractionInterface()
                    )
            );
        });
    }

    /**
     * Rows are dragged only by the view with id image_drag; the floating row is drawn
     * semi-transparent on a fixed color.
     */
    private DragSortRecycler createDragSortRecycler(Context context) {
        DragSortRecycler dragSortRecycler = new DragSortRecycler();
        dragSortRecycler.setViewHandleId(R.id.image_drag);
        dragSortRecycler.setFloatingAlpha(DRAG_SORT_FLOATING_ALPHA);
        dragSortRecycler.setFloatingBgColor(ContextCompat.getColor(context, com.lorrevik.android.data.R.color.red_dd316e));
        dragSortRecycler.setAutoScrollSpeed(DRAG_SORT_AUTO_SCROLL_SPEED);
        dragSortRecycler.setAutoScrollWindow(DRAG_SORT_AUTO_SCROLL_WINDOW);
        return dragSortRecycler;
    }

    /**
     * Registered on the scroll view's ViewTreeObserver; enable and disable must pass the same
     * listener instance to pair up.
     */
    private void enableScrollChangedListener() {
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    private void disableScrollChangedListener() {
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
    }

    /**
     * First-time render from loaded data. The header is reset to the top and transparent first so
     * a reload does not keep an old scroll position or alpha. The sound count is built here as the
     * count, a space and the localized song label, for example "12 " followed by the label.
     */
    @Override
    public void initialize(PlaylistDetailState playlistDetailState) {
        resetHeaderViewHeight();
        setVisibilityForInitialize(playlistDetailState.getPlaylist().isOwnPlaylist());
        mToolbar.setTitle(playlistDetailState.getPlaylist().getTitle());
        mTextPlaylistTitle.setText(playlistDetailState.getPlaylist().getTitle());
        mTextPlaylistDescription.setText(playlistDetailState.getPlaylist().getCaption());
        // Locale.US keeps the formatting independent of the device locale.
        mTextPlaylistSoundCount.setText(String.format(Locale.US, "%s %s", playlistDetailState.getPlaylist().getSoundCount(), getResources().getString(com.lorrevik.android.data.R.string.lbl_song)));
        Glide.with(this)
                .load(playlistDetailState.getPlaylist().getUserIconUrl())
                .circleCrop()
                .placeholder(com.lorrevik.android.data.R.drawable.default_user_icon_circle)
                .into(mImageUserIcon);
        final List<ImageView> listImage = Arrays.asList(mImageTopLeft, mImageTopRight, mImageBottomLeft, mImageBottomRight);
        int pixels = getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_large_icon_width_dp);
        for (int i = 0; i < playlistDetailState.getPlaylist().getImageUrlList().size(); i++) {
            String imageUrl = playlistDetailState.getPlaylist().getImageUrlList().get(i);
            Glide.with(this)
                    .load(imageUrl)
                    .override(pixels, pixels)
                    .centerCrop()
                    .placeholder(com.lorrevik.android.data.R.drawable.ic_feed_placeholder)
                    .into(listImage.get(i));
        }

        PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
        adapter.initialize(playlistDetailState);
        // Height follows the state's sound list size, not the adapter's item count.
        addFeedHeightToRecyclerView(playlistDetailState.getSoundList().size());
    }

    /**
     * Single place that sets header opacity. It applies the same alpha to the toolbar background,
     * the title color, the status bar view and the drop shadow. It records the value for restore.
     * The drop shadow's own background drawable is changed in place.
     */
    private void changeHeaderBarAlpha(int alpha) {
        mStatusBarAlpha = alpha;
        mToolbar.setBackground(AppUtils.createGradientBackground(alpha));
        mToolbar.setTitleTextColor(AppUtils.getWhiteWithAlpha(alpha));
        mStatusBarView.setBackground(AppUtils.createGradientBackground(alpha));
        mDropShadowView.getBackground().setAlpha(alpha);
    }

    /**
     * Clears any parallax offset and header alpha. The scroll view is reset in a post so the
     * scroll to the top happens after pending layout from the new content.
     */
    private void resetHeaderViewHeight() {
        changeHeaderBarAlpha(HEADER_BAR_MIN_ALPHA);
        mLayoutImageContainer.setScrollY(HEADER_BAR_MIN_ALPHA);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (isViewDestroyed()) {
                    return;
                }
                mScrollView.scrollTo(0, 0);
            }
        });
    }

    /**
     * Switches from the error or progress state to content. The more-option icon is only ever
     * shown here, never hidden, so its initial visibility comes from the layout.
     */
    private void setVisibilityForInitialize(boolean isOwnPlaylist) {
        mNetworkErrorView.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        if (isOwnPlaylist) {
            mImageMoreOption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the avatar image and the user text lead to the same presenter action.
     */
    @OnClick({R.id.image_user_icon, R.id.text_user_icon})
    public void onClickUserIcon() {
        mPresenter.onClickUserIcon();
    }

    @OnClick(R.id.image_more_option)
    public void onClickMoreOption() {
        mPresenter.onClickMoreOption();
    }

    /**
     * Builds the more-options popup anchored on the icon, with a themed context. The menu resource
     * differs for own and other playlists. Clicks map menu ids to presenter calls; any other id
     * returns false so the event is not consumed.
     */
    private void showFilterPopup(boolean isOwnPlaylist) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.Widget_AppCompat_PopupMenu_Lorrevik);
        PopupMenu popup = new PopupMenu(wrapper, mImageMoreOption);
        if (isOwnPlaylist) {
            popup.getMenuInflater().inflate(R.menu.own_playlist_menu, popup.getMenu());
        } else {
            popup.getMenuInflater().inflate(R.menu.other_playlist_menu, popup.getMenu());
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_edit:
                        mPresenter.onClickEditPlaylist();
                        return true;
                    case R.id.menu_delete:
                        mPresenter.onClickDeletePlaylist();
                        return true;
                    case R.id.menu_share:
                        mPresenter.onClickShare();
                        return true;
                    case R.id.menu_copy_url:
                        mPresenter.onClickCopyUrl();
                        return true;
                }
                return false;
            }
        });
        popup.show();
    }

    @OnClick(R.id.text_playlist_description)
    public void onClickDescription() {
        mPresenter.onDescriptionClicked();
    }

    @Override
    public void refreshGlobalQueueIdList(List<GlobalQueueId> globalQueueIdList) {
        PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
        adapter.refreshGlobalQueueIdList(globalQueueIdList);
    }

    /**
     * Rebuilds the media session queue from the list in its current order. It first asks the
     * session to clear its queue. Then only adapter items whose cell type converts to a feed
     * become queue descriptions, mapped on the computation scheduler and added one by one. On
     * completion, whatever is currently playing is replayed by its media id with extras taken from
     * its metadata. If nothing has metadata, the queue is rebuilt but playback is not restarted.
     */
    @Override
    @SuppressLint("CheckResult")
    public void updateSoundList() {
        // Without an activity there is no media controller to reach, and the same holds when the
        // activity has none.
        if (getActivity() == null) {
            return;
        }

        PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller == null) {
            return;
        }

        controller.getTransportControls().sendCustomAction(CustomTransportControlAction.CLEAR_QUEUE.getKey(), null);

        Observable.fromIterable(adapter.getAdapterItems())
                .subscribeOn(Schedulers.computation())
                .filter(feedItem -> FeedCellTypeExtKt.convert(feedItem.getFeed().getCellType()).isFeed())
                .map(feedItem -> FeedMediaUtils.toMediaDescriptionWithQueue(
                        feedItem.getFeed(),
                        feedItem.getGlobalQueueId()
                ))
                .doOnComplete(() -> {
                    MediaMetadataCompat metadata = controller.getMetadata();
                    if (metadata == null) {
                        return;
                    }
                    String musicId = metadata.getDescription().getMediaId();
                    Bundle extras = FeedMediaUtils.metadataToExtras(metadata);
                    controller.getTransportControls().playFromMediaId(
                            musicId,
                            extras
                    );
                })
                .subscribe(mediaDescription -> controller.addQueueItem(mediaDescription));
    }

    /**
     * After a sound is removed from the playlist, either only the now-playing queue entry is
     * removed or the whole queue is rebuilt. The first happens when the removed post is the one
     * playing; otherwise updateSoundList runs. Nothing happens when there is no controller or
     * metadata, or when no post id can be parsed from the current media id.
     */
    @Override
    public void updateSoundListAfterDeleted(long postIdOfRemovedFeed) {
        if (getActivity() == null) {
            return;
        }
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller == null) {
            return;
        }
        MediaMetadataCompat metadata = controller.getMetadata();
        if (metadata == null) {
            return;
        }
        long postIdOfCurrentFeed = ParseUtils.getPostIdFromMediaId(metadata.getDescription().getMediaId());
        if (postIdOfCurrentFeed == ParseUtils.NOT_FOUND_POST_ID) {
            return;
        }
        if (postIdOfCurrentFeed == postIdOfRemovedFeed) {
            controller.removeQueueItem(metadata.getDescription());
        } else {
            updateSoundList();
        }
    }

    /**
     * Both dialogs use the base class finish listener on dismissal, and both are silently skipped
     * when there is no main activity interface.
     */
    @Override
    public void showPlaylistNotFoundDialog() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface()
                .showErrorDialogFragment(getString(com.lorrevik.android.data.R.string.lbl_error_not_found_playlist), getFinishOnClickListener());
    }

    @Override
    public void showDeletedPlaylistDialog() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface()
                .showErrorDialogFragment(getString(com.lorrevik.android.data.R.string.lbl_playlist_deleted), getFinishOnClickListener());
    }

    /**
     * All snackbar variants route through showSnackBar, which needs the main activity interface.
     */
    @Override
    public void showGeneralErrorForSnackbar() {
        showSnackBar(getString(R.string.err_api_general_error_had_occurred));
    }

    @Override
    public void showErrorForSnackbar(String message) {
        showSnackBar(message);
    }

    @Override
    public void showNotInternetConnectionErrorForSnackbar() {
        showSnackBar(getString(com.lorrevik.android.data.R.string.lbl_no_internet));
    }

    @Override
    public void showProgressDialog() {
        showInternetProcessDialogUnCancellable();
    }

    @Override
    public void dismissProgressDialog() {
        hideInternetProcessDialog();
    }

    /**
     * Hides both content and error views while the activity-level progress bar shows.
     * hideProgressBar does not restore them; initialize or showNetworkErrorView decides what
     * becomes visible.
     */
    @Override
    public void showProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mScrollView.setVisibility(View.GONE);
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

    /**
     * Forces the header fully opaque with a generic title, since the cover art behind it is hidden
     * along with the scroll view.
     */
    @Override
    public void showNetworkErrorView() {
        changeHeaderBarAlpha(HEADER_BAR_MAX_ALPHA);
        mToolbar.setTitle(getString(com.lorrevik.android.data.R.string.lbl_playlist));
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showPlaylistPopupMenu(boolean isOwnPlaylistDetail) {
        showFilterPopup(isOwnPlaylistDetail);
    }

    private void showSnackBar(String message) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.show(getMainActivityInteractionInterface(), message, Snackbar.LENGTH_SHORT);
    }

    /**
     * Share text is built from the title, user name and URL held in the presenter's state builder.
     */
    @Override
    public void navigateToShare(PlaylistDetailState.PlaylistDetailStateBuilder mPlaylistDetailState) {
        if (getActivity() == null) {
            return;
        }
        SubscriptionNavigator.share(getActivity(), ShareTextBuilder.sharePlaylistText(getContext(),
                mPlaylistDetailState.getTitle(),
                mPlaylistDetailState.getUserName(),
                mPlaylistDetailState.getUrl()));
    }

    /**
     * Shown in the child fragment manager; the dialog reports back through
     * onClickButtonSavePlaylist via the OnPlaylistSaveListener this fragment implements.
     */
    @Override
    public void showEditPlaylistDialog(String title, String description) {
        EditPlaylistDialogFragment fragment = EditPlaylistDialogFragment
                .getInstance(title, description);
        fragment.show(getChildFragmentManager(), EditPlaylistDialogFragment.class.getSimpleName());
    }

    /**
     * Sends the adapter's current post-id order along with the new title and description, so a
     * save also persists any reordering.
     */
    @Override
    public void onClickButtonSavePlaylist(String title, String description) {
        PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
        mPresenter.savePlaylist(title, description, adapter.getPostIdList());
    }

    /**
     * Skipped while paused. A dialog already present under the same tag blocks a second one, so
     * repeated taps cannot stack confirmations. Only the OK button is handled; it asks the
     * presenter to delete.
     */
    @Override
    public void showConfirmDeletePlaylistDialog(int postId) {
        if (isPaused()) {
            return;
        }
        Fragment findDelete = getChildFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName());
        if (findDelete != null) {
            return;
        }
        AlertDialogFragment dialog = AlertDialogFragment.getInstance(
                getString(com.lorrevik.android.data.R.string.lbl_delete_playlist_confirm),
                getString(com.lorrevik.android.data.R.string.lbl_delete_text),
                getString(com.lorrevik.android.data.R.string.lbl_dont_delete_text));
        dialog.setDialogInteractionListener(new AlertDialogFragment.ButtonListener() {
            @Override
            public void onClickButtonOk(boolean dontShowDialog) {
                mPresenter.deletePlaylist();
            }
        });
        dialog.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void initializeForRestore(PlaylistRestoreState playlistRestoreState) {
        initializeLayoutForRestore(playlistRestoreState);
    }

    /**
     * Opens the player through the app event bus with the whole list converted to feeds and the
     * tapped position. An empty adapter sends nothing.
     */
    @Override
    public void playSound(int position, PlaybackRefererType playbackRefererType) {
        PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
        if (adapter.getAdapterItems().isEmpty()) {
            return;
        }
        RxBusProvider.getInstance().send(
                new OpenPlayerEvent(
                        FeedListUtils.toFeedList(adapter.getAdapterItems()),
                        position, playbackRefererType
                )
        );
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.PLAYLIST_DETAIL;
    }

    @Override
    public void navigateToPlaylistCaptionDetail(String postId) {
        ProfileNavigator.pushPlaylistCaptionDetail(postId, getMainActivityInteractionInterface());
    }

    @Override
    public void onPlaySound(int position) {
        mPresenter.onPlaySound(position);
    }

    /**
     * The presenter receives the full current post-id list plus the position, not just the one id.
     */
    @Override
    public void onDeleteSound(int position) {
        PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
        List<Long> postList = adapter.getPostIdList();
        mPresenter.deleteSound(postList, position);
    }

    @Override
    public void navigateToProfile(int userId) {
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    /**
     * Only texts change here; the cover images and list are left as they are.
     */
    @Override
    public void updatedPlaylist(String playlistTitle, String playlistDescription) {
        mToolbar.setTitle(playlistTitle);
        mTextPlaylistTitle.setText(playlistTitle);
        mTextPlaylistDescription.setText(playlistDescription);
    }

    /**
     * Copies the URL under a labelled clip and confirms with a short toast.
     */
    @Override
    public void copyPlaylistUrl(String plainUrl) {
        StringUtils.copyToClipboard(getString(com.lorrevik.android.data.R.string.lbl_copy_playlist_url), plainUrl, getContext());
        Toast.makeText(getContext(), getString(com.lorrevik.android.data.R.string.lbl_copied_url), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeDeletedSound(DeleteSoundEvent event) {
        ((PlaylistDetailAdapter) mRecyclerView.getAdapter()).removeDeletedSound(event);
    }

    /**
     * Removes the row from the adapter, then rebuilds the count text from the adapter's item count
     * after removal. For example, 6 rows become "5" plus the song label. The list height is not
     * recomputed here.
     */
    @Override
    public void deletedSound(int postId) {
        PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
        adapter.removeSound(postId);
        mTextPlaylistSoundCount.setText(String.format(Locale.US, "%d %s",
                adapter.getItemCount(), getResources().getString(com.lorrevik.android.data.R.string.lbl_song)));
    }

    /**
     * Picker mode: returns the chosen sound's post id, artist and title to whoever started the
     * activity, then finishes it. A null item at that position or an item without a feed returns
     * nothing and leaves the activity open.
     */
    @Override
    public void finishForSelectedSound(int adapterPosition) {
        if (getActivity() == null) {
            return;
        }
        PlaylistDetailAdapter adapter = (PlaylistDetailAdapter) mRecyclerView.getAdapter();
        PlaylistDetailAdapter.FeedItem2 item = adapter.getSound(adapterPosition);
        if (item == null) {
            return;
        }
        Feed feed = item.getFeed();
        if (feed == null) {
            return;
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtra(RET_SELECTED_SOUND_POST_ID, feed.getPostId());
        resultIntent.putExtra(RET_SELECTED_SOUND_ARTIST, feed.getArtist());
        resultIntent.putExtra(RET_SELECTED_SOUND_TITLE, feed.getTitle());
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    /**
     * Gives the non-scrolling list room for every row inside the outer scroll view: the count
     * times the row height dimension. For example, 12 rows at 180 px give 2160 px. The cast
     * requires the list's parent to be a LinearLayout.
     */
    private void addFeedHeightToRecyclerView(int soundCount) {
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        listParams.height = (int) (soundCount * (float) getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.playlist_detail_feed_height));
        mRecyclerView.setLayoutParams(listParams);
    }
}
