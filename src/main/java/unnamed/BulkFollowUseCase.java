package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.network.request.PostUsersBulkFollowRequest;

import io.reactivex.Completable;

import java.util.List;

/** Follows the chosen recommended users in one request. */
public class BulkFollowUseCase implements IntegerListResolver {

    private final NanaApiService nanaApiService;

    public BulkFollowUseCase(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    @Override
    public Completable resolve(List<Integer> sourceList) {
        return nanaApiService.postUsersBulkFollow(new PostUsersBulkFollowRequest(sourceList));
    }
}
