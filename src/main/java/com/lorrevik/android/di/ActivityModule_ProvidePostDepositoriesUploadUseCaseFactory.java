/*
 * Supplies PostDepositoriesUploadUseCase to Dagger by calling
 * ActivityModule.providePostDepositoriesUploadUseCase with no arguments on every get(), and fails
 * with NullPointerException if it returns null. create and the constructor both just capture the
 * module.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.usecase.PostDepositoriesUploadUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePostDepositoriesUploadUseCaseFactory
        implements Factory<PostDepositoriesUploadUseCase> {
    private final ActivityModule module;

    public ActivityModule_ProvidePostDepositoriesUploadUseCaseFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PostDepositoriesUploadUseCase get() {
        // The module method takes no dependencies, so this factory has no Provider fields.
        return Preconditions.checkNotNull(module.providePostDepositoriesUploadUseCase(), "Cannot return null from" +
                " a non-@Nullable @Provides method");
    }

    public static Factory<PostDepositoriesUploadUseCase> create(ActivityModule module) {
        return new ActivityModule_ProvidePostDepositoriesUploadUseCaseFactory(module);
    }
}
