/*
 * Dagger factory entry point that supplies a NewsContract built from sound, post-source, billing
 * preference and screen-tracking dependencies.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import dagger.internal.Factory;

public final class BillingManagerFactory2 implements Factory<NewsContract> {

    /**
     * Delegates to ProviderFactory3 and rejects a null result through PreconditionChecks.checkNotNull.
     */
    public static NewsContract provideBillingManager(
            BlobSoundUseCase blobSoundUseCase,
            PostSource postSource,
            BillingPreferences billingPreferences,
            FlurryTrackScreenEventUseCase trackScreenEventUseCase
    ) {
        return PreconditionChecks.checkNotNull(ProviderFactory3.provideSoundFeedBillingFlurry(
                blobSoundUseCase,
                postSource,
                billingPreferences,
                trackScreenEventUseCase
            ));
    }
}
