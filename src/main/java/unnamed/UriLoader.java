/*
 * ModelLoader that turns a Uri with a file, android.resource or content scheme into load data: a
 * UriKey for the Uri plus a fetcher from the opener. Each nested factory serves one output type,
 * InputStream, ParcelFileDescriptor or AssetFileDescriptor. Each one acts both as the
 * ModelLoaderFactory and as the opener it passes to the UriLoader it builds. The ContentResolver
 * given to a factory goes to every fetcher that factory creates.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads data from {@link android.net.Uri}s with the "file", "android.resource" or "content" scheme.
 *
 * @param <Data> The type of data that will be obtained for the given Uri.
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Built from the ContentResolver scheme constants and wrapped as unmodifiable, so the set
     * cannot change at run time.
     */
    public static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(
                    Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE,
                            ContentResolver.SCHEME_CONTENT)));
    public final UriDataFetcherFactory<Data> opener;

    public UriLoader(UriDataFetcherFactory<Data> opener) {
        this.opener = opener;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull Options options) {
        // Width, height and options are unused; the key depends only on the Uri.
        return new ModelLoader.LoadData<>(new UriKey(uri), opener.buildFetcher(uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // A Uri with no scheme gives null, which the set does not contain, so such a Uri is not
        // handled.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from Uris.
     */
    public static class StreamFactory
            implements ModelLoaderFactory<Uri, InputStream>, UriDataFetcherFactory<InputStream> {
        public final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            // Passes itself as the opener, so the fetchers of the built loader come from
            // buildFetcher below.
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri f) {
            return new UriInputStreamFetcher(contentResolver, f);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Uris.
     */
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            UriDataFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri f) {
            // Each call creates a new fetcher bound to this factory's ContentResolver and the
            // given Uri.
            return new UriFileDescriptorLoader(contentResolver, f);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Uris.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            UriDataFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri f) {
            return new AssetFileDescriptorFetcher(contentResolver, f);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
        }
    }

    public interface UriDataFetcherFactory<Data> {
        /**
         * Creates the fetcher for one Uri; a UriLoader calls it from buildLoadData through its
         * opener.
         */
        DataFetcher<Data> buildFetcher(Uri uri);
    }
}
