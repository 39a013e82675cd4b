package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

public final class QrFactory implements Provider2<QrRepository> {
    public static QrRepository create(NanaApiService nanaApiService) {
        // Delegates to the module, and a null repository is rejected.
        return Preconditions3.checkNotNull(RepositoryModule.provideQrRepository(nanaApiService));
    }
}
