/*
 * Deletes audio files from two directories on the IntentService worker thread and reports counts
 * to Flurry. createIntent packs the cache and files audio paths into extras. onHandleIntent cleans
 * the cache directory first and then the files directory, skipping any path that is missing.
 * deleteFiles scans each directory and asks needToDelete which name rule applies: the cache
 * directory removes several name patterns, while the files directory removes only .m4a files.
 */
package com.lorrevik.android.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.nasession.NASessionWrapper;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.Log;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeleteSoundFilesIntentService extends IntentService {
    private static final String TAG = DeleteSoundFilesIntentService.class.getSimpleName();

    private static final String ARG_NASESSION_CACHE_PATH = "NASESSION_CACHE_PATH";
    private static final String ARG_NASESSION_FILE_PATH = "NASESSION_FILE_PATH";
    /**
     * The loop breaks after checking index DELETE_MAX_SIZE, so at most 51 entries are examined per
     * directory per run.
     */
    private static final int DELETE_MAX_SIZE = 50;

    public static Intent createIntent(@NonNull Context c) {
        Intent intent = new Intent(c, DeleteSoundFilesIntentService.class);
        intent.putExtra(ARG_NASESSION_CACHE_PATH, NASessionWrapper.N.getCacheAudioPath(c));
        intent.putExtra(ARG_NASESSION_FILE_PATH, NASessionWrapper.N.getFilesAudioPath(c));
        return intent;
    }

    /**
     * Chooses the name rule for a directory; its name also ends the analytics event names.
     */
    private enum DeleteTarget {
        CACHE,
        FILE;

        public static boolean isCache(@NonNull DeleteTarget t) {
            return t == CACHE;
        }
    }

    public DeleteSoundFilesIntentService() {
        super("DeleteM4aFilesIntentService");
    }

    public DeleteSoundFilesIntentService(String name) {
        super(name);
    }

    private void deleteFiles(@NonNull DeleteTarget t, @NonNull String fullDirPath) {
        File dir = new File(fullDirPath);
        // listFiles returns null when the path is not a directory or cannot be read, which ends
        // the method with no analytics sent.
        File[] files = dir.listFiles();

        if (files == null) {
            return;
        }

        // Counts every listed entry, including those beyond the scan limit.
        final int totalFileCount = files.length;
        int deletedFileCount = 0;

        for (int i = 0; i < files.length; i++) {
            if (needToDelete(t, files[i].getName())) {
                // deletedFileCount goes up for each matching name, whatever delete returns.
                files[i].delete();
                Log.i(TAG, "deleted fileName : " + files[i].getName());
                deletedFileCount++;
            }

            // The check comes after index i is handled. With 120 entries, indices 0 through 50 are
            // checked and the rest are left untouched.
            if (i == DELETE_MAX_SIZE) {
                break;
            }
        }

        // Each event name joins a prefix with the enum name, for example TotalFileCountCACHE or
        // DeletedFileFILE.
        FlurryAnalytics.Flurry.trackEvent(String.format("%s%s",
                "TotalFileCount", t.toString()),
                "Count", totalFileCount);
        FlurryAnalytics.Flurry.trackEvent(String.format("%s%s",
                "DeletedFile", t.toString()),
                "Count", deletedFileCount);
    }

    private boolean needToDelete(@NonNull DeleteTarget t, @NonNull String fileName) {
        return DeleteTarget.isCache(t)
                ? needToDeleteCacheDir(fileName)
                : needToDeleteFileDir(fileName);
    }

    /**
     * Rules run in order. The image_manager_disk_cache entry is kept. Names ending in .m4a are
     * deleted, then names with a year prefix, then names ending in .pcm, then long dotless names
     * with a hyphen. Anything else is kept.
     */
    private boolean needToDeleteCacheDir(@NonNull String str) {
        if ("image_manager_disk_cache".equals(str)) {
            return false;
        } else if (needToDeleteM4aFile(str)) {
            return true;
        } else {
            Calendar caledar = Calendar.getInstance();
            int year = caledar.get(Calendar.YEAR);
            // Names starting with one of the last five years
            for (int i = 0; i < 5; i++) {
                // With current year Y, a name matches if it starts with Y, Y-1, Y-2, Y-3 or Y-4
                // written as four digits. Locale.US keeps those digits ASCII.
                if (str.startsWith(String.format(Locale.US, "%04d", year - i))) {
                    return true;
                }
            }

            String regex = "\\.pcm$";
            Matcher m = Pattern.compile(regex).matcher(str);
            if (m.find()) {
                return true;
            }

            // The name needs a hyphen and more than 30 characters, and it then matches only if it
            // contains no dot at all.
            if (str.contains("-") && str.length() > 30) {
                Matcher m2 = Pattern.compile("\\.").matcher(str);
                if (!m2.find()) {
                    return true;
                }
            }

            return false;
        }
    }

    private boolean needToDeleteFileDir(@NonNull String str) {
        // The files directory keeps everything except names ending in .m4a.
        return needToDeleteM4aFile(str);
    }

    private boolean needToDeleteM4aFile(@NonNull String str) {
        String regex = "\\.m4a$";
        Matcher m = Pattern.compile(regex).matcher(str);
        // find with the $ anchor matches only names ending in .m4a. Case matters, so .M4A is kept.
        return m.find();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // IntentService can pass a null intent; then nothing is deleted.
        if (intent != null) {
            final String cacheAudioPath = intent.getStringExtra(ARG_NASESSION_CACHE_PATH);
            if (cacheAudioPath != null) {
                // Each directory gets its own 51-entry limit and its own pair of analytics events.
                deleteFiles(DeleteTarget.CACHE, cacheAudioPath);
            }

            final String filesAudioPath = intent.getStringExtra(ARG_NASESSION_FILE_PATH);
            if (filesAudioPath != null) {
                deleteFiles(DeleteTarget.FILE, filesAudioPath);
            }
        }
    }
}
