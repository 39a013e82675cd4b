/*
 * Defers a call to d on the held target, with the stored id and the value 5, until supply runs;
 * supply then returns null.
 */
package unnamed;

import com.google.android.play.core.assetpacks.h;

public final class AssetPackCallbackTask implements ValueSupplier {

    public final h target;
    public final int id;

    public AssetPackCallbackTask(h target, int id, int ignored) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final Object supply() {
        target.d(id, 5);
        return null;
    }
}
