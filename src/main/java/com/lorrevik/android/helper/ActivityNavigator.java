/*
 * Static helpers that open the app's screens, and a few system screens, from an Activity, a
 * support Fragment or a Service. Most methods get their Intent from the target activity's own
 * createIntent factory and then launch it. Methods that want a reply call startActivityForResult
 * with one of the request-code constants below, so the caller's onActivityResult can tell which
 * screen answered. The Fragment overloads launch through the fragment, so the reply reaches that
 * fragment rather than its host activity. The class keeps no state between calls. Its only shared
 * members are TAG and the request codes, and some codes are reused by more than one destination.
 */
package com.lorrevik.android.helper;

import com.lorrevik.android.model.SortType;

import android.app.Activity;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.media.MediaDescriptionCompat;

import com.crashlytics.android.Crashlytics;
import com.lorrevik.android.R;
import com.lorrevik.android.activities.ApplauseByUserListActivity;
import com.lorrevik.android.activities.ApplauseSoundListActivity;
import com.lorrevik.android.changeemail.ChangeEmailActivity;
import com.lorrevik.android.changepassword.ChangePasswordActivity;
import com.lorrevik.android.activities.CollabRecordActivity;
import com.lorrevik.android.activities.CollaboratorActivity;
import com.lorrevik.android.activities.CommentActivity;
import com.lorrevik.android.activities.CommunityCreateActivity;
import com.lorrevik.android.activities.CommunityDetailActivity;
import com.lorrevik.android.activities.CommunityEditActivity;
import com.lorrevik.android.activities.CommunityMemberListActivity;
import com.lorrevik.android.activities.CommunitySearchResultActivity;
import com.lorrevik.android.activities.CommunitySelectSoundListActivity;
import com.lorrevik.android.activities.CommunityUserCommunityListActivity;
import com.lorrevik.android.activities.CropArthurActivity;
import com.lorrevik.android.activities.DebugSettingsActivity;
import com.lorrevik.android.deleteaccount.DeleteAccountActivity;
import com.lorrevik.android.activities.DescendantActivity;
import com.lorrevik.android.activities.EditProfileActivity;
import com.lorrevik.android.activities.EditSoundActivity;
import com.lorrevik.android.activities.EmbeddedWebViewActivity;
import com.lorrevik.android.activities.FacebookLoginActivity;
import com.lorrevik.android.activities.FeedBackActivity;
import com.lorrevik.android.activities.FollowAndFollowerListActivity;
import com.lorrevik.android.activities.FragmentControllerActivity;
import com.lorrevik.android.activities.GenreListActivity;
import com.lorrevik.android.activities.InstrumentalSuggestActivity;
import com.lorrevik.android.activities.LoginActivity;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.MusicKeyListActivity;
import com.lorrevik.android.activities.NanaSplashscreen;
import com.lorrevik.android.activities.NewsActivity;
import com.lorrevik.android.activities.NewsHeaderActivity;
import com.lorrevik.android.activities.NotificationSettingsActivity;
import com.lorrevik.android.activities.PlayerActivity;
import com.lorrevik.android.activities.PlayerCaptionDetailActivity;
import com.lorrevik.android.activities.PlaylistActivity;
import com.lorrevik.android.activities.PlaylistCaptionDetailActivity;
import com.lorrevik.android.activities.PlaylistDetailActivity;
import com.lorrevik.android.activities.PostSoundActivity;
import com.lorrevik.android.activities.PostSoundDetailSettingsActivity;
import com.lorrevik.android.activities.PremiumPortalActivity;
import com.lorrevik.android.activities.ProfileCaptionDetailActivity;
import com.lorrevik.android.activities.RecordActivity;
import com.lorrevik.android.activities.RegisterEmailActivity;
import com.lorrevik.android.activities.ReportActivity;
import com.lorrevik.android.activities.ResetPasswordActivity;
import com.lorrevik.android.activities.SNSActivity;
import com.lorrevik.android.activities.SearchActivity;
import com.lorrevik.android.activities.SearchDetailActivity;
import com.lorrevik.android.activities.SearchFriendsActivity;
import com.lorrevik.android.activities.SearchResultPostsActivity;
import com.lorrevik.android.activities.SearchResultUserActivity;
import com.lorrevik.android.selectcountry.SelectCountryListActivity;
import com.lorrevik.android.activities.SelectItemListActivity;
import com.lorrevik.android.activities.SetupActivity;
import com.lorrevik.android.activities.SoundListActivity;
import com.lorrevik.android.activities.TakeListActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.Community;
import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.data.UserRelationType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.Log;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

/**
 * Every member is static and the class is never instantiated here. Callers use the navigateTo
 * methods directly and match the request codes below in their result handlers.
 */
public class ActivityNavigator {

    /**
     * Used both as the log tag and as the prefix of the error text in the
     * ActivityNotFoundException handlers, which yields a message like "ActivityNavigator
     * ActivityNotFoundException".
     */
    private static final String TAG = ActivityNavigator.class.getSimpleName();

    /** Activity Request Code */
    public static final int ACTIVITY_REQUEST_CODE_NONE = 0;
    /**
     * The codes are all distinct values, from 0 up to 2005. Support-library fragments accept only
     * request codes that fit in 16 bits, and 2005 fits, so any of these can be passed through a
     * Fragment. Keep new codes below 65536 and unique. ACTIVITY_REQUEST_CODE_NONE is 0, and
     * because it is not negative, screens started with it still report back to onActivityResult
     * with code 0.
     */
    public static final int ACTIVITY_REQUEST_CODE_CREATE_COMMUNITY = 1;
    public static final int ACTIVITY_REQUEST_CODE_COMMUNITY_DETAIL = 2;
    public static final int ACTIVITY_REQUEST_CODE_COMMUNITY_SEARCH_RESULT = 3;
    public static final int ACTIVITY_REQUEST_CODE_SEARCH_DETAIL = 100;
    public static final int ACTIVITY_REQUEST_CODE_SELECT_PHOTO = 101;
    public static final int ACTIVITY_REQUEST_CODE_EDIT_COMMUNITY = 102;
    public static final int ACTIVITY_REQUEST_CODE_PLAYLIST_DETAIL = 105;
    public static final int ACTIVITY_REQUEST_CODE_SELECT_ITEM_LIST = 110;
    public static final int ACTIVITY_REQUEST_CODE_SEARCH_RESULT_USER = 120;
    public static final int ACTIVITY_REQUEST_CODE_SEARCH_RESULT_POSTS = 125;
    /**
     * Used by navigateToSearch(Activity), which runs a search with no query. The overloads that
     * take a query report back under ACTIVITY_REQUEST_CODE_SEARCH_RESULT_POSTS instead.
     */
    public static final int ACTIVITY_REQUEST_CODE_SEARCH = 126;
    public static final int ACTIVITY_REQUEST_CODE_TWITTER_LOGIN = 130;
    public static final int ACTIVITY_REQUEST_CODE_FACEBOOK_LOGIN = 140;
    public static final int ACTIVITY_REQUEST_CODE_GENRE_LIST = 170;
    public static final int ACTIVITY_REQUEST_CODE_TAKE_LIST = 180;
    public static final int ACTIVITY_REQUEST_CODE_SELECT_COUNTRY_LIST = 190;
    public static final int ACTIVITY_REQUEST_CODE_COMMUNITY_SELECT_SOUND_LIST = 200;
    /**
     * Shared by navigateToApplauseList, navigateToPlaylist and navigateToPlaylistFromCommunity. A
     * result carrying 210 therefore does not by itself identify which of those screens returned.
     */
    public static final int ACTIVITY_REQUEST_CODE_PLAYLIST = 210;
    public static final int ACTIVITY_REQUEST_CODE_ACTION_PICK = 220;
    public static final int ACTIVITY_REQUEST_CODE_CROP_ARTHUR = 230;
    /**
     * Shared by both navigateToSearchOnlyInstrumental overloads and
     * navigateToSearchWithSelectOnlyInst.
     */
    public static final int ACTIVITY_REQUEST_CODE_INSTRUMENTAL_SEARCH = 240;
    public static final int ACTIVITY_REQUEST_CODE_FOLLOW_AND_FOLLOWER_LIST = 244;
    public static final int ACTIVITY_REQUEST_CODE_POST_DETAIL_SETTINGS = 250;
    public static final int ACTIVITY_REQUEST_CODE_POST_SOUND = 260;
    public static final int ACTIVITY_REQUEST_CODE_MUSIC_KEY_LIST = 280;
    public static final int ACTIVITY_REQUEST_CODE_PREMIUM_PORTAL = 290;
    public static final int ACTIVITY_REQUEST_CODE_FRAGMENT_CONTROLLER = 300;
    public static final int ACTIVITY_REQUEST_CODE_PROFILE_CAPTION_DETAIL = 2005;

    /**
     * Opens the embedded web view in its LICENSE mode. No result is expected.
     */
    public static void navigateToAcknowledgementActivity(@NonNull Activity activity) {
        activity.startActivity(EmbeddedWebViewActivity.createIntent(activity, EmbeddedWebViewActivity.Type.LICENSE));
    }

    /**
     * Asks for an image and reports back under ACTIVITY_REQUEST_CODE_ACTION_PICK (220). That code
     * is separate from the 101 used by navigateToPhotoPicker, so callers can tell the two flows
     * apart.
     */
    public static void navigateToActionPick(@NonNull Activity activity) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(photoPickerIntent, ACTIVITY_REQUEST_CODE_ACTION_PICK);
    }

    /**
     * Same Intent as the Activity overload. Launching through the fragment sends the 220 result to
     * the fragment's onActivityResult.
     */
    public static void navigateToActionPick(@NonNull Fragment fragment) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        fragment.startActivityForResult(photoPickerIntent, ACTIVITY_REQUEST_CODE_ACTION_PICK);
    }

    /**
     * Opens any URI with whatever app handles ACTION_VIEW for it. A null URI makes the method
     * return without doing anything.
     */
    public static void navigateToActionView(@NonNull Activity activity, @Nullable Uri uri) {
        if (uri == null) {
            return;
        }

        // When no installed app can handle the URI, the exception is caught here, so the caller
        // never sees it and nothing opens. The failure is only logged.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException exception) {
            // The message carries only TAG and the exception name, not the URI, so the log entry
            // does not reveal which link failed.
            String errorMessage = String.format("%s ActivityNotFoundException", TAG);
            Log.e(TAG, errorMessage);
            // The Crashlytics report is sent only once Fabric has been initialized. Before that
            // point the failure is written to the local log alone.
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception(errorMessage));
            }
        }
    }

    /**
     * Fragment version of navigateToActionView. It has the same null short-circuit and the same
     * catch-and-log behaviour, and it launches through the fragment.
     */
    public static void navigateToActionView(@NonNull Fragment fragment, @Nullable Uri uri) {
        if (uri == null) {
            return;
        }

        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException exception) {
            String errorMessage = String.format("%s ActivityNotFoundException", TAG);
            Log.e(TAG, errorMessage);
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception(errorMessage));
            }
        }
    }

    /**
     * Starts the applause-by-user screen for a post without waiting for a result.
     */
    public static void navigateToApplauseActivity(@NonNull Activity activity, long postId) {
        activity.startActivity(ApplauseByUserListActivity.createIntent(activity, postId));
    }

    /**
     * Starts the applause sound list and reports back under ACTIVITY_REQUEST_CODE_PLAYLIST, the
     * same code the playlist screens use.
     */
    public static void navigateToApplauseList(@NonNull Activity activity, int postId) {
        activity.startActivityForResult(ApplauseSoundListActivity.createIntent(activity, postId), ACTIVITY_REQUEST_CODE_PLAYLIST);
    }

    public static void navigateToChangeEmailActivity(@NonNull Activity activity) {
        activity.startActivity(ChangeEmailActivity.createIntent(activity));
    }

    public static void navigateToChangePasswordActivity(@NonNull Activity activity) {
        activity.startActivity(ChangePasswordActivity.createIntent(activity));
    }

    /**
     * AppUtils.beforeRecording is called before the recording screen starts, just as in
     * navigateToRecord. Keep that call ahead of startActivity if either method changes.
     */
    public static void navigateToCollabRecord(@NonNull Activity activity, long collabLinkId) {
        AppUtils.beforeRecording();
        activity.startActivity(CollabRecordActivity.createIntent(activity, collabLinkId));
    }

    /**
     * Starts the collaborator screen for a post and a user. No result is expected.
     */
    public static void navigateToCollaboratorActivity(@NonNull Activity activity, long postId, int userId) {
        activity.startActivity(CollaboratorActivity.createIntent(activity, postId, userId));
    }

    /**
     * The position argument is passed through to the comment screen unchanged.
     */
    public static void navigateToCommentActivity(@NonNull Activity activity, long linkId, boolean isLinkPostOwner, int position) {
        activity.startActivity(CommentActivity.createIntent(activity, linkId, isLinkPostOwner, position));
    }

    /**
     * The Intent is built from the fragment's context, and the create result comes back to the
     * fragment with code 1.
     */
    public static void navigateToCommunityCreate(@NonNull Fragment fragment) {
        fragment.startActivityForResult(CommunityCreateActivity.createIntent(fragment.getContext()), ACTIVITY_REQUEST_CODE_CREATE_COMMUNITY);
    }

    /**
     * Activity overload. The result comes back to the activity under
     * ACTIVITY_REQUEST_CODE_COMMUNITY_DETAIL (2).
     */
    public static void navigateToCommunityDetail(@NonNull Activity activity, int communityId) {
        activity.startActivityForResult(CommunityDetailActivity.createIntent(activity, communityId),
                ACTIVITY_REQUEST_CODE_COMMUNITY_DETAIL);
    }

    /**
     * Fragment overload with only the community id. The result comes back to the fragment under
     * code 2.
     */
    public static void navigateToCommunityDetail(@NonNull Fragment fragment, int communityId) {
        fragment.startActivityForResult(CommunityDetailActivity.createIntent(fragment.getContext(), communityId),
                ACTIVITY_REQUEST_CODE_COMMUNITY_DETAIL);
    }

    /**
     * Passes the owner id, photo URL and name along with the id, so the detail screen receives
     * them in its Intent. The result still arrives under code 2.
     */
    public static void navigateToCommunityDetail(@NonNull Fragment fragment, int communityId, long userId, String photoUrl, String communityName) {
        fragment.startActivityForResult(CommunityDetailActivity.createIntent(fragment.getContext(), communityId,
                userId, photoUrl, communityName), ACTIVITY_REQUEST_CODE_COMMUNITY_DETAIL);
    }

    /**
     * Every value is handed to the edit screen's factory. The result comes back to the fragment
     * under ACTIVITY_REQUEST_CODE_EDIT_COMMUNITY (102).
     */
    public static void navigateToCommunityEditActivity(@NonNull Fragment fragment, int communityId, @NonNull String communityName,
                                                       @NonNull String isAdultImageUrl, @NonNull String userIds,
                                                       int communityType) {
        fragment.startActivityForResult(CommunityEditActivity.createIntent(fragment.getContext(), communityId, communityName,
                        isAdultImageUrl, userIds, communityType),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_EDIT_COMMUNITY);
    }

    /**
     * Starts the member list for a community without waiting for a result.
     */
    public static void navigateToCommunityMemberList(@NonNull Activity activity, int communityId) {
        activity.startActivity(CommunityMemberListActivity.createIntent(activity, communityId));
    }

    /**
     * Activity overload that searches by community id and country code. It uses plain
     * startActivity, so unlike the Fragment query overload it returns no result.
     */
    public static void navigateToCommunitySearchResult(@NonNull Activity activity, int communityId, String countryCode) {
        activity.startActivity(CommunitySearchResultActivity.createIntent(activity, communityId, countryCode));
    }

    /**
     * Searches by free-text query and reports back to the fragment under
     * ACTIVITY_REQUEST_CODE_COMMUNITY_SEARCH_RESULT (3).
     */
    public static void navigateToCommunitySearchResult(@NonNull Fragment fragment, String query) {
        fragment.startActivityForResult(CommunitySearchResultActivity.createIntent(fragment.getContext(), query),
                ACTIVITY_REQUEST_CODE_COMMUNITY_SEARCH_RESULT);
    }

    /**
     * The chosen sound comes back to the fragment under code 200.
     */
    public static void navigateToCommunitySelectSoundList(@NonNull Fragment fragment, Community.SoundListType soundListType) {
        fragment.startActivityForResult(CommunitySelectSoundListActivity.createIntent(fragment.getContext(), soundListType),
                ACTIVITY_REQUEST_CODE_COMMUNITY_SELECT_SOUND_LIST);
    }

    /**
     * Launched with code 0, so the host activity's onActivityResult still fires with requestCode 0
     * when this screen finishes.
     */
    public static void navigateToCommunityUserCommunityList(@NonNull Activity activity, int userId) {
        activity.startActivityForResult(CommunityUserCommunityListActivity.createIntent(activity, userId),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * Same as the overload above but also passes the blocking id, photo URL and user name to the
     * list screen.
     */
    public static void navigateToCommunityUserCommunityList(@NonNull Activity activity, int userId, long blockedById, @NonNull String photoUrl, @NonNull String userName) {
        activity.startActivityForResult(CommunityUserCommunityListActivity.createIntent(activity, userId, blockedById, photoUrl, userName),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * uri.toString() is called on the argument, so a null Uri throws before anything launches. The
     * crop result returns under ACTIVITY_REQUEST_CODE_CROP_ARTHUR (230).
     */
    public static void navigateToCropArthur(@NonNull Activity activity, Uri uri, CropArthurActivity.CropCase cropCase) {
        activity.startActivityForResult(CropArthurActivity.createIntent(activity, uri.toString(), cropCase),
                ACTIVITY_REQUEST_CODE_CROP_ARTHUR);
    }

    /**
     * The activity serves only as the Context for the Intent. The fragment does the launch, so the
     * crop result goes to the fragment under whatever request code the caller chose, not under
     * 230.
     */
    public static void navigateToCropArthur(@NonNull Activity activity, @NonNull Fragment fragment, @NonNull String uri, @NonNull CropArthurActivity.CropCase cropCase, @NonNull int requestCode) {
        fragment.startActivityForResult(CropArthurActivity.createIntent(activity, uri, cropCase), requestCode);
    }

    /**
     * Fragment overload. It builds the Intent from the fragment's context, needs a non-null Uri
     * for the same reason as the Activity overload, and returns under 230.
     */
    public static void navigateToCropArthur(@NonNull Fragment fragment, Uri uri, CropArthurActivity.CropCase cropCase) {
        fragment.startActivityForResult(CropArthurActivity.createIntent(fragment.getContext(), uri.toString(), cropCase),
                ACTIVITY_REQUEST_CODE_CROP_ARTHUR);
    }

    /**
     * Opens the debug settings screen with no result expected.
     */
    public static void navigateToDebugSettingsActivity(@NonNull Activity activity) {
        activity.startActivity(DebugSettingsActivity.createIntent(activity));
    }

    /**
     * Opens the delete-account screen with no result expected.
     */
    public static void navigateToDeleteAccountActivity(@NonNull Activity activity) {
        activity.startActivity(DeleteAccountActivity.createIntent(activity));
    }

    /**
     * Opens the descendant screen for a link id with no result expected.
     */
    public static void navigateToDescendantActivity(@NonNull Activity activity, long linkId) {
        activity.startActivity(DescendantActivity.createIntent(activity, linkId));
    }

    /**
     * Opens the profile editor with no result expected.
     */
    public static void navigateToEditProfileActivity(@NonNull Activity activity) {
        activity.startActivity(EditProfileActivity.createIntent(activity));
    }

    /**
     * The Feed object is handed to the edit screen's factory. No result is expected.
     */
    public static void navigateEditSoundActivity(@NonNull Activity activity, @NonNull Feed feed) {
        activity.startActivity(EditSoundActivity.createIntent(activity, feed));
    }

    /**
     * The call type tells the login screen what the login is for. The outcome comes back under
     * ACTIVITY_REQUEST_CODE_FACEBOOK_LOGIN (140).
     */
    public static void navigateToFacebookLogin(@NonNull Activity activity, @NonNull FacebookLoginActivity.CallType callType) {
        activity.startActivityForResult(FacebookLoginActivity.createIntent(activity, callType),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_FACEBOOK_LOGIN);
    }

    /**
     * Fragment overload. The login outcome is delivered to the fragment, still under code 140.
     */
    public static void navigateToFacebookLogin(@NonNull Fragment fragment, @NonNull FacebookLoginActivity.CallType callType) {
        fragment.startActivityForResult(FacebookLoginActivity.createIntent(fragment.getContext(), callType),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_FACEBOOK_LOGIN);
    }

    /**
     * Opens the feedback screen with no result expected.
     */
    public static void navigateToFeedBackActivity(@NonNull Activity activity) {
        activity.startActivity(FeedBackActivity.createIntent(activity));
    }

    /**
     * The relation type chooses which list the screen shows. The result comes back under code 244.
     */
    public static void navigateToFollowAndFollowerList(@NonNull Activity activity, int userId, UserRelationType userRelationType) {
        activity.startActivityForResult(FollowAndFollowerListActivity.createIntent(activity, userId, userRelationType),
                ACTIVITY_REQUEST_CODE_FOLLOW_AND_FOLLOWER_LIST);
    }

    /**
     * Opens the fragment controller on a given view id and waits for a result under code 300.
     */
    public static void navigateToFragmentController(@NonNull Activity activity, int viewId) {
        activity.startActivityForResult(FragmentControllerActivity.createIntent(activity, viewId),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_FRAGMENT_CONTROLLER);
    }

    /**
     * This overload uses plain startActivity and passes no view id, so the fragment gets no result
     * back.
     */
    public static void navigateToFragmentController(@NonNull Fragment fragment) {
        fragment.startActivity(FragmentControllerActivity.createIntent(fragment.getContext()));
    }

    /**
     * Fragment overload with a view id. The result goes to the fragment under code 300.
     */
    public static void navigateToFragmentController(@NonNull Fragment fragment, int viewId) {
        fragment.startActivityForResult(FragmentControllerActivity.createIntent(fragment.getContext(), viewId),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_FRAGMENT_CONTROLLER);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP means that if the controller already exists in the task,
     * everything above it is finished and the existing instance receives the Intent instead of a
     * new copy being created. setFlags overwrites any flags the factory set.
     */
    public static void navigateToFragmentControllerWithCancelTutorial(@NonNull Activity activity) {
        Intent intent = FragmentControllerActivity.createIntentWithCancelTutorial(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Opens the genre list with nothing preselected. The result comes back under code 170.
     */
    public static void navigateToGenreList(@NonNull Activity activity) {
        activity.startActivityForResult(GenreListActivity.createIntent(activity),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_GENRE_LIST);
    }

    /**
     * Same as above, but the genre id is passed to the list screen's factory.
     */
    public static void navigateToGenreList(@NonNull Activity activity, int genreId) {
        activity.startActivityForResult(GenreListActivity.createIntent(activity, genreId),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_GENRE_LIST);
    }

    public static void navigateToGooglePlayStore(@NonNull Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorrevik.android"));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            String errorMessage = String.format("%s ActivityNotFoundException", TAG);
            Log.e(TAG, errorMessage);
            Crashlytics.logException(new Exception(errorMessage));
        }
    }

    /**
     * Opens the instrumental suggestion screen with no result expected.
     */
    public static void navigateToInstrumentalSuggestActivity(@NonNull Activity activity) {
        activity.startActivity(InstrumentalSuggestActivity.createIntent(activity));
    }

    /**
     * Opens the login screen with the factory's default Intent.
     */
    public static void navigateToLogin(@NonNull Activity activity) {
        activity.startActivity(LoginActivity.createIntent(activity));
    }

    /**
     * Uses the login screen's separate switch-account factory, so that screen can tell this entry
     * point apart from a normal login.
     */
    public static void navigateToLoginForSwitchAccount(@NonNull Activity activity) {
        activity.startActivity(LoginActivity.createIntentForSwitchAccount(activity));
    }

    /**
     * Opens the main screen with the factory's default Intent and no flags added here.
     */
    public static void navigateToMain(@NonNull Activity activity) {
        activity.startActivity(MainActivity.createIntent(activity));
    }

    /**
     * Any flags and extras come from MainActivity's factory. This method only launches the result.
     */
    public static void navigateToMainShouldPostRegistrationIdWithClearTop(@NonNull Activity activity) {
        activity.startActivity(MainActivity.createIntentShouldPostRegistrationIdWithClearTop(activity));
    }

    /**
     * The blob id may be null. Code 0 is used, so the caller's onActivityResult still fires with
     * 0.
     */
    public static void navigateToMainWithBlobId(@NonNull Activity activity, @Nullable String blobId, @NonNull String screenName) {
        activity.startActivityForResult(MainActivity.createIntentWithBlobId(activity, blobId, screenName),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * Reuses the plain main-screen Intent and replaces its flags with CLEAR_TOP and SINGLE_TOP. An
     * existing main screen is therefore brought forward with the screens above it finished, rather
     * than stacked again.
     */
    public static void navigateToMainWithCancelTutorial(@NonNull Activity activity) {
        Intent intent = MainActivity.createIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * The clear-top behaviour here comes from the factory, not from flags set in this class.
     */
    public static void navigateToMainWithClearTop(@NonNull Activity activity) {
        activity.startActivity(MainActivity.createIntentWithClearTop(activity));
    }

    /**
     * Passes the community id to the main screen. The launch uses code 0.
     */
    public static void navigateToMainWithCommunityId(@NonNull Activity activity, int communityId) {
        activity.startActivityForResult(MainActivity.createIntentWithCommunityId(activity, communityId),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * Passes the notification screen id to the main screen. No result is expected.
     */
    public static void navigateToMainWithNotification(@NonNull Activity activity, @NonNull String notificationScreenId) {
        activity.startActivity(MainActivity.createIntentWithNotification(activity, notificationScreenId));
    }

    /**
     * The parameter may be null. The screen name is always passed, and the launch uses code 0.
     */
    public static void navigateToMainWithParameter(@NonNull Activity activity, @Nullable String parameter, @NonNull String screenName) {
        activity.startActivityForResult(MainActivity.createIntentWithParameter(activity, parameter, screenName),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * Passes the playlist id to the main screen. The launch uses code 0.
     */
    public static void navigateToMainWithPlaylistId(@NonNull Activity activity, int playlistId) {
        activity.startActivityForResult(MainActivity.createIntentWithPlaylistId(activity, playlistId),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * Passes the post id and screen name. It uses plain startActivity, so no result comes back.
     */
    public static void navigateToMainWithPostId(@NonNull Activity activity, long postId, @NonNull String screenName) {
        activity.startActivity(MainActivity.createIntentWithPostId(activity, postId, screenName));
    }

    /**
     * Opens the main screen on a named screen. No result is expected.
     */
    public static void navigateToMainWithScreenName(Activity activity, String screenName) {
        activity.startActivity(MainActivity.createIntentWithScreenName(activity, screenName));
    }

    /**
     * Opens the main screen through its tutorial factory. No result is expected.
     */
    public static void navigateToMainWithTutorial(@NonNull Activity activity) {
        activity.startActivity(MainActivity.createIntentWithTutorial(activity));
    }

    /**
     * Passes the user id and screen name to the main screen. The launch uses code 0.
     */
    public static void navigateToMainWithUserId(@NonNull Activity activity, int userId, @NonNull String screenName) {
        activity.startActivityForResult(MainActivity.createIntentWithUserId(activity, userId, screenName),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * Opens the music key list, and the chosen key comes back under code 280.
     */
    public static void navigateToMusicKeyList(@NonNull Activity activity) {
        activity.startActivityForResult(MusicKeyListActivity.createIntent(activity),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_MUSIC_KEY_LIST);
    }

    /**
     * Opens the news list with no result expected.
     */
    public static void navigateToNews(@NonNull Activity activity) {
        activity.startActivity(NewsActivity.createIntent(activity));
    }

    /**
     * Opens the news header screen for one news id with no result expected.
     */
    public static void navigateToNewsHeader(@NonNull Activity activity, @NonNull String newsId) {
        activity.startActivity(NewsHeaderActivity.createIntent(activity, newsId));
    }

    /**
     * Opens the notification settings screen with no result expected.
     */
    public static void navigateToNotificationSettingsActivity(@NonNull Activity activity) {
        activity.startActivity(NotificationSettingsActivity.createIntent(activity));
    }

    /**
     * Unlike navigateToActionPick, this keeps the ACTION_PICK action. The picked image comes back
     * to the fragment under ACTIVITY_REQUEST_CODE_SELECT_PHOTO (101), not 220.
     */
    public static void navigateToPhotoPicker(@NonNull Fragment fragment) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        fragment.startActivityForResult(photoPickerIntent, ActivityNavigator.ACTIVITY_REQUEST_CODE_SELECT_PHOTO);
    }

    /**
     * The Bundle is passed as launch options to ActivityCompat, which applies them where the
     * platform supports options. The guest-playback flag is fixed at false in this overload.
     */
    public static void navigateToPlayer(@NonNull Activity activity, @NonNull Bundle bundle, boolean isShuffleOn, boolean isRepeatOn,
                                        MediaDescriptionCompat mediaDescriptionCompat) {
        // ActivityCompat is used here because the plain Activity call has no options parameter on
        // every platform level.
        ActivityCompat.startActivityForResult(activity, PlayerActivity.createIntent(activity, false,
                isShuffleOn, isRepeatOn, mediaDescriptionCompat), ACTIVITY_REQUEST_CODE_NONE, bundle);
    }

    /**
     * This overload lets the caller choose guest playback but launches without an options bundle.
     */
    public static void navigateToPlayer(@NonNull Activity activity, boolean isGuestPlayback,
                                        boolean isShuffleOn, boolean isRepeatOn, MediaDescriptionCompat mediaDescriptionCompat) {
        activity.startActivityForResult(PlayerActivity.createIntent(activity, isGuestPlayback,
                isShuffleOn, isRepeatOn, mediaDescriptionCompat), ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * The artwork URL and genre may be null and are passed to the caption screen unchanged.
     */
    public static void navigateToPlayerCaptionDetailActivity(@NonNull Activity activity, @NonNull Feed feed, @Nullable String artworkUrl, @Nullable Genres genre) {
        activity.startActivity(PlayerCaptionDetailActivity.createIntent(activity, feed, artworkUrl, genre));
    }

    /**
     * The third factory argument is left out here, unlike navigateToPlaylistFromCommunity. The
     * result returns under code 210.
     */
    public static void navigateToPlaylist(@NonNull Activity activity, int postId) {
        activity.startActivityForResult(PlaylistActivity.createIntent(activity, postId),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_PLAYLIST);
    }

    /**
     * The caption may be null and is passed through unchanged.
     */
    public static void navigateToPlaylistCaptionDetailActivity(@NonNull Activity activity, @Nullable String caption) {
        activity.startActivity(PlaylistCaptionDetailActivity.createIntent(activity, caption));
    }

    /**
     * The false flag marks this as a non-community entry. The fragment receives no result, because
     * this uses startActivity.
     */
    public static void navigateToPlaylistDetail(@NonNull Fragment fragment, int playlistId) {
        fragment.startActivity(PlaylistDetailActivity.createIntent(fragment.getContext(), playlistId, false));
    }

    /**
     * Activity overload. The same false flag is used, but the result comes back under code 105.
     */
    public static void navigateToPlaylistDetailActivity(@NonNull Activity activity, int playlistId) {
        activity.startActivityForResult(PlaylistDetailActivity.createIntent(activity, playlistId, false),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_PLAYLIST_DETAIL);
    }

    /**
     * Fragment overload, identical to navigateToPlaylistDetail: false flag and no result.
     */
    public static void navigateToPlaylistDetailActivity(@NonNull Fragment fragment, int playlistId) {
        fragment.startActivity(PlaylistDetailActivity.createIntent(fragment.getContext(), playlistId, false));
    }

    /**
     * Passes true as the third factory argument, unlike the other detail overloads. The result
     * goes back to the fragment under code 105.
     */
    public static void navigateToPlaylistDetailFromCommunity(@NonNull Fragment fragment, int playlistId) {
        fragment.startActivityForResult(PlaylistDetailActivity.createIntent(fragment.getContext(), playlistId, true),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_PLAYLIST_DETAIL);
    }

    /**
     * Also passes true and returns its result to the fragment under code 210.
     */
    public static void navigateToPlaylistFromCommunity(@NonNull Fragment fragment, int playlistId) {
        fragment.startActivityForResult(PlaylistActivity.createIntent(fragment.getContext(), playlistId, true),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_PLAYLIST);
    }

    /**
     * Opens the post-sound screen, which reports back under code 260.
     */
    public static void navigateToPostSoundActivity(@NonNull Activity activity) {
        activity.startActivityForResult(PostSoundActivity.createIntent(activity),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_POST_SOUND);
    }

    /**
     * The sound id and path are handed to the detail-settings screen, which reports back under
     * code 250.
     */
    public static void navigateToPostSoundDetailSettingsActivity(@NonNull Activity activity, int soundId, String path) {
        activity.startActivityForResult(PostSoundDetailSettingsActivity.createIntent(activity, soundId, path),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_POST_DETAIL_SETTINGS);
    }

    /**
     * Opens the premium portal, which reports back under code 290.
     */
    public static void navigateToPremiumPortal(@NonNull Activity activity) {
        activity.startActivityForResult(PremiumPortalActivity.createIntent(activity), ACTIVITY_REQUEST_CODE_PREMIUM_PORTAL);
    }

    /**
     * Fragment overload. The result goes to the fragment under code 290.
     */
    public static void navigateToPremiumPortal(@NonNull Fragment fragment) {
        fragment.startActivityForResult(PremiumPortalActivity.createIntent(fragment.getContext()), ACTIVITY_REQUEST_CODE_PREMIUM_PORTAL);
    }

    /**
     * Opens the embedded web view in its PRIVACY_POLICY mode.
     */
    public static void navigateToPrivacyPolicyActivity(@NonNull Activity activity) {
        activity.startActivity(EmbeddedWebViewActivity.createIntent(activity, EmbeddedWebViewActivity.Type.PRIVACY_POLICY));
    }

    /**
     * The position is handed to the caption screen. The fragment gets the result under code 2005.
     */
    public static void navigateToProfileCaptionDetailActivity(@NonNull Fragment fragment, @NonNull FeedUser feedUser, int position) {
        fragment.startActivityForResult(ProfileCaptionDetailActivity.createIntent(fragment.getContext(), feedUser, position),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_PROFILE_CAPTION_DETAIL);
    }

    /**
     * AppUtils.beforeRecording runs first, then the recording screen starts.
     */
    public static void navigateToRecord(@NonNull Activity activity) {
        AppUtils.beforeRecording();
        activity.startActivity(RecordActivity.createIntent(activity));
    }

    /**
     * Uses the register-email factory meant for entry from the settings screen.
     */
    public static void navigateToRegisterEmailFromSettingScreenActivity(@NonNull Activity activity) {
        activity.startActivity(RegisterEmailActivity.createIntentFromSettingScreen(activity));
    }

    public static void navigateToReportActivityForCommunity(@NonNull Fragment fragment, int currentViewedUserId, int currentLoggedInUserId) {
        final String url = String.format("%s%d/?user_id=%d", "https://app.example/reports/communities/", currentViewedUserId, currentLoggedInUserId);
        fragment.startActivity(ReportActivity.createIntent(fragment.getActivity(), url));
    }

    /**
     * The report URL is supplied by the caller and passed through unchanged.
     */
    public static void navigateToReportActivityForPlayer(@NonNull Activity activity, @NonNull String url) {
        activity.startActivity(ReportActivity.createIntent(activity, url));
    }

    public static void navigateToReportActivityForProfile(@NonNull Fragment fragment, int currentViewedUserId, int currentLoggedInUserId) {
        final String url = String.format("%s%d/?user_id=%d", "https://app.example/reports/users/", currentViewedUserId, currentLoggedInUserId);
        fragment.startActivity(ReportActivity.createIntent(fragment.getActivity(), url));
    }

    /**
     * Opens the password reset screen with no result expected.
     */
    public static void navigateToResetPasswordActivity(@NonNull Activity activity) {
        activity.startActivity(ResetPasswordActivity.createIntent(activity));
    }

    /**
     * Fragment overload that builds the Intent from the fragment's context. No result is expected.
     */
    public static void navigateToResetPasswordActivity(@NonNull Fragment fragment) {
        fragment.startActivity(ResetPasswordActivity.createIntent(fragment.getContext()));
    }

    /**
     * Opens the SNS screen with no result expected.
     */
    public static void navigateToSNSActivity(@NonNull Activity activity) {
        activity.startActivity(SNSActivity.createIntent(activity));
    }

    /**
     * Searches sounds and users with no initial query. The result comes back under
     * ACTIVITY_REQUEST_CODE_SEARCH (126).
     */
    public static void navigateToSearch(@NonNull Activity activity) {
        activity.startActivityForResult(SearchActivity.createIntent(activity, SearchActivity.SearchType.SoundAndUser),
                ACTIVITY_REQUEST_CODE_SEARCH);
    }

    /**
     * With a query, the same SoundAndUser search reports under
     * ACTIVITY_REQUEST_CODE_SEARCH_RESULT_POSTS (125) instead of 126.
     */
    public static void navigateToSearch(@NonNull Activity activity, @NonNull String query) {
        activity.startActivityForResult(SearchActivity.createIntent(activity, SearchActivity.SearchType.SoundAndUser, query),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_SEARCH_RESULT_POSTS);
    }

    /**
     * Fragment overload. It also uses code 125, with the result going to the fragment.
     */
    public static void navigateToSearch(@NonNull Fragment fragment, @NonNull String query) {
        fragment.startActivityForResult(SearchActivity.createIntent(fragment.getContext(), SearchActivity.SearchType.SoundAndUser, query),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_SEARCH_RESULT_POSTS);
    }

    /**
     * The four navigateToSearchDetail overloads differ only in which filters they pass: none, a
     * genre, a part, or both. All of them report under code 100.
     */
    public static void navigateToSearchDetail(@NonNull Activity activity, @NonNull SearchResultType searchResultType, @NonNull SortType sortType) {
        activity.startActivityForResult(SearchDetailActivity.createIntent(activity, searchResultType, sortType),
                ACTIVITY_REQUEST_CODE_SEARCH_DETAIL);
    }

    /**
     * Adds a genre filter to the search detail screen.
     */
    public static void navigateToSearchDetail(@NonNull Activity activity, @NonNull SearchResultType searchResultType, @NonNull SortType sortType, @NonNull Song.Genre genre) {
        activity.startActivityForResult(SearchDetailActivity.createIntent(activity, searchResultType, sortType, genre),
                ACTIVITY_REQUEST_CODE_SEARCH_DETAIL);
    }

    /**
     * Adds a part filter to the search detail screen.
     */
    public static void navigateToSearchDetail(@NonNull Activity activity, @NonNull SearchResultType searchResultType, @NonNull SortType sortType, @NonNull Song.Part part) {
        activity.startActivityForResult(SearchDetailActivity.createIntent(activity, searchResultType, sortType, part),
                ACTIVITY_REQUEST_CODE_SEARCH_DETAIL);
    }

    /**
     * Adds both a part and a genre filter to the search detail screen.
     */
    public static void navigateToSearchDetail(@NonNull Activity activity, @NonNull SearchResultType searchResultType, @NonNull SortType sortType, @NonNull Song.Part part, @NonNull Song.Genre genre) {
        activity.startActivityForResult(SearchDetailActivity.createIntent(activity, searchResultType, sortType, part, genre),
                ACTIVITY_REQUEST_CODE_SEARCH_DETAIL);
    }

    /**
     * Opens friend search with code 0, so a result callback still arrives with requestCode 0.
     */
    public static void navigateToSearchFriends(@NonNull Activity activity) {
        activity.startActivityForResult(SearchFriendsActivity.createIntent(activity),
                ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * The SoundInstOnly search type limits the search to instrumentals. The result comes back
     * under code 240.
     */
    public static void navigateToSearchOnlyInstrumental(@NonNull Activity activity) {
        activity.startActivityForResult(SearchActivity.createIntent(activity, SearchActivity.SearchType.SoundInstOnly),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_INSTRUMENTAL_SEARCH);
    }

    /**
     * compat.toBundle() is called on the argument, so a null compat throws. The resulting options
     * bundle is applied to the launch through ActivityCompat.
     */
    public static void navigateToSearchOnlyInstrumental(@NonNull Activity activity, ActivityOptionsCompat compat) {
        ActivityCompat.startActivityForResult(activity, SearchActivity.createIntent(activity, SearchActivity.SearchType.SoundInstOnly),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_INSTRUMENTAL_SEARCH, compat.toBundle());
    }

    /**
     * Shows post results for a query, reporting under code 125.
     */
    public static void navigateToSearchResultPosts(@NonNull Activity activity, @NonNull SearchResultType searchResultType, @NonNull String query) {
        activity.startActivityForResult(SearchResultPostsActivity.createIntent(activity, searchResultType, query),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_SEARCH_RESULT_POSTS);
    }

    /**
     * Uses the select-only-instrumental factory variant but the same code 125, so the result
     * handler cannot tell the two post-result entries apart by code alone.
     */
    public static void navigateToSearchResultPostsWithSelectOnlyInst(@NonNull Activity activity, @NonNull SearchResultType searchResultType, @NonNull String query) {
        activity.startActivityForResult(SearchResultPostsActivity.createIntentWithSelectOnlyInst(activity, searchResultType, query),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_SEARCH_RESULT_POSTS);
    }

    /**
     * Shows user results for a query, reporting under code 120.
     */
    public static void navigateToSearchResultUser(@NonNull Activity activity, @NonNull String query) {
        activity.startActivityForResult(SearchResultUserActivity.createIntent(activity, query),
                ACTIVITY_REQUEST_CODE_SEARCH_RESULT_USER);
    }

    /**
     * Fragment overload. The result goes to the fragment under code 120.
     */
    public static void navigateToSearchResultUser(@NonNull Fragment fragment, @NonNull String query) {
        fragment.startActivityForResult(SearchResultUserActivity.createIntent(fragment.getContext(), query),
                ACTIVITY_REQUEST_CODE_SEARCH_RESULT_USER);
    }

    /**
     * The search type is SoundAndUser, but the select-only-instrumental factory is used, and the
     * reply comes under code 240, the same code as navigateToSearchOnlyInstrumental.
     */
    public static void navigateToSearchWithSelectOnlyInst(@NonNull Activity activity, @NonNull String query) {
        activity.startActivityForResult(SearchActivity.createIntentWithSelectOnlyInst(activity, SearchActivity.SearchType.SoundAndUser, query),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_INSTRUMENTAL_SEARCH);
    }

    /**
     * Opens the country list, and the chosen country returns under code 190.
     */
    public static void navigateToSelectCountryList(@NonNull Activity activity) {
        activity.startActivityForResult(SelectCountryListActivity.createIntent(activity),
                ACTIVITY_REQUEST_CODE_SELECT_COUNTRY_LIST);
    }

    /**
     * Fragment overload. The country result goes to the fragment under code 190.
     */
    public static void navigateToSelectCountryList(@NonNull Fragment fragment) {
        fragment.startActivityForResult(SelectCountryListActivity.createIntent(fragment.getContext()),
                ACTIVITY_REQUEST_CODE_SELECT_COUNTRY_LIST);
    }

    /**
     * The three navigateToSelectItemList overloads pass an item type plus an optional genre or
     * part. All of them report under code 110.
     */
    public static void navigateToSelectItemList(@NonNull Activity activity, SelectItemListActivity.ItemType itemType) {
        activity.startActivityForResult(SelectItemListActivity.createIntent(activity, itemType),
                ACTIVITY_REQUEST_CODE_SELECT_ITEM_LIST);
    }

    /**
     * Passes a genre along with the item type.
     */
    public static void navigateToSelectItemList(@NonNull Activity activity, SelectItemListActivity.ItemType itemType, Song.Genre genre) {
        activity.startActivityForResult(SelectItemListActivity.createIntent(activity, itemType, genre),
                ACTIVITY_REQUEST_CODE_SELECT_ITEM_LIST);
    }

    /**
     * Passes a part along with the item type.
     */
    public static void navigateToSelectItemList(@NonNull Activity activity, SelectItemListActivity.ItemType itemType, Song.Part part) {
        activity.startActivityForResult(SelectItemListActivity.createIntent(activity, itemType, part),
                ACTIVITY_REQUEST_CODE_SELECT_ITEM_LIST);
    }

    /**
     * Opens the setup screen on top of the current stack.
     */
    public static void navigateToSetupActivity(@NonNull Activity activity) {
        activity.startActivity(SetupActivity.createIntent(activity));
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every activity in the task before setup starts, so setup
     * becomes the root and Back cannot return to the screens that were cleared.
     */
    public static void navigateToSetupActivityWithClearTop(@NonNull Activity activity) {
        Intent intent = SetupActivity.createIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Sends the URL as plain text through a system chooser titled from a string resource, so the
     * user picks the target app on every share.
     */
    public static void navigateToShare(@NonNull Activity activity, @NonNull String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_content_title)));
    }

    /**
     * Fragment overload that builds the same share Intent and takes the chooser title from the
     * fragment's resources.
     */
    public static void navigateToShare(@NonNull Fragment fragment, @NonNull String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_content_title)));
    }

    /**
     * Opens a sound list for a key and parameter. The launch uses code 0, so a result callback
     * still arrives with requestCode 0.
     */
    public static void navigateToSoundList(@NonNull Activity activity, String key, String param) {
        activity.startActivityForResult(SoundListActivity.createIntent(activity, key, param), ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * The query and the map of extra search fields are handed to the list factory. The launch uses
     * code 0.
     */
    public static void navigateToSoundListForSearch(@NonNull Activity activity, String query, HashMap<String, String> searchQueryMap) {
        activity.startActivityForResult(SoundListActivity.createIntentForSearch(activity, query, searchQueryMap), ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * Same as above, with an extra key passed to the factory.
     */
    public static void navigateToSoundListForSearch(@NonNull Activity activity, String query, HashMap<String, String> searchQueryMap, String key) {
        activity.startActivityForResult(SoundListActivity.createIntentForSearch(activity, query, searchQueryMap, key), ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * Opens the sound list for a feed tab and screen name, again with code 0.
     */
    public static void navigateToSoundListForSoundFeed(@NonNull Activity activity, String tabName, String screenName) {
        activity.startActivityForResult(SoundListActivity.createIntentForSoundFeed(activity, tabName, screenName),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_NONE);
    }

    /**
     * Starts the splash screen from a Service, which has no activity stack of its own, so
     * FLAG_ACTIVITY_NEW_TASK is required. ACTION_MAIN with CATEGORY_LAUNCHER and
     * RESET_TASK_IF_NEEDED matches a launcher tap, so an existing app task is brought forward
     * rather than a second splash being stacked.
     */
    public static void navigateToSplashFromNotification(@NonNull Service serviceActivity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The component is named by package and class name rather than through a factory. Renaming
        // the splash class changes this target automatically, because it uses the class reference.
        intent.setClassName(serviceActivity.getPackageName(), NanaSplashscreen.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        serviceActivity.startActivity(intent);
    }

    /**
     * Any clear-top behaviour here comes from the splash screen's own factory.
     */
    public static void navigateToSplashWithClearTop(@NonNull Activity activity) {
        activity.startActivity(NanaSplashscreen.createIntentWithClearTop(activity));
    }

    /**
     * Opens the take list, and the selection returns under code 180.
     */
    public static void navigateToTakeList(@NonNull Activity activity) {
        activity.startActivityForResult(TakeListActivity.createIntent(activity),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_TAKE_LIST);
    }

    /**
     * Opens the embedded web view in its TERMS_OF_USE mode.
     */
    public static void navigateToTermsOfUseActivity(@NonNull Activity activity) {
        activity.startActivity(EmbeddedWebViewActivity.createIntent(activity, EmbeddedWebViewActivity.Type.TERMS_OF_USE));
    }

    /**
     * The call type tells the login screen what the login is for. The outcome comes back under
     * ACTIVITY_REQUEST_CODE_TWITTER_LOGIN (130).
     */
    public static void navigateToTwitterLogin(@NonNull Activity activity, @NonNull TwitterLoginActivity.CallType callType) {
        activity.startActivityForResult(TwitterLoginActivity.createIntent(activity, callType),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_TWITTER_LOGIN);
    }

    /**
     * Fragment overload. The login outcome goes to the fragment under code 130.
     */
    public static void navigateToTwitterLogin(@NonNull Fragment fragment, @NonNull TwitterLoginActivity.CallType callType) {
        fragment.startActivityForResult(TwitterLoginActivity.createIntent(fragment.getContext(), callType),
                ActivityNavigator.ACTIVITY_REQUEST_CODE_TWITTER_LOGIN);
    }
}
