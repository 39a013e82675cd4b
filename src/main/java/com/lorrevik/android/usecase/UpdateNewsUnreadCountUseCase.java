/*
 * Declares a no-argument contract whose Single emits one Integer.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Single;

public interface UpdateNewsUnreadCountUseCase {

    Single<Integer> execute();
}
