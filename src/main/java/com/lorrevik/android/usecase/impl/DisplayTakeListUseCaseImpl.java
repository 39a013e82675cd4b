/*
 * Reads every locally recorded take from the Orma database, newest first, and labels each one
 * "Take N", with the newest take getting the highest number. Both queries run when execute is
 * called, and the Single only wraps the finished list.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.activities.viewmodel.TakeListViewModel;
import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.model.OrmaDatabase;
import com.lorrevik.android.model.Take;
import com.lorrevik.android.usecase.DisplayTakeListUseCase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class DisplayTakeListUseCaseImpl implements DisplayTakeListUseCase {

    private static final String TAKE_DISPLAY_NAME_PREFIX = "Take ";
    private OrmaDatabase mOrmaDatabase;

    public DisplayTakeListUseCaseImpl(OrmaDatabaseProvider ormaDatabaseProvider) {
        mOrmaDatabase = ormaDatabaseProvider.get();
    }


    @Override
    public Single<TakeListViewModel> execute() {
        // The counter starts at the total count and drops by one per take. With three takes, the
        // newest is labelled Take 3, then Take 2, then Take 1. Count and list come from separate
        // queries, so a take added between them would shift the numbers.
        int newestTakeCount = mOrmaDatabase.selectFromTake().count();
        List<TakeListViewModel.Take> displayValue = new ArrayList<>();
        for (Take take : mOrmaDatabase.selectFromTake().orderByTimestampDesc().toList()) {
            displayValue.add(new TakeListViewModel.Take(TAKE_DISPLAY_NAME_PREFIX + newestTakeCount, take.filePath, take.duration, take.timestamp));
            newestTakeCount--;
        }
        return Single.just(new TakeListViewModel(displayValue));
    }
}
