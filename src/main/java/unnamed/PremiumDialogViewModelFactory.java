/*
 * Dagger factory for PremiumDialogViewModel built from four providers. get takes a fresh value
 * from each provider on every call and passes them to newInstance, so each call returns a new view
 * model. create only wraps the providers without calling them. newInstance can be called directly
 * when all four dependencies are already at hand.
 */
package unnamed;

import com.lorrevik.android.common.premiumdialog.PremiumDialogViewModel;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.data.util.ResourceProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PremiumDialogViewModelFactory implements Factory<PremiumDialogViewModel> {
    /**
     * premiumProvider supplies the FlurryAnalyticsDelegate, which is passed last to the view
     * model.
     */
    public final Provider<FlurryAnalyticsDelegate> premiumProvider;
    public final Provider<PreventTap> preventTapProvider;
    public final Provider<GetPremiumTrialMessageUseCase> repositoryProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Parameters come in a different order from the field declarations. get and newInstance both
     * use this order: use case, ResourceProvider, PreventTap, then FlurryAnalyticsDelegate.
     */
    public PremiumDialogViewModelFactory(Provider<GetPremiumTrialMessageUseCase> repositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PreventTap> preventTapProvider, Provider<FlurryAnalyticsDelegate> premiumProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.preventTapProvider = preventTapProvider;
        this.premiumProvider = premiumProvider;
    }

    @Override
    public PremiumDialogViewModel get() {
        return newInstance(this.repositoryProvider.get(), this.resourceProviderProvider.get(), this.preventTapProvider.get(), this.premiumProvider.get());
    }

    public static PremiumDialogViewModelFactory create(Provider<GetPremiumTrialMessageUseCase> repositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PreventTap> preventTapProvider, Provider<FlurryAnalyticsDelegate> premiumProvider) {
        return new PremiumDialogViewModelFactory(repositoryProvider, resourceProviderProvider, preventTapProvider, premiumProvider);
    }

    public static PremiumDialogViewModel newInstance(GetPremiumTrialMessageUseCase getGetPremiumTrialMessageUseCase, ResourceProvider resourceProvider, PreventTap preventTap, FlurryAnalyticsDelegate flurryAnalyticsDelegate) {
        return new PremiumDialogViewModel(getGetPremiumTrialMessageUseCase, resourceProvider, preventTap, flurryAnalyticsDelegate);
    }
}
