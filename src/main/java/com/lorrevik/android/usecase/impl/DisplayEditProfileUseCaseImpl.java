/*
 * Builds the edit-profile view model synchronously from values already stored in user preferences,
 * with no network call.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;

import com.lorrevik.android.activities.viewmodel.EditProfileViewModel;
import com.lorrevik.android.data.UserCountry;
import com.lorrevik.android.usecase.DisplayEditProfileUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.UserPreferences;

public class DisplayEditProfileUseCaseImpl implements DisplayEditProfileUseCase {
    @Override
    public EditProfileViewModel execute(Context context) {

        // Name, caption and both image URLs are read through the application context, while the
        // country is read through the context passed in. Each value goes into the view model as
        // UserPreferences returns it.
        String userName = UserPreferences.getInstance(NanaApplication.getContext()).getUserName();
        String profileCaption = UserPreferences.getInstance(NanaApplication.getContext()).getProfileCaption();
        String profileURL = UserPreferences.getInstance(NanaApplication.getContext()).getProfileURL();
        String coverURL = UserPreferences.getInstance(NanaApplication.getContext()).getCoverURL();
        UserCountry country = UserPreferences.getInstance(context).getCountry();
        return new EditProfileViewModel(userName, profileCaption, profileURL, coverURL, country);
    }
}
