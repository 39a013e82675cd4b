/*
 * Declares a synchronous contract that takes one boolean, returns nothing and uses no Rx type.
 */
package com.lorrevik.android.usecase;

public interface RegisterShowServiceUpdateAgainUpUseCase {

    void execute(boolean shouldShowAgain);
}
