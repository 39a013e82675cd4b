/*
 * Supplies an EditSoundInterface.Presenter by collecting five dependencies and passing them to
 * ActivityModule.provideEditSoundPresenter: a DisplayPostSuggestUseCase, a
 * PutPostsForPostIDUseCase, an UpdateShortcutUseCase, RecordPreferences and UserPreferences, each
 * from its own provider. The constructor or the static create stores the module and the five
 * providers. get pulls one value from each provider in that order on every call and rejects a null
 * presenter. No presenter is kept, so each get call makes its own module call.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.EditSoundInterface;
import com.lorrevik.android.usecase.DisplayPostSuggestUseCase;
import com.lorrevik.android.usecase.PutPostsForPostIDUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.util.RecordPreferences;
import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEditSoundPresenterFactory
        implements Factory<EditSoundInterface.Presenter> {
    private final ActivityModule module;

    /**
     * The provider fields are final and set once in the constructor; get only reads them.
     */
    private final Provider<DisplayPostSuggestUseCase> displayPostSuggestUseCaseProvider;

    private final Provider<PutPostsForPostIDUseCase> putPostsForPostIDUseCaseProvider;

    private final Provider<UpdateShortcutUseCase> updateShortcutUseCaseProvider;

    private final Provider<RecordPreferences> recordPreferencesProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    public ActivityModule_ProvideEditSoundPresenterFactory(
            ActivityModule module,
            Provider<DisplayPostSuggestUseCase> displayPostSuggestUseCaseProvider,
            Provider<PutPostsForPostIDUseCase> putPostsForPostIDUseCaseProvider,
            Provider<UpdateShortcutUseCase> updateShortcutUseCaseProvider,
            Provider<RecordPreferences> recordPreferencesProvider,
            Provider<UserPreferences> userPreferencesProvider) {
        // Each assert checks one argument, and only when assertions are enabled. With them off, a
        // null provider is stored and the first get fails with a NullPointerException when it is
        // dereferenced.
        assert module != null;
        this.module = module;
        assert displayPostSuggestUseCaseProvider != null;
        this.displayPostSuggestUseCaseProvider = displayPostSuggestUseCaseProvider;
        assert putPostsForPostIDUseCaseProvider != null;
        this.putPostsForPostIDUseCaseProvider = putPostsForPostIDUseCaseProvider;
        assert updateShortcutUseCaseProvider != null;
        this.updateShortcutUseCaseProvider = updateShortcutUseCaseProvider;
        assert recordPreferencesProvider != null;
        this.recordPreferencesProvider = recordPreferencesProvider;
        assert userPreferencesProvider != null;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public EditSoundInterface.Presenter get() {
        // Java evaluates the arguments left to right, so the providers are queried from the
        // post-suggest use case down to UserPreferences. If any provider throws, the later ones
        // are not asked and the module is not called.
        return Preconditions.checkNotNull(
                module.provideEditSoundPresenter(
                        displayPostSuggestUseCaseProvider.get(),
                        putPostsForPostIDUseCaseProvider.get(),
                        updateShortcutUseCaseProvider.get(),
                        recordPreferencesProvider.get(),
                        userPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, taking the same six arguments in the same order.
     */
    public static Factory<EditSoundInterface.Presenter> create(
            ActivityModule module,
            Provider<DisplayPostSuggestUseCase> displayPostSuggestUseCaseProvider,
            Provider<PutPostsForPostIDUseCase> putPostsForPostIDUseCaseProvider,
            Provider<UpdateShortcutUseCase> updateShortcutUseCaseProvider,
            Provider<RecordPreferences> recordPreferencesProvider,
            Provider<UserPreferences> userPreferencesProvider) {
        return new ActivityModule_ProvideEditSoundPresenterFactory(
                module,
                displayPostSuggestUseCaseProvider,
                putPostsForPostIDUseCaseProvider,
                updateShortcutUseCaseProvider,
                recordPreferencesProvider,
                userPreferencesProvider);
    }
}
