/*
 * Dagger factory for MusicDetailBottomSheetViewModel. It holds six providers, one for each
 * constructor dependency. Each call to get pulls a value from every provider and hands them to
 * newInstance, which always constructs a new view model. Whether the dependencies themselves are
 * new or shared depends on how the providers are bound. create wraps the providers in a factory,
 * and newInstance builds a view model directly from ready values.
 */
package unnamed;

import dagger.internal.Factory;
import com.lorrevik.android.data.source.datasource.PostsDataSource;
import com.lorrevik.android.data.source.datasource.live.LiveApplauseDataSource;
import com.lorrevik.android.data.source.datasource.live.LiveCollaborationLaterDataSource;
import com.lorrevik.android.data.source.datasource.live.LiveDataSource;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetViewModel;
import javax.inject.Provider;

public final class MusicDetailBottomSheetViewModelFactory implements Factory<MusicDetailBottomSheetViewModel> {
  /**
   * The six provider fields are final and read on every get call.
   */
  public final Provider<LiveDataSource> liveDataSourceProvider;

  public final Provider<PostsDataSource> postsDataSourceProvider;

  public final Provider<LiveApplauseDataSource> liveApplauseDataSourceProvider;

  public final Provider<LiveCollaborationLaterDataSource> liveCollaborationLaterDataSourceProvider;

  public final Provider<PreventTap> preventTapProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public MusicDetailBottomSheetViewModelFactory(
      Provider<LiveDataSource> liveDataSourceProvider,
      Provider<PostsDataSource> postsDataSourceProvider,
      Provider<LiveApplauseDataSource> liveApplauseDataSourceProvider,
      Provider<LiveCollaborationLaterDataSource> liveCollaborationLaterDataSourceProvider,
      Provider<PreventTap> preventTapProvider, Provider<ResourceProvider> resourceProvider) {
    this.liveDataSourceProvider = liveDataSourceProvider;
    this.postsDataSourceProvider = postsDataSourceProvider;
    this.liveApplauseDataSourceProvider = liveApplauseDataSourceProvider;
    this.liveCollaborationLaterDataSourceProvider = liveCollaborationLaterDataSourceProvider;
    this.preventTapProvider = preventTapProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MusicDetailBottomSheetViewModel get() {
    // The providers are queried in constructor-parameter order, so a provider with side effects
    // runs once per view model.
    return newInstance(liveDataSourceProvider.get(), postsDataSourceProvider.get(), liveApplauseDataSourceProvider.get(), liveCollaborationLaterDataSourceProvider.get(), preventTapProvider.get(), resourceProvider.get());
  }

  /**
   * Static entry point that stores the six providers unchanged.
   */
  public static MusicDetailBottomSheetViewModelFactory create(
      Provider<LiveDataSource> liveDataSourceProvider,
      Provider<PostsDataSource> postsDataSourceProvider,
      Provider<LiveApplauseDataSource> liveApplauseDataSourceProvider,
      Provider<LiveCollaborationLaterDataSource> liveCollaborationLaterDataSourceProvider,
      Provider<PreventTap> preventTapProvider, Provider<ResourceProvider> resourceProvider) {
    return new MusicDetailBottomSheetViewModelFactory(liveDataSourceProvider, postsDataSourceProvider, liveApplauseDataSourceProvider, liveCollaborationLaterDataSourceProvider, preventTapProvider, resourceProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers.
   */
  public static MusicDetailBottomSheetViewModel newInstance(LiveDataSource liveDataSource,
      PostsDataSource postsDataSource, LiveApplauseDataSource liveApplauseDataSource,
      LiveCollaborationLaterDataSource liveCollaborationLaterDataSource, PreventTap preventTap,
      ResourceProvider resourceProvider) {
    return new MusicDetailBottomSheetViewModel(liveDataSource, postsDataSource, liveApplauseDataSource, liveCollaborationLaterDataSource, preventTap, resourceProvider);
  }
}
