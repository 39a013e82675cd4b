/*
 * Saves a recorded take (file name, path, duration and timestamp) as a new row in the local Orma
 * database and reports the outcome as a Completable.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.model.OrmaDatabase;
import com.lorrevik.android.model.Take;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.usecase.SaveNewTakeUseCase;

import io.reactivex.Completable;

public class SaveNewTakeUseCaseImpl implements SaveNewTakeUseCase {
    private OrmaDatabase mOrmaDatabase;

    public SaveNewTakeUseCaseImpl(OrmaDatabaseProvider ormaDatabaseProvider) {
        // The database is fetched once from the provider and reused for every later insert.
        mOrmaDatabase = ormaDatabaseProvider.get();
    }

    @Override
    public Completable execute(String fileName, String filePath, float duration, String timestamp) {
        Take newEntity = new Take();
        newEntity.fileName = fileName;
        newEntity.filePath = filePath;
        newEntity.duration = duration;
        newEntity.timestamp = timestamp;

        // The insert runs synchronously inside execute, before anyone subscribes. A positive row
        // id counts as success. A zero or negative id becomes an error Completable.
        long rowID = mOrmaDatabase.insertIntoTake(newEntity);
        if (rowID > 0) {
            return Completable.complete();
        } else {
            return Completable.error(new NanaAPIRetrofitException("Failed to save new take"));
        }
    }
}
