/*
 * Dagger factory for PlaybackMusicDataSource. get() obtains a PlaybackMusicData from its provider
 * and builds the source through DataSourceFactory.createPlaybackMusicSource. create wraps a
 * provider in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.PlaybackMusicDataSource;
import com.lorrevik.android.model.PlaybackMusicData;
import javax.inject.Provider;

public final class PlaybackMusicDataSourceFactory implements Factory<PlaybackMusicDataSource> {
  public final Provider<PlaybackMusicData> dataProvider;

  public PlaybackMusicDataSourceFactory(Provider<PlaybackMusicData> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public PlaybackMusicDataSource get() {
    return provideDataSource(dataProvider.get());
  }

  public static PlaybackMusicDataSourceFactory create(Provider<PlaybackMusicData> dataProvider) {
    return new PlaybackMusicDataSourceFactory(dataProvider);
  }

  /** Proxies {@link DataSourceFactory#createPlaybackMusicDataSource(PlaybackMusicData)}. */
  public static PlaybackMusicDataSource provideDataSource(PlaybackMusicData data) {
    // checkNotNullFromProvides throws instead of returning null, so injection sites never receive
    // a null data source.
    return Preconditions.checkNotNullFromProvides(DataSourceFactory.createPlaybackMusicSource(data));
  }
}
