/*
 * Supplies community categories to a spinner, showing each label in a compact view and in
 * drop-down rows that use a separate layout. Recycled views are tagged with which layout they came
 * from, so a view of the wrong kind is re-inflated. getPosition maps a category id back to its
 * list index. initialize replaces the contents and refreshes the spinner.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.model.CommunityCategory;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class CommunityCategorySpinnerAdapter extends BaseAdapter {

    /**
     * Returned by getPosition when no category has the requested id.
     */
    public static final int NO_POSITION = -1;

    private LayoutInflater mLayoutInflater;

    private List<CommunityCategory> mItemList;

    /**
     * These tags mark which of the two layouts a recycled view was inflated from.
     */
    private static final String TAG_VIEW = "TAG_VIEW";
    private static final String TAG_DROP_DOWN_VIEW = "TAG_DROP_DOWN";

    public CommunityCategorySpinnerAdapter(Context context){
        this.mLayoutInflater = LayoutInflater.from(context);
        mItemList = new ArrayList<>();
    }

    public CommunityCategory getCategoryForPosition(int position){
        return mItemList.get(position);
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Try to reuse the view if possible
        if (convertView == null || !convertView.getTag().toString().equals(TAG_DROP_DOWN_VIEW)) {
            convertView = mLayoutInflater.inflate(R.layout.spinner_item_dropdown, parent, false);
            convertView.setTag(TAG_DROP_DOWN_VIEW);
        }

        CommunityCategory category = mItemList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(category.getLabel());
        return convertView;
    }

    @Override
    public String getItem(int position) {
        return mItemList.get(position).getLabel();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever initialize reorders or replaces
        // the list.
        return position;
    }

    /**
     * Takes the first category whose id matches, with blockingFirst(null) giving null when none
     * does, then finds its index. For ids [4, 7, 9], id 7 gives 1 and id 5 gives NO_POSITION.
     */
    public int getPosition(final int categoryId){
        CommunityCategory category = Observable.fromIterable(mItemList)
                .filter(new Predicate<CommunityCategory>() {
                    @Override
                    public boolean test(@NonNull CommunityCategory item) throws Exception {
                        return item.getCategoryId() == categoryId;
                    }
                })
                .blockingFirst(null);

        return (category == null) ? NO_POSITION : mItemList.indexOf(category);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null || !convertView.getTag().toString().equals(TAG_VIEW)) {
            convertView = mLayoutInflater.inflate(R.layout.spinner_item, parent, false);
            convertView.setTag(TAG_VIEW);
        }

        CommunityCategory category = mItemList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(category.getLabel());

        return convertView;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until initialize runs again.
     */
    public void initialize(List<CommunityCategory> data){
        mItemList.clear();
        mItemList.addAll(data);
        notifyDataSetChanged();
    }
}
