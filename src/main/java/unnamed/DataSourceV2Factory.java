package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1;

public abstract class DataSourceV2Factory implements Provider2<ConnectTwitterUseCase> {

    /**
     * Only the static method is used, so this abstract class is never instantiated.
     */
    public static ConnectTwitterUseCase provideDataSource(NanaApiServiceV2_1 service) {
        return Preconditions.checkNotNull(RepositoryModule.provideConnectTwitterUseCase(service));
    }
}
