/*
 * Leaves a community through the API and, once the call completes, announces it on the app's event
 * bus.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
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
        // The event is sent only on completion, not on error, and only once the returned
        // Completable is subscribed to.
        return apiService.deleteCommunitiesCommunityMembers(communityId)
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        RxBusProvider.getInstance().send(new LeaveCommunityEvent());
                    }
                });
    }
}
