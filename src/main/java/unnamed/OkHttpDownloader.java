package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpDownloader implements Downloader {
    @VisibleForTesting
    public final Call.Factory client;
    public final Cache cache;
    /**
     * True unless this class built the client and its cache itself.
     */
    public boolean sharedCache = true;

    /**
     * Create new downloader that uses OkHttp. This will install an image cache into your application
     * cache directory.
     */
    public OkHttpDownloader(final Context context) {
        this(com.squareup.picasso.s.e(context));
    }

    /** Create new downloader that uses OkHttp. This will install an image cache into the specified directory. */
    public OkHttpDownloader(final File cacheDir) {
        this(cacheDir, com.squareup.picasso.s.a(cacheDir));
    }

    /** Create new downloader that uses OkHttp. This will install an image cache of the given size into the specified directory. */
    public OkHttpDownloader(final File cacheDir, final long maxSize) {
        this(new OkHttpClient.Builder().cache(new Cache(cacheDir, maxSize)).build());
        // Set after delegating, because the client constructor leaves it true.
        sharedCache = false;
    }

    /** Create a downloader using the supplied OkHttp client. */
    public OkHttpDownloader(final OkHttpClient client) {
        this.client = client;
        // OkHttp returns null here when the client has no cache.
        this.cache = client.cache();
    }

    @NonNull
    @Override public Response load(@NonNull Request request) throws IOException {
        // Synchronous, so this blocks the calling thread. The caller owns the returned Response
        // and must close it.
        return client.newCall(request).execute();
    }

}
