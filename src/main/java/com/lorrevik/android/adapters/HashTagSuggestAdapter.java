/*
 * Suggests hashtags for the tag under the cursor in a text field, as an ArrayAdapter over a list
 * of SearchedSuggestion items. Its HashTagFilter runs on the filter's worker thread. There it asks
 * the HashTagSuggestListener for the cursor position, finds the hashtag that contains it, records
 * that tag's bounds and passes its text to callApi, while emptying the suggestion list on the main
 * thread. The filter never adds items itself. publishResults then refreshes or invalidates the
 * adapter on the main thread, depending on the list size, and nothing is matched until a listener
 * is set with setCursorPositionListener.
 */
package com.lorrevik.android.adapters;

import android.content.Context;
import android.os.Handler;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HashTagSuggestAdapter extends ArrayAdapter<SearchedSuggestion> {

    protected static final String TAG = HashTagSuggestAdapter.class.getName();
    private int mIntViewResourceId;
    /**
     * The same list object handed to the ArrayAdapter superclass and read directly by the filter.
     * destroyAdapter clears it and then drops it.
     */
    private ArrayList<SearchedSuggestion> mArrSuggests = new ArrayList<>();
    private LayoutInflater mInflater;
    private HashTagFilter mFilter;
    private HashTagSuggestListener mListener;

    public HashTagSuggestAdapter(final Context context, final int textViewResourceId, final ArrayList<SearchedSuggestion> suggests) {
        super(context, textViewResourceId, suggests);
        mArrSuggests = suggests;
        mIntViewResourceId = textViewResourceId;
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The adapter must not be queried after this call, because getCount reads the list, which is
     * now null.
     */
    public void destroyAdapter() {
        mFilter = null;
        mInflater = null;
        mListener = null;
        if (mArrSuggests != null) {
            mArrSuggests.clear();
        }
        mArrSuggests = null;
    }

    @Override
    public int getCount() {
        return mArrSuggests.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and reused, so mIntStart and mIntEnd from the last match stay readable on
        // the same instance.
        if (mFilter == null) {
            mFilter = new HashTagFilter(this);
        }
        return mFilter;
    }

    @Override
    public SearchedSuggestion getItem(final int position) {
        // An out-of-range position yields null rather than an exception.
        return (mArrSuggests != null && mArrSuggests.size() > position) ? mArrSuggests.get(position) : null;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent and given a white background only when first created;
            // reused views keep that background.
            convertView = mInflater.inflate(mIntViewResourceId, null);
            convertView.setBackgroundColor(AppUtils.getColor(NanaApplication.getContext(), R.color.white));
        }

        TextView txtLabel = (TextView) convertView.findViewById(R.id.title);
        if (txtLabel != null) {
            // The label is left blank when the position is past the list or the item is null.
            if (mArrSuggests != null && mArrSuggests.size() > position) {
                SearchedSuggestion item = mArrSuggests.get(position);
                if (item != null) {
                    txtLabel.setText(item.getName());
                } else {
                    txtLabel.setText("");
                }
            } else {
                txtLabel.setText("");
            }
        }
        return convertView;
    }

    public void setCursorPositionListener(final HashTagSuggestListener listener) {
        mListener = listener;
    }

    public static class HashTagFilter extends Filter {
        /**
         * Matches a hash sign (#, ♯ or fullwidth ＃) at the start of the text or after whitespace,
         * followed by word characters that include at least one non-digit. So "#rock2" and "#_x"
         * match, "#123" does not, and "a#rock" does not because no whitespace precedes the sign.
         */
        private final Pattern mPattern = Pattern.compile("(?:(?<=\\s)|^)[＃♯#]\\w*[^\\d\\W]+\\w*");
        /**
         * Start and end offsets, in the filtered text, of the last hashtag that contained the
         * cursor; the end is exclusive.
         */
        public int mIntStart;
        public int mIntEnd;
        HashTagSuggestAdapter mAdapter;
        private Handler mHandler;

        public HashTagFilter(final HashTagSuggestAdapter adapter) {
            mAdapter = adapter;
            // Handler on the main looper. The filter uses it to change the list and notify the
            // adapter on the UI thread.
            mHandler = new Handler(NanaApplication.getCurrentApp().getMainLooper());
        }

        @Override
        public CharSequence convertResultToString(final Object resultValue) {
            // The text inserted for a chosen suggestion gets a trailing space, so "rock" becomes
            // "rock ". A null item or null name gives an empty string.
            return (resultValue != null && ((SearchedSuggestion) resultValue).getName() != null) ? String.format("%s ", ((SearchedSuggestion) resultValue).getName()) : "";
        }

        @Override
        protected FilterResults performFiltering(final CharSequence searchString) {
            FilterResults filterResults = new FilterResults();
            // With no adapter, list or listener the result stays empty with a count of 0, which
            // publishResults treats as invalidation.
            if (mAdapter != null && mAdapter.mArrSuggests != null && mAdapter.mListener != null) {
                if (searchString != null) {
                    final ArrayList<SearchedSuggestion> suggests = mAdapter.mArrSuggests;
                    // performFiltering runs on the Filter's worker thread, so the clear is posted
                    // to the main thread instead of running here.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            suggests.clear();
                        }
                    });
                    int currentPosition = mAdapter.mListener.currentCursorPosition();
                    Matcher matcher = mPattern.matcher(searchString.toString());
                    while (matcher.find()) {
                        // Only a match that spans the cursor counts. In "hi #rock" the match runs
                        // from 3 to 8. A cursor at 8, just after the tag, satisfies 3 < 8 <= 8, so
                        // mIntStart is 3, mIntEnd is 8 and the keyword is "rock". A cursor at 3,
                        // before the sign, does not match.
                        if (matcher.start() < currentPosition && currentPosition <= matcher.end()) {
                            mIntStart = matcher.start();
                            mIntEnd = matcher.end();
                            // Skips the leading sign, so the keyword starts after the hash.
                            String keyword = searchString.subSequence(matcher.start() + 1, matcher.end()).toString();
                            keyword.replaceFirst("♯", "#");
                            keyword.replaceFirst("＃", "#");
                            mAdapter.mListener.callApi(keyword);
                        }
                    }
                }
                // Reports the shared list as it stands at this moment; the filter adds nothing to
                // it.
                filterResults.values = mAdapter.mArrSuggests;
                filterResults.count = mAdapter.mArrSuggests.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(final CharSequence constraint, final FilterResults results) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null) {
                        // A non-empty list refreshes the views; an empty or missing result
                        // invalidates the adapter instead.
                        if (results != null && results.count > 0) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyDataSetInvalidated();
                        }
                    }
                }
            });
        }
    }

    /**
     * Supplies the caret offset used to pick the tag under the cursor, and receives that tag's
     * keyword through callApi. Both methods are called from the filter's worker thread.
     */
    public interface HashTagSuggestListener {
        void callApi(final String keyword);

        int currentCursorPosition();
    }
}
