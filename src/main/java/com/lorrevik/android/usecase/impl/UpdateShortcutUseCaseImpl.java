/*
 * Rebuilds the app's dynamic launcher shortcuts through ShortcutManager on Android 7.1 (API 25) or
 * later, then returns an already completed Completable. Search and news shortcuts are always
 * built. The play shortcut is added only when UserPreferences holds a last played post id, and
 * otherwise it is disabled. All of the work runs right away inside execute, not when the returned
 * Completable is subscribed. On older versions nothing is done apart from returning completion.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.lorrevik.android.R;
import com.lorrevik.android.model.Shortcuts;
import com.lorrevik.android.fragments.NewsFragment;
import com.lorrevik.android.fragments.PlayerFragment;
import com.lorrevik.android.fragments.SearchFragment;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Completable;

import unnamed.RequestExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class UpdateShortcutUseCaseImpl implements UpdateShortcutUseCase, RequestExecutor {

    /**
     * This context is used for preferences, resources and the ShortcutManager. The no-argument
     * constructor fills it from NanaApplication.getContext().
     */
    private Context mContext;

    public UpdateShortcutUseCaseImpl() {
        mContext = NanaApplication.getContext();
    }

    public UpdateShortcutUseCaseImpl(Context context) {
        mContext = context;
    }

    private Uri getPlayerURI(long postId) {
        return postId == -1 ? Uri.parse("com.nana-music://") :
                Uri.parse(String.format(Locale.US, "%s%d", "nana://posts/", postId));
    }

    @Override
    public Completable execute() {
        // ShortcutManager exists only from API 25 (N_MR1), so lower versions skip straight to the
        // completed return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = mContext.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
            long postId = UserPreferences.getInstance(mContext).getLastPlayedSound();
            if (postId != -1) {
                ShortcutInfo shortcutInfoPlay = new ShortcutInfo.Builder(mContext, Shortcuts.PLAY.getId())
                        .setShortLabel(mContext.getResources().getString(Shortcuts.PLAY.getTitleResId()))
                        .setLongLabel(UserPreferences.getInstance(mContext).getPlayShortcutTitle())
                        .setIcon(Icon.createWithResource(mContext, R.drawable.ic_appshortcut_play_48dp))
                        .setIntent(PlayerFragment.createIntentAppShortcuts(getPlayerURI(postId)))
                        .build();
                shortcutInfoList.add(shortcutInfoPlay);
            } else {
                // With no last played post, the play shortcut id is disabled so pinned copies
                // cannot be launched, and it is left out of the list built below.
                shortcutManager.disableShortcuts(Collections.singletonList(Shortcuts.PLAY.getId()));
            }

            ShortcutInfo shortcutInfoSearch = new ShortcutInfo.Builder(mContext, Shortcuts.SEARCH.getId())
                    .setShortLabel(mContext.getResources().getString(Shortcuts.SEARCH.getTitleResId()))
                    .setIcon(Icon.createWithResource(mContext, R.drawable.ic_appshortcut_search_48dp))
                    .setIntent(SearchFragment.createIntentAppShortcuts())
                    .build();
            shortcutInfoList.add(shortcutInfoSearch);

            ShortcutInfo shortcutInfoNews = new ShortcutInfo.Builder(mContext, Shortcuts.NEWS.getId())
                    .setShortLabel(mContext.getResources().getString(Shortcuts.NEWS.getTitleResId()))
                    .setIcon(Icon.createWithResource(mContext, R.drawable.ic_appshortcut_news_48dp))
                    .setIntent(NewsFragment.createIntentAppShortcuts())
                    .build();
            shortcutInfoList.add(shortcutInfoNews);
            // setDynamicShortcuts replaces the whole dynamic set. The result is search and news,
            // plus play when a last played post exists.
            shortcutManager.setDynamicShortcuts(shortcutInfoList);
        }
        return Completable.complete();
    }
}
