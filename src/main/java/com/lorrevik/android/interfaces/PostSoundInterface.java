/*
 * Pairs the screen that posts a recorded sound with its presenter, split into a passive View and a
 * Presenter. The Presenter receives lifecycle calls, activity results for part, genre, post
 * settings and Twitter or Facebook login, and text and switch events, most of them carrying the
 * Feed being edited. It answers through View calls that fill fields, navigate, post to social
 * networks, show progress or errors and send analytics events. onCreate is the only Presenter
 * method that is given the View, so the Presenter can reach the View only after onCreate.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.NonNull;

import com.facebook.AccessToken;
import com.lorrevik.android.data.Latency;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.SearchedSuggestion;

import java.util.List;
import java.util.Locale;

public interface PostSoundInterface {
    interface View {

        void initActionbar();

        void initViews();

        void setDefaultPartView();

        void setDefaultGenreText();

        void hideProcessView();

        void setGenreText(String genreText);

        void showTutorialTooltip();

        void hideTutorialTooltip();

        void requestFocusOnTitle();

        void requestFocusOnCaption();

        void navigateToMainWithTutorial();

        void navigateToSelectItemList();

        /**
         * Variant that also receives a non-null Song.Part, unlike the no-argument form.
         */
        void navigateToSelectItemList(@NonNull Song.Part part);

        void navigateToTwitterLogin();

        void navigateToFacebookLogin();

        void navigateToPostSoundDetailSettingsActivity(int requesCode, String linkedFrom);

        void updateDoneButton(boolean isEnabled);

        void postToTwitter(@NonNull Feed feed);

        void postToFacebook(@NonNull Feed feed);

        void navigateToGenreList();

        void navigateToGenreList(int genreId);

        void showInternetProcessDialog();

        void hideInternetProcessDialog();

        void showNoConnectionMessage();

        void setPartView(int part, int vocalPan);

        void sendFinishRecordEventToMediaSession();

        void showProcessView();

        void navigateToMainWithClearTop();

        void showSoundFileUploadError();

        /**
         * Gets the feed together with codeBitRate and a Latency value for the recording analytics
         * events.
         */
        void sendRecordAnalyticsEvents(@NonNull Feed feed, int codeBitRate, Latency latency);

        void sendUploadFailFlurryEvent(int error);

        /**
         * Overload that adds failureAPI next to the error code; the other form takes the error
         * code alone.
         */
        void sendUploadFailFlurryEvent(int error, int failureAPI);

        void navigateToMusicKeyList();

        /**
         * Suggestion and hash-tag lists each have a replace call taking the full new list and a
         * separate clear call with no list.
         */
        void replaceSuggestionList(List<SearchedSuggestion> suggestionItems);

        void clearSuggestionList();

        void replaceHashTagList(List<SearchedSuggestion> hashTagItems);

        void clearHashTagList();

        void clearTwitterAuthToken();

        /**
         * Both token strings are marked non-null, matching the pair delivered to
         * onActivityResultTwitterSuccess.
         */
        void saveTwitterToken(@NonNull String oauthToken, @NonNull String oauthTokenSecret);

        void saveFeedInfo(@NonNull Feed feed);

        void toggleGenreLayout();

        void setTwitterCheck(boolean isChecked);

        void setFacebookCheck(boolean isChecked);

        void setTwitterLoginFail();

        void setFacebookLoginFail();

        void setProgressBar(int hashCode);

        void resetAdjustedParamsOnRecording();

        void restoreNASession();

        void clearMiniPlayer();
    }

    interface Presenter {

        /**
         * The View and the Feed arrive together here, along with isSettingPage and the current
         * Locale.
         */
        void onCreate(View view, @NonNull Feed feed, boolean isSettingPage, Locale currentLocale);

        void onDestroy();

        /**
         * onPause gets an isFinishing flag and onResume an isBackground flag.
         */
        void onPause(boolean isFinishing);

        void onResume(boolean isBackground);

        void onActivityResultPartSuccess(@NonNull Feed feed, @NonNull Song.Part part);

        void onPartLayoutClicked(@NonNull Feed feed);

        void onGenreLayoutClicked(@NonNull Feed feed);

        void onDetailSettingsLayoutClicked(@NonNull Feed feed);

        /**
         * Success results carry credentials: a non-null OAuth token and secret for Twitter, or a
         * non-null AccessToken for Facebook. The failure callbacks carry nothing.
         */
        void onActivityResultTwitterSuccess(@NonNull String oauthToken, @NonNull String oauthTokenSecret);

        void onActivityResultTwitterFailure();

        void onActivityResultFacebookSuccess(@NonNull AccessToken accessToken);

        void onActivityResultFacebookFailure();

        void onTwitterSwitchChanged(boolean isChecked);

        /**
         * Unlike onTwitterSwitchChanged, this also receives the Twitter switch state and
         * isSettingPage.
         */
        void onFacebookSwitchChanged(boolean isChecked, boolean isTwitterChecked, boolean isSettingPage);

        void onOptionsItemSelectedHomeButton();

        void onCaptionTextChanged(@NonNull Feed feed, String caption);

        void onTitleItemClickListener(String title);

        void onArtistItemClickListener(String artist);

        void onTitleTextChanged(@NonNull Feed feed, String title);

        void onArtistTextChanged(@NonNull Feed feed, String artist);

        /**
         * The done action receives the current title, artist and caption text and the
         * usePremiumFeature flag, alongside the Feed.
         */
        void onOptionsItemSelectedDoneButton(@NonNull Feed feed, String title, String artist, String caption, boolean usePremiumFeature);

        void onActivityResultGenreSuccess(@NonNull Feed feed, int genreId, String genreName);

        void onHashTagSuggestListenerCallAPI(String hashTag);

        void onMusicKeyLayoutClicked();

        /**
         * Like onActivityResultGenreSuccess, this delivers both a genreId and a genreName for the
         * Feed.
         */
        void onActivityResultPostSettingsSuccess(@NonNull Feed feed, int genreId, String genreName);

        void onFacebookLoginCancelled();

        void onBackPressed();

        /**
         * Receives the Feed and the new checked state of the secret switch.
         */
        void onSecretSwitchChanged(@NonNull Feed feed, boolean isChecked);
    }
}
