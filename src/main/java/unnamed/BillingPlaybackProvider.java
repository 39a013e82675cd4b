/*
 * Builds a SearchResultCaptionSoundPresenter by handing its dependencies to
 * ProviderFactory3.provideSearchCaption. It is exposed as a static method, so callers can build
 * the presenter without creating a factory instance.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.PreventTap;
import dagger.internal.Factory;

public final class BillingPlaybackProvider implements Factory<SearchResultCaptionSoundPresenter> {
  /**
   * The parameter order here must match provideSearchCaption, because every argument is forwarded
   * in that order.
   */
  public static SearchResultCaptionSoundPresenter provideInstance(KeywordSearchSource soundListSource,
      FlurryTrackScreenEventUseCase flurryTrackScreenEventUseCase, UserPreferences userPreferences,
      BillingPreferences billingPreferences, PreventTap preventTap) {
    // All five dependencies pass straight through; this class only adds the
    // PreconditionChecks.checkNotNull wrapper around the built screen.
    return PreconditionChecks.checkNotNull(ProviderFactory3.provideSearchCaption(soundListSource, flurryTrackScreenEventUseCase, userPreferences, billingPreferences, preventTap));
  }
}
