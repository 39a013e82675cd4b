/*
 * Lists the sounds of one playlist, each row showing a title, artist and image. Tapping a row
 * plays the sound, and when the playlist may be edited a popup menu offers delete. Rows are
 * FeedItem2 entries pairing a Feed with a GlobalQueueId, and every method that changes mItemList
 * sends the matching RecyclerView notification. Holders forward clicks with their adapter position
 * to onClickFeed and onClickPopupMenu, which call OnSoundActionListener. Playback queue ids are
 * attached separately through refreshGlobalQueueIdList, one per row in row order.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.GlobalQueueId;
import com.lorrevik.android.model.event.DeleteSoundEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextUtils;
import unnamed.EventListUpdater;
import unnamed.FeedMediaUtils;
import unnamed.FeedStreams;
import com.bumptech.glide.Glide;
import unnamed.InfoTextBuilder;
import unnamed.PlaylistDetailState;
import unnamed.PlaylistRestoreState;

public class PlaylistDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum DetailViewType {
        Feed
    }

    /**
     * Read from the model's permission on initialize and initializeForRestore and copied into each
     * holder when it is created. A holder keeps the value it was created with.
     */
    private boolean mCanEditPlaylist;
    @Nullable
    private OnSoundActionListener mListener = null;
    @NonNull
    private List<FeedItem2> mItemList = new ArrayList<>();

    public PlaylistDetailAdapter(@NonNull OnSoundActionListener listener) {
        mListener = listener;
    }

    public void initialize(@NonNull PlaylistDetailState model) {
        mCanEditPlaylist = model.getPermission().canEdit();
        mItemList.clear();
        // Fresh data arrives as plain Feed objects and is wrapped with a default queue id, whereas
        // a restore brings back FeedItem2 entries as they were saved.
        mItemList.addAll(getAdapterItemFeedList(model.getSoundList()));
        notifyDataSetChanged();
    }

    public void initializeForRestore(@NonNull PlaylistRestoreState model) {
        mCanEditPlaylist = model.getPermission().canEdit();
        mItemList.clear();
        mItemList.addAll(model.getPlaylistItems());
        notifyDataSetChanged();
    }

    public void removeSound(int position) {
        // Positions at or past the end are ignored rather than throwing.
        if (mItemList.size() <= position) return;
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    public void removeDeletedSound(@NonNull DeleteSoundEvent event) {
        List<FeedItem2> deleteItems =
                EventListUpdater.getPlaylistItemsByPostId(mItemList, event.getPostId());
        if (deleteItems.isEmpty()) return;
        // FeedItem2 does not override equals, so removeAll removes exactly the instances the
        // lookup returned. When the post is absent from this playlist, the check above skips the
        // refresh.
        mItemList.removeAll(deleteItems);
        notifyDataSetChanged();
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Removing first and then inserting at toPosition in the shortened list gives the final
        // index directly. Moving from 1 to 3 in A,B,C,D,E gives A,C,D,B,E.
        FeedItem2 feedItem = mItemList.remove(fromPosition);
        mItemList.add(toPosition, feedItem);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void refreshGlobalQueueIdList(@NonNull List<GlobalQueueId> globalQueueIdList) {
        // Ids are matched to rows by index, so a list of a different length is ignored and no id
        // changes.
        if (globalQueueIdList.size() != mItemList.size()) return;
        mItemList = FeedStreams.fromIterable(mItemList).map(item -> {
            // Each item is updated in place with the id at its own index, found with indexOf. With
            // ids q0,q1,q2, the second row gets q1. The new list replaces mItemList but holds the
            // same FeedItem2 objects.
            item.setGlobalQueueId(globalQueueIdList.get(mItemList.indexOf(item)));
            return item;
        }).toList().blockingGet();
    }

    @Nullable
    public FeedItem2 getSound(int position) {
        // Returns null instead of throwing when position is past the end.
        if (mItemList.size() <= position) return null;
        return mItemList.get(position);
    }

    @NonNull
    public List<Long> getPostIdList() {
        // Post ids come out in current row order, so they reflect any moveItem calls.
        return FeedStreams.fromIterable(mItemList)
                .map(feedItem -> feedItem.getFeed().getPostId())
                .toList()
                .blockingGet();
    }

    @NonNull
    public PlaylistRestoreState getPlaylistDetailModelRestore() {
        return new PlaylistRestoreState(mItemList);
    }

    public List<FeedItem2> getAdapterItems() {
        // The live list is returned, and changes made through it are not notified to the
        // RecyclerView.
        return mItemList;
    }

    public List<FeedItem2> getAdapterItemFeedList(List<Feed> feeds) {
        return FeedStreams.fromIterable(feeds)
                .map(item -> new FeedItem2(item, FeedMediaUtils.defaultGlobalQueueId()))
                .toList()
                .blockingGet();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single Feed layout, so the view type is always that constant's
        // ordinal.
        return DetailViewType.Feed.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_playlist_detail_row_feed, parent, false);
        return new FeedViewHolder(v, this, mCanEditPlaylist);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedItem2 item = mItemList.get(position);
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        feedViewHolder.initialize(item.getFeed());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    private void onClickFeed(int feedItemPosition) {
        if (mListener == null) return;
        mListener.onPlaySound(feedItemPosition);
    }

    private void onClickPopupMenu(View view, final int position){
        showFilterPopup(view, position);
    }

    private void showFilterPopup(final View view, final int position) {
        // The theme wrapper applies the PopupMenu style to the menu without changing the row's own
        // context.
        final Context wrapper = new ContextThemeWrapper(view.getContext(), R.style.PopupMenu);
        PopupMenu popup = new PopupMenu(wrapper, view);
        popup.getMenuInflater().inflate(R.menu.menu_playlist_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Only the delete entry is handled. Returning false for anything else leaves other
                // menu items unconsumed.
                if (R.id.menu_item_delete != menuItem.getItemId()) return false;
                if (mListener == null) return false;
                // position is the adapter position at the moment the option area was tapped,
                // passed to the listener unchanged.
                mListener.onDeleteSound(position);
                return true;
            }
        });
        popup.show();
    }

    public interface OnSoundActionListener {
        void onPlaySound(int position);
        void onDeleteSound(int position);
    }

    /**
     * Pairs a sound with its playback queue id. The id starts as FeedMediaUtils' default and is
     * replaced by refreshGlobalQueueIdList.
     */
    public static class FeedItem2 {
        public Feed feed;
        public GlobalQueueId globalQueueId;

        public FeedItem2(Feed newFeed, GlobalQueueId newGlobalQueueId){
            this.feed = newFeed;
            this.globalQueueId = newGlobalQueueId;
        }

        public Feed getFeed() {
            return feed;
        }

        public GlobalQueueId getGlobalQueueId() {
            return globalQueueId;
        }

        public void setGlobalQueueId(GlobalQueueId globalQueueId) {
            this.globalQueueId = globalQueueId;
        }
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        private PlaylistDetailAdapter mAdapter;
        private boolean mCanEditPlaylist;

        @BindView(R.id.text_sound_title)
        public TextView mTextTile;

        @BindView(R.id.text_user_name)
        public TextView mTextCaption;

        @BindView(R.id.layout_sound_option)
        public FrameLayout mLayoutMoreOption;

        @BindView(R.id.image_sound)
        public ImageView mImageSound;

        @BindView(R.id.image_drag_sound)
        public ImageView mImageDrag;

        public FeedViewHolder(View itemView, PlaylistDetailAdapter adapter, boolean canEditPlaylist) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mAdapter = adapter;
            this.mCanEditPlaylist = canEditPlaylist;
        }

        public void initialize(final Feed feed) {
            // Editors see the option area and drag handle. Others get the option area INVISIBLE,
            // which keeps its space in the layout, and the drag handle GONE, which removes it.
            if (mCanEditPlaylist) {
                mLayoutMoreOption.setVisibility(View.VISIBLE);
                mImageDrag.setVisibility(View.VISIBLE);
            } else {
                mLayoutMoreOption.setVisibility(View.INVISIBLE);
                mImageDrag.setVisibility(View.GONE);
            }

            mTextTile.setText(feed.getTitle());
            mTextCaption.setText(feed.getArtist());

            final Context context = mImageSound.getContext();
            // When the context is valid, the feed user's image is requested as a square of the
            // glide_large_icon_width_dp size, center-cropped, with the placeholder shown until it
            // arrives. Otherwise no load starts.
            if (ContextUtils.isValid(context)) {
                int imageRadius = context.getResources().getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
                Glide.with(mImageSound).asDrawable()
                        .load(InfoTextBuilder.build(context.getResources(), feed.getFeedUser()))
                        .override(imageRadius, imageRadius)
                        .centerCrop()
                        .placeholder(R.drawable.ic_feed_placeholder)
                        .into(mImageSound);
            }
        }

        @OnClick(R.id.layout_feed)
        public void onClickFeed() {
            // Clicks from a holder without a valid adapter position, such as one being removed,
            // are ignored so no bad index reaches the listener.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            mAdapter.onClickFeed(getAdapterPosition());
        }

        @OnClick(R.id.layout_sound_option)
        public void onClickPopupMenu(View v) {
            if(getAdapterPosition() == RecyclerView.NO_POSITION) return;
            mAdapter.onClickPopupMenu(v, getAdapterPosition());
        }
    }

}
