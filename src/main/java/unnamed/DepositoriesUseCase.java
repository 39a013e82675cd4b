package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.network.response.DepositoriesResponse;

import io.reactivex.Single;

/** Reserves the request id under which a recorded sound is uploaded and then posted. */
public class DepositoriesUseCase {

    private final NanaApiService nanaApiService;

    public DepositoriesUseCase(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Single<DepositoriesResponse> execute() {
        return nanaApiService.getDepositories();
    }
}
