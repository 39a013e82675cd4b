/*
 * Dagger factory for ShareLiveBottomSheetDialogViewModel with four injected providers. get
 * resolves all four on every call and builds a new view model, so nothing is cached here and each
 * provider decides whether its value is shared. The field repository holds the NetworkChecker
 * provider and userProvider holds the FlurryAnalyticsDelegate provider.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel;
import javax.inject.Provider;

public final class ShareLiveBottomSheetDialogViewModel_Factory implements Factory<ShareLiveBottomSheetDialogViewModel> {
    public final Provider<NetworkChecker> repository;
    public final Provider<ResourceProvider> resourceProvider;
    public final Provider<FlurryAnalyticsDelegate> userProvider;
    public final Provider<FirebaseAnalytics> analyticsProvider;

    public ShareLiveBottomSheetDialogViewModel_Factory(Provider<NetworkChecker> repository,
                                                       Provider<ResourceProvider> resourceProvider,
                                                       Provider<FlurryAnalyticsDelegate> userProvider,
                                                       Provider<FirebaseAnalytics> analyticsProvider) {
        this.repository = repository;
        this.resourceProvider = resourceProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ShareLiveBottomSheetDialogViewModel get() {
        // Each provider is read once per call, in the constructor's parameter order, and the
        // values go straight to newInstance.
        return newInstance(repository.get(), resourceProvider.get(),
                userProvider.get(), analyticsProvider.get());
    }

    /**
     * Static entry point that only wraps the four providers; nothing is resolved until get is
     * called.
     */
    public static ShareLiveBottomSheetDialogViewModel_Factory create(
            Provider<NetworkChecker> repository,
            Provider<ResourceProvider> resourceProvider,
            Provider<FlurryAnalyticsDelegate> userProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        return new ShareLiveBottomSheetDialogViewModel_Factory(
                repository, resourceProvider, userProvider, analyticsProvider);
    }

    /**
     * Builds the view model from already resolved values, bypassing the providers; no null checks
     * are made here.
     */
    public static ShareLiveBottomSheetDialogViewModel newInstance(NetworkChecker repository,
                                                                  ResourceProvider resourceProvider,
                                                                  FlurryAnalyticsDelegate userProvider,
                                                                  FirebaseAnalytics analyticsProvider) {
        return new ShareLiveBottomSheetDialogViewModel(
                repository, resourceProvider, userProvider, analyticsProvider);
    }
}
