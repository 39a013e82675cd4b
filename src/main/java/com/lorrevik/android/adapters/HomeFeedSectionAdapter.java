/*
 * Shows the home feed as a vertical list of sections, each with a header, a footer and a nested
 * two-column grid of feeds run by its own GenreFeedAdapter. Submenu items from the view model are
 * wrapped as SubmenuItem entries: initialize replaces them, addItemList appends to them, and
 * initializeForRestore and getHomeFeedViewModelRestore move the list into and out of a restore
 * model. Header and footer taps reach SectionListener.onClickSubmenu with hasSubmenu set to true
 * or false. Feed taps in any nested grid come back through this adapter's onClickFeed to the same
 * listener.
 */
package com.lorrevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.event.DeleteSoundEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventListUpdater;
import unnamed.FeedStreams;
import unnamed.HomeFeedRestoreViewModel;
import unnamed.HomeFeedViewModel;
import unnamed.ThrowingFunction;

public class HomeFeedSectionAdapter extends RecyclerView.Adapter<HomeFeedSectionAdapter.ItemViewHolder>
        implements GenreFeedAdapter.OnFeedClickListener {

    public interface SectionListener {
        void onClickSubmenu(HomeFeedViewModel.HomeFeedSubmenuItem submenu,
                            boolean hasSubmenu);

        void onClickFeed(List<Feed> model, int position);
    }

    /**
     * onBindViewHolder casts every entry to SubmenuItem, so any list passed to
     * initializeForRestore must hold only SubmenuItem instances, or binding throws
     * ClassCastException.
     */
    public interface FeedSectionItem {
    }

    /**
     * As an inner class, each SubmenuItem keeps a reference to the adapter that created it.
     */
    public class SubmenuItem implements FeedSectionItem {
        public SubmenuItem(HomeFeedViewModel.HomeFeedSubmenuItem submenu) {
            this.submenu = submenu;
        }

        public HomeFeedViewModel.HomeFeedSubmenuItem getSubmenu() {
            return submenu;
        }

        public HomeFeedViewModel.HomeFeedSubmenuItem submenu;
    }

    @NonNull
    private List<FeedSectionItem> mItemList;
    private SectionListener mListener;

    public HomeFeedSectionAdapter(SectionListener listener) {
        mItemList = new ArrayList<>();
        mListener = listener;
    }

    public void destroy() {
        mItemList.clear();
        notifyDataSetChanged();
        // The click-forwarding methods below use mListener without a null check, so they must not
        // run after destroy.
        mListener = null;
    }

    public void initialize(List<HomeFeedViewModel.HomeFeedSubmenuItem> submenuList) {
        mItemList.clear();
        // Each submenu is wrapped in one SubmenuItem, and the result of blockingGet is added in a
        // single addAll call before the whole list is redrawn.
        mItemList.addAll(FeedStreams
                .fromIterable(submenuList)
                .map(new ThrowingFunction<HomeFeedViewModel.HomeFeedSubmenuItem, FeedSectionItem>() {
                    @Override
                    public FeedSectionItem apply(HomeFeedViewModel.HomeFeedSubmenuItem submenu) throws Exception {
                        return new SubmenuItem(submenu);
                    }
                })
                .toList()
                .blockingGet());

        notifyDataSetChanged();
    }

    public void addItemList(List<HomeFeedViewModel.HomeFeedSubmenuItem> submenuList) {
        mItemList.addAll(FeedStreams
                .fromIterable(submenuList)
                .map(new ThrowingFunction<HomeFeedViewModel.HomeFeedSubmenuItem, FeedSectionItem>() {
                    @Override
                    public FeedSectionItem apply(HomeFeedViewModel.HomeFeedSubmenuItem submenu) throws Exception {
                        return new SubmenuItem(submenu);
                    }
                })
                .toList()
                .blockingGet());

        // Example: 3 existing sections plus 2 appended gives size 5, so the inserted range starts
        // at 5 - 2 = 3 with a count of 2; this relies on one SubmenuItem per submenu.
        notifyItemRangeInserted(mItemList.size() - submenuList.size(), submenuList.size());
    }

    public void initializeForRestore(List<FeedSectionItem> models) {
        mItemList.clear();
        mItemList.addAll(models);
        notifyDataSetChanged();
    }

    public void removeDeletedSound(DeleteSoundEvent event) {
        // The field is replaced by the list that EventListUpdater returns, and every section is
        // redrawn because any of them may have lost a feed.
        mItemList = EventListUpdater.removeDeletedSoundFromSections(mItemList, event);
        notifyDataSetChanged();
    }

    @Override
    public void onClickFeed(List<Feed> model, int position) {
        mListener.onClickFeed(model, position);
    }

    /**
     * @return a restore model holding a copy of the current section items
     */
    @NonNull
    public HomeFeedRestoreViewModel getHomeFeedViewModelRestore() {
        // Only the list is copied; the SubmenuItem objects are shared with this adapter.
        ArrayList<FeedSectionItem> newList = new ArrayList<>(mItemList);
        return new HomeFeedRestoreViewModel(newList);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.initialize((SubmenuItem) mItemList.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_home_feed_section_item, parent, false);

        // The adapter is passed twice: once as the target for header and footer taps, and once as
        // the OnFeedClickListener for the nested grid.
        return new ItemViewHolder(view, this, this);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    private void onClickFooter(HomeFeedViewModel.HomeFeedSubmenuItem submenu) {
        // A footer tap reports hasSubmenu false, and a header tap reports true.
        mListener.onClickSubmenu(submenu, false);
    }

    private void onClickHeader(HomeFeedViewModel.HomeFeedSubmenuItem submenu) {
        mListener.onClickSubmenu(submenu, true);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Two columns, which matches GenreFeedAdapter splitting the screen width in half for each
         * cell.
         */
        private static final int FEED_COLUMN_SIZE = 2;

        @BindView(R.id.feed_rv)
        public RecyclerView mRecyclerView;
        @BindView(R.id.tv_section_header)
        public TextView mSectionHeader;

        /**
         * Stays null until the first initialize, so header and footer taps before binding are
         * ignored.
         */
        @Nullable
        private HomeFeedViewModel.HomeFeedSubmenuItem mSubmenu = null;
        private HomeFeedSectionAdapter mAdapter;

        public ItemViewHolder(View itemView, HomeFeedSectionAdapter adapter, GenreFeedAdapter.OnFeedClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;

            mRecyclerView.setHasFixedSize(false);
            // The nested grid does not scroll on its own; the outer list does the scrolling.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), FEED_COLUMN_SIZE));

            // Each holder creates its nested adapter once and reuses it for every section bound to
            // it.
            GenreFeedAdapter genreFeedAdapter = new GenreFeedAdapter(listener, mRecyclerView.getContext());
            mRecyclerView.setAdapter(genreFeedAdapter);
        }

        public void initialize(SubmenuItem submenuItem) {
            mSubmenu = submenuItem.getSubmenu();
            // Cells cached from the previous section are discarded before the new feed list is
            // shown.
            mRecyclerView.getRecycledViewPool().clear();

            GenreFeedAdapter genreFeedAdapter = (GenreFeedAdapter) mRecyclerView.getAdapter();
            genreFeedAdapter.initialize(submenuItem.getSubmenu().getFeedList());
            genreFeedAdapter.notifyDataSetChanged();

            // mSubmenu is set first in this method, so the header text and later taps refer to the
            // same section.
            mSectionHeader.setText(mSubmenu.getTitle());
        }

        @OnClick(R.id.llSectionHeader)
        public void onClickHeader() {
            if (mSubmenu == null) {
                return;
            }
            dispatchHeaderClick(mAdapter, mSubmenu);
        }

        @OnClick(R.id.llSectionFooter)
        public void onClickFooter() {
            if (mSubmenu == null) {
                return;
            }
            dispatchFooterClick(mAdapter, mSubmenu);
        }

    }

    /**
     * Static entry points that let the holder reach the adapter's private onClickFooter and
     * onClickHeader.
     */
    public static void dispatchFooterClick(HomeFeedSectionAdapter adapter,
                                           HomeFeedViewModel.HomeFeedSubmenuItem submenu) {
        adapter.onClickFooter(submenu);
    }

    public static void dispatchHeaderClick(HomeFeedSectionAdapter adapter,
                                           HomeFeedViewModel.HomeFeedSubmenuItem submenu) {
        adapter.onClickHeader(submenu);
    }
}
