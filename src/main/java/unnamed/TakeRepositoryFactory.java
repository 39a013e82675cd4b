package unnamed;

import com.lorrevik.android.usecase.DeleteTakeListUseCase;
import dagger.internal.Preconditions;
import android.content.Context;

import com.lorrevik.android.data.source.datasource.TakeDataSource;

public final class TakeRepositoryFactory {
    /** Proxies {@link RepositoryModule#provideDeleteTakeList(Context, TakeDataSource)}. */
    public static DeleteTakeListUseCase provideTakeRepository(
            Context context, TakeDataSource takeDataSource) {
        // Builds the use case via RepositoryModule.provideDeleteTakeList from the context and take
        // data source, then rejects a null result.
        return Preconditions.checkNotNullFromProvides(
                RepositoryModule.provideDeleteTakeList(context, takeDataSource));
    }
}
