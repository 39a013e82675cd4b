/*
 * Declares a contract that takes a post id, text fields, an integer genre and music term, and a
 * public flag, and emits a PutPostsForPostIDViewModel through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.PutPostsForPostIDViewModel;

import io.reactivex.Single;

public interface PutPostsForPostIDUseCase {

    Single<PutPostsForPostIDViewModel> execute(long postId, String title, String description, String tags,
                                               String instruments, int genre, int musicTerm, boolean isPublic);
}
