/*
 * Builds AppDataManager instances from a Context provider and an AppDataStore provider. get
 * resolves both providers on every call and constructs a new manager each time.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class FeedDetailPresenterFactory implements ScopedProvider<AppDataManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AppDataStore> dataProvider;

  public FeedDetailPresenterFactory(Provider<Context> contextProvider,
      Provider<AppDataStore> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public AppDataManager get() {
    return newInstance(contextProvider.get(), dataProvider.get());
  }

  public static FeedDetailPresenterFactory create(Provider<Context> contextProvider,
      Provider<AppDataStore> dataProvider) {
    return new FeedDetailPresenterFactory(contextProvider, dataProvider);
  }

  /**
   * Takes data as Object and casts it, so anything other than an AppDataStore throws
   * ClassCastException.
   */
  public static AppDataManager newInstance(Context context, Object data) {
    return new AppDataManager(context, (AppDataStore) data);
  }
}
