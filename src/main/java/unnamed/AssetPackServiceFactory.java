/*
 * Builds a new f on each get call from five component providers. The storage, pack and listener
 * providers are resolved immediately and cast to the types f expects. The context and executor
 * providers are not resolved here but are wrapped with LazyComponents.of.
 */
package unnamed;

import com.google.android.play.core.assetpacks.f;

public final class AssetPackServiceFactory implements ComponentProvider {
    public final ComponentProvider storageProvider;
    public final ComponentProvider contextProvider;
    public final ComponentProvider executorProvider;
    public final ComponentProvider packProvider;
    public final ComponentProvider listenerProvider;

    public AssetPackServiceFactory(ComponentProvider storageProv, ComponentProvider contextProv,
                              ComponentProvider executorProv, ComponentProvider packProv, ComponentProvider listenerProv) {
        this.storageProvider = storageProv;
        this.contextProvider = contextProv;
        this.executorProvider = executorProv;
        this.packProvider = packProv;
        this.listenerProvider = listenerProv;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider returns another type, so the providers
        // must be wired to match these argument positions.
        return new f(
                (com.google.android.play.core.assetpacks.b) this.storageProvider.get(),
                LazyComponents.of(this.contextProvider),
                LazyComponents.of(this.executorProvider),
                (PackComponent) this.packProvider.get(),
                (ListenerComponent) this.listenerProvider.get());
    }
}
