package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A data fetcher class that can fetch data of a particular type from a particular source.
 */
public interface DataFetcher<T> {
  /**
   * Called when the data is ready or if the load fails.
   */
  interface DataCallback<T> {

    /**
     * Called with the loaded data if the load succeeded.
     *
     * @param data the loaded data.
     */
    void onDataReady(@Nullable T data);

    /**
     * Called when the load fails.
     *
     * @param e a non-null {@link Exception} indicating why the load failed.
     */
    void onLoadFailed(@NonNull Exception e);
  }

  /**
   * Cleanup or recycle any resources used by this data fetcher class.
   */
  void cleanup();

  /**
   * Called when this request has been cancelled.
   */
  void cancel();

  /**
   * Returns the {@link Class} of the data this fetcher will attempt to load.
   */
  @NonNull
  Class<T> getDataClass();

  /**
   * Returns a {@link ImageDataSource} indicating the type of data source this
   * fetcher will attempt to fetch the results from.
   */
  @NonNull
  ImageDataSource getDataSource();

  /**
   * Fetch data and provide the resulting data or an exception if the load fails to the given
   * callback.
   *
   * @param priority  The priority with which the request should be completed.
   * @param callback  A {@link DataCallback} that must be called with either successful data or an
   *                  exception if the load has failed.
   */
  void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);
}
