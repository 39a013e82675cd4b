package unnamed;

import android.content.Context;

import com.lorrevik.android.data.source.datasource.TakeDataSource;

public final class TakeRepositoryFactory implements xc2<DeleteTakeListUseCase> {
    /** Proxies {@link RepositoryModule#provideDeleteTakeList(Context, TakeDataSource)}. */
    public static DeleteTakeListUseCase provideTakeRepository(
            Context context, TakeDataSource takeDataSource) {
        // Builds the use case via RepositoryModule.provideDeleteTakeList from the context and take
        // data source, then passes it through bc5.f.
        return bc5.f(
                RepositoryModule.provideDeleteTakeList(context, takeDataSource));
    }
}
