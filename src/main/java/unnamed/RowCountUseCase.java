package unnamed;

import com.lorrevik.android.data.source.datasource.TakeDataSource;
import io.reactivex.Single;

/**
 * The {@link RowCountUseCase} counts the number of rows in the take data source.
 *
 */
public class RowCountUseCase implements UseCase {
    public TakeDataSource takeDataSource;

    public RowCountUseCase(TakeDataSource takeDataSource) {
        this.takeDataSource = takeDataSource;
    }

    @Override
    public Single<RowCount> execute() {
        // The count is deferred until subscription and re-run for each subscriber. An exception
        // from the data source becomes an error signal.
        return Single.fromCallable(() -> countRows());
    }

    private RowCount countRows() throws Exception {
        return new RowCount(
                takeDataSource.getNumberOfRows()
        );
    }
}
