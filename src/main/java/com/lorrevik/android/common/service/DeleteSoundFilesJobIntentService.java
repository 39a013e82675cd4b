/*
 * Background job that prunes audio and temporary files from up to two directories whose paths
 * travel as intent extras. enqueueWork packs the cache and files paths into an intent through
 * createIntent and queues it under a fixed job ID. onHandleWork later reads each path back and
 * runs deleteFiles on it, cache path first. deleteFiles lists the direct children of the directory
 * and asks needToDelete about each name. needToDelete applies the wider cache rules or the
 * m4a-only files rule, chosen by StorageType. Each call inspects a bounded number of entries.
 */
package com.lorrevik.android.common.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.AppLogger;

public class DeleteSoundFilesJobIntentService extends JobIntentService {

    /**
     * JobIntentService expects the same job ID for every enqueue of this service class, so this
     * value must not clash with other jobs in the app.
     */
    private static final int JOB_ID = 35;
    /**
     * Index at which the scan stops after handling the entry, so indices 0 through 50 are checked:
     * at most 51 entries per directory per call.
     */
    private static final int DELETE_MAX_SIZE = 50;
    /**
     * Extra keys shared by createIntent and onHandleWork; a missing or null extra makes
     * onHandleWork skip that directory.
     */
    private static final String ARG_NASESSION_CACHE_PATH = "NASESSION_CACHE_PATH";
    private static final String ARG_NASESSION_FILE_PATH = "NASESSION_FILE_PATH";

    private static final String TAG = DeleteSoundFilesJobIntentService.class.getSimpleName();

    public enum StorageType {
        CACHE,
        FILE;

        public static boolean isCache(@NonNull StorageType storageType) {
            return storageType == StorageType.CACHE;
        }
    }

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, String cacheDir, String fileDir) {
        // Either path may be null; the intent still carries the key, getStringExtra returns null,
        // and that directory is skipped.
        enqueueWork(context, DeleteSoundFilesJobIntentService.class, JOB_ID,
                createIntent(context, cacheDir, fileDir));
    }

    /**
     * @param storageType 「cache」ディレクトリかどうか<br/>
     *                    path直下のファイルを判定して削除する
     */
    private void deleteFiles(@NonNull StorageType storageType, @NonNull String path) {
        // listFiles returns null when the path is not a readable directory, and nothing is deleted
        // then; only direct children are considered, with no recursion.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        int deletedCount = 0;
        // totalCount counts every entry, including those beyond the limit, so the log shows how
        // many exist, not how many were checked.
        int totalCount = files.length;
        for (int i = 0; i < files.length; i++) {
            if (needToDelete(storageType, files[i].getName())) {
                files[i].delete();
                AppLogger.e(TAG, "deleted fileName : " + files[i].getName());
                ++deletedCount;
            }
            if (i == DELETE_MAX_SIZE) {
                // 1回の処理で確認するファイル数を制限する
                break;
            }
        }
        AppLogger.e(TAG, "deletedCount : " + String.valueOf(deletedCount));
        AppLogger.e(TAG, "totalCount : " + String.valueOf(totalCount));
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // The cache directory is always handled before the files directory.
        String cacheDir = intent.getStringExtra(ARG_NASESSION_CACHE_PATH);
        if (cacheDir != null) {
            deleteFiles(StorageType.CACHE, cacheDir);
        }
        String fileDir = intent.getStringExtra(ARG_NASESSION_FILE_PATH);
        if (fileDir != null) {
            deleteFiles(StorageType.FILE, fileDir);
        }
    }

    private static Intent createIntent(@NonNull Context context, String cacheDir, String fileDir) {
        Intent intent = new Intent(context, DeleteSoundFilesJobIntentService.class);
        intent.putExtra(ARG_NASESSION_CACHE_PATH, cacheDir);
        intent.putExtra(ARG_NASESSION_FILE_PATH, fileDir);
        return intent;
    }

    private boolean needToDelete(@NonNull StorageType storageType, @NonNull String fileName) {
        // Cache entries get the full rule set below; files-directory entries are only tested for
        // the m4a suffix.
        return ((StorageType.isCache(storageType)) ? needToDeleteCacheDir(fileName) : needToDeleteFileDir(fileName));
    }

    // cacheDir内のファイルが削除対象かどうかを判定する
    private boolean needToDeleteCacheDir(@NonNull String fileName) {
        // This entry is kept before any other rule runs, even if its name would match one of them.
        if (fileName.equals("image_manager_disk_cache")) {
            return false;
        }

        // m4aファイルは必ず削除
        if (needToDeleteM4aFile(fileName)) {
            return true;
        }

        // Calendar.getInstance uses the default time zone; for a current year Y the prefixes Y,
        // Y-1, Y-2, Y-3 and Y-4 are formatted as four digits, and a name starting with any of them
        // is deleted whatever its extension.
        Calendar cal = Calendar.getInstance();
        // 今年を含む過去5年分の年で始まるファイルを削除
        for (int i = 0; i < 5; ++i) {
            String yearMonthDay = String.format(Locale.US, "%04d", cal.get(Calendar.YEAR) - i);
            if (fileName.startsWith(yearMonthDay)) {
                return true;
            }
        }

        // pcmファイルは削除
        if (Pattern.compile("\\.pcm$").matcher(fileName).find()) {
            return true;
        }

        // 「-」を含み30文字を超えるファイル
        if (fileName.contains("-")) {

            // A 36-character name with dashes and no dot, such as a UUID string, is deleted; the
            // same name with a .tmp suffix is kept, and so is any dashed name of 30 characters or
            // fewer.
            if (fileName.length() > 30) {

                // 拡張子のあるファイルは削除しない
                if (Pattern.compile("\\.").matcher(fileName).find()) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    private boolean needToDeleteFileDir(@NonNull String fileName) {
        // filesDirではm4aファイルのみ対応
        return (needToDeleteM4aFile(fileName));
    }

    private boolean needToDeleteM4aFile(@NonNull String fileName) {
        // The match is case-sensitive and anchored at the end, so only names ending in lowercase
        // .m4a qualify; the pattern is compiled on every call.
        if (Pattern.compile("\\.m4a$").matcher(fileName).find()) {
            return true;
        }
        return false;
    }
}
