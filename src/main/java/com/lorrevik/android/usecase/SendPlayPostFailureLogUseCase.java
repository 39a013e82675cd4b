/*
 * Declares a contract that takes a sound id, a PlayerEntity.PlayerType and an error code string,
 * and returns a Completable.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.data.PlayerEntity;

import io.reactivex.Completable;

public interface SendPlayPostFailureLogUseCase {

    Completable execute(long soundId, PlayerEntity.PlayerType playerType, String errorCode);
}
