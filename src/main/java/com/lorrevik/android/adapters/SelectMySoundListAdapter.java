/*
 * Shows a list of Feed items in a RecyclerView and reports which one the user tapped. Items arrive
 * through the FeedListReceiver methods: setFeeds replaces the list and appendFeeds adds to its
 * end, each calling the matching RecyclerView notify method. onBindViewHolder hands each Feed to
 * MyFeedViewHolder.bindFeed, which fills in the counts, texts, badges, profile image and part
 * icon. A row click goes from the holder's onClickFeed through the private onFeedClicked to
 * SoundSelectListener.onSoundSelected, along with the whole list and the tapped position.
 */
package com.lorrevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Sound;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CountTextUtils;
import unnamed.FeedImageUtils;
import unnamed.FeedListReceiver;
import com.bumptech.glide.Glide;
import unnamed.DateTimeUtils;

public class SelectMySoundListAdapter extends RecyclerView.Adapter<SelectMySoundListAdapter.MyFeedViewHolder> implements FeedListReceiver {

    /**
     * Receives the adapter's own list, not a copy, and the index of the tapped item in it, so a
     * later setFeeds or appendFeeds changes what a kept reference shows.
     */
    public interface SoundSelectListener {
        void onSoundSelected(List<Feed> feeds, int position);
    }

    /**
     * The adapter owns this list: callers' lists are copied in with addAll, never kept by
     * reference.
     */
    private List<Feed> feeds = new ArrayList<>();
    private SoundSelectListener listener;

    public SelectMySoundListAdapter(SoundSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public MyFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent's layout parameters apply while the
        // RecyclerView attaches the row itself; the adapter is passed so the holder can report
        // clicks.
        return new MyFeedViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131492932, parent, false), this);
    }

    @Override
    public void onBindViewHolder(MyFeedViewHolder viewHolder, int position) {
        viewHolder.bindFeed(feeds.get(position));
    }

    @Override
    public void setFeeds(List<Feed> feeds) {
        // Clearing and then copying lets callers reuse their own list afterwards;
        // notifyDataSetChanged redraws every row because no finer change is known.
        this.feeds.clear();
        this.feeds.addAll(feeds);
        notifyDataSetChanged();
    }

    @Override
    public void appendFeeds(List<Feed> feeds) {
        this.feeds.addAll(feeds);
        // The start index is the size before the append: with 10 rows and 5 new feeds the size
        // becomes 15, and rows 10 to 14 are reported as inserted. An empty list reports a range of
        // zero.
        notifyItemRangeInserted(this.feeds.size() - feeds.size(), feeds.size());
    }

    private void onFeedClicked(int position) {
        listener.onSoundSelected(feeds, position);
    }

    /**
     * Row holder; keeps the adapter so a click can be reported with the row's current position.
     */
    static class MyFeedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_profile_pic)
        ImageView mImageProfilePic;

        @BindView(R.id.image_part_id)
        ImageView mImagePartId;

        @BindView(R.id.image_public)
        RelativeLayout mImageLock;

        @BindView(R.id.text_song_title)
        TextView mTextSongTile;

        @BindView(R.id.text_song_artist)
        TextView mTextArtist;

        @BindView(R.id.text_feed_caption)
        TextView mTextFeedCaption;

        @BindView(R.id.textUserName)
        TextView mTextUserName;

        @BindView(R.id.text_timeline)
        TextView mTextTimeline;

        @BindView(R.id.text_play_count)
        TextView mTextPlayCount;

        @BindView(R.id.text_applause_count)
        TextView mTextFeedApplauseCount;

        @BindView(R.id.text_comment_count)
        TextView mTextCommentCount;

        @BindView(R.id.collab_waiting_badge)
        View mCollabWaitingBadge;

        private SelectMySoundListAdapter adapter;

        public MyFeedViewHolder(View itemView, SelectMySoundListAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        /**
         * Each view is set in both branches of every check because recycled holders still show the
         * previous feed's values.
         */
        public void bindFeed(Feed feed) {
            mTextPlayCount.setText(CountTextUtils.formatCount(feed.getPlayCount()));
            mTextCommentCount.setText(CountTextUtils.formatCount(feed.getCommentCount()));

            if (feed.isPrivate()) {
                mImageLock.setVisibility(View.VISIBLE);
            } else {
                mImageLock.setVisibility(View.GONE);
            }
            mTextFeedApplauseCount.setText(CountTextUtils.formatCount(feed.getApplauseCount()));

            mTextUserName.setText(feed.getFeedUser().getScreenName());

            // A null artist blanks both title and artist, an empty artist shows the title with a
            // blank artist, and otherwise both are shown.
            if (feed.getArtist() != null) {
                if (feed.getArtist().equals("")) {
                    mTextSongTile.setText(feed.getTitle());
                    mTextArtist.setText("");
                } else {
                    mTextSongTile.setText(feed.getTitle());
                    mTextArtist.setText(feed.getArtist());
                }
            } else {
                mTextSongTile.setText("");
                mTextArtist.setText("");
            }

            // Captions may contain escaped slashes ("\/")
            if (feed.getCaption() != null && !feed.getCaption().isEmpty()) {
                // For example, the caption "AC\/DC" is shown as "AC/DC".
                mTextFeedCaption.setText(feed.getCaption().replace("\\/", "/"));
            } else {
                mTextFeedCaption.setText("");
            }

            if (feed.isCollabWaiting()) {
                mCollabWaitingBadge.setVisibility(View.VISIBLE);
            } else {
                mCollabWaitingBadge.setVisibility(View.GONE);
            }

            // The time-ago text compares the feed's creation time with the current time, which is
            // passed as a string made by DateTimeUtils.formatIso.
            mTextTimeline.setText(DateTimeUtils.getTimeAgo(mTextTimeline.getResources(), feed.getCreatedAt(), DateTimeUtils.formatIso(new Date())));

            // One dimension is used for both sides, so the icon is loaded as a square before
            // circleCrop; the placeholder shows until the bitmap arrives.
            int width = mImageProfilePic.getContext().getResources().getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
            Glide.with(mImageProfilePic)
                    .asBitmap()
                    .load(FeedImageUtils.getUserIconUrl(mImageProfilePic.getContext().getResources(), feed))
                    .override(width, width)
                    .circleCrop()
                    .placeholder(R.drawable.ic_feed_placeholder)
                    .into(mImageProfilePic);

            Sound.Part.setTrianglePartIcon(mImagePartId, feed.getPartId());

        }

        @OnClick
        void onClickFeed() {
            // Ignore clicks while the item has no adapter position
            if (getAdapterPosition() == -1) {
                return;
            }
            // The position is read at click time, not at bind time, so it reflects rows inserted
            // after this one was bound.
            adapter.onFeedClicked(getAdapterPosition());
        }
    }
}
