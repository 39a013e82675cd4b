/*
 * Declares a contract that takes one Shortcuts value and returns a Completable.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.data.Shortcuts;

import io.reactivex.Completable;

public interface ReportShortcutUsedUseCase {

    Completable execute(Shortcuts shortcut);
}
