package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.util.ResourceProvider;
import dagger.internal.Factory;

public final class ResourceRepositoryFactory implements Factory<RecordingApi> {

    public static RecordingApi provideRepository(
            NanaApiService mNanaApi,
            ResourceProvider resourceProvider) {
        // Throws instead of returning null when the module gives no RecordingApi, so injection
        // fails early.
        return Preconditions.checkNotNull(RepositoryModule.provideRecordingApi(mNanaApi, resourceProvider));
    }

}
