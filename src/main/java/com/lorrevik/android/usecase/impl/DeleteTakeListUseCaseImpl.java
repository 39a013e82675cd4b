/*
 * Clears all stored takes. It removes each take's private file first, then deletes every Take row
 * inside a database transaction that is returned as a Completable.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;

import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.model.OrmaDatabase;
import com.lorrevik.android.model.Take;
import com.lorrevik.android.usecase.DeleteTakeListUseCase;

import io.reactivex.Completable;

import java.util.List;

public class DeleteTakeListUseCaseImpl implements DeleteTakeListUseCase {

    private Context mContext;
    private OrmaDatabase mOrmaDatabase;

    public DeleteTakeListUseCaseImpl(Context context, OrmaDatabaseProvider provider) {
        mContext = context;
        mOrmaDatabase = provider.get();
    }

    @Override
    public Completable execute() {
        // The files are deleted as soon as execute is called, before anyone subscribes; only the
        // row deletion waits for subscription.
        List<Take> takes = mOrmaDatabase.selectFromTake().toList();
        for (Take take : takes) {
            // The boolean result of deleteFile is ignored, so a file that is already missing does
            // not stop the loop.
            mContext.deleteFile(take.fileName);
        }

        return mOrmaDatabase.transactionAsCompletable(new Runnable() {
            @Override
            public void run() {
                mOrmaDatabase.deleteFromTake().execute();
            }
        });
    }
}
