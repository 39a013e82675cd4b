package unnamed;

import com.lorrevik.android.model.CommunitySearchResultTab;

import io.reactivex.Single;

/** Searches communities by name or by category, one page of a result tab from an offset. */
public interface CommunityListSearchRepository {
    Single<CommunityListModel> searchByKeyword(String keyword, int offset, CommunitySearchResultTab tab);

    Single<CommunityListModel> searchByCategory(int categoryId, int offset, CommunitySearchResultTab tab);
}
