/*
 * Builds the main screen's presenter contract in one static call and keeps no state of its own.
 * Each of the twenty-two parameters, ending with the MovieUploadData, goes straight to
 * ProviderFactory3, and the result is null-checked before it is returned.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.repository.MovieUploadProgressStatusDataBaseRepository;
import com.lorrevik.android.model.MovieUploadData;
import com.lorrevik.android.usecase.CheckServiceUpdateUseCase;
import com.lorrevik.android.usecase.GetUserDefaultLatencyUseCase;
import com.lorrevik.android.usecase.GetUserSocialConnectionUseCase;
import com.lorrevik.android.usecase.RegisterDeviceIdUseCase;
import com.lorrevik.android.usecase.UpdateNewsUnreadCountUseCase;

import dagger.internal.Preconditions;

/**
 * Static provider for the main screen's presenter. It forwards all of its dependencies, plus the
 * MovieUploadData being uploaded, to ProviderFactory3.provideMainPresenter.
 */
public final class MovieUploadUseCaseFactory {

    /**
     * Returns a MainPresenterContract. This class keeps no reference to the result or to any
     * argument, so each call makes its own ProviderFactory3 call. Parameter names do not have to
     * match their types, because only position and type tie each argument to its slot.
     */
    public static MainPresenterContract provideMovieUploadUseCase(FetchMyUserUseCase fetchMyUserUseCase,
                                                GetUserDefaultLatencyUseCase loadMusicInfoUseCase,
                                                GetUserSocialConnectionUseCase saveMusicInfoUseCase,
                                                CheckServiceUpdateUseCase blobAccessTokenCreateUseCase,
                                                BlobSoundUseCase blobSoundUseCase,
                                                PostSource postDataRepository,
                                                UpdateNewsUnreadCountUseCase jsonMetaConverter,
                                                TrackingUseCase jsonProgressConverter,
                                                AppReviewUseCase recordChallengeRepository,
                                                RegisterDeviceIdUseCase musicDetailRepository,
                                                FlurryTrackEventUseCase trackEventUseCase,
                                                AppsFlyerAnalytics appsFlyerAnalytics,
                                                UserPreferences userPreferences,
                                                DebugPreferences debugPreferences,
                                                NetworkChecker networkChecker,
                                                AppRunPreferences appRunPreferences,
                                                CampaignPopupSource campaignPopupSource,
                                                MovieUploadInfoUseCase musicInfoPreviewPre,
                                                MovieUploadUseCase termRepository,
                                                MovieDeleteUseCase challengePreferences,
                                                MovieUploadProgressStatusDataBaseRepository progressRepository,
                                                MovieUploadData movieData) {
        // checkNotNullFromProvides throws a NullPointerException if ProviderFactory3 returns null,
        // so callers never get null from this method. Arguments are forwarded in exactly the order
        // they are received. Adding or removing a dependency means changing the parameter list and
        // this forwarding list together, keeping both in the order provideMainPresenter declares.
        return Preconditions.checkNotNullFromProvides(ProviderFactory3.provideMainPresenter(fetchMyUserUseCase,
                loadMusicInfoUseCase,
                saveMusicInfoUseCase,
                blobAccessTokenCreateUseCase,
                blobSoundUseCase,
                postDataRepository,
                jsonMetaConverter,
                jsonProgressConverter,
                recordChallengeRepository,
                musicDetailRepository,
                trackEventUseCase,
                appsFlyerAnalytics,
                userPreferences,
                debugPreferences,
                networkChecker,
                appRunPreferences,
                campaignPopupSource,
                musicInfoPreviewPre,
                termRepository,
                challengePreferences,
                progressRepository,
                movieData
        ));
    }
}
