/*
 * Declares a contract that takes an Android Context, nullable profile fields and one required
 * boolean, and emits an EditProfileViewModel through a Single. The nullable fields are display
 * name, screen name, UserCountry, description and cover image token.
 */
package com.lorrevik.android.usecase;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lorrevik.android.activities.viewmodel.EditProfileViewModel;
import com.lorrevik.android.data.UserCountry;

import io.reactivex.Single;

public interface UpdateUserUseCase {

    Single<EditProfileViewModel> execute(Context context, @Nullable String displayName, @Nullable String screenName,
                                  @Nullable UserCountry countryCode, @Nullable String description,
                                  boolean isNanaPublic, @Nullable String coverImageToken);
}
