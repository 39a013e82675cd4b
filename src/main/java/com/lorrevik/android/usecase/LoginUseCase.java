/*
 * Declares a no-argument contract whose Single emits one CredentialType value.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.data.CredentialType;

import io.reactivex.Single;

public interface LoginUseCase {

    Single<CredentialType> execute();
}
