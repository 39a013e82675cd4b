/*
 * Saves the user's "do not show again" choice for the service-update notice in user preferences.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.usecase.RegisterShowServiceUpdateAgainUpUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

public class RegisterShowServiceUpdateAgainUseCaseImpl implements RegisterShowServiceUpdateAgainUpUseCase {

    @Override
    public void execute(boolean doNotShowCheck) {
        // The flag is stored inverted, so passing true writes false.
        UserPreferences.getInstance(NanaApplication.getContext()).setDoNotShowAgain(!doNotShowCheck);
    }
}
