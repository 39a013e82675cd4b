/*
 * Declares two overloads that return a SelectItemViewModel directly, taking either no argument or
 * an int page.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.SelectItemViewModel;

public interface DisplaySelectSearchItemPartListUseCase {

    SelectItemViewModel execute();

    SelectItemViewModel execute(int page);

}
