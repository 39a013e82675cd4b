/*
 * Dagger factory for PlaybackMusicData. Each get call goes back to AppModule with no caching here,
 * and Dagger's not-null check fails if the module returns null. The factory itself is one instance
 * kept in InstanceHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.model.PlaybackMusicData;

public final class PlaybackMusicDataProvider implements Factory<PlaybackMusicData> {
  public static PlaybackMusicDataProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static PlaybackMusicData providePlaybackMusicData() {
    return Preconditions.checkNotNullFromProvides(AppModule.providePlaybackMusicData());
  }

  @Override
  public PlaybackMusicData get() {
    return providePlaybackMusicData();
  }

  /**
   * The nested holder creates the factory on first use and relies on class initialization for
   * thread safety.
   */
  public static final class InstanceHolder {
    public static final PlaybackMusicDataProvider INSTANCE = new PlaybackMusicDataProvider();

    public static PlaybackMusicDataProvider getInstance() {
      return INSTANCE;
    }
  }
}
