/*
 * Builds the home screen view model synchronously, with no network call, from the stored badge
 * count and the UserEntity.isJapanese flag.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;

import com.lorrevik.android.data.UserEntity;
import com.lorrevik.android.fragments.viewmodel.HomeViewModel;
import com.lorrevik.android.usecase.DisplayHomeUseCase;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

public class DisplayHomeUseCaseImpl implements DisplayHomeUseCase {
    /**
     * Used only to look up the UserPreferences instance on each execute.
     */
    private Context mContext;

    public DisplayHomeUseCaseImpl(Context context) {
        mContext = context;
    }

    @Override
    public HomeViewModel execute() {
        // The count is read fresh on every call, so a changed badge count shows up the next time
        // execute runs.
        int badgeCount = UserPreferences.getInstance(mContext).getBadgeCount();
        return new HomeViewModel(badgeCount, UserEntity.isJapanese());
    }
}
