/*
 * Resolves media-store content URIs to local files. The factory builds a loader, the loader
 * accepts only URIs MediaStoreUtil recognises and pairs an ObjectKey on the URI with a fetcher,
 * and the fetcher queries the content resolver for the file-path column, reporting a File or a
 * FileNotFoundException through the callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads {@link File}s from {@link Uri}s.
 */
public final class UriToFileLoader implements ModelLoader<Uri, File> {
    public final Context context;

    /**
     * The default factory for {@link UriToFileLoader}s.
     */
    public static final class UriToFileLoaderFactory implements ModelLoaderFactory<Uri, File> {
        public final Context context;

        public UriToFileLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
            // Each build returns a fresh loader bound to the factory's context.
            return new UriToFileLoader(context);
        }

        @Override public void teardown() {
            // Do nothing.
        }
    }

    public UriToFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadData<File> buildLoadData(@NonNull Uri model, int width, int height,
        @NonNull Options options) {
        // Width, height and options are not part of the key, so one URI maps to the same key at
        // any requested size.
        return new LoadData<>(new ObjectKey(model), new ContentUriFetcher(context, model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        // Only URIs passing this check reach buildLoadData.
        return MediaStoreUtil.isMediaStoreUri(model);
    }

    /**
     * Fetches {@link File}s from {@link Uri}s using a {@link android.content.ContentResolver}.
     */
    public static class ContentUriFetcher implements DataFetcher<File> {
        /**
         * Only the data column is requested, so the cursor holds the file path alone.
         */
        public static final String[] PROJECTION = new String[] {
            MediaStore.MediaColumns.DATA
        };

        public final Context context;
        public final Uri uri;

        public ContentUriFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(@NonNull Priority priority,
            @NonNull DataCallback<? super File> callback) {
            // The query runs synchronously on the calling thread; a null cursor leaves path null
            // and leads to the failure branch.
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);

            String path = null;
            if (cursor != null) {
                try {
                    // Only the first row is read; an empty cursor leaves path null.
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the column is
                        // absent, which escapes loadData after the finally block closes the
                        // cursor.
                        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }

            // isEmpty treats both null and an empty string as missing, so either one reports
            // FileNotFoundException instead of a File.
            if (TextUtils.isEmpty(path)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            } else {
                callback.onDataReady(new File(path));
            }
        }

        /**
         * The cursor is already closed inside loadData, so nothing remains to release.
         */
        @Override public void cleanup() {
            // Do nothing.
        }

        /**
         * loadData completes before returning, so no work is left in flight to stop.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<File> getDataClass() {
            return File.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Reported as a local source since the result is a file on the device.
            return DataSource.LOCAL;
        }
    }
}
