/*
 * Shows a growing list of Feed suggestions in a RecyclerView and reports row taps to a listener.
 * Each row inflates from instrumental_suggest_row, and its ViewHolder binds its views through
 * ButterKnife and keeps a reference back to the adapter. A tap on the row container goes from the
 * holder to the adapter's onClick and then to the listener, which receives the whole list and the
 * tapped index. Data arrives only through addAll, which appends items and announces just the
 * inserted range. destroyAdapter drops both the list and the listener references.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorrevik.android.R;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class InstrumentalSuggestAdapter extends RecyclerView.Adapter<InstrumentalSuggestAdapter.ViewHolder> {

    /**
     * Starts empty and only grows. The listener receives this same list object, not a copy.
     */
    private List<Feed> mSuggestionList = new ArrayList<>();
    private OnSuggestClickListener mListener = null;

    public InstrumentalSuggestAdapter(OnSuggestClickListener listener) {
        mListener = listener;
    }

    public interface OnSuggestClickListener {
        void onFeedClicked(List<Feed> list, int index);
    }

    /**
     * Called by a ViewHolder only after it has checked that the position is valid. mListener is
     * used directly here, so this must not run after destroyAdapter.
     */
    public void onClick(int adapterPosition) {
        mListener.onFeedClicked(mSuggestionList, adapterPosition);
    }

    @Override
    public InstrumentalSuggestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                           int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.instrumental_suggest_row, parent, false);
        return new InstrumentalSuggestAdapter.ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(InstrumentalSuggestAdapter.ViewHolder holder, int position) {
        holder.setDataOnView(mSuggestionList.get(position));
    }

    @Override
    public void onViewRecycled(InstrumentalSuggestAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);

        // Dropping the drawables means a recycled row keeps no reference to the old image and
        // shows nothing stale until its next bind.
        if (holder.mCoverArt != null) {
            holder.mCoverArt.setImageDrawable(null);
        }
        if (holder.mPart != null) {
            holder.mPart.setImageDrawable(null);
        }
    }

    public void addAll(List<Feed> suggestList) {
        mSuggestionList.addAll(suggestList);
        // Notifies only the new range. Example: with 5 items and 3 added, size becomes 8, so the
        // range starts at 8 - 3 = 5 (the old end) with count 3. An empty input notifies a
        // zero-length range.
        notifyItemRangeInserted(mSuggestionList.size() - suggestList.size(), suggestList.size());
    }

    @Override
    public int getItemCount() {
        return mSuggestionList.size();
    }

    public void destroyAdapter() {
        mSuggestionList = null;
        mListener = null;
    }

    /**
     * The explicit mAdapter reference is what click handling uses to reach the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cover_art)
        ImageView mCoverArt;

        @BindView(R.id.part)
        ImageView mPart;

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.type)
        TextView mType;
        private InstrumentalSuggestAdapter mAdapter;

        public ViewHolder(View itemView, InstrumentalSuggestAdapter adapter) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
        }

        @OnClick(R.id.container_layout)
        void containerClicked() {
            // getAdapterPosition returns NO_POSITION while a row is being removed or before a
            // pending layout runs, so the tap is dropped rather than reporting a wrong index.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && mAdapter != null) {
                mAdapter.onClick(getAdapterPosition());
            }
        }

        private void setDataOnView(Feed feed) {

            mTitle.setText(feed.getTitle());
            mType.setText(feed.getArtist());

            // The image is requested as a 128 dp square, converted to pixels for this screen, then
            // center-cropped into the cover. The placeholder shows while the image loads.
            int imageSize = AppUtils.dpToPx(128, mCoverArt.getContext().getResources());
            Glide.with(mCoverArt.getContext())
                    .asBitmap()
                    .load(AppUtils.getFeedProfilePicUrl(feed))
                    .override(imageSize, imageSize)
                    .centerCrop()
                    .placeholder(R.drawable.ic_feed_placeholder)
                    .into(mCoverArt);
            // The part image is set from the feed's part id through Song.Part.
            Song.Part.setPartId(mPart, feed.getPartId(), false);
        }
    }
}
