package unnamed;

import com.lorrevik.android.model.CommunityListType;

import io.reactivex.Single;

/** Loads one tab of the community lists (joined, popular, latest) from an offset. */
public interface CommunityListRepository {
    Single<CommunityListModel> fetchCommunities(CommunityListType type, int offset);
}
