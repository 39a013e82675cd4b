package unnamed;

import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.repository.MovieUploadProgressStatusDataBaseRepository;
import com.lorrevik.android.model.MovieUploadData;

/**
 * Static provider for MovieUploadUseCase. It forwards all of its dependencies, plus the
 * MovieUploadData being uploaded, to ProviderFactory3.provideMainPresenter.
 */
public final class MovieUploadUseCaseFactory implements Provider2<MovieUploadUseCase> {

    /**
     * The arguments are passed on in exactly the order they are declared here, with movieData
     * last. A parameter added here must also be inserted at the matching position in the
     * provideMainPresenter call.
     */
    public static MovieUploadUseCase provideMovieUploadUseCase(FetchMyUserUseCase fetchMyUserUseCase,
                                                LoadMusicInfoUseCase loadMusicInfoUseCase,
                                                SaveMusicInfoUseCase saveMusicInfoUseCase,
                                                BlobAccessTokenCreateUseCase blobAccessTokenCreateUseCase,
                                                BlobSoundUseCase blobSoundUseCase,
                                                PostSource postDataRepository,
                                                JsonMetaConverter jsonMetaConverter,
                                                JsonProgressConverter jsonProgressConverter,
                                                RecordChallengeRepository recordChallengeRepository,
                                                MusicDetailRepository musicDetailRepository,
                                                FlurryTrackEventUseCase trackEventUseCase,
                                                AppsFlyerAnalytics appsFlyerAnalytics,
                                                UserPreferences userPreferences,
                                                DebugPreferences debugPreferences,
                                                NetworkChecker networkChecker,
                                                AppRunPreferences appRunPreferences,
                                                CampaignPopupSource campaignPopupSource,
                                                MusicInfoPreviewPreferences musicInfoPreviewPre,
                                                TermRepository termRepository,
                                                ChallengePreferences challengePreferences,
                                                MovieUploadProgressStatusDataBaseRepository progressRepository,
                                                MovieUploadData movieData) {
        // The built use case goes through Preconditions3.checkNotNull before it is returned, so
        // callers receive the checked value and not the raw factory result.
        return Preconditions3.checkNotNull(ProviderFactory3.provideMainPresenter(fetchMyUserUseCase,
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
