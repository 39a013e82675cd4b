package unnamed;

import com.lorrevik.android.fragments.viewmodel.CommunityDetailViewModel;

import io.reactivex.Single;

/** Loads one community for its detail screen. */
public interface CommunityDetailSource {
    Single<CommunityDetailViewModel> getCommunity(int communityId);
}
