/*
 * Shows a list of users in a RecyclerView, with a UserItemView in each row that reports row taps
 * and follow or unfollow taps. Each holder passes these events, with its current adapter position,
 * through static dispatch methods to private adapter handlers. The handlers look up the user at
 * that position and call the UserItemClickListener with the user id. The list methods change one
 * backing list and send the matching notification. The restore getters wrap a copy of that list in
 * the state type that each screen expects.
 */
package com.lorrevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.custom.UserItemView;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.FeedUser;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedUserListState;
import unnamed.FeedUserState;
import unnamed.FollowListRestoreState;
import unnamed.SearchUserViewModelRestore;

public class FeedUserListAdapter extends RecyclerView.Adapter<FeedUserListAdapter.FeedUserViewHolder> {

    /**
     * Initialised once and never reassigned, so callers of getAdapterItems keep seeing the live
     * contents.
     */
    @NonNull
    private List<FeedUser> mFeedUserList = new ArrayList<>();

    private UserItemClickListener mUserItemClickListener;

    public FeedUserListAdapter(UserItemClickListener listener) {
        mUserItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mFeedUserList.size();
    }

    @Override
    public FeedUserViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_user, parent, false);
        return new FeedUserViewHolder(view, this);
    }

    /**
     * The three handlers send only the user id to the listener, looked up from the current list at
     * the given position.
     */
    private void onItemClick(int position) {
        mUserItemClickListener.onUserClick(mFeedUserList.get(position).getUserId());
    }

    private void onUnfollowClick(int position) {
        mUserItemClickListener.onUnfollowClick(mFeedUserList.get(position).getUserId());
    }

    private void onFollowClick(int position) {
        mUserItemClickListener.onFollowClick(mFeedUserList.get(position).getUserId());
    }

    @Override
    public void onBindViewHolder(final FeedUserViewHolder viewHolder, final int position) {
        FeedUser feedUser = mFeedUserList.get(position);
        viewHolder.bindUser(feedUser);
    }

    @Override
    public long getItemId(int position) {
        // Both the item id and the view type equal the position. Because each position has its own
        // view type, a pooled holder is only rebound at the same index.
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    public static class FeedUserViewHolder extends RecyclerView.ViewHolder
        implements UserItemView.UserItemListener {

        @BindView(R.id.userItemView)
        public UserItemView mUserItemView;

        public FeedUserListAdapter adapter;

        public FeedUserViewHolder(View itemView, FeedUserListAdapter adapter) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        /**
         * The listener is set on every bind, so the row's callbacks always reach this holder,
         * which then reads its current adapter position.
         */
        public void bindUser(FeedUser feedUser) {
            mUserItemView.bindUser(feedUser);
            mUserItemView.setListener(this);
        }

        @Override
        public void onUnFollow() {
            // If there is no adapter position (-1), the tap is ignored rather than used to index
            // the list.
            if (getAdapterPosition() == -1) {
                return;
            }
            dispatchUnfollowClick(adapter, getAdapterPosition());
        }

        @Override
        public void onItemClick() {
            if (getAdapterPosition() == -1) {
                return;
            }
            dispatchItemClick(adapter, getAdapterPosition());
        }

        @Override
        public void onFollow() {
            if (getAdapterPosition() == -1) {
                return;
            }
            dispatchFollowClick(adapter, getAdapterPosition());
        }
    }

    /**
     * These forwarders give the holder one path into the private click handlers.
     */
    public static void dispatchFollowClick(FeedUserListAdapter feedUserListAdapter, int position) {
        feedUserListAdapter.onFollowClick(position);
    }

    public static void dispatchUnfollowClick(FeedUserListAdapter feedUserListAdapter, int position) {
        feedUserListAdapter.onUnfollowClick(position);
    }

    public static void dispatchItemClick(FeedUserListAdapter feedUserListAdapter, int position) {
        feedUserListAdapter.onItemClick(position);
    }

    public interface UserItemClickListener {
        void onUnfollowClick(int userId);

        void onUserClick(int userId);

        void onFollowClick(int userId);
    }

    /**
     * Besides emptying the rows, this also drops the listener, and no method here sets it again.
     */
    public void clearList() {
        mFeedUserList.clear();
        notifyDataSetChanged();
        mUserItemClickListener = null;
    }

    /**
     * Stops at the first row with the user id. If no row matches, nothing is notified.
     */
    public void updateFollowStatus(int userId, boolean status) {
        for (int i = 0; i < mFeedUserList.size(); i++) {
            if (userId == mFeedUserList.get(i).getUserId()) {
                mFeedUserList.get(i).setFollowing(status);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Only the appended range is notified. For example, 20 rows plus 10 new ones gives start 20
     * and count 10.
     */
    public void addItemList(List<FeedUser> feedUserList) {
        mFeedUserList.addAll(feedUserList);
        notifyItemRangeInserted(mFeedUserList.size() - feedUserList.size(), feedUserList.size());
    }

    @NonNull
    public List<FeedUser> getAdapterItems() {
        // Returns the live list. A caller that changes it must notify the adapter itself.
        return mFeedUserList;
    }

    public void initializeItemList(List<FeedUser> feedUserList) {
        mFeedUserList.clear();
        mFeedUserList.addAll(feedUserList);
        notifyDataSetChanged();
    }

    /**
     * Does the same as initializeItemList: it replaces the rows and redraws everything.
     */
    public void initializeItemListForRestore(List<FeedUser> feedUserList) {
        mFeedUserList.clear();
        mFeedUserList.addAll(feedUserList);
        notifyDataSetChanged();
    }

    private List<FeedUser> getRestoreFeedUserList() {
        // A copy, so a saved state is not changed by later edits to the adapter's list.
        return new ArrayList<>(mFeedUserList);
    }

    @NonNull
    public FeedUserListState getSearchFriendTwitterViewModelRestore() {
        return new FeedUserListState(getRestoreFeedUserList());
    }

    @NonNull
    public FeedUserListState getSearchFriendPopularViewModelRestore() {
        return new FeedUserListState(getRestoreFeedUserList());
    }

    @NonNull
    public SearchUserViewModelRestore getSearchUserViewModelRestore() {
        return new SearchUserViewModelRestore(getRestoreFeedUserList());
    }

    @NonNull
    public FeedUserState getApplauseByUserListViewModelRestore() {
        return new FeedUserState(getRestoreFeedUserList());
    }

    @NonNull
    public FeedUserListState getCommunityMemberListViewModelRestore() {
        return new FeedUserListState(getRestoreFeedUserList());
    }

    @NonNull
    public FollowListRestoreState getFollowAndFollowerListViewModelRestore() {
       return new FollowListRestoreState(getRestoreFeedUserList());
    }
}
