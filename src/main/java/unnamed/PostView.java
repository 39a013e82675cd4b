/*
 * Lists what the post screen must be able to do: show and hide dialogs, progress and hints, set
 * genre, music key, part and privacy state, manage Twitter and Facebook login and sharing, fill or
 * clear hashtag and suggestion lists, handle the billing view model, and navigate or finish.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.model.Sound;

import java.util.List;

/**
 * View interface for the implement display class.
 */
public interface PostView {
    void showSoundFileUploadErrorWithMessage(String message);

    void showSoundFileUploadError();

    void showInternetProcessDialog();

    void hideInternetProcessDialog();

    void showSecretHintDialog();

    void showMusicKeyHintDialog();

    void updateDoneButton(boolean isEnable);

    void showNotifyDisablePrivateMode();

    void setIsPrivate(boolean isPrivate);

    void initActionbar();

    void setCollabWaitingCheck(boolean isDefaultChecked);

    void navigateToFacebookShare(RecordingFeed recordingFeed);

    void restoreNASession();

    void toggleGenreLayout();

    void navigateToSelectItemList();

    void navigateToGenreList();

    /**
     * Overload of the no-argument genre navigation that also passes a selected position.
     */
    void navigateToGenreList(int selectedValuePosition);

    void navigateToMusicKeyList();

    void showProcessView();

    void hideProcessView();

    void showPremiumDialogView();

    void setGenreText(String genreName);

    void setTextSelectedMusicKey(String musicKeyName);

    void clearTwitterAuthToken();

    void requestFocusOnTitle();

    void requestFocusOnCaption();

    void navigateToTwitterLogin();

    void setTwitterLoginCancel();

    void setFacebookLoginFail();

    void clearHashTagList();

    void clearSuggestionList();

    void setPartView(final int index, final int sectionId);

    void setDefaultPartView();

    /**
     * Overload of the no-argument selection navigation that takes a non-null part.
     */
    void navigateToSelectItemList(@NonNull Sound.Part sound);

    void setFacebookCheck(final boolean isChecked);

    void initViews(RecordingFeed recordingFeed);

    void setTwitterCheck(final boolean isChecked);

    /**
     * Both token and secret are declared non-null, so callers are expected to pass the complete
     * pair.
     */
    void saveTwitterToken(@NonNull final String accessToken, @NonNull final String accessSecret);

    /**
     * Replaces the whole hashtag list; clearHashTagList empties it.
     */
    void replaceHashTagList(final List<SearchedSuggestion> hashTagList);

    /**
     * Replaces the suggestion list with the given items; clearSuggestionList empties it.
     */
    void replaceSuggestionList(final List<SearchedSuggestion> hashTagList);

    void navigateToMainWithClearTopOnMovieCollab();

    void showPremiumPrivatePostDialog();

    void setProgressBar(final int progress);

    void finish();

    void deleteCacheFile(String cacheFilePath);

    /**
     * Takes a non-null feed, unlike navigateToFacebookShare whose parameter carries no annotation.
     */
    void postToTwitter(@NonNull RecordingFeed recordingFeed);

    void setTwitterLoginFail();

    void showNoConnectionMessage();

    void startPostService();

    void navigateToPostSoundDetailSettingsActivity();

    void navigateToMainWithClearTop();

    void showToast(final String text);

    /**
     * Pairs with clearBillingViewModel, which releases what this sets up.
     */
    void initBillingViewModel();

    void clearBillingViewModel();
}
