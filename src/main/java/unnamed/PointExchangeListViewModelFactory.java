/*
 * Builds a PointExchangeListDialogViewModel for dependency injection: the factory keeps three
 * providers, and each get call reads one value from each and passes them, in order, to
 * newInstance, which calls the view model's constructor.
 */
package unnamed;

import dagger.internal.Factory;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.tiphistory.PointExchangeListDialogViewModel;

public final class PointExchangeListViewModelFactory implements Factory<PointExchangeListDialogViewModel> {
    /**
     * Supplies the SchedulerProvider that becomes the view model's first constructor argument.
     */
    public final nk5<SchedulerProvider> repositoryProvider;
    public final nk5<PointExchangeUseCase> useCaseProvider;
    public final nk5<ResourceProvider> resourceProvider;

    public PointExchangeListViewModelFactory(nk5<SchedulerProvider> repositoryProvider,
                                             nk5<PointExchangeUseCase> useCaseProvider,
                                             nk5<ResourceProvider> resourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Only wraps the constructor; the providers are stored without being called, so nothing is
     * built until get.
     */
    public static PointExchangeListViewModelFactory create(nk5<SchedulerProvider> repositoryProvider,
                                                           nk5<PointExchangeUseCase> useCaseProvider,
                                                           nk5<ResourceProvider> resourceProvider) {
        return new PointExchangeListViewModelFactory(repositoryProvider, useCaseProvider, resourceProvider);
    }

    /**
     * Builds the view model straight from given values, without the providers.
     */
    public static PointExchangeListDialogViewModel newInstance(SchedulerProvider repository,
                                                              PointExchangeUseCase useCase, ResourceProvider resourceProvider) {
        return new PointExchangeListDialogViewModel(repository, useCase, resourceProvider);
    }

    @Override
    public PointExchangeListDialogViewModel get() {
        return newInstance(repositoryProvider.get(), useCaseProvider.get(), resourceProvider.get());
    }
}
