/*
 * Backs a drop-down of CommunityCategory entries, showing each entry's label in one layout for the
 * closed view and in another for the opened list. setCategories replaces the whole list and
 * notifies observers. Adapter positions are indexes into that one list, so getCategory, getItem
 * and findPosition all read from it. A recycled row is reused only when its tag matches the kind
 * of row being built.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.CommunityCategory;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class CommunityCategoryDropDownAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    /**
     * Filled in place by setCategories; an index here is the adapter position.
     */
    public List<CommunityCategory> categories;

    public CommunityCategoryDropDownAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        categories = new ArrayList<>();
    }

    public CommunityCategory getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the label, not the model; callers that need the CommunityCategory use
        // getCategory.
        return categories.get(position).getLabel();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever setCategories reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // The closed view and the opened rows use different layouts, so the tag keeps an opened
        // row from being reused as the closed view.
        if (convertView != null && convertView.getTag().toString().equals("TAG_VIEW")) {
            view = convertView;

        } else {
            view = inflater.inflate(R.layout.item_community_category_drop_down_list, parent, false);
            view.setTag("TAG_VIEW");
        }
        CommunityCategory category = categories.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(category.getLabel());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;
        // The tag is the counterpart of the one in getView, so only rows inflated from the opened
        // layout are reused here.
        if (convertView != null && convertView.getTag().toString().equals("TAG_DROP_DOWN")) {
            view = convertView;
        } else {
            view = inflater.inflate(R.layout.item_community_category_drop_down_list_opened, parent, false);
            view.setTag("TAG_DROP_DOWN");
        }
        CommunityCategory category = categories.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(category.getLabel());

        return view;
    }

    /**
     * Finds the first category whose id matches; blockingFirst(null) yields null when none match,
     * which gives -1. Example: with ids [3, 7, 9], categoryId 7 gives 1 and 5 gives -1. indexOf
     * goes by equals, so an earlier equal entry would win.
     */
    public int findPosition(int categoryId) {
        CommunityCategory selectedCategory = Observable.fromIterable(categories)
                .filter(new Predicate<CommunityCategory>() {
                    @Override
                    public boolean test(@NonNull CommunityCategory communityCategory) throws Exception {
                        return communityCategory.getCategoryId() == categoryId;
                    }
                })
                .blockingFirst(null);

        int position = -1;
        if (selectedCategory != null) position = categories.indexOf(selectedCategory);

        return position;
    }

    public void setCategories(List<CommunityCategory> categories) {
        // Copies the entries into the adapter's own list rather than keeping the caller's list.
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();

    }
}
