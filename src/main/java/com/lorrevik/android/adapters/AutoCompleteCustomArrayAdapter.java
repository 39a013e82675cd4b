/*
 * Drives an auto-complete dropdown of SearchedSuggestion names. The adapter keeps a shallow copy
 * of the starting items, and each filter run searches that full copy for names that start with the
 * typed text, ignoring case. The matches then replace the list shown by the adapter. getView reads
 * rows from the same list the superclass clears and refills, so the rows shown always follow the
 * latest non-empty match set.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.NanaApplication;

import java.util.ArrayList;

public class AutoCompleteCustomArrayAdapter extends ArrayAdapter<SearchedSuggestion> {
    /**
     * Same list object handed to the superclass, so the clear and add calls in publishResults
     * change it too.
     */
    private ArrayList<SearchedSuggestion> mArrItems;
    /**
     * Snapshot of the starting items, so filtering always searches the full set even after the
     * shown list has been narrowed.
     */
    private ArrayList<SearchedSuggestion> mArrItemsAll;
    /**
     * Used only as a flag in filtering: once destroyAdapter sets it to null, performFiltering
     * returns empty results.
     */
    private ArrayList<SearchedSuggestion> mArrSuggestions;
    /**
     * Passed to the superclass as its layout and inflated for each new row; that layout must
     * contain R.id.title for the name to appear.
     */
    private int mIntViewResourceId;

    public AutoCompleteCustomArrayAdapter(Context context, int textViewResourceId,
                                          ArrayList<SearchedSuggestion> items) {
        super(context, textViewResourceId, items);
        this.mArrItems = items;
        // A shallow copy: it copies the list but shares the SearchedSuggestion objects.
        this.mArrItemsAll = (ArrayList<SearchedSuggestion>) items.clone();
        this.mArrSuggestions = new ArrayList<>();
        this.mIntViewResourceId = textViewResourceId;
    }

    /**
     * Clears and drops all three lists; because mArrItems is the superclass's list, the adapter's
     * shown data is emptied too.
     */
    public void destroyAdapter() {
        if (mArrItems != null) {
            mArrItems.clear();
        }
        mArrItems = null;
        if (mArrItemsAll != null) {
            mArrItemsAll.clear();
        }
        mArrItemsAll = null;
        if (mArrSuggestions != null) {
            mArrSuggestions.clear();
        }
        mArrSuggestions = null;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater vi =
                    (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(mIntViewResourceId, null);
            // Set only when a row is inflated, so recycled rows keep their white background.
            view.setBackgroundColor(AppUtils.getColor(NanaApplication.getContext(),
                    R.color.white));
        }

        SearchedSuggestion suggestionDisplayDto = mArrItems.get(position);

        if (suggestionDisplayDto != null) {
            TextView lblName = (TextView) view.findViewById(R.id.title);
            if (lblName != null) {
                lblName.setText(suggestionDisplayDto.getName());
            }
        }
        return view;
    }

    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((SearchedSuggestion) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults;
            // A null constraint, or an adapter already destroyed, gives a FilterResults with count
            // 0, which publishResults ignores.
            if (constraint != null && mArrSuggestions != null) {
                // Each run builds its own list and hands it out as the result values.
                ArrayList<SearchedSuggestion> suggestions = new ArrayList<>();

                for (SearchedSuggestion item : mArrItemsAll) {
                    // Case-insensitive prefix match: with items "Tokyo", "toronto" and "Paris" and
                    // input "TO", both Tokyo and toronto match.
                    if (item.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(item);
                    }
                }

                filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
            } else {
                filterResults = new FilterResults();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            ArrayList<SearchedSuggestion> filteredList = (ArrayList<SearchedSuggestion>) results.values;

            // A count of 0 leaves the earlier list in place, so text with no matches keeps showing
            // the previous suggestions rather than an empty dropdown.
            if (results != null && results.count > 0) {
                clear();

                for (SearchedSuggestion item : filteredList) {
                    add(item);
                }
                notifyDataSetChanged();
            }
        }
    };
}
