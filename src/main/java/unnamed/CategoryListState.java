/*
 * Holds the community categories for a screen with a RestoreType that starts as MAIN. The
 * constructor switches it to NETWORK_ERROR when the given list is empty, and setters can change it
 * later.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.CommunityCategory;
import com.lorrevik.android.model.RestoreType;

import java.util.List;

public class CategoryListState {
    @NonNull public List<CommunityCategory> categories;
    @NonNull public RestoreType restoreType = RestoreType.MAIN;

    public CategoryListState(@NonNull List<CommunityCategory> categories) {
        this.categories = categories;
        if (categories.size() <= 0) {
            restoreType = RestoreType.NETWORK_ERROR;
        }
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    @NonNull
    public List<CommunityCategory> getCategories() {
        return categories;
    }

    public void clearCategories() {
        // Clears the list object passed to the constructor in place, so any other holder of that
        // list also sees it empty; restoreType is left unchanged.
        categories.clear();
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }
}
