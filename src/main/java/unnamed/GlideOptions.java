/*
 * GlideOptions is a BaseRequestOptions subtype with static shortcuts; each shortcut creates a new
 * instance and applies one setting, while getSharedOptions hands out one reused instance.
 */
package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlideOptions extends BaseRequestOptions<GlideOptions> {

    @Nullable
    public static GlideOptions sharedOptions = null;

    @CheckResult
    @NonNull
    public static GlideOptions getSharedOptions() {
        // Built on the first call and kept in sharedOptions; later calls return that same object.
        if (sharedOptions == null) {
            sharedOptions = new GlideOptions().d().b();
        }
        return sharedOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
        return new GlideOptions().f(clazz);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new GlideOptions().h(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull EncodeKey signature) {
        return new GlideOptions().e0(signature);
    }

}
