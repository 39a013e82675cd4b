/*
 * Factory that, on each get, resolves a PointsDataSource and asks RepositoryModule for a
 * PointsRepository built on it. It fails through Preconditions when the module returns null. The
 * static create and provide methods use the same wiring without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.PointsDataSource;
import javax.inject.Provider;

public final class PointsFactory implements Factory<PointsRepository> {

    public final Provider<PointsDataSource> sourceProvider;

    public PointsFactory(Provider<PointsDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static PointsFactory create(Provider<PointsDataSource> sourceProvider) {
        return new PointsFactory(sourceProvider);
    }

    public static PointsRepository providePoints(PointsDataSource pointsDataSource) {
        return Preconditions.checkNotNull(RepositoryModule.providePointsRepository(pointsDataSource));
    }

    @Override
    public PointsRepository get() {
        return providePoints(sourceProvider.get());
    }
}
