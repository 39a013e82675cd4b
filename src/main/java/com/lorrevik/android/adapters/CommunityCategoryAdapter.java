/*
 * Shows community categories as a RecyclerView list of labels and reports taps to a
 * CategoryTapListener. initializeItems replaces the whole list and redraws it. Each row's holder
 * gets its container click from the generated binding and passes its adapter position back to
 * onClick, which looks up the category and hands it to the listener.
 */
package com.lorrevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.model.CommunityCategory;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryListState;
import unnamed.CategoryTapListener;

public class CommunityCategoryAdapter extends RecyclerView.Adapter<CommunityCategoryAdapter.CategoryViewHolder> {
    /**
     * The adapter keeps this list itself: initializeItems copies entries into it instead of
     * keeping the caller's list.
     */
    private List<CommunityCategory> mCommunityCategoryList = new ArrayList<>();

    private CategoryTapListener mTapListener;

    public CommunityCategoryAdapter(CategoryTapListener tapListener) {
        mTapListener = tapListener;

    }

    @NonNull
    public CategoryListState getCommunityCategoryListViewModelRestore() {
        return new CategoryListState(mCommunityCategoryList);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.community_category_card_layout, parent, false);
        return new CategoryViewHolder(itemView, viewType, this);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Out-of-range positions leave the holder as it was; a null entry or a null label
        // clears the text the recycled view already shows.
        if (mCommunityCategoryList == null || position >= mCommunityCategoryList.size())
            return;
        CommunityCategory category = mCommunityCategoryList.get(position);
        if (category == null) {
            holder.mTxtCategoryName.setText("");
            return;
        }
        if (category.getLabel() != null) {
            holder.mTxtCategoryName.setText(category.getLabel());
        } else {
            holder.mTxtCategoryName.setText("");
        }
    }

    @Override
    public void onViewRecycled(CategoryViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return mCommunityCategoryList == null ? 0 : mCommunityCategoryList.size();
    }

    /**
     * The old contents are cleared first, so two calls in a row leave only the second set. A null
     * argument throws in addAll.
     */
    public void initializeItems(List<CommunityCategory> communityCategories) {
        mCommunityCategoryList.clear();
        mCommunityCategoryList.addAll(communityCategories);
        notifyDataSetChanged();
    }

    /**
     * Only the container id is handled. The listener can receive a null category when the list
     * holds a null entry at that position.
     */
    public void onClick(View v, int position) {
        switch (v.getId()) {
            // item container view
            case R.id.container_clicked:
                if (mTapListener != null) {
                    mTapListener.onCategoryTapped(mCommunityCategoryList.get(position));
                }
                break;

        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_category_name)
        public TextView mTxtCategoryName;

        public CommunityCategoryAdapter adapter;

        /**
         * ButterKnife.bind creates the generated binding, which sets mTxtCategoryName and wires
         * the container click to containerClicked.
         */
        public CategoryViewHolder(View itemView, int viewType, CommunityCategoryAdapter adapter) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            this.adapter = adapter;

        }

        /**
         * The click wiring for container_clicked lives in the generated binding, not in this
         * annotation's arguments.
         */
        @OnClick
        public void containerClicked(View v) {
            // A holder whose item is being removed or not yet laid out reports NO_POSITION, and
            // passing it on would look up index -1 in the list.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onClick(v, getAdapterPosition());
        }
    }
}
