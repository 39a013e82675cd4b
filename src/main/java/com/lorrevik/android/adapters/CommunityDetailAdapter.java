/*
 * Drives a RecyclerView for a community's detail screen: one header row at position 0, then thread
 * rows ordered from oldest to newest. mItemList holds the rows as ListItem values. getItemViewType
 * returns the ViewType ordinal, and onCreateViewHolder maps that ordinal back to a header or
 * thread holder. Loading methods change mItemList and send matching notify calls; every method
 * except initialize and initializeForRestore expects a HeaderItem already at index 0. Holders
 * forward clicks with their current adapter position to private adapter methods, which look up the
 * row and call CommunityDetailListener. The member flag shapes every thread row, and the admin
 * flag goes out with the more-options click.
 */
package com.lorrevik.android.adapters;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.LinkEnabledTextView;
import com.lorrevik.android.model.CommunityDetailCollabration;
import com.lorrevik.android.model.CommunityDetailPost;
import com.lorrevik.android.model.CommunityDetailThread;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedCellType;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.Sound;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateTimeUtils;
import unnamed.ThrowingFunction;
import unnamed.ViewUtils;
import com.bumptech.glide.Glide;
import unnamed.FilterPredicate;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.ThreadListData;
import com.lorrevik.android.interfaces.TextLinkClickListener;
import unnamed.InfoTextBuilder;
import com.lorrevik.android.fragments.viewmodel.CommunityDetailViewModel;
import unnamed.PendingRestore;
import unnamed.LinkClickMovement;
import unnamed.FeedStreams;
import unnamed.ContextValidator;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class CommunityDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both comment-id getters return 0 when the end of the list they inspect holds no thread row.
     */
    private static final int NOT_EXIST_OLDEST_COMMENT_ID = 0;
    private static final int NOT_EXIST_LATEST_COMMENT_ID = 0;

    /**
     * The header description is clamped to this many lines with an end ellipsis while the "more"
     * layout is shown. mDescriptionRunnable uses the same number as its threshold for keeping that
     * layout.
     */
    private static final int HEADER_DESCRIPTION_ELLIPSIZED_MAX_LINE = 10;

    /**
     * Index 0 is the HeaderItem once initialize has run. The rest are ThreadItems, oldest first,
     * because addPreviousThreadList inserts at index 1 and addNewThreadList appends at the end.
     */
    private ArrayList<ListItem> mItemList;
    /**
     * Pixel height of the header container. It is 0 until the header's first layout pass after a
     * bind, when HeaderViewHolder writes it through setHeaderHeight.
     */
    private int mHeaderHeight;

    private RecyclerView mRecyclerView;

    private CommunityDetailListener mListener;

    /**
     * mIsCommunityMember decides whether each thread row shows its more button. mIsCommunityAdmin
     * is only passed along with the more-options click.
     */
    private boolean mIsCommunityMember;
    private boolean mIsCommunityAdmin;

    /**
     * The ordinals are the RecyclerView view-type ints. getItemViewType and onCreateViewHolder
     * both use ordinal(), so they stay in step if constants are reordered.
     */
    public enum ViewType {
        HEADER,
        THREAD
    }

    public interface ListItem {
        ViewType getViewType();
    }

    /**
     * Header class for Community detail list
     */
    public class HeaderItem implements ListItem {
        /**
         * The two flags are changed in place by the setters. The header holder writes
         * moreTextVisible back through setIsMoreTextLayoutVisible so a rebind restores the same
         * expanded or clamped state.
         */
        public CommunityList communityList;
        public boolean loadPreviousEnabled;
        public boolean moreTextVisible;

        public HeaderItem(CommunityList communityList, boolean loadPrevious, boolean moreTextVisible) {
            this.communityList = communityList;
            this.loadPreviousEnabled = loadPrevious;
            this.moreTextVisible = moreTextVisible;
        }

        public CommunityList getCommunityList() {
            return communityList;
        }

        public boolean getLoadPreviousEnabled() {
            return loadPreviousEnabled;
        }

        public boolean getMoreTextVisible() {
            return moreTextVisible;
        }

        public void setLoadPreviousEnabled(boolean entityList) {
            this.loadPreviousEnabled = entityList;
        }

        public void setMoreTextVisible(boolean expanded) {
            this.moreTextVisible = expanded;
        }

        @Override
        public ViewType getViewType() {
            return ViewType.HEADER;
        }
    }

    /**
     * Thread class for Community detail list
     */
    public class ThreadItem implements ListItem {
        /**
         * The thread this row shows. Click handlers read it back by adapter position.
         */
        public CommunityDetailThread thread;

        public ThreadItem(CommunityDetailThread thread) {
            this.thread = thread;
        }

        public CommunityDetailThread getThread() {
            return thread;
        }

        @Override
        public ViewType getViewType() {
            return ViewType.THREAD;
        }
    }

    public interface CommunityDetailListener {
        void onClickHeaderCreatedBy(int userId);
        void onClickHeaderMemberCount(int communityId);
        void onClickPostApplauseUserIcon(int userId);
        void onClickLoadPreviousThread();
        void onClickThreadMoreOptions(View view, CommunityDetailThread thread, Boolean isAdmin);
        void onClickThreadPost(Feed feed);
        void onClickThreadProfileIcon(int userId);
        void onTextLinkClick(View view, String clickedString, int position);
    }

    /**
     * mIsCommunityAdmin keeps its default false until initialize reads it from the community.
     */
    public CommunityDetailAdapter(CommunityDetailListener listener) {
        mItemList = new ArrayList<>();
        mHeaderHeight = 0;
        mListener = listener;
        mIsCommunityMember = false;
    }

    @NonNull
    public PendingRestore getCommunityDetailViewModelRestore() {

        // Carries the current item list and the member flag. initializeForRestore later replaces
        // mItemList with the list held here and reads membership from the restore's community.
        return new PendingRestore(mItemList, mIsCommunityMember);
    }

    @Override
    public int getItemCount() {

        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The ordinal, 0 for HEADER and 1 for THREAD, is handed back to onCreateViewHolder as
        // viewType.
        return mItemList.get(position).getViewType().ordinal();
    }

    /**
     * Index 1 is the oldest thread because index 0 is the header. With fewer than two rows there
     * is no thread, so 0 is returned. Example: [header, thread 40, thread 55] gives 40.
     */
    public int getOldestCommentId() {

        if (mItemList.isEmpty() || mItemList.size() < 2) {
            return NOT_EXIST_OLDEST_COMMENT_ID;
        }

        ListItem listItem = mItemList.get(1);
        if (listItem instanceof ThreadItem) {
            return ((ThreadItem) listItem).getThread().getCommentId();
        }

        return NOT_EXIST_OLDEST_COMMENT_ID;
    }

    /**
     * The newest thread is the last element. With only the header present, the last element is the
     * HeaderItem, so the instanceof test fails and 0 is returned.
     */
    public int getLatestCommentId() {

        if (mItemList.isEmpty()) {
            return NOT_EXIST_LATEST_COMMENT_ID;
        }

        ListItem listItem = mItemList.get(mItemList.size() - 1);
        if (listItem instanceof ThreadItem) {
            return ((ThreadItem) listItem).getThread().getCommentId();
        }

        return NOT_EXIST_LATEST_COMMENT_ID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any viewType other than HEADER's ordinal gets a thread holder, so only the two ViewType
        // values are expected.
        if (viewType == ViewType.HEADER.ordinal()) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_community_detail_header, parent, false), this);
        } else {
            return new ThreadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_thread_item_fll, parent, false), this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The item's runtime class picks the holder cast. This works because onCreateViewHolder
        // chose the holder from the same item's view type.
        ListItem listItem = mItemList.get(position);
        if (listItem instanceof HeaderItem) {
            HeaderItem item = (HeaderItem) listItem;
            ((HeaderViewHolder) viewHolder).initialize(item);
        } else if (listItem instanceof ThreadItem) {
            ThreadItem item = (ThreadItem) listItem;
            ((ThreadViewHolder) viewHolder).initialize(item, mIsCommunityMember);
        }

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
        // Keeps the RecyclerView this adapter was attached to.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

        super.onViewRecycled(holder);
        // Only thread rows are cleaned. cleanUp drops the post artwork so an image from the
        // previous binding does not stay on a reused row.
        if (holder instanceof ThreadViewHolder) {
            ((ThreadViewHolder) holder).cleanUp();
        }
    }

    /**
     * Membership and admin flags are refreshed from the community on every call. The first call
     * creates the header with load-previous off and the description clamped, then refreshes
     * everything. Later calls replace row 0 with new community data but carry over both flags, and
     * refresh only row 0.
     */
    public void initialize(@NonNull CommunityDetailViewModel data) {

        mIsCommunityMember = data.getCommunity().isMember();
        mIsCommunityAdmin = data.getCommunity().isAdmin();

        if (mItemList.isEmpty()) {
            mItemList.add(new HeaderItem(data.getCommunity(), false, true));
            notifyDataSetChanged();
        } else {
            // Assumes row 0 is the HeaderItem, as the first call created it.
            HeaderItem item = (HeaderItem) mItemList.get(0);
            mItemList.set(0, new HeaderItem(data.getCommunity(), item.getLoadPreviousEnabled(), item.getMoreTextVisible()));
            notifyItemChanged(0);
        }

    }

    /**
     * Replaces the whole list with the saved rows, header included, and rebinds everything. The
     * admin flag is not set here.
     */
    public void initializeForRestore(PendingRestore pendingRestore) {

        mItemList.clear();

        mIsCommunityMember = pendingRestore.getCommunityList().isMember();
        mItemList.addAll(pendingRestore.getItemList());
        notifyDataSetChanged();
    }

    /**
     * Keeps the same header object, updates its load-previous flag, drops every thread row, then
     * appends the new threads in the given order. Row 0 must already exist, so initialize has to
     * run first.
     */
    public void initializeThreadList(ThreadListData data) {

        HeaderItem item = (HeaderItem) mItemList.get(0);
        item.setLoadPreviousEnabled(data.isLoadPreviousEnabled());
        mItemList.clear();
        mItemList.add(item);
        // Each CommunityDetailThread is wrapped in a ThreadItem, and the resulting list is
        // appended after the header.
        mItemList.addAll(FeedStreams.from(data.getThreadList()).map(new ThrowingFunction<CommunityDetailThread, ThreadItem>() {
            @Override
            public ThreadItem apply(CommunityDetailThread communityDetailThread) throws Exception {

                return new ThreadItem(communityDetailThread);
            }
        }).toList().blockingGet());
        notifyDataSetChanged();
    }

    /**
     * Appends newer threads at the end. The inserted range starts at the new size minus the count.
     * Example: two rows plus two threads gives a size of 4, so the range is (2, 2).
     */
    public void addNewThreadList(List<CommunityDetailThread> newThreadList) {

        mItemList.addAll(FeedStreams.from(newThreadList).map(new ThrowingFunction<CommunityDetailThread, ThreadItem>() {
            @Override
            public ThreadItem apply(CommunityDetailThread communityDetailThread) throws Exception {

                return new ThreadItem(communityDetailThread);
            }
        }).toList().blockingGet());

        notifyItemRangeInserted(mItemList.size() - newThreadList.size(), newThreadList.size());
    }

    /**
     * Older threads go between the header and the current oldest thread. Example: [H, t1] plus [a,
     * b] becomes [H, a, b, t1], with range (1, 2). The header is refreshed first so its
     * load-previous row follows the new flag.
     */
    public void addPreviousThreadList(List<CommunityDetailThread> threadList, boolean loadPreviousEnabled) {

        HeaderItem headerItem = (HeaderItem) mItemList.get(0);
        headerItem.setLoadPreviousEnabled(loadPreviousEnabled);
        notifyItemChanged(0);

        mItemList.addAll(1, FeedStreams.from(threadList).map(new ThrowingFunction<CommunityDetailThread, ThreadItem>() {
            @Override
            public ThreadItem apply(CommunityDetailThread communityDetailThread) throws Exception {

                return new ThreadItem(communityDetailThread);
            }
        }).toList().blockingGet());

        notifyItemRangeInserted(1, threadList.size());
    }

    /**
     * Collects every thread row with the given comment id but removes only the first match. If no
     * row matches, nothing changes and no notify is sent.
     */
    public void removeThread(final int commentId) {

        List<ListItem> listItem = FeedStreams.from(mItemList).filter(new FilterPredicate<ListItem>() {
            @Override
            public boolean test(ListItem listItem) throws Exception {

                return listItem instanceof ThreadItem && ((ThreadItem) listItem).getThread().getCommentId() == commentId;
            }
        }).toList().blockingGet();

        if (listItem.isEmpty()) {
            return;
        }

        // The matched element is one of mItemList's own objects, and ThreadItem declares no
        // equals, so indexOf finds that exact row.
        int removedIndex = mItemList.indexOf(listItem.get(0));
        mItemList.remove(removedIndex);
        notifyItemRemoved(removedIndex);
    }

    /**
     * Written by HeaderViewHolder's one-shot layout listener with the container's measured height.
     */
    public void setHeaderHeight(int height) {

        mHeaderHeight = height;
    }

    public int getHeaderHeight() {

        return mHeaderHeight;
    }

    /**
     * position comes from the header holder's adapter position, so the cast expects that row to be
     * the HeaderItem.
     */
    private void onClickHeaderMemberCount(int position) {

        HeaderItem headerItem = (HeaderItem) mItemList.get(position);
        CommunityList communityList = headerItem.getCommunityList();

        mListener.onClickHeaderMemberCount(communityList.getCommunityId());
    }

    /**
     * Uses the community creator's user id from the header's CommunityList.
     */
    public void onClickHeaderCreatorIcon(int position) {

        HeaderItem headerItem = (HeaderItem) mItemList.get(position);
        int userId = headerItem.getCommunityList().getFeedUser().getUserId();

        mListener.onClickHeaderCreatedBy(userId);
    }

    private void onTextLinkClick(View view, String text, int position) {

        mListener.onTextLinkClick(view, text, position);
    }

    private void onClickLoadPreviousThread() {

        mListener.onClickLoadPreviousThread();
    }

    private void onClickDescriptionLayout(int position) {

        setIsMoreTextLayoutVisible(position, false);
    }

    /**
     * A missing or deleted post gives no navigation. Otherwise the post's fields are copied into a
     * new Feed marked as a FEED cell and sent to the listener.
     */
    private void onClickThreadPost(int position) {

        ThreadItem threadItem = (ThreadItem) mItemList.get(position);
        CommunityDetailPost post = threadItem.getThread().getCommunityDetailPost();
        if (post == null || post.isDeleted()){
            return;
        }

        Feed feedPost = new Feed();
        feedPost.setPostId(post.getPostId());
        feedPost.setCreatedAt(post.getCreatedAt());
        feedPost.setCaption(post.getCaption());
        feedPost.setPlayCount(post.getPlayCount());
        feedPost.setApplauseCount(post.getApplauseCount());
        feedPost.setCommentCount(post.getCommentCount());
        feedPost.setCollabrationCount(post.getCollabCount());
        feedPost.setSoundUrl(post.getSoundUrl());
        feedPost.setPlayerUrl(post.getPlayerUrl());
        feedPost.setArtist(post.getArtist());
        feedPost.setTitle(post.getTitle());
        feedPost.setFeedUser(post.getFeedUser());
        feedPost.setCellType(FeedCellType.FEED);

        mListener.onClickThreadPost(feedPost);
    }

    /**
     * index is 0 to 4 and picks from the post's full applause user list. Icons were filled from
     * that list's first five entries in order, so icon i shows user i.
     */
    private void onClickPostApplauseUserIcon(int position, int index) {

        ThreadItem threadItem = (ThreadItem) mItemList.get(position);
        CommunityDetailPost post = threadItem.getThread().getCommunityDetailPost();
        if (post == null){
            return;
        }

        FeedUser user = post.getFeedApplauseUserList().get(index);
        mListener.onClickPostApplauseUserIcon(user.getUserId());
    }

    /**
     * Sends the thread author's user id, not the id of the attached post's owner.
     */
    private void onClickThreadProfileIcon(int position) {

        ThreadItem threadItem = (ThreadItem) mItemList.get(position);
        CommunityDetailThread thread = threadItem.getThread();

        mListener.onClickThreadProfileIcon(thread.getFeedUser().getUserId());
    }

    /**
     * The admin flag goes with the thread so the listener can decide which options to offer.
     */
    private void onClickThreadMoreOptions(View view, int position) {

        ThreadItem threadItem = (ThreadItem) mItemList.get(position);
        mListener.onClickThreadMoreOptions(view, threadItem.getThread(), mIsCommunityAdmin);
    }

    /**
     * Rebinds every thread row, positions 1 to size - 1, so each more button follows the new flag.
     * The header is left out; with only the header present the count is 0.
     */
    public void updateIsMember(boolean isMember) {

        mIsCommunityMember = isMember;
        notifyItemRangeChanged(1, mItemList.size() - 1);
    }

    /**
     * Stores whether the header item shows its "more" layout.
     *
     * @param position position of the header item
     * @param isExpanded true if the "more" layout is shown
     */
    public void setIsMoreTextLayoutVisible(int position, boolean isExpanded) {

        // The row must be a HeaderItem. The header holder always passes 0 from setMoreTextVisible
        // and setMoreTextGone.
        HeaderItem headerItem = (HeaderItem) mItemList.get(position);
        headerItem.setMoreTextVisible(isExpanded);
    }

    /**
     * Shows the community header: creator avatar, round community icon, blurred background,
     * counts, title and a linkified description that can be clamped behind a "more" layout. Taps
     * are forwarded to the adapter with the holder's adapter position.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_community_picture)
        public ImageView mImageCommunityPicture;

        @BindView(R.id.container)
        public FrameLayout mContainer;

        @BindView(R.id.txt_no_of_mbrs)
        public TextView mTxtNoOfMbrs;

        @BindView(R.id.txt_no_of_comments)
        public TextView mTxtNoOfComments;

        @BindView(R.id.txt_com_title)
        public TextView mTxtComTitle;

        @BindView(R.id.txt_header_desc)
        public TextView mTxtHeaderDesc;

        @BindView(R.id.more_txt_layout)
        public FrameLayout mMoreTxtLayout;

        @BindView(R.id.more_text_view)
        public TextView mMoreTxtView;

        @BindView(R.id.img_porter_round_rect)
        public ImageView mImgPorterRoundRect;

        @BindView(R.id.layout_load_previous_thread)
        public FrameLayout mLoadPreviousThread;

        @BindView(R.id.img_profile_creator_pic)
        public ImageView mImgProfileCreatorPic;

        private CommunityDetailAdapter mAdapter;

        /**
         * Link taps in the description go to the listener with the row's position. Returning false
         * when the row is detached leaves the tap unhandled.
         */
        private LinkClickMovement.OnLinkClickListener mLinkClickListener = new LinkClickMovement.OnLinkClickListener() {

            @Override
            public boolean onLinkClick(TextView view, String clickedString) {

                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return false;
                }
                mAdapter.onTextLinkClick(view, clickedString, getAdapterPosition());
                return true;
            }
        };

        /**
         * Posted after the clamped description is set, so it runs once the text has a layout. Ten
         * or more lines means the text fills the clamp, so the "more" view is shown. Fewer lines,
         * for example 4, means all the text fits, so the clamp and the "more" layout are removed
         * without animation.
         */
        private Runnable mDescriptionRunnable = new Runnable() {
            @Override
            public void run() {

                // The view may already be unbound when the posted task runs, and getLayout returns
                // null before the first layout, so either case skips the check.
                if (mTxtHeaderDesc == null) {
                    return;
                }
                Layout layout = mTxtHeaderDesc.getLayout();
                if (layout == null) {
                    return;
                }
                boolean show = mTxtHeaderDesc.getLayout().getLineCount() >= HEADER_DESCRIPTION_ELLIPSIZED_MAX_LINE;
                if (show) {
                    mTxtHeaderDesc.setText(mTxtHeaderDesc.getText());
                    mMoreTxtView.setVisibility(View.VISIBLE);
                } else {
                    setMoreTextGone(false);
                }

            }
        };

        public HeaderViewHolder(View itemView, CommunityDetailAdapter adapter) {

            super(itemView);
            // Binds the @BindView fields and the @OnClick handlers to this item view.
            ButterKnife.bind(this, itemView);

            mAdapter = adapter;
        }

        public void initialize(HeaderItem item) {

            // The listener removes itself on its first call, so it reports the container height
            // once per initialize. Each bind adds a fresh one.
            mContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mAdapter.setHeaderHeight(mContainer.getHeight());
                }
            });

            CommunityList headerItem = item.getCommunityList();
            Resources res = mImgProfileCreatorPic.getContext().getResources();
            // The creator avatar is requested at the small icon size and circle-cropped. Loading
            // only starts when ContextValidator accepts the view's context.
            int smallWidth = res.getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_small_icon_width_dp);
            if (ContextValidator.isValid(mImgProfileCreatorPic.getContext())) {
                Glide.with(mImgProfileCreatorPic)
                        .asDrawable()
                        .load(headerItem.getFeedUser().getPicUrl())
                        .override(smallWidth, smallWidth)
                        .centerCrop()
                        .circleCrop()
                        .placeholder(com.lorrevik.android.data.R.drawable.default_user_icon_circle)
                        .into(mImgProfileCreatorPic);
            }
            res = mImgPorterRoundRect.getContext().getResources();
            // The community picture is requested at the large icon size, with corners rounded by
            // the community icon radius and a fade-in.
            int largeWidth = mImgPorterRoundRect.getContext().getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_large_icon_width_dp);
            int radius = ViewUtils.getPixelSize(res, com.lorrevik.android.data.R.dimen.community_detail_community_icon_radius);
            if (ContextValidator.isValid(mImgPorterRoundRect.getContext())) {
                Glide.with(mImgPorterRoundRect)
                        .asDrawable()
                        .load(headerItem.getPicUrl())
                        .override(largeWidth, largeWidth)
                        .centerCrop()
                        .placeholder(com.lorrevik.android.data.R.drawable.ic_feed_placeholder)
                        .transform(new RoundedCornersTransformation(radius, 0))
                        .transition(new DrawableTransitionOptions().transition(android.R.anim.fade_in))
                        .into(mImgPorterRoundRect);
            }
            // The community picture is also loaded as a large blurred background with a colour
            // overlay, using the same size as the round-rect icon.
            if (ContextValidator.isValid(mImageCommunityPicture.getContext())) {
                Glide.with(mImageCommunityPicture.getContext())
                        .asDrawable()
                        .load(headerItem.getPicUrl())
                        .override(largeWidth, largeWidth)
                        .centerCrop()
                        .transform(new ColorFilterTransformation(ContextCompat.getColor(mImageCommunityPicture.getContext(), com.lorrevik.android.data.R.color.grey_50503c3c)), new BlurTransformation(5, 5))
                        .placeholder(com.lorrevik.android.data.R.drawable.default_user_icon_blur)
                        .into(mImageCommunityPicture);
            }
            // Member and comment counts are shown as plain integers converted to text.
            mTxtNoOfMbrs.setText(String.valueOf(headerItem.getMembersCount()));
            mTxtNoOfComments.setText(String.valueOf(headerItem.getCommunityThread().getCommentsCount()));
            mTxtComTitle.setText(headerItem.getName());
            mTxtHeaderDesc.setText(headerItem.getDescription());
            // The description is linkified after its text is set, and link taps go to
            // mLinkClickListener.
            LinkClickMovement.linkify(mTxtHeaderDesc).setOnLinkClickListener(mLinkClickListener);

            // When the item still wants the clamp, it is applied first and then measured after
            // layout by mDescriptionRunnable. Otherwise the full text is shown straight away.
            if (item.getMoreTextVisible()) {
                setMoreTextVisible();
                mTxtHeaderDesc.post(mDescriptionRunnable);
            } else {
                setMoreTextGone(false);
            }

            // The load-previous row is visible only while the header item says older threads can
            // be loaded.
            if (item.getLoadPreviousEnabled()) {
                mLoadPreviousThread.setVisibility(View.VISIBLE);
            } else {
                mLoadPreviousThread.setVisibility(View.GONE);
            }

        }

        /**
         * Fires for txt_no_of_mbrs_layout. The NO_POSITION check skips taps on a row that is no
         * longer in the adapter.
         */
        @OnClick(R.id.txt_no_of_mbrs_layout)
        public void onClickMemberCount() {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            mAdapter.onClickHeaderMemberCount(getAdapterPosition());
        }

        @OnClick(R.id.txt_created_by)
        public void onClickCreatedBy() {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            mAdapter.onClickHeaderCreatorIcon(getAdapterPosition());
        }

        /**
         * A tap on the description or the "more" layout expands the text with animation and stores
         * false at this position, so later rebinds show the full text.
         */
        @OnClick({R.id.txt_header_desc, R.id.more_txt_layout})
        public void onClickDescriptionLayout() {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            setMoreTextGone(true);
            mAdapter.onClickDescriptionLayout(getAdapterPosition());
        }

        /**
         * No position check is needed because the adapter call takes no row argument.
         */
        @OnClick(R.id.layout_load_previous_thread)
        public void onClickLoadMore() {

            mAdapter.onClickLoadPreviousThread();
        }

        /**
         * Clamps the description to HEADER_DESCRIPTION_ELLIPSIZED_MAX_LINE lines with an end
         * ellipsis, shows the "more" layout and records true on row 0.
         */
        private void setMoreTextVisible() {

            mTxtHeaderDesc.setMaxLines(HEADER_DESCRIPTION_ELLIPSIZED_MAX_LINE);
            mTxtHeaderDesc.setEllipsize(TextUtils.TruncateAt.END);
            mMoreTxtLayout.setVisibility(View.VISIBLE);
            mAdapter.setIsMoreTextLayoutVisible(0, true);
        }

        /**
         * animated is true only for a user tap. beginDelayedTransition on the container animates
         * the layout change that follows.
         */
        private void setMoreTextGone(boolean animated) {

            if (animated) {
                TransitionManager.beginDelayedTransition(mContainer);
            }
            // Integer.MAX_VALUE lifts the line limit, and a null ellipsize turns truncation off.
            mTxtHeaderDesc.setMaxLines(Integer.MAX_VALUE);
            mTxtHeaderDesc.setEllipsize(null);
            mMoreTxtLayout.setVisibility(View.GONE);
            mAdapter.setIsMoreTextLayoutVisible(0, false);
        }

    }

    /**
     * Shows one thread: author avatar and name, relative time, reply or body text, an optional
     * attached post with up to five applause and five collaborator icons, and a more button for
     * members.
     */
    public static class ThreadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_profile_pic)
        public ImageView mImgProfilePic;

        @BindView(R.id.txt_user_name)
        public TextView mTxtUserName;

        @BindView(R.id.txt_past_hrs)
        public TextView mTxtPastHrs;

        @BindView(R.id.img_profile_pic_sqr)
        public ImageView mImgProfilePicSqr;

        @BindView(R.id.img_part_id)
        public ImageView mImgPartId;

        @BindView(R.id.txt_song_title)
        public TextView mTxtSongTitle;

        @BindView(R.id.txt_artist_name)
        public TextView mTxtArtistName;

        @BindView(R.id.txt_app_count)
        public TextView mTxtApplauseCount;

        @BindView(R.id.linear_part_one)
        public LinearLayout mLinearPartOne;

        @BindView(R.id.layout_applause)
        public LinearLayout mLayoutApplause;

        @BindView(R.id.linear_part_two)
        public LinearLayout mLinearPartTwo;

        @BindView(R.id.txt_chat_bottom)
        public LinkEnabledTextView mTxtChatBottom;

        @BindView(R.id.img_more)
        public FrameLayout mImgMore;

        @BindViews({R.id.img_collab_one, R.id.img_collab_two, R.id.img_collab_three, R.id.img_collab_four, R.id.img_collab_five})
        public List<ImageView> mLstCollabImages;

        @BindViews({R.id.img_app_one, R.id.img_app_two, R.id.img_app_three, R.id.img_app_four, R.id.img_app_five})
        public List<ImageView> mLstApplauseImages;

        @BindViews({R.id.img_collab_one_part_id, R.id.img_collab_two_part_id, R.id.img_collab_three_part_id, R.id.img_collab_four_part_id, R.id.img_collab_five_part_id})
        public List<ImageView> mLstCollabPartIdImages;

        private CommunityDetailAdapter mAdapter;

        public ThreadViewHolder(View itemView, CommunityDetailAdapter adapter) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
        }

        /**
         * Maps the tapped icon id to index 0 to 4. img_app_one falls to the default case and stays
         * 0. Example: img_app_three gives 2.
         */
        @OnClick({R.id.img_app_one, R.id.img_app_two, R.id.img_app_three, R.id.img_app_four, R.id.img_app_five})
        public void onClickApplauseUserIcon(View view) {

            int index = 0;
            switch (view.getId()) {
                case R.id.img_app_two:
                    index = 1;
                    break;
                case R.id.img_app_three:
                    index = 2;
                    break;
                case R.id.img_app_four:
                    index = 3;
                    break;
                case R.id.img_app_five:
                    index = 4;
                    break;
                default:
                    break;
            }
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            mAdapter.onClickPostApplauseUserIcon(getAdapterPosition(), index);
        }

        @OnClick(R.id.linear_part_one)
        public void onClickPost() {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            mAdapter.onClickThreadPost(getAdapterPosition());
        }

        @OnClick(R.id.img_more)
        public void onClickMoreOption(View view) {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            mAdapter.onClickThreadMoreOptions(view, getAdapterPosition());
        }

        @OnClick(R.id.linear_imgpic_layout)
        public void onClickProfileIcon() {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            mAdapter.onClickThreadProfileIcon(getAdapterPosition());
        }

        public void cleanUp() {
            // Only the post artwork is cleared. Other images are replaced on the next bind.
            mImgProfilePicSqr.setImageDrawable(null);
        }

        /**
         * Every view is reset first because holders are reused across threads. Later branches only
         * turn on what the current thread has.
         */
        public void initialize(ThreadItem item, boolean isCommunityMember) {

            mLinearPartOne.setVisibility(View.GONE);
            mLinearPartTwo.setVisibility(View.GONE);
            // The span colour and range are reset to -1 before any reply branch sets them, so a
            // reused row does not keep an earlier span.
            mTxtChatBottom.setSpanColor(-1);
            mTxtChatBottom.setSpanTextStartFrom(-1);
            mTxtChatBottom.setSpanTextEndTo(-1);
            mTxtChatBottom.setText("");
            // Placeholder title, replaced when the thread has an attached post.
            mTxtSongTitle.setText("No Title");
            mTxtArtistName.setText("");
            mTxtPastHrs.setText("");

            // A new link listener is set on each bind. It reads the adapter position when the link
            // is tapped, not when the row is bound.
            mTxtChatBottom.setOnTextLinkClickListener(new TextLinkClickListener() {
                @Override
                public void onTextLinkClick(View textView, String clickedString) {

                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mAdapter.onTextLinkClick(textView, clickedString, getAdapterPosition());
                }
            });

            if (isCommunityMember) {
                mImgMore.setVisibility(View.VISIBLE);
            } else {
                mImgMore.setVisibility(View.GONE);
            }

            // All fifteen icons start hidden, and the loops below show only as many as the post
            // has data for.
            for (ImageView imageView : mLstApplauseImages) {
                imageView.setVisibility(View.GONE);
            }

            for (ImageView imageView : mLstCollabImages) {
                imageView.setVisibility(View.GONE);
            }

            for (ImageView imageView : mLstCollabPartIdImages) {
                imageView.setVisibility(View.GONE);
            }

            CommunityDetailThread thread = item.getThread();
            String replyText = thread.getBody();
            // The URL found in the body. A result of length 0 is handled below as "no URL".
            String urlText = Scheme.findURLFromString(replyText);

            // A reply puts ">>" and the replied-to user's screen name before the text. An empty
            // screen name sets no text, yet the text block is still shown.
            if (thread.getCommunityDetailReplyTo() != null) {
                String userName = thread.getCommunityDetailReplyTo().getFeedUser().getScreenName();

                if (!userName.isEmpty()) {
                    String fullChatText;
                    // Without a URL, the prefix is coloured. Example: name "kai" and body "hi"
                    // give ">>kai hi", length 8, so the span runs from 0 to 8 - 2 = 6 and covers
                    // ">>kai ".
                    if (urlText.length() == 0) {
                        fullChatText = ">>" + userName + " " + replyText;
                        Spannable spannableUsername = new SpannableString(fullChatText);

                        int userNameColor = ContextCompat.getColor(mTxtChatBottom.getContext(), com.lorrevik.android.data.R.color.red_ef4d5f);
                        spannableUsername.setSpan(new ForegroundColorSpan(userNameColor), 0, fullChatText.length() - replyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        mTxtChatBottom.setText(spannableUsername);
                    } else {
                        // With a URL, the text becomes ">>name <<url " and the body is left out.
                        // The span colour and a range from 0 to the name's length, 3 for "kai",
                        // are handed to LinkEnabledTextView before the links are gathered.
                        urlText += " ";
                        fullChatText = ">>" + userName + " <<" + urlText;
                        mTxtChatBottom.setSpanColor(ContextCompat.getColor(mTxtChatBottom.getContext(), com.lorrevik.android.data.R.color.red_ef4d5f));
                        mTxtChatBottom.setSpanTextStartFrom(0);
                        mTxtChatBottom.setSpanTextEndTo(userName.length());
                        mTxtChatBottom.setText(fullChatText);
                        mTxtChatBottom.gatherLinksForText(fullChatText);
                    }
                }
                mLinearPartTwo.setVisibility(View.VISIBLE);
            } else {
                // For a plain thread, the text block is shown only when the body is non-empty.
                if (replyText != null && !replyText.isEmpty()) {
                    mLinearPartTwo.setVisibility(View.VISIBLE);
                    mTxtChatBottom.setText(replyText);
                    mTxtChatBottom.gatherLinksForText(replyText);
                }
            }

            // The relative time compares the thread's createdAt with the current time, formatted
            // by DateTimeUtils.formatIso. An empty createdAt leaves the text blank.
            if (!thread.getCreatedAt().isEmpty()) {
                String iso8601Date = DateTimeUtils.formatIso(new Date());
                String relativeTime = DateTimeUtils.getTimeAgo(mTxtPastHrs.getResources(), thread.getCreatedAt(), iso8601Date);
                mTxtPastHrs.setText(relativeTime);
            }

            CommunityDetailPost communityDetailPost = thread.getCommunityDetailPost();
            if (communityDetailPost != null) {
                // A deleted post keeps its block visible but shows grey placeholder labels and
                // placeholder art.
                if (communityDetailPost.isDeleted()) { // check if post deleted
                    mTxtSongTitle.setText(mTxtSongTitle.getResources().getString(com.lorrevik.android.data.R.string.lbl_sound_has_been_deleted));
                    mTxtSongTitle.setTextColor(Color.GRAY);
                    mTxtArtistName.setText(mTxtArtistName.getResources().getString(com.lorrevik.android.data.R.string.lbl_community_unknown));
                    mImgProfilePicSqr.setImageResource(com.lorrevik.android.data.R.drawable.ic_feed_placeholder);
                } else {
                    // Normal post
                    mTxtSongTitle.setText(communityDetailPost.getTitle());
                    mTxtSongTitle.setTextColor(ContextCompat.getColor(mTxtSongTitle.getContext(), com.lorrevik.android.data.R.color.red_dd316e));
                    mTxtArtistName.setText(communityDetailPost.getArtist());

                    // The square image is loaded from whatever InfoTextBuilder.build returns for
                    // the post's user. Without a user, the placeholder is shown.
                    if (communityDetailPost.getFeedUser() != null) {
                        if (ContextValidator.isValid(mImgProfilePicSqr.getContext())) {

                            int picsize = mImgProfilePicSqr.getContext().getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_large_icon_width_dp);
                            Glide.with(mImgProfilePicSqr)
                                    .asDrawable()
                                    .load(InfoTextBuilder.build(mImgProfilePicSqr.getContext().getResources(), communityDetailPost.getFeedUser()))
                                    .override(picsize, picsize)
                                    .centerCrop()
                                    .into(mImgProfilePicSqr);
                        }
                    } else {
                        mImgProfilePicSqr.setImageResource(com.lorrevik.android.data.R.drawable.ic_feed_placeholder);
                    }
                }
                mLinearPartOne.setVisibility(View.VISIBLE);

                // The part icon comes from the post's part id.
                mImgPartId.setImageResource(Sound.Part.getRoundPartIconForUser(communityDetailPost.getPartId()));

                // The count shows the post's total applause, while at most five icons are drawn.
                // Example: 12 applauders show "12" and five icons.
                if (!communityDetailPost.getFeedApplauseUserList().isEmpty()) {
                    mLayoutApplause.setVisibility(View.VISIBLE);
                    mTxtApplauseCount.setText(String.valueOf(communityDetailPost.getApplauseCount()));

                    // Pick first 5 applause only
                    List<FeedUser> applauseUserList = FeedStreams.from(communityDetailPost.getFeedApplauseUserList()).take(5).toList().blockingGet();

                    int picsize = mImgProfilePic.getContext().getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_small_icon_width_dp);

                    // User i goes into mLstApplauseImages[i]. onClickPostApplauseUserIcon relies
                    // on this when it maps a tapped icon back to a user.
                    for (int i = 0; i < applauseUserList.size(); i++) {
                        FeedUser applauser = applauseUserList.get(i);
                        ImageView imgview = mLstApplauseImages.get(i);
                        if (ContextValidator.isValid(imgview.getContext())) {
                            Glide.with(imgview)
                                    .asDrawable()
                                    .load(applauser.getPicUrl())
                                    .override(picsize, picsize)
                                    .centerCrop()
                                    .circleCrop()
                                    .into(imgview);
                        }
                        // The icon is made visible even when ContextValidator rejects the context
                        // and no image is loaded.
                        imgview.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLayoutApplause.setVisibility(View.GONE);
                }

                // No else branch is needed, because every collaborator icon and badge was already
                // hidden at the top.
                if (!communityDetailPost.getCommunityDetailCollabrationList().isEmpty()) {

                    // Pick first 5 collabs only
                    List<CommunityDetailCollabration> collabrationList = FeedStreams.from(communityDetailPost.getCommunityDetailCollabrationList()).take(5).toList().blockingGet();

                    int picsize = mImgProfilePic.getContext().getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_small_icon_width_dp);

                    for (int i = 0; i < collabrationList.size(); i++) {
                        CommunityDetailCollabration collabUser = collabrationList.get(i);
                        ImageView imgview = mLstCollabImages.get(i);
                        if (ContextValidator.isValid(imgview.getContext())) {
                            Glide.with(imgview)
                                    .asDrawable()
                                    .load(collabUser.getFeedUser().getPicUrl())
                                    .override(picsize, picsize)
                                    .centerCrop()
                                    .circleCrop()
                                    .into(imgview);
                        }
                        imgview.setVisibility(View.VISIBLE);
                        ImageView imgViewPrtId = mLstCollabPartIdImages.get(i);
                        int partID = collabUser.getPartId();
                        // A part id of -1 makes the badge INVISIBLE rather than GONE, so it keeps
                        // its space next to icon i.
                        if (partID != -1) {
                            imgViewPrtId.setVisibility(View.VISIBLE);
                            Sound.Part.setFeedPartId(imgViewPrtId, partID);
                        } else {
                            imgViewPrtId.setVisibility(View.INVISIBLE);
                        }
                    }
                }

            }
            // The author avatar is loaded whether or not a post is attached, at the small icon
            // size with a circle crop.
            if (ContextValidator.isValid(mImgProfilePic.getContext())) {

                int picsize = mImgProfilePic.getContext().getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_small_icon_width_dp);
                Glide.with(mImgProfilePic)
                        .asDrawable()
                        .load(thread.getFeedUser().getPicUrl())
                        .override(picsize, picsize)
                        .centerCrop()
                        .circleCrop()
                        .placeholder(com.lorrevik.android.data.R.drawable.default_user_icon_circle)
                        .into(mImgProfilePic);
            }

            // The name comes from the thread's own user, the same one whose id
            // onClickThreadProfileIcon sends.
            mTxtUserName.setText(thread.getFeedUser().getScreenName());
        }

    }

}
