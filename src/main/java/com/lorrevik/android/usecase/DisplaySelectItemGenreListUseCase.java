/*
 * Declares two overloads that emit a SelectItemViewModel through an RxJava Single, taking either
 * no argument or an int page.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.SelectItemViewModel;

import io.reactivex.Single;

public interface DisplaySelectItemGenreListUseCase {

    Single<SelectItemViewModel> execute();

    Single<SelectItemViewModel> execute(int page);

}
