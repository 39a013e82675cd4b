/*
 * Provider that builds a UtadamaStockListViewModel from a ResourceProvider and an analytics
 * delegate, resolving both through stored providers only when get() is called.
 */
package unnamed;

import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel;
import javax.inject.Provider;

public final class UtadamaStockListViewModelFactory implements
        Provider2<UtadamaStockListViewModel> {

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<FlurryAnalyticsDelegate> repository;

  public UtadamaStockListViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<FlurryAnalyticsDelegate> repository) {
    this.resourceProvider = resourceProvider;
    this.repository = repository;
  }

  @Override
  public UtadamaStockListViewModel get() {
    // Both providers are queried on each call and their values go to newInstance in constructor
    // order, so every call returns a new view model.
    return newInstance(resourceProvider.get(), repository.get());
  }

  public static UtadamaStockListViewModelFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<FlurryAnalyticsDelegate> repository) {
    return new UtadamaStockListViewModelFactory(resourceProvider, repository);
  }

  public static UtadamaStockListViewModel newInstance(ResourceProvider resourceProvider,
      FlurryAnalyticsDelegate repository) {
    return new UtadamaStockListViewModel(resourceProvider, repository);
  }
}
