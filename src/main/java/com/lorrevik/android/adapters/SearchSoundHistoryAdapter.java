/*
 * Lists past search keywords and reports which one was tapped. initialize replaces the whole list,
 * turning each SearchHistory into an AdapterItemHistory, and then refreshes every row. Rows are
 * HistoryViewHolders that send taps back through onClick, which hands the tapped keyword to the
 * optional listener. AdapterItem is a marker type for row contents, and only history items are
 * ever added to the list.
 */
package com.lorrevik.android.adapters;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.model.SearchHistory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SearchSoundHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; taps are then ignored.
     */
    @Nullable
    private OnAdapterInteractionListener mListener = null;
    private List<AdapterItem> mItemList = new ArrayList<>();

    public interface OnAdapterInteractionListener {
        void onHistoryClicked(String keyword);
    }

    public SearchSoundHistoryAdapter(@Nullable OnAdapterInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Runs synchronously: no scheduler is set, so blockingGet maps every entry on the caller's
     * thread before notifyDataSetChanged. An empty input leaves an empty list.
     */
    public void initialize(List<SearchHistory> searchHistories) {
        mItemList.clear();
        mItemList.addAll(Observable.fromIterable(searchHistories)
                .map(new Function<SearchHistory, AdapterItemHistory>() {
                    @Override
                    public AdapterItemHistory apply(SearchHistory searchHistory) throws Exception {
                        return new AdapterItemHistory(searchHistory.getKeyword());
                    }
                })
                .toList()
                .blockingGet());
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * viewType is ignored because every row is a history row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_sound_history_row,
                    parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterItem item = mItemList.get(position);
        // The instanceof check skips any other AdapterItem kind instead of failing the cast.
        if (item instanceof AdapterItemHistory) {
            ((HistoryViewHolder) holder).initialize((AdapterItemHistory) item);
        }
    }

    public void onClick(int position) {
        if (mListener != null) {
            // The cast holds because initialize adds only AdapterItemHistory entries.
            AdapterItemHistory item = (AdapterItemHistory) mItemList.get(position);
            mListener.onHistoryClicked(item.getKeyword());
        }
    }

    public static class HistoryViewHolder extends  RecyclerView.ViewHolder {

        @BindView(R.id.text_history_keyword)
        TextView mTextKeyword;
        private SearchSoundHistoryAdapter mAdapter;

        public HistoryViewHolder(View itemView, SearchSoundHistoryAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
        }

        /**
         * Called on every bind, so the text always matches the row's current item.
         */
        public void initialize(AdapterItemHistory item) {
            mTextKeyword.setText(item.getKeyword());
        }

        @OnClick(R.id.history_container_layout)
        void containerClicked() {
            // Drops taps while the row has no valid adapter position, such as during removal.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                mAdapter.onClick(getAdapterPosition());
            }
        }
    }

    /**
     * Marker type with no members. It only groups the kinds of row item held in mItemList.
     */
    private interface AdapterItem {
    }

    private static class AdapterItemHistory implements AdapterItem {
        private String mKeyword;

        public AdapterItemHistory(String keyword) {
            mKeyword = keyword;
        }

        public String getKeyword() {
            return mKeyword;
        }
    }
}
