/*
 * Declares a contract that takes a file path, an upload URL, a format and a
 * ProgressBarRequestBody.UploadCallbacks listener, all marked NonNull, and returns a Completable
 * that ends in success or an error.
 */
package com.lorrevik.android.usecase;

import android.support.annotation.NonNull;

import com.lorrevik.android.util.ProgressBarRequestBody;

import io.reactivex.Completable;

public interface PostDepositoriesUploadUseCase {

    Completable execute(@NonNull String filePath,
                                  @NonNull String uploadUrl,
                                  @NonNull String format,
                                  @NonNull ProgressBarRequestBody.UploadCallbacks listener
    );
}
