/*
 * Shows a scrollable list of playlists and reports taps on a row to an optional listener. Each row
 * has a title, description, sound count and up to four collaborator thumbnails. The adapter owns
 * mItemList, and every method that changes it sends the matching RecyclerView notification. Each
 * PlayListFeedView fills its views from its Playlist in onBindViewHolder and sends clicks back
 * through onClickItem with its current adapter position. Its images are cleared in onViewRecycled.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.PlayListThumbnailUser;
import com.lorrevik.android.model.Playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.ContextUtils;
import com.bumptech.glide.Glide;
import unnamed.InfoTextBuilder;
import unnamed.PlaylistRestorable;

public class PlayListFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    @Nullable
    private OnPlaylistClickListener mListener = null;
    /**
     * Callers' lists are copied in element by element with addAll, so later changes to a caller's
     * list do not reach the adapter.
     */
    private List<Playlist> mItemList;

    public PlayListFeedAdapter(@Nullable OnPlaylistClickListener listener) {
        this.mListener = listener;
        mItemList = new ArrayList<>();
    }

    public void initialize(@NonNull List<Playlist> playlistList) {
        mItemList.clear();
        mItemList.addAll(playlistList);
        notifyDataSetChanged();
    }

    public void initializeForRestore(@NonNull PlaylistRestorable modelRestore) {
        mItemList.clear();
        mItemList.addAll(modelRestore.getPlaylists());
        notifyDataSetChanged();
    }

    public void addPlaylistList(@NonNull List<Playlist> addedList) {
        mItemList.addAll(addedList);
        // The new range starts where the old list ended. With 10 rows and 3 added, size becomes 13
        // and the insert is reported at 10 for 3 items.
        notifyItemRangeInserted(mItemList.size() - addedList.size(), addedList.size());
    }

    public void addCreatedPlaylist(@NonNull Playlist addedPlaylist) {
        // New playlists go to the top, shifting every existing row down by one position.
        mItemList.add(0, addedPlaylist);
        notifyItemInserted(0);
    }

    public void clearPlaylistList() {
        mItemList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public PlaylistRestorable getPlaylistModelRestore() {
        // Hands mItemList to the restore model so the rows can be rebuilt later with
        // initializeForRestore.
        return new PlaylistRestorable(mItemList);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_playlist_feed, parent, false);
        return new PlayListFeedView(v, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Playlist playlist = mItemList.get(position);
        PlayListFeedView playListFeedView = (PlayListFeedView) holder;
        playListFeedView.initialize(playlist, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof PlayListFeedView) {
            PlayListFeedView feedView = (PlayListFeedView) holder;
            // Releases the thumbnail drawables of a row leaving the screen so the recycled row
            // does not keep holding them.
            feedView.cleanUp();
        }
    }

    public void onClickItem(int position) {
        // Clicks are dropped when no listener was given. position must be a valid index, which the
        // holder ensures by filtering out NO_POSITION.
        if (mListener == null) {
            return;
        }
        Playlist playlist = mItemList.get(position);
        mListener.onPlaylistClick(playlist);
    }

    public interface OnPlaylistClickListener {
        void onPlaylistClick(Playlist hashTag);
    }

    public static class PlayListFeedView extends RecyclerView.ViewHolder {

        private PlayListFeedAdapter mAdapter;

        @BindView(R.id.text_playlist_title)
        public TextView mTextPlaylistTitle;

        @BindView(R.id.text_playlist_description)
        public TextView mTextPlaylistDescription;

        @BindView(R.id.text_playlist_sounds)
        public TextView mTextPlaylistSoundCount;

        @BindView(R.id.mIconPlaylist)
        public TextView mIconPlaylist;

        @BindView(R.id.divider)
        public View mDivider;

        @BindViews({R.id.img_collaborators1, R.id.img_collaborators2, R.id.img_collaborators3, R.id.img_collaborators4})
        public List<ImageView> mImgCollabImages;

        public PlayListFeedView(View itemView, PlayListFeedAdapter adapter) {
            super(itemView);
            // The annotated fields are bound before anything uses them. The typeface is set once
            // here rather than on every bind.
            ButterKnife.bind(this, itemView);
            this.mAdapter = adapter;

            mIconPlaylist.setTypeface(AppUtils.nanaTypeface);
        }

        public void initialize(Playlist playlist, int position) {
            // The divider separates a row from the one above it, so the first row hides it and
            // every other row shows it.
            mDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            mTextPlaylistTitle.setText(playlist.getTitle());
            mTextPlaylistDescription.setText(playlist.getDescription());

            // Locale.US keeps the number in ASCII digits. A playlist with 12 posts shows "12 "
            // followed by the lbl_song string.
            mTextPlaylistSoundCount.setText(String.format(Locale.US, "%d %s", playlist.getPostCount(),
                    mTextPlaylistSoundCount.getResources().getString(R.string.lbl_song)));

            List<PlayListThumbnailUser> thumbnailUsers = playlist.getThumbnailUserList();

            // Fills the collaborator slots in order. With 2 thumbnail users and 4 image views,
            // slots 0 and 1 load user images and slots 2 and 3 show the placeholder. Users beyond
            // the fourth are not shown.
            for (int i = 0; i < mImgCollabImages.size(); i++) {
                ImageView imageView = mImgCollabImages.get(i);

                if (i < thumbnailUsers.size()) {
                    final Context context = imageView.getContext();
                    // When the context is not valid, no load starts and the view keeps its current
                    // drawable, which after recycling is the empty one set by cleanUp.
                    if (ContextUtils.isValid(context)) {
                        // The same pixel size is used for width and height, so each thumbnail is
                        // requested as a square and center-cropped into it.
                        int imageRadius =
                                context.getResources().getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
                        Glide.with(imageView).asDrawable()
                                .load(InfoTextBuilder.build(context.getResources(), thumbnailUsers.get(i)))
                                .override(imageRadius, imageRadius)
                                .centerCrop()
                                .placeholder(R.drawable.ic_feed_placeholder)
                                .into(imageView);
                    }
                } else {
                    imageView.setImageResource(R.drawable.ic_feed_placeholder);
                }
            }
        }

        @OnClick(R.id.container)
        public void onClickItem() {
            // A holder that is being removed or not yet laid out reports NO_POSITION, which is not
            // a list index, so the click is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            mAdapter.onClickItem(getAdapterPosition());
        }

        /**
         * Call for release image memory
         */
        public void cleanUp() {
            for (ImageView imageView : mImgCollabImages) {
                imageView.setImageDrawable(null);
            }
        }
    }
}
