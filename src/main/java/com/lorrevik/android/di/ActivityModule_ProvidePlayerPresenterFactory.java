/*
 * Creates PlayerInterface.Presenter instances for Dagger from seven use-case dependencies.
 * ActivityModule and the seven Providers are stored once, either by the constructor or by create.
 * Each get() resolves all providers, passes the results to providePlayerPresenter, and rejects a
 * null presenter with NullPointerException. The factory keeps no other state and caches nothing,
 * so each get() repeats the whole resolution.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.PlayerInterface;
import com.lorrevik.android.usecase.ApplauseSoundUseCase;
import com.lorrevik.android.usecase.CreatePlaylistAndAddSoundUseCase;
import com.lorrevik.android.usecase.DeletePostUseCase;
import com.lorrevik.android.usecase.DisplayApplauseByUserListUseCase;
import com.lorrevik.android.usecase.DisplayPlayerSoundCommentsUseCase;
import com.lorrevik.android.usecase.DisplayPlayerSoundRecommendUseCase;
import com.lorrevik.android.usecase.UnApplauseSoundUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePlayerPresenterFactory implements Factory<PlayerInterface
        .Presenter> {
    /**
     * The module's providePlayerPresenter builds the presenter; this class only feeds it.
     */
    private final ActivityModule module;

    /**
     * Each Provider is held instead of its value, so resolution is put off until get() and
     * repeated on every call.
     */
    private final Provider<CreatePlaylistAndAddSoundUseCase> createPlaylistAndAddSoundUseCaseProvider;

    private final Provider<DisplayPlayerSoundCommentsUseCase> displayPlayerSoundCommentsUseCaseProvider;

    private final Provider<DisplayApplauseByUserListUseCase> displayApplauseByUserListUseCaseProvider;

    /**
     * Applause and un-applause are separate use cases with their own providers, each passed in its
     * own argument slot.
     */
    private final Provider<ApplauseSoundUseCase> applauseSoundUseCaseProvider;

    private final Provider<UnApplauseSoundUseCase> unApplauseSoundUseCaseProvider;

    private final Provider<DisplayPlayerSoundRecommendUseCase> displayPlayerSoundRecommendUseCaseProvider;

    private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

    /**
     * Parameter order is the contract shared by create, the fields and get(); the module call uses
     * the same order.
     */
    public ActivityModule_ProvidePlayerPresenterFactory(
            ActivityModule module,
            Provider<CreatePlaylistAndAddSoundUseCase> createPlaylistAndAddSoundUseCaseProvider,
            Provider<DisplayPlayerSoundCommentsUseCase> displayPlayerSoundCommentsUseCaseProvider,
            Provider<DisplayApplauseByUserListUseCase> displayApplauseByUserListUseCaseProvider,
            Provider<ApplauseSoundUseCase> applauseSoundUseCaseProvider,
            Provider<UnApplauseSoundUseCase> unApplauseSoundUseCaseProvider,
            Provider<DisplayPlayerSoundRecommendUseCase> displayPlayerSoundRecommendUseCaseProvider,
            Provider<DeletePostUseCase> deletePostUseCaseProvider) {
        // Each assert only fires when assertions are enabled. With them off, a null is stored and
        // shows up as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert createPlaylistAndAddSoundUseCaseProvider != null;
        this.createPlaylistAndAddSoundUseCaseProvider = createPlaylistAndAddSoundUseCaseProvider;
        assert displayPlayerSoundCommentsUseCaseProvider != null;
        this.displayPlayerSoundCommentsUseCaseProvider = displayPlayerSoundCommentsUseCaseProvider;
        assert displayApplauseByUserListUseCaseProvider != null;
        this.displayApplauseByUserListUseCaseProvider = displayApplauseByUserListUseCaseProvider;
        assert applauseSoundUseCaseProvider != null;
        this.applauseSoundUseCaseProvider = applauseSoundUseCaseProvider;
        assert unApplauseSoundUseCaseProvider != null;
        this.unApplauseSoundUseCaseProvider = unApplauseSoundUseCaseProvider;
        assert displayPlayerSoundRecommendUseCaseProvider != null;
        this.displayPlayerSoundRecommendUseCaseProvider = displayPlayerSoundRecommendUseCaseProvider;
        assert deletePostUseCaseProvider != null;
        this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    }

    @Override
    public PlayerInterface.Presenter get() {
        // Provider lookups run left to right before the module method:
        // create-playlist-and-add-sound, comments, applause-by-user list, applause, un-applause,
        // recommendations, then delete-post. An exception from any lookup stops the presenter from
        // being built. The positional order has to match the parameter list of
        // providePlayerPresenter, and a null return throws NullPointerException with the fixed
        // message.
        return Preconditions.checkNotNull(module.providePlayerPresenter(
                createPlaylistAndAddSoundUseCaseProvider.get(),
                displayPlayerSoundCommentsUseCaseProvider.get(),
                displayApplauseByUserListUseCaseProvider.get(),
                applauseSoundUseCaseProvider.get(), unApplauseSoundUseCaseProvider.get(),
                displayPlayerSoundRecommendUseCaseProvider.get(),
                deletePostUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, typed as Factory so callers depend only on get().
     */
    public static Factory<PlayerInterface.Presenter> create(ActivityModule module,
                                                            Provider<CreatePlaylistAndAddSoundUseCase>
                                                                    createPlaylistAndAddSoundUseCaseProvider,
                                                            Provider<DisplayPlayerSoundCommentsUseCase>
                                                                    displayPlayerSoundCommentsUseCaseProvider,
                                                            Provider<DisplayApplauseByUserListUseCase>
                                                                    displayApplauseByUserListUseCaseProvider,
                                                            Provider<ApplauseSoundUseCase>
                                                                    applauseSoundUseCaseProvider,
                                                            Provider<UnApplauseSoundUseCase>
                                                                    unApplauseSoundUseCaseProvider,
                                                            Provider<DisplayPlayerSoundRecommendUseCase>
                                                                    displayPlayerSoundRecommendUseCaseProvider,
                                                            Provider<DeletePostUseCase>
                                                                    deletePostUseCaseProvider) {
        // Arguments are forwarded unchanged and in constructor order.
        return new ActivityModule_ProvidePlayerPresenterFactory(module,
                createPlaylistAndAddSoundUseCaseProvider, displayPlayerSoundCommentsUseCaseProvider,
                displayApplauseByUserListUseCaseProvider, applauseSoundUseCaseProvider,
                unApplauseSoundUseCaseProvider, displayPlayerSoundRecommendUseCaseProvider,
                deletePostUseCaseProvider);
    }
}
