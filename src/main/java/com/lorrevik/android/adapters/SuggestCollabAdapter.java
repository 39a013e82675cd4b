/*
 * Feeds a RecyclerView from one flat list of marker items and feed-wrapping items. The list forms
 * a collab-later section (a header, then either an empty placeholder or one row per feed),
 * followed by an optional suggested-instrumental section (a header plus rows). initialize or
 * initializeForRestore fills the list, addItemList appends suggestion rows, and removeItem drops a
 * row. Each item class maps to a ViewType ordinal and a holder. Row holders call back into the
 * adapter on taps, and the adapter turns positions into a section feed list and an index for the
 * Listener.
 */
package com.lorrevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Sound;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.InfoTextBuilder;
import unnamed.FeedStreams;
import unnamed.SuggestCollabModel;
import unnamed.SuggestCollabRestoreModel;
import unnamed.ContextUtils;
import unnamed.ThrowingFunction;

public class SuggestCollabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index of the first collab-later row, or of the empty placeholder, right after the section
     * header at index 0. onBindViewHolder subtracts it to get a position within the section, and
     * removeItem checks this index for the placeholder.
     */
    private static final int COLLAB_LATER_ITEM_START_POSITION = 1;

    private Listener mListener;

    @NonNull
    private ArrayList<ListItem> mItemList = new ArrayList<>();

    public SuggestCollabAdapter(Listener listener) {
        mListener = listener;
    }

    /**
     * Collects the feeds of all collab-later rows in list order, skipping headers and the
     * placeholder.
     */
    private List<Feed> getCollabFeedList() {
        return FeedStreams.fromIterable(mItemList)
                .filter(listItem -> listItem instanceof CollabLaterItem)
                .map(collabLaterItem -> ((CollabLaterItem) collabLaterItem).getFeed())
                .toList()
                .blockingGet();
    }

    /**
     * Picks the feed list of the tapped section, so the index reported to the Listener counts only
     * within that section.
     */
    private List<Feed> getFeedList(boolean isCollaboration) {
        return isCollaboration ? getCollabFeedList() : getInstrumentalSuggestFeedList();
    }

    private List<Feed> getInstrumentalSuggestFeedList() {
        return FeedStreams.fromIterable(mItemList)
                .filter(listItem -> listItem instanceof InstrumentalSuggestItem)
                .map(instrumentalItem -> ((InstrumentalSuggestItem) instrumentalItem).getFeed())
                .toList()
                .blockingGet();
    }

    /**
     * Turns an adapter position into an index among the suggestion rows by subtracting every other
     * item, which is correct only while all suggestion rows sit at the end of the list. Example:
     * [collab header, a, b, suggest header, x, y] has 6 items and 2 suggestions, so 4 others;
     * position 4 maps to 0.
     */
    private int getInstrumentalSuggestFeedListPosition(int position) {
        int instrumentalSuggestItemCount = getInstrumentalSuggestFeedList().size();
        int listHeaderItemCount = mItemList.size() - instrumentalSuggestItemCount;
        return position - listHeaderItemCount;
    }

    /**
     * Wraps each feed as a suggestion row and appends it after everything already in the list. The
     * inserted range starts at the new size minus the count added, so 6 items plus 3 gives a range
     * starting at 6 with length 3.
     */
    public void addItemList(List<Feed> list) {
        mItemList.addAll(FeedStreams.fromIterable(list)
                .map(new ThrowingFunction<Feed, InstrumentalSuggestItem>() {
                    @Override
                    public InstrumentalSuggestItem apply(Feed feed) throws Exception {
                        return new InstrumentalSuggestItem(feed);
                    }
                })
                .toList()
                .blockingGet());
        notifyItemRangeInserted(mItemList.size() - list.size(), list.size());
    }

    /**
     * Empties the rows and drops the listener, so any later tap reaches nothing.
     */
    public void destroy() {
        mItemList.clear();
        notifyDataSetChanged();
        mListener = null;
    }

    @NonNull
    public SuggestCollabRestoreModel getInstrumentalSuggestCollabListModelRestore() {
        return new SuggestCollabRestoreModel(new ArrayList<>(mItemList));
    }

    public int getInstrumentalSuggestItemCount() {
        return FeedStreams.fromIterable(mItemList)
                .filter(listItem -> listItem instanceof InstrumentalSuggestItem)
                .toList()
                .blockingGet()
                .size();
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Returns the ordinal of the ViewType that matches the item's class. onCreateViewHolder
     * compares against the same ordinals, so both methods must change together.
     */
    @Override
    public int getItemViewType(int position) {
        ListItem listItem = mItemList.get(position);
        if (listItem instanceof CollabLaterHeaderItem) {
            return ViewType.CollaboLaterHeader.ordinal();
        } else if (listItem instanceof CollabLaterEmptyItem) {
            return ViewType.CollaboLaterEmpty.ordinal();
        } else if (listItem instanceof CollabLaterItem) {
            return ViewType.CollaboLater.ordinal();
        } else if (listItem instanceof InstrumentalSuggestHeaderItem) {
            return ViewType.InstrumentalSuggestHeader.ordinal();
        } else {
            return ViewType.InstrumentalSuggest.ordinal();
        }
    }

    /**
     * Rebuilds the whole list in this order: the collab header, a placeholder only when there are
     * no collab feeds, the collab rows, then a suggestion header and rows only when suggestions
     * exist. Example: 0 collab feeds and 2 suggestions give [header, placeholder, suggest header,
     * x, y].
     */
    public void initialize(SuggestCollabModel model) {
        mItemList.clear();
        mItemList.add(new CollabLaterHeaderItem());
        if (model.getCollabLaterFeedList().isEmpty()) {
            mItemList.add(new CollabLaterEmptyItem());
        }
        mItemList.addAll(FeedStreams.fromIterable(model.getCollabLaterFeedList())
                .map(new ThrowingFunction<Feed, CollabLaterItem>() {
                    @Override
                    public CollabLaterItem apply(Feed feed) throws Exception {
                        return new CollabLaterItem(feed);
                    }
                })
                .toList()
                .blockingGet());
        if (!model.getInstrumentalSuggestFeedList().isEmpty()) {
            mItemList.add(new InstrumentalSuggestHeaderItem());
        }
        mItemList.addAll(FeedStreams.fromIterable(model.getInstrumentalSuggestFeedList())
                .map(new ThrowingFunction<Feed, InstrumentalSuggestItem>() {
                    @Override
                    public InstrumentalSuggestItem apply(Feed feed) throws Exception {
                        return new InstrumentalSuggestItem(feed);
                    }
                })
                .toList()
                .blockingGet());
        notifyDataSetChanged();
    }

    /**
     * Takes a saved snapshot as is, relying on it already having the section order that initialize
     * builds.
     */
    public void initializeForRestore(SuggestCollabRestoreModel model) {
        mItemList.clear();
        mItemList.addAll(model.getItemList());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListItem item = mItemList.get(position);
        if (item instanceof CollabLaterItem) {
            CollabLaterViewHolder holder = (CollabLaterViewHolder) viewHolder;
            CollabLaterItem collabLaterItem = (CollabLaterItem) item;
            // Subtracting 1 gives the row's index within the collab section, and index 0 hides the
            // divider on the first row.
            holder.bind(collabLaterItem.getFeed(), position - COLLAB_LATER_ITEM_START_POSITION);
        } else if (item instanceof InstrumentalSuggestItem) {
            InstrumentalSuggestViewHolder holder = (InstrumentalSuggestViewHolder) viewHolder;
            InstrumentalSuggestItem instrumentalSuggestItem = (InstrumentalSuggestItem) item;
            // Suggestion rows get their index within their own section, so the first suggestion
            // row also has no divider.
            holder.bind(instrumentalSuggestItem.getFeed(), getInstrumentalSuggestFeedListPosition(position));
        }
    }

    /**
     * position is an adapter position and must point at a CollabLaterItem, or the cast fails.
     */
    public void onClickCollabLaterItem(int position) {
        CollabLaterItem item = (CollabLaterItem) mItemList.get(position);
        onClickItem(item.getFeed(), true);
    }

    /**
     * Builds the tapped section's feed list and reports the feed's indexOf in it. That index is -1
     * if the feed is absent and the first match if the feed appears twice. Suggestion taps also
     * pass the post id.
     */
    public void onClickItem(Feed item, boolean isCollaborationTab) {
        if (mListener == null) {
            return;
        }
        List<Feed> feedList = getFeedList(isCollaborationTab);
        if (isCollaborationTab) {
            mListener.onCollabLaterItemClick(feedList, feedList.indexOf(item));
        } else {
            mListener.onInstrumentalSuggestClick(feedList, feedList.indexOf(item), item.getPostId());
        }
    }

    public void onClickSuggestItem(int position) {
        InstrumentalSuggestItem item = (InstrumentalSuggestItem) mItemList.get(position);
        onClickItem(item.getFeed(), false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ViewType.CollaboLaterHeader.ordinal()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_section_collab_header, viewGroup, false);
            return new CollabLaterHeaderViewHolder(view);
        } else if (viewType == ViewType.CollaboLaterEmpty.ordinal()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_collab_empty, viewGroup, false);
            return new CollabLaterEmptyViewHolder(view);
        } else if (viewType == ViewType.CollaboLater.ordinal()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_collab_suggest, viewGroup, false);
            return new CollabLaterViewHolder(view, this);
        } else if (viewType == ViewType.InstrumentalSuggestHeader.ordinal()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_section_collab_header, viewGroup, false);
            return new InstrumentalSuggestHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_suggest_collab, viewGroup, false);
            return new InstrumentalSuggestViewHolder(view, this);
        }
    }

    /**
     * Unlike item taps, this passes the raw adapter position rather than an index within the
     * section, together with the view it was given.
     */
    public void onMoreClick(View view, int position) {
        if (mListener == null) {
            return;
        }
        CollabLaterItem item = (CollabLaterItem) mItemList.get(position);
        mListener.onCollabLaterMoreClick(view, item.getFeed(), position);
    }

    /**
     * Removes the row at an adapter position and puts the placeholder back at index 1 if the
     * collab section is now empty. Example: [header, a, suggest header, x] minus position 1 leaves
     * the suggest header at index 1, so the placeholder is inserted before it.
     */
    public void removeItem(int position) {
        mItemList.remove(position);
        // Show the empty placeholder once no collab-later items are left
        if (mItemList.size() == COLLAB_LATER_ITEM_START_POSITION
                || mItemList.get(COLLAB_LATER_ITEM_START_POSITION) instanceof InstrumentalSuggestHeaderItem) {
            mItemList.add(COLLAB_LATER_ITEM_START_POSITION, new CollabLaterEmptyItem());
        }
        notifyDataSetChanged();
    }

    /**
     * Receives taps. The two click methods get a section's feed list and an index into it, while
     * onCollabLaterMoreClick gets an adapter position.
     */
    public interface Listener {
        void onCollabLaterItemClick(List<Feed> list, int position);

        void onCollabLaterMoreClick(View view, Feed feed, int position);

        void onInstrumentalSuggestClick(List<Feed> list, int position, long postId);
    }

    public static class CollabLaterHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sectionText) public TextView mSectionText;

        /**
         * Binds the views and sets the fixed section title once, since this header needs no
         * binding per position.
         */
        public CollabLaterHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mSectionText.setText(com.lorrevik.android.data.R.string.lbl_add_collab_later);
        }
    }

    public static class CollabLaterEmptyViewHolder extends RecyclerView.ViewHolder {

        public CollabLaterEmptyViewHolder(View view) {
            super(view);
        }
    }

    public static class CollabLaterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover) public ImageView mCoverArt;
        @BindView(R.id.part) public ImageView mPart;
        @BindView(R.id.title) public TextView mTitle;
        @BindView(R.id.type) public TextView mType;
        @BindView(R.id.more) public ImageView mMore;
        @BindView(R.id.moreLayout) public FrameLayout mMoreLayout;
        @BindView(R.id.divider) public View mDivider;

        public SuggestCollabAdapter adapter;

        public CollabLaterViewHolder(View view, SuggestCollabAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            this.adapter = adapter;
        }

        /**
         * NO_POSITION means the holder is no longer tied to an adapter position, for example
         * during removal, so the tap is ignored.
         */
        @OnClick(R.id.container)
        public void containerClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onClickCollabLaterItem(getAdapterPosition());
        }

        /**
         * position is the index within the collab section and is used only to hide the divider on
         * the first row.
         */
        public void bind(Feed feed, int position) {
            mDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            mTitle.setText(feed.getTitle());
            mType.setText(feed.getArtist());
            // The cover loads only while the view's context passes isValidContext. It is resized
            // to a square of the large-icon width in pixels and center-cropped, with a placeholder
            // shown until it loads.
            if (ContextUtils.isValidContext(mCoverArt.getContext())) {
                int width = mCoverArt.getContext().getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_large_icon_width_dp);
                Glide.with(mCoverArt)
                        .asBitmap()
                        .load(InfoTextBuilder.build(mCoverArt.getContext().getResources(), feed))
                        .override(width, width)
                        .centerCrop()
                        .placeholder(com.lorrevik.android.data.R.drawable.ic_feed_placeholder)
                        .into(mCoverArt);
            }
            Sound.Part.setTrianglePartIcon(mPart, feed.getPartId());
            mMoreLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Hands the more icon, not the tapped layout, to the adapter along with the current
         * adapter position.
         */
        @OnClick(R.id.moreLayout)
        public void moreClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onMoreClick(mMore, getAdapterPosition());
        }
    }

    public static class InstrumentalSuggestHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sectionText) public TextView mSectionText;

        public InstrumentalSuggestHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mSectionText.setText(com.lorrevik.android.data.R.string.lbl_instrumental_suggest_header);
        }
    }

    public static class InstrumentalSuggestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover) public ImageView mCoverArt;
        @BindView(R.id.part) public ImageView mPart;
        @BindView(R.id.title) public TextView mTitle;
        @BindView(R.id.type) public TextView mType;
        @BindView(R.id.divider) public View mDivider;

        public SuggestCollabAdapter adapter;

        public InstrumentalSuggestViewHolder(View view, SuggestCollabAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            this.adapter = adapter;
        }

        /**
         * Same binding as the collab row, minus the more button; position is the index within the
         * suggestion section.
         */
        public void bind(Feed feed, int position) {
            mDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            mTitle.setText(feed.getTitle());
            mType.setText(feed.getArtist());
            if (ContextUtils.isValidContext(mCoverArt.getContext())) {
                int width = mCoverArt.getContext().getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_large_icon_width_dp);
                Glide.with(mCoverArt)
                        .asBitmap()
                        .load(InfoTextBuilder.build(mCoverArt.getContext().getResources(), feed))
                        .override(width, width)
                        .centerCrop()
                        .placeholder(com.lorrevik.android.data.R.drawable.ic_feed_placeholder)
                        .into(mCoverArt);
            }
            Sound.Part.setTrianglePartIcon(mPart, feed.getPartId());
        }

        /**
         * Ignores taps on a holder without an adapter position; otherwise the raw adapter position
         * goes to onClickSuggestItem.
         */
        @OnClick(R.id.container)
        public void containerClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onClickSuggestItem(getAdapterPosition());
        }
    }

    /**
     * RecyclerView sees only the ordinals as view types, so the order of these constants fixes
     * those integers.
     */
    public enum ViewType {
        CollaboLaterHeader,
        CollaboLater,
        CollaboLaterEmpty,
        InstrumentalSuggestHeader,
        InstrumentalSuggest
    }

    /**
     * Data-less marker items are non-static inner classes, so each one holds a reference to the
     * adapter that created it.
     */
    public class CollabLaterHeaderItem implements ListItem {
    }

    public class CollabLaterEmptyItem implements ListItem {
    }

    public class CollabLaterItem implements ListItem {
        public Feed feed;

        public CollabLaterItem(Feed feed) {
            this.feed = feed;
        }

        public Feed getFeed() {
            return feed;
        }
    }

    public class InstrumentalSuggestHeaderItem implements ListItem {
    }

    public class InstrumentalSuggestItem implements ListItem {
        public Feed feed;

        public InstrumentalSuggestItem(Feed feed) {
            this.feed = feed;
        }

        public Feed getFeed() {
            return feed;
        }
    }

    /**
     * Common type of every row item; it declares no methods and only marks what the row list may
     * hold.
     */
    public interface ListItem {
    }
}
