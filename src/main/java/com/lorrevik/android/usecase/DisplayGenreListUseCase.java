/*
 * Declares two overloads that emit a GenreListViewModel through an RxJava Single, taking either no
 * argument or an int page.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.GenreListViewModel;

import io.reactivex.Single;

public interface DisplayGenreListUseCase {

    Single<GenreListViewModel> execute();

    Single<GenreListViewModel> execute(int page);

}
