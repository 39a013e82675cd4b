/*
 * Assembles the MainInterface.Presenter for Dagger from six use cases plus UserPreferences. The
 * constructor, or create, which forwards to it, stores ActivityModule and seven Providers in final
 * fields. get() resolves every provider, hands the values to provideMainPresenter and requires a
 * non-null result. Because no result is cached in this class, repeated get() calls run every
 * provider and the module method again, so any scoping must come from the providers or the module.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.MainInterface;
import com.lorrevik.android.usecase.CheckServiceUpdateUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.GetUserDefaultLatencyUseCase;
import com.lorrevik.android.usecase.GetUserInfoUseCase;
import com.lorrevik.android.usecase.GetUserSocialConnectionUseCase;
import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainInterface
        .Presenter> {
    /**
     * Supplies provideMainPresenter, which builds the presenter from the resolved dependencies.
     */
    private final ActivityModule module;

    /**
     * The seven Provider fields below are read only in get(), where each is resolved once per
     * call.
     */
    private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

    private final Provider<GetUserDefaultLatencyUseCase> getUserDefaultLatencyUseCaseProvider;

    private final Provider<GetUserSocialConnectionUseCase> getUserSocialConnectionUseCaseProvider;

    private final Provider<CheckServiceUpdateUseCase> checkServiceUpdateUseCaseProvider;

    /**
     * The blob and non-blob feed info use cases are distinct types with separate providers, and
     * both are passed to the presenter.
     */
    private final Provider<DisplaySoundFeedInfoBlobUseCase>
            displaySoundFeedInfoBlobUseCaseProvider;

    private final Provider<DisplaySoundFeedInfoUseCase> displaySoundFeedInfoUseCaseProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    /**
     * The parameter order here, and in create, is the same order get() uses when calling the
     * module.
     */
    public ActivityModule_ProvideMainPresenterFactory(ActivityModule module,
                                                      Provider<GetUserInfoUseCase>
                                                              getUserInfoUseCaseProvider,
                                                      Provider<GetUserDefaultLatencyUseCase>
                                                              getUserDefaultLatencyUseCaseProvider,
                                                      Provider<GetUserSocialConnectionUseCase>
                                                              getUserSocialConnectionUseCaseProvider,
                                                      Provider<CheckServiceUpdateUseCase>
                                                              checkServiceUpdateUseCaseProvider,
                                                      Provider<DisplaySoundFeedInfoBlobUseCase>
                                                              displaySoundFeedInfoBlobUseCaseProvider,
                                                      Provider<DisplaySoundFeedInfoUseCase>
                                                              displaySoundFeedInfoUseCaseProvider,
                                                      Provider<UserPreferences>
                                                              userPreferencesProvider) {
        // Null checks run only with assertions enabled. Otherwise a null Provider is accepted here
        // and fails later, at the first get().
        assert module != null;
        this.module = module;
        assert getUserInfoUseCaseProvider != null;
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
        assert getUserDefaultLatencyUseCaseProvider != null;
        this.getUserDefaultLatencyUseCaseProvider = getUserDefaultLatencyUseCaseProvider;
        assert getUserSocialConnectionUseCaseProvider != null;
        this.getUserSocialConnectionUseCaseProvider = getUserSocialConnectionUseCaseProvider;
        assert checkServiceUpdateUseCaseProvider != null;
        this.checkServiceUpdateUseCaseProvider = checkServiceUpdateUseCaseProvider;
        assert displaySoundFeedInfoBlobUseCaseProvider != null;
        this.displaySoundFeedInfoBlobUseCaseProvider = displaySoundFeedInfoBlobUseCaseProvider;
        assert displaySoundFeedInfoUseCaseProvider != null;
        this.displaySoundFeedInfoUseCaseProvider = displaySoundFeedInfoUseCaseProvider;
        assert userPreferencesProvider != null;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public MainInterface.Presenter get() {
        // Java evaluates the provider get() calls left to right before provideMainPresenter runs:
        // user info, default latency, social connection, service update, feed info blob, feed
        // info, then preferences. If any provider throws, the module method is never called.
        // Arguments are positional, so any reordering must mirror the module method's parameters.
        // A null return makes Preconditions.checkNotNull throw NullPointerException with the
        // message shown.
        return Preconditions.checkNotNull(module.provideMainPresenter(getUserInfoUseCaseProvider.get(),
                getUserDefaultLatencyUseCaseProvider.get(), getUserSocialConnectionUseCaseProvider
                        .get(), checkServiceUpdateUseCaseProvider.get(),
                displaySoundFeedInfoBlobUseCaseProvider.get(), displaySoundFeedInfoUseCaseProvider
                        .get(), userPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of the constructor, returning the object through the Factory interface so
     * callers see only get().
     */
    public static Factory<MainInterface.Presenter> create(ActivityModule module,
                                                          Provider<GetUserInfoUseCase>
                                                                  getUserInfoUseCaseProvider,
                                                          Provider<GetUserDefaultLatencyUseCase>
                                                                  getUserDefaultLatencyUseCaseProvider,
                                                          Provider<GetUserSocialConnectionUseCase>
                                                                  getUserSocialConnectionUseCaseProvider,
                                                          Provider<CheckServiceUpdateUseCase>
                                                                  checkServiceUpdateUseCaseProvider,
                                                          Provider<DisplaySoundFeedInfoBlobUseCase>
                                                                  displaySoundFeedInfoBlobUseCaseProvider,
                                                          Provider<DisplaySoundFeedInfoUseCase>
                                                                  displaySoundFeedInfoUseCaseProvider,
                                                          Provider<UserPreferences>
                                                                  userPreferencesProvider) {
        // Passes all eight arguments through unchanged, in constructor order.
        return new ActivityModule_ProvideMainPresenterFactory(module, getUserInfoUseCaseProvider,
                getUserDefaultLatencyUseCaseProvider, getUserSocialConnectionUseCaseProvider,
                checkServiceUpdateUseCaseProvider, displaySoundFeedInfoBlobUseCaseProvider,
                displaySoundFeedInfoUseCaseProvider, userPreferencesProvider);
    }
}
