package unnamed;

import android.content.Context;

import com.lorrevik.android.data.source.datasource.TakeDataSource;
import com.lorrevik.android.data.source.local.db.TakeEntity;
import com.lorrevik.android.usecase.DeleteTakeListUseCase;

import io.reactivex.Completable;

/** Provides the take list's use cases on the take database that the recording screens save takes to. */
public final class RepositoryModule {
    private RepositoryModule() {
    }

    /** Deletes every take: its file first, then its row. */
    public static DeleteTakeListUseCase provideDeleteTakeList(Context context, TakeDataSource takeDataSource) {
        return () -> Completable.fromAction(() -> {
            for (TakeEntity take : takeDataSource.getAllTakes()) {
                context.deleteFile(take.getFileName());
            }
            takeDataSource.deleteAllTakes();
        });
    }
}
