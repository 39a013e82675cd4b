package unnamed;

import com.lorrevik.android.data.source.datasource.TakeDataSource;

public final class PxFactory implements Provider2<TakeListUseCase> {
    public static TakeListUseCase create(TakeDataSource takeDataSource) {
        // Delegates to the module, and a null use case is rejected.
        return Preconditions3.checkNotNull(RepositoryModule.provideTakeListUseCase(takeDataSource));
    }
}
