/*
 * Dagger factory for CaptionViewModel: get resolves the FlurryAnalyticsDelegate provider on each
 * call and builds a new view model from it, so no instance is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import com.lorrevik.android.party.ui.caption.CaptionViewModel;
import javax.inject.Provider;

public final class CaptionViewModel_Factory implements Factory<CaptionViewModel> {
    public final Provider<FlurryAnalyticsDelegate> profileProvider;

    public CaptionViewModel_Factory(Provider<FlurryAnalyticsDelegate> profileProvider) {
        this.profileProvider = profileProvider;
    }

    @Override
    public CaptionViewModel get() {
        return newInstance(profileProvider.get());
    }

    public static CaptionViewModel_Factory create(Provider<FlurryAnalyticsDelegate> profileProvider) {
        return new CaptionViewModel_Factory(profileProvider);
    }

    /**
     * Builds the view model directly, without providers; get uses it, and it can also be called on
     * its own with an already resolved delegate.
     */
    public static CaptionViewModel newInstance(FlurryAnalyticsDelegate profile) {
        return new CaptionViewModel(profile);
    }
}
