package unnamed;

import com.lorrevik.android.model.SearchKeyType;
import com.lorrevik.android.model.SortType;
import com.lorrevik.android.model.Sound;

import io.reactivex.Single;

/** Keyword search over posts, one page at a time, optionally tagged with where it was made from. */
public interface SearchRepository {
    Single<SoundSearchResultPage> searchByKeyword(String keyword, boolean isCollabWaiting, int offset, SortType sortType,
            Sound.Part part, SearchKeyType pitch);

    Single<SoundSearchResultPage> searchByKeywordAndTag(String keyword, boolean isCollabWaiting, int offset, SortType sortType,
            String referer, String liveId, Sound.Part part, SearchKeyType pitch);
}
