/*
 * Declares a contract that takes a String query and a SuggestSearchType and emits a
 * PostSuggestViewModel through an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.data.SuggestSearchType;
import com.lorrevik.android.fragments.viewmodel.PostSuggestViewModel;

import io.reactivex.Single;

public interface DisplayPostSuggestUseCase {

    Single<PostSuggestViewModel> execute(final String query, final SuggestSearchType searchType);
}
