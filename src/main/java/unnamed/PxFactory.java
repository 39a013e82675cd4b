/*
 * Static Dagger creation of TakeListUseCase from RepositoryModule; dagger's checkNotNull throws
 * NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.TakeDataSource;

public final class PxFactory implements Factory<TakeListUseCase> {
    public static TakeListUseCase create(TakeDataSource takeDataSource) {
        return Preconditions.checkNotNull(RepositoryModule.provideTakeListUseCase(takeDataSource));
    }
}
