/*
 * Drives the post-recording screen: it exports the recorded audio to cache files, keeps the title,
 * artist, caption, part, genre and privacy fields of a Feed in step with the view, and uploads and
 * publishes the recording when Done is tapped. onCreate must run first, since it binds the view,
 * creates the disposable container and starts the export. After Done, a handler polls for export
 * completion, then the chain runs getDepositories for a request id, uploadSoundFile for the two
 * files, and postSoundDepositories for the metadata. Twitter and Facebook sharing switches are
 * checked against stored tokens and updated through login flows.
 */
package com.lorrevik.android.presenter;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.Latency;
import com.lorrevik.android.data.MusicKeys;
import com.lorrevik.android.data.RecordingType;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.data.SuggestSearchType;
import com.lorrevik.android.factory.LatencyFactory;
import com.lorrevik.android.fragments.viewmodel.PostDepositoriesViewModel;
import com.lorrevik.android.fragments.viewmodel.PostSuggestViewModel;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.helper.PostProgressValue;
import com.lorrevik.android.helper.PreventTap;
import com.lorrevik.android.interfaces.PostSoundInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.nasession.JavaNASession;
import com.lorrevik.android.nasession.NASessionWrapper;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.response.DepositoriesResponse;
import com.lorrevik.android.usecase.DisplayPostSuggestUseCase;
import com.lorrevik.android.usecase.GetDepositoriesUseCase;
import com.lorrevik.android.usecase.PostDepositoriesUploadUseCase;
import com.lorrevik.android.usecase.PostDepositoriesUseCase;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.ProgressBarRequestBody;
import com.lorrevik.android.util.RecordPreferences;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.StringUtils;
import com.lorrevik.android.util.UserPreferences;
import com.lorrevik.android.util.UserUtils;

import io.fabric.sdk.android.Fabric;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Every call back into the view runs on the main thread, either from the Handler made on the
 * constructing thread or through observeOn(AndroidSchedulers.mainThread()).
 */
public class PostSoundPresenter implements PostSoundInterface.Presenter {

    /**
     * Divisor for the stored mic volume before it is posted as recVolume; for example, a stored
     * value of 100 becomes 0.5.
     */
    public static final double ADJUST_MIC_VOLUME_VALUE = 200.0;
    private static final String TAG = PostSoundPresenter.class.getName();

    /**
     * Set in onCreate; the methods that use it assume onCreate has already run.
     */
    private PostSoundInterface.View mView;
    private DisplayPostSuggestUseCase mDisplayPostSuggestUseCase;
    private PostDepositoriesUseCase mPostSoundDepositoriesUseCase;
    private PostDepositoriesUploadUseCase mPostDepositoriesUploadUseCase;
    private GetDepositoriesUseCase mGetDepositoriesUseCase;
    private ShareTwitterPreferences mShareTwitterPreferences;
    private UserPreferences mUserPreferences;

    private Locale mLocale;
    private PreventTap mPreventTap;
    private PostProgressValue mPostProgressValue;

    private static final int PROGRESS_BAR_MEMORY = 6;

    /**
     * The last suggestion picked for each field; typing text equal to it, ignoring case, does not
     * start another title or artist search.
     */
    private String mLastSearchTitle = "";
    private String mLastSearchArtist = "";
    /**
     * Last hashtag keyword sent in, stored whether or not a search ran, so the same keyword twice
     * in a row is searched only once.
     */
    private String mPreviousKeyword = "";

    /**
     * Both paths are set by exportSoundFile and read by uploadSoundFile; they stay empty until the
     * export has been started.
     */
    @NonNull
    private String mFilePath = "";

    @NonNull
    private String mSingleTrackFilePath = "";

    /**
     * Becomes true once the delayed tutorial tooltip has appeared, so later resumes show it at
     * once without the 500 ms delay.
     */
    private boolean mIsDisplayInitialTutorialView = false;

    private boolean mIsEncoded = false;
    /**
     * Set only when exportRecordingAudio throws; mCheckEncoded checks it to stop polling and show
     * the upload error.
     */
    private boolean mIsExportFailed = false;
    private boolean mIsTutorialMode = false;
    /**
     * Made with no Looper argument, so it posts to the looper of the thread that constructs the
     * presenter.
     */
    private Handler mHandler = new Handler();
    /**
     * Starts at 1 and is raised before each failure report, so the first failed upload or post
     * reports 2.
     */
    private int mRetryCount = 1;

    /**
     * Matches the two output paths passed to exportRecordingAudio: the mixed file and the
     * single-track file.
     */
    private static final int EXPORT_FILE_MAX_COUNT = 2;

    //if there are 2 files to be exported this counter will increment to 1 for first exported file
    //and to 2 for second exported file so that this.mIsEncoded will be made true
    private int mExportFileCount = 0;

    /**
     * Created in onCreate and nulled by disposeAPICall; each network method checks it for null, so
     * calls after onBackPressed or onDestroy subscribe to nothing.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    /**
     * Polls every 20 ms until both exports have finished, then starts the upload chain. It keeps
     * rescheduling itself until releaseBeforePause removes it or the export has failed.
     */
    private Runnable mCheckEncoded = new Runnable() {
        @Override
        public void run() {
            if (mIsEncoded) {
                getDepositories();
            } else if (mIsExportFailed) {
                mView.hideProcessView();
                mView.showSoundFileUploadError();
            } else {
                mHandler.postDelayed(this, 20);
            }
        }
    };


    /**
     * Posted by onResume for collab recordings; it sets the flag before showing the tooltip so
     * that later resumes skip the delay.
     */
    private Runnable mShowTutorial = new Runnable() {
        @Override
        public void run() {
            mIsDisplayInitialTutorialView = true;
            mView.showTutorialTooltip();
        }
    };

    public PostSoundPresenter(DisplayPostSuggestUseCase displayPostSuggestUseCase,
                              PostDepositoriesUseCase postSoundDepositoriesUseCase, PostDepositoriesUploadUseCase postDepositoriesUploadUseCase, GetDepositoriesUseCase getDepositoriesUseCase,
                              ShareTwitterPreferences shareTwitterPreferences, UserPreferences userPreferences) {
        this.mDisplayPostSuggestUseCase = displayPostSuggestUseCase;
        this.mPostSoundDepositoriesUseCase = postSoundDepositoriesUseCase;
        this.mPostDepositoriesUploadUseCase = postDepositoriesUploadUseCase;
        this.mGetDepositoriesUseCase = getDepositoriesUseCase;
        this.mShareTwitterPreferences = shareTwitterPreferences;
        this.mUserPreferences = userPreferences;
    }

    /**
     * Done is enabled only when the title is non-empty after trimming, so a title of three spaces
     * disables it.
     */
    private void changeSaveButtonState(String title) {
        if (!StringUtils.trim(title).isEmpty()) {
            mView.updateDoneButton(true);
        } else {
            mView.updateDoneButton(false);
        }
    }

    /**
     * Nulling the field after dispose also stops any new subscriptions, because every subscriber
     * method checks for null first.
     */
    private void disposeAPICall() {
        // call this on finish to avoid update ui when thread is finished
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Starts the export of both audio files into the session's cache audio directory, named by the
     * current time.
     */
    private void exportSoundFile() {
        Calendar c = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1; the pattern gives names of the form
        // YYYYMMDD_HHMMSS_mmm, and Locale.US keeps the digits ASCII.
        String text = String.format(Locale.US, "%04d%02d%02d_%02d%02d%02d_%03d",
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND),
                c.get(Calendar.MILLISECOND));
        //we are adding the sound file that is Alone also to be uploaded with the collab file
        String singleTrackFileName = text + "_single";
        // The single-track file shares the timestamp and adds a _single suffix, so both exports of
        // one session sort together.
        mFilePath = String.format("%s/%s", NASessionWrapper.N.getCacheAudioPath(), text);
        //will be used for the sound file that is alone in collab
        mSingleTrackFilePath = String.format("%s/%s", NASessionWrapper.N.getCacheAudioPath(), singleTrackFileName);
        // Export failures are logged and flagged here and are not rethrown.
        mIsExportFailed = false;
        try {
            NASessionWrapper.N.exportRecordingAudio(mFilePath, mSingleTrackFilePath);
        } catch (Exception e) {
            // Setting the flag is the only signal to the Done flow; without it mCheckEncoded would
            // keep polling every 20 ms indefinitely.
            mIsExportFailed = true;
            if (Log.checkNull(e)) {
                String message = "Exception when running exportMusicFile() : " + e.getMessage();
                Log.e(TAG, message);
                if (Fabric.isInitialized()) {
                    Crashlytics.logException(new Exception(message));
                }
            }
        }
    }

    /**
     * First network step after the export: it obtains the request id that both the file upload and
     * the metadata post use.
     */
    private void getDepositories() {
        if (mDisposable != null) {
            mDisposable.add(mGetDepositoriesUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DepositoriesResponse>() {
                        @Override
                        public void accept(@NonNull DepositoriesResponse response) throws Exception {
                            // The progress bar gains 10 for a received request id before the file
                            // upload adds its own percentage.
                            mView.setProgressBar(mPostProgressValue.addProgress(10).getProgress());
                            uploadSoundFile(response.data.requestId);
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure here hides the process view and shows the upload error;
                            // Done can be pressed again only if PreventTap allows it.
                            mView.hideProcessView();
                            mView.showSoundFileUploadError();
                        }
                    })
            );
        }
    }


    /**
     * Returns an empty string when no keys are chosen or the current effect does not accept a
     * music key, so the post never carries null.
     */
    private String getEffectMusicKey(Effect effect, @Nullable MusicKeys musicKeys) {
        if (musicKeys == null) {
            return "";
        } else {
            if (effect.canSetMusicKey()) {
                return musicKeys.getEffectMusicKey().getName();
            } else {
                return "";
            }
        }
    }

    private double getFaderVolume() {
        return NASessionWrapper.N.getFaderVolume();
    }

    /**
     * Editable effects add exactly one element and other effects add none; a wet/dry value of -1
     * is sent as a null element, not as -1.
     */
    private List<Float> getParameter(Effect effect) {
        List<Float> effectParameter = new ArrayList<>();
        if (effect.canEdit()) {
            effectParameter.add((NASessionWrapper.N.getWetDryParameter() == -1) ? null : NASessionWrapper.N.getWetDryParameter());
        }
        return effectParameter;
    }

    private double getPostBgmVolume() {
        return NASessionWrapper.N.getBgmVolume();
    }

    private double getPostRecordGain() {
        return NASessionWrapper.N.getRecordGain();
    }

    /**
     * Rounds the session duration up to the next multiple of 10 seconds for failure reports: 23.4
     * becomes 24, then 24 + (10 - 4) = 30, while 40.0 stays 40.
     */
    private int getSoundDuration() {
        int duration = (int) Math.ceil(NASessionWrapper.N.getDuration());
        return (duration % 10 == 0) ? duration : (duration + (10 - (duration % 10)));
    }

    /**
     * Unlike getEffectMusicKey, this does not depend on the effect; only null keys give an empty
     * string.
     */
    private String getSoundMusicKey(@Nullable MusicKeys musicKeys) {
        return (musicKeys == null) ? "" : musicKeys.getSoundMusicKey().getName();
    }

    /**
     * The switch is turned on only when a stored login token exists, a current access token
     * exists, it refreshes without error, and the refreshed token has the checked permission.
     */
    private void initializeFacebookSwitch() {
        if (!mUserPreferences.hasFacebookLoginToken()) {
            mView.setFacebookCheck(false);
        } else {
            AccessToken accessToken = UserUtils.getFacebookAccessToken();
            if (accessToken == null) {
                mView.setFacebookCheck(false);
            } else {
                AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
                    @Override
                    public void OnTokenRefreshed(AccessToken accessToken) {
                        if (accessToken == null) {
                            mView.setFacebookCheck(false);
                        } else {
                            // confirm if has correct permission
                            if (UserUtils.hasFacebookTargetPermission(accessToken, "publish_actions")) {
                                // Stores the refreshed token and restores the user's saved share
                                // choice in place of forcing the switch on.
                                mUserPreferences.setFacebookLoginToken(accessToken);
                                mView.setFacebookCheck(mUserPreferences.isShareOnFacebook());
                            } else {
                                mView.setFacebookCheck(false);
                            }
                        }
                    }

                    @Override
                    public void OnTokenRefreshFailed(FacebookException e) {
                        mView.setFacebookCheck(false);
                    }
                });
            }
        }
    }

    /**
     * An empty result or an error clears whichever list matches suggestType.
     */
    private void loadSuggestionList(String text, final SuggestSearchType suggestType) {
        // Results are written to the hashtag list or to the single title/artist suggestion list,
        // chosen by suggestType.
        if (mDisposable != null) {
            mDisposable.add(mDisplayPostSuggestUseCase.execute(text, suggestType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<PostSuggestViewModel>() {
                        @Override
                        public void accept(PostSuggestViewModel postSuggestViewModel) throws Exception {
                            // An empty result clears the list in place of showing an empty one,
                            // which matches what the error branch does.
                            if (postSuggestViewModel.getSuggestList().isEmpty()) {
                                if (suggestType == SuggestSearchType.HASHTAG) {
                                    mView.clearHashTagList();
                                } else {
                                    mView.clearSuggestionList();
                                }
                                return;
                            }
                            if (suggestType == SuggestSearchType.HASHTAG) {
                                mView.replaceHashTagList(postSuggestViewModel.getSuggestList());
                            } else {
                                mView.replaceSuggestionList(postSuggestViewModel.getSuggestList());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (suggestType == SuggestSearchType.HASHTAG) {
                                mView.clearHashTagList();
                            } else {
                                mView.clearSuggestionList();
                            }
                        }
                    }));
        }
    }

    /**
     * Last step of the Done flow: it sends the feed's text fields together with the session's
     * effect, key and volume settings, tied to the uploaded files by requestId.
     */
    private void postSoundDepositories(@NonNull Feed feed, String requestId, long postId, float duration, int partId) {
        // Checked before the null check on mDisposable, so the user sees the no-connection message
        // even after the presenter's disposables are gone.
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.hideProcessView();
            mView.showNoConnectionMessage();
            return;
        }
        if (mDisposable != null) {
            int genreId = feed.getGenres().getGenreId();
            String title = feed.getTitle();
            String artist = feed.getArtist();
            String caption = feed.getCaption();
            // Both values come from the locale passed to onCreate and are displayed in the default
            // locale's language; for Locale.US in an English default, the name is "English (United
            // States)" and languageCode gets "English".
            String language = mLocale.getDisplayName();
            String languageCode = mLocale.getDisplayLanguage();
            Effect effect = NASessionWrapper.N.getFilter();
            String effectEventName = effect.getEventName();
            String effectMusicKey = getEffectMusicKey(effect, feed.getMusicKeys());
            String soundMusicKey = getSoundMusicKey(feed.getMusicKeys());
            List<Float> effectParameter = getParameter(effect);
            double faderVolume = getFaderVolume();
            double bgmVolume = getPostBgmVolume();
            RecordingType recordingType = feed.getRecordingType();
            // The stored mic volume is scaled by ADJUST_MIC_VOLUME_VALUE, so a stored 200 is
            // posted as 1.0.
            double recVolume = RecordPreferences.getInstance(NanaApplication.getContext()).getMicVolumeValue() / ADJUST_MIC_VOLUME_VALUE;
            // Built from the user's saved latency setting; the same object goes into the request
            // and into the analytics events on success.
            Latency latency = LatencyFactory.create(mUserPreferences.getLatency());

            Log.d(TAG, "##############################################");
            Log.d(TAG, "postinfo EffectParameter " + effectParameter);
            Log.d(TAG, "postinfo EffectEventName " + effectEventName);
            Log.d(TAG, "postinfo soundMusicKey " + soundMusicKey);
            Log.d(TAG, "postinfo effectMusicKey " + effectMusicKey);
            Log.d(TAG, "postinfo faderVolume " + faderVolume);
            Log.d(TAG, "postinfo bgmVolume " + bgmVolume);
            Log.d(TAG, "postinfo recVolume " + recVolume);
            boolean isPrivate = feed.isPrivate();
            mDisposable.add(mPostSoundDepositoriesUseCase.execute(requestId, title, artist, caption, languageCode, language, isPrivate, genreId,
                    partId, duration, latency.getValue(), postId, effectEventName, soundMusicKey, effectMusicKey,
                    effectParameter, faderVolume, bgmVolume, recVolume, recordingType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        // Runs on both success and error, so the process view is hidden without
                        // each branch having to do it.
                        @Override
                        public void run() throws Exception {
                            mView.hideProcessView();
                        }
                    })
                    .subscribe(new Consumer<PostDepositoriesViewModel>() {
                                   @Override
                                   public void accept(@NonNull PostDepositoriesViewModel postDepositoriesViewModel) throws Exception {
                                       Feed updatedFeed = postDepositoriesViewModel.getFeed();
                                       // The share preferences are read at the moment the post
                                       // succeeds, so switch changes made during the upload still
                                       // apply.
                                       boolean isShareOnTwitter = mUserPreferences.isShareOnTwitter();
                                       boolean isShareOnFacebook = mUserPreferences.isShareOnFacebook();

                                       if (isShareOnTwitter) {
                                           mView.postToTwitter(updatedFeed);
                                       }
                                       if (isShareOnFacebook) {
                                           mView.postToFacebook(updatedFeed);
                                       }
                                       int userId = mUserPreferences.getUserId();
                                       mView.sendRecordAnalyticsEvents(updatedFeed, userId, latency);
                                       mView.resetAdjustedParamsOnRecording();
                                       // Adds the final PROGRESS_BAR_MEMORY step of 6 after the
                                       // earlier request-id step of 10 and the encode and upload
                                       // shares.
                                       mView.setProgressBar(mPostProgressValue.addProgress(PROGRESS_BAR_MEMORY).getProgress());
                                       mView.clearMiniPlayer();
                                       if (mIsTutorialMode) {
                                           mView.navigateToMainWithTutorial();
                                       } else {
                                           mView.navigateToMainWithClearTop();
                                       }
                                       // The session is released only after the view has been sent
                                       // to the main screen, and only on success, so a failed post
                                       // keeps the recording for another attempt.
                                       NASessionWrapper.N.releaseSession();
                                       mView.sendFinishRecordEventToMediaSession();
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       // API errors report their server error code as an extra
                                       // event; every failure also reports the retry count and
                                       // rounded duration.
                                       if (throwable instanceof NanaAPIRetrofitException) {
                                           mView.sendUploadFailFlurryEvent(((NanaAPIRetrofitException) throwable).getErrorCode());
                                       }
                                       mRetryCount += 1;
                                       mView.sendUploadFailFlurryEvent(mRetryCount, getSoundDuration());
                                       mView.showSoundFileUploadError();
                                   }
                               }

                    ));
        }
    }

    /**
     * Stops the pending poll and tutorial callbacks; encode tasks are cancelled only if both
     * exports have not yet finished.
     */
    private void releaseBeforePause() {
        mHandler.removeCallbacks(mCheckEncoded);
        mHandler.removeCallbacks(mShowTutorial);
        if (!mIsEncoded) {
            NASessionWrapper.N.cancelEncodeTasks();
        }
    }

    /**
     * Uploads the mixed and single-track files under requestId while mUploadCallbacks feeds the
     * progress bar; on completion it builds the post from the saved feed.
     */
    private void uploadSoundFile(final String requestId) {
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.hideProcessView();
            mView.showNoConnectionMessage();
            return;
        }
        if (mDisposable != null) {
            mDisposable.add(mPostDepositoriesUploadUseCase.execute(requestId, mFilePath, mSingleTrackFilePath, mUploadCallbacks)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            // The feed is read back from RecordPreferences in place of being
                            // passed along, so a missing saved feed ends the flow with the upload
                            // error.
                            Feed feed = RecordPreferences.getInstance(NanaApplication.getContext()).getSavedFeed();
                            if (feed == null) {
                                mView.hideProcessView();
                                mView.showSoundFileUploadError();
                            } else if (RecordingType.isCollab(feed.getRecordingType())) {
                                //we are using the post id here since it is the collab file
                                postSoundDepositories(feed, requestId, feed.getPostId(), (int) NASessionWrapper.N.getDuration(), feed.getPartId());
                            } else {
                                postSoundDepositories(feed, requestId, 0, (int) NASessionWrapper.N.getDuration(), feed.getPartId());
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mRetryCount += 1;
                            mView.sendUploadFailFlurryEvent(mRetryCount, getSoundDuration());
                            mView.hideProcessView();
                            mView.showSoundFileUploadError();
                        }
                    })
            );
        }
    }

    /**
     * Registered with the session in onCreate; its progress drives the encode share of the
     * progress bar.
     */
    private JavaNASession.ExportListener mExportListener = new JavaNASession.ExportListener() {
        @Override
        public void onExportCompleted(boolean success, int extraErr) {
            if (success || extraErr != 0) {
                mView.showSoundFileUploadError();
            } else {
                // Each completion that reaches this branch counts one exported file; when the
                // count reaches EXPORT_FILE_MAX_COUNT, mIsEncoded lets mCheckEncoded move on to
                // getDepositories.
                mExportFileCount += 1;
                if (mExportFileCount == EXPORT_FILE_MAX_COUNT) {
                    mIsEncoded = true;
                }
            }
        }

        @Override
        public void onExportProgress(int progress) {
            mPostProgressValue.setProgressEncode(progress);
            mView.setProgressBar(mPostProgressValue.getProgress());
        }
    };

    /**
     * Passed to the upload use case with both file paths; it reports the upload percentage, which
     * PostProgressValue combines with the other steps.
     */
    private ProgressBarRequestBody.UploadCallbacks mUploadCallbacks = new ProgressBarRequestBody.UploadCallbacks() {
        @Override
        public void onProgressUpdate(int percentage) {
            mPostProgressValue.setProgressUpload(percentage);
            mView.setProgressBar(mPostProgressValue.getProgress());
        }
    };

    @Override
    public void onActivityResultFacebookFailure() {
        mView.hideInternetProcessDialog();
        mView.setFacebookLoginFail();
    }

    /**
     * Saving the token and turning sharing on here lets the switch change count as done once login
     * returns.
     */
    @Override
    public void onActivityResultFacebookSuccess(@NonNull AccessToken accessToken) {
        mView.hideInternetProcessDialog();
        mUserPreferences.setFacebookLoginToken(accessToken);
        mUserPreferences.setShareOnFacebook(true);
    }

    /**
     * An unset genre id shows the default text, but the id and label are still written to the feed
     * so that clearing a genre is saved.
     */
    @Override
    public void onActivityResultGenreSuccess(@NonNull Feed feed, int genreId, String genreLabel) {
        if (Song.Genre.isUnset(genreId)) {
            mView.setDefaultGenreText();
        } else {
            mView.setGenreText(genreLabel);
        }
        feed.getGenres().setGenreId(genreId);
        feed.getGenres().setLabel(genreLabel);
        mView.saveFeedInfo(feed);
    }

    @Override
    public void onActivityResultPartSuccess(@NonNull Feed feed, @NonNull Song.Part part) {
        if (part.getId() == Song.Part.NotSelected.getId()) {
            mView.setDefaultPartView();
        } else {
            mView.setPartView(part.getTitleResId(), part.getIconRoundResId());
        }
        feed.setPartId(part.getId());
        mView.saveFeedInfo(feed);
    }

    /**
     * Same feed update as the genre result, but the genre text on screen is not touched.
     */
    @Override
    public void onActivityResultPostSettingsSuccess(@NonNull Feed feed, int genreId, String genreLabel) {
        feed.getGenres().setGenreId(genreId);
        feed.getGenres().setLabel(genreLabel);
        mView.saveFeedInfo(feed);
    }

    @Override
    public void onActivityResultTwitterFailure() {
        mView.hideInternetProcessDialog();
        mView.setTwitterLoginFail();
    }

    /**
     * The token pair is handed to the view for storage; this presenter keeps only the share flag.
     */
    @Override
    public void onActivityResultTwitterSuccess(@NonNull String token, @NonNull String tokenSecret) {
        mView.hideInternetProcessDialog();
        mUserPreferences.setShareOnTwitter(true);
        mView.saveTwitterToken(token, tokenSecret);
    }

    @Override
    public void onArtistItemClickListener(String name) {
        mLastSearchArtist = name;
    }

    @Override
    public void onArtistTextChanged(@NonNull Feed feed, String text) {
        // Text must not be null; an empty text or the artist just picked from suggestions starts
        // no search, but the feed is saved either way.
        if (!text.isEmpty() && !(mLastSearchArtist.equalsIgnoreCase(text))) {
            loadSuggestionList(text, SuggestSearchType.ARTIST);
        }
        feed.setArtist(text);
        mView.saveFeedInfo(feed);
    }

    /**
     * Order matters: callbacks and encode tasks stop first, then network subscriptions are
     * disposed and further calls become no-ops.
     */
    @Override
    public void onBackPressed() {
        releaseBeforePause();
        disposeAPICall();
    }

    @Override
    public void onCaptionTextChanged(@NonNull Feed feed, String text) {
        feed.setCaption(text);
        mView.saveFeedInfo(feed);
    }

    /**
     * Must run before any other method; it creates mDisposable, so network calls made earlier
     * would do nothing.
     */
    @Override
    public void onCreate(PostSoundInterface.View view, @NonNull Feed feed, boolean isRecreated, Locale locale) {
        this.mView = view;
        mDisposable = new CompositeDisposable();
        this.mLocale = locale;
        mView.restoreNASession();
        mView.initActionbar();
        mView.initViews();

        // check twitter switch
        boolean isValidTwitterToken = mShareTwitterPreferences.hasTwitterShareToken();
        boolean isShareTwitter = mUserPreferences.isShareOnTwitter();

        // A stored share preference is shown only while a Twitter token is still stored; without
        // one the switch shows off.
        if (isValidTwitterToken) {
            mView.setTwitterCheck(isShareTwitter);
        } else {
            mView.setTwitterCheck(false);
        }

        initializeFacebookSwitch();

        // Part and genre views are set from the feed so a recreated screen shows the user's
        // earlier choices.
        if (Song.Part.isUnset(feed.getPartId())) {
            mView.setDefaultPartView();
        } else {
            Song.Part part = Song.Part.forId(feed.getPartId());
            mView.setPartView(part.getTitleResId(), part.getIconRoundResId());
        }
        if (Song.Genre.isUnset(feed.getGenres().getGenreId())) {
            mView.setDefaultGenreText();
        } else {
            mView.setGenreText(feed.getGenres().getLabel());
        }
        // The export starts as soon as the screen opens, so it can run while the user fills in the
        // fields.
        exportSoundFile();
        // Collab posts hide the genre layout and focus the caption, because the title field is not
        // the first field to edit for them.
        if (feed.getRecordingType() == RecordingType.COLLAB) {
            mView.toggleGenreLayout();
            mView.requestFocusOnCaption();
        } else {
            mView.requestFocusOnTitle();
        }

        NASessionWrapper.N.setEncodeCompletedListener(mExportListener);
        mPreventTap = new PreventTap();
        mPostProgressValue = new PostProgressValue();
        mIsEncoded = false;
        mExportFileCount = 0;
    }

    /**
     * Removes only the poll callback and disposes network work; encode tasks are left alone here.
     */
    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mCheckEncoded);
        disposeAPICall();
    }

    @Override
    public void onDetailSettingsLayoutClicked(@NonNull Feed feed) {
        mView.navigateToPostSoundDetailSettingsActivity(feed.getGenres().getGenreId(), feed.getGenres().getLabel());
    }

    @Override
    public void onFacebookLoginCancelled() {
        mView.setFacebookCheck(false);
        mView.hideInternetProcessDialog();
    }

    /**
     * The two flags come from the caller; the presenter only decides between saving the
     * preference, starting a login, or reverting the switch.
     */
    @Override
    public void onFacebookSwitchChanged(boolean hasFacebookLoginToken, boolean hasFacebookTargetPermission, boolean isSwitchChecked) {
        // confirm if facebook switch has changed(on or off)
        if (!NetworkUtility.isNetworkAvailable()) {
            // Without a network the switch is set back to the state it had before the user's
            // change.
            mView.showNoConnectionMessage();
            mView.setFacebookCheck(!isSwitchChecked);
        } else {
            if (hasFacebookLoginToken && hasFacebookTargetPermission) {
                mUserPreferences.setShareOnFacebook(isSwitchChecked);
            } else {
                // Turning the switch off while no valid token or permission exists does nothing,
                // because there is nothing to save.
                if (isSwitchChecked) {
                    mView.showInternetProcessDialog();
                    mView.navigateToFacebookLogin();
                }
            }
        }
    }

    @Override
    public void onGenreLayoutClicked(@NonNull Feed feed) {
        if (Song.Genre.isUnset(feed.getGenres().getGenreId())) {
            mView.navigateToGenreList();
        } else {
            mView.navigateToGenreList(feed.getGenres().getGenreId());
        }
    }

    @Override
    public void onHashTagSuggestListenerCallAPI(String even) {
        // Null, empty or repeated keywords (ignoring case) start no search; the keyword is stored
        // anyway, including null.
        if (even != null && !even.isEmpty() && !(even.equalsIgnoreCase(mPreviousKeyword))) {
            loadSuggestionList(even, SuggestSearchType.HASHTAG);
        }
        mPreviousKeyword = even;
    }

    @Override
    public void onMusicKeyLayoutClicked() {
        mView.navigateToMusicKeyList();
    }

    /**
     * PreventTap blocks a second tap while the first is handled. The feed is saved before polling
     * starts, since the upload later reads the feed from RecordPreferences and not from this
     * object.
     */
    @Override
    public void onOptionsItemSelectedDoneButton(@NonNull Feed feed, String title, String artist, String caption, boolean isTutorialMode) {
        if (!mPreventTap.isPrevented()) {
            mPreventTap.preventTapButtons();
            feed.setTitle(title);
            feed.setArtist(artist);
            feed.setCaption(caption);
            mView.saveFeedInfo(feed);
            mIsTutorialMode = isTutorialMode;
            mView.hideTutorialTooltip();
            mView.showProcessView();
            // Starts the 20 ms poll of mCheckEncoded, which hands over to getDepositories once
            // both exports are done.
            mHandler.postDelayed(mCheckEncoded, 20);

        }
    }

    @Override
    public void onOptionsItemSelectedHomeButton() {
        // Only locks the buttons against further taps; leaving the screen is handled by the
        // caller.
        if (!mPreventTap.isPrevented()) {
            mPreventTap.preventTapButtons();
        }
    }

    @Override
    public void onPartLayoutClicked(@NonNull Feed feed) {

        // A feed with no known part id opens the list with no preselection.
        Song.Part part = Song.Part.forId(feed.getPartId());
        if (part == null) {
            mView.navigateToSelectItemList();
        } else {
            mView.navigateToSelectItemList(part);
        }
    }

    @Override
    public void onPause(boolean isCollabRecording) {
        if (isCollabRecording) {
            mView.hideTutorialTooltip();
        }
    }

    /**
     * The tutorial tooltip applies only to collab recordings; onPause hides it and this shows it
     * again.
     */
    @Override
    public void onResume(boolean isCollabRecording) {
        if (isCollabRecording) {
            if (!mIsDisplayInitialTutorialView) {
                // The first display waits 500 ms through mShowTutorial, which also sets the flag
                // that makes later resumes show it immediately.
                mHandler.postDelayed(mShowTutorial, 500);
            } else {
                mView.showTutorialTooltip();
            }
        }
    }

    @Override
    public void onSecretSwitchChanged(@NonNull Feed feed, boolean isPrivate) {
        feed.setPrivate(isPrivate);
        mView.saveFeedInfo(feed);
    }

    @Override
    public void onTitleItemClickListener(String name) {
        mLastSearchTitle = name;
    }

    @Override
    public void onTitleTextChanged(@NonNull Feed feed, String text) {
        changeSaveButtonState(text);
        // Text must not be null; the button state is updated on every change, while a suggestion
        // search runs only for non-empty text that differs from the last picked title.
        if (!text.isEmpty() && !(mLastSearchTitle.equalsIgnoreCase(text))) {
            loadSuggestionList(text, SuggestSearchType.TITLE);
        }
        feed.setTitle(text);
        mView.saveFeedInfo(feed);
    }

    /**
     * Unlike Facebook, turning the switch on always goes through login, even if a token is already
     * stored.
     */
    @Override
    public void onTwitterSwitchChanged(boolean isSwitchChecked) {
        // check if twitter switch is changed
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showNoConnectionMessage();
            mView.setTwitterCheck(!isSwitchChecked);
        } else {
            // Turning sharing off also clears the stored auth token, so turning it on again needs
            // a new login.
            if (!isSwitchChecked) {
                mUserPreferences.setShareOnTwitter(false);
                mView.clearTwitterAuthToken();
            } else {
                mView.showInternetProcessDialog();
                mView.navigateToTwitterLogin();
            }
        }
    }
}
