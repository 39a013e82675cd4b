/*
 * Declares a contract that takes a subject, a wave token, a float wave length and a format, and
 * returns a Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface SaveNewTakeUseCase {

    Completable execute(String subject, String waveToken, float waveLength, String format);
}
