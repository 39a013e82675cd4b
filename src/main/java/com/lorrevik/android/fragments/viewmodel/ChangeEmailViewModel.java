/*
 * Carries a single email string, set once and returned unchanged.
 */
package com.lorrevik.android.fragments.viewmodel;

/**
 * A ViewModel for changing Email.
 */
public class ChangeEmailViewModel {

    private String mEmail;

    public ChangeEmailViewModel(String email) {
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }
}
