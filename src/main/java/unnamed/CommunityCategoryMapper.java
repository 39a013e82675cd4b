/*
 * Copies a server category's id and label into a new app CommunityCategory, and carries no other
 * field over.
 */
package unnamed;

import com.lorrevik.android.model.CommunityCategory;
import com.lorrevik.android.model.network.response.CommunityResponse;

/** Makes the app's community category from the server's. */
public final class CommunityCategoryMapper {

    private CommunityCategoryMapper() {
    }

    public static CommunityCategory map(CommunityResponse.Category category) {
        return new CommunityCategory(category.getCategoryId(), category.getLabel());
    }
}
