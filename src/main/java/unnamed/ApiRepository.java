package unnamed;

import com.lorrevik.android.model.SearchKeyType;
import com.lorrevik.android.model.SortType;
import com.lorrevik.android.model.Sound;

import io.reactivex.Single;

/** Keyword search over posts, one page at a time. */
public interface ApiRepository {
    Single<SoundSearchResultPage> searchPosts(String keyword, boolean isCollabWaiting, int offset, SortType sortType,
            Sound.Part part, SearchKeyType pitch);
}
