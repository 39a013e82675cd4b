/*
 * Declares a contract with no arguments that returns a SearchSuggestViewModel directly, not
 * through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.SearchSuggestViewModel;

public interface DisplaySearchSuggestUseCase {

    SearchSuggestViewModel execute();

}
