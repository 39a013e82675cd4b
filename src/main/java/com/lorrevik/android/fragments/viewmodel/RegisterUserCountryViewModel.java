/*
 * Holds the UserCountry given at construction, exposed by getDefaultUserCountry as the default
 * choice.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.data.UserCountry;

public class RegisterUserCountryViewModel {

    private UserCountry mDefaultUserCountry;

    public RegisterUserCountryViewModel(UserCountry userCountry) {
        mDefaultUserCountry = userCountry;
    }

    public UserCountry getDefaultUserCountry() {
        return mDefaultUserCountry;
    }

}
