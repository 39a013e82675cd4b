/*
 * Glide model loader that turns MediaStore video URIs into thumbnail input streams. The Factory
 * builds a new loader from its stored context on each build call, and the loader keeps the
 * application context. buildLoadData returns load data only for thumbnail-sized requests whose
 * TARGET_FRAME option is -1. For any other request it returns null, so Glide falls back to other
 * loaders.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public class VideoUriModelLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriModelLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public VideoUriModelLoader(Context context) {
        // Keeping the application context means the loader holds no reference to a short-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height,
                                               @NonNull Options options) {
        if (MediaStoreUtil.isThumbnailSize(width, height) && isDurationUnknown(options)) {
            // The cache key is built from the URI alone.
            return new LoadData<>(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(context, model));
        }
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return MediaStoreUtil.isMediaStoreVideoUri(model);
    }

    public final boolean isDurationUnknown(Options options) {
        Long duration = options.get(VideoDecoder.TARGET_FRAME);
        // A missing option gives false, and the null check keeps the comparison from unboxing
        // null.
        return duration != null && duration == -1;
    }
}
