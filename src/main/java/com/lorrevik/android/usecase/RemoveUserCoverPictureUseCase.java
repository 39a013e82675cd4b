/*
 * Declares a no-argument Completable contract that reports only completion or an error.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface RemoveUserCoverPictureUseCase {

    Completable execute();
}
