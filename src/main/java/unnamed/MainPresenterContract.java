package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lorrevik.android.model.FacebookShareResultType;
import com.lorrevik.android.model.MovieUploadProgressStatus;
import com.lorrevik.android.model.OpenPlayerData;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.ShareSnsFeed;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;
import com.lorrevik.android.model.util.Event;

/**
 * Presenter of the main screen (MainActivity): start-up work, campaign popups, scheme navigation,
 * the floating player and the background movie collab upload.
 */
public interface MainPresenterContract {

    /**
     * Attaches the main screen; placeType tells which campaign popups belong to it.
     */
    void attachView(@NonNull MainView view, @Nullable Bundle savedInstanceState, @NonNull PlaceType placeType);

    /**
     * isBackgroundPlay tells whether playback continues in the background.
     */
    void onResume(boolean isBackgroundPlay);

    void onPause();

    void onDestroy();

    void onClickRateUsDialogButton(boolean okButton);

    void updatePremiumState(boolean isPremium);

    void showCampaignPopupForPlaceType();

    /**
     * Opens the sound of a shared link.
     */
    void openSoundFromUrl(@NonNull String postId);

    boolean isJoiningPremium();

    void openFeedById(long postId);

    /**
     * Deletes the cached files of a finished or cancelled movie upload.
     */
    void clearMovieCache(@NonNull Context context);

    void resetMovieUploadStatus();

    /**
     * Starts following the upload of the movie movieId.
     */
    void initMovieUploadRepository(@NonNull String movieId);

    void destroyMovieUpload();

    void reportUploadError(@NonNull Context context);

    void trackRecordEvents();

    /**
     * Cancels the current movie upload and deletes the uploaded movie.
     */
    void cancelMovieUpload();

    void navigateToLiveFromScheme(int liveId);

    void navigateToPartyFromScheme(int channelId);

    void navigateToRankingFromScheme(@Nullable String category, @Nullable String subCategory);

    void navigateToRecordTabFromScheme(boolean isCollaboration);

    void navigateToPointHistoryFromScheme();

    void navigateToOfferwallFromScheme();

    void navigateToAnalyticsPlayCountFromScheme();

    void launchActivities();

    /**
     * Asks the server to process the uploaded movie again.
     */
    void uploadMovie();

    LiveData<ShareSnsFeed> getShareSnsFeed();

    LiveData<Event<String>> getErrorMessage();

    LiveData<MovieUploadProgressStatus> getMovieUploadProgressStatus();

    LiveData<String> getMovieId();

    boolean isFabPlayerTooltipShown();

    void setFabPlayerTooltipShown();

    boolean isFabPlayerTutorialShown();

    void setFabPlayerTutorialShown();

    void onClickPlayButtonFromFabPlayer();

    void onClearPlayerFromFabPlayer();

    void onOpenPlayerFromFabPlayer();

    /**
     * Loads the feeds the player opens with and reports them to callback.
     */
    void loadPlayerFeeds(@NonNull OpenPlayerData data, @NonNull MainPresenter.DescriptionCallback callback);

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void setFacebookShareResult(boolean flag, FacebookShareResultType resultType);

    TrackCollabLaterNavigateType getTrackCollabLaterNavigateType();
}
