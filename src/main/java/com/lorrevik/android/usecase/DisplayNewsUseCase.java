/*
 * Declares two overloads that emit a NewsViewModel through an RxJava Single, taking either no
 * argument or an int page.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.NewsViewModel;

import io.reactivex.Single;

public interface DisplayNewsUseCase {

    Single<NewsViewModel> execute();

    Single<NewsViewModel> execute(final int page);
}
