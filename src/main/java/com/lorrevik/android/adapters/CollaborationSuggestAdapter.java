/*
 * Shows a list of search suggestions in a RecyclerView and reports taps to a listener. Each row's
 * holder keeps a reference to this adapter. A click goes from containerClicked to
 * onClick(position), which looks up the suggestion and passes it to onFeedClicked. The adapter
 * owns its list: removeAndAddAll copies elements into it rather than keeping the caller's list.
 * Neither clearData nor removeAndAddAll notifies the RecyclerView, so the caller must trigger a
 * refresh.
 */
package com.lorrevik.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.model.SearchedSuggestion;

import java.util.ArrayList;
import java.util.List;

public class CollaborationSuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SearchedSuggestion> mSuggestionList;
    private OnSuggestClickListener mListener;

    public CollaborationSuggestAdapter(OnSuggestClickListener listener) {
        mSuggestionList = new ArrayList<>();
        mListener = listener;
    }

    public void clearData() {
        mSuggestionList.clear();
    }

    /**
     * Drops the list and the listener; the adapter is not meant to be used after this.
     */
    public void destroyAdapter() {
        mSuggestionList = null;
        mListener = null;
    }

    @Override
    public int getItemCount() {
        return mSuggestionList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((SuggestViewHolder) viewHolder).initialize(mSuggestionList.get(position));
    }

    public void onClick(int position) {
        SearchedSuggestion suggestion = mSuggestionList.get(position);
        mListener.onFeedClicked(suggestion);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_collaboration_suggest_row, viewGroup, false);
        return new SuggestViewHolder(view, this);
    }

    /**
     * A null newList throws from addAll after the list has already been cleared.
     */
    public void removeAndAddAll(List<SearchedSuggestion> newList) {
        mSuggestionList.clear();
        mSuggestionList.addAll(newList);
    }

    public class SuggestViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_suggest_keyword)
        TextView mTitle;
        private CollaborationSuggestAdapter mAdapter;

        public SuggestViewHolder(View view, CollaborationSuggestAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            mAdapter = adapter;
        }

        @OnClick(R.id.suggest_container_layout)
        void containerClicked() {
            // The position is NO_POSITION while the holder is removed or waiting for layout, so
            // the click is dropped rather than looking up index -1.
            int position = getAdapterPosition();
            //  RecyclerView.NO_POSITION
            if (position != -1) {
                mAdapter.onClick(getAdapterPosition());
            }
        }

        void initialize(SearchedSuggestion suggestion) {
            // Only the name is shown; the full suggestion is looked up again by position when the
            // row is clicked.
            mTitle.setText(suggestion.getName());
        }
    }

    /**
     * The one callback through which a tapped suggestion leaves the adapter.
     */
    public interface OnSuggestClickListener {
        void onFeedClicked(SearchedSuggestion suggest);
    }
}
