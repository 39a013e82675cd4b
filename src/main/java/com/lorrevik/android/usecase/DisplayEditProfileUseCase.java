/*
 * Declares a contract that takes an Android Context and returns an EditProfileViewModel directly,
 * not through a Single.
 */
package com.lorrevik.android.usecase;

import android.content.Context;

import com.lorrevik.android.activities.viewmodel.EditProfileViewModel;

public interface DisplayEditProfileUseCase {

    EditProfileViewModel execute(final Context context);

}
