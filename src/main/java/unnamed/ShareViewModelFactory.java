/*
 * Dagger factory for ShareLiveBottomSheetDialogViewModel. Each get() resolves the NetworkChecker,
 * ResourceProvider and FlurryTrackEventUseCase providers in that order and builds a new view model
 * through newInstance. create wraps the providers in a factory.
 */
package unnamed;

import dagger.internal.Factory;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel;
import javax.inject.Provider;

public final class ShareViewModelFactory implements Factory<ShareLiveBottomSheetDialogViewModel> {
  public final Provider<NetworkChecker> repository;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<FlurryTrackEventUseCase> session;

  public ShareViewModelFactory(Provider<NetworkChecker> repository,
      Provider<ResourceProvider> resourceProvider, Provider<FlurryTrackEventUseCase> session) {
    this.repository = repository;
    this.resourceProvider = resourceProvider;
    this.session = session;
  }

  @Override
  public ShareLiveBottomSheetDialogViewModel get() {
    // A new view model is built on each call.
    return newInstance(repository.get(), resourceProvider.get(), session.get());
  }

  public static ShareViewModelFactory create(Provider<NetworkChecker> repository,
      Provider<ResourceProvider> resourceProvider, Provider<FlurryTrackEventUseCase> session) {
    return new ShareViewModelFactory(repository, resourceProvider, session);
  }

  public static ShareLiveBottomSheetDialogViewModel newInstance(NetworkChecker repository,
      ResourceProvider resourceProvider, FlurryTrackEventUseCase session) {
    return new ShareLiveBottomSheetDialogViewModel(repository, resourceProvider, session);
  }
}
