/*
 * Displays a caller-supplied list of Feed items as recommendation cards and forwards taps to a
 * FeedAdapterInteractionListener. The list is shared, not copied: the adapter reads it by index on
 * each bind, and destroyAdapter clears it, which empties the caller's list too. Binding tolerates
 * a null list, an out-of-range position and null entries by returning early and leaving the card
 * unchanged. A tap travels from FeedView to onClick, which checks the position and the nulls again
 * before calling the listener with the full list and the index.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.lorrevik.android.R;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.Log;

import java.util.List;

public class RecommendFeedAdapter extends RecyclerView.Adapter<RecommendFeedAdapter.FeedView> {

    /**
     * Owned by the caller and becomes null after destroyAdapter.
     */
    private List<Feed> mFeedList;

    private FeedAdapterInteractionListener mTapListener;

    public RecommendFeedAdapter(List<Feed> list, FeedAdapterInteractionListener listener) {
        super();
        mFeedList = list;
        mTapListener = listener;
    }

    public void destroyAdapter() {
        if (mFeedList != null) {
            // clear() empties the caller's list object as well, because the reference is shared.
            mFeedList.clear();
            mFeedList = null;
        }
        mTapListener = null;
    }

    public List<Feed> getFeedList() {
        return mFeedList;
    }

    @Override
    public FeedView onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.card_layout_recommend, parent, false);
        return new FeedView(view, viewType, this);
    }

    @Override
    public void onBindViewHolder(FeedView holder, int position) {
        // Guards against binding after destroyAdapter and against a stale position after the list
        // has shrunk.
        if (mFeedList == null || position >= mFeedList.size()) {
            return;
        }

        Feed feed = mFeedList.get(position);
        if (feed == null) {
            return;
        }

        // A null artist blanks both the title and the artist, even when a title exists. Otherwise
        // the title and artist are shown as stored.
        if (feed.getArtist() != null) {
            if (feed.getArtist().equals("Unknown")) {
                holder.mTxtSongTile.setText(feed.getTitle());
                holder.mTxtArtist.setText("Unknown");
            } else {
                holder.mTxtSongTile.setText(feed.getTitle());
                holder.mTxtArtist.setText(feed.getArtist());
            }
        } else {
            holder.mTxtSongTile.setText("");
            holder.mTxtArtist.setText("");
        }

        // Captions may arrive with escaped slashes ("\/")
        if (feed.getCaption() != null && feed.getCaption().length() > 0) {
            // Example: the text a\/b displays as a/b. Only that two-character sequence is
            // rewritten.
            holder.mTxtFeedCaption.setText(feed.getCaption().replace("\\/", "/"));
        } else {
            // Clearing the caption keeps a recycled card from showing a previous feed's caption.
            holder.mTxtFeedCaption.setText("");
        }

        // Skipped when the layout has no profile image. The image is requested as a 128 dp square
        // in pixels, center-cropped, with a placeholder shown while it loads.
        if (holder.mImgProfilePic != null) {
            int imageSize = AppUtils.dpToPx(128, holder.mImgProfilePic.getContext().getResources());
            Glide.with(holder.mImgProfilePic.getContext())
                    .asBitmap()
                    .load(AppUtils.getFeedProfilePicUrl(feed))
                    .override(imageSize, imageSize)
                    .centerCrop()
                    .placeholder(R.drawable.ic_feed_placeholder)
                    .into(holder.mImgProfilePic);
        }

        int partId = feed.getPartId();
        Song.Part.setPartId(holder.mImgPartId, partId, false);
    }

    @Override
    public void onViewRecycled(FeedView holder) {
        super.onViewRecycled(holder);

        // Clearing the Glide request stops a pending load from landing in a row that now shows
        // another feed. The request manager comes from the application context.
        if (holder.mImgProfilePic != null) {
            Glide.with(holder.mImgProfilePic.getContext().getApplicationContext()).clear(holder.mImgProfilePic);
            holder.mImgProfilePic.setImageDrawable(null);
        }

        if (holder.mImgPartId != null) {
            Glide.with(holder.mImgPartId.getContext().getApplicationContext()).clear(holder.mImgPartId);
            holder.mImgPartId.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero after destroyAdapter, so the RecyclerView asks for no rows.
        return (mFeedList != null) ? mFeedList.size() : 0;
    }

    /**
     * Checks everything again because a tap can arrive after destroyAdapter or after the list has
     * changed.
     */
    public void onClick(View view, int index) {
        if (mTapListener == null || mFeedList == null) {
            return;
        }
        // Logs and ignores a tap that the holder could not map to a row.
        if (index == RecyclerView.NO_POSITION) {
            Log.de(FeedAdapter.class.getSimpleName(), "It couldn't get touched cell.");
            return;
        }
        // Example: with 4 feeds, index 4 is dropped silently, and so is a null entry at index 2.
        if (index < mFeedList.size() && mFeedList.get(index) != null) {
            mTapListener.onFeedClicked(mFeedList, index);
        }
    }

    /**
     * Static holder, so it reaches the adapter only through mAdapter.
     */
    static class FeedView extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.imgPartId)
        ImageView mImgPartId;

        @Nullable
        @BindView(R.id.imgProfilePic)
        ImageView mImgProfilePic;

        @Nullable
        @BindView(R.id.txtSongTile)
        TextView mTxtSongTile;

        @Nullable
        @BindView(R.id.txtArtist)
        TextView mTxtArtist;

        @Nullable
        @BindView(R.id.txtSongDescription)
        TextView mTxtFeedCaption;
        private RecommendFeedAdapter mAdapter;

        public FeedView(View itemView, int viewType, RecommendFeedAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
        }

        @Optional
        @OnClick(R.id.item_layout_container)
        void setAllOnClickListner(View view) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                mAdapter.onClick(view, getAdapterPosition());
            }
        }
    }
}
