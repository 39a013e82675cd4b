/*
 * Dagger factory that resolves a LiveApplauseRepository from its provider on every get() and
 * converts it into a LiveApplauseDataSource through DataSourceFactory.instance.
 */
package unnamed;

import com.lorrevik.android.data.source.datasource.live.LiveApplauseDataSource;
import com.lorrevik.android.data.source.repository.live.LiveApplauseRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LiveApplauseDataSourceFactory implements Factory<LiveApplauseDataSource> {
  public final Provider<LiveApplauseRepository> repositoryProvider;

  public LiveApplauseDataSourceFactory(
      Provider<LiveApplauseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveApplauseDataSource get() {
    // The provider is asked again on each call, so whether the repository is shared depends on the
    // provider, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static LiveApplauseDataSourceFactory create(
      Provider<LiveApplauseRepository> repositoryProvider) {
    return new LiveApplauseDataSourceFactory(repositoryProvider);
  }

  public static LiveApplauseDataSource newInstance(LiveApplauseRepository repository) {
    // A null result from toLiveApplauseSource raises an exception instead of being returned.
    return Preconditions3.checkNotNullFromProvides(DataSourceFactory.instance.toLiveApplauseSource(repository));
  }
}
