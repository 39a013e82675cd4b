/*
 * Dagger factory for SoundReservationSearchViewModel. It keeps one Provider for each constructor
 * argument. get takes a value from each provider and passes them to newInstance, which calls the
 * view model constructor directly. create is the static way to build the factory from the five
 * providers. newInstance can also be called with ready dependencies, which skips the providers.
 */
package unnamed;

import com.lorrevik.android.usecase.DisplaySearchSuggestUseCase;
import com.lorrevik.android.usecase.LoadSearchSuggestListUseCase;

import com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SoundReservationSearchViewModelFactory implements Factory<SoundReservationSearchViewModel> {
   /**
    * Providers are stored and not resolved, so no dependency is built until get runs.
    */
   public final Provider<SchedulerProvider> schedulerProviderProvider;
   public final Provider<DisplaySearchSuggestUseCase> displaySearchSuggestUseCaseProvider;
   public final Provider<LoadSearchSuggestListUseCase> loadSearchSuggestListUseCaseProvider;
   public final Provider<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider;
   public final Provider<FlurryTrackEventUseCase> flurryTrackEventUseCaseProvider;

   public SoundReservationSearchViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<DisplaySearchSuggestUseCase> displaySearchSuggestUseCaseProvider, Provider<LoadSearchSuggestListUseCase> loadSearchSuggestListUseCaseProvider, Provider<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider, Provider<FlurryTrackEventUseCase> flurryTrackEventUseCaseProvider) {
      this.schedulerProviderProvider = schedulerProviderProvider;
      this.displaySearchSuggestUseCaseProvider = displaySearchSuggestUseCaseProvider;
      this.loadSearchSuggestListUseCaseProvider = loadSearchSuggestListUseCaseProvider;
      this.flurryTrackScreenEventUseCaseProvider = flurryTrackScreenEventUseCaseProvider;
      this.flurryTrackEventUseCaseProvider = flurryTrackEventUseCaseProvider;
   }

   /**
    * Does the same as the constructor and takes the same parameter order.
    */
   public static SoundReservationSearchViewModelFactory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<DisplaySearchSuggestUseCase> displaySearchSuggestUseCaseProvider, Provider<LoadSearchSuggestListUseCase> loadSearchSuggestListUseCaseProvider, Provider<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider, Provider<FlurryTrackEventUseCase> flurryTrackEventUseCaseProvider) {
      return new SoundReservationSearchViewModelFactory(schedulerProviderProvider, displaySearchSuggestUseCaseProvider, loadSearchSuggestListUseCaseProvider, flurryTrackScreenEventUseCaseProvider, flurryTrackEventUseCaseProvider);
   }

   /**
    * All five parameter types differ, so passing them in the wrong order fails to compile instead
    * of failing at runtime.
    */
   public static SoundReservationSearchViewModel newInstance(SchedulerProvider schedulerProvider, DisplaySearchSuggestUseCase displaySearchSuggestUseCase, LoadSearchSuggestListUseCase loadSearchSuggestListUseCase, FlurryTrackScreenEventUseCase flurryTrackScreenEventUseCase, FlurryTrackEventUseCase flurryTrackEventUseCase) {
      return new SoundReservationSearchViewModel(schedulerProvider, displaySearchSuggestUseCase, loadSearchSuggestListUseCase, flurryTrackScreenEventUseCase, flurryTrackEventUseCase);
   }

   @Override
   public SoundReservationSearchViewModel get() {
      // Each call builds a new view model and calls every provider once; whether the dependencies
      // are shared depends on how those providers are scoped.
      return newInstance(this.schedulerProviderProvider.get(), this.displaySearchSuggestUseCaseProvider.get(), this.loadSearchSuggestListUseCaseProvider.get(), this.flurryTrackScreenEventUseCaseProvider.get(), this.flurryTrackEventUseCaseProvider.get());
   }
}
