/*
 * Presenter for the post-recording edit screen. It keeps a draft RecordingFeed in
 * RecordPreferences, and on each title, artist, caption, part, privacy or collab-waiting change it
 * reads the draft, updates it and writes it back. attachView must run first: it sets the view and
 * captures the draft's initial privacy, collab-waiting flag and title, or finishes the screen when
 * no draft exists. onResume creates the CompositeDisposable that saving, suggestion search and the
 * collaboration lookup require, and onPause disposes it, so those calls do nothing while paused.
 * Premium-gated toggles are replayed through onPremiumStatusChanged after a billing result arrives
 * in onActivityResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.activities.SelectItemListActivity;
import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Collabration;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.Sound;
import com.lorrevik.android.model.SuggestSearchType;

import com.lorrevik.android.model.network.response.FeedSingleResponse;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

public class SoundEditPresenter implements SoundEditContract {

    /**
     * Assigned in attachView and null until then, so every method that calls the view relies on
     * attachView having run first.
     */
    public PostRecordingView mView;
    public SuggestUseCase mSearchRepository;
    public SoundRepository mSaveRepository;
    public RequestExecutor mSaveFeedIntractor;
    public RecordPreferences mRecordPreferences;
    public UserPreferences mUserPreferences;
    public ResourceProvider mResourceProvider;
    public DebugPreferences mDebugPreferences;
    public FlurryTrackScreenEventUseCase mTracker;
    public FlurryTrackEventUseCase mEventTracker;
    public PostSource mCollaborationRepository;

    /**
     * Collab-waiting flag of the draft at attach time; lets a non-premium user switch collab
     * waiting back on when the draft already had it.
     */
    public boolean mCollabWaiting;
    /**
     * Privacy of the most recent collaboration's post, filled asynchronously by
     * subscribeCollaboration; stays false when there are no collaborations or the lookup fails,
     * and is passed to FileUtils.shouldNotifyDisablePrivateMode.
     */
    public boolean mIsPrivate;
    /**
     * Privacy of the draft at attach time; it lets non-premium users re-enable secret mode and
     * feeds shouldShowSecretReleaseDialog.
     */
    public boolean mInitiallyPrivate;
    /**
     * Title and artist queries come from the view through setLastTitleQuery and
     * setLastArtistQuery, while the hashtag query is updated by onHashTagChanged itself; an input
     * equal to the stored query, ignoring case, skips the suggestion request.
     */
    public String mLastTitleQuery = "";
    public String mLastArtistQuery = "";
    public String mLastHashtagQuery = "";
    /**
     * Draft title at attach time; saveRecording compares the submitted title against it.
     */
    public String mSavedTitle = "";
    @Nullable
    public CompositeDisposable mDisposables = null;
    /**
     * Pushed in by onPremiumStatusChanged; false until the first push.
     */
    public boolean mPremium = false;
    @Nullable
    public BillingEventType mPendingBillingEvent = null;

    public SoundEditPresenter(
            SuggestUseCase searchRepository,
            SoundRepository saveRepository,
            RequestExecutor saveFeedIntractor,
            RecordPreferences recordPreferences,
            UserPreferences userPreferences,
            ResourceProvider resourceProvider,
            DebugPreferences debugPreferences,
            FlurryTrackScreenEventUseCase trackScreenEventUseCase,
            FlurryTrackEventUseCase flurryTrackEventUseCase,
            PostSource collaborationRepository) {
        this.mSearchRepository = searchRepository;
        this.mSaveRepository = saveRepository;
        this.mSaveFeedIntractor = saveFeedIntractor;
        this.mRecordPreferences = recordPreferences;
        this.mUserPreferences = userPreferences;
        this.mResourceProvider = resourceProvider;
        this.mDebugPreferences = debugPreferences;
        this.mTracker = trackScreenEventUseCase;
        this.mEventTracker = flurryTrackEventUseCase;
        this.mCollaborationRepository = collaborationRepository;
    }

    /**
     * A title made only of whitespace counts as empty, so "   " disables the done button.
     */
    public final void updateDoneButtonState(String title) {
        if (StringUtils.trimWhitespace(title).isEmpty()) {
            mView.disableDoneButton();
        } else {
            mView.enableDoneButton();
        }
    }

    /**
     * Sends the edited text together with the part, genre, music key and privacy flags stored in
     * the draft; it returns without a request while paused or when no draft exists.
     */
    public final void saveRecording(String title, String artist, String hashTag) {
        if (mDisposables == null) {
            return;
        }

        RecordingFeed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }

        // A draft without music keys sends an empty key.
        String musicKey = "";
        if (feed.getMusicKeys() != null) {
            musicKey = feed.getMusicKeys().getSoundMusicKey().getName();
        }

        long postId = feed.getPostId();
        int partId = feed.getPartId();
        int genreId = feed.getGenres().getGenreId();
        boolean isPrivate = feed.isPrivate();
        boolean collabWaiting = feed.isCollabWaiting();

        mView.showProgressDialog();
        mDisposables.add(mSaveRepository.save(postId, title, artist, hashTag, musicKey, partId, genreId, isPrivate, collabWaiting)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressDialog();
                    }
                })
                .subscribe(new Consumer<FeedSingleResponse>() {
                    @Override
                    public void accept(FeedSingleResponse saveResponse) throws Exception {
                        // Only a title that differs from the attach-time title updates the last
                        // played sound and shortcut title and triggers executeFeedSave; for
                        // example, attaching with "Demo" and saving "Demo" skips all three. The
                        // screen finishes either way.
                        if (!mSavedTitle.equals(title)) {
                            mUserPreferences.setLastPlayedSound(postId);
                            mUserPreferences.setPlayShortcutTitle(title);
                            executeFeedSave();
                        }
                        mView.finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the screen stays open, and the message depends on
                        // ErrorHandler's classification; unknown errors fall back to the general
                        // error.
                        ErrorHandler.handle(throwable,
                                new ErrorHandler.ErrorCallback() {
                                    @Override
                                    public void onError(String error) {
                                        mView.showErrorMessage(error);
                                    }

                                    @Override
                                    public void onNoInternet(ErrorHandler.ErrorType errorType) {
                                        mView.showNoInternetMessage();
                                    }

                                    @Override
                                    public void onGeneralError(ErrorHandler.ErrorType errorType) {
                                        mView.showGeneralError();
                                    }

                                    @Override
                                    public void onUnknownError() {
                                        mView.showGeneralError();
                                    }
                                });
                    }
                }));
    }

    /**
     * Switches the view between its default and selected part display, then persists the part id,
     * including the not-selected id.
     */
    public final void applyPart(@NonNull Sound.Part part) {
        RecordingFeed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        if (part.getPartId() == Sound.Part.NotSelected.getPartId()) {
            mView.setDefaultPartView();
        } else {
            mView.setPartView(part.getTitleResId(), part.getIconRoundResId());
        }

        feed.setPartId(part.getPartId());
        saveRecordingFeed(feed);
    }

    /**
     * Success handler for subscribeCollaboration; records the fetched post's privacy for later
     * privacy-change notices.
     */
    private void applyCollaborationPrivacy(@NonNull FeedWrapper feedWrapper) throws Exception {
        mIsPrivate = feedWrapper.getFeed().isPrivate();
    }

    /**
     * With no draft, the checkbox is set back to the opposite of the requested state, which undoes
     * the user's toggle. Otherwise the flag is set on the feed before the feed is passed to
     * FileUtils.shouldNotifyDisablePrivateMode.
     */
    public final void setPrivateEnabled(boolean isEnabled) {
        RecordingFeed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            mView.setSecretCheck(!isEnabled);
            return;
        }

        feed.setPrivate(isEnabled);
        if (FileUtils.shouldNotifyDisablePrivateMode(
                isEnabled,
                mUserPreferences.isNeverShowSecretDialog(),
                feed,
                mIsPrivate)) {
            mView.showNotifyDisablePrivateMode();
        }

        saveRecordingFeed(feed);
        mView.setSecretCheck(isEnabled);
    }

    /**
     * Uses the same no-draft rollback as setPrivateEnabled, but shows no notice.
     */
    public final void setCollabWaitingEnabled(boolean isEnabled) {
        RecordingFeed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            mView.setCollabWaitingCheck(!isEnabled);
            return;
        }

        feed.setCollabWaiting(isEnabled);
        mRecordPreferences.saveRecordingFeed(feed);
        mView.setCollabWaitingCheck(isEnabled);

    }

    /**
     * Fire-and-forget: the subscription is not added to mDisposables, so onPause does not cancel
     * it, and errors go to ignoreError.
     */
    public final void executeFeedSave() {
        mSaveFeedIntractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(() -> { }, throwable -> ignoreError(throwable));
    }

    public boolean isPremium() {
        return mPremium;
    }

    @Override
    public void attachView(PostRecordingView view) {
        mView = view;

        // Without a draft the screen closes, and the attach-time fields keep their defaults.
        RecordingFeed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            mView.finishActivity();
            return;
        }

        mCollabWaiting = feed.isCollabWaiting();
        mInitiallyPrivate = feed.isPrivate();

        mView.initActionBar();
        mView.initVariables(feed);
        mView.initBillingViewModel();

        mSavedTitle = feed.getTitle();
        mRecordPreferences.saveRecordingFeed(feed);
    }

    @Override
    public void onResume() {
        // Screen tracking runs on each resume, but the disposables and the collaboration lookup
        // are created only when none exist.
        trackScreen("SoundEdit");
        if (mDisposables != null) {
            return;
        }
        mDisposables = new CompositeDisposable();
        subscribeCollaboration();
    }

    @Override
    public void onPause() {
        if (mDisposables == null) {
            return;
        }
        // Disposing cancels in-flight save, suggestion and collaboration requests, and nulling the
        // field blocks new ones until the next resume.
        mDisposables.dispose();
        mDisposables = null;
    }

    @Override
    public void onDestroy() {
        mView.clearBillingViewModel();
    }

    public void subscribeCollaboration() {
        if (mDisposables == null) {
            return;
        }
        Feed saved = mRecordPreferences.getSavedRecordingFeed();
        if (saved == null) {
            return;
        }
        // Only the last collaboration in the list is looked up; a missing or empty list leaves
        // mIsPrivate unchanged.
        List<Collabration> collabLists = saved.getCollabrationList();
        if (collabLists == null || collabLists.size() == 0) {
            return;
        }
        mDisposables.add(mCollaborationRepository
                .getPost(collabLists.get(collabLists.size() - 1).getPostId())
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(feedWrapper -> applyCollaborationPrivacy(feedWrapper),
                        throwable -> ignoreError(throwable))
        );
    }

    @Override
    public void onTitleChanged(String title) {
        RecordingFeed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        updateDoneButtonState(title);
        // Suggestions are requested only for non-empty text that differs from the last query,
        // ignoring case; with a last query of "Rain", typing "rain" sends nothing. The title is
        // persisted even when empty.
        if (!title.isEmpty() && !mLastTitleQuery.equalsIgnoreCase(title)) {
            searchSuggestions(title, SuggestSearchType.TITLE);
        }
        feed.setTitle(title);
        saveRecordingFeed(feed);
    }

    @Override
    public void onArtistChanged(String artist) {
        RecordingFeed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        // Uses the same suggestion rule as the title, without the done-button update.
        if (!artist.isEmpty() && !mLastArtistQuery.equalsIgnoreCase(artist)) {
            searchSuggestions(artist, SuggestSearchType.ARTIST);
        }
        feed.setArtist(artist);
        saveRecordingFeed(feed);
    }

    @Override
    public void onHashTagChanged(String hashTag) {
        // Hashtags never touch the draft. The field records each value, including null or empty,
        // so the next comparison is against the latest input.
        if (hashTag != null && !hashTag.isEmpty() && !hashTag.equalsIgnoreCase(mLastHashtagQuery)) {
            searchSuggestions(hashTag, SuggestSearchType.HASHTAG);
        }
        mLastHashtagQuery = hashTag;
    }

    @Override
    public void onGenreClick() {
        Feed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        // A not-selected genre opens the list with no preselection; otherwise the current genre id
        // is passed.
        if (Sound.Genre.isNotSelected(feed.getGenres().getGenreId())) {
            mView.navigateToGenreList();
        } else {
            mView.navigateToGenreList(feed.getGenres().getGenreId());
        }
    }

    @Override
    public void onMusicKeyClick() {
        mView.navigateToMusicKeyList();
    }

    @Override
    public void onPartClick() {
        Feed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }

        // An unknown part id gives null from forPartId and opens the list without a preselected
        // part.
        Sound.Part part = Sound.Part.forPartId(feed.getPartId());
        if (part == null) {
            mView.navigateToSelectItemList();
        } else {
            mView.navigateToSelectItemList(part);
        }
    }

    @Override
    public void onCaptionChanged(String caption) {
        RecordingFeed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        feed.setCaption(caption);
        saveRecordingFeed(feed);
    }

    @Override
    public void setLastTitleQuery(String query) {
        mLastTitleQuery = query;
    }

    @Override
    public void setLastArtistQuery(String query) {
        mLastArtistQuery = query;
    }

    @Override
    public void onSecretHintClick() {
        mView.showSecretHintDialog();
    }

    @Override
    public void onSecretPostChanged(boolean isEnable) {
        // Turning secret off is always allowed. Turning it on needs premium or a draft that was
        // private at attach time; otherwise the checkbox is reset and the premium dialog is shown.
        // For example, a non-premium user with a public draft who switches it on gets an unchecked
        // box and the dialog.
        if (!isEnable) {
            setPrivateEnabled(false);
        } else {
            if (isPremium() || mInitiallyPrivate) {
                setPrivateEnabled(true);
            } else {
                mView.setSecretCheck(false);
                mView.showPremiumSecretPostDialog();
            }
        }
    }

    @Override
    public void onCollabWaitingChanged(boolean isEnable) {
        // Uses the same gating as onSecretPostChanged, keyed on mCollabWaiting, and also tracks
        // the invitation screen when blocked.
        if (!isEnable) {
            setCollabWaitingEnabled(false);
        } else {
            if (isPremium() || mCollabWaiting) {
                setCollabWaitingEnabled(true);
            } else {
                mView.setCollabWaitingCheck(false);
                mView.showPremiumDialogView();
                trackScreen("CollaboWaiting/Invitation");
            }
        }
    }

    @Override
    public void onMusicKeyHintClick() {
        mView.showMusicKeyHintDialog();
    }

    @Override
    public void onPremiumStatusChanged(boolean isPremium) {
        // Premium is stored before the replay, so the replayed toggle passes the gate when the
        // purchase succeeded; if the user is still not premium, the replay shows the premium
        // dialog again. The pending event is cleared after one replay, and other event types are
        // dropped without action.
        mPremium = isPremium;

        BillingEventType ev = mPendingBillingEvent;
        if (ev == null) {
            return;
        }

        switch (ev) {
            case COLLAB_WAITING: {
                onCollabWaitingChanged(true);
                break;
            }
            case SECRET_POST: {
                onSecretPostChanged(true);
                break;
            }
        }

        mPendingBillingEvent = null;
    }

    @Override
    public void saveRecordingFeed(@Nullable RecordingFeed feed) {
        mRecordPreferences.saveRecordingFeed(feed);
    }

    /**
     * Title and artist results share the suggestion list, while hashtags have their own. An empty
     * result or any error clears the matching list.
     */
    public final void searchSuggestions(String query, SuggestSearchType suggestSearchType) {
        if (mDisposables == null) {
            return;
        }
        mDisposables.add(mSearchRepository.suggest(query, suggestSearchType)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(new Consumer<SuggestionListHolder>() {
                    @Override
                    public void accept(SuggestionListHolder holder) throws Exception {
                        if (holder.getSuggestions().isEmpty()) {
                            if (suggestSearchType == SuggestSearchType.HASHTAG) {
                                mView.clearHashTagList();
                            } else {
                                mView.clearSuggestionList();
                            }
                            return;
                        }

                        if (suggestSearchType == SuggestSearchType.HASHTAG) {
                            mView.replaceHashTagList(holder.getSuggestions());
                        } else {
                            mView.replaceSuggestionList(holder.getSuggestions());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (suggestSearchType == SuggestSearchType.HASHTAG) {
                            mView.clearHashTagList();
                        } else {
                            mView.clearSuggestionList();
                        }
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        RecordingFeed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        // Canceled results and results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        Sound.Part part;
        switch (requestCode) {
            // music key selection
            case 280:
                // The label is read from the saved draft, not from the returned intent.
                mView.setTextSelectedMusicKey(MusicKey.getSoundMusicKeyLabelFor(feed.getMusicKeys(), mResourceProvider.getResources()));
                break;
            // genre selection
            case 170:
                mView.setGenreText(Genres.getLabelFor(feed.getGenres(), mResourceProvider.getResources()));
                break;
            // part selection
            case 110:
                // A part result without the has-part extra is ignored; one that has it but lacks a
                // part id resolves to NotSelected.
                if (!data.hasExtra(SelectItemListActivity.RET_HAS_PART)) {
                    break;
                }
                part = data.hasExtra(SelectItemListActivity.RET_PART_ID) ?
                        Sound.Part.forPartId(data.getIntExtra(SelectItemListActivity.RET_PART_ID,
                                Sound.Part.NotSelected.getPartId()))
                        : Sound.Part.forPartId(Sound.Part.NotSelected.getPartId());
                applyPart(part);
                break;
            // billing result
            case 290:
                // Stored for onPremiumStatusChanged rather than acted on here.
                mPendingBillingEvent = (BillingEventType) data.getSerializableExtra(
                        "RET_BILLING_EVENT_TYPE");
                break;

            default:
                break;
        }
    }

    @Override
    public void onSaveClick(String title, String artist, String hashTag) {
        saveRecording(title, artist, hashTag);
    }

    @Override
    public boolean shouldShowSecretReleaseDialog() {
        // True only for a non-premium user whose draft was private at attach time, is now public,
        // and who has not opted out of the release confirmation.
        if (mPremium) {
            return false;
        }

        if (!mInitiallyPrivate) {
            return false;
        }

        Feed feed = mRecordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return false;
        }

        if (feed.isPrivate()) {
            return false;
        }

        return !mUserPreferences.isNeverShowSecretPostReleaseConfirmDialog();
    }

    @Override
    public void onNeverShowSecretDialogChecked(boolean isChecked) {
        // Unchecking does nothing, so this method never clears an opt-out once it is set.
        if (!isChecked) {
            return;
        }
        mUserPreferences.setEnableNeverShowSecretDialog();
    }

    @Override
    public void onNeverShowSecretReleaseDialogChecked(boolean isChecked) {
        if (!isChecked) {
            return;
        }
        mUserPreferences.setEnableNeverShowSecretPostReleaseConfirmDialog();
    }

    @Override
    public void trackEvent(String label) {
        mEventTracker.track(label);
    }

    @Override
    public void trackScreen(String label) {
        mTracker.track(label);
    }

    /**
     * Shared error sink for the fire-and-forget streams.
     */
    public static void ignoreError(Throwable t) throws Exception {
        // Ignore error case
    }
}
