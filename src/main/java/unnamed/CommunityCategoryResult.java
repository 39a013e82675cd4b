package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.CommunityCategory;

import java.util.List;

/** The community categories, as loaded for the category list tab. */
public class CommunityCategoryResult {

    @NonNull
    private final List<CommunityCategory> categories;

    public CommunityCategoryResult(@NonNull List<CommunityCategory> categories) {
        this.categories = categories;
    }

    @NonNull
    public List<CommunityCategory> getCategories() {
        return categories;
    }
}
