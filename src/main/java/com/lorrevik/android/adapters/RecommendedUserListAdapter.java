/*
 * Shows a list of recommended users under one header row and lets each user be followed or
 * unfollowed. After every change it tells the listener how many entries are followed.
 * mFeedUserList holds an empty FeedUser at index 0 for the header, followed by the users, and view
 * types, binding and clicks all rely on that first slot. FeedUserViewHolder receives check changes
 * from its RecommendedUserItemView and passes them back to onItemClick with its adapter position.
 */
package com.lorrevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.custom.RecommendedUserItemView;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.FeedUser;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedStreams;
import unnamed.FilterPredicate;

public class RecommendedUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Called on every follow change without a null check, so a listener must be supplied.
     */
    private OnUserItemClickListener mUserItemClickListener;
    @NonNull
    private List<FeedUser> mFeedUserList;

    public enum UserListViewType {
        HEADER,
        USER
    }

    public interface OnUserItemClickListener {
        /**
         * Called when click to follow item.
         *
         * @param followingNum the total number of following which is updated at present.
         */
        void onItemClick(int followingNum);
    }

    public RecommendedUserListAdapter(OnUserItemClickListener clickListener) {
        this.mFeedUserList = new ArrayList<>();
        this.mUserItemClickListener = clickListener;
    }

    public void initializeItemList(@NonNull List<FeedUser> itemData) {
        for (FeedUser feedUser : itemData) {
            // Every supplied user starts as followed, and it is the passed FeedUser objects
            // themselves that are changed.
            feedUser.setFollowing(true);
        }
        mFeedUserList.clear();
        mFeedUserList.add(new FeedUser());  // add empty item as user header
        mFeedUserList.addAll(itemData);
        notifyDataSetChanged();
    }

    @NonNull
    public List<FeedUser> getAdapterItems() {
        return mFeedUserList;
    }

    @Override
    public int getItemCount() {
        return mFeedUserList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // HEADER is the first constant, so its ordinal is 0. Only the first position is the
        // header, and every other position is a user row.
        if (position == UserListViewType.HEADER.ordinal()) {
            return UserListViewType.HEADER.ordinal();
        } else {
            return UserListViewType.USER.ordinal();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == UserListViewType.HEADER.ordinal()) {
            View headerView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_user_layout_header,
                            parent, false);
            return new HeaderViewHolder(headerView);
        } else {
            View userItemView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_user_layout, parent,
                            false);
            return new FeedUserViewHolder(userItemView, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind. Any other position holds a FeedUserViewHolder because
        // getItemViewType marks it as a user row.
        if (position == UserListViewType.HEADER.ordinal()) {
            return;
        }
        FeedUserViewHolder userViewHolder = (FeedUserViewHolder) holder;
        FeedUser user = mFeedUserList.get(position);
        userViewHolder.bindUser(user);
    }

    private void onItemClick(int position, boolean isFollow) {
        FeedUser clickUser = mFeedUserList.get(position);
        clickUser.setFollowing(isFollow);
        notifyItemChanged(position);
        // The count covers every entry with isFollowing true, the header placeholder included.
        // With four of five users still followed and the header not marked, the listener receives
        // 4.
        List<FeedUser> followingUsers = FeedStreams.fromIterable(mFeedUserList)
                .filter(new FilterPredicate<FeedUser>() {
                    @Override
                    public boolean test(FeedUser item) throws Exception {
                        return item.isFollowing();
                    }
                })
                .toList()
                .blockingGet();
        mUserItemClickListener.onItemClick(followingUsers.size());
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift.
        return position;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FeedUserViewHolder extends RecyclerView.ViewHolder implements RecommendedUserItemView.ItemCheckListener {

        @BindView(R.id.user_item_view)
        public RecommendedUserItemView mUserItemView;

        public RecommendedUserListAdapter adapter;

        public FeedUserViewHolder(View itemView, RecommendedUserListAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        public void bindUser(FeedUser feedUser) {
            mUserItemView.bindUser(feedUser);
            // The holder registers itself as the check listener on each bind, so the view reports
            // to whichever holder last bound it.
            mUserItemView.setListener(this);
        }

        @Override
        public void onCheckedChanged(boolean isFollow) {
            // Check changes on a holder without a valid adapter position are ignored, so no bad
            // index reaches onItemClick.
            if(getAdapterPosition() == RecyclerView.NO_POSITION) return;
            adapter.onItemClick(this.getAdapterPosition(), isFollow);
        }
    }

}
