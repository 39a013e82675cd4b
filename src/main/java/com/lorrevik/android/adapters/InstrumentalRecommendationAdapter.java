/*
 * Drives a RecyclerView of recommended feeds below a single header row, and tracks which feed is
 * playing so that its row can show a pause control. Adapter position 0 is always the header, so
 * every feed sits one position later than its index in mRecommendationList; getSelectedFeed,
 * getItemCount and updatePlayingPosition each apply that offset. Playback callbacks arrive through
 * updatePlayingPosition and updatePlayingState, which update mPlayingPosition and mIsPlaying and
 * refresh the affected rows. Taps in a FeedViewHolder come back through onFeedClick,
 * onFeedClickForPause and onCollabLaterClick and are forwarded to the optional listener.
 */
package com.lorrevik.android.adapters;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Sound;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextUtils;
import com.bumptech.glide.Glide;
import unnamed.InfoTextBuilder;
import unnamed.RecommendPushListRestoreViewModel;
import com.lorrevik.android.util.ParseUtils;
import unnamed.RecommendPushListViewModel;

public class InstrumentalRecommendationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of rows before the first feed; it converts a list index to an adapter position and
     * back, e.g. list index 2 is adapter position 3.
     */
    private static final int HEADER_SIZE = 1;
    private static final int INDEX_NOT_FOUND = -1;

    private static final int HEADER_POSITION = 0;

    public enum ViewType {
        HEADER, FEED
    }

    /**
     * Adapter position, header included, of the feed the player last reported, or INDEX_NOT_FOUND
     * after resetView. It starts at 0, the header position, so a refresh before any metadata
     * arrives hits the header row.
     */
    private int mPlayingPosition;
    private boolean mIsPlaying;
    private List<Feed> mRecommendationList;
    /**
     * Every listener call below returns early when this is null, so taps are ignored when there is
     * no listener.
     */
    @Nullable private InstrumentalRecommendationListener mListener = null;

    public interface InstrumentalRecommendationListener {
        void play(List<Feed> feedList, int playingPosition);
        void pause();
        void addCollabLater(long postId, int position);
        void removeCollabLater(long postId, int position);
    }

    public InstrumentalRecommendationAdapter(@Nullable InstrumentalRecommendationListener listener) {
        this.mRecommendationList = new ArrayList<>();
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == HEADER_POSITION) {
            return ViewType.HEADER.ordinal();
        }
        return ViewType.FEED.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.HEADER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommendation_list_header, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommendation_list_row, parent, false);
        return new FeedViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == HEADER_POSITION) {
            return;
        }
        FeedViewHolder.bind((FeedViewHolder) holder, getSelectedFeed(position), isPlayingFeed(position));
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coverArt) public ImageView mCoverArt;
        @BindView(R.id.pause_sound_layout) public FrameLayout mPauseSoundLayout;
        @BindView(R.id.part) public ImageView mPart;
        @BindView(R.id.title) public TextView mTitle;
        @BindView(R.id.type) public TextView mType;
        @BindView(R.id.ripple_collab_later) public FrameLayout mRippleCollabLater;
        @BindView(R.id.addCollabLaterLayout) public TextView mAddCollabLaterLayout;
        @BindView(R.id.removeCollabLaterLayout) public RelativeLayout mRemoveCollabLaterLayout;
        public PreventTapImpl preventTap = new PreventTapImpl();
        public InstrumentalRecommendationAdapter adapter;

        public FeedViewHolder(View itemView, InstrumentalRecommendationAdapter instrumentalRecommendationAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = instrumentalRecommendationAdapter;
        }

        public static void bind(FeedViewHolder holder, Feed feed, boolean isPlaying) {
            holder.bindFeed(feed, isPlaying);
        }

        /**
         * Each branch sets every visibility and background it touches, because a recycled holder
         * keeps whatever state the previous feed left.
         */
        private void bindFeed(Feed feed, boolean isPlaying) {
            mTitle.setText(feed.getTitle());
            mType.setText(feed.getArtist());

            int imageWidth = mCoverArt.getContext().getResources().getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
            // Cover art is requested only while the context reports available; otherwise the
            // ImageView keeps what it showed before.
            if (ContextUtils.isAvailable(mCoverArt.getContext())) {
                Glide.with(mCoverArt)
                        .asBitmap()
                        .load(InfoTextBuilder.build(mCoverArt.getContext().getResources(), feed))
                        .override(imageWidth, imageWidth)
                        .centerCrop()
                        .placeholder(R.drawable.ic_feed_placeholder)
                        .into(mCoverArt);
            }

            Sound.Part.setTrianglePartIcon(mPart, feed.getPartId());

            if (feed.isCollabLater()) {
                mAddCollabLaterLayout.setVisibility(View.INVISIBLE);
                mRemoveCollabLaterLayout.setVisibility(View.VISIBLE);
                mRippleCollabLater.setBackgroundResource(R.drawable.custom_rounded_corner_remove_collab_later);
            } else {
                mAddCollabLaterLayout.setVisibility(View.VISIBLE);
                mRemoveCollabLaterLayout.setVisibility(View.INVISIBLE);
                mRippleCollabLater.setBackgroundResource(R.drawable.custom_rounded_corner_add_collab_later);
            }

            // A playing row swaps the cover art and part icon for the pause layout, whose tap
            // pauses playback.
            if (isPlaying) {
                mPauseSoundLayout.setVisibility(View.VISIBLE);
                mPart.setVisibility(View.GONE);
                mCoverArt.setVisibility(View.GONE);
            } else {
                mPauseSoundLayout.setVisibility(View.GONE);
                mPart.setVisibility(View.VISIBLE);
                mCoverArt.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.pause_sound_layout)
        public void pauseClicked() {
            // NO_POSITION means the holder is no longer tied to a row, e.g. during removal, so the
            // tap is dropped.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Each holder has its own preventTap, which is checked and then set before forwarding,
            // so repeated taps on this row are dropped while it reports prevented; the other two
            // handlers follow the same order.
            if (preventTap.isPrevented()) {
                return;
            }
            preventTap.preventTapButtons();
            adapter.onFeedClickForPause();
        }

        @OnClick(R.id.ripple_collab_later)
        public void collabLaterClicked() {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (preventTap.isPrevented()) {
                return;
            }
            preventTap.preventTapButtons();
            // The header-inclusive adapter position is passed on, and onCollabLaterClick subtracts
            // the header itself.
            adapter.onCollabLaterClick(this.getAdapterPosition());
        }

        @OnClick(R.id.container)
        public void containerClicked() {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (preventTap.isPrevented()) {
                return;
            }
            preventTap.preventTapButtons();
            adapter.onFeedClick(this.getAdapterPosition());
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row.
        return mRecommendationList.size() + HEADER_SIZE;
    }

    public void updatePlayingState(final PlaybackStateCompat state) {
        // Reset first so that every state other than playing and buffering, such as paused or
        // stopped, counts as not playing.
        mIsPlaying = false;
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
            case PlaybackStateCompat.STATE_BUFFERING:
                mIsPlaying = true;
                break;
        }
        // Only the tracked row is refreshed; the tracked position itself is changed by
        // updatePlayingPosition.
        notifyItemChanged(mPlayingPosition);
    }


    public void updatePlayingPosition(final MediaMetadataCompat metadata) {
        // The pause control is hidden on the old row before moving. mIsPlaying stays false
        // afterwards, so the new row shows the control only after the next updatePlayingState
        // reports playing or buffering.
        if(mIsPlaying) {
            forceHidePauseIcon();
        }
        long currentMediaId = ParseUtils.getPostIdFromMediaId(metadata.getDescription().getMediaId());
        // A media id that yields no post id leaves the position unchanged, although mIsPlaying may
        // already have been cleared above.
        if (currentMediaId == ParseUtils.NOT_FOUND_POST_ID) {
            return;
        }

        int position = getPositionShouldUpdateCollabLaterItem(mRecommendationList, currentMediaId);
        // A post that is not in this list clears all playback state and redraws every row.
        if (position == INDEX_NOT_FOUND) {
            resetView();
            return;
        }
        // Example: a post found at list index 2 becomes adapter position 3.
        mPlayingPosition = position + HEADER_SIZE;
        notifyItemChanged(mPlayingPosition);
    }

    /**
     * Returns the list index, without the header offset, that indexOf gives for the first feed
     * whose post id matches, or INDEX_NOT_FOUND.
     */
    private int getPositionShouldUpdateCollabLaterItem(List<Feed> feedList, long postId) {
        for (Feed feed : feedList) {
            if (feed.getPostId() == postId) {
                return feedList.indexOf(feed);
            }
        }
        return INDEX_NOT_FOUND;
    }

    private void resetView() {
        mIsPlaying = false;
        mPlayingPosition = INDEX_NOT_FOUND;
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of the same list instance; the playing position and flag are kept as
     * they were.
     */
    public void initialize(RecommendPushListViewModel viewModel) {
        mRecommendationList.clear();
        mRecommendationList.addAll(viewModel.getFeedList());
        notifyDataSetChanged();
    }

    public void initializeForRestore(RecommendPushListRestoreViewModel recommendPushListViewModel) {
        mRecommendationList.clear();
        mRecommendationList.addAll(recommendPushListViewModel.getFeedList());
        notifyDataSetChanged();
    }

    @NonNull
    public RecommendPushListRestoreViewModel getRecommendPushListViewModelRestore() {
        // The view model receives the adapter's list so that the rows can be rebuilt later through
        // initializeForRestore.
        return new RecommendPushListRestoreViewModel(mRecommendationList);
    }

    /**
     * position is a header-inclusive adapter position, the same value passed to addCollabLater and
     * removeCollabLater, e.g. 1 for the first feed.
     */
    public void updateCollabLaterStatus(int position, boolean isCollabLater) {
        getSelectedFeed(position).setCollabLater(isCollabLater);
        notifyItemChanged(position);
    }

    private boolean isPlayingFeed(int position) {
        // True for at most one row, and never while the player is paused or after
        // forceHidePauseIcon.
        return mIsPlaying && position == mPlayingPosition;
    }

    private Feed getSelectedFeed(int position) {
        return mRecommendationList.get(position - HEADER_SIZE);
    }

    private void onCollabLaterClick(int position) {
        if (mListener == null) {
            return;
        }
        Feed feed = getSelectedFeed(position);
        // The feed's current flag decides which request is sent; the flag itself changes only when
        // updateCollabLaterStatus is called.
        if (feed.isCollabLater()) {
            mListener.removeCollabLater(feed.getPostId(), position);
        } else {
            mListener.addCollabLater(feed.getPostId(), position);
        }
    }

    private void onFeedClick(int position) {
        if (mListener == null) {
            return;
        }
        // Tapping the row that is already playing pauses it instead of restarting it.
        if (isPlayingFeed(position)) {
            onFeedClickForPause();
            return;
        }

        Feed feed = mRecommendationList.get(position - HEADER_SIZE);
        // The listener gets a one-item list starting at index 0, so only the tapped feed is handed
        // over, not the whole recommendation list.
        List<Feed> list = new ArrayList<>();
        list.add(feed);
        mListener.play(list, 0);
    }

    private void onFeedClickForPause() {
        if (mListener == null) {
            return;
        }
        mListener.pause();
    }

    private void forceHidePauseIcon() {
        mIsPlaying = false;
        notifyItemChanged(mPlayingPosition);
    }
}
