/*
 * Turns integer Android resource ids into android.resource URIs and hands them to a wrapped Uri
 * loader, so any data type that loader produces can also be loaded by resource id. The nested
 * factories differ only in the Uri loader they wrap: the Uri factory uses
 * UnitModelLoader.getInstance(), while the stream, parcel descriptor and asset descriptor
 * factories ask the multi-model factory for a Uri loader of their data type. Resources is used
 * only to look up an id's package, type and entry names.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Loads resources from Android {@link Resources}.
 *
 * @param <Data> The type of data returned for the resource.
 */
public class ResourceLoader<Data> implements ModelLoader<Integer, Data> {
    public final ModelLoader<Uri, Data> uriLoader;
    public final Resources resources;

    public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    /**
     * Claims every Integer; an id that does not resolve is only detected in buildLoadData, which
     * then returns null.
     */
    @Override
    public boolean handles(@NonNull Integer integer) {
        return true;
    }

    /**
     * Returns null when the id cannot be resolved; otherwise it returns whatever the wrapped Uri
     * loader builds for the resulting URI, with the same size and options.
     */
    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Integer integer, int width, int height, @NonNull Options options) {
        Uri uri = resolveUri(integer);
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    @Nullable
    public final Uri resolveUri(Integer model) {
        try {
            return Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE
                            + "://"
                            + resources.getResourcePackageName(model)
                            + '/'
                            + resources.getResourceTypeName(model)
                            + '/'
                            + resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                new StringBuilder().append("Received invalid resource id: ").append(model);
            }
            return null;
        }
    }

    /**
     * Factory for producing Uris from integer Android resources.
     */
    public static class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory instance) {
            // Ignores the given multi-model factory and always wraps
            // UnitModelLoader.getInstance(), so the built loader's data type is Uri itself.
            return new ResourceLoader<>(resources, UnitModelLoader.getInstance());
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }


    /**
     * Factory for {@link InputStream}s from integer Android resources.
     */
    public static class InputStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Delegates to the loader that the multi-model factory builds for Uri to InputStream,
            // which does the actual reading.
            return new ResourceLoader<>(resources, multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for {@link ParcelFileDescriptor}s from integer Android resources.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, ParcelFileDescriptor> build(
                MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader<>(resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Tag checked with Log.isLoggable before the invalid-id message is built.
     */
    private static final String TAG = "ResourceLoader";

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {

        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(
                MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader<>(resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

}
