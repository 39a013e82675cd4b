package unnamed;

import com.lorrevik.android.model.CommunityCategory;

/** Hears a tap on a category of the community category list. */
public interface CategoryTapListener {

    void onCategoryTapped(CommunityCategory category);
}
