package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
  private static final String ASSET_PATH_SEGMENT = "android_asset";
  // Length of the "file:///android_asset/" prefix.
  public static final int ASSET_PREFIX_LENGTH = ("file:///" + ASSET_PATH_SEGMENT + "/").length();

  public final AssetManager assetManager;
  public final AssetDataFetcherFactory<Data> factory;


  public AssetUriLoader(AssetManager assetManager, AssetDataFetcherFactory<Data> factory) {
    this.assetManager = assetManager;
    this.factory = factory;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height,
      @NonNull Options options) {
    return new LoadData<>(new UriKey(model), factory.createFetcher(assetManager,
        model.toString().substring(ASSET_PREFIX_LENGTH)));
  }

  @Override
  public boolean handles(@NonNull Uri model) {
    return ContentResolver.SCHEME_FILE.equals(model.getScheme())
        && !model.getPathSegments().isEmpty()
        && ASSET_PATH_SEGMENT.equals(model.getPathSegments().get(0));
  }

  /**
   * The factory for ParcelFileDescriptors.
   */
  public static class AssetFileDescriptorFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
      AssetDataFetcherFactory<ParcelFileDescriptor> {
    public final AssetManager assetManager;

    public AssetFileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> createFetcher( AssetManager assetManager,
        String path) {
      return new AssetFileDescriptorFetcher(assetManager, path);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }
  }

  /**
   * The factory for streams.
   */
  public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
      AssetDataFetcherFactory<InputStream> {
    public final AssetManager assetManager;

    public AssetStreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<InputStream> createFetcher(AssetManager assetManager, String path) {
      return new AssetStreamFetcher(assetManager, path);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }
  }

  /**
   * Lets the one loader class serve both data types by handing fetcher creation to the factory.
   */
  public interface AssetDataFetcherFactory<Data> {
    DataFetcher<Data> createFetcher(AssetManager assetManager, String path);
  }
}
