/*
 * Supplies a GetUserInfoUseCase by taking a NanaApiService and UserPreferences from their
 * providers and passing both to ActivityModule.provideGetUserInfoUseCase. The three references are
 * fixed at construction. Each get repeats both lookups and the module call, and throws rather than
 * returning null.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.GetUserInfoUseCase;
import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGetUserInfoUseCaseFactory implements Factory<GetUserInfoUseCase> {
    private final ActivityModule module;

    private final Provider<NanaApiService> nanaApiServiceProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    public ActivityModule_ProvideGetUserInfoUseCaseFactory(
            ActivityModule module,
            Provider<NanaApiService> nanaApiServiceProvider,
            Provider<UserPreferences> userPreferencesProvider) {
        // These asserts run only with assertions enabled, so with them off a null provider is kept
        // and fails when get calls it.
        assert module != null;
        this.module = module;
        assert nanaApiServiceProvider != null;
        this.nanaApiServiceProvider = nanaApiServiceProvider;
        assert userPreferencesProvider != null;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public GetUserInfoUseCase get() {
        // The service provider is queried before the preferences provider, following Java's
        // left-to-right argument order.
        return Preconditions.checkNotNull(
                module.provideGetUserInfoUseCase(nanaApiServiceProvider.get(), userPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetUserInfoUseCase> create(
            ActivityModule module,
            Provider<NanaApiService> nanaApiServiceProvider,
            Provider<UserPreferences> userPreferencesProvider) {
        return new ActivityModule_ProvideGetUserInfoUseCaseFactory(
                module, nanaApiServiceProvider, userPreferencesProvider);
    }
}
