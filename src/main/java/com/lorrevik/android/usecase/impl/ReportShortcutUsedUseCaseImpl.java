/*
 * Tells the Android shortcut manager that an app shortcut was used, then returns a completed
 * Completable.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import com.lorrevik.android.data.Shortcuts;
import com.lorrevik.android.usecase.ReportShortcutUsedUseCase;
import com.lorrevik.android.util.NanaApplication;

import io.reactivex.Completable;

public class ReportShortcutUsedUseCaseImpl implements ReportShortcutUsedUseCase {
    @Override
    public Completable execute(Shortcuts shortcuts) {
        // ShortcutManager exists only from API 25 (N_MR1), so older devices skip the report and
        // complete at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return Completable.complete();
        }

        Context context = NanaApplication.getContext();
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        // The report is made synchronously when execute is called, not when the Completable is
        // subscribed.
        shortcutManager.reportShortcutUsed(shortcuts.getId());

        return Completable.complete();
    }
}
