package unnamed;

import io.reactivex.Completable;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.event.LeaveCommunityEvent;

public class CommunityLeaveRepository implements MembershipRepository {
    public NanaApiService apiService;

    public CommunityLeaveRepository(NanaApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Completable leave(final int communityId) {
        RxBusProvider.getInstance().send(new LeaveCommunityEvent());
        return apiService.deleteCommunitiesCommunityMembers(communityId);
    }
}
