/*
 * Declares a contract with no arguments that returns a HomeViewModel directly, not through a
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.HomeViewModel;

public interface DisplayHomeUseCase {

    HomeViewModel execute();
}
