/*
 * Joins a community by posting a membership request through the API service and, once that
 * completes, broadcasting a join event on the shared Rx bus.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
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
        // The join event is sent only after the API call completes successfully.
        return apiService.postCommunitiesCommunityMembers(communityId)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // A new event is built for each successful join, and it carries no
                        // community id.
                        RxBusProvider.getInstance().send(new JoinCommunityEvent());
                    }
                });
    }
}
