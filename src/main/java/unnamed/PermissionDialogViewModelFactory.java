/*
 * Dagger-style factory for PermissionDialogViewModel: get() takes one value from each of three
 * providers and hands them to newInstance, which calls the view model constructor directly with no
 * null check; create() wraps the three providers in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import com.lorrevik.android.common.permissiondialog.PermissionDialogViewModel;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.data.util.ResourceProvider;
import javax.inject.Provider;

public final class PermissionDialogViewModelFactory implements Factory<PermissionDialogViewModel> {
    @Override
    public PermissionDialogViewModel get() {
        // The providers are queried in constructor argument order on every call, so whether
        // instances are shared depends on the providers' scopes.
        return newInstance(resourceProvider.get(), preventTap.get(), navigator.get());
    }

    public final Provider<ResourceProvider> resourceProvider;

    public final Provider<PreventTap> preventTap;

    public final Provider<FlurryAnalyticsDelegate> navigator;

    public PermissionDialogViewModelFactory(
        Provider<ResourceProvider> resourceProvider,
        Provider<PreventTap> preventTap,
        Provider<FlurryAnalyticsDelegate> navigator) {
        this.resourceProvider = resourceProvider;
        this.preventTap = preventTap;
        this.navigator = navigator;
    }

    public static PermissionDialogViewModel newInstance(ResourceProvider resourceProvider,
        PreventTap preventTap, FlurryAnalyticsDelegate navigator) {
        return new PermissionDialogViewModel(resourceProvider, preventTap, navigator);
    }

    public static PermissionDialogViewModelFactory create(
        Provider<ResourceProvider> resourceProvider, Provider<PreventTap> preventTap,
        Provider<FlurryAnalyticsDelegate> navigator) {
        // Static entry point equivalent to calling the constructor.
        return new PermissionDialogViewModelFactory(resourceProvider, preventTap, navigator);
    }
}
