/*
 * Counts the locally stored takes and wraps the count in a SelectTakeViewModel. The query runs
 * when execute is called, so every subscriber sees that same count.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.fragments.viewmodel.SelectTakeViewModel;
import com.lorrevik.android.model.OrmaDatabase;
import com.lorrevik.android.usecase.GetUserTakeCountUseCase;

import io.reactivex.Single;

public class GetUserTakeCountUseCaseImpl implements GetUserTakeCountUseCase {

    private OrmaDatabase mOrmaDatabase;

    public GetUserTakeCountUseCaseImpl(OrmaDatabaseProvider ormaDatabaseProvider) {
        mOrmaDatabase = ormaDatabaseProvider.get();
    }

    @Override
    public Single<SelectTakeViewModel> execute() {
        return Single.just(new SelectTakeViewModel(mOrmaDatabase.selectFromTake().count()));
    }
}
