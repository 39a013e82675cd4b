/*
 * Produces LoginUseCase objects for Dagger from four dependencies: a NanaApiService and three
 * preference holders. Construction, directly or through create, captures the ActivityModule and
 * the four Providers. Each get() resolves the providers in order, passes the results to
 * provideLoginUseCase, and throws NullPointerException with a fixed message if that method returns
 * null.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.LoginUseCase;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
    /**
     * Target of every get(); the provideLoginUseCase method on this module decides how the use
     * case is put together.
     */
    private final ActivityModule module;

    private final Provider<NanaApiService> nanaApiServiceProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<SetupPreferences> setupPreferencesProvider;

    private final Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider;

    public ActivityModule_ProvideLoginUseCaseFactory(ActivityModule module,
                                                     Provider<NanaApiService> nanaApiServiceProvider,
                                                     Provider<UserPreferences>
                                                             userPreferencesProvider,
                                                     Provider<SetupPreferences>
                                                             setupPreferencesProvider,
                                                     Provider<ShareTwitterPreferences>
                                                             shareTwitterPreferencesProvider) {
        // These asserts guard against null wiring only when assertions are enabled at runtime.
        assert module != null;
        this.module = module;
        assert nanaApiServiceProvider != null;
        this.nanaApiServiceProvider = nanaApiServiceProvider;
        assert userPreferencesProvider != null;
        this.userPreferencesProvider = userPreferencesProvider;
        assert setupPreferencesProvider != null;
        this.setupPreferencesProvider = setupPreferencesProvider;
        assert shareTwitterPreferencesProvider != null;
        this.shareTwitterPreferencesProvider = shareTwitterPreferencesProvider;
    }

    @Override
    public LoginUseCase get() {
        // Arguments are positional: the service comes first, then the user, setup and
        // share-twitter preferences, matching the parameters of provideLoginUseCase. Nothing is
        // remembered between calls, so two get() calls invoke the module twice.
        return Preconditions.checkNotNull(module.provideLoginUseCase(
                nanaApiServiceProvider.get(),
                userPreferencesProvider.get(),
                setupPreferencesProvider.get(),
                shareTwitterPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginUseCase> create(ActivityModule module,
                                               Provider<NanaApiService> nanaApiServiceProvider,
                                               Provider<UserPreferences> userPreferencesProvider,
                                               Provider<SetupPreferences> setupPreferencesProvider,
                                               Provider<ShareTwitterPreferences>
                                                       shareTwitterPreferencesProvider) {
        // Uses the same argument order as the constructor. Here UserPreferences comes before
        // SetupPreferences, whereas the login presenter factory takes SetupPreferences and
        // ShareTwitterPreferences before UserPreferences.
        return new ActivityModule_ProvideLoginUseCaseFactory(module, nanaApiServiceProvider,
                userPreferencesProvider, setupPreferencesProvider, shareTwitterPreferencesProvider);
    }
}
