/*
 * Backs a RecyclerView of notices and news events. initialize or initializeForRestore fill one
 * flat list of ListEntry rows, where header entries mark sections, and getItemViewType maps each
 * row's class to a ViewType ordinal that onCreateViewHolder uses to pick a layout and holder.
 * Holders keep a reference to the adapter and report clicks by adapter position; the adapter looks
 * that row up and forwards its NoticeItem, NewsItem or user id to the OnNewsEventListener. The
 * list also supports paging through addItemList and getOldestEventId, and saving through
 * getNewsViewModelRestore, while destroy empties it and drops the listener.
 */
package com.lorrevik.android.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.lorrevik.android.custom.NewsItemView;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.NewsItem;
import com.lorrevik.android.model.NewsScreenType;
import com.lorrevik.android.model.NoticeItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ContextUtils;
import unnamed.DateTimeUtils;
import unnamed.FeedStreams;
import com.bumptech.glide.Glide;
import unnamed.NewsRestoreState;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Value getOldestEventId returns when the list holds no news rows.
     */
    private static final int DEFAULT_OLDEST_EVENT_ID = 0;

    @NonNull
    private List<ListEntry> mItemList = new ArrayList<>();

    /**
     * Receives click events; destroy sets it to null, and every click handler checks for that
     * first.
     */
    private OnNewsEventListener mListener;

    public NewsAdapter(final OnNewsEventListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Both header types inflate news_header_layout and both content types inflate
        // news_card_layout, so only the holder class differs. Any viewType not matched by the
        // first three tests falls to the News branch.
        if (viewType == ViewType.NoticeHeader.ordinal()) {
            return new NoticeHeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_header_layout, parent, false));
        } else if (viewType == ViewType.Notice.ordinal()) {
            return new NoticeViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_card_layout, parent, false), this);
        } else if (viewType == ViewType.NewsHeader.ordinal()) {
            return new NewsHeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_header_layout, parent, false));
        } else { // viewType == ViewType.News.
            return new NewsViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_card_layout, parent, false), this);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Header rows need no binding because their holders set their label in the constructor.
        // The casts rely on getItemViewType having chosen the holder from this same row's class.
        ListEntry listEntry = mItemList.get(position);
        if (listEntry instanceof NoticeEntry) {
            NoticeEntry e = (NoticeEntry) listEntry;
            NoticeViewHolder nvh = (NoticeViewHolder) viewHolder;
            nvh.bindNoticeItem(e.getNoticeItem());
        } else if (listEntry instanceof NewsEntry) {
            ((NewsViewHolder) viewHolder).bindNewsItem(((NewsEntry) listEntry).getNewsItem());
        }
    }

    @Override
    public int getItemViewType(final int position) {
        ListEntry listEntry = mItemList.get(position);
        // The final else also catches any ListEntry that is none of the first three classes; such
        // a row would get a NewsViewHolder but no binding in onBindViewHolder.
        if ((listEntry instanceof NoticeHeaderEntry)) {
            return ViewType.NoticeHeader.ordinal();
        } else if ((listEntry instanceof NoticeEntry)) {
            return ViewType.Notice.ordinal();
        } else if ((listEntry instanceof NewsHeaderEntry)) {
            return ViewType.NewsHeader.ordinal();
        } else { // listEntry instanceof NewsEntry.
            return ViewType.News.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void initialize(
            final List<NoticeItem> noticeItems,
            final List<NewsItem> newsItems,
            final NewsScreenType newsScreenType
    ) {
        // On the default screen the list becomes NoticeHeader, the notices, NewsHeader, the news,
        // with each header added only when its section has items; for example 2 notices and 3 news
        // give 7 rows, while 0 notices and 3 news give 4. Any other screen type gets the news rows
        // alone, with no headers.
        mItemList.clear();
        if (newsScreenType.isDefault()) {
            if (!noticeItems.isEmpty()) {
                mItemList.add(new NoticeHeaderEntry());
            }
            // Each notice is wrapped in a NoticeEntry and appended after the optional notice
            // header.
            mItemList.addAll(FeedStreams.fromIterable(noticeItems).map(NoticeEntry::new).toList().blockingGet());
            if (!newsItems.isEmpty()) {
                mItemList.add(new NewsHeaderEntry());
            }
        }
        mItemList.addAll(FeedStreams.fromIterable(newsItems).map(NewsEntry::new).toList().blockingGet());
        notifyDataSetChanged();
    }

    public void initializeForRestore(List<ListEntry> itemList) {
        // Entries are taken as given, headers included, so a list saved by getNewsViewModelRestore
        // comes back with the same rows.
        mItemList.clear();
        mItemList.addAll(itemList);
        notifyDataSetChanged();
    }

    public void addItemList(List<NewsItem> newsItems) {
        // New news rows always go to the end; the inserted range starts at the new size minus the
        // count, e.g. 7 rows plus 3 items give size 10 and a range starting at 7 of length 3.
        mItemList.addAll(FeedStreams.fromIterable(newsItems).map(NewsEntry::new).toList().blockingGet());
        notifyItemRangeInserted(mItemList.size() - newsItems.size(), newsItems.size());
    }

    public void updateFollowStatus(final int userId, final boolean isFollowing) {
        // Only follow events by this user are changed; rows of other event types with the same
        // user id keep their follow flag.
        List<ListEntry> entries = FeedStreams.fromIterable(mItemList)
                .filter(entry -> entry instanceof NewsEntry
                        && ((NewsEntry) entry).getNewsItem().getEventType() == NewsItem.EventType.FOLLOW_EVENT
                        && ((NewsEntry) entry).getNewsItem().getUserId() == userId
                ).toList()
                .blockingGet();
        if (entries.isEmpty()) {
            return;
        }
        for (ListEntry el : entries) {
            ((NewsEntry) el).getNewsItem().setFollowing(isFollowing);
            // indexOf finds the entry's current position; NewsEntry does not override equals, so
            // it matches the very object the filter returned.
            notifyItemChanged(mItemList.indexOf(el));
        }
    }

    public void destroy() {
        // Clearing and then notifying leaves the RecyclerView with zero rows, and nulling
        // mListener makes later item, follow, unfollow and user image clicks return early.
        mItemList.clear();
        notifyDataSetChanged();
        mListener = null;
    }

    /**
     * Holders pass their adapter position here, and it must be in range for mItemList.get. Header
     * rows fall through both branches and report nothing.
     */
    public void onClickItem(final int position) {
        if (mListener == null) {
            return;
        }

        ListEntry item = mItemList.get(position);
        if (item instanceof NoticeEntry) {
            mListener.onNoticeItemClick(((NoticeEntry) item).getNoticeItem());
        } else if (item instanceof NewsEntry) {
            mListener.onNewsItemClick(((NewsEntry) item).getNewsItem());
        }
    }

    /**
     * Only news rows carry a user id, so follow clicks on any other row are ignored; the unfollow
     * and user image handlers below work the same way.
     */
    private void onClickFollow(final int position) {
        if (mListener == null) {
            return;
        }
        ListEntry item = mItemList.get(position);
        if (item instanceof NewsEntry) {
            mListener.onFollowClick(((NewsEntry) item).getNewsItem().getUserId());
        }
    }

    private void onClickUnfollow(final int position) {
        if (mListener == null) {
            return;
        }
        ListEntry item = mItemList.get(position);
        if (item instanceof NewsEntry) {
            mListener.onUnfollowClick(((NewsEntry) item).getNewsItem().getUserId());
        }
    }

    private void onClickUserImage(final int position) {
        if (mListener == null) {
            return;
        }
        ListEntry item = mItemList.get(position);
        if (item instanceof NewsEntry) {
            mListener.onUserImageClick(((NewsEntry) item).getNewsItem().getUserId());
        }
    }

    /**
     * NewsViewHolder reaches the three private click handlers through these static helpers by
     * passing in its adapter.
     */
    public static void dispatchFollowClick(NewsAdapter adapter, int position) {
        adapter.onClickFollow(position);
    }

    public static void dispatchUnfollowClick(NewsAdapter adapter, int position) {
        adapter.onClickUnfollow(position);
    }

    public static void dispatchUserImageClick(NewsAdapter adapter, int position) {
        adapter.onClickUserImage(position);
    }

    @NonNull
    public NewsRestoreState getNewsViewModelRestore() {
        // map returns each entry unchanged after calling read() on its item, so the saved list
        // holds the same entry objects as the adapter, and whatever read() changes is shared with
        // the rows on screen. Header entries pass through untouched.
        List<ListEntry> entries = FeedStreams.fromIterable(mItemList)
                .map(entry -> {
                    if (entry instanceof NewsEntry) {
                        NewsEntry e = (NewsEntry) entry;
                        e.getNewsItem().read();
                    } else if (entry instanceof NoticeEntry) {
                        NoticeEntry e = (NoticeEntry) entry;
                        e.getNoticeItem().read();
                    }
                    return entry;
                })
                .toList()
                .blockingGet();
        return new NewsRestoreState(entries);
    }

    /**
     * Get the ID of the oldest event.
     *
     * @return The ID of the oldest event or 0 if there is no event in the list.
     */
    public long getOldestEventId() {
        // The list runs from newest to oldest, so the oldest event is the last news row.
        NewsEntry newsEntry = (NewsEntry) FeedStreams.fromIterable(mItemList)
                .filter(entry -> entry instanceof NewsEntry)
                .blockingLast(null);
        // blockingLast(null) yields null when no NewsEntry exists, for example a list with only
        // headers and notices, and the method then returns 0.
        if (newsEntry == null) {
            return DEFAULT_OLDEST_EVENT_ID;
        }
        return newsEntry.getNewsItem().getEventId();
    }

    /**
     * Only ordinal() values serve as view type ints, in both getItemViewType and
     * onCreateViewHolder, so this order fixes the numbers: NoticeHeader 0, Notice 1, NewsHeader 2,
     * News 3.
     */
    public enum ViewType {
        NoticeHeader,
        Notice,
        NewsHeader,
        News
    }

    /**
     * Callbacks raised by the adapter's click handlers; the follow, unfollow and user image
     * callbacks receive the user id of the clicked news row.
     */
    public interface OnNewsEventListener {

        void onUnfollowClick(final int userId);

        void onFollowClick(final int userId);

        void onUserImageClick(final int userId);

        void onNoticeItemClick(@NonNull final NoticeItem item);

        void onNewsItemClick(@NonNull final NewsItem item);
    }

    /**
     * Marker for every row kind in mItemList; getItemViewType and the click handlers tell rows
     * apart with instanceof.
     */
    public interface ListEntry {
    }

    /**
     * Holds one news row. Its NewsItemView reports clicks to this holder, which turns them into
     * adapter positions for the adapter's handlers.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder implements NewsItemView.NewsItemListener {

        public NewsAdapter adapter;

        @BindView(com.lorrevik.android.R.id.newsItemView)
        public NewsItemView mNewsItemView;

        public NewsViewHolder(
                @NonNull final View itemView,
                final NewsAdapter adapterParam
        ) {
            super(itemView);
            // Binding has to come first, because setListener below is called on mNewsItemView,
            // which stays null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            adapter = adapterParam;
            mNewsItemView.setListener(this);
        }

        @Override
        public void onUnfollowClick() {
            // NO_POSITION means the holder currently has no row in the adapter, for example while
            // it is being removed, so there is nothing to report; every click callback here checks
            // this.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            dispatchUnfollowClick(adapter, getAdapterPosition());
        }

        @Override
        public void onItemClick() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onClickItem(getAdapterPosition());
        }

        @Override
        public void onFollowClick2() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            dispatchFollowClick(adapter, getAdapterPosition());
        }

        @Override
        public void onUserImageClick() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            dispatchUserImageClick(adapter, getAdapterPosition());
        }

        public void bindNewsItem(@NonNull NewsItem item) {
            // Rows with an unknown event type stay in the list but are hidden. Visibility is set
            // in both branches because a recycled holder may still be GONE from an earlier row.
            if (NewsItem.EventType.isUnknownEvent(item.getEventType())) {
                mNewsItemView.setVisibility(View.GONE);
            } else {
                mNewsItemView.setVisibility(View.VISIBLE);
                mNewsItemView.bindNewsItem(item);
            }
        }
    }

    public static class NewsHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorrevik.android.R.id.section_text)
        public TextView mSectionText;

        public NewsHeaderViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Fixed label for the news section header; it is set only once, at creation.
            mSectionText.setText(R.string.lbl_news_notification);
        }
    }

    /**
     * Inner class, so each instance keeps a reference to its adapter.
     */
    public class NewsHeaderEntry implements ListEntry {

        public NewsHeaderEntry() {
        }
    }

    public class NewsEntry implements ListEntry {

        public NewsItem newsItem;

        /**
         * Constructor.
         *
         * @param item The news item.
         */
        public NewsEntry(NewsItem item) {
            newsItem = item;
        }

        public NewsItem getNewsItem() {
            return newsItem;
        }
    }

    public static class NoticeHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorrevik.android.R.id.section_text)
        public TextView mSectionText;

        public NoticeHeaderViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Notice headers use the same section_text view with a different label string.
            mSectionText.setText(R.string.lbl_news_section_header);
        }
    }

    public class NoticeHeaderEntry implements ListEntry {

        public NoticeHeaderEntry() {
        }
    }

    public class NoticeEntry implements ListEntry {

        public NoticeItem noticeItem;

        /**
         * Constructor.
         *
         * @param item The notice item.
         */
        public NoticeEntry(final NoticeItem item) {
            noticeItem = item;
        }

        public NoticeItem getNoticeItem() {
            return noticeItem;
        }
    }

    public static class NoticeViewHolder extends RecyclerView.ViewHolder {

        public NewsAdapter adapter;

        @BindView(com.lorrevik.android.R.id.img_profile)
        public ImageView mImgProfile;

        @BindView(com.lorrevik.android.R.id.text_content)
        public TextView mTxtContent;

        @BindView(com.lorrevik.android.R.id.img_event_type)
        public ImageView mImgEventType;

        @BindView(com.lorrevik.android.R.id.layout_follow_unfollow)
        public FrameLayout mLayoutFollowUnfollow;

        @BindView(com.lorrevik.android.R.id.frame_container)
        public FrameLayout mContainer;

        public NoticeViewHolder(
                @NonNull final View itemView,
                final NewsAdapter adapterParam
        ) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The follow and unfollow area is hidden once at creation, and bindNoticeItem never
            // shows it again for notice rows.
            mLayoutFollowUnfollow.setVisibility(View.GONE);
            adapter = adapterParam;
        }

        public void bindNoticeItem(final NoticeItem item) {
            // The time-ago text is measured from the item's publish time to the current time at
            // bind, so it is computed only when the row is bound.
            String timeAgo = DateTimeUtils.getTimeAgo(mTxtContent.getContext().getResources(), item.getPublishAt(),
                    DateTimeUtils.formatIso(new Date()));
            // Message and time-ago are joined by two spaces, and the span colours only the
            // trailing time-ago part, starting at length minus timeAgo.length; for "Hi" and "5m"
            // the text is "Hi  5m", 6 chars, and the span covers 4 to 6.
            String content = String.format("%s  %s", item.getMessage(), timeAgo);
            Spannable spannable = new SpannableString(content);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat
                            .getColor(mTxtContent.getContext(), R.color.black_89000000)),
                    spannable.length() - timeAgo.length(), spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTxtContent.setText(spannable);
            mImgEventType.setVisibility(View.GONE);
            final int resourceSize = mImgProfile.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.glide_small_icon_width_dp);

            // Glide runs only when the context passes isValidContext; the picture is sized to a
            // square of the glide_small_icon_width_dp dimension and cropped to a circle, and the
            // default icon shows until it loads.
            if (ContextUtils.isValidContext(mImgProfile.getContext())) {
                Glide
                        .with(mImgProfile)
                        .asBitmap()
                        .load(item.getPicUrl())
                        .override(resourceSize, resourceSize)
                        .circleCrop()
                        .dontAnimate()
                        .placeholder(R.drawable.default_user_icon_circle)
                        .into(mImgProfile);
            }

            // Unread notices get the tinted background, and both branches set a colour because
            // holders are reused across rows.
            if (item.isUnread()) {
                mContainer.setBackgroundColor(ContextCompat.getColor(mContainer.getContext(), R.color.red_fff8fd));
            } else {
                mContainer.setBackgroundColor(ContextCompat.getColor(mContainer.getContext(), R.color.white));
            }
        }

        @OnClick
        public void onClickItem(final View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The background turns white straight away, the same colour bindNoticeItem uses for
            // read notices, and then the adapter forwards the notice to the listener.
            mContainer.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
            adapter.onClickItem(getAdapterPosition());
        }

        @OnTouch
        public boolean onTouchProgressMask(final View v, final MotionEvent event) {
            // Returning true marks every touch on the newsItemView view in a notice row as handled
            // by this listener.
            return true;
        }
    }
}
