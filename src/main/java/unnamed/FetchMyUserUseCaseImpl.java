package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.MyUserData;

import io.reactivex.Single;

/**
 * Reads the signed-in user's premium status from the API and keeps the ticket-based flag.
 */
public class FetchMyUserUseCaseImpl implements FetchMyUserUseCase {

    private final NanaApiService nanaApiService;

    public FetchMyUserUseCaseImpl(@NonNull NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    @Override
    public Single<MyUserData> execute() {
        return nanaApiService.getPremiumStatus()
                .map(response -> new MyUserData(response.isPremiumByTicket()));
    }
}
