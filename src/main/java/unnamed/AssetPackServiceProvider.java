/*
 * Provider adapter: each get call takes an object from the wrapped provider, casts it to the Play
 * Core asset pack type b, and wraps it in a new j.
 */
package unnamed;

import com.google.android.play.core.assetpacks.j;

public final class AssetPackServiceProvider implements InstanceProvider {
    public final InstanceProvider mAssetPackServiceInterfaceProvider;

    public AssetPackServiceProvider(InstanceProvider a) {
        this.mAssetPackServiceInterfaceProvider = a;
    }

    @Override
    public final Object get() {
        Object assetPackImplBase = this.mAssetPackServiceInterfaceProvider.get();
        return new j((com.google.android.play.core.assetpacks.b) assetPackImplBase);
    }
}
