package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A class for decoding data from assets.
 *
 * @param <T> The type of data this fetcher will fetch.
 */
public abstract class AssetPathFetcher<T> implements ResourceFetcher<T> {

    public final AssetManager assetManager;
    public final String path;
    /**
     * Set by loadData and closed by cleanup; it stays null until an open succeeds.
     */
    public T data;

    public AssetPathFetcher(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    /**
     * Returns the decoded data.
     *
     * @param assetManager The AssetManager to read from.
     * @param path         The path to the asset file within the asset directory.
     */
    public abstract T openResource(AssetManager assetManager, String path) throws IOException;

    /**
     * Closes the decoded data if necessary.
     *
     * @param data The data to close, if any. Must match the type used in {@link #openResource(android.content.res.AssetManager, String)}.
     */
    public abstract void closeResource(T data) throws IOException;

    /**
     * Opens synchronously on the calling thread; an IOException goes to onLoadFailed instead of
     * propagating.
     */
    @Override
    public void loadData(@NonNull FetchPriority priority,
                         @NonNull ResourceFetcher.Callback<? super T> callback) {
        try {
            data = openResource(assetManager, path);
            callback.onDataReady(data);
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", Log.DEBUG);
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Nothing was opened if loading failed or never ran.
        if (data == null) {
            return;
        }

        // Close failures are swallowed so cleanup never throws.
        try {
            closeResource(data);
        } catch (IOException e) {
          // Ignored.
        }
    }

    /**
     * Loading finishes inside loadData, so nothing is ever in flight to cancel.
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    @NonNull
    @Override
    public DataOrigin getDataSource() {
        return DataOrigin.LOCAL;
    }
}
