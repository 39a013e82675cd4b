package unnamed;

import io.reactivex.Completable;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.event.JoinCommunityEvent;

public class CommunityJoinRepository implements JoinCommunityRepository {
    public NanaApiService apiService;

    public CommunityJoinRepository(NanaApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Completable join(final int communityId) {
        // The join event is sent before the API call, so listeners receive it even if the request
        // fails.
        RxBusProvider.getInstance().send(new JoinCommunityEvent());
        return apiService.postCommunitiesCommunityMembers(communityId);
    }
}
