/*
 * Builds the comment screen's presenter on demand from five use cases, each taken from its own
 * provider and passed to FragmentModule.provideCommentFragmentInterfacePresenter. The constructor,
 * or the static create, stores the module and the five providers once. Each later call to get()
 * reads the providers in a fixed order, calls the module method and rejects a null result. Nothing
 * is cached here, so every get() runs the module method again.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.CommentFragmentInterface;
import com.lorrevik.android.usecase.DeletePostCommentUseCase;
import com.lorrevik.android.usecase.DisplaySoundCommentsUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.PostSoundCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can be handed to anything that
 * expects a Provider of the presenter.
 */
public final class FragmentModule_ProvideCommentFragmentInterfacePresenterFactory implements Factory<CommentFragmentInterface.Presenter> {
  /**
   * This factory builds nothing itself; get() forwards all construction to this module's provide
   * method.
   */
  private final FragmentModule module;

  private final Provider<DisplaySoundCommentsUseCase> displaySoundCommentsUseCaseProvider;

  private final Provider<PostSoundCommentUseCase> postSoundCommentUseCaseProvider;

  private final Provider<DeletePostCommentUseCase> deletePostCommentUseCaseProvider;

  private final Provider<DisplaySoundFeedInfoUseCase> displaySoundFeedInfoUseCaseProvider;

  private final Provider<DisplaySoundFeedInfoBlobUseCase> displaySoundFeedInfoBlobUseCaseProvider;

  public FragmentModule_ProvideCommentFragmentInterfacePresenterFactory(FragmentModule module,
      Provider<DisplaySoundCommentsUseCase> displaySoundCommentsUseCaseProvider,
      Provider<PostSoundCommentUseCase> postSoundCommentUseCaseProvider,
      Provider<DeletePostCommentUseCase> deletePostCommentUseCaseProvider,
      Provider<DisplaySoundFeedInfoUseCase> displaySoundFeedInfoUseCaseProvider,
      Provider<DisplaySoundFeedInfoBlobUseCase> displaySoundFeedInfoBlobUseCaseProvider) {
    // These asserts run only when Java assertions are enabled. With them off, a null argument is
    // stored as is and fails as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert displaySoundCommentsUseCaseProvider != null;
    this.displaySoundCommentsUseCaseProvider = displaySoundCommentsUseCaseProvider;
    assert postSoundCommentUseCaseProvider != null;
    this.postSoundCommentUseCaseProvider = postSoundCommentUseCaseProvider;
    assert deletePostCommentUseCaseProvider != null;
    this.deletePostCommentUseCaseProvider = deletePostCommentUseCaseProvider;
    assert displaySoundFeedInfoUseCaseProvider != null;
    this.displaySoundFeedInfoUseCaseProvider = displaySoundFeedInfoUseCaseProvider;
    assert displaySoundFeedInfoBlobUseCaseProvider != null;
    this.displaySoundFeedInfoBlobUseCaseProvider = displaySoundFeedInfoBlobUseCaseProvider;
  }

  @Override
  public CommentFragmentInterface.Presenter get() {
    // The providers are called left to right in the module method's parameter order: comments,
    // post, delete, feed info, feed info blob. If one of them throws, the later ones are not
    // called. A null return from the module method makes checkNotNull throw a NullPointerException
    // with the quoted message.
    return Preconditions
        .checkNotNull(
            module.provideCommentFragmentInterfacePresenter(displaySoundCommentsUseCaseProvider.get(), postSoundCommentUseCaseProvider.get(), deletePostCommentUseCaseProvider.get(), displaySoundFeedInfoUseCaseProvider.get(), displaySoundFeedInfoBlobUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor but returns the object typed as Factory, so callers depend
   * only on the interface.
   */
  public static Factory<CommentFragmentInterface.Presenter> create(FragmentModule module, Provider<DisplaySoundCommentsUseCase> displaySoundCommentsUseCaseProvider, Provider<PostSoundCommentUseCase> postSoundCommentUseCaseProvider, Provider<DeletePostCommentUseCase> deletePostCommentUseCaseProvider, Provider<DisplaySoundFeedInfoUseCase> displaySoundFeedInfoUseCaseProvider, Provider<DisplaySoundFeedInfoBlobUseCase> displaySoundFeedInfoBlobUseCaseProvider) {
    return new FragmentModule_ProvideCommentFragmentInterfacePresenterFactory(module, displaySoundCommentsUseCaseProvider, postSoundCommentUseCaseProvider, deletePostCommentUseCaseProvider, displaySoundFeedInfoUseCaseProvider, displaySoundFeedInfoBlobUseCaseProvider);
  }
}
