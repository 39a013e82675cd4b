/*
 * Dagger factory that turns a ResourceProvider into a ResourceRepository through
 * AppModule.INSTANCE.provideResourceRepository. get reads the injected Provider and delegates to
 * the static provideRepository, which throws a NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.util.ResourceProvider;
import javax.inject.Provider;

public final class ResourceProviderFactory implements Factory<ResourceRepository> {
    public final Provider<ResourceProvider> resourceProvider;

    public ResourceProviderFactory(Provider<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public ResourceRepository get() {
        // The Provider is asked on every get, so each call may build a new repository unless that
        // Provider caches.
        return provideRepository(resourceProvider.get());
    }

    public static ResourceProviderFactory create(Provider<ResourceProvider> resourceProvider) {
        return new ResourceProviderFactory(resourceProvider);
    }

    public static ResourceRepository provideRepository(ResourceProvider resourceProvider) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResourceRepository(resourceProvider));
    }
}
