/*
 * Shows a list of communities in a RecyclerView and reports taps on a row to a
 * CommunityItemListener. A single list holds the rows. The add, replace, clear, mark-read, remove
 * and restore methods change that list and then send the matching RecyclerView notification, so
 * bound rows stay in step with the data. Binding fills each row with its name, creation date,
 * member and comment counts, an unread badge for member communities, and a rounded picture loaded
 * with Glide. A tap flows from the holder's containerClicked to the adapter's onClick and then to
 * the listener, together with the row's current position and item.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.CommunityList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.CommunityItemListener;
import unnamed.CommunityListState;
import unnamed.ContextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.RestoreState;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import unnamed.ViewUtils;

public class CommunityHomeAdapter extends RecyclerView.Adapter<CommunityHomeAdapter.CommunityViewHolder> {

    /**
     * Adapter positions, notify calls and listener callbacks all index into this list.
     */
    private List<CommunityList> mCommunityList = new ArrayList<>();

    private CommunityItemListener mTapListener;


    @Override
    public int getItemCount() {
        return mCommunityList.size();
    }

    public CommunityHomeAdapter(CommunityItemListener listener) {
        mTapListener = listener;
    }

    @Override
    public CommunityViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_community, viewGroup, false);
        // The holder's position field receives viewType. getItemViewType is not overridden, so
        // this is RecyclerView's default view type of 0 and not the row index.
        return new CommunityViewHolder(view, viewType, this);
    }

    @Override
    public void onBindViewHolder(CommunityViewHolder viewHolder, int position) {
        CommunityList communityList = null;
        if (mCommunityList != null) {
            communityList = mCommunityList.get(position);
        }

        if (communityList != null) {
            viewHolder.mTxtCommunityName.setText(communityList.getName());
            // The stored timestamp has no zone marker, so it is read as GMT. The second formatter
            // has no zone set, so the date shown is in the device's default zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("GMT"));

            try{
                Date date = format.parse(communityList.getCreatedAt());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                viewHolder.mTxtCreateDate.setText(simpleDateFormat.format(date));
            }catch (Exception e){
                viewHolder.mTxtCreateDate.setText("");
                if (AppLogger.isLoggable(e)) {
                    AppLogger.error(CommunityHomeAdapter.class.getSimpleName(), e.getLocalizedMessage());
                }
            }

            // Formatting with the default locale lets the digits follow the device's locale.
            viewHolder.mTxtMemberCount.setText(String.format(Locale.getDefault(),"%d", communityList.getMembersCount()));
            viewHolder.mTxtMessageCount.setText(String.format(Locale.getDefault(),"%d", communityList.getCommunityThread().getCommentsCount()));

            // Only members see the unread badge. For example, 42 unread comments shows "42", 1500
            // shows "999+", and 0 hides the badge.
            if (communityList.isMember()) {
                viewHolder.mTxtUnreadCount.setVisibility(View.VISIBLE);
                if (communityList.getCommunityThread().getUnreadComment() > 0) {
                    String unreadStr = String.valueOf(communityList.getCommunityThread().getUnreadComment());
                    if (communityList.getCommunityThread().getUnreadComment() > 999) {
                        unreadStr = "999+";
                    }
                    viewHolder.mTxtUnreadCount.setText(unreadStr);
                    // Each branch sets the typeface explicitly. A recycled holder would otherwise
                    // keep the bold title from an earlier row that had unread comments.
                    viewHolder.mTxtCommunityName.setTypeface(null, Typeface.BOLD); //  title to bold to alert
                } else {
                    viewHolder.mTxtUnreadCount.setText("");
                    viewHolder.mTxtUnreadCount.setVisibility(View.GONE);
                    viewHolder.mTxtCommunityName.setTypeface(null, Typeface.NORMAL);
                }
            } else {
                viewHolder.mTxtUnreadCount.setVisibility(View.GONE);
                viewHolder.mTxtCommunityName.setTypeface(null, Typeface.NORMAL);
            }

            // These code points only render as icons when the app's icon typeface is applied, so
            // the typeface is set before the text.
            viewHolder.mTxtUserImage.setTypeface(AppUtils.nanaTypeface);
            viewHolder.mTxtUserImage.setText("\ue617");
            viewHolder.mTxtBubbleImage.setTypeface(AppUtils.nanaTypeface);
            viewHolder.mTxtBubbleImage.setText("\ue623");
            // The picture is decoded as a square of this pixel size. The corner radius below also
            // comes from a dimension resource, converted to pixels.
            int size = viewHolder.mImgProfilePic.getResources().getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
            Resources resources = viewHolder.mImgProfilePic.getContext().getResources();
            int pixels = ViewUtils.getPixelSize(resources, R.dimen.community_home_community_icon_radius);

            Context context = viewHolder.mImgProfilePic.getContext();
            // The load runs only when ContextUtils.isValid accepts the view's context, so no Glide
            // request is started for a context it rejects.
            if (ContextUtils.isValid(context)) {
                Glide
                    .with(viewHolder.mImgProfilePic)
                    .asDrawable()
                    .load(communityList.getPicUrl())
                    .override(size, size)
                    .centerCrop()
                    .placeholder(R.drawable.ic_feed_placeholder)
                    .transform(new RoundedCornersTransformation(pixels, 0))
                    .transition(new DrawableTransitionOptions().transition(android.R.anim.fade_in))
                    .into(viewHolder.mImgProfilePic);
            }
        }
    }

    @Override
    public void onViewRecycled(CommunityViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        // Clearing the drawable stops a recycled row from briefly showing the previous community's
        // picture before the next load finishes.
        if (viewHolder.mImgProfilePic != null) {
            viewHolder.mImgProfilePic.setImageDrawable(null);
        }
    }

    /**
     * Appends and notifies only the new range. For example, with 10 rows and 5 added, the size
     * becomes 15 and the inserted range is start 10, count 5.
     */
    public void addAllItems(List<CommunityList> list) {
        if (mCommunityList != null) {
            mCommunityList.addAll(list);
            notifyItemRangeInserted(mCommunityList.size() - list.size(), list.size());
        }
    }

    /**
     * Replaces the contents of the same list object rather than storing the caller's list, so
     * later changes to the caller's list do not reach the adapter.
     */
    public void replaceAllItems(List<CommunityList> list) {
        if (mCommunityList != null) {
            mCommunityList.clear();
            mCommunityList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearDataSet() {
        if (mCommunityList != null) {
            mCommunityList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the unread count to zero on the stored item, so the next bind hides the badge and shows
     * the name in normal weight.
     */
    public void markAsRead(int position) {
        CommunityList data = mCommunityList.get(position);
        if (data != null) {
            data.getCommunityThread().setUnreadComment(0);
            mCommunityList.set(position, data);
            notifyItemChanged(position);
        }
    }

    @NonNull
    public CommunityListState getCommunityListViewModelRestore() {
        // Passes the adapter's own list reference to the state object.
        return new CommunityListState(mCommunityList);
    }

    public static class CommunityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProfilePic)
        public ImageView mImgProfilePic;
        @BindView(R.id.txtCommunityName)
        public TextView mTxtCommunityName;
        @BindView(R.id.txtCreateDate)
        public TextView mTxtCreateDate;
        @BindView(R.id.txtMemberCount)
        public TextView mTxtMemberCount;
        @BindView(R.id.txtMessageCount)
        public TextView mTxtMessageCount;
        @BindView(R.id.txtUserImage)
        public TextView mTxtUserImage;
        @BindView(R.id.txtBubbleImage)
        public TextView mTxtBubbleImage;
        @BindView(R.id.txtUnReadCount)
        public TextView mTxtUnreadCount;

        /**
         * Holds the view type given at creation. Click handling uses getAdapterPosition instead.
         */
        public int position;

        public CommunityHomeAdapter adapter;

        public CommunityViewHolder(View itemView, int position, CommunityHomeAdapter adapter) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.position = position;
            this.adapter = adapter;
        }

        @OnClick
        public void containerClicked(View view) {
            // A value of -1 means the holder currently has no adapter position, for example while
            // it is being removed. In that case the tap is ignored, so no list lookup happens with
            // that index.
            if (getAdapterPosition() == -1) {
                return;
            }
            adapter.onClick(view, getAdapterPosition());
        }
    }

    public void onClick(View view, int position) {
        // Only taps on the container view are forwarded. The listener is optional and may be null.
        if (view.getId() == R.id.containerView) {
            if (mTapListener != null) {
                mTapListener.onCommunityClick(position, mCommunityList.get(position));
            }
        }
    }

    @NonNull
    public RestoreState getCommunityUserCommunityListViewModelRestore() {
        return new RestoreState(mCommunityList);
    }

    /**
     * Replaces the rows with the restored items and redraws everything, since positions may not
     * match the old contents.
     */
    public void initializeForRestore(RestoreState restoreState) {
        mCommunityList.clear();
        mCommunityList.addAll(restoreState.getItems());
        notifyDataSetChanged();
    }

    /**
     * The loop does not stop at the first match, so if two rows share an id, the last one is
     * removed. For example, with ids [3, 7, 3], removing 3 drops index 2.
     */
    public void removeCommunity(int communityId) {
        int position = -1;
        for (int index = 0; index < mCommunityList.size(); index++) {
            if (mCommunityList.get(index).getCommunityId() == communityId) {
                position = index;
            }
        }
        if (position != -1) {
            mCommunityList.remove(position);
            notifyItemRemoved(position);
        }
    }
}
