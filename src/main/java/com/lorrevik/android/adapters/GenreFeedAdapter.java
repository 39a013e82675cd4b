/*
 * Shows a list of Feed entries as grid cells, each with a square profile image loaded through
 * Glide, a title, an artist, a caption and a part icon. initialize replaces the whole list and
 * redraws it. A cell tap goes from the holder's onClick through this adapter's onClick to the
 * OnFeedClickListener, which receives the full list and the tapped index. Recycled holders release
 * their images, so reused cells do not show old pictures.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.List;

import unnamed.AdSchedulers;
import unnamed.AppUtils;
import unnamed.ContextValidator;
import com.bumptech.glide.Glide;
import unnamed.InfoTextBuilder;

public class GenreFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Feed> mItemList;
    private OnFeedClickListener mListener;
    /**
     * Static, so all adapters share one value, and each constructor call overwrites it.
     */
    private static int mWidth;

    public GenreFeedAdapter(OnFeedClickListener listener, Context context) {
        //48dpでspace確保
        mWidth = (AdSchedulers.getScreenWidth() - AppUtils.dpToPx(48.0F, context.getResources())) / 2;
        mItemList = new ArrayList<>();
        mListener = listener;
    }

    public void initialize(List<Feed> itemList) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not seen until initialize runs again.
        mItemList.clear();
        mItemList.addAll(itemList);
        notifyDataSetChanged();
    }

    public void onClick(int position) {
        // position indexes mItemList, and the listener receives the adapter's live list, not a
        // copy.
        mListener.onClickFeed(mItemList, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof GenreFeedViewHolder) {
            GenreFeedViewHolder viewHolder = (GenreFeedViewHolder) holder;
            viewHolder.recycle();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GenreFeedViewHolder) {
            GenreFeedViewHolder viewHolder = (GenreFeedViewHolder) holder;
            viewHolder.initialize(mItemList.get(position));
        }
    }

    @Override
    public GenreFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_home_feed_genre_feed_item, parent, false);

        ImageView imgProfile = view.findViewById(R.id.feed_profile_pic);
        // The fresh params make the image an mWidth-by-mWidth square; any layout rules or margins
        // that the XML set on this view are replaced.
        imgProfile.setLayoutParams(new RelativeLayout.LayoutParams(mWidth, mWidth));

        return new GenreFeedViewHolder(view, this);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public static class GenreFeedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.feed_image_part_id)
        public ImageView mImagePartId;
        @BindView(R.id.feed_profile_pic)
        public ImageView mProfilePic;
        @BindView(R.id.feed_title)
        public TextView mTitle;
        @BindView(R.id.feed_artist)
        public TextView mArtist;
        @BindView(R.id.feed_caption)
        public TextView mCaption;
        @BindView(R.id.feed_linear_root)
        public LinearLayout mFeedView;

        /**
         * Back-reference that lets a tap reach the adapter's list and listener.
         */
        public GenreFeedAdapter mAdapter;

        public GenreFeedViewHolder(View itemView, GenreFeedAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mAdapter = adapter;
        }

        public void initialize(Feed feed) {
            mTitle.setText(feed.getTitle());
            mArtist.setText(feed.getArtist());
            mCaption.setText(feed.getCaption());

            // The icon dimension fixes the size of the decoded bitmap through override(), whatever
            // size the view ends up with.
            int iconSize = mProfilePic.getContext().getResources().
                    getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
            // When isAlive fails, no load is started and the image keeps what it already showed,
            // while the text fields are still updated.
            if (ContextValidator.isAlive(mProfilePic.getContext())) {
                Glide.with(mProfilePic)
                        .asBitmap()
                        .load(InfoTextBuilder.build(
                                mProfilePic.getContext().getResources(), feed))
                        .override(iconSize, iconSize)
                        .centerCrop()
                        .placeholder(R.drawable.ic_feed_placeholder)
                        .into(mProfilePic);
            }
            Sound.Part.setFeedPartId(mImagePartId, feed.getPartId());
        }

        @OnClick(R.id.feed_linear_root)
        public void onClick() {
            // During removal or a pending layout the position is NO_POSITION, so such a tap is
            // dropped rather than indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            mAdapter.onClick(getAdapterPosition());
        }

        public void recycle() {
            // These null checks cover a holder whose bindings were already cleared.
            if (mImagePartId != null) {
                mImagePartId.setImageDrawable(null);
            }

            if (mProfilePic != null) {
                if (ContextValidator.isAlive(mProfilePic.getContext())) {
                    // clear cancels any pending request for this view; setting a null drawable
                    // afterwards blanks the view even when the clear was skipped.
                    Glide.with(mProfilePic).clear(mProfilePic);
                }
                mProfilePic.setImageDrawable(null);
            }

        }
    }

    public interface OnFeedClickListener {
        void onClickFeed(List<Feed> feed, int position);
    }
}
