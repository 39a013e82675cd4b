package unnamed;

import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import dagger.internal.Factory;

public final class BillingManagerFactory2 implements Factory<NewsContract> {

    /**
     * Delegates to ProviderFactory3 and rejects a null result through Preconditions2.checkNotNull.
     */
    public static NewsContract provideBillingManager(
            BlobSoundUseCase blobSoundUseCase,
            PostSource postSource,
            BillingPreferences billingPreferences,
            FlurryTrackScreenEventUseCase trackScreenEventUseCase
    ) {
        return Preconditions2.checkNotNull(ProviderFactory3.provideSoundFeedBillingFlurry(
                blobSoundUseCase,
                postSource,
                billingPreferences,
                trackScreenEventUseCase
            ));
    }
}
