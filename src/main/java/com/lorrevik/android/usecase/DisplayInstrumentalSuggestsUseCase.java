/*
 * Declares a contract that takes an int page and emits an InstrumentalSuggestsViewModel through an
 * RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.InstrumentalSuggestsViewModel;

import io.reactivex.Single;

public interface DisplayInstrumentalSuggestsUseCase {

    Single<InstrumentalSuggestsViewModel> execute(final int page);
}
