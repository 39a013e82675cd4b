/*
 * Drives a RecyclerView of community feed cards from a list of Feed items. onCreateViewHolder
 * inflates a card and builds a FeedView, whose generated binding fills its view fields.
 * onBindViewHolder then fills the card from the Feed at that position, loading the poster's
 * picture and up to five collaborator avatars through Glide. A tap travels from
 * FeedView.containerClicked to onClick and on to the tap listener as an adapter position.
 * onViewRecycled cancels the Glide loads and clears images before a holder is reused, and
 * destroyAdapter empties the list and drops the activity and listener references.
 */
package com.lorrevik.android.adapters;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorrevik.android.R;
import com.lorrevik.android.activities.CommunitySelectSoundListActivity;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.interfaces.CommunitySoundTapListener;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * CommunitySound adapter: show list of CommunitySound party: listener when user tap on sound view
 */
public class CommunitySoundAdapter extends RecyclerView.Adapter<CommunitySoundAdapter.FeedView> {

    /**
     * This is the list passed in by the caller, not a copy. destroyAdapter clears it, so the
     * caller's list is emptied too.
     */
    private List<Feed> mFeedList;
    /**
     * Held weakly so the adapter alone does not keep the activity alive. getActivity returns null
     * once the activity is collected or after destroyAdapter.
     */
    private WeakReference<CommunitySelectSoundListActivity> mActivity;
    private CommunitySoundTapListener mTapListener;


    public CommunitySoundAdapter(final List<Feed> feedLists,
                                 final CommunitySelectSoundListActivity activity,
                                 final CommunitySoundTapListener listener) {
        super();
        mFeedList = feedLists;
        mActivity = new WeakReference<CommunitySelectSoundListActivity>(activity);
        mTapListener = listener;
    }

    private CommunitySelectSoundListActivity getActivity() {
        final CommunitySelectSoundListActivity activity = mActivity == null ? null : mActivity.get();
        return activity;
    }

    /**
     * Maps an adapter position to a list index. It returns the position unchanged, so position i
     * reads mFeedList.get(i).
     */
    private int getPosition(final int position) {
        return position;
    }

    /**
     * After this call getItemCount reports 0 and the tap listener is gone. Clearing before nulling
     * also empties the caller's list.
     */
    public void destroyAdapter() {
        if (mFeedList != null) {
            mFeedList.clear();
            mFeedList = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
        mTapListener = null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound after destroyAdapter.
        return mFeedList != null ? mFeedList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final FeedView contactViewHolder, final int i) {

        final Feed data = mFeedList.get(getPosition(i));
        // Reset first because holders are reused; a Feed with no collaborations must not keep the
        // previous row's count. With a count of 3 the label reads "+3".
        contactViewHolder.mTxtCollabCount.setText("");
        if (data.getCollabrationCount() > 0){
            contactViewHolder.mTxtCollabCount.setText(String.format(Locale.getDefault(), "+%d", data.getCollabrationCount()));
        }

        // All ten collaborator slots start hidden. The loop below reveals only the slots whose
        // avatar actually loads, so a recycled row never shows stale avatars.
        for(ImageView iv : contactViewHolder.mLstCollabImages){
            iv.setVisibility(View.GONE);
        }

        for(ImageView iv : contactViewHolder.mLstCollabPartIdImages){
            iv.setVisibility(View.GONE);
        }

        try {
            // Capped at five, the size of each bound list. With a count of 7 the label shows "+7"
            // and indices 0 to 4 are loaded. If getCollabrationList holds fewer entries than the
            // count, get throws, the catch below ends the loop, and the later slots stay hidden.
            for (int index = 0; index < data.getCollabrationCount() && index < 5; index++) {
                final String picUrl = data.getCollabrationList().get(index).getUser().getPicUrl();
                final int partIdCollab = data.getCollabrationList().get(index).getPartId();
                // Converts 48 dp to pixels using the view's resources. The same value is used for
                // both sides, so Glide decodes a square thumbnail before cropping it to a circle.
                final int width = AppUtils.dpToPx(48.f, contactViewHolder.mLstCollabImages.get(index).getResources());
                // Copied into a final local so the anonymous listener sees this iteration's slot.
                final int currentIndex = index;
                Glide.with(contactViewHolder.mLstCollabImages.get(index).getContext())
                        .asBitmap()
                        .load(picUrl)
                        .override(width, width)
                        .centerCrop()
                        .transform(new CropCircleTransformation())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(final GlideException e, final Object model, final Target<Bitmap> target, final boolean isFirstResource) {
                                // Returning false lets Glide handle the failure normally. The slot
                                // stays hidden, because only onResourceReady makes it visible.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(final Bitmap resource, final Object model, final Target<Bitmap> target,
                                                           final DataSource dataSource, final boolean isFirstResource) {

                                // Runs when the bitmap arrives, which may be well after this bind.
                                // The slot is shown only at that point, so a failed load leaves no
                                // empty circle.
                                if (contactViewHolder.mLstCollabImages != null && contactViewHolder.mLstCollabImages.get(currentIndex) != null) {
                                    contactViewHolder.mLstCollabImages.get(currentIndex).setVisibility(View.VISIBLE);

                                    // A part id of -1 means no part badge: the badge is set to
                                    // transparent and, having been hidden above, stays hidden. Any
                                    // other value makes the badge visible and lets Song.Part set
                                    // it from the id.
                                    if(partIdCollab != -1) {
                                        contactViewHolder.mLstCollabPartIdImages.get(currentIndex).setVisibility(View.VISIBLE);
                                        Song.Part.setFeedPartId(contactViewHolder.mLstCollabPartIdImages.get(currentIndex), partIdCollab);
                                    }else{
                                        contactViewHolder.mLstCollabPartIdImages.get(currentIndex).setImageResource(android.R.color.transparent);
                                    }
                                }
                                // Returning false lets Glide still deliver the bitmap into the
                                // target image view.
                                return false;
                            }
                        })
                        .into(contactViewHolder.mLstCollabImages.get(index));
            }
        } catch (Exception e) {
            // Any failure while setting up the avatars is only logged, so the rest of the card is
            // still bound below.
            if (Log.checkNull(e)) {
                Log.e(CommunitySoundAdapter.class.getName(), "" + e.getLocalizedMessage());
            }
        }

        // Zero applause hides both the count and its icon. The text is still set below, so the
        // hidden label holds "0".
        if (data.getApplauseCount() == 0) {
            contactViewHolder.mTxtApplauseCount.setVisibility(View.GONE);
            contactViewHolder.mImgApplause.setVisibility(View.GONE);
        } else {
            contactViewHolder.mTxtApplauseCount.setVisibility(View.VISIBLE);
            contactViewHolder.mImgApplause.setVisibility(View.VISIBLE);
        }

        contactViewHolder.mTxtApplauseCount.setText(String.format(Locale.getDefault(), "%d", data.getApplauseCount()));
        contactViewHolder.mTxtUserName.setText(data.getFeedUser().getScreenName());
        // An artist of "Unknown" shows the title alone; otherwise the title and artist are joined,
        // for example "Song / Band".
        if(data.getArtist().equals("Unknown")){
            contactViewHolder.mTxtSongTile.setText(data.getTitle());
        } else{
            contactViewHolder.mTxtSongTile.setText(String.format("%s / %s", data.getTitle(), data.getArtist()));
        }
        // Turns escaped slashes back into plain ones, so a caption of AC\/DC is shown as AC/DC.
        contactViewHolder.mTxtCaption.setText(data.getCaption().replace("\\/", "/"));
        // The elapsed-time label is computed by TimeUtils from the feed's creation time and the
        // current time, formatted by getDateHMString.
        contactViewHolder.mTxtTimeline.setText(TimeUtils.calculateDifferenceBetweenTime(getActivity().getResources(), data.getCreatedAt(),
                TimeUtils.getDateHMString(new Date())));

        // The profile picture is loaded only while the activity is still reachable through the
        // weak reference. It is requested at 128 dp square, with a placeholder shown until the
        // bitmap arrives.
        if (getActivity() != null && contactViewHolder.mImgProfilePic != null) {
            final int width = AppUtils.dpToPx(128.f, contactViewHolder.mImgProfilePic.getContext().getResources());
            Glide.with(contactViewHolder.mImgProfilePic.getContext())
                    .asBitmap()
                    .load(AppUtils.getFeedProfilePicUrl(data))
                    .override(width, width)
                    .centerCrop()
                    .placeholder(R.drawable.ic_feed_placeholder)
                    .into(contactViewHolder.mImgProfilePic);
        }

        int partId = data.getPartId();
        // Sets the card's own part badge from the feed's part id.
        Song.Part.setPartId(contactViewHolder.mImgPartId, partId, false);
    }

    /**
     * FeedView calls this only with a position already checked against NO_POSITION. The listener
     * receives the adapter position, which equals the index in mFeedList.
     */
    public void onClick(final View view, final int adapterPosition) {
        mTapListener.soundTapped(adapterPosition);
    }

    @Override
    public FeedView onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.card_layout, viewGroup, false);

        // The view type is handed to the holder; the adapter declares no other view types.
        return new FeedView(itemView, i, this);
    }

    @Override
    public void onViewRecycled(final FeedView holder) {
        // Clearing each target through Glide cancels any pending load, so a late bitmap or
        // onResourceReady callback does not land on a holder now bound to another row. Setting a
        // null drawable removes the old image.
        super.onViewRecycled(holder);
        if (holder.mImgProfilePic != null) {
            Glide.with(holder.mImgProfilePic.getContext().getApplicationContext()).clear(holder.mImgProfilePic);
            holder.mImgProfilePic.setImageDrawable(null);
        }
        if (holder.mImgPartId != null) {
            Glide.with(holder.mImgPartId.getContext().getApplicationContext()).clear(holder.mImgPartId);
            holder.mImgPartId.setImageDrawable(null);
        }
        // The fixed indices 0 to 4 rely on each bound list holding exactly five views, which the
        // binding's required lookups ensure.
        if (holder.mLstCollabImages.get(0) != null) {
            Glide.with(holder.mLstCollabImages.get(0).getContext().getApplicationContext()).clear(holder.mLstCollabImages.get(0));
            holder.mLstCollabImages.get(0).setImageDrawable(null);
        }

        if (holder.mLstCollabImages.get(1) != null) {
            Glide.with(holder.mLstCollabImages.get(1).getContext().getApplicationContext()).clear(holder.mLstCollabImages.get(1));
            holder.mLstCollabImages.get(1).setImageDrawable(null);
        }

        if (holder.mLstCollabImages.get(2) != null) {
            Glide.with(holder.mLstCollabImages.get(2).getContext().getApplicationContext()).clear(holder.mLstCollabImages.get(2));
            holder.mLstCollabImages.get(2).setImageDrawable(null);
        }

        if (holder.mLstCollabImages.get(3) != null) {
            Glide.with(holder.mLstCollabImages.get(3).getContext().getApplicationContext()).clear(holder.mLstCollabImages.get(3));
            holder.mLstCollabImages.get(3).setImageDrawable(null);
        }

        if (holder.mLstCollabImages.get(4) != null) {
            Glide.with(holder.mLstCollabImages.get(4).getContext().getApplicationContext()).clear(holder.mLstCollabImages.get(4));
            holder.mLstCollabImages.get(4).setImageDrawable(null);
        }

        // The part badge views are cleared the same way, since they may still show the previous
        // row's badge.
        if(holder.mLstCollabPartIdImages.get(0) != null){
            Glide.with(holder.mLstCollabPartIdImages.get(0).getContext().getApplicationContext()).clear(holder.mLstCollabPartIdImages.get(0));
            holder.mLstCollabPartIdImages.get(0).setImageDrawable(null);
        }

        if(holder.mLstCollabPartIdImages.get(1) != null){
            Glide.with(holder.mLstCollabPartIdImages.get(1).getContext().getApplicationContext()).clear(holder.mLstCollabPartIdImages.get(1));
            holder.mLstCollabPartIdImages.get(1).setImageDrawable(null);
        }

        if(holder.mLstCollabPartIdImages.get(2) != null){
            Glide.with(holder.mLstCollabPartIdImages.get(2).getContext().getApplicationContext()).clear(holder.mLstCollabPartIdImages.get(2));
            holder.mLstCollabPartIdImages.get(2).setImageDrawable(null);
        }

        if(holder.mLstCollabPartIdImages.get(3) != null){
            Glide.with(holder.mLstCollabPartIdImages.get(3).getContext().getApplicationContext()).clear(holder.mLstCollabPartIdImages.get(3));
            holder.mLstCollabPartIdImages.get(3).setImageDrawable(null);
        }

        if(holder.mLstCollabPartIdImages.get(4) != null){
            Glide.with(holder.mLstCollabPartIdImages.get(4).getContext().getApplicationContext()).clear(holder.mLstCollabPartIdImages.get(4));
            holder.mLstCollabPartIdImages.get(4).setImageDrawable(null);
        }
    }

    /**
     * Holder for one feed card. Its view fields are filled by the generated binding during
     * construction, and it keeps the adapter so taps can be routed back to it.
     */
    static class FeedView extends RecyclerView.ViewHolder {

        //Song part ID
        @BindView(R.id.imgPartId)
        ImageView mImgPartId;
        @BindView(R.id.applause_ic)
        ImageView mImgApplause;
        @BindView(R.id.txtSongTile)
        TextView mTxtSongTile;
        @BindView(R.id.txtSongDescription)
        TextView mTxtCaption;
        @BindView(R.id.txtUserName)
        TextView mTxtUserName;
        @BindView(R.id.txtTimeline)
        TextView mTxtTimeline;
        @BindView(R.id.feed_item_applause)
        TextView mTxtApplauseCount;
        @BindView(R.id.txtCommentCount)
        TextView mTxtCollabCount;
        @BindView(R.id.imgProfilePic)
        ImageView mImgProfilePic;


        @BindViews({R.id.roundedImageView00, R.id.roundedImageView01, R.id.roundedImageView02, R.id.roundedImageView03, R.id.roundedImageView04})
        List<ImageView> mLstCollabImages;

        @BindViews({R.id.imgCollabPartId0, R.id.imgCollabPartId1, R.id.imgCollabPartId2, R.id.imgCollabPartId3, R.id.imgCollabPartId4})
        List<ImageView> mLstCollabPartIdImages;

        /**
         * Strong reference to the adapter, used only to forward taps.
         */
        private CommunitySoundAdapter mAdapter;

        public FeedView(final View itemView, final int ViewType, final CommunitySoundAdapter adapter) {
            super(itemView);
            // Binding must happen before any use of the view fields; onBindViewHolder relies on
            // them being non-null.
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
        }

        @OnClick(R.id.item_layout_container)
        void containerClicked(final View view) {
            // NO_POSITION is reported when the holder has been removed or its data is not yet laid
            // out. Such taps are ignored rather than forwarded with an invalid index.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                mAdapter.onClick(view, getAdapterPosition());
            }
        }
    }
}
