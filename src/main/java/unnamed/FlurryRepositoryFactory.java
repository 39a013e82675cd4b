/*
 * Dagger factory that produces a FlurryTrackScreenEventUseCase. get() reads a FlurryDataSource
 * from the stored provider and passes it to RepositoryModule.provideFlurryTrackScreenEventUseCase.
 * The static create builds a factory around a provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.FlurryDataSource;
import javax.inject.Provider;

public final class FlurryRepositoryFactory implements Factory<FlurryTrackScreenEventUseCase> {
  public final Provider<FlurryDataSource> sourceProvider;

  public FlurryRepositoryFactory(Provider<FlurryDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FlurryTrackScreenEventUseCase get() {
    return provideRepository(sourceProvider.get());
  }

  public static FlurryRepositoryFactory create(Provider<FlurryDataSource> sourceProvider) {
    return new FlurryRepositoryFactory(sourceProvider);
  }

  /** Proxies {@link RepositoryModule#provideFlurryTrackScreenEventUseCase(FlurryDataSource)}. */
  public static FlurryTrackScreenEventUseCase provideRepository(FlurryDataSource source) {
    // Throws if the module method returns null, rather than letting null be injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideFlurryTrackScreenEventUseCase(source));
  }
}
