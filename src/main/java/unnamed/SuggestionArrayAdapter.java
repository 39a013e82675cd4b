/*
 * Array adapter for search suggestions whose custom Filter does not narrow the list. Instead, as
 * the user types, it finds the hashtag that contains the cursor and reports it through
 * SuggestionInputListener. SuggestionFilter forwards the framework's filtering, publishing and
 * string-conversion calls to filterCallback, converting FilterResults to and from
 * SuggestionFilterResult. The adapter, its ArrayAdapter parent and filterCallback share one
 * suggestions list, which releaseResources empties and drops.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.SearchedSuggestion;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuggestionArrayAdapter extends ArrayAdapter<SearchedSuggestion> {
    public static final String TAG = SuggestionArrayAdapter.class.getName();
    /**
     * The same list object is handed to ArrayAdapter in the constructor, so clearing it empties
     * both.
     */
    public ArrayList<SearchedSuggestion> suggestions;
    public int layoutResId;
    public LayoutInflater inflater;

    /**
     * Created lazily by getFilter; filterCallback reads its pattern and writes the matched span
     * into it.
     */
    public SuggestionFilter filter;
    public SuggestionInputListener listener;

    public interface SuggestionInputListener {
        void onHashTagFound(String hashtag);

        int getCursorPosition();
    }

    public interface SuggestionFilterCallback {
        void publish(CharSequence constraint, SuggestionFilterResult result);

        SuggestionFilterResult filter(CharSequence constraint);

        CharSequence convertToString(Object resultValue);
    }

    public SuggestionFilterCallback filterCallback = new SuggestionFilterCallback() {
        @Override
        public void publish(CharSequence constraint, SuggestionFilterResult result) {
            // Clears the shared list on each publish. Because the filter result's values are that
            // same list, the branch below relies on the count measured during filtering: no
            // results invalidates the data set, otherwise a change is reported.
            if (suggestions == null) {
                return;
            }
            try {
                suggestions.clear();
                if (result == null || result.count <= 0) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException from clearing or notifying is logged rather than
                // propagated.
                ErrorLogger.log(new Exception(e));
            }
        }

        @Override
        public SuggestionFilterResult filter(CharSequence constraint) {
            // Runs on the Filter's worker thread. It returns an empty result when the list or
            // listener is gone; otherwise the result is the whole current list, unfiltered.
            SuggestionFilterResult result = new SuggestionFilterResult();
            if (suggestions == null) {
                return result;
            }
            if (listener == null) {
                return result;
            }

            result.values = suggestions;
            result.count = suggestions.size();

            if (constraint == null) {
                return result;
            }

            int cursorPosition = listener.getCursorPosition();
            Matcher matcher = filter.getPattern().matcher(constraint.toString());

            // Each match with the cursor after its start and at or before its end is reported. For
            // "hi #rock" with the cursor at 8, the match spans 3..8 and "rock" is reported; with
            // the cursor at 3, just before the marker, nothing is reported.
            while (matcher.find()) {
                if (matcher.start() < cursorPosition && cursorPosition <= matcher.end()) {
                    // the cursor lies inside this hashtag
                    filter.start = matcher.start();
                    filter.end = matcher.end();
                    // Drops the leading marker, then replaces the first occurrence of each
                    // alternate marker character the pattern accepts with '#'.
                    String typedHashtag = constraint.subSequence(matcher.start() + 1, matcher.end()).toString();
                    typedHashtag = typedHashtag.replaceFirst("\u266F", "#");
                    typedHashtag = typedHashtag.replaceFirst("\uFF03", "#");
                    listener.onHashTagFound(typedHashtag);
                }
            }

            return result;
        }

        @Override
        public CharSequence convertToString(Object resultValue) {
            // The text put into the field is the name plus a trailing space; a null value or null
            // name gives empty text.
            if (resultValue == null) {
                return "";
            }
            SearchedSuggestion resultObject = (SearchedSuggestion) resultValue;
            if (resultObject.getName() == null) {
                return "";
            }
            return String.format("%s ", resultObject.getName());
        }
    };

    public SuggestionArrayAdapter(Context context, int layoutResourceId, ArrayList<SearchedSuggestion> suggestions) {
        super(context, layoutResourceId, suggestions);
        this.suggestions = suggestions;
        layoutResId = layoutResourceId;
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    @NonNull
    public Filter getFilter() {
        // One filter per adapter, reused across calls.
        if (filter == null) {
            filter = new SuggestionFilter(filterCallback);
        }
        return filter;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View row = convertView;

        // Only newly inflated rows get the white background; recycled rows keep theirs.
        if (row == null) {
            row = inflater.inflate(layoutResId, null);
            row.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        TextView titleTextView = (TextView) row.findViewById(butterknife.R.id.title);

        if (titleTextView == null) {
            return row;
        }

        // Out-of-range positions and null entries blank the title, so a recycled row shows no
        // stale text.
        if (suggestions == null || suggestions.size() <= position) {
            titleTextView.setText("");
            return row;
        }

        SearchedSuggestion suggestion = suggestions.get(position);
        if (suggestion == null) {
            titleTextView.setText("");
            return row;
        }

        titleTextView.setText(suggestion.getName());

        return row;
    }

    @Override
    public SearchedSuggestion getItem(int position) {
        // Returns null past the end of the list instead of throwing.
        if (suggestions == null || suggestions.size() <= position) {
            return null;
        }

        return suggestions.get(position);
    }

    public void setListener(SuggestionInputListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the shared list before dropping the references, so the ArrayAdapter parent sees no
     * items either.
     */
    public void releaseResources() {
        filter = null;
        inflater = null;
        listener = null;
        if (suggestions != null) {
            suggestions.clear();
        }
        suggestions = null;
    }

    /**
     * Plain mirror of FilterResults, so that filterCallback works without the framework type.
     */
    public static class SuggestionFilterResult {
        public Object values;
        public int count;
    }

    public static class SuggestionFilter extends Filter {
        public SuggestionFilterCallback callback;
        /**
         * Matches a tag at the start of the text or after whitespace: one of three marker
         * characters, then word characters that include at least one letter or underscore. "#123"
         * therefore does not match, but "#a1" does.
         */
        public final Pattern pattern = Pattern.compile("(?:(?<=\\s)|^)[\uFF03\u266F#]\\w*[^\\d\\W]+\\w*");
        /**
         * Span of the last hashtag found under the cursor, written by filterCallback.filter.
         */
        public int start;
        public int end;

        public SuggestionFilter(SuggestionFilterCallback callback) {
            this.callback = callback;
        }

        public final FilterResults toFilterResults(SuggestionFilterResult result) {
            FilterResults results = new FilterResults();
            results.values = result.values;
            results.count = result.count;
            return results;
        }

        public final SuggestionFilterResult fromFilterResults(FilterResults results) {
            SuggestionFilterResult result = new SuggestionFilterResult();
            result.values = results.values;
            result.count = results.count;
            return result;
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return callback.convertToString(resultValue);
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            SuggestionFilterResult result = callback.filter(constraint);
            return toFilterResults(result);
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            callback.publish(constraint, fromFilterResults(results));
        }

        Pattern getPattern() {
            return pattern;
        }
    }
}
