/*
 * Shows a list of feeds in a RecyclerView. Each row has the feed image, song title, artist,
 * caption, user name, applause count, elapsed time, a part icon, and up to four collaborator
 * avatars with their part badges. Other code replaces or appends feeds through the FeedListUpdater
 * methods, and the adapter sends the matching change notification. A tapped row goes from FeedView
 * through onItemClick to the FeedClickListener, which receives the whole list and the position.
 * When RecyclerView recycles a row, releaseImages cancels its Glide loads and empties its image
 * views before the holder is bound again.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.GlideException;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Sound;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CollabImageLoader;
import com.bumptech.glide.load.DataSource;
import unnamed.FeedImageUrls;
import unnamed.FeedListUpdater;
import com.bumptech.glide.Glide;
import unnamed.Logger;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.DateTimeUtils;

public class SelectApplauseSoundListAdapter extends RecyclerView.Adapter<SelectApplauseSoundListAdapter.FeedView> implements FeedListUpdater {

    public interface FeedClickListener {
        void onFeedClick(List<Feed> feeds, int position);
    }

    private List<Feed> feeds = new ArrayList<>();
    private FeedClickListener listener;

    public SelectApplauseSoundListAdapter(FeedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public FeedView onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(2131492953, parent, false);
        return new FeedView(view, this);
    }

    @Override
    public void onBindViewHolder(FeedView holder, int position) {
        holder.bindFeed(feeds.get(position));
    }

    /**
     * The tap is dropped when there is no listener, when the holder had no adapter position
     * (logged as a warning), when the position is past the end of the list, or when the entry is
     * null. Otherwise the listener gets the live list and the index.
     */
    public void onItemClick(View view, int position) {
        if (listener == null) return;
        if (position == RecyclerView.NO_POSITION) {
            Logger.warn(SelectApplauseSoundListAdapter.class.getSimpleName(),
                    "It couldn't get touched cell."
            );
            return;
        }
        if (position >= feeds.size()) return;
        if (feeds.get(position) == null) return;
        listener.onFeedClick(feeds, position);
    }

    @Override
    public void onViewRecycled(FeedView holder) {
        super.onViewRecycled(holder);
        // Cancelling the row's image requests here keeps a slow load from filling the view after
        // it has been reused for another feed.
        holder.releaseImages();
    }

    @Override
    public void replaceFeeds(List<Feed> feeds) {
        this.feeds.clear();
        this.feeds.addAll(feeds);
        notifyDataSetChanged();
    }

    @Override
    public void appendFeeds(List<Feed> feeds) {
        this.feeds.addAll(feeds);
        // The insertion start is computed after adding. With 10 feeds and 5 appended, size is 15,
        // so rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(this.feeds.size() - feeds.size(), feeds.size());
    }

    /**
     * Just a holder of view
     */
    static class FeedView extends RecyclerView.ViewHolder {

        @BindView(R.id.img_profile_pic) ImageView mImgProfilePic;
        @BindView(R.id.img_part_id) ImageView mImgPartId;
        @BindViews({R.id.collab_image1, R.id.collab_image2, R.id.collab_image3, R.id.collab_image4})
        List<ImageView> mCollabImages;
        @BindViews({R.id.collab_part_image1, R.id.collab_part_image2, R.id.collab_part_image3, R.id.collab_part_image4})
        List<ImageView> mCollabPartImages;
        @BindView(R.id.applause_layout) RelativeLayout mApplauseLayout;
        @BindView(R.id.txt_song_title) TextView mTxtSongTile;
        @BindView(R.id.txt_artist) TextView mTxtArtist;
        @BindView(R.id.txt_caption) TextView mTxtCaption;
        @BindView(R.id.txt_user_name) TextView mTxtUserName;
        @BindView(R.id.txt_collabcount) TextView mTxtCollabCount;
        @BindView(R.id.txt_timeline) TextView mTxtTimeline;
        @BindView(R.id.txt_applause_count) TextView mTxtApplauseCount;
        @BindView(R.id.collab_waiting_badge) View mCollabWaitingBadge;

        private SelectApplauseSoundListAdapter adapter;

        FeedView(View view, SelectApplauseSoundListAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            this.adapter = adapter;
        }

        @OnClick(R.id.layout_all) void setAllOnClickListner(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            adapter.onItemClick(view, getAdapterPosition());
        }

        void bindFeed(Feed feed) {
            // Four avatars fit in the row, so only the overflow is counted: 7 collaborators show
            // "+3". With 4 or fewer, the text is hidden with INVISIBLE, which keeps its space in
            // the layout.
            if (feed.getCollabrationCount() > 4) {
                mTxtCollabCount.setText(String.format(Locale.getDefault(), "+%d", feed.getCollabrationCount() - 4));
                mTxtCollabCount.setVisibility(View.VISIBLE);
            } else {
                mTxtCollabCount.setText("");
                mTxtCollabCount.setVisibility(View.INVISIBLE);
            }
            // Every avatar and part badge is hidden first, so a reused row shows none of the
            // previous feed's collaborators until the new bitmaps arrive.
            for (ImageView imageView: mCollabImages) {
                if (imageView != null) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
            for (ImageView partImageView: mCollabPartImages) {
                if (partImageView != null) {
                    partImageView.setVisibility(View.INVISIBLE);
                }
            }
            try {
                // Loads at most four avatars, one per slot, in the order of getCollabrationList.
                for (int i = 0; i < feed.getCollabrationCount() && i < 4; i++) {
                        String userPicUrl = feed.getCollabrationList().get(i).getUser().getPicUrl();
                        final int partId = feed.getCollabrationList().get(i).getPartId();
                        final int size = mCollabImages.get(i).getResources().getDimensionPixelSize(R.dimen.glide_small_icon_width_dp);
                        // i is copied to a final local because the anonymous listener below needs
                        // a fixed slot index.
                        final int index = i;
                    Glide.with(mCollabImages.get(i)).asBitmap()
                                .load(userPicUrl)
                                .override(size, size)
                                .centerCrop()
                                .circleCrop()
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model,
                                        Target<Bitmap> target, boolean isFirstResource) {
                                    // On failure the avatar stays invisible; returning false lets
                                    // Glide handle the failure as usual.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource,
                                        Object model, Target<Bitmap> target,
                                        DataSource dataSource, boolean isFirstResource) {
                                    // The avatar and its part badge become visible only after the
                                    // bitmap is ready. A known part id sets the badge icon; an
                                    // unknown one leaves the badge invisible with a transparent
                                    // image.
                                    if (mCollabImages == null) return false;
                                    if (mCollabImages.get(index) == null) return false;
                                    mCollabImages.get(index).setVisibility(View.VISIBLE);
                                    if (!Sound.Part.isUnknown(partId)) {
                                        mCollabPartImages.get(index).setVisibility(View.VISIBLE);
                                        Sound.Part.setFeedPartId(mCollabPartImages.get(index), partId);
                                    } else {
                                        mCollabPartImages.get(index).setImageResource(android.R.color.transparent);
                                    }
                                    // Returning false lets Glide put the bitmap into the target
                                    // itself.
                                    return false;
                                }
                            }).into(mCollabImages.get(i));
                }
            } catch (Exception e) {
                // Any exception in the loop stops the remaining avatar loads and is logged under
                // CollabImageLoader's class name. The rest of the row is still bound.
                if (Logger.isLoggable(e)) {
                    Logger.error(CollabImageLoader.class.getName(), "" + e.getLocalizedMessage());
                }
            }
            // Zero applause removes the layout entirely with GONE, though the count text below is
            // still set.
            if (feed.getApplauseCount() == 0) {
                mApplauseLayout.setVisibility(View.GONE);
            } else {
                mApplauseLayout.setVisibility(View.VISIBLE);
            }
            mTxtApplauseCount.setText(
                    String.format(Locale.getDefault(), "%d", feed.getApplauseCount()));
            mTxtUserName.setText(feed.getFeedUser().getScreenName().trim());
            // A null artist clears both title and artist, while an empty artist still shows the
            // title with a blank artist.
            if (feed.getArtist() != null) {
                if (feed.getArtist().equals("")) {
                    mTxtSongTile.setText(feed.getTitle());
                    mTxtArtist.setText("");
                } else {
                    mTxtSongTile.setText(feed.getTitle());
                    mTxtArtist.setText(feed.getArtist());
                }
            } else {
                mTxtSongTile.setText("");
                mTxtArtist.setText("");
            }

            if (feed.getCaption() != null && feed.getCaption().length() > 0) {
                // Escaped slashes are unescaped, so "a\/b" is shown as "a/b".
                mTxtCaption.setText(feed.getCaption().replace("\\/", "/"));
            } else {
                mTxtCaption.setText("");
            }

            if (feed.isCollabWaiting()) {
                mCollabWaitingBadge.setVisibility(View.VISIBLE);
            } else {
                mCollabWaitingBadge.setVisibility(View.GONE);
            }

            // Elapsed time since the feed was created, with the current time passed as a string
            // from formatIso.
            mTxtTimeline.setText(
                    DateTimeUtils.getTimeAgo(mTxtTimeline.getResources(), feed.getCreatedAt(), DateTimeUtils.formatIso(new Date()))
            );
            // The feed image is sized to the large icon dimension, and its URL is chosen from the
            // feed by FeedImageUrls.
            if (mImgProfilePic != null) {
                int size = mImgProfilePic.getResources().getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
                Glide.with(mImgProfilePic).asBitmap()
                        .load(FeedImageUrls.getImageUrl(mImgProfilePic.getContext().getResources(), feed))
                        .override(size, size)
                        .centerCrop()
                        .placeholder(R.drawable.ic_feed_placeholder)
                        .into(mImgProfilePic);
            }
            int feedPartId = feed.getPartId();
            Sound.Part.setTrianglePartIcon(mImgPartId, feedPartId);
        }

        /**
         * Undoes bindFeed's images. Each Glide request is cleared and the drawable removed so a
         * recycled row starts blank; null views are skipped.
         */
        void releaseImages() {
            if (mImgProfilePic != null) {
                Glide.with(mImgProfilePic).clear(mImgProfilePic);
                mImgProfilePic.setImageDrawable(null);
            }
            if (mImgPartId != null) {
                Glide.with(mImgPartId).clear(mImgPartId);
                mImgPartId.setImageDrawable(null);
            }
            for (ImageView imageView: mCollabImages) {
                if (imageView == null) continue;
                Glide.with(imageView).clear(imageView);
                imageView.setImageDrawable(null);
            }
            for (ImageView imageView: mCollabPartImages) {
                if (imageView == null) continue;
                Glide.with(imageView).clear(imageView);
                imageView.setImageDrawable(null);
            }
        }

    }

}
