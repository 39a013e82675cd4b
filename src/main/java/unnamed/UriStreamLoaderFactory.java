/*
 * Model loader that turns a Uri into an InputStream load request, with a nested Factory that
 * creates it. handles() accepts only URIs that UriSupport.isSupported approves. buildLoadData
 * returns a request keyed by the Uri only for sizes UriSupport accepts, and null otherwise, which
 * declines the load.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriStreamLoaderFactory implements ModelDataLoader<Uri, InputStream> {

    public final Context context;

    public UriStreamLoaderFactory(Context context) {
        // Keeps the application context instead of the given one, so a shorter-lived context is
        // not retained by the loader.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelDataLoader.DataRequest<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
                                                  @NonNull LoadOptions options) {
        if (UriSupport.isSupportedSize(width, height)) {
            return new ModelDataLoader.DataRequest<>(new ModelKey(uri), UriStreamFetcher.create(context, uri));
        }
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return UriSupport.isSupported(uri);
    }



    public static class Factory implements ModelDataLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelDataLoader<Uri, InputStream> build(LoaderFactoryRegistry unused) {
            // Each call creates a new loader, which converts the stored context to the application
            // context itself.
            return new UriStreamLoaderFactory(context);
        }

        @Override
        public void teardown() {
            // Nothing to do.
        }
    }

}
