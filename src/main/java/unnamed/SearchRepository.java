package unnamed;

import com.lorrevik.android.model.SearchKeyType;
import com.lorrevik.android.model.SortType;
import com.lorrevik.android.model.Sound;

public interface SearchRepository {
    /**
     * offset is the paging position. exactMatch selects exact rather than partial keyword
     * matching.
     */
    hv6<FeedPage2> searchByKeyword(String query, boolean exactMatch, int offset, SortType sortType, Sound.Part part, SearchKeyType searchKeyType);

    /**
     * Same as searchByKeyword, but also narrowed by the tagKey and tagValue pair.
     */
    hv6<FeedPage2> searchByKeywordAndTag(String query, boolean exactMatch, int offset, SortType sortType, String tagKey, String tagValue, Sound.Part part, SearchKeyType searchKeyType);
}
