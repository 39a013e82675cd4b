/*
 * Shows recorded takes with each take's name, length and how long ago it was made, and tells a
 * listener which take was tapped. The list is supplied by the caller and read by index on every
 * bind; the adapter neither copies nor changes it. Each row's holder routes a tap back to the
 * adapter's private onClick. onClick looks up the take at the tapped position and passes it to the
 * listener.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.viewmodel.TakeListViewModel.Take;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class TakeListAdapter extends RecyclerView.Adapter<TakeListAdapter.TakeListViewHolder> {

    /**
     * May be null, in which case the list shows no rows.
     */
    private List<Take> mTakeList;

    private OnAdapterInterfaceListener mTakeListTapListener;

    public interface OnAdapterInterfaceListener {
        void onTapTake(Take take);
    }

    public TakeListAdapter(List<Take> list, OnAdapterInterfaceListener listener) {
        super();
        mTakeList = list;
        mTakeListTapListener = listener;
    }

    @Override
    public TakeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TakeListViewHolder viewHolder;
        View view = inflater.inflate(R.layout.take_list_view, parent, false);
        viewHolder = new TakeListViewHolder(view, viewType, this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final TakeListViewHolder holder, int position) {

        // Reads the list without a null check; getItemCount returns 0 for a null list, so no bind
        // is requested then.
        Take take = mTakeList.get(position);
        holder.mTxtFileName.setText(take.getName());
        holder.mTxtFileDuration.setText("00:00");
        holder.mTxtFileDuration.setText(TimeUtils.getTimeInMinSec(take.getDuration()));

        String itemTimeStamp = take.getTimestamp();
        // Now is formatted by the same TimeUtils helper family as the stored timestamp, so
        // calculateDifferenceBetweenTime receives two strings to compare.
        String currentTimeStamp = TimeUtils.getDateHMString(new Date());

        // Resources are taken from the application context rather than from the row view.
        String displayTextForTime = TimeUtils.calculateDifferenceBetweenTime(
                NanaApplication.getContext().getResources(),
                itemTimeStamp,
                currentTimeStamp);

        holder.mTxtFileTimeStamp.setText(displayTextForTime);
    }

    @Override
    public int getItemCount() {
        return (mTakeList != null) ? mTakeList.size() : 0;
    }

    /**
     * Private, but the nested holder can still call it because nested classes share access with
     * their outer class.
     */
    private void onClick(View view, int position) {
        mTakeListTapListener.onTapTake(mTakeList.get(position));
    }

    static class TakeListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.take_name)
        TextView mTxtFileName;

        @BindView(R.id.take_duration)
        TextView mTxtFileDuration;

        @BindView(R.id.take_timestamp)
        TextView mTxtFileTimeStamp;
        private TakeListAdapter mAdapter;

        public TakeListViewHolder(View itemView, int viewType, TakeListAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.container)
        void takeListRootClicked(View view) {
            // Drops taps while the row has no valid adapter position, so mTakeList.get is never
            // called with NO_POSITION.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                mAdapter.onClick(view, getAdapterPosition());
            }
        }
    }
}
