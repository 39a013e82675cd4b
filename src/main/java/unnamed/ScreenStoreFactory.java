/*
 * Dagger factory that builds a new ScreenStore from a dispatcher and a tag id. Both come from
 * their providers on every get call, so each call yields a separate store.
 */
package unnamed;

import dagger.internal.Factory;
import com.lorrevik.android.common.flux.store.ScreenStore;
import com.lorrevik.android.model.TagId;
import javax.inject.Provider;

public final class ScreenStoreFactory
  implements Factory<ScreenStore>
{
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider<TagId> tagIdProvider;
  
  public ScreenStoreFactory(Provider<Dispatcher> dispatcherProvider, Provider<TagId> tagIdProvider)
  {
    this.dispatcherProvider = dispatcherProvider;
    this.tagIdProvider = tagIdProvider;
  }
  
  public static ScreenStoreFactory create(Provider<Dispatcher> dispatcherProvider, Provider<TagId> tagIdProvider)
  {
    return new ScreenStoreFactory(dispatcherProvider, tagIdProvider);
  }
  
  /**
   * Static builder for callers that already hold both values, without going through the providers.
   */
  public static ScreenStore newInstance(Dispatcher dispatcher, TagId tagId)
  {
    return new ScreenStore(dispatcher, tagId);
  }
  
  @Override
  public ScreenStore get()
  {
    return newInstance(this.dispatcherProvider.get(), this.tagIdProvider.get());
  }
}
