/*
 * Feeds a RecyclerView whose items are a single header at position 0 followed by one row per feed.
 * initialize rebuilds the whole item list from the view model and a count for the header. Rows are
 * bound by item kind. Each holder keeps a reference back to this adapter so its clicks can be
 * mapped to feed post ids or a header callback on the listener. Feed row positions line up with
 * feeds only because the header is always inserted first.
 */
package com.lorrevik.android.adapters;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorrevik.android.R;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.fragments.viewmodel.CollaboratorListViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CollaboratorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed header and feed items, indexed exactly by adapter position.
     */
    @NonNull
    private List<AdapterItem> mItemList;

    @NonNull
    private OnAdapterInteractionListener mListener;

    public interface OnAdapterInteractionListener {
        void onClickFeed(long postId);
        void onClickTextHeader();
    }

    public CollaboratorAdapter(@NonNull OnAdapterInteractionListener listener) {
        mItemList = new ArrayList<>();
        mListener = listener;
    }

    /**
     * Rebuilds a feed-only list on each click, then shifts the position by one; for example,
     * adapter position 3 maps to feedList index 2, the third feed.
     */
    private void onClickFeed(int adapterPosition) {
        List<Feed> feedList = Observable.fromIterable(mItemList)
                .filter(item -> item instanceof AdapterItemFeed)
                .map(item -> ((AdapterItemFeed) item).getFeed())
                .toList()
                .blockingGet();
        // the header occupies position 0
        mListener.onClickFeed(feedList.get(adapterPosition - 1).getPostId());
    }

    private void onClickTextHeader() {
        mListener.onClickTextHeader();
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The header maps to ordinal 0 and every feed to ordinal 1, which onCreateViewHolder
        // compares against to choose a layout.
        return mItemList.get(position) instanceof AdapterItemHeader ? ViewType.HEADER.ordinal()
                : ViewType.FEED.ordinal();
    }

    /**
     * Replaces all items: header first, then one wrapper per feed in view-model order, so 5 feeds
     * give 6 items with feeds at positions 1 to 5. blockingGet completes at once because the
     * source is an in-memory iterable.
     */
    public void initialize(CollaboratorListViewModel data, int currentCount) {
        mItemList.clear();
        mItemList.add(new AdapterItemHeader(currentCount));
        mItemList.addAll(Observable.fromIterable(data.getItemList())
                .map(AdapterItemFeed::new)
                .toList()
                .blockingGet());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on onCreateViewHolder having built the holder type that matches this
        // item's view type.
        AdapterItem item = mItemList.get(position);
        if (item instanceof AdapterItemHeader) {
            AdapterItemHeader header = (AdapterItemHeader) item;
            ((HeaderViewHolder) holder).initialize(header);
        } else {
            AdapterItemFeed feed = (AdapterItemFeed) item;
            ((CollaboratorViewHolder) holder).initialize(feed);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the header ordinal gets the feed row layout.
        if (viewType == ViewType.HEADER.ordinal()) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.collaboration_list_header, parent, false), this);
        } else {
            return new CollaboratorViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.collaboration_list, parent, false), this);
        }
    }

    private enum ViewType {
        HEADER, FEED
    }

    private interface AdapterItem {}

    /**
     * Wraps a single feed so it can share the item list with the header.
     */
    private static class AdapterItemFeed implements AdapterItem {

        @NonNull
        private Feed mFeed;

        AdapterItemFeed(@NonNull Feed feed) {
            mFeed = feed;
        }

        @NonNull
        public Feed getFeed() {
            return mFeed;
        }
    }

    /**
     * Carries only the count shown in the header title.
     */
    private static class AdapterItemHeader implements AdapterItem {

        /**
         * Zero disables and greys out the header; any other value makes it clickable.
         */
        private int mDescendantCount;

        AdapterItemHeader(int descendantCount) {
            this.mDescendantCount = descendantCount;
        }

        public int getDescendantCount() {
            return mDescendantCount;
        }
    }

    static class CollaboratorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.song_tile)
        TextView mTxtSongTile;

        @BindView(R.id.user_name)
        TextView mTxtUserName;

        @BindView(R.id.timeline)
        TextView mTxtTimeline;

        @BindView(R.id.profile_pic)
        ImageView mImgProfilePic;

        @BindView(R.id.part_id)
        ImageView mImgPartId;

        private CollaboratorAdapter mAdapter;

        CollaboratorViewHolder(View itemView, CollaboratorAdapter adapter) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
        }

        @OnClick(R.id.item_layout_container)
        void onClickView(View view) {
            // The position is NO_POSITION while the holder is being removed or not yet laid out,
            // and the click is then dropped rather than indexing the list with -1.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                mAdapter.onClickFeed(getAdapterPosition());
            }
        }

        public void initialize(AdapterItemFeed item) {
            Feed feed = item.getFeed();
            // The regex matches a literal backslash followed by n, and the replacement yields a
            // real newline, so stored escape pairs display as line breaks.
            String des = feed.getCaption().replaceAll("\\\\n", "\\\n");
            mTxtSongTile.setText(des);

            // Elapsed time is computed against the current moment, formatted by TimeUtils, so the
            // label is only refreshed when the row is rebound.
            String dateNowString = TimeUtils.getDateHMString(new Date());
            String timeline = TimeUtils.calculateDifferenceBetweenTime(
                    mImgProfilePic.getContext().getResources(), feed.getCreatedAt(), dateNowString);
            mTxtTimeline.setText(timeline);
            mTxtUserName.setText(feed.getFeedUser().getScreenName());

            // A 128dp size in pixels is used for both sides, so the profile bitmap is decoded
            // square, centre-cropped, clipped to a circle, and shows the default icon while
            // loading.
            int imageSize = AppUtils.dpToPx(
                    128.0F, mImgProfilePic.getContext().getResources());
            Glide.with(mImgProfilePic.getContext())
                    .asBitmap()
                    .load(AppUtils.getFeedProfilePicUrl(feed))
                    .override(imageSize, imageSize)
                    .centerCrop()
                    .transform(new CropCircleTransformation())
                    .placeholder(R.drawable.default_user_icon_circle)
                    .into(mImgProfilePic);
            // Fills the part image from the feed's part id, passing true as the third argument.
            Song.Part.setPartId(mImgPartId, feed.getPartId(), true);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_layout)
        LinearLayout mLinearHeader;

        @BindView(R.id.header_title)
        TextView mTxtHeaderTitle;

        private CollaboratorAdapter mAdapter;

        /**
         * Captured in the constructor before any initialize call changes the colour, so a recycled
         * header can get back its original colours.
         */
        private ColorStateList mDefaultTitleColors;

        HeaderViewHolder(View itemView, CollaboratorAdapter adapter) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
            mDefaultTitleColors = mTxtHeaderTitle.getTextColors();
        }

        @OnClick(R.id.header_layout)
        void onClickView(View view) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                mAdapter.onClickTextHeader();
            }
        }

        public void initialize(AdapterItemHeader item) {
            // Label text plus the count in parentheses, for example " (3)" appended when three
            // collaborations exist.
            mTxtHeaderTitle.setText(mLinearHeader.getContext()
                    .getString(R.string.lbl_title_see_more_collaborations) +
                    String.format(" (%d)", item.getDescendantCount()));
            // Both branches set colour and enabled state because holders are reused, and a header
            // disabled for zero must be re-enabled for a later non-zero count.
            if (item.getDescendantCount() == 0) {
                mTxtHeaderTitle.setTextColor(AppUtils.getColor(mLinearHeader.getContext(),
                        R.color.grey_bdbdbd));
                mLinearHeader.setEnabled(false);
            } else {
                mTxtHeaderTitle.setTextColor(mDefaultTitleColors);
                mLinearHeader.setEnabled(true);
            }
        }
    }
}
