/*
 * Supplies LoginInterface.Presenter instances for Dagger by gathering six dependencies from their
 * Providers and passing them to ActivityModule.provideLoginPresenter. The constructor, or the
 * equivalent static create method, stores the module and the providers once. Each get() then
 * resolves all six providers in declaration order, calls the module, and fails with
 * NullPointerException if the module returns null. The class holds no state besides these final
 * references, so whether instances are shared depends on the providers and the module, not on this
 * factory.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.LoginInterface;
import com.lorrevik.android.usecase.LoginUseCase;
import com.lorrevik.android.usecase.LogoutUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginInterface
        .Presenter> {
    /**
     * Module whose provideLoginPresenter method builds the presenter; this factory only supplies
     * its arguments.
     */
    private final ActivityModule module;

    /**
     * Each dependency is kept as a Provider rather than as a resolved value, so it is looked up
     * again on every get() instead of once at construction.
     */
    private final Provider<LoginUseCase> loginUseCaseProvider;

    private final Provider<UpdateShortcutUseCase> updateShortcutUseCaseProvider;

    private final Provider<LogoutUseCase> logoutUseCaseProvider;

    private final Provider<SetupPreferences> setupPreferencesProvider;

    private final Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module,
                                                       Provider<LoginUseCase> loginUseCaseProvider,
                                                       Provider<UpdateShortcutUseCase>
                                                               updateShortcutUseCaseProvider,
                                                       Provider<LogoutUseCase>
                                                               logoutUseCaseProvider,
                                                       Provider<SetupPreferences>
                                                               setupPreferencesProvider,
                                                       Provider<ShareTwitterPreferences>
                                                               shareTwitterPreferencesProvider,
                                                       Provider<UserPreferences>
                                                               userPreferencesProvider) {
        // Each assert is checked only when the JVM runs with assertions enabled. When they are
        // disabled, a null provider is stored as is and only shows up as a NullPointerException
        // inside get().
        assert module != null;
        this.module = module;
        assert loginUseCaseProvider != null;
        this.loginUseCaseProvider = loginUseCaseProvider;
        assert updateShortcutUseCaseProvider != null;
        this.updateShortcutUseCaseProvider = updateShortcutUseCaseProvider;
        assert logoutUseCaseProvider != null;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        assert setupPreferencesProvider != null;
        this.setupPreferencesProvider = setupPreferencesProvider;
        assert shareTwitterPreferencesProvider != null;
        this.shareTwitterPreferencesProvider = shareTwitterPreferencesProvider;
        assert userPreferencesProvider != null;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public LoginInterface.Presenter get() {
        // Java evaluates the six provider get() calls left to right before the module method runs,
        // so an exception from any provider stops the call before the presenter is built. The
        // arguments are positional and must match the parameter order of provideLoginPresenter.
        return Preconditions.checkNotNull(module.provideLoginPresenter(loginUseCaseProvider.get(),
                updateShortcutUseCaseProvider.get(), logoutUseCaseProvider.get(),
                setupPreferencesProvider.get(), shareTwitterPreferencesProvider.get(),
                userPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor that returns the instance typed as Factory, so callers
     * depend only on the interface.
     */
    public static Factory<LoginInterface.Presenter> create(ActivityModule module,
                                                           Provider<LoginUseCase>
                                                                   loginUseCaseProvider,
                                                           Provider<UpdateShortcutUseCase>
                                                                   updateShortcutUseCaseProvider,
                                                           Provider<LogoutUseCase>
                                                                   logoutUseCaseProvider,
                                                           Provider<SetupPreferences>
                                                                   setupPreferencesProvider,
                                                           Provider<ShareTwitterPreferences>
                                                                   shareTwitterPreferencesProvider,
                                                           Provider<UserPreferences>
                                                                   userPreferencesProvider) {
        return new ActivityModule_ProvideLoginPresenterFactory(module, loginUseCaseProvider,
                updateShortcutUseCaseProvider, logoutUseCaseProvider, setupPreferencesProvider,
                shareTwitterPreferencesProvider, userPreferencesProvider);
    }
}
