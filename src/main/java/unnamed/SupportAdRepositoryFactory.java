/*
 * Dagger-style factory that supplies a SupportAdUseCase on each get() by passing the provider's
 * SupportAdDataSource to provideSupportAdUseCase on the RepositoryModule singleton.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.SupportAdDataSource;
import javax.inject.Provider;

public final class SupportAdRepositoryFactory implements Factory<SupportAdUseCase> {
    @Override
    public SupportAdUseCase get() {
        return provideSupportAdRepository(dataSourceProvider.get());
    }

    private final Provider<SupportAdDataSource> dataSourceProvider;

    public SupportAdRepositoryFactory(Provider<SupportAdDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static SupportAdUseCase provideSupportAdRepository(SupportAdDataSource dataSource) {
        // RepositoryModule is reached through INSTANCE here, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(RepositoryModule.INSTANCE.provideSupportAdUseCase(dataSource));
    }
}
