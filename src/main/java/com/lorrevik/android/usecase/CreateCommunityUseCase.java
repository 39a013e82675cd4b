/*
 * Declares a contract that takes a name, a description, an int category id and a file path, and
 * returns a Completable; only the file path is marked @Nullable.
 */
package com.lorrevik.android.usecase;

import android.support.annotation.Nullable;

import io.reactivex.Completable;

public interface CreateCommunityUseCase {

    Completable execute(final String name, final String description, final int categoryId, @Nullable final String filePath);
}
